/*
 * Wraps one call to RetrofitFac.iData.setActivareLessThanSeven as a suspending no-argument
 * function, so callers can invoke it like a lambda.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac

class ActivationLessThanSevenSetter(
    private val unionKey: String
) : suspend () -> BaseChronicResponse<Any> {

    override suspend operator fun invoke(): BaseChronicResponse<Any> =
        RetrofitFac.iData.setActivareLessThanSeven(unionKey)
}
