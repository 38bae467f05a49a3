/*
 * Tests the chat-input completion context and kit through the example's helpers, and each helper
 * call builds a fresh project. Composing a context needs a focused chat. The caret must sit at the
 * end of the text or before a single closing bracket. A cached summary shows up as one diagnostic
 * item.
 */
package com.intellij.ml.llm.chat.completion

import com.intellij.ml.inline.completion.impl.diagnostic.ContextMessage
import com.intellij.ml.inline.completion.impl.postprocessing.*
import com.intellij.ml.inline.completion.impl.postprocessing.transformer.LimitSuggestionLengthTransformer
import com.intellij.ml.llm.chatInputLanguage.ChatInputLanguage
import com.intellij.ml.llm.completion.cloud.settings.FeatureToggles
import com.intellij.ml.llm.core.chat.session.FocusedChatSessionHost
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ChatInputCompletionTest {
  private fun compose(text: String, caretOffset: Int, summary: String? = null) =
    runSuspend { ChatInputCloudCompletionContext.composeFrom(chatInputRequest(text, caretOffset, summary)) }

  @Test
  fun `context and its diagnostic message`() {
    val context = compose("Hi", 2, "Sorting")!!
    // A second request with the same text and caret gives an equal snapshot, since Snapshot is a
    // data class.
    assertEquals(chatInputRequest("Hi", 2, null).snapshot(), context.requestSnapshot)
    val item = ContextMessage.Item("Chat history", "Chat history", "Sorting", 0)
    // The timestamp 7 passes through, the prefix is "Hi", the suffix and file name are empty, and
    // the summary "Sorting" is the one item, at order 0.
    assertEquals(ContextMessage(7, "Hi", "", "", listOf(item)), context.provideDiagnosticMessage(7))
  }

  @Test
  fun `caret at the end or before one closing bracket`() {
    // With "f(" followed by ")", "]" or "}" and the caret at 2, exactly one bracket follows the
    // caret, so the typed prefix is "f(".
    for (bracket in ")]}") assertEquals("f(", compose("f($bracket", 2)?.typedPrefix)
    // A caret inside "ab" or before two closing brackets gives no context.
    assertNull(compose("ab", 1))
    assertNull(compose("f())", 2))
  }

  @Test
  fun `focused chat needed, summary not`() {
    assertEquals("", compose("Hi", 2)!!.chatHistorySummary)
    val request = chatInputRequest("Hi", 2, null)
    // This clears the focus that chatInputRequest set on the same project.
    FocusedChatSessionHost.getInstance(request.project).focusedChatSession = null
    assertNull(runSuspend { ChatInputCloudCompletionContext.composeFrom(request) })
  }

  @Test
  fun kit() {
    val kit = ChatInputCloudCompletionKit()
    assertTrue(kit.isExperimental)
    FeatureToggles.completionInChatEnabled = true
    assertFalse(kit.isExperimental)
    // The toggle is global, so it goes back to false to leave the default for other tests.
    FeatureToggles.completionInChatEnabled = false
    assertFalse(kit.prefersMellum(chatInputRequest("", 0, null)))
    val parts = { listOf(kit.skipLocation, kit.enclosures, kit.pipelineConfigurator) }
    // Reading the parts twice gives equal objects, so the kit hands out the same or equal
    // supporters each time.
    assertEquals(parts(), parts())
    assertEquals(ChatInputLanguage, kit.defaultLanguageSettings.language)
  }

  @Test
  fun pipeline() {
    // The expected configuration has one line-cap transformer of 3 lines and no pre-tool or
    // post-tool filters.
    val transformers = CustomTransformers.WithCustomAndPredefinedCodeTransformers(listOf(LimitSuggestionLengthTransformer(3)))
    val configuration = ChatInputPipelineConfigurator().configure(chatInputRequest("", 0, null).parameters)
    assertEquals(MLCompletionPipelineConfiguration(transformers, emptyList(), emptyList()), configuration)
  }
}
