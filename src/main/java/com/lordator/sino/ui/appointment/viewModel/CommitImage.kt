/*
 * Sends the image data in the given map as a request body to RetrofitFac.iData.commitImage and
 * returns a response with an untyped payload.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.HttpCreate

/*  描述：
        提交图片接口*/

class CommitImage(private val map: Map<String, Any>) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        return  RetrofitFac.iData.commitImage(
            HttpCreate.getRequestJsonBody(map)
        )
    }
}
