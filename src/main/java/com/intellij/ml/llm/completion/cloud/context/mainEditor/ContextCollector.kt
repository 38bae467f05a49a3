/*
 * A collector interface with no members, whose EMPTY object serves as a no-op instance.
 */
package com.intellij.ml.llm.completion.cloud.context.mainEditor

interface ContextCollector {
  companion object { val EMPTY = object : ContextCollector {} }
}
