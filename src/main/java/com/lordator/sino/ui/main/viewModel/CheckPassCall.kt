/*
 * Wraps the checkPass request as an argument-free suspend function and returns its Boolean
 * response unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class CheckPassCall : suspend () -> BaseResponse<Boolean> {
    override suspend fun invoke(): BaseResponse<Boolean> {
        return RetrofitFac.iData.checkPass()
    }
}
