/*
 * When invoked, calls prepareAndScan on its manager and ignores the coroutine scope argument.
 */
package com.lordator.sino.manager

import kotlinx.coroutines.CoroutineScope

/**
 * 重新初始化和扫描
 */
class ReinitAction(private val manager: MyYuYueManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.prepareAndScan()
    }
}
