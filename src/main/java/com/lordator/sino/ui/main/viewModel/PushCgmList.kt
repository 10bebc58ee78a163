/*
 * Uploads a CGM list by posting the caller-built JSON body to the shared Retrofit service,
 * returning the chronic-response wrapper with a PushCGMBean.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.bean.main.PushCGMBean
import com.lordator.sino.http.RetrofitFac

import okhttp3.RequestBody

class PushCgmList(private val requestJsonBody: RequestBody) :
    suspend () -> BaseChronicResponse<PushCGMBean> {
    override suspend fun invoke(): BaseChronicResponse<PushCGMBean>
            = RetrofitFac.iData.pushCGMList(requestJsonBody)
}
