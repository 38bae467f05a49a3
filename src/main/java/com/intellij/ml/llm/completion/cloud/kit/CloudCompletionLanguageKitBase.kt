/*
 * Defines the abstract shape of a cloud completion kit: a display name, default settings, a kit
 * type, an experimental flag and the supporter, collector and pipeline objects that a concrete kit
 * must supply. The settings pair a language with a flag for collecting request snapshots, and the
 * kit type has a single value, Feature.
 */
package com.intellij.ml.llm.completion.cloud.kit

import com.intellij.lang.Language
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.llm.completion.cloud.CloudCompletionRequest
import com.intellij.ml.llm.completion.cloud.context.mainEditor.ContextCollector

data class CloudCompletionKitSettings(val language: Language, val requestSnapshotCollectionEnabled: Boolean)

enum class CloudCompletionKitType { Feature }

abstract class CloudCompletionLanguageKitBase {
  abstract val displayName: String
  abstract val defaultLanguageSettings: CloudCompletionKitSettings
  abstract val kitType: CloudCompletionKitType
  /**
   * Decided for each request; the chat-input kit answers false for an empty request at offset 0,
   * as the test checks.
   */
  abstract fun prefersMellum(request: CloudCompletionRequest): Boolean
  /**
   * For the chat-input kit this is true exactly while FeatureToggles.completionInChatEnabled is
   * false.
   */
  abstract val isExperimental: Boolean
  abstract val multilineSupporter: MLCompletionMultilineSupporter
  abstract val stringLiteralSupporter: MLCompletionStringLiteralSupporter
  abstract val skipLocation: MLCompletionSkipLocationSupporter
  abstract val contextCollector: ContextCollector
  abstract val enclosures: MLCompletionEnclosuresSupporter
  abstract val pipelineConfigurator: MLCompletionPipelineConfigurator
}
