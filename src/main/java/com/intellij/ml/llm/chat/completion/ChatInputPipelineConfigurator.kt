/*
 * Builds the post-processing pipeline for chat-input completions. Its only custom transformer cuts
 * suggestions to at most three lines and is wrapped in WithCustomAndPredefinedCodeTransformers,
 * and no tool filters run before or after.
 */
package com.intellij.ml.llm.chat.completion

import com.intellij.ml.inline.completion.impl.MLCompletionParameters
import com.intellij.ml.inline.completion.impl.postprocessing.CustomTransformers
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfiguration
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.inline.completion.impl.postprocessing.transformer.LimitSuggestionLengthTransformer

internal class ChatInputPipelineConfigurator : MLCompletionPipelineConfigurator {
  override fun configure(parameters: MLCompletionParameters): MLCompletionPipelineConfiguration {
    // A new configuration is returned on every call, and the parameters are not read.
    return MLCompletionPipelineConfiguration(
      transformers = CustomTransformers.WithCustomAndPredefinedCodeTransformers(listOf(
        LimitSuggestionLengthTransformer(maxLines = 3)
      )),
      preToolFilters = emptyList(),
      postToolFilters = emptyList()
    )
  }
}
