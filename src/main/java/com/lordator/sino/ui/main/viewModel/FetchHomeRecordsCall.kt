/*
 * Packages a prepared body into a callable that, when invoked, fetches the home records; the
 * response's data may be null.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.RecordsBean
import okhttp3.RequestBody

class FetchHomeRecordsCall(
    private val it: RequestBody
) : suspend () -> BaseChronicResponse<RecordsBean?> {

    override suspend fun invoke(): BaseChronicResponse<RecordsBean?> =
        RetrofitFac.iData.getHomeMyRecords(it)
}
