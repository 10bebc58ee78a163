/*
 * Wraps the device commit request as a suspending no-argument function that returns member data
 * from RetrofitFac.iData.commitDevice.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.MemberData
import okhttp3.RequestBody

/**
 * The caller supplies the request body, and each invocation sends that same body.
 */
class DeviceCommit(
    private val requestJsonBody: RequestBody
) : suspend () -> BaseChronicResponse<MemberData> {

    override suspend operator fun invoke(): BaseChronicResponse<MemberData> =
        RetrofitFac.iData.commitDevice(requestJsonBody)
}
