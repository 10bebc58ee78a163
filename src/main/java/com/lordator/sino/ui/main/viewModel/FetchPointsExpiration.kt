/*
 * Posts a points-expiration query for the given pids as a JSON body, rebuilt on each invocation so
 * the locale is read at call time.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.PointsExpirationBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.LocaleUtils

class FetchPointsExpiration(private val pids: List<String?>) :
    suspend () -> BaseResponse<PointsExpirationBean> {
    override suspend fun invoke(): BaseResponse<PointsExpirationBean> {
        val bodyParm = mutableMapOf<String, Any>().apply {
            put("channel", 5)
            put("pids", pids)
            // Language goes as the string "2" for English config, otherwise "1".
            put("language", if (LocaleUtils.isEnConfig()) "2" else "1")
        }
        val requestJsonBody = HttpCreate.getRequestJsonBody(bodyParm)
        return RetrofitFac.iData.getPointsExpiration(requestJsonBody)
    }
}
