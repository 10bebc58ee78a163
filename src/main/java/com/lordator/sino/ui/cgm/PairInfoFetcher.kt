/*
 * A suspending function object that returns the CGM SDK's pairing information and ignores the
 * coroutine scope it is given.
 */
package com.lordator.sino.ui.cgm

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.entity.SensorEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 从 CGM SDK 获取传感器配对信息的挂起函数
 */
class PairInfoFetcher : suspend (CoroutineScope) -> SensorEntity? {
    override suspend fun invoke(scope: CoroutineScope): SensorEntity? = CGMManager.instance().getPairInformation()
}
