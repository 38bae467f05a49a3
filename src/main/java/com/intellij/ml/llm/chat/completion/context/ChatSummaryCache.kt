/*
 * Keeps one summary per chat session in a project-level service, and caching again for the same
 * session replaces the earlier summary.
 */
package com.intellij.ml.llm.chat.completion.context

import com.intellij.ml.llm.core.chat.session.ChatSession
import com.intellij.openapi.project.Project

class ChatSummaryCache {
  class CachedSummary(val summary: String)

  private val summaries = HashMap<ChatSession, CachedSummary>()

  /**
   * Gives null when no summary was cached for the session.
   */
  fun getCachedSummary(chatSession: ChatSession) = summaries[chatSession]

  fun cacheSummary(chatSession: ChatSession, summary: String) {
    summaries[chatSession] = CachedSummary(summary)
  }

  companion object {
    fun getInstance(project: Project) = project.getService(ChatSummaryCache::class.java)
  }
}
