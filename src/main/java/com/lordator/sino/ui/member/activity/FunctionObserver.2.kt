/*
 * Turns a lambda into a LiveData Observer that passes each new value to it.
 */
package com.lordator.sino.ui.member.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为 Observer，数据变化时执行该函数
 */
class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal only when both are Observer and FunctionAdapter and their wrapped
     * lambdas are equal, so wrapping the same lambda twice gives equal observers with the same
     * hash code.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(t: Any?) = function(t)
}
