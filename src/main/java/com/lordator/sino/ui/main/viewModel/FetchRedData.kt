/*
 * Wraps the red data request in a suspending invoke that returns a BaseResponse.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MyRedDataModel

class FetchRedData {

    suspend operator fun invoke(): BaseResponse<MyRedDataModel> =
        RetrofitFac.iData.getRedData()
}
