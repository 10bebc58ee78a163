/*
 * Suspending uploader that sends the prepared electrocardiogram request body to the server and
 * returns its untyped chronic response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class ElectrocardiogramUploader(
    private val requestJsonBody: RequestBody,
) : suspend () -> BaseChronicResponse<Any> {
    override suspend operator fun invoke(): BaseChronicResponse<Any> =
        RetrofitFac.iData.putElectrocardiogram(requestJsonBody)
}
