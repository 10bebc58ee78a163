/*
 * Wraps a one-argument function as an Observer so that each changed value is passed straight to
 * it.
 */
package com.lordator.sino.ui.settings.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为Observer，数据变化时调用该函数
 */
class FunctionObserver(val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter wrapping an equal function matches, and
        // hashCode uses the same delegate so equal wrappers hash alike.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
