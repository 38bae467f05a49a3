package com.intellij.ml.llm.chat.completion

import com.intellij.ml.inline.completion.execution.MLCompletionContext
import com.intellij.ml.inline.completion.impl.MLCompletionRequest
import com.intellij.ml.inline.completion.impl.diagnostic.ContextMessage
import com.intellij.ml.inline.completion.impl.diagnostic.DiagnosableContext
import com.intellij.ml.llm.chat.completion.context.ChatSummaryCache
import com.intellij.ml.llm.completion.cloud.CloudCompletionRequest
import com.intellij.ml.llm.core.chat.session.FocusedChatSessionHost
import com.intellij.openapi.application.readAction

/**
 * Completion context for the chat input. It holds the typed text, a cached chat-history summary
 * and the request snapshot.
 */
internal class ChatInputCloudCompletionContext(val typedPrefix: String, val chatHistorySummary: String, val requestSnapshot: MLCompletionRequest.Snapshot) : MLCompletionContext(), DiagnosableContext {
  companion object {
    /**
     * Returns null unless the caret is at the end of the text, or right before one trailing
     * bracket, and a chat session is focused.
     */
    suspend fun composeFrom(request: CloudCompletionRequest): ChatInputCloudCompletionContext? {
      val project = request.project
      val editor = request.parameters.editor
      // Document and caret are read inside a read action. When a trailing bracket follows the
      // caret, the prefix stops before that bracket.
      val typedPrefix = readAction {
        val document = editor.document
        val offset = editor.caretModel.offset
        val textLength = document.textLength
        when {
          offset == textLength -> document.text
          // The caret may also stand right before a closing bracket at the very end
          offset == textLength - 1 && ")]}".contains(document.charsSequence[offset]) -> document.text.take(offset)
          else -> null // Do not allow editing text in the middle of the document
        }
      } ?: return null
      val chatSession = FocusedChatSessionHost.getInstance(project).focusedChatSession ?: return null
      // A missing summary becomes an empty string, so completion still runs without history.
      val chatHistorySummary = ChatSummaryCache.getInstance(project).getCachedSummary(chatSession)?.summary ?: ""
      return ChatInputCloudCompletionContext(typedPrefix, chatHistorySummary, request.snapshot())
    }
  }

  private fun getChatInputContextItems(): List<ContextMessage.Item> {
    return listOf(ContextMessage.Item("Chat history", "Chat history", chatHistorySummary, 0))
  }

  override fun provideDiagnosticMessage(timestamp: Long): ContextMessage {
    return ContextMessage(timestamp, typedPrefix, "", "", getChatInputContextItems())
  }
}
