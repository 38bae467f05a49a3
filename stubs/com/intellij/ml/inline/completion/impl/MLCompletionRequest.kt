// Stand-ins for the framework's completion request.
package com.intellij.ml.inline.completion.impl

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project

class MLCompletionParameters(val editor: Editor)

open class MLCompletionRequest(val project: Project, val parameters: MLCompletionParameters) {
  data class Snapshot(val text: String, val caretOffset: Int)

  fun snapshot() = Snapshot(parameters.editor.document.text, parameters.editor.caretModel.offset)
}
