/*
 * Suspending block that returns the sensor pairing information from the shared CGMManager
 * instance, which may be null.
 */
package com.lordator.sino.ui.cgm

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.entity.SensorEntity
import kotlinx.coroutines.CoroutineScope

class PairInformationLoader : suspend (CoroutineScope) -> SensorEntity? {
    override suspend fun invoke(scope: CoroutineScope): SensorEntity? {
        val cgm = CGMManager.instance()
        return cgm.getPairInformation()
    }
}
