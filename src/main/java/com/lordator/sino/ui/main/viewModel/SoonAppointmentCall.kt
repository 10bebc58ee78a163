/*
 * Suspend call that checks the current user's upcoming appointment and returns the data service's
 * BaseResponse directly.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.main.DoctorLogBean
import com.lordator.sino.http.RetrofitFac

/**
 * 当前用户即将就诊预约
 */
internal class SoonAppointmentCall : suspend () -> BaseResponse<DoctorLogBean> {
    override suspend operator fun invoke(): BaseResponse<DoctorLogBean> = RetrofitFac.iData.loadGetCheckMySoonApt()
}
