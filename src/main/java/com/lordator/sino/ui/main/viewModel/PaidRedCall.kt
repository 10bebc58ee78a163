/*
 * Suspend call that loads the payment-related red-dot data and returns the data service's
 * BaseResponse as received.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.me.RedPointModel
import com.lordator.sino.http.RetrofitFac

/**
 * 加载付款相关红点数据
 */
internal class PaidRedCall : suspend () -> BaseResponse<RedPointModel> {
    override suspend operator fun invoke(): BaseResponse<RedPointModel> = RetrofitFac.iData.loadGetMyPaidRed()
}
