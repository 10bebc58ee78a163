/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package com.lordator.sino.ui.main.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class Delay500Coroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
    }
}
