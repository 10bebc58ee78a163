/*
 * Fetches the family list through the shared Retrofit service as a parameterless suspend function
 * object and returns the response unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean

/**
 * 异步函数，用于获取Chronic Family列表。
 *
 * @return BaseChronicResponse<MutableList<FamilyListBean>> 包含Chronic Family列表的响应
 */
class ChFamilyListFetchCall : suspend () -> BaseChronicResponse<MutableList<FamilyListBean>> {

    override suspend fun invoke(): BaseChronicResponse<MutableList<FamilyListBean>> {
        // The list type is mutable, so callers can edit the returned entries in place.
        return RetrofitFac.iData.getChFamilyList()
    }
}
