/*
 * Wraps the read-my-patient-report request for one patId in a suspend function object that can be
 * handed to a launcher.
 */
package com.lordator.sino.ui.patient.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class PatientReportFetcher(private val patId: String?) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return RetrofitFac.iData.getReadMyPatReport(patId)
    }
}
