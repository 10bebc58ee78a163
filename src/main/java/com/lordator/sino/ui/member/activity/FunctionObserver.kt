/*
 * Wraps a plain Kotlin function as a LiveData Observer, so each value sent to onChanged goes
 * straight to that function. Equality and hash code both follow the wrapped function, so two
 * wrappers built around the same function compare as equal.
 */
package com.lordator.sino.ui.member.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<F> : Observer<F>, FunctionAdapter {
    val function: (F) -> Unit

    constructor(function: (F) -> Unit) {
        this.function = function
    }

    override fun onChanged(value: F) {
        function.invoke(value)
    }

    /**
     * Equal only to another object that is both an Observer and a FunctionAdapter and whose
     * delegate function equals this one's.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the delegate, matching equals, so equal wrappers land in the same hash bucket.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
