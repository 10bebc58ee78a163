/*
 * Forwards the last OTA update time, possibly null, to the wrapped callback after writing a log
 * entry.
 */
package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.util.LogUtil

internal class OtaManagerCheckOtaResourceVersionClosure2(
    private val callback: (String?) -> Unit
) : (String?) -> Unit {
    /**
     * Only logs, then passes the value through unchanged, including null.
     */
    override fun invoke(lastOtaUpdateTime: String?) {
        LogUtil.eAiDEX("getOtaSettingLastUpdateTime, 22")
        callback(lastOtaUpdateTime)
    }
}
