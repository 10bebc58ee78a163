package com.lordator.sino.ui.member.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.HttpCreate
import okhttp3.RequestBody

/** Sends a maintenance notice with the remark and the view model's patient id as a JSON body. */
class MaintenanceNoticeRequest(
    private val remark: String,
    private val viewModel: MembershipBenefitsViewModel
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        // The pid is read at send time, not construction, so a pid changed after building this
        // request is what gets sent.
        val payload: RequestBody = HttpCreate.getRequestJsonBody(
            mutableMapOf(
                "remark" to remark,
                "pid" to viewModel.pid
            )
        )
        // The JSON body carries exactly two keys, "remark" and "pid"; server-side field names must
        // match these strings.
        return RetrofitFac.iData.setMaintenanceNotice(payload)
    }
}
