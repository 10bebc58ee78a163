/*
 * Wraps the current-order request as a suspending no-argument function that takes the patient id
 * from NewChronicFragment.userInfo when it runs.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.ChVipInfo

class PatientCurrentOrderQuery : suspend () -> BaseChronicResponse<ChVipInfo> {

    override suspend operator fun invoke(): BaseChronicResponse<ChVipInfo> {
        // Nothing is checked here: if userInfo is null, pid is null and is still sent to
        // getPatientCurrentOrder.
        val pid = NewChronicFragment.userInfo?.pid
        return RetrofitFac.iData.getPatientCurrentOrder(pid)
    }
}
