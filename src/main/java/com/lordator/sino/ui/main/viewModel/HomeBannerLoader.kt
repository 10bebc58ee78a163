/*
 * Builds the home banner request as a suspend function object; the token and patient bean are read
 * when it is invoked, not when it is constructed.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.mode.HomeBannerMode

/**
 * 获取首页 Banner Loader。
 */
class HomeBannerLoader(private val enConfig: Boolean) : suspend () -> BaseResponse<HomeBannerMode> {
    override suspend fun invoke(): BaseResponse<HomeBannerMode> {
        // enConfig true sends 2 as the first argument, false sends 1; a missing token is sent as
        // an empty string, and vipLevel is null when no patient bean is set.
        return RetrofitFac.iData.getHomeBanner(
            if (enConfig) 2 else 1,
            "sysPat",
            100,
            1,
            1,
            "sysPat-My",
            PreferenceHelper.getChronicToken() ?: "",
            HomeFragment.patientBean?.vipLevel)
    }
}
