/*
 * Wraps one call to RetrofitFac.iData.setNumberOfAnimations as a suspending no-argument function
 * that callers can invoke like a lambda.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

/**
 * The caller builds the JSON body, and each invocation passes that same body along unchanged.
 */
class AnimationCountSetter(
    private val requestJsonBody: RequestBody
) : suspend () -> BaseChronicResponse<Any> {

    override suspend operator fun invoke(): BaseChronicResponse<Any> =
        RetrofitFac.iData.setNumberOfAnimations(requestJsonBody)
}
