/*
 * Wraps a prepared JSON body as a suspend function value that, when invoked, posts it through
 * RetrofitFac.iData.adddynamicbloodpressure and returns the typed response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MemberData
import okhttp3.RequestBody

/**
 *
 * *@类型:动态血压上传
 */
class AddBloodPressure(private val requestJsonBody:RequestBody
) : suspend () -> BaseChronicResponse<MemberData> {

    override suspend operator fun invoke(): BaseChronicResponse<MemberData> =
        RetrofitFac.iData.adddynamicbloodpressure(requestJsonBody)

}
