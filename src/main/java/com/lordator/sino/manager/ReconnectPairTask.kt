/*
 * Waits two seconds, then calls reconnectPair on the supplied manager.
 */
package com.lordator.sino.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 等待两秒再次配对
 */
class ReconnectPairTask(private val manager: MyCgmManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            delay(2000L)
        }
        // Called after the IO block ends, so it runs in the invoking coroutine's context.
        manager.reconnectPair()
    }
}
