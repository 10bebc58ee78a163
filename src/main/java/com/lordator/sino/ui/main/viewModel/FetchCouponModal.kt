/*
 * Exposes the coupon modal request as a suspending callable object that returns the result inside
 * a BaseResponse.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.settings.model.OnlineCoupon

class FetchCouponModal {

    suspend operator fun invoke(): BaseResponse<OnlineCoupon> =
        RetrofitFac.iData.getIndexV4CouponModal()
}
