/*
 * Searches teaching content by keyword and pages the results into a TeachAdapter, 10 items per
 * request. A search starts from typed text or a history entry, resets paging and calls loadData.
 * The query runs in viewModelScope, and the success or error callback merges results and updates
 * showType and loadingData for the view.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.bean.main.TeachBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.SearchTeachAdapter
import com.lordator.sino.ui.main.adapter.TeachAdapter

/**
 * description:患教内容的搜索
 */
class TeachSearchViewModel:BaseViewModel() {
    /**
     * Query text for the request; a null value is sent as an empty string.
     */
    val searchStr = MutableLiveData<String>()
    val historyAdapter by lazy {  createHistoryAdapter()}
    val searchDataAdapter by lazy {  createDataAdapter()}
    /**
     * Next page to request. It starts at 1 and advances only when a response brings items.
     */
    var pageIndex = 1
    /**
     * Display state set by the code: 3 initially and after clearSearchData, 0 when a new search
     * starts, 1 when results exist, 2 when none.
     */
    private var showType = MutableLiveData<Int>(3)
    private var loadingData = MutableLiveData<Boolean>()

    fun getShowType(): MutableLiveData<Int> {
        return showType
    }

    fun isLoadingData(): MutableLiveData<Boolean> {
        return loadingData
    }

    /**
     * 适配器
     */

    private fun createHistoryAdapter()=SearchTeachAdapter()

    private fun createDataAdapter()=TeachAdapter(false)

    /**
     * Ignores a history entry with a null or empty name, so it never starts a blank search.
     */
    fun setSearchText(position: Int){
        historyAdapter.getItemData(position)?.let {
            if (it.searchName.isNullOrEmpty()){
                return
            }
            searchStr.value = it.searchName
            showLoadRefresh()
        }
    }

    fun showLoadRefresh(){
        showType.value = 0
        pageIndex = 1
        loadData()
    }

    fun refresh(){
        pageIndex = 1
        loadData()
    }

    /**
     * Leaves pageIndex as it is, because loadSuccess already advanced it after the previous page.
     */
    fun loadMore(){
        loadData()

    }

    fun clearSearchData(){
        searchStr.value = ""
        showType.value = 3
    }


    private fun loadData(){
        launchUI(viewModelScope,{

            RetrofitFac.iData.getSearchTeach(pageIndex,10,searchStr.value?:"")
        },::onSearchSuccess,::onSearchError)
    }

    private fun onSearchError(it: ResultThrowable) {
        loadFail()
    }

    private fun onSearchSuccess(list: List<TeachBean>?) {

        loadSuccess(list)
    }

    private fun loadFail() {
        // A failed page keeps state 1 if earlier results are still listed, and only shows 2 when
        // there is nothing to show.
        showType.value = if (searchDataAdapter.getLists()?.isNotEmpty() == true){
            1
        }else{
            2
        }
        loadingData.value = false
    }

     private fun loadSuccess( list:List<TeachBean>?) {
        val tempList =searchDataAdapter.getLists()?: ArrayList()
        // Page 1 replaces the list. For example, pageIndex 1 clears it, a 10-item reply sets
        // pageIndex to 2, and the next loadMore appends.
        if (pageIndex<=1){
            tempList.clear()
        }

        if (!list.isNullOrEmpty()){
            tempList.addAll(list)
            // An empty reply leaves pageIndex unchanged, so the next loadMore asks for the same
            // page again.
            pageIndex++
        }
        searchDataAdapter.setData(tempList)
        showType.value = if (tempList.isNotEmpty()) 1 else 2
        loadingData.value = false
    }
}
