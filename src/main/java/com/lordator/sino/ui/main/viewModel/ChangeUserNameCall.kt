/*
 * Wraps the user name change request as a suspend function value that posts the given name.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class ChangeUserNameCall(
    private val name: String?
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        // The map is rebuilt on each invoke and holds the name even when it is null.
        val param = mutableMapOf("userName" to name)
        return RetrofitFac.iData.postUserChangeName(param)
    }
}
