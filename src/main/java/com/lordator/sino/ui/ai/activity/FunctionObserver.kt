/*
 * Adapts an (Any?) -> Unit function into a LiveData Observer that passes each emitted value on
 * unchanged.
 */
package com.lordator.sino.ui.ai.activity

import androidx.lifecycle.Observer

/**
 * 将函数包装为 LiveData 的观察者
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }
}
