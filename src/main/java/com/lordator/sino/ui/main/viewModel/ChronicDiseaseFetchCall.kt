/*
 * Chooses between two endpoints for chronic disease data. With no id it fetches the default
 * record; otherwise it queries by the given id.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.ChronicImBeanIndex

/**
 * 异步函数，用于获取慢性病数据。
 * @param id 监护人ID，为空时调用getChronicDisease
 * @return BaseChronicResponse<ChronicImBeanIndex?> 慢性病数据响应
 */
class ChronicDiseaseFetchCall(private val id: String?) : suspend () -> BaseChronicResponse<ChronicImBeanIndex?> {

    override suspend fun invoke(): BaseChronicResponse<ChronicImBeanIndex?> {
        // Null and empty ids both take the first branch. For example, id = "" calls
        // getChronicDisease, while id = "42" calls getBuildMuseId("42").
        val response: BaseChronicResponse<ChronicImBeanIndex?> = if(id.isNullOrEmpty()){
            // The unchecked cast assumes this endpoint's body is a ChronicImBeanIndex.
            RetrofitFac.iData.getChronicDisease() as BaseChronicResponse<ChronicImBeanIndex?>
        }else{
            RetrofitFac.iData.getBuildMuseId(id)
        }
        return response
    }
}
