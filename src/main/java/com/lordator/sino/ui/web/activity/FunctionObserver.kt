/*
 * Wraps a function as an Observer; equals and hashCode follow the wrapped function rather than the
 * wrapper instance.
 */
package com.lordator.sino.ui.web.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为 Observer
 * @param function Function1<X, Unit>
 */
class FunctionObserver<X>(private val function: (X) -> Unit) : Observer<X>,
    FunctionAdapter {
    override fun onChanged(t: X) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            // Also matches observers of a different class that expose an equal delegate.
            return functionDelegate == other.functionDelegate
        return false
    }

    override val functionDelegate = function
    override fun hashCode() = functionDelegate.hashCode()
}
