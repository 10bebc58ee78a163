/*
 * Suspend call that fetches red-dot data from the data service and hands back its BaseResponse
 * unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MyRedDataModel

/**
 * 获取红点数据
 */
internal class RedDataCall : suspend () -> BaseResponse<MyRedDataModel> {
    override suspend operator fun invoke(): BaseResponse<MyRedDataModel> = RetrofitFac.iData.getRedData()
}
