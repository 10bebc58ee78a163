/*
 * Wraps a prepared JSON request body in a suspend function object; invoking it submits that body
 * through RetrofitFac.iData.commitDevice and returns the MemberData response.
 */
package com.lordator.sino.ui.settings.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MemberData
import okhttp3.RequestBody

class CommitDeviceCall(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<MemberData> {
    override suspend fun invoke(): BaseChronicResponse<MemberData> {
        return RetrofitFac.iData.commitDevice(requestJsonBody)
    }
}
