/*
 * Checks the upgrade status. Unlike the other requests here, the result is a bare ChUpDataBean
 * with no BaseResponse wrapper.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.ChUpDataBean

class FetchUpgradeStatus {

    suspend operator fun invoke(): ChUpDataBean =
        RetrofitFac.iData.getIsUpgrade()
}
