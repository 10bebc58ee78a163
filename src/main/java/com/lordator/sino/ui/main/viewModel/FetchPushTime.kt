/*
 * Requests push time using patientDeviceId and sno read from the MyCgmManager singleton at call
 * time, sending either as an empty string when null.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.ui.main.mode.CgmIndex

class FetchPushTime : suspend () -> BaseChronicResponse<CgmIndex> {
    override suspend fun invoke(): BaseChronicResponse<CgmIndex>
            = RetrofitFac.iData.getPushTime(
        MyCgmManager.sInstance.patientDeviceId ?: "",
        MyCgmManager.sInstance.sno ?: "")
}
