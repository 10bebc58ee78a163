/*
 * Sends a prebuilt resting heart rate JSON body through AddRestingHeartRate and returns the
 * untyped response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

/**
 * 提交静息心率
 */
internal suspend fun submitRestingHeartRate(requestJsonBody: RequestBody): BaseChronicResponse<Any> {
    return RetrofitFac.iData.AddRestingHeartRate(requestJsonBody)
}
