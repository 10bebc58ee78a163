/*
 * When invoked, calls startHome only if the manager's scanCount is below 1000, then prints the
 * count after a "less than" or "greater than" marker either way.
 */
package com.lordator.sino.manager

import kotlinx.coroutines.CoroutineScope

/**
 * 计数小于 1000 时回到首页，并打印计数
 */
class RssiThresholdLogger(private val manager: MyYuYueManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.scanCount < 1000) {
            manager.startHome()
            println("小于+++++++++++++++++++" + manager.scanCount)
        } else {
            println("大于+++++++++++++++++++" + manager.scanCount)
        }
    }
}
