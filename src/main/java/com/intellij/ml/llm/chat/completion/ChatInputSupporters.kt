/*
 * Declares two chat-input supporters that implement the framework interfaces and add no members of
 * their own.
 */
package com.intellij.ml.llm.chat.completion

import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter

internal class ChatInputSkipLocationSupporter : MLCompletionSkipLocationSupporter

internal class ChatInputEnclosuresSupporter : MLCompletionEnclosuresSupporter
