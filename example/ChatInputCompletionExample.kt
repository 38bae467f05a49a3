// Does the IDE's part: runs the chat-input kit on a typed text.
package com.intellij.ml.llm.chat.completion

import com.intellij.ml.inline.completion.impl.MLCompletionParameters
import com.intellij.ml.llm.chat.completion.context.ChatSummaryCache
import com.intellij.ml.llm.completion.cloud.CloudCompletionRequest
import com.intellij.ml.llm.core.chat.session.*
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import kotlin.coroutines.*

fun <T> runSuspend(block: suspend () -> T): T {
  var result: Result<T>? = null
  // The continuation records the block's outcome, and the block runs on this thread until it
  // finishes or first suspends.
  block.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
  // If the block is still suspended, result stays null and the !! throws; a failure inside the
  // block is rethrown by getOrThrow.
  return result!!.getOrThrow()
}

fun chatInputRequest(text: String, caretOffset: Int, summary: String?): CloudCompletionRequest {
  val project = Project()
  val chatSession = ChatSession()
  // Each call gets a fresh project, so this focus and the summary below live only in that
  // project's services.
  FocusedChatSessionHost.getInstance(project).focusedChatSession = chatSession
  // With no summary, the composed context reports an empty chat history summary, as the tests
  // check.
  if (summary != null) ChatSummaryCache.getInstance(project).cacheSummary(chatSession, summary)
  return CloudCompletionRequest(project, MLCompletionParameters(Editor(text, caretOffset)))
}

fun main(args: Array<String>) {
  // The arguments are the text, the caret offset and an optional summary.
  val request = chatInputRequest(args[0], args[1].toInt(), args.getOrNull(2))
  val kit = ChatInputCloudCompletionKit()
  println("${kit.displayName}: ${kit.defaultLanguageSettings}, ${kit.kitType}, experimental: ${kit.isExperimental}")
  val context = runSuspend { ChatInputCloudCompletionContext.composeFrom(request) }
  println(context?.provideDiagnosticMessage(System.currentTimeMillis()) ?: "No completion context is composed.")
  println(kit.pipelineConfigurator.configure(request.parameters))
}
