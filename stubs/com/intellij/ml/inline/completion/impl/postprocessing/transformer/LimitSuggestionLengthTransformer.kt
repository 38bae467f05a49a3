// Stand-in for the framework's line-cap transformer.
package com.intellij.ml.inline.completion.impl.postprocessing.transformer

data class LimitSuggestionLengthTransformer(val maxLines: Int)
