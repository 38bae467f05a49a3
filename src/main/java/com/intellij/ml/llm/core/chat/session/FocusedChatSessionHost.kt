/*
 * Tracks the focused chat session for each project; null means none, and context composition then
 * yields null.
 */
package com.intellij.ml.llm.core.chat.session

import com.intellij.openapi.project.Project

class ChatSession

class FocusedChatSessionHost {
  var focusedChatSession: ChatSession? = null

  companion object {
    fun getInstance(project: Project) = project.getService(FocusedChatSessionHost::class.java)
  }
}
