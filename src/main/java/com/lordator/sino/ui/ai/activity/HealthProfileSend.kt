/*
 * Coroutine body that waits one second, finds the aiApt entry whose code is "HealthArchive", stops
 * any running chat and sends that entry.
 */
package com.lordator.sino.ui.ai.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 发送"健康档案"指令的协程任务
 */
class HealthProfileSend(private val activity: AIActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.viewModel.aiApt.lists?.find { it.code == "HealthArchive" }?.let {
            activity.aiSend.stopChat()
            activity.aiSend.sendInstruction(it)
            // The extra is set to false only after a match; a null list or a missing entry leaves
            // the intent unchanged.
            activity.intent.putExtra("SEND_Health_Profile", false)
        }
    }
}
