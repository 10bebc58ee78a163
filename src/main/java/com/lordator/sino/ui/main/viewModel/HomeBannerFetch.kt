/*
 * Builds the home banner request as a suspend function value. The first argument is 2 when
 * enConfig is true and 1 otherwise, and a missing token is sent as an empty string.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.main.mode.HomeBannerMode

/**
 * 首页 顶部栏 轮播 请求
 */
class HomeBannerFetch(
    private val enConfig: Boolean,
    private val model: HomeViewModel
) : suspend () -> BaseResponse<HomeBannerMode> {

    override suspend fun invoke(): BaseResponse<HomeBannerMode> {
        return RetrofitFac.iData.getHomeBanner(
            if (enConfig) {
                2
            } else {
                1
            },
            "sysPat",
            1000,
            1,
            1,
            "",
            PreferenceHelper.getChronicToken() ?: "",
            model.familyList.value?.find {
                // The first member with isSelect set supplies vipLevel; if no member is selected,
                // null is sent.
                it.isSelect
            }?.vipLevel,
        )
    }
}
