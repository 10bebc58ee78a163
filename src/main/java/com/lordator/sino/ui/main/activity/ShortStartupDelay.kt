/*
 * Suspend block that suspends its caller for 500 milliseconds and does nothing else.
 */
package com.lordator.sino.ui.main.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShortStartupDelay : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
    }
}
