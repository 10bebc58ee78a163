/*
 * Wraps the dictionary-list request as a suspending no-argument function, usable wherever such a
 * function is expected.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.health.mode.CategoriesBean
import okhttp3.RequestBody

class CategoryListFetcher(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<CategoriesBean> {
    override suspend fun invoke(): BaseChronicResponse<CategoriesBean> {
        // The same request body is sent on every invocation.
        return RetrofitFac.iData.getDictionaryList(requestJsonBody)
    }
}
