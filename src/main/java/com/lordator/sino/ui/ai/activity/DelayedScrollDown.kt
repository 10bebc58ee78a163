/*
 * Coroutine body that waits 60 ms, then calls activity.aiSend.scrollDown() in whatever scope
 * launched it.
 */
package com.lordator.sino.ui.ai.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟后滚动到底部的协程任务
 */
class DelayedScrollDown(private val activity: AIActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(60)
        activity.aiSend.scrollDown()
    }
}
