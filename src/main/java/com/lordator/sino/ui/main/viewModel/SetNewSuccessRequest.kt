/*
 * Suspend function object that makes a single setNewSuccess request for the current patient device
 * and returns its CgmIndex response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.ui.main.mode.CgmIndex
import com.lordator.sino.utils.TimeUtils

class SetNewSuccessRequest : suspend () -> BaseChronicResponse<CgmIndex> {
    override suspend fun invoke(): BaseChronicResponse<CgmIndex> {
        return RetrofitFac.iData.setNewSuccess(
            MyCgmManager.sInstance.patientDeviceId ?: "",
            TimeUtils.dateStrss ?: ""
        )
    }
}
