/*
 * Turns a Retrofit callback for a HiStatus list into one Int passed to onResult, which each
 * completion path invokes exactly once.
 */
package com.lordator.sino.ui.settings.viewModel

import com.lordator.sino.ui.cgm.model.HiStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HuaweiHealthModelGetIsOpenHealthClosure(private val onResult: (Int) -> Unit) : Callback<MutableList<HiStatus>> {
    override fun onFailure(call: Call<MutableList<HiStatus>>, t: Throwable) {
        onResult.invoke(-1)
    }

    override fun onResponse(
        call: Call<MutableList<HiStatus>>,
        response: Response<MutableList<HiStatus>>
    ) {
        // A 401 reports -1, the same value as a transport failure, so onResult cannot tell them
        // apart.
        if (response.code() == 401) {
            onResult.invoke(-1)
            return
        }
        // A null or empty body falls through to 2; otherwise only the first element counts, e.g.
        // opinions [1, 0] report 1.
        response.body()?.let {
            if (it.size != 0) {
                onResult.invoke(it[0].opinion)
                return
            }
        }
        onResult.invoke(2)
    }
}
