package com.lordator.sino.ui.main.activity

import androidx.lifecycle.Observer

/**
 * Adapts a plain lambda to an Observer so it can be compared and removed later.
 */
class FunctionObserver<T>(private val function: (t: T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * Kept consistent with equals so equal observers hash alike.
     */
    override fun hashCode(): Int = function.hashCode()

}
