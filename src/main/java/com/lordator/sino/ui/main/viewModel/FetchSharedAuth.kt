/*
 * Wraps the shared-auth request as a suspend function object; the body is fixed at construction,
 * and ChronicSherBeanIndex comes back without a BaseChronicResponse wrapper.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.ChronicSherBeanIndex

import okhttp3.RequestBody

class FetchSharedAuth(private val requestJsonBody: RequestBody) : suspend () -> ChronicSherBeanIndex {
    override suspend operator fun invoke(): ChronicSherBeanIndex {
        return RetrofitFac.iData.getSharedAuth(requestJsonBody)
    }
}
