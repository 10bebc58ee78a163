/*
 * Wraps one member-binding request as a suspend function value: invoking it sends the stored JSON
 * body to bingMember and returns that response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MemberData
import okhttp3.RequestBody

class BindMemberCall(
    private val requestJsonBody: RequestBody
) : suspend () -> BaseChronicResponse<MemberData> {
    override suspend fun invoke(): BaseChronicResponse<MemberData> {
        return RetrofitFac.iData.bingMember(requestJsonBody)
    }
}
