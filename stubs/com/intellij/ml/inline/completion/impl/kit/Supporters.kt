// Stand-ins for the framework's kit supporters.
package com.intellij.ml.inline.completion.impl.kit

interface MLCompletionEnclosuresSupporter

interface MLCompletionSkipLocationSupporter

interface MLCompletionMultilineSupporter {
  companion object { val EMPTY = object : MLCompletionMultilineSupporter {} }
}

interface MLCompletionStringLiteralSupporter {
  companion object { val EMPTY = object : MLCompletionStringLiteralSupporter {} }
}
