/*
 * Same flow as the full booking wrapper, but it calls AptCommitSimplified and returns a
 * BaseResponse instead of a BaseVerificationResponse.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.HttpCreate

/*  描述：
        挂号预约（简化版）接口*/

class CommitAppointmentSimplified(private val map: Map<String, Any>) : suspend () -> BaseResponse<String> {

    override suspend operator fun invoke(): BaseResponse<String> {
        // No errors are caught here, so request failures reach the caller.
        return RetrofitFac.iData.AptCommitSimplified(
            HttpCreate.getRequestJsonBody(map)
        )
    }
}
