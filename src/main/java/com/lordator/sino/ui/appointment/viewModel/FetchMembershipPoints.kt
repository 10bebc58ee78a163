/*
 * Fetches membership points without caller input, because the argument to getMembershipPoints is
 * fixed in the code.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MembershipPointsBean

/*  描述：
        获取会员积分接口*/

class FetchMembershipPoints : suspend () -> BaseResponse<MembershipPointsBean> {
    override suspend operator fun invoke(): BaseResponse<MembershipPointsBean> {
        // Failures are not caught here.
        return  RetrofitFac.iData.getMembershipPoints("12")
    }
}
