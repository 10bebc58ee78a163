/*
 * Suspending fetcher that requests IM login data, sending the given map as parameters and
 * returning the server's index bean.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.ChronicImBeanIndex

class ImLoginFetcher(
    private val map: Map<String, Any?>,
) : suspend () -> BaseChronicResponse<ChronicImBeanIndex> {
    override suspend operator fun invoke(): BaseChronicResponse<ChronicImBeanIndex> =
        RetrofitFac.iData.getImLoginData(map)
}
