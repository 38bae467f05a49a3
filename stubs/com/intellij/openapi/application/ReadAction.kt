// Stand-in for the IDE's read action, without its lock.
package com.intellij.openapi.application

suspend fun <T> readAction(action: () -> T): T = action()
