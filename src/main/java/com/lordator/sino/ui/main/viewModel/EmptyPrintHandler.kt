/*
 * Error callback that ignores the ResultThrowable and only prints an empty line.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.scope.ResultThrowable

/**
 * 空打印
 */
internal object EmptyPrintHandler : (ResultThrowable) -> Unit {
    override fun invoke(it: ResultThrowable): Unit = println()
}
