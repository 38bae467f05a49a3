/*
 * Holds a process-wide mutable switch for completion in chat, off by default.
 */
package com.intellij.ml.llm.completion.cloud.settings

object FeatureToggles {
  var completionInChatEnabled = false
}
