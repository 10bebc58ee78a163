/*
 * Requests an AI token by turning the caller-supplied parameter map into a JSON body and posting
 * it through the shared Retrofit service.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.AiTokenBean
import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.HttpCreate

/**
 * 异步获取Ai的token
 * @param params 请求参数
 */
class AiTokenFetchCall(private val params: MutableMap<String, Any?>) : suspend () -> BaseAiResponse<AiTokenBean> {

    override suspend fun invoke(): BaseAiResponse<AiTokenBean> {
        // 使用RetrofitFac的iData对象，调用后台接口的getAiToken方法，返回请求的数据对象
        val params = HttpCreate.getRequestJsonBody(params)
        // The local params shadows the field, and the body is rebuilt on every invoke, so later
        // edits to the caller's mutable map are included.
        return RetrofitFac.iData.getAiToken(params)
    }
}
