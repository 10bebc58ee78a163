/*
 * Drives a paged list screen. initModel starts loadStartData, which skips the call while loadEnd
 * is false, resets the page on refresh, checks the network and then calls the subclass's loadData.
 * The subclass reports back through loadSuccess, refreshSuccess or loadFail, and each of these
 * sets loadEnd to true and recomputes uiDataType from whether the adapter list is empty.
 */
package com.lordator.sino.ui.base.mvvm.viewModel

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils

abstract class BaseRecViewModel<T : Any> : BaseViewModel() {

    abstract val adapter: BaseBindRecAdapter<T>

    //------------ui---type------------------

    val uiDataType = MutableLiveData(UI_TYPE_NO)

    //加载结束
    val loadEnd = MutableLiveData(true)
    /**
     * Page to request next: it starts at 1, clearIndex resets it, and loadSuccess advances it only
     * when a page brings items.
     */
    var pageIndex = 1

    private val isOpenFirstLoad = true

    @CallSuper
    override fun initModel() {
        if (isOpenFirstLoad()) {
            loadStartData(true, true)
        }
    }

    open fun isOpenFirstLoad(): Boolean {
        return isOpenFirstLoad
    }

    open fun clearIndex() {
        pageIndex = 1
    }

    fun isShowDataView(): Boolean {
        return (uiDataType.value != null
                && uiDataType.value == UI_TYPE_DATA)
    }

    fun loadFail() {
        loadEnd.value = true
        showDataType()
    }

    fun loadStartData(isRefresh: Boolean, isShowLoad: Boolean) {
        val isLoad = loadEnd.value
        L.d(
            "loadTag",
            "isRefresh:" + isRefresh + ",isShowLoad:" + isShowLoad + ",isLoad:" + isLoad
        )
        // A null loadEnd counts as finished, so only an explicit false, meaning a load is still
        // running, turns this call away.
        if (isLoad!=null&&!isLoad) {
            return
        }
        loadEnd.value = false
        if (isRefresh) {
            clearIndex()
            if (isShowLoad) {
                uiDataType.value = UI_TYPE_LOAD
            }
        }
        // Without a network, loadData is skipped and the error state is shown even if the list
        // already holds items.
        if (!Utils.isNetConnected()) {
            loadEnd.value = true
            uiDataType.value = UI_TYPE_ERROR
            return
        }
        L.d(
            "loadTag",
            "loadData:" + isRefresh + ",isShowLoad:" + isShowLoad + ",isLoad:" + isLoad
        )
        loadData()
    }

    abstract fun loadData()

    open fun loadSuccess(list: List<T>?) {
        // Items are replaced while pageIndex is at most 1 and appended otherwise; for example, a
        // first page of 10 items gives 10 rows and pageIndex 2, and a later empty page leaves
        // pageIndex at 2.
        val newList = (adapter.lists ?: mutableListOf()) as MutableList<T>
        if(pageIndex<=1){
            newList.clear()
        }
        if (!list.isNullOrEmpty()) {
            newList.addAll(list)
            pageIndex += 1
        }
        adapter.setData(newList)
        loadEnd.value = true
        showDataType()
    }

    open fun refreshSuccess(list: List<T>?) {
        // All items are replaced whatever pageIndex is, and pageIndex is not changed.
        val newList = (adapter.lists ?: mutableListOf()) as MutableList<T>
        newList.clear()
        if (list != null) {
            newList.addAll(list)
        }
        adapter.setData(newList)
        loadEnd.value = true
        showDataType()
    }

    fun showDataType() {
        uiDataType.value = if (adapter.lists.isNullOrEmpty()) UI_TYPE_EMPTY else UI_TYPE_DATA
    }

    val lists: List<T>?
        get() = adapter.lists

    fun getItemData(position: Int): T? {
        return adapter.getItemData(position)
    }


    companion object {
        const val UI_TYPE_NO = 0
        const val UI_TYPE_LOAD = 1 //事件加载，主体隐藏
        const val UI_TYPE_DATA = 2 //显示主体内容
        const val UI_TYPE_EMPTY = 3 //数据为空，隐藏主体
        const val UI_TYPE_ERROR = 4 //出错，隐藏主体内容

    }
}
