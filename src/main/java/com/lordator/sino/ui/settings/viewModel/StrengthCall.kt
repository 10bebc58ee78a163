/*
 * Suspend function object that sends its stored request body through RetrofitFac.iData.putStrength
 * and returns the response each time it is invoked.
 */
package com.lordator.sino.ui.settings.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class StrengthCall(
    private val requestJsonBody: RequestBody
) : suspend () -> BaseChronicResponse<Any> {

    override suspend operator fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.putStrength(requestJsonBody)
    }
}
