/*
 * Wraps the chronic data request in a suspending invoke. The stored chronic token is sent in a map
 * under the key crmToken, and it is read each time invoke runs.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin

class FetchChronicData {

    suspend operator fun invoke(): BaseResponse<ChronicLogin> =
        RetrofitFac.iData.getChronicData(mutableMapOf("crmToken" to PreferenceHelper.chronicToken))
}
