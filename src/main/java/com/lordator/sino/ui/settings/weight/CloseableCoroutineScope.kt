/*
 * Wraps a given coroutine context as a scope whose close() cancels the Job in that context, so it
 * can be released like any Closeable.
 */
package com.lordator.sino.ui.settings.weight

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableCoroutineScope(private val context: CoroutineContext): Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context
    override fun close() {
        coroutineContext.cancel()
    }
}
