/*
 * Wraps the to-do request in a suspending invoke.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.HomeToDoBean
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class FetchToDoList(private val enConfig: Boolean) {

    /**
     * enConfig true sends 2 as the first argument and false sends 1; the second argument is always
     * 1.
     */
    suspend operator fun invoke(): BaseResponse<List<HomeToDoBean>> =
        RetrofitFac.iData.getToDoCase(if (enConfig) 2 else 1, 1)
}
