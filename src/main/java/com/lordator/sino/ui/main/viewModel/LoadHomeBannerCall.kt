/*
 * Wraps the home banner request as a suspend function value whose enConfig flag picks the first
 * argument.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.main.mode.HomeBannerMode

class LoadHomeBannerCall(
    private val enConfig: Boolean
) : suspend () -> BaseResponse<HomeBannerMode> {
    override suspend fun invoke(): BaseResponse<HomeBannerMode> {
        // A true enConfig sends 2 and a false one sends 1; a missing token becomes an empty
        // string.
        return RetrofitFac.iData.getHomeBanner(
            if (enConfig) 2 else 1, "sysPat", 100, 1, 1, "sysPat-My",
            PreferenceHelper.getChronicToken() ?: ""
        )
    }
}
