/*
 * On a connected manager, calls startStopTimer. Otherwise it cancels the scan, destroys the
 * BleManager instance and clears onceAgain. It then waits 5 s on the IO dispatcher and calls init
 * again with the manager's current sno and bind.
 */
package com.lordator.sino.manager

import com.clj.fastble.BleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 启动或停止定时器的业务
 */
class StartStopTimerTask(private val manager: MyYuYueManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.connected) {
            manager.startStopTimer()
        } else {
            manager.deleteCancelScan()
            // 清理蓝牙资源
            BleManager.getInstance().destroy()
            // While onceAgain stays false, a ScanDelayTask that finishes its delay returns without
            // rescanning, including during the 5 s wait below.
            manager.onceAgain = false

            // 等待 5s
            withContext(Dispatchers.IO) {
                delay(5000)
            }

            // 重新初始化
            manager.init(manager.sno, manager.bind)
        }
    }
}
