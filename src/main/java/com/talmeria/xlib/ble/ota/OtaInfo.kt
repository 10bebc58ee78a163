/*
 * Holds over-the-air update state as mutable, nullable fields that start as null, with uploadState
 * starting at 0. A nested record type carries eight of these fields, and the updateInfo getter
 * fills one from them.
 */
package com.talmeria.xlib.ble.ota

data class OtaInfo(
    var result: String? = null,
    var appTime: String? = null,
    var remark: String? = null,
    var deviceSn: String? = null,
    var oldVersion: String? = null,
    var aidexVersion: String? = null,
    var appTimeZone: String? = null,
    var newVersion: String? = null,
    var needOta: Boolean? = null,
    var otaWriteRet: Boolean? = null,
    var needDpu: Boolean? = null,
    var appOldVersion: String? = null,
    var appNewVersion: String? = null,
    var bootOldVersion: String? = null,
    var bootNewVersion: String? = null,
    var dpOldVersion: String? = null,
    var dpNewVersion: String? = null,
    var canUpload: Boolean? = null,
    var sensorId: String? = null,
    var uploadState: Int = 0
) {
    /**
     * Each read builds a new record from the current values, so later edits here do not reach a
     * record already taken. Only the first eight fields are copied, and deviceSn becomes sn.
     */
    val updateInfo: OtaUploadInfo
        get() = OtaUploadInfo(
            result,
            appTime,
            remark,
            deviceSn,
            oldVersion,
            aidexVersion,
            appTimeZone,
            newVersion
        )

    /**
     * Its fields are in the same order as the getter's positional arguments. All of them are
     * String?, so reordering either side would swap values without a compile error.
     */
    data class OtaUploadInfo(
        var result: String? = null,
        var appTime: String? = null,
        var remark: String? = null,
        var sn: String? = null,
        var oldVersion: String? = null,
        var aidexVersion: String? = null,
        var appTimeZone: String? = null,
        var newVersion: String? = null
    )
}
