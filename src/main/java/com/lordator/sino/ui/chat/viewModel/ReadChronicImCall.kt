/*
 * Exposes the read-marker request as a no-argument suspend function object that returns the
 * server's BaseChronicResponse.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac

/**
 * 已读标记调用
 *
 */
class ReadChronicImCall : suspend () -> BaseChronicResponse<Any> {
    override suspend operator fun invoke(): BaseChronicResponse<Any> =
        RetrofitFac.iData.chronicImRead()
}
