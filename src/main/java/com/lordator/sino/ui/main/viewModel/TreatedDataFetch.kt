/*
 * Wraps the getTreatedData network call as a suspend function value and returns its BaseResponse
 * unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.HomeDoctorAll

/**
 * 科室 科室介绍 第二层
 */
class TreatedDataFetch : suspend () -> BaseResponse<HomeDoctorAll> {

    override suspend fun invoke(): BaseResponse<HomeDoctorAll> {
        return RetrofitFac.iData.getTreatedData()
    }
}
