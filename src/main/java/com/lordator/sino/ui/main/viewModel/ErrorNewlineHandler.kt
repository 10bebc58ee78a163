/*
 * Error callback that discards the ResultThrowable and prints just a line break.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.scope.ResultThrowable

/**
 *  向控制台打印换行符
 */
internal object ErrorNewlineHandler : (ResultThrowable) -> Unit {
    override fun invoke(it: ResultThrowable): Unit = println()
}
