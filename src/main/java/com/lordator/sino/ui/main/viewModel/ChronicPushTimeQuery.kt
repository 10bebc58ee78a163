/*
 * Wraps one fetch from RetrofitFac.iData.getLastUpDataTime, passing 3 and the bean's item, or an
 * empty string when either is null.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.GetPushTimeBean

class ChronicPushTimeQuery(private val bean: ChronicPushBean?){
     suspend operator fun invoke():  BaseChronicResponse<List<GetPushTimeBean>> {
        return RetrofitFac.iData.getLastUpDataTime(3, bean?.item ?: "")
    }
}
