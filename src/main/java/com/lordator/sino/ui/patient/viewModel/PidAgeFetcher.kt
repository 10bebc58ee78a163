/*
 * Wraps the age lookup by MRN and phone in a suspend function object; save passes it to launchUI
 * only after both values are non-empty.
 */
package com.lordator.sino.ui.patient.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class PidAgeFetcher(private val mrn: String, private val phone: String) : suspend () -> BaseResponse<Int> {
    override suspend fun invoke(): BaseResponse<Int> {
        return RetrofitFac.iData.getPidAgeData(mrn, phone)
    }
}
