/*
 * Handler on the supplied looper that turns ActivateUtil's delayed timeout messages into actions.
 * Codes 1 and 2 report failure 101 to the callback. Codes 0 and 3 restart the new-sensor step on
 * the default transmitter. Any other code is ignored.
 */
package com.talmeria.xlib.ble.operation.activate

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.util.LogUtil

class ActivateUtilHandlerClosure(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1, 2 -> {
                ActivateUtil.mCallBack?.onFailure(101)
            }

            0 -> {
                LogUtil.xLogE("ota get or set dp msgCommandTimeout")
                // No restart happens when there is no default transmitter.
                TransmitterManager.instance().default?.let { model ->
                    ActivateUtil.doNewSensor(model)
                }
            }

            3 ->{
                LogUtil.xLogE("ota get device info msgCommandTimeout")
                TransmitterManager.instance().default?.let { model ->
                    ActivateUtil.doNewSensor(model)
                }
            }
        }
        super.handleMessage(msg)
    }
}
