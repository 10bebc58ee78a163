package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import kotlinx.coroutines.CoroutineScope

class SubmitHeartRateData(private val list: List<PutDataBean>,private val model: ChronicManagementViewModel,
    private val dataVersion:Int,private  val chronicData: ChronicPushBean?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Clears the pending heart-rate flag before advancing, because no submission will follow.
        if (list.size == 0) {
            model.putHeartRate = false
            if (dataVersion == model.cuntVersion) {
                    model.add()
            }
            return
        }
        // A non-empty list is handed to the view model, which is then responsible for advancing
        // the chain.
        model.heartSubmission(list,chronicData,dataVersion)
    }
}
