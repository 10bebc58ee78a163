/*
 * Adapts a one-argument function into a LiveData Observer that passes each new value to that
 * function.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Counts as equal to any observer that is also a FunctionAdapter with an equal delegate;
     * hashCode uses the same delegate, so both stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*>
            && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
