/*
 * Each call makes one getPullUserCoupon request; the payload is typed Any, so callers get no typed
 * body.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class PullUserCouponRequest : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return RetrofitFac.iData.getPullUserCoupon()
    }
}
