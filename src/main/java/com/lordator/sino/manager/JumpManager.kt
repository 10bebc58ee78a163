package com.lordator.sino.manager

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.Page

/**
 * 跳转统计请求
 */
suspend fun sendJumpStatistics(key: String, data: Page?) =
    RetrofitFac.iData.statistics(
        mutableMapOf<String, Any>("key" to key, "channel" to 5, "menuId" to (data?.id ?: "0"))
    )

/**
 * Thin wrapper with no arguments; callers handle errors and the response shape.
 */
suspend fun fetchSelfPatCards() =
    RetrofitFac.iData.getSelfPatCards()
