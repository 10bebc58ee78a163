/*
 * Drives the teaching home list and two info-view queries. loadData asks for the page in
 * teachPageIndex for the current user, and onHomeListSuccess merges the reply into the adapter
 * before storing the server's next page. The two info-view calls share a loading dialog, and each
 * reports through its own SingleLiveEvent. refresh and clearIndex reset paging so that the next
 * reply replaces the list.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope

import com.lordator.sino.bean.main.TeachBaseBean
import com.lordator.sino.bean.main.TeachBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.main.adapter.TeachAdapter
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.SingleLiveEvent

/**
 * description: 患教模块
 */

 class TeachViewModel : BaseRecViewModel<TeachBean>() {
    override val adapter: TeachAdapter by lazy { createAdapter() }
    /**
     * A null teachPageIndex means the first page, and it is sent as 1. After each response it takes the
     * server's pageIndex, so the server decides the next page.
     */
    private var teachPageIndex: Int? = null

     /**
      * Single-fire events set to true when the info-view reply body is null, and false otherwise.
      */
     var leftS: SingleLiveEvent<Boolean> = SingleLiveEvent()
     var right: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private fun createAdapter(): TeachAdapter = TeachAdapter(true)

    /**
     * Shows a loading dialog that either callback dismisses.
     */
    fun getQuestLeftInfoView() {
        showLoadDialog()
        launchUI(viewModelScope,{
            RetrofitFac.iData.GetQustInfoView(19)
        },::onLeftInfoSuccess,::onLeftInfoError)
    }

    private fun onLeftInfoSuccess(it: Any?) {
        dismissDialog()
        leftS.value = it == null
    }

    /**
     * On error the dialog closes but leftS is not set, so observers receive nothing.
     */
    private fun onLeftInfoError(it: ResultThrowable) {
        dismissDialog()
        System.out.println()
    }

     fun getQuestRightInfoView() {
         showLoadDialog()
        launchUI(viewModelScope,{
            RetrofitFac.iData.GetQustInfoView(18)
        },::onRightInfoSuccess,::onRightInfoError)
    }

    private fun onRightInfoSuccess(it: Any?) {
        dismissDialog()
        right.value = it == null
    }

    private fun onRightInfoError(it: ResultThrowable) {
        dismissDialog()
        System.out.println()
    }

    override fun loadData() {
        launchUI(viewModelScope,{
            // Uses user id 0 when no user info is held.
            RetrofitFac.iData.getTeachHomeList(
                (teachPageIndex?:1),
                MyConstants.UserCommon.userInfo?.id ?: 0)
        },::onHomeListSuccess,::onHomeListError)

    }

    private fun onHomeListSuccess(it: TeachBaseBean?) {
        // loadSuccess runs before teachPageIndex is updated, so it clears the list only for the first
        // page.
        loadSuccess(it?.sufferingList)
        // A null reply sets teachPageIndex to null, so the next load is treated as the first page
        // and clears the list.
        teachPageIndex = it?.pageIndex
    }

    private fun onHomeListError(it: ResultThrowable) {
        loadFail()
    }

    override fun clearIndex() {
        teachPageIndex = null
    }

    override fun loadSuccess(list: List<TeachBean>?) {
        val tempList = adapter.getLists() ?: ArrayList()
        if (teachPageIndex == null) {
            tempList.clear()
        }
        if (!list.isNullOrEmpty()) {
            tempList.addAll(list)
        }
        // An empty merged list is not passed to the adapter. showDataType then decides what the
        // view shows.
        if (tempList.isNotEmpty()) {
            adapter.setData(tempList)
        }
        // Marks loading as ended whether or not items arrived.
        loadEnd.value = true
        showDataType()
    }

    fun loadMore(){
        loadData()
    }

    /**
     * Same reset as clearIndex, followed by an immediate reload of the first page.
     */
    fun refresh(){
        teachPageIndex = null
        loadData()
    }
}
