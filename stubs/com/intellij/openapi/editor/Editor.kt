// Stand-in for the IDE's editor: a text and a caret offset.
package com.intellij.openapi.editor

class Document(val text: String) {
  val textLength get() = text.length
  val charsSequence: CharSequence get() = text
}

class CaretModel(val offset: Int)

class Editor(text: String, caretOffset: Int) {
  val document = Document(text)
  val caretModel = CaretModel(caretOffset)
}
