package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import kotlinx.coroutines.CoroutineScope

/** Hands the heart rate readings to [NewChronicViewModel.heartSubmission], or skips ahead when there are none. */
class HeartRateSubmit(
    private val it: MutableList<PutDataBean>,
    private val viewModel: NewChronicViewModel,
    private val data: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no readings the heart rate flag is cleared and add is called, so the chain does not
        // stall.
        if (it.size == 0) {
            viewModel.setPutHeartRate(false)
            viewModel.add()
            return
        } else {
            // Here add is not called directly; advancing is left to heartSubmission.
            viewModel.heartSubmission(it, data)
        }
    }
}
