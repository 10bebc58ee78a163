/*
 * Adapts a lambda into a LiveData Observer that passes each changed value straight to that lambda.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hashCode both use the wrapped function, so two wrappers around the same lambda
     * instance compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    // from class: Observer
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
