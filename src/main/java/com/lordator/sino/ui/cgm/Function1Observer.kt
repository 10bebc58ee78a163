/*
 * Adapts a function into a LiveData Observer whose identity is the wrapped function, so two
 * wrappers of the same function compare equal. onChanged passes each value straight to that
 * function.
 */
package com.lordator.sino.ui.cgm

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为 LiveData 的 Observer
 *
 * - 以被包装的函数作为相等性与哈希值的依据。
 */
class Function1Observer(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * 处理回调（桥接）
     *
     * @param result 观察到的数据
     */
    override fun onChanged(result: Any?) {
        this.function.invoke(result)
    }

    /**
     * Equality requires the other object to be both an Observer and a FunctionAdapter with an
     * equal delegate. hashCode uses the same delegate, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean
        = other is Observer<*> && other is FunctionAdapter &&
        this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = this.function
}
