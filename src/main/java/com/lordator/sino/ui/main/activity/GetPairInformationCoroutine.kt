/*
 * Returns the pairing record held by the CGMManager singleton, or null; SensorPairingCoroutine
 * runs it on the IO dispatcher.
 */
package com.lordator.sino.ui.main.activity

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.entity.SensorEntity

import kotlinx.coroutines.CoroutineScope

class GetPairInformationCoroutine : suspend (CoroutineScope) -> SensorEntity? {

    override suspend fun invoke(scope: CoroutineScope): SensorEntity? {
        return CGMManager.instance().getPairInformation()
    }
}
