/*
 * Coroutine body that calls uploadCgmHistory, uploadCalHistory and uploadBgHistory in that order.
 * It then uploads sensor info for the entity from queryNeedUpload, but only when that entity
 * exists, has a sensorId and has an uploadState other than 2.
 */
package com.talmeria.xlib

import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.service.DataUploadUtil
import kotlinx.coroutines.CoroutineScope

internal class CGMManagerMainServiceTaskRunClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataUploadUtil.uploadCgmHistory()
        DataUploadUtil.uploadCalHistory()
        DataUploadUtil.uploadBgHistory()
        val entity = TransmitterDAO.queryNeedUpload()
        if (entity != null && entity.sensorId != null && entity.uploadState != 2) {
            DataUploadUtil.uploadSensorInfo(entity)
        }
    }
}
