/*
 * Invoking it posts a prepared JSON body through putWeight on RetrofitFac.iData and returns the
 * response as received.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class WeightUploadCall(private val requestJsonBody : RequestBody) {
    suspend operator fun invoke(): BaseChronicResponse<Any> {
         return RetrofitFac.iData.putWeight(requestBody = requestJsonBody)
     }
}
