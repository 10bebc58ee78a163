/*
 * Wraps a function as an Observer and hands each changed value straight to it. Equality and hash
 * code both follow the wrapped function, so two wrappers around the same function instance count
 * as the same observer.
 */
package com.lordator.sino.ui.web.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 定义实现Observer和FunctionAdapter接口的类
 * 用于将函数包装为Observer，实现函数式观察者模式
 * @param T 被观察的数据类型
 */
class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    // 重写equals方法，判断两个FunctionObserver是否相等
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // 如果对方也是Observer和FunctionAdapter，则比较函数代理是否相等
            functionDelegate == other.functionDelegate
        } else {
            // An object that is not both an Observer and a FunctionAdapter is never equal, even if
            // it holds the same function.
            false
        }

    // 返回FunctionAdapter接口定义的函数代理对象
    override val functionDelegate: Function<*>
        get() = function

    // 计算FunctionObserver的哈希码，基于函数代理的哈希码
    override fun hashCode(): Int = functionDelegate.hashCode()

    // 当被观察数据发生变化时，调用传入的函数处理数据
    override fun onChanged(value: T) {
        // 调用初始化时传入的函数，传递最新的数据值
        function.invoke(value)
    }
}
