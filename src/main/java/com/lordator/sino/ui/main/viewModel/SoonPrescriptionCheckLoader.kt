/*
 * Each invoke calls loadGetCheckMySoonPre and returns its response, whose payload is typed as a
 * plain String.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

/**
 * 检查即将开始的处方 Loader。
 */
class SoonPrescriptionCheckLoader : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        return RetrofitFac.iData.loadGetCheckMySoonPre()
    }
}
