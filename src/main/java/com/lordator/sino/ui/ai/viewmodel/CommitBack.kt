/*
 * Sends a caller-supplied map as a JSON body to the commit-back endpoint, packaged as a
 * no-argument suspend function object.
 */
package com.lordator.sino.ui.ai.viewmodel

import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.HttpCreate

class CommitBack(private val map: Map<String, Any?>) : suspend () -> BaseAiResponse<Any?> {
    override suspend fun invoke(): BaseAiResponse<Any?> {
        // The map is turned into a body on each invoke, not at construction.
        return RetrofitFac.iData.setCommitBack(HttpCreate.getRequestJsonBody(map))
    }
}
