/*
 * Error callback that does nothing with the ResultThrowable and just returns Unit.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.scope.ResultThrowable

/**
 * 空处理
 */
internal object NoOpErrorHandler : (ResultThrowable) -> Unit {
  override fun invoke(it: ResultThrowable): Unit = Unit
}
