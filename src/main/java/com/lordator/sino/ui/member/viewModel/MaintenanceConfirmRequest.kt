/*
 * Holds a maintenance confirmation until invoked, as a no-argument suspend function.
 */
package com.lordator.sino.ui.member.viewModel

import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.http.RetrofitFac

/** Confirms the given maintenance code for the view model's patient. */
class MaintenanceConfirmRequest(
    private val maintenanceCode: String?,
    private val viewModel: MembershipBenefitsViewModel
) : suspend () -> BaseVerificationResponse<Any> {
    override suspend fun invoke(): BaseVerificationResponse<Any> {
        // The pid is read from the view model on each call, not at construction, and a null code
        // is passed through unchanged.
        return RetrofitFac.iData.setMaintenanceConfirm(maintenanceCode, viewModel.pid)
    }
}
