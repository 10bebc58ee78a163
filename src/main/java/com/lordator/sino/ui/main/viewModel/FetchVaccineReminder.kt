/*
 * Fetches the vaccine reminder through the shared Retrofit service, packaged as a parameterless
 * suspend function for request helpers.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.VaccineReminderModel

class FetchVaccineReminder : suspend () -> BaseResponse<VaccineReminderModel> {
    override suspend fun invoke(): BaseResponse<VaccineReminderModel>
            = RetrofitFac.iData.getVaccineReminder()
}
