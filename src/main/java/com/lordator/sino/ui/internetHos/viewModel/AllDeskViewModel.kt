/*
 * Fetches the department list through RetrofitFac and passes the outcome to the base class's
 * loadSuccess or loadFail, building the adapter lazily on first use.
 */
package com.lordator.sino.ui.internetHos.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.hos.DeptModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.internetHos.adapter.AllDeskAdapter

/**
 * 线上医院
 * 全部科室
 *
 */
class AllDeskViewModel : BaseRecViewModel<DeptModel>() {
    /**
     * Created once, on first access, and reused afterwards.
     */
    override val adapter: AllDeskAdapter
            by lazy { createAdapter() }

    private fun createAdapter(): AllDeskAdapter {
        return AllDeskAdapter()
    }

    private fun onLoadSuccess(list: List<DeptModel>?) {
        return loadSuccess(list)
    }

    /**
     * The error detail is not passed on; only loadFail runs.
     */
    private fun onLoadFailed(it: ResultThrowable) {
        return loadFail()
    }

    override fun loadData() {
        launchUI(viewModelScope, {
            // The query is sent with a null argument.
            RetrofitFac.iData.deskInterData(null)
        }, {
            onLoadSuccess(it)
        }, {
            onLoadFailed(it)
        })
    }
}
