/*
 * Wraps the home-page chronic disease list request as a suspend function object; invoking it
 * returns the RetrofitFac.iData response unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.ChronicImBeanIndex

/**
 * 获取首页慢病列表数据
 */
class FetchChronicDisease : suspend () -> BaseChronicResponse<ChronicImBeanIndex> {
    override suspend fun invoke(): BaseChronicResponse<ChronicImBeanIndex> {
        return RetrofitFac.iData.getChronicDisease()
    }
}
