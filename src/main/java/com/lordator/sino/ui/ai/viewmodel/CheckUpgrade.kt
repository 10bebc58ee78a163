/*
 * Wraps the upgrade-status request as a no-argument suspend function that returns the server's
 * response unchanged.
 */
package com.lordator.sino.ui.ai.viewmodel

import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.http.RetrofitFac

class CheckUpgrade : suspend () -> BaseAiResponse<Boolean> {
    override suspend fun invoke(): BaseAiResponse<Boolean> {
        return RetrofitFac.iData.getUpgradeStatus()
    }
}
