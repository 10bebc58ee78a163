/*
 * Wraps the chronic-data request as a suspend function object that sends the stored crmToken as
 * the only map entry.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin

class FetchChronicData : suspend () -> BaseResponse<ChronicLogin> {
    override suspend operator fun invoke(): BaseResponse<ChronicLogin> {
        // The map is rebuilt on each call, so the token is read at invoke time, not at
        // construction.
        val map = mutableMapOf("crmToken" to PreferenceHelper.chronicToken)
        return RetrofitFac.iData.getChronicData(map)
    }
}
