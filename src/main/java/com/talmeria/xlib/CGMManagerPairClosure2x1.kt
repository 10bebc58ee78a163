/*
 * Completion handler that takes a success flag and a code. It detaches the message observer and,
 * if CGMManager has a context, unregisters the bond state receiver. After that it either reports
 * success and sets the sensor state to normal, or forwards the failure code.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.ble.operation.pair.PairUtil
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager

internal class CGMManagerPairClosure2x1(private val callback: OperationCallback) : kotlin.Function2<Boolean, Int, Unit> {
    override fun invoke(succ: Boolean, code: Int) {
        MessageDistributor.instance().removeObserver()
        CGMManager.context?.let { PairUtil.unregisterBondStateChangeReceiver(it) }
        if (succ) {
            // The caller is notified before the sensor state changes to normal.
            callback.onSuccess()
            val entity = SensorStatusEntity(SensorStatus.SENSOR_STATUS_NORMAL, null, null, null, null, null)
            StatesManager.setState(entity)
        } else {
            callback.onFailure(code)
        }
    }
}
