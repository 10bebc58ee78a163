/*
 * Suspend function object that sends one statistics record for a menu and returns the server
 * response as is.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class StatisticsReport(
  private val key: String?,
  private val menuId: String,
  private val busId: String?
) : suspend () -> BaseResponse<Any> {
  override suspend fun invoke(): BaseResponse<Any> {
    val paramHashMap: MutableMap<String, Any?> = mutableMapOf(
        "key" to key,
        "channel" to 5,
        "menuId" to menuId,
        "busId" to busId
    )
    return RetrofitFac.iData.statistics(paramHashMap)
  }
}
