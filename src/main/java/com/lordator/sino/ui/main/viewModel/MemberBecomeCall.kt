/*
 * Suspend call that fetches membership data for the current user's phone and wraps the reply in a
 * new BaseResponse.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MemberBecomeBean
import com.lordator.sino.utils.MyConstants

/**
 * 会员接口调用
 */
internal class MemberBecomeCall : suspend () -> BaseResponse<MemberBecomeBean> {
    override suspend operator fun invoke(): BaseResponse<MemberBecomeBean> =
        RetrofitFac.iData.getMemberBecome(MyConstants.UserCommon.getUserInfo()?.phone ?: "")
            .let { BaseResponse(it.Code, it.Msg, it.Data) }
}
