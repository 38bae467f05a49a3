// Stand-in for the framework's completion context.
package com.intellij.ml.inline.completion.execution

abstract class MLCompletionContext
