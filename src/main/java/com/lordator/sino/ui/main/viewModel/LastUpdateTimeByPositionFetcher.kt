/*
 * Suspending fetcher that asks for last update times for the listHkData entry at the view model's
 * current position.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.GetPushTimeBean

class LastUpdateTimeByPositionFetcher(
    private val data: ChronicPushBean?,
    private val model: ChronicManagementViewModel,
) : suspend () -> BaseChronicResponse<List<GetPushTimeBean>> {
    /**
     * The position is read when this runs, not when the fetcher is built, and any null along the
     * chain sends an empty string.
     */
    override suspend operator fun invoke(): BaseChronicResponse<List<GetPushTimeBean>> =
        RetrofitFac.iData.getLastUpDataTime(3, data?.listHkData?.get(model.position) ?: "")
}
