/*
 * Waits five seconds in the calling coroutine, then returns without using the scope it is given.
 */
package com.lordator.sino.ui.member.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelaySuspendLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
    }
}
