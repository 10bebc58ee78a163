/*
 * Wraps the getOnlyStatus request as a suspending no-argument function keyed by the current user's
 * pid.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.NewChronicFragment

class OnlyStatusQuery : suspend () -> BaseChronicResponse<Boolean> {

    override suspend operator fun invoke(): BaseChronicResponse<Boolean> {
        // The pid is read on each call and is null when NewChronicFragment.userInfo is unset; the
        // null is passed on as is.
        val pid = NewChronicFragment.userInfo?.pid
        return RetrofitFac.iData.getOnlyStatus(pid, 10)
    }
}
