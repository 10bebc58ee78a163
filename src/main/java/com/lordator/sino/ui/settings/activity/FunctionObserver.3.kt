/*
 * Wraps a (T) -> Unit lambda as a lifecycle Observer that forwards each value to it, with equality
 * and hashing taken from the lambda.
 */
package com.lordator.sino.ui.settings.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Another Observer wrapping the same lambda counts as equal.
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
