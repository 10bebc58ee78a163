/*
 * Suspending fetcher that calls GetQustInfoView with the fixed argument 18 and returns the untyped
 * response.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class QuestInfoView18Fetcher : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        RetrofitFac.iData.GetQustInfoView(18)
}
