/*
 * Adapts a plain (T) -> Unit function into a LiveData Observer, handing each onChanged value
 * straight to that function. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function count as one observer.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
