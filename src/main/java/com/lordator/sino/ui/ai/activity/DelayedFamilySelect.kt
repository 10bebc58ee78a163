/*
 * Coroutine body that waits 200 ms, then passes position, which may be null, unchanged to
 * aiFamilyAdapter.setClick.
 */
package com.lordator.sino.ui.ai.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟选中指定家庭信息的协程任务
 */
class DelayedFamilySelect(private val activity: AIActivity, private val position: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        activity.viewModel.aiFamilyAdapter.setClick(position)
    }
}
