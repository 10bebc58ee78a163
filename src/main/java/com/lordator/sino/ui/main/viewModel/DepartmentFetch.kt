/*
 * Wraps the network department request as a suspend function value, so a caller can run it and get
 * the BaseResponse back unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.DepartmentModel

/**
 * 科室 科室名称 第一层
 */
class DepartmentFetch : suspend () -> BaseResponse<MutableList<DepartmentModel>> {

    override suspend fun invoke(): BaseResponse<MutableList<DepartmentModel>> {
        return  RetrofitFac.iData.getDepartment()
    }
}
