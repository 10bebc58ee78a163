/*
 * Wraps the request that sets the patient's current order, using the pid read from
 * NewChronicFragment.userInfo on each call.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.NewChronicFragment

class PatientCurrentOrderSetter : suspend () -> BaseChronicResponse<Any?> {

    override suspend operator fun invoke(): BaseChronicResponse<Any?> {
        val pid = NewChronicFragment.userInfo?.pid
        // The stage value is fixed, so every invocation sends 10, whatever the patient's present
        // stage is.
        val newCurrentStage = 10
        return RetrofitFac.iData.setPatientCurrentOrder(pid, newCurrentStage)
    }
}
