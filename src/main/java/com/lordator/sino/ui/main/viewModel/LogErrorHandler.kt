/*
 * Error callback that writes each ResultThrowable it gets to the debug log under countUserTag; the
 * companion shares one instance.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.utils.L

class LogErrorHandler : (ResultThrowable) -> Unit {
    override fun invoke(it: ResultThrowable) {
        L.d("countUserTag", "it:$it")
    }

    companion object {
        val instance = LogErrorHandler()
    }
}
