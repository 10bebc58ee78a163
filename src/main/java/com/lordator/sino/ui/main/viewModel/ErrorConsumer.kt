/*
 * Error handler that ignores the ResultThrowable it receives and only prints an empty line.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.scope.ResultThrowable

object ErrorConsumer : ((ResultThrowable) -> Unit) {
    override fun invoke(it: ResultThrowable) {
        println()
    }
}
