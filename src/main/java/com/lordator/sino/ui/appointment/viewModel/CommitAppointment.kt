/*
 * Holds booking parameters and, when invoked as a suspend function, passes them through
 * HttpCreate.getRequestJsonBody to RetrofitFac.iData.AptCommit.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.HttpCreate

/*  描述：
        挂号预约接口*/

class CommitAppointment(private val map: Map<String, Any>) : suspend () -> BaseVerificationResponse<String> {
    override suspend operator fun invoke(): BaseVerificationResponse<String> {

        // Each invocation rebuilds the body and repeats the call.
        return RetrofitFac.iData.AptCommit(
            HttpCreate.getRequestJsonBody(map)
        )
    }
}
