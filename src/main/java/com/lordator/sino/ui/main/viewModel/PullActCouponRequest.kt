/*
 * A suspending function object: each call makes one getPullActCoupon request and returns its
 * response unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.PullActCoupon

class PullActCouponRequest : suspend () -> BaseResponse<PullActCoupon> {
    override suspend fun invoke(): BaseResponse<PullActCoupon> {
        return RetrofitFac.iData.getPullActCoupon()
    }
}
