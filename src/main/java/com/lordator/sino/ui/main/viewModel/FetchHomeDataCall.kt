/*
 * Wraps the home data request as a suspend function object, so a caller can hold the prepared body
 * and run the call later.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.ChHomeData
import okhttp3.RequestBody

class FetchHomeDataCall(
    private val it: RequestBody
) : suspend () -> BaseChronicResponse<MutableList<ChHomeData>> {

    override suspend fun invoke(): BaseChronicResponse<MutableList<ChHomeData>> = RetrofitFac.iData.getHomeData(it)
}
