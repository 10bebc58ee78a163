/*
 * Wraps the index modal activity-info request as a parameterless suspend function that callers can
 * pass as a request lambda.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.ActivityInfoBean

class FetchActivityInfo : suspend () -> BaseResponse<ActivityInfoBean> {
    override suspend fun invoke(): BaseResponse<ActivityInfoBean>
            = RetrofitFac.iData.GetIndexModalActivityInfo()
}
