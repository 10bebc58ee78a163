/*
 * Suspending fetcher that asks for last update times for the bean's item, using the same fixed
 * first argument 3.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.GetPushTimeBean

class LastUpdateTimeFetcher(
    private val data: ChronicPushBean?,
) : suspend () -> BaseChronicResponse<List<GetPushTimeBean>> {
    /**
     * A null bean or null item sends an empty string instead.
     */
    override suspend operator fun invoke(): BaseChronicResponse<List<GetPushTimeBean>> =
        RetrofitFac.iData.getLastUpDataTime(3, data?.item ?: "")
}
