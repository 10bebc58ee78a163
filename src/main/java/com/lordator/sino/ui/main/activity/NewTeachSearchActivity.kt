/*
 * Runs a search screen that shows a fixed set of suggested terms in a wrapping flexbox list and
 * the results in a vertical list; both adapters belong to NewTeachSearchViewModel. Pressing the
 * keyboard's search key, or pulling to refresh or load more, sends the request to the view model.
 * The view model's isLoadingData LiveData then closes the refresh layout's spinners once it turns
 * false. Tapping a suggestion passes its position back to the view model, and tapping a result
 * hides the keyboard and opens a web detail page built from that item.
 */
package com.lordator.sino.ui.main.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.search.SearchBean
import com.lordator.sino.databinding.ActivityNewTeachSearchBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.viewModel.NewTeachSearchViewModel
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.KeyboardsUtils
import com.lordator.sino.utils.Utils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class NewTeachSearchActivity : BaseActivity<ActivityNewTeachSearchBinding>() {
    private val layoutId = R.layout.activity_new_teach_search
    /**
     * The view model owns both adapters and the loading state, so this activity only wires views
     * and listeners to them.
     */
    override val viewModel by viewModels<NewTeachSearchViewModel>()
    override val variableId: Int get() = 45
    override val layoutResId: Int get() = layoutId

    override fun initData() {
        initHistoryData()
    }

    override fun initEvent() {
        viewBind.tvCancel.singleClick {
            finish()
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // The observation is tied to this activity's lifecycle, so updates stop arriving once the
        // activity is destroyed.
        viewModel.isLoadingData.observe(this) {
            onLoadingChanged(it)
        }
    }

    private fun onLoadingChanged(status: Boolean?) {
        // A null value is ignored, and only false closes the spinners.
        if (status == null) return
        if (status == true) {

        } else {
            // Both load-more and refresh are finished, because this callback cannot tell which
            // gesture started the load.
            finishLoading()
        }
    }

    override fun initView() {
        initRefreshListener()
        initHistoryView()
        initSearchEditor()
    }

    private fun initHistoryView() {
        // ROW with WRAP places the chips left to right and starts a new line when the width runs
        // out, while STRETCH gives items on one line equal height.
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW // 设置主轴排列方式
            flexWrap = FlexWrap.WRAP // 设置是否换行
            alignItems = AlignItems.STRETCH
        }
        viewBind.recHistory.apply {
            setHasFixedSize(true)
            layoutManager = flexboxLayoutManager
        }
        // The listener receives an adapter position, not an item, so the view model resolves which
        // term was tapped.
        viewModel.historyAdapter.setOnItemClickListener { position ->
            onHistoryItemClick(position)
        }

        viewBind.recData.apply {
            val lm = LinearLayoutManager(this@NewTeachSearchActivity)
            layoutManager = lm
        }
        viewModel.searchDataAdapter.setOnItemClickListener { position ->
            onSearchItemClick(position)
        }
    }

    private fun onHistoryItemClick(position: Int) {
        viewModel.setSearchText(position)
    }

    private fun onSearchItemClick(position: Int) {
        // When no item is found for the position, the tap is ignored and nothing opens.
        val item = viewModel.searchDataAdapter.getItemData(position)
        if (null == item) return
        // The keyboard is hidden before leaving, so it does not stay open over the next screen.
        KeyboardsUtils.hintKeyBoards(viewBind.search)
        // The item's educationContentGroupSeq fills the HEALTH_COUNSELING template, and
        // addWebUrlEnParam then adds the shared web parameters; its result may be null.
        val url =
            Utils.addWebUrlEnParam(String.format(Api.HEALTH_COUNSELING, item.educationContentGroupSeq))
        WebDetailActivity.startWebDetail(this, url ?: "", "")
    }

    private fun initRefreshListener() {
        // One listener handles both gestures, and their end is signalled later through
        // isLoadingData and finishLoading rather than here.
        viewBind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

        })
    }

    fun initSearchEditor() {
        // This makes the soft keyboard show a search key, whose action is caught below.
        viewBind.search.imeOptions = EditorInfo.IME_ACTION_SEARCH
        viewBind.search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes only the search action; any other action returns false
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.showLoadRefresh()
                    return true
                }
                return false
            }
        })
    }

    fun finishLoading() {
        // Any exception from finishing the spinners is printed and swallowed, so it cannot escape
        // the LiveData observer.
        try {
            viewBind.smartRefresh.finishLoadMore()
            viewBind.smartRefresh.finishRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initHistoryData() {
        // The list is built from five string resources and not from past searches, and each call
        // replaces whatever the adapter held.
        viewModel.historyAdapter.setData(
            mutableListOf(
                SearchBean().apply {
                    searchName = getString(R.string.search_host_1)
                },
                SearchBean().apply {
                    searchName = getString(R.string.search_host_2)
                },
                SearchBean().apply {
                    searchName = getString(R.string.search_host_3)
                },
                SearchBean().apply {
                    searchName = getString(R.string.search_host_4)
                },
                SearchBean().apply {
                    searchName = getString(R.string.search_host_5)
                },
            )
        )
    }
}
