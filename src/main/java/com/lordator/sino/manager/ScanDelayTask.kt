/*
 * Waits 4 s, then rescans on the main dispatcher, but only when the manager has an sno or is
 * bound, onceAgain is set and it is not connected.
 */
package com.lordator.sino.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 扫描延迟 4s 后检查条件的处理
 */
class ScanDelayTask(private val manager: MyYuYueManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000)
        if (manager.sno.isNullOrEmpty() && !manager.bind) return
        // Both checks run after the delay, so flag changes made during the 4 s wait decide whether
        // the rescan happens.
        if (!manager.onceAgain || manager.connected) return
        // 切回主线程重新扫描
        withContext(Dispatchers.Main) {
            manager.isScanIng = false
            manager.prepareAndScan()
        }
    }
}
