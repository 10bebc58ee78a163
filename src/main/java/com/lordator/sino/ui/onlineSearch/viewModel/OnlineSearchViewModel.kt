/*
 * View model for the online consultation search screen. searchData reads searchStr, stores the
 * query through DbController, sets showType to searching and then to results or the empty state
 * when the request ends. getFollowDocList fills the attention adapter with at most four followed
 * doctors and sets isShowMore. After each history or attention change, isShow recomputes both
 * visibility flags from the adapters' lists; initModel loads stored history first.
 */
package com.lordator.sino.ui.onlineSearch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.onlinesearch.OnlineSearchListBean
import com.lordator.sino.db.DbController
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.doctor.model.FollowDocList
import com.lordator.sino.ui.onlineSearch.adapter.OnlineSearchDataAdapter
import com.lordator.sino.ui.onlineSearch.adapter.OnlineSearchHistoryAdapter
import com.lordator.sino.ui.search.adapter.MyOnLineAttentionAdapter

/**
 * 在线问诊搜索
 */
class OnlineSearchViewModel : BaseViewModel() {

    private fun createAttentionAdapter() = MyOnLineAttentionAdapter()

    val attentionAdapter by lazy {
        createAttentionAdapter()
    }

    val isShowAttention = MutableLiveData<Boolean>()

    private fun onFollowDocListLoaded(viewModel: OnlineSearchViewModel, list: List<FollowDocList>?) {
        var data = list
        // Lists longer than four are cut: six doctors show the first four with isShowMore true;
        // four or fewer show all with it false.
        if ((list?.size ?: 0) > 4) {
            viewModel.isShowMore.value = true
            data = list?.subList(0, 4)
        } else {
            viewModel.isShowMore.value = false
        }
        viewModel.attentionAdapter.setData(data?.toMutableList())
        isShow()
    }

    /**
     * A failed request empties the attention list, which hides that section through isShow.
     */
    private fun onFollowDocListError(viewModel: OnlineSearchViewModel, throwable: ResultThrowable) {
        viewModel.attentionAdapter.cleaner()
        isShow()
    }

    fun getFollowDocList() {
        viewModelScope.launchUI(block = {
            RetrofitFac.iData.getFollowDocList(2)
        }, successBlock = { onFollowDocListLoaded(this, it) }, failBlock = { onFollowDocListError(this, it) })
    }

    val isShowMore = MutableLiveData<Boolean>()

    private fun createHistoryAdapter() = OnlineSearchHistoryAdapter()

    val historyAdapter by lazy {
        createHistoryAdapter()
    }

    val isShowHistory = MutableLiveData<Boolean>()

    private fun onSearchLoaded(viewModel: OnlineSearchViewModel, bean: OnlineSearchListBean?) {
        // A null bean or one with both lists empty shows the empty state and leaves the adapter's
        // previous data in place.
        if (bean?.deptList.isNullOrEmpty() && bean?.docList.isNullOrEmpty()) {
            viewModel.showType.value = 2
            return
        }
        viewModel.searchDataAdapter.setData(bean)
        viewModel.showType.value = 1
    }

    /**
     * Any failure shows the same empty state as a search with no results.
     */
    private fun onSearchError(viewModel: OnlineSearchViewModel, throwable: ResultThrowable) {
        viewModel.showType.value = 2
    }

    fun searchData() {
        val param = searchStr.value
        if (param.isNullOrEmpty())
            return
        // The query is saved to history before the request, so it stays recorded even if the
        // search fails.
        DbController.get().insertSearch(param)
        showType.value = 0
        viewModelScope.launchUI(block = {
            RetrofitFac.iData.portalOnlineSearch(param)
        }, successBlock = { onSearchLoaded(this, it) }, failBlock = { onSearchError(this, it) })
    }

    val searchStr = MutableLiveData<String>()

    private fun createSearchDataAdapter() = OnlineSearchDataAdapter()

    val searchDataAdapter by lazy {
        createSearchDataAdapter()
    }

    /**
     *  1  为搜索结果
     *  2  为缺省
     *  3  搜索历史
     *  0  搜索中
     */
    val showType = MutableLiveData<Int>(3)

    /**
     * Stored history is loaded into the adapter before the visibility flags are computed from it.
     */
    override fun initModel() {
        super.initModel()
        val search = DbController.get().querySearchList()
        historyAdapter.setData(search)
        isShow()
    }

    fun isShow() {
        // Elvis binds tighter than the comparison, so each flag is true only for a non-null,
        // non-empty list.
        isShowHistory.value = historyAdapter.lists?.size ?: 0 > 0
        isShowAttention.value = attentionAdapter.lists?.size ?: 0 > 0
    }

    /**
     * Reloading from the database picks up queries that searchData inserted since the screen
     * opened.
     */
    fun clearSearchData() {
        searchStr.value = ""
        val data = DbController.get().querySearchList()
        historyAdapter.setData(data)
        isShow()
    }

    /**
     * The stored history is deleted and the adapter cleared, so isShowHistory becomes false.
     */
    fun clearSearchAll() {
        DbController.get().deleteAll()
        historyAdapter.setData(null)
        isShow()
    }

}
