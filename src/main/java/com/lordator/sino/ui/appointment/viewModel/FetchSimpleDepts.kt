/*
 * Requests the department list from RetrofitFac.iData.getSimpleDept with no parameters and returns
 * its wrapped response unchanged.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.appointment.model.SimpleDeptBean

/*  描述：
        获取科室列表接口*/

class FetchSimpleDepts : suspend () -> BaseResponse<List<SimpleDeptBean>> {
    /**
     * Because the class implements the suspend function type, an instance can be invoked directly
     * like a lambda.
     */
    override suspend operator fun invoke(): BaseResponse<List<SimpleDeptBean>> {
        return RetrofitFac.iData.getSimpleDept()
    }
}
