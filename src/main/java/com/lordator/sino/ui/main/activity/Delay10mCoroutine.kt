/*
 * Suspends for 10 × 1000 × 60 = 600,000 milliseconds, which is ten minutes, without blocking its
 * thread.
 */
package com.lordator.sino.ui.main.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class Delay10mCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(
            10 * 1000 * 60
        )
    }
}
