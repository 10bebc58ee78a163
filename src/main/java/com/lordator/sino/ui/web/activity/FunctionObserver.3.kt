/*
 * Adapts a Kotlin function into a LiveData Observer and forwards each change to it.
 */
package com.lordator.sino.ui.web.activity

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters around the same function
     * match each other.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function as kotlin.Function<*>
    }
}
