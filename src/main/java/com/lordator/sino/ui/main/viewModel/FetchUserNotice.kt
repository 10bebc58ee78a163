/*
 * Fetches user notices as a suspend request, always passing the fixed argument 1 to the service
 * call.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.main.UserNoticeModel
import com.lordator.sino.http.RetrofitFac

class FetchUserNotice : suspend () -> BaseResponse<UserNoticeModel> {
    override suspend fun invoke(): BaseResponse<UserNoticeModel>
            = RetrofitFac.iData.getUserinfoNotice(1)
}
