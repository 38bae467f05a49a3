// Stand-ins for the framework's diagnostic message.
package com.intellij.ml.inline.completion.impl.diagnostic

data class ContextMessage(val timestamp: Long, val prefix: String, val suffix: String, val fileName: String, val items: List<Item>) {
  data class Item(val kind: String, val title: String, val content: String, val order: Int)
}

interface DiagnosableContext {
  fun provideDiagnosticMessage(timestamp: Long): ContextMessage
}
