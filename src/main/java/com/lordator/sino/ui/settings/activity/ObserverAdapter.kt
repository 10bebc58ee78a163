/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package com.lordator.sino.ui.settings.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<R : Any>(@JvmField val function: (R) -> Unit) : Observer<R>, FunctionAdapter {
  /**
   * A separate wrapper around an equal function compares equal, and hashCode below stays
   * consistent with this.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(p0: R) {
    function.invoke(p0)
  }
}
