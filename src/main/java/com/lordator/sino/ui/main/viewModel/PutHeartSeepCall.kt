/*
 * Holds a prepared request body and, each time it is invoked, sends it with putHeartSeep,
 * returning a response with untyped data.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import okhttp3.RequestBody

class PutHeartSeepCall(
    private val it: RequestBody
) : suspend () -> BaseChronicResponse<Any> {

    override suspend fun invoke(): BaseChronicResponse<Any> = RetrofitFac.iData.putHeartSeep(it)
}
