/*
 * Wraps a one-argument lambda as an androidx Observer that passes every value to it. Equality and
 * hash code follow the wrapped lambda, so two wrappers around the same lambda compare equal.
 */
package com.lordator.sino.ui.ai.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override val functionDelegate: Function<*> get() = function

    /**
     * Any object that is both an Observer and a FunctionAdapter counts as equal when its delegate
     * equals this one's, whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
