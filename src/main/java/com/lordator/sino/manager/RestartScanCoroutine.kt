package com.lordator.sino.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits two seconds, resets the connection flags and starts scanning again.
 */
class RestartScanCoroutine(private val manager: YuYueManager) : suspend (CoroutineScope) -> Unit {

    /**
     * The flags are cleared only after the two-second wait and just before scanning restarts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        manager.isConnect = false
        manager.onLeScan = false
        manager.startScan()
    }
}
