/*
 * Asks the server for a domain replacement for one user id and returns the response.
 */
package com.lordator.sino.ui.login.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.DomainReplacementModel

/**
 * 切换环境
 */
class DomainReplacementRequest(private val userId: String) {
    /**
     * Exceptions from the call are not caught here, so they reach the caller.
     */
    suspend operator fun invoke(): BaseResponse<DomainReplacementModel> =
        RetrofitFac.iData.domainReplacement(userId)
}
