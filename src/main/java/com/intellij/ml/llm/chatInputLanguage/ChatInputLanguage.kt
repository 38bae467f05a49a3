/*
 * Declares the single language object, with id ChatInput, that the chat-input kit's settings name.
 */
package com.intellij.ml.llm.chatInputLanguage

import com.intellij.lang.Language

data object ChatInputLanguage : Language("ChatInput")
