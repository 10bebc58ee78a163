/*
 * Wraps the getDataNumber request as a suspend function object, so a caller can run it and receive
 * the data count response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.Infoscount

/**
 * 获取数据数量统计 Loader。
 */
class DataNumberLoader : suspend () -> BaseResponse<Infoscount> {
    override suspend fun invoke(): BaseResponse<Infoscount> {
        return RetrofitFac.iData.getDataNumber()
    }
}
