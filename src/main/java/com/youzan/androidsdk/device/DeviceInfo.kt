/*
 * Provides a lasting device identity as a DeviceLogModel holding a UUID and the time it was first
 * written, both kept in Preference under "du.id" and "log.ft.time". getDeviceInfo reads them,
 * first moving any value from the older "device.id" key; when either value is missing,
 * createDeviceLogModel makes a fresh UUID and the current time and saves both. Each read and
 * creation is logged through YouzanLog.
 */
package com.youzan.androidsdk.device

import android.text.TextUtils
import com.youzan.androidsdk.YouzanLog
import com.youzan.androidsdk.model.device.DeviceLogModel
import com.youzan.androidsdk.tool.Preference
import java.util.UUID

class DeviceInfo {
    companion object {
        private fun createDeviceLogModel(): DeviceLogModel {
            val infoItem = DeviceLogModel()

            //生成uuid
            val uuid = UUID.randomUUID().toString()
            //获取第一次写入日志时间戳
            val time = System.currentTimeMillis()
            saveUuid(uuid)
            saveFtTime(time)

            infoItem.uuid = uuid
            infoItem.ftTime = time.toString()
            YouzanLog.addLog(YouzanLog.S_EVENT_TYPE_SDK, "写入uuid:" + uuid + " ftTime:" + time)
            return infoItem
        }

        fun getDeviceInfo(): DeviceLogModel {

            var infoItem = DeviceLogModel()
            var uuid = Preference.instance().getString("du.id", "")

            if (uuid.isEmpty()) {
                //兼容老版本device id
                uuid = Preference.instance().getString("device.id", "")
                // Copies the legacy id to the new key and deletes the old one, so this migration
                // runs only once.
                if (uuid.isNotEmpty()) {
                    saveUuid(uuid)
                    Preference.instance().remove("device.id")
                }
            }

            val ftTime = Preference.instance().getString("log.ft.time", "")
            // Both values are regenerated if either is absent, so a migrated id with no stored
            // time is replaced.
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(ftTime)) {
                infoItem = createDeviceLogModel()
            } else {
                infoItem.uuid = uuid
                infoItem.ftTime = ftTime
            }
            YouzanLog.addLog(
                YouzanLog.S_EVENT_TYPE_SDK,
                "获取uuid:" + uuid + " ftTime:" + ftTime
            )
            return infoItem
        }

        private fun saveUuid(value: String) {
            Preference.instance().setString("du.id", value)
        }

        private fun saveFtTime(time: Long) {
            Preference.instance().setString("log.ft.time", time.toString())
        }
    }
}
