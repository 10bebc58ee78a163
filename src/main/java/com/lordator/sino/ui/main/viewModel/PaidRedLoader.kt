/*
 * Each invoke calls loadGetMyPaidRed and returns the RedPointModel response without inspecting or
 * caching it.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.me.RedPointModel
import com.lordator.sino.http.RetrofitFac

/**
 * 获取待支付数量统计 Loader。
 */
class PaidRedLoader : suspend () -> BaseResponse<RedPointModel> {
    override suspend fun invoke(): BaseResponse<RedPointModel> {
        return RetrofitFac.iData.loadGetMyPaidRed()
    }
}
