/*
 * Wraps a lambda as a LiveData Observer and forwards each value to it. Equality and hash code
 * follow the wrapped function, so any two wrappers around the same lambda compare equal.
 */
package com.lordator.sino.ui.settings.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only objects that are both observers and function adapters can match, and they are
        // compared through their delegates.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode() = functionDelegate.hashCode()
}
