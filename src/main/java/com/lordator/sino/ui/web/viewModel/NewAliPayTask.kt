package com.lordator.sino.ui.web.viewModel

import com.alipay.sdk.app.PayTask
import com.lordator.sino.utils.PayResult
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the blocking Alipay SDK payment call and wraps its result.
 */
class NewAliPayTask(
    private val payTask: PayTask,
    private val orderStr: String
) : suspend (CoroutineScope) -> PayResult {

    /**
     * payV2 blocks the calling thread, so the scope that runs this should be on a background
     * dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope): PayResult {
        // The true flag asks the SDK to show its loading UI while paying.
        val result = PayResult(payTask.payV2(orderStr, true))
        return result
    }

}
