/*
 * Removes the paired sensor in the background: after a pause it checks for pairing information
 * and, only if some exists, asks MyCgmManager to delete it.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.manager.MyCgmManager
import com.talmeria.xlib.CGMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DeleteSensorTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 5 s on the IO dispatcher, then reads the current pairing information
        val sensor = withContext( Dispatchers.IO ) {
            delay(5000)
            CGMManager.instance().getPairInformation()
        }
        if (sensor != null) {
            // The empty callback means the delete outcome is not acted on here.
            MyCgmManager.sInstance.delete { }
        }
    }
}
