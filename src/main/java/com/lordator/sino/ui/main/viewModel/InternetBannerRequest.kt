/*
 * Wraps the banner fetch as a suspending function with no arguments, so a caller can store it and
 * run it later inside a coroutine.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.HomeBannerMode

/**
 * enConfig is fixed when the object is built, so every call on one instance sends the same first
 * argument.
 */
class InternetBannerRequest(private val enConfig: Boolean) : suspend () -> BaseResponse<HomeBannerMode> {
    override suspend fun invoke(): BaseResponse<HomeBannerMode> {
        return RetrofitFac.iData.getInternetBanner(
            // 2 when the config flag is set, otherwise 1
            if (enConfig) 2 else 1,
            "sysPat",
            100,
            1,
            1,
            "sysPat-Virtual-Home",
            ""
        )
    }
}
