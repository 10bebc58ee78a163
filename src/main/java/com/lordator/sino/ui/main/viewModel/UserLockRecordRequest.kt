/*
 * Suspendable request object that, when invoked, fetches the user lock record from
 * RetrofitFac.iData.getUserLockRecord, always passing 5.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.main.UserLockBean
import com.lordator.sino.http.RetrofitFac

class UserLockRecordRequest : suspend () -> BaseResponse<UserLockBean> {
    override suspend fun invoke(): BaseResponse<UserLockBean> {
        return RetrofitFac.iData.getUserLockRecord(5)
    }
}
