/*
 * Exposes the bound family member list request as a suspend function object; each invoke makes one
 * getFamilyList call and returns the whole BaseResponse without unwrapping it.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac

/**
 * 获取绑定家庭成员列表 Loader。
 */
class FamilyListLoader : suspend () -> BaseResponse<MutableList<BindPatientBean>> {
    override suspend fun invoke(): BaseResponse<MutableList<BindPatientBean>> {
        return RetrofitFac.iData.getFamilyList()
    }
}
