/*
 * Wraps a Kotlin function as a LiveData Observer whose identity follows the wrapped function.
 */
package com.lordator.sino.ui.ai.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

//主要任务是提供一个实例，
//这个实例内部保存传入的function，
// 调用onChanged方法时会执行function，equals和hashCode按function比较
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(obj: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only FunctionObserver, as
        // long as its delegate equals this function.
        return obj is Observer<*> && obj is FunctionAdapter && getFunctionDelegate() == obj.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) {
        return function.invoke(value)
    }
}
