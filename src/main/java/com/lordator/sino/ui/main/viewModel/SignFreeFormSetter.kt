/*
 * Wraps the parameterless setSignFreeForm request as a suspending no-argument function that calls
 * it once per invocation.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac

class SignFreeFormSetter : suspend () -> BaseChronicResponse<Any> {

    override suspend operator fun invoke(): BaseChronicResponse<Any> = RetrofitFac.iData.setSignFreeForm()
}
