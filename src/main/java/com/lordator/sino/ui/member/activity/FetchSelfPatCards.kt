/*
 * Wraps the request for the user's own card list as a suspend function, so callers get it by
 * invoking an instance.
 */
package com.lordator.sino.ui.member.activity

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

/**
 * 获取本人卡列表的挂起任务
 */
class FetchSelfPatCards : suspend () -> BaseResponse<List<Any>> {
    override suspend fun invoke(): BaseResponse<List<Any>> = RetrofitFac.iData.getSelfPatCards()
}
