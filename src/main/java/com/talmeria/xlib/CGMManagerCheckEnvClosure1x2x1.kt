/*
 * A zero-argument action that reports failure code 114 to the callback and then sets the shared
 * pass flag to false.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.operation.OperationCallback
import java.util.concurrent.atomic.AtomicReference

internal class CGMManagerCheckEnvClosure1x2x1(private val callback: OperationCallback, private val pass: AtomicReference<Boolean?>) : kotlin.Function0<Unit> {
    override fun invoke() {
        callback.onFailure(114)
        pass.set(false)
    }
}
