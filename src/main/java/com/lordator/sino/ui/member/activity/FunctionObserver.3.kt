/*
 * Adapts a Kotlin (T) -> Unit function into an androidx Observer that passes each changed value
 * straight to it. Its equals and hashCode delegate to that function, so two wrappers of one
 * function match.
 */
package com.lordator.sino.ui.member.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        //回调给KotlinFunction1<Object,Unit>.function1
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
