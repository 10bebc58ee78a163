/*
 * Turns an encrypted OTA setting string into OtaResourceEntity objects; checkOtaResource calls it
 * for both the server payload and the fallback setting.
 */
@file:JvmName("OtaServerApiKt")

package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.service.AesUtil
import org.json.JSONArray

/**
 * Appends to otaResourceList rather than replacing its contents, so existing entries stay. There
 * is no try here, so decryption, JSON or getInt errors reach the caller.
 */
internal fun parseResource(decrypt: String?, otaResourceList: MutableList<OtaResourceEntity>) {
    val json = AesUtil.decrypt(decrypt)
    val dataArray = JSONArray(json)
    val size = dataArray.length()
    for (i in 0 until size) {
        val entity = OtaResourceEntity()
        val jsonObject = dataArray.getJSONObject(i)
        entity.settingVersion = jsonObject.optString("settingVersion")
        entity.settingContent = jsonObject.optString("settingContent")
        entity.sha256 = jsonObject.optString("sha256")
        entity.ossFileUrl = jsonObject.optString("ossFileUrl")
        entity.settingType = jsonObject.optString("settingType")
        entity.aidexVersion = jsonObject.optString("aidexVersion")
        entity.version = jsonObject.optString("version")
        entity.fileType = jsonObject.getInt("fileType")
        otaResourceList.add(entity)
    }
}
