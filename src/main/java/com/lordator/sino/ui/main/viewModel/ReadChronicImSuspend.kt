package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac

/**
 * Reads the chronic-disease IM data from the server.
 */
class ReadChronicImSuspend : suspend () -> BaseChronicResponse<Any> {
    /**
     * The call is made on each invocation, so every invoke sends a new read request rather than
     * reusing a result.
     */
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.chronicImRead()
    }
}
