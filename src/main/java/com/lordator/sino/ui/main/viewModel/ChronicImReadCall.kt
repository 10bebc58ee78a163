/*
 * Marks chronic disease IM doctor messages as read by calling the service with no arguments. The
 * body is typed Any, so callers get no specific data model.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac

/**
 * 异步函数: 用于将慢性病IM医生消息已读
 *
 * @return BaseChronicResponse<Any>，包含接口响应的消息和消息体
 */
class ChronicImReadCall : suspend () -> BaseChronicResponse<Any> {

    override suspend fun invoke(): BaseChronicResponse<Any> {
        // 通过Retrofit的iData方法，调用后台API接口，返回接口响应的消息和消息体
        return RetrofitFac.iData.chronicImRead()
    }
}
