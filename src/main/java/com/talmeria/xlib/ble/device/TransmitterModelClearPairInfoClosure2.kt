/*
 * Adapts a Boolean-result callback into an optional no-argument callback and discards the Boolean.
 */
package com.talmeria.xlib.ble.device

internal class TransmitterModelClearPairInfoClosure2(private val callback: (() -> Unit)?) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        callback?.invoke()
    }

}
