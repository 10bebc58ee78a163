/*
 * Wraps the patient health data request in a suspending invoke.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.HomeHealthBean
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

/**
 * The patient id is fixed when the object is built, so each instance always asks for the same
 * patient.
 */
class FetchPatientHealth(private val pid: String) {

    suspend operator fun invoke(): BaseResponse<MutableList<HomeHealthBean>> =
        RetrofitFac.iData.getPatientHealthData(pid)
}
