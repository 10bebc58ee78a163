/*
 * Loads all addresses into a lazily created adapter on initModel or refresh, and turns the
 * adapter's list into showType for the view.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.settings.adapter.AddressAdapter

class AddressViewModel: BaseViewModel() {
    val adapter by lazy { AddressAdapter() }
    val showType = MutableLiveData(0) //0是默认值,1显示数据,2数据为空
    private fun loadData(){
        viewModelScope.launchUI({
            RetrofitFac.iData.loadAddressAll()
        },{
            adapter.setData(it)
            updateShowType()
        },{
            // Runs on failure too, so showType leaves 0. The adapter keeps its previous list, and
            // that list decides between 1 and 2.
            updateShowType()
        })
    }
    fun updateShowType(){
        adapter.lists.let {
            showType.value = if (it.isNullOrEmpty()) 2 else 1
        }
    }
    override fun initModel() {
        super.initModel()
        loadData()
    }
    fun refresh(){
        loadData()
    }
}
