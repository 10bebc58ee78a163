/*
 * Adapts a Kotlin lambda to a LiveData Observer. Equality and hash depend only on the wrapped
 * function, so two wrappers around the same lambda count as the same observer.
 */
package com.lordator.sino.ui.base.mvvm.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any other Observer that is also a FunctionAdapter with the same delegate is equal,
        // whatever its class.
        return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
