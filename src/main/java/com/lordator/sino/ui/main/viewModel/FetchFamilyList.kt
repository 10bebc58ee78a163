/*
 * Fetches the family list through a suspending invoke operator, as a mutable list of
 * BindPatientBean wrapped in a BaseResponse.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac

class FetchFamilyList {

    suspend operator fun invoke(): BaseResponse<MutableList<BindPatientBean>> =
        RetrofitFac.iData.getFamilyList()
}
