/*
 * Copies a SensorEntity's fields onto the TransmitterEntity row with the same deviceSn, logging
 * the serial on entry and the message on failure. Most column names come from SensorEntity
 * property names, so renaming a property changes which column is written.
 */
package com.talmeria.xlib.db

import android.content.ContentValues

import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.codec.Base64

internal fun updateTransmitter(entity: SensorEntity): Boolean {
    try {
        LogUtil.eAiDEX("updateTransmitter -> ${entity.deviceSn}")
        val db = DBManager.writableDatabase
        val cv = ContentValues()
        // deviceKey is stored as Base64 text, not raw bytes.
        cv.put(SensorEntity::deviceKey.name, Base64.encodeBase64String(entity.deviceKey))
        cv.put(SensorEntity::uploadState.name, entity.uploadState)
        cv.put(SensorEntity::deviceMac.name, entity.deviceMac)
        cv.put(SensorEntity::sensorId.name, entity.sensorId)
        cv.put(SensorEntity::deviceSn.name, entity.deviceSn)
        cv.put(SensorEntity::userId.name, entity.userId)
        cv.put(SensorEntity::version.name, entity.version)
        cv.put(SensorEntity::deviceName.name, entity.deviceName)
        cv.put(SensorEntity::deviceModel.name, entity.deviceModel)
        cv.put(SensorEntity::modelName.name, entity.modelName)
        cv.put(SensorEntity::sensorLifeTime.name, entity.sensorLifeTime)
        cv.put(SensorEntity::briefIndex.name, entity.briefIndex)
        cv.put(SensorEntity::smoothVersion.name, entity.smoothVersion)
        // needReplaceInfo is split into two columns: the flag becomes 1 only when its first value
        // is true, so a null pair or false gives 0, and the offset may be written as null.
        cv.put("needReplace", if (entity.needReplaceInfo?.first == true) 1 else 0)
        cv.put("needReplaceTimeOffset", entity.needReplaceInfo?.second)
        cv.put(SensorEntity::rawIndex.name, entity.rawIndex)
        cv.put(SensorEntity::calIndex.name, entity.calIndex)
        cv.put(SensorEntity::other.name, entity.other)
        // A null database skips the update yet still returns true, and the affected row count is
        // not checked.
        db?.update("TransmitterEntity", cv, "${SensorEntity::deviceSn.name}=?", arrayOf(entity.deviceSn))
        return true
    }catch (e:Exception){
        LogUtil.eAiDEX("updateTransmitter err -> ${e.message}")
    }
    return false
}
