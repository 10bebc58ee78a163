/*
 * Sends the id list given at construction as a JSON body to fetch satisfaction records, reading
 * that same list on every invoke.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.patient.model.SatisfactionRecord
import com.lordator.sino.utils.HttpCreate

/**
 * 获取满意度记录 Loader。
 */
class SatisfactionRecordsLoader(private val nameList: List<String?>?) : suspend () -> BaseResponse<List<SatisfactionRecord>> {
    override suspend fun invoke(): BaseResponse<List<SatisfactionRecord>> {
        // The list goes under the key "pidList"; the list and its entries may be null and are
        // passed to getRequestJsonBody as they are.
        return RetrofitFac.iData.GetUserSatisfactionRecord(HttpCreate.getRequestJsonBody(mutableMapOf("pidList" to nameList)))
    }
}
