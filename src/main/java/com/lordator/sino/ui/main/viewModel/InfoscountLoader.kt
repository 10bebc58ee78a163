/*
 * Each invoke calls getDataNumber once and returns the response typed with Infoscount, keeping no
 * state between calls.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.Infoscount

/**
 * 获取数据数量统计 Loader。
 */
class InfoscountLoader : suspend () -> BaseResponse<Infoscount> {
    override suspend fun invoke(): BaseResponse<Infoscount> {
        return RetrofitFac.iData.getDataNumber()
    }
}
