/*
 * Wraps the appointment-details request as a suspend function object; the JSON body is fixed at
 * construction, and each invoke resends it through RetrofitFac.iData.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.AppointmentData

import okhttp3.RequestBody

class FetchAppointmentDetails(private val requestJsonBody: RequestBody) :
    suspend () -> BaseChronicResponse<AppointmentData> {
    override suspend operator fun invoke(): BaseChronicResponse<AppointmentData> {
        return RetrofitFac.iData.getPpAppointmentDetails(requestJsonBody)
    }
}
