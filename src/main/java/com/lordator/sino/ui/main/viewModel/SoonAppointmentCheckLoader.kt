/*
 * Each invoke calls loadGetCheckMySoonApt once and returns the DoctorLogBean response, holding no
 * state of its own.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.main.DoctorLogBean
import com.lordator.sino.http.RetrofitFac

/**
 * 检查即将到来的预约 Loader。
 */
class SoonAppointmentCheckLoader : suspend () -> BaseResponse<DoctorLogBean> {
    override suspend fun invoke(): BaseResponse<DoctorLogBean> {
        return RetrofitFac.iData.loadGetCheckMySoonApt()
    }
}
