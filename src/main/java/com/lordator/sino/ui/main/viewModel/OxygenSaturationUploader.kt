/*
 * Suspend function object that posts a prebuilt blood-oxygen request body and returns the server's
 * response as it comes.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

    //上传血氧数据
class OxygenSaturationUploader(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<Any> {

    override suspend fun invoke(): BaseChronicResponse<Any> =
        RetrofitFac.iData.putOxygensaturation(requestJsonBody)
}
