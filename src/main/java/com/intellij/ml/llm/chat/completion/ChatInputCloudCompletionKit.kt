/*
 * Configures cloud inline completion for the chat input language by filling in the shared
 * language-kit base. Multiline, string-literal and main-editor context handling are all switched
 * off through EMPTY values. Skip locations, enclosures and the post-processing pipeline come from
 * chat-input classes that are created lazily.
 */
package com.intellij.ml.llm.chat.completion

import com.intellij.ml.inline.completion.NightlySupport
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.llm.chatInputLanguage.ChatInputLanguage
import com.intellij.ml.llm.completion.cloud.CloudCompletionRequest
import com.intellij.ml.llm.completion.cloud.context.mainEditor.ContextCollector
import com.intellij.ml.llm.completion.cloud.kit.CloudCompletionKitSettings
import com.intellij.ml.llm.completion.cloud.kit.CloudCompletionKitType
import com.intellij.ml.llm.completion.cloud.kit.CloudCompletionLanguageKitBase
import com.intellij.ml.llm.completion.cloud.settings.FeatureToggles

internal class ChatInputCloudCompletionKit : CloudCompletionLanguageKitBase() {

  override val displayName: String
    get() = "AI Chat Input"

  /**
   * Built once when the kit is created; request snapshots are collected only in nightly or
   * unit-test runs.
   */
  override val defaultLanguageSettings: CloudCompletionKitSettings =
    CloudCompletionKitSettings(language = ChatInputLanguage,
                               requestSnapshotCollectionEnabled = NightlySupport.isNightlyOrUnitTest())

  override val kitType: CloudCompletionKitType
    get() = CloudCompletionKitType.Feature

  /**
   * Returns false for any request, so this kit never prefers Mellum.
   */
  override fun prefersMellum(request: CloudCompletionRequest): Boolean {
    return false
  }

  /**
   * Read on each access, so turning chat completion on drops the experimental flag without
   * recreating the kit.
   */
  override val isExperimental: Boolean
    get() = !FeatureToggles.completionInChatEnabled

  override val multilineSupporter: MLCompletionMultilineSupporter
    get() = MLCompletionMultilineSupporter.EMPTY

  override val stringLiteralSupporter: MLCompletionStringLiteralSupporter
    get() = MLCompletionStringLiteralSupporter.EMPTY

  /**
   * The lazy delegates here and below build each supporter on first access and reuse it
   * afterwards.
   */
  override val skipLocation: MLCompletionSkipLocationSupporter by lazy { ChatInputSkipLocationSupporter() }

  override val contextCollector: ContextCollector
    get() = ContextCollector.EMPTY

  override val enclosures: MLCompletionEnclosuresSupporter by lazy { ChatInputEnclosuresSupporter() }

  override val pipelineConfigurator: MLCompletionPipelineConfigurator by lazy { ChatInputPipelineConfigurator() }
}
