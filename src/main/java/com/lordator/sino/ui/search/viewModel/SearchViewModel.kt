/*
 * Backs a search screen: it loads saved search history from the local database into a history
 * adapter, fetches the followed doctors list and a department and doctor search result over the
 * network, and trims each list before handing it to its adapter. LiveData flags tell the view
 * which sections to show, and isShow recomputes the history and followed flags from the adapters'
 * current contents, so the methods that refill or clear those adapters call it afterwards.
 * searchData sets showType to 0 before its request, and the callbacks move it to 1 or 2. Intent
 * extras are read separately by initIntent.
 */
package com.lordator.sino.ui.search.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.search.SearchBean
import com.lordator.sino.db.DbController
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.appointment.model.NewDeptBean
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.ui.appointment.model.SearchDocBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.search.adapter.MyAttentionAdapter
import com.lordator.sino.ui.search.adapter.SearchDeptAdapter
import com.lordator.sino.ui.search.adapter.SearchDocAdapter
import com.lordator.sino.ui.search.adapter.SearchHistoryAdapter

class SearchViewModel : BaseViewModel() {
    var searchListBean: SearchDocBean? = null


    var addressName: String? = null
    var patName: String? = null
    var patId: Int? = null
    /**
     * Each adapter is created on first access and the same instance is then refilled on every
     * load.
     */
    val historyAdapter: SearchHistoryAdapter by lazy { createHistoryAdapter() }
    val attentionAdapter: MyAttentionAdapter by lazy { createAttentionAdapter() }
    val searchDocAdapter: SearchDocAdapter by lazy { createSearchDocAdapter() }
    val searchDeptAdapter: SearchDeptAdapter by lazy { createSearchDeptAdapter() }

    val searchStr = MutableLiveData<String>()

    val isShowAttention = MutableLiveData<Boolean>()
    val isShowHistory = MutableLiveData<Boolean>()
    val isShowMore = MutableLiveData<Boolean>()
    /**
     * For isShowDoc and isShowDept, 0 means the list is empty, 1 means every item is shown, and 2
     * means the list was cut to three.
     */
    var isShowDoc = MutableLiveData<Int>()
    var isShowDept = MutableLiveData<Int>()

    private fun createAttentionAdapter(): MyAttentionAdapter {
        return MyAttentionAdapter()
    }


    private fun createHistoryAdapter(): SearchHistoryAdapter {
        return SearchHistoryAdapter()
    }

    private fun createSearchDeptAdapter(): SearchDeptAdapter {
        return SearchDeptAdapter()
    }

    private fun createSearchDocAdapter(): SearchDocAdapter {
        return SearchDocAdapter()
    }


    /**
     * 已关注列表加载完成,超过4条时只显示前4条
     */
    private fun onAttentionLoaded(list: MutableList<NewDocBean>?) {
        // With six items, isShowMore becomes true and the adapter gets a sublist view of items 0
        // to 3; with exactly four, isShowMore is false and all four are shown.
        var lists = list
        if ((lists?.size ?: 0) > 4) {
            isShowMore.value = true
            lists = list?.subList(0, 4)
        } else {
            isShowMore.value = false
        }
        attentionAdapter.setData(lists)
        isShow()
    }

    private fun onAttentionError(it: ResultThrowable) {
        // On failure the followed list is cleared, so isShow hides that section.
        attentionAdapter.cleaner()
        isShow()
    }

