/*
 * Wraps the loadUserCount request as an argument-free suspend function value and returns its
 * UserCountModel response unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.me.UserCountModel
import com.lordator.sino.http.RetrofitFac

class LoadUserCountCall : suspend () -> BaseResponse<UserCountModel> {
    override suspend fun invoke(): BaseResponse<UserCountModel> {
        return RetrofitFac.iData.loadUserCount()
    }
}
