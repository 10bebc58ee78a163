/*
 * Runs a paged search of teaching content. The query in searchStr is sent with the page index, a
 * page size of 20, a fixed category scope and a language code, and the results are loaded into
 * searchDataAdapter. showLoadRefresh, refresh and setSearchText reset pageIndex to 1, while
 * loadMore keeps it. showType starts at 3 and is reset to 3 on clear, set to 0 before a fresh
 * load, then set to 1 or 2 when the adapter has items or is empty.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.NewSearchTeachAdapter
import com.lordator.sino.ui.main.adapter.SearchTeachAdapter
import com.lordator.sino.ui.main.mode.NewTeachBaseBean
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.LocaleUtils

class NewTeachSearchViewModel : BaseViewModel() {

    val searchStr = MutableLiveData<String>()
    val historyAdapter: SearchTeachAdapter by lazy { createHistoryAdapter() }
    val searchDataAdapter: NewSearchTeachAdapter by lazy { createSearchAdapter() }
    /**
     * pageIndex advances only when a page returns items, so an empty or failed load leaves the
     * next loadMore requesting the same page.
     */
    private var pageIndex = 1

    val showType = MutableLiveData<Int>(3)

    val isLoadingData = MutableLiveData<Boolean>()

    /**
     * 创建 搜索 的adapter
     *
     */
    private fun createSearchAdapter(): NewSearchTeachAdapter {
        return NewSearchTeachAdapter(false)
    }

    /**
     * 创建 历史 记录
     *
     * @return SearchTeachAdapter
     */
    private fun createHistoryAdapter(): SearchTeachAdapter {
        return SearchTeachAdapter()
    }



    fun clearSearchData(){
        searchStr.value = ""
        showType.value = 3

    }


    private fun loadData(){
        val map: MutableMap<String, Any> = mutableMapOf()
        val reqMap: MutableMap<String, Any> = mutableMapOf()
        reqMap["pageIndex"] = pageIndex
        reqMap["pageSize"] = 20
        reqMap["categoryScope"] = "PatientApp"
        reqMap["lang"] = if (LocaleUtils.isEnConfig()) "en-us" else "zh-cn"
        // A null query is sent as an empty string.
        reqMap["searchValue"] = searchStr.value ?: ""
        map["reqDto"] = reqMap
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)

        // A successful response goes to onLoadSuccess, and a ResultThrowable goes to onLoadError.
        viewModelScope.launchChronicUI({ RetrofitFac.iData.getPageList(requestJsonBody) }, { onLoadSuccess(it) }, {onLoadError(it)})
    }

    private fun onLoadSuccess(bean: NewTeachBaseBean?) {
        loadSuccess(bean?.pageData)
    }

    /**
     * 加载失败
     */
    private fun loadFail() {
        // A failure keeps earlier results visible: with 20 items already loaded showType becomes
        // 1, and with none it becomes 2.
        showType.value = if (searchDataAdapter.lists.isNullOrEmpty()) 2 else 1
        isLoadingData.value = false
    }

    private fun loadSuccess(list: List<NewTeachBean>?) {
        val lists: MutableList<NewTeachBean> = searchDataAdapter.lists ?: mutableListOf()
        // On page 1 the adapter's existing list is emptied so that a new query replaces old
        // results, while later pages append to it.
        if (pageIndex <= 1) lists.clear()
        if (!list.isNullOrEmpty()) {
            lists.addAll(list)
            pageIndex++
        }
        searchDataAdapter.setData(lists)
        showType.value = if (lists.isEmpty()) 2 else 1
        isLoadingData.value = false
    }

    private fun onLoadError(throwable: ResultThrowable) {
        loadFail()
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        loadData()
    }

    /**
     * 刷新
     */
    fun refresh() {
        pageIndex = 1
        loadData()
    }

    /**
     * 获取 搜索内容
     *
     * @param index Int
     */
    fun setSearchText(index: Int) {
        val data = historyAdapter.getItemData(index)
        // Returns early, keeping the current query, if the history item or its name is missing or
        // empty.
        val name = data?.searchName ?: return
        if (name.isEmpty()) return
        searchStr.value = name.toString()
        showLoadRefresh()
    }

    fun showLoadRefresh(){
        showType.value = 0
        pageIndex = 1
        loadData()
    }


}
