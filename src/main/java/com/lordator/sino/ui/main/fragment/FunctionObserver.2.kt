package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function]; two such observers are equal when they wrap the same function.
 */
class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hashing rest on this delegate, so it must stay the wrapped function itself.
     */
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter can compare equal, which lets removal find an
     * observer wrapping the same function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
