/*
 * Acts as a suspend step in the view model's submission chain and keeps no state of its own. It
 * works only through the view model's isPutSleep flag, its cuntVersion and its recurrentSubmission
 * method.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * 列表为空时重置 putSleep 并按版本继续下一步，否则继续递归提交
 */
class RecurrentSubmission(
    private val list: List<PutDataBean>,
    private val viewModel: ChronicManagementViewModel,
    private val dataVersion: Int,
    private val chronicData: ChronicPushBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (list.size == 0) {
            // isPutSleep is cleared even when the version check below fails.
            viewModel.isPutSleep = false
            if (dataVersion == viewModel.cuntVersion) {
                viewModel.add()
            }
            return
        }
        // Passes the same dataVersion along, so later steps keep the same version check.
        viewModel.recurrentSubmission(list, chronicData, dataVersion)
    }
}
