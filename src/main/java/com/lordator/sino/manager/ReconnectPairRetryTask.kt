/*
 * Suspend task that waits two seconds, then calls reconnectPair on the given manager.
 */
package com.lordator.sino.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 等待两秒后重新配对
 */
class ReconnectPairRetryTask(private val manager: MyCgmManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            delay(2000L)
        }
        // Runs in the caller's dispatcher once withContext returns, not on IO.
        manager.reconnectPair()
    }
}
