/*
 * Clears the default transmitter's pair info, if one exists; once that finishes, reports success
 * (code 100) and resets PairUtil's callback and operation.
 */
package com.talmeria.xlib.ble.operation.pair

import com.talmeria.xlib.ble.device.TransmitterManager

internal suspend fun clearDefaultPairInfo() {
    TransmitterManager.instance().default?.let {
        it.clearPairInfo {
            PairUtil.callback?.invoke(true, 100)
            PairUtil.callback = null
            PairUtil.operation = null
        }
    }
}
