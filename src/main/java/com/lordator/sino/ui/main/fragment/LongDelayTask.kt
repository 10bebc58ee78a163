/*
 * Suspending block that only waits 4000 ms, then returns.
 */
package com.lordator.sino.ui.main.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LongDelayTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000)
    }
}
