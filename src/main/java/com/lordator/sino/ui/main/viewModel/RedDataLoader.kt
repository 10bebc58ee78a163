/*
 * Invoking this loader makes one getRedData request and returns the MyRedDataModel response; it
 * holds no state of its own.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MyRedDataModel

/**
 * 获取“我的”页红点数据 Loader。
 */
class RedDataLoader : suspend () -> BaseResponse<MyRedDataModel> {
    override suspend fun invoke(): BaseResponse<MyRedDataModel> {
        return RetrofitFac.iData.getRedData()
    }
}
