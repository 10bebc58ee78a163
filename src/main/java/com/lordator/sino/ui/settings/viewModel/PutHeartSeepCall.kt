/*
 * Keeps a JSON request body; invoking this suspend function object uploads it through
 * RetrofitFac.iData.putHeartSeep and returns the untyped response.
 */
package com.lordator.sino.ui.settings.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class PutHeartSeepCall(private val requestJsonBody: RequestBody) : suspend () -> BaseChronicResponse<Any> {
    override suspend fun invoke(): BaseChronicResponse<Any> {
        return RetrofitFac.iData.putHeartSeep(requestJsonBody)
    }
}
