/*
 * Marks the given blood glucose records as uploaded through HistoryDAO when this object is invoked
 * as a coroutine block after a successful upload.
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.BloodGlucoseEntity

import kotlinx.coroutines.CoroutineScope

/**
 * 上传成功后标记指血记录为已上传
 */
internal class DataUploadUtilUploadBgHistoryOnSuccessClosure2x1x1x1x1x1(
    private val needUploadCalData: List<BloodGlucoseEntity>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        HistoryDAO.updateBgUploadStates(needUploadCalData)
    }
}
