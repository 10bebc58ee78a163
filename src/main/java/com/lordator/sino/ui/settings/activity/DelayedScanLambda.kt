/*
 * Waits two seconds, then starts sleepManager's scan for the given activity on the main
 * dispatcher; nothing happens if sleepManager is null.
 */
package com.lordator.sino.ui.settings.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟扫描
 */
class DelayedScanLambda(private val activity: BloodOxygenSeepActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        withContext(Dispatchers.Main) {
            activity.sleepManager?.scan()
        }
    }
}
