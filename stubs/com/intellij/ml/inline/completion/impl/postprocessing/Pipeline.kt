// Stand-ins for the framework's pipeline configuration.
package com.intellij.ml.inline.completion.impl.postprocessing

import com.intellij.ml.inline.completion.impl.MLCompletionParameters

interface MLCompletionPipelineConfigurator {
  fun configure(parameters: MLCompletionParameters): MLCompletionPipelineConfiguration
}

data class MLCompletionPipelineConfiguration(val transformers: CustomTransformers, val preToolFilters: List<Any>, val postToolFilters: List<Any>)

sealed interface CustomTransformers {
  data class WithCustomAndPredefinedCodeTransformers(val transformers: List<Any>) : CustomTransformers
}
