/*
 * Wraps the city-loading request in a suspending invoke, so callers can call it like a function.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.CityModel

class FetchCity {

    suspend operator fun invoke(): BaseResponse<CityModel> =
        RetrofitFac.iData.loadCity()
}