    /**
     * 搜索列表显示数据
     */
    private fun onSearchResult(bean: SearchDocBean?) {
        // The whole response is kept here, while the adapters receive at most three entries of
        // each list.
        searchListBean = bean
        val deptList = bean?.deptList
        val docList = bean?.docList
        // When both lists are null or empty, showType becomes 2 and the adapters and the doc and
        // dept flags keep their previous values.
        if (deptList.isNullOrEmpty() && docList.isNullOrEmpty()) {
            showType.value = 2
            return
        }
        if ((deptList?.size ?: 0) > 3) {
            val list = ArrayList<NewDeptBean>()
            // With five departments, indexes 0, 1 and 2 are copied and isShowDept becomes 2; the
            // non-null assertion holds because a size above three means the list exists.
            for (index in 0..2) {
                list.add(deptList!![index])
            }
            isShowDept.value = 2
            searchDeptAdapter.setData(list)
        } else {
            searchDeptAdapter.setData(deptList?.toMutableList())
            // The flag is read back from the adapter, so a null list also counts as size zero and
            // gives 0.
            if ((searchDeptAdapter.getLists()?.size ?: 0) == 0) {
                isShowDept.value = 0
            } else {
                isShowDept.value = 1
            }
        }
        // Doctors follow the same three-item rule as departments.
        if ((docList?.size ?: 0) > 3) {
            val list = ArrayList<NewDocBean>()
            for (index in 0..2) {
                list.add(docList!![index])
            }
            isShowDoc.value = 2
            searchDocAdapter.setData(list)
        } else {
            searchDocAdapter.setData(docList?.toMutableList())
            if ((searchDocAdapter.getLists()?.size ?: 0) == 0) {
                isShowDoc.value = 0
            } else {
                isShowDoc.value = 1
            }
        }
        showType.value = 1
    }

    private fun onSearchError(it: ResultThrowable) {
        showType.value = 2
    }

    private fun onStatisticsSuccess(o: Any?) {
        println()
    }

    private fun onStatisticsError(it: ResultThrowable) {
        println()
    }

    /**
     * 清空搜索历史
     */
    fun clearSearchAll() {
        // All saved history is deleted from the database before the adapter is emptied and the
        // history section is hidden.
        DbController.get().deleteAll()
        historyAdapter.setData(null)
        isShow()
    }

    /**
     * 清空搜索文字框并刷新搜索历史
     */
    fun clearSearchData() {
        // The search text is emptied and history is reloaded from the database, which includes
        // terms stored by searchData.
        searchStr.value = ""
        val list = DbController.get().querySearchList()
        historyAdapter.setData(list)
        isShow()
    }

    /**
     * 删除历史搜索某一条
     */
    fun deleteItem(user: SearchBean?) {
        historyAdapter.removeItemData(user)
        DbController.get().deleteItem(user)
    }

    override fun initModel() {
        super.initModel()
        val list = DbController.get().querySearchList()
        historyAdapter.setData(list)
        isShow()
    }


    fun isShow() {
        // A section is visible only when its adapter holds at least one item; a null list counts
        // as empty.
        isShowHistory.value = (historyAdapter.getLists()?.size ?: 0) > 0
        isShowAttention.value = (attentionAdapter.getLists()?.size ?: 0) > 0
    }

    fun initIntent(intent: Intent) {
        patName = intent.getStringExtra("patName")
        // patId becomes -1 when the extra is absent.
        patId = intent.getIntExtra("patId", -1)
        addressName = intent.getStringExtra("AddressName")
    }

    /**
     * 查询已关注列表
     */
    fun loadConsulted() {
        viewModelScope.launchVerificationUI({ RetrofitFac.iData.getAptDocList() }, {
            onAttentionLoaded(it?.toMutableList())
        }, {
            onAttentionError(it)
        })
    }

    /**
     * 科室科目搜索结果
     */
    fun searchData() {
        val name = searchStr.value?.trim()
        // Blank or whitespace-only text does nothing; otherwise the trimmed term is saved to
        // history before the request starts.
        if (!name.isNullOrEmpty()) {
            DbController.get().insertSearch(name)
            showType.value = 0
            viewModelScope.launchVerificationUI({ RetrofitFac.iData.getSearchRes(name) }, {
                onSearchResult(it)
            }, {
                onSearchError(it)
            })
        }
    }

    /**
     * 科室科目搜索统计
     */
    fun statistics(key: String) {
        viewModelScope.launchUI({
            // The request map sends the key together with a fixed channel of 5 and menuId of 0.
            val map = mutableMapOf("key" to key, "channel" to 5, "menuId" to 0)
            RetrofitFac.iData.statistics(map)
        }, {
            onStatisticsSuccess(it)
        }, {
            onStatisticsError(it)
        })
    }
    /**
     *  0 请求数据中   1 数据展示   2 数据为空
     */
    val showType = MutableLiveData(3)
}
