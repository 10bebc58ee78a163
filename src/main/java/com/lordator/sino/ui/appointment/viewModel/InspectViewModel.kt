/*
 * Supplies InspectAdapter with the list from inspectData, passing the result or a failure to
 * BaseRecViewModel through loadSuccess or loadFail. It also reports usage keys to the statistics
 * endpoint. isHasNumber and hosId are public state that is never read here.
 */
package com.lordator.sino.ui.appointment.viewModel

import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.appointment.adapter.InspectAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.main.mode.InspectModel

class InspectViewModel : BaseRecViewModel<InspectModel>() {

    /**
     * Lazy, so the adapter is created the first time the base class or the view asks for it.
     */
    override val adapter: InspectAdapter by lazy { InspectAdapter() }

    var isHasNumber = false

    var hosId :Int? = null

    override fun loadData() {
        // The reply goes straight to loadSuccess, and any error goes to loadFail.
        launchUI(viewModelScope,
            block = {
                RetrofitFac.iData.inspectData()
            },
            onResult = {
                loadSuccess(it)
            },
            onError = {
                loadFail()
            }
        )
    }



    /**
     * @param key 需要统计的参数KEY
     */
    fun statistics(key: String) {
        // Sends the key with channel 5 and menuId 0, and ignores the outcome.
        launchUI(
            viewModelScope,
            block = {
                RetrofitFac.iData.statistics(mutableMapOf("key" to key, "channel" to 5, "menuId" to 0))
            },
            onResult = {
                println()
            },
            onError = {
                println()
            }
        )
    }

}
