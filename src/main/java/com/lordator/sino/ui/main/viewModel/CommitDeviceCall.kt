/*
 * Holds a prepared request body and, when invoked as a no-argument suspend function, passes it to
 * RetrofitFac.iData.commitDevice and returns that response unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MemberData
import okhttp3.RequestBody

/**
 * Commits the device binding described by [requestJsonBody].
 */
class CommitDeviceCall(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<MemberData> {
    override suspend fun invoke(): BaseChronicResponse<MemberData> {
        return RetrofitFac.iData.commitDevice(requestJsonBody)
    }
}
