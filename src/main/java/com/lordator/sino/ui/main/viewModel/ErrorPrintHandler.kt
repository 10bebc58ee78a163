/*
 * Error callback that prints the ResultThrowable's string form, without a trailing newline.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.scope.ResultThrowable

/**
 * 向控制台打印错误信息
 */
internal object ErrorPrintHandler : (ResultThrowable) -> Unit {
    override fun invoke(it: ResultThrowable): Unit = print(it)
}
