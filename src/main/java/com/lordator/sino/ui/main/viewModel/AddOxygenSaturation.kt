/*
 * Defers a blood oxygen upload: invoking it sends the caller-built JSON body through
 * addoxygensaturationberry and returns the Boolean-typed response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

/**
 *
 * *@类型:血氧上传
 */
class AddOxygenSaturation(private val requestJsonBody:RequestBody) : suspend () -> BaseChronicResponse<Boolean> {
    override suspend operator fun invoke(): BaseChronicResponse<Boolean> =
        RetrofitFac.iData.addoxygensaturationberry(requestJsonBody)
}
