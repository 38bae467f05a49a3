// Stand-in for the IDE's language.
package com.intellij.lang

open class Language(val id: String)
