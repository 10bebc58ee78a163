/*
 * Wraps the appointNewDate request as a suspend function object with no inputs; each invoke makes
 * a new call.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class AppointNewDateCall : suspend () -> BaseResponse<List<AppointBean>> {
    override suspend fun invoke(): BaseResponse<List<AppointBean>> =
        RetrofitFac.iData.appointNewDate()
}
