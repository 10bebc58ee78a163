/*
 * Error callback that accepts a ResultThrowable and does nothing; the companion holds one reusable
 * instance.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.scope.ResultThrowable

class IgnoreResultHandler : (ResultThrowable) -> Unit {
    override fun invoke(it: ResultThrowable) {}

    companion object {
        val instance = IgnoreResultHandler()
    }
}
