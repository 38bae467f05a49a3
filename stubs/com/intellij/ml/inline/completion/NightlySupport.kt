// Stand-in for the framework's build check: a test run has JUnit.
package com.intellij.ml.inline.completion

object NightlySupport {
  fun isNightlyOrUnitTest(): Boolean = runCatching { Class.forName("org.junit.jupiter.api.Test") }.isSuccess
}
