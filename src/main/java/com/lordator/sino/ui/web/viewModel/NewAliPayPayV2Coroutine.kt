package com.lordator.sino.ui.web.viewModel

import com.alipay.sdk.app.PayTask
import com.lordator.sino.utils.PayResult
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the Alipay v2 payment for the given order string and wraps its result.
 */
class NewAliPayPayV2Coroutine(
    private val payTask: PayTask,
    private val orderStr: String
) : suspend (CoroutineScope) -> PayResult {

    /**
     * payV2 blocks the calling thread until the payment flow returns, so callers should invoke
     * this off the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope): PayResult {
        return PayResult(payTask.payV2(orderStr, true))
    }
}
