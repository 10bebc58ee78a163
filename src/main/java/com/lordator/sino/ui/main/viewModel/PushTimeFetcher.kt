/*
 * Suspending fetcher that requests push time for the CGM manager singleton's current
 * patientDeviceId and sno.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.ui.main.mode.CgmIndex

class PushTimeFetcher : suspend () -> BaseChronicResponse<CgmIndex> {
    /**
     * Both values are read from the singleton each time this runs, and a null one is sent as an
     * empty string.
     */
    override suspend operator fun invoke(): BaseChronicResponse<CgmIndex> =
        RetrofitFac.iData.getPushTime(
            MyCgmManager.sInstance.patientDeviceId ?: "",
            MyCgmManager.sInstance.sno ?: "",
        )
}
