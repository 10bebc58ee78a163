/*
 * Sends a prebuilt weight JSON body through putWeight; PushWeightData builds that body and hands
 * this call to launchChronicUI.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

/**
 * 提交体重
 */
internal suspend fun submitWeight(requestJsonBody: RequestBody): BaseChronicResponse<Any> {
    return RetrofitFac.iData
        .putWeight(
            requestJsonBody
        )
}
