/*
 * Wraps a Kotlin function as a LiveData Observer that hands each changed value straight to that
 * function.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(    private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(o: Any?) {
           function.invoke(o)
        }

        override val functionDelegate: Function<*>
            get() = function

        override fun equals(other: Any?): Boolean {
            // Two wrappers of one function compare equal, and hashCode below agrees with this.
            return other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == (other as FunctionAdapter).functionDelegate
        }

        override fun hashCode(): Int = functionDelegate.hashCode()
    }
