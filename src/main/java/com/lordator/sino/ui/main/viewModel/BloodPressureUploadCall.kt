/*
 * Uploads a prebuilt blood pressure request body through the shared Retrofit service and exposes
 * the upload as a suspend function object.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MemberData

import okhttp3.RequestBody

/**
 * 异步获取血压上传
 * @param body 血压数据请求体
 */
class BloodPressureUploadCall(private val body: RequestBody) : suspend () -> BaseChronicResponse<MemberData> {

    override suspend fun invoke(): BaseChronicResponse<MemberData> {
        // The same body is sent on every invoke; the caller builds it.
        return RetrofitFac.iData.adddynamicbloodpressure(body)
    }
}
