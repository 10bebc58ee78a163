/*
 * Runs as a coroutine body that waits 2000 ms and then calls the manager's web listener
 * bloodPressureFail on the UI thread of the manager's activity.
 */
package com.lordator.sino.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BloodPressureFailCoroutine(
    private val manager: ChronicJSManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 延迟2000毫秒
        delay(2000)
        // 确保在主线程上执行UI更新
        manager.activity.runOnUiThread {
            notifyBloodPressureFail(manager)
        }
    }

    private fun notifyBloodPressureFail(manager: ChronicJSManager) {
        manager.webListener.bloodPressureFail()
    }
}
