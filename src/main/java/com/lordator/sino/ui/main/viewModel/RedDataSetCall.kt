/*
 * Suspend call that sends a prepared JSON request body to set red-dot data.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

/**
 * 设置红点数据
 */
internal class RedDataSetCall(private val requestJsonBody: RequestBody) : suspend () -> BaseResponse<Any> {
    /**
     * The same body object given to the constructor is passed on every invoke.
     */
    override suspend operator fun invoke(): BaseResponse<Any> = RetrofitFac.iData.setRedData(requestJsonBody)
}
