/*
 * Runs a search screen that sends its gestures and input to TeachSearchViewModel and shows that
 * model's two adapters. The keyboard search action starts a load through showLoadRefresh. Pull and
 * load-more gestures call refresh or loadMore. The model's loading LiveData closes both animations
 * once it reports false. The history list gets five fixed entries in initData, and tapping one
 * hands its position back to the model. Tapping a result builds a detail URL from the item and
 * opens DetailWebActivity.
 */
package com.lordator.sino.ui.main.activity

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.search.SearchBean
import com.lordator.sino.databinding.ActivityTeachSearchBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.viewModel.TeachSearchViewModel
import com.lordator.sino.ui.web.activity.DetailWebActivity
import com.lordator.sino.utils.Utils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 搜索页面
 */
class TeachSearchActivity : BaseActivity<ActivityTeachSearchBinding>() {
    override val layoutResId: Int = R.layout.activity_teach_search
    private val viewModelDelegate: TeachSearchViewModel by viewModels()
    override val variableId: Int = 61
    override val viewModel:TeachSearchViewModel get() = viewModelDelegate
	
	override fun initModelObserve() {
		super.initModelObserve()
		// Loading changes are observed for this activity's lifecycle, so updates reach
		// onLoadingChanged only while the screen is active.
		viewModel.isLoadingData().observe(this) {onLoadingChanged(it) }
	}
	
	private fun onLoadingChanged(isLoading: Boolean?) {
		// Only an explicit false ends the animations, so a null or true value leaves them running.
		if (isLoading == false) {
			finishRefreshing()
		}
	}

	override fun initData() {
        initHistory()
    }
	
	override fun initView() {
		setupRefresh()
		setupRecyclerViews()
		setupSearchInput()
    }
	
	private fun setupRefresh() {
        viewBind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }
        })
	}

	private fun finishRefreshing() {
		// Both animations are finished whichever gesture started the load. Any exception is
		// printed and not rethrown.
		try {
			//关闭加载更多动画
			viewBind.smartRefresh.finishLoadMore()
			//关闭刷新动画
			viewBind.smartRefresh.finishRefresh()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	
	private fun setupRecyclerViews() {
		setupHistoryRecyclerView()
		setupSearchDataRecyclerView()
	}
	
	private fun setupHistoryRecyclerView() {
		// Rows wrap, so history entries flow onto new lines when the width runs out. STRETCH gives
		// the items in one line the same height.
		val flexboxLayoutManager = FlexboxLayoutManager(this)
		flexboxLayoutManager.flexDirection = FlexDirection.ROW
		flexboxLayoutManager.flexWrap = FlexWrap.WRAP
		flexboxLayoutManager.alignItems = AlignItems.STRETCH
		//历史记录
		viewBind.recHistory.setHasFixedSize(true)
		viewBind.recHistory.layoutManager = flexboxLayoutManager
		viewModel.historyAdapter.setOnItemClickListener { onHistoryItemClick(it) }
	}
	
	private fun setupSearchDataRecyclerView() {
		//搜索数据
		viewBind.recData.layoutManager = LinearLayoutManager(this)
		viewBind.recData.addItemDecoration(
			HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_0_5)
				.colorResId(R.color.line_other_color).marginResId(R.dimen.dp_25).build()
		)
		viewModel.searchDataAdapter.setOnItemClickListener { onSearchItemClick(it) }
	}
	
	private fun onHistoryItemClick(position: Int) {
		// Only the position is passed on, and the view model looks up which history entry it is.
		viewModel.setSearchText(position)
	}
	
	private fun onSearchItemClick(position: Int) {
		// If the adapter returns no item for this position, the tap does nothing.
		val item = viewModel.searchDataAdapter.getItemData(position) ?: return
		// The second format argument is true only when type is 2, so a type 2 item gets "true" and
		// any other type gets "false".
		var url = String.format(Api.TEACH_DETAIL_WEB_URL, item.docId, (item.type == 2))
		// The extra parameter is added after formatting, so it is applied to the finished URL.
		url = Utils.addWebUrlEnParam(url)
		
		DetailWebActivity.startDetailWeb(this, url, item.titleCh, item.ab,
			item.img, item.type, item.docId)
	}
	
	private fun setupSearchInput() {
		viewBind.search.imeOptions = EditorInfo.IME_ACTION_SEARCH
		// The listener returns true only for the search action. Any other action returns false, so
		// the default editor handling still runs.
		viewBind.search.setOnEditorActionListener { _, actionId, _ ->
			when (actionId) {
				EditorInfo.IME_ACTION_SEARCH -> viewModel.showLoadRefresh()
				else -> return@setOnEditorActionListener false
			}
			true
		}
	}

    override fun initEvent() {
        viewBind.tvCancel.singleClick { finish() }

    }

    // 初始化每一组数据
	private fun initHistory() {
        // Sets the history list to five fixed string resources each time initData runs.
        viewModel.historyAdapter.setData(mutableListOf(
            SearchBean().apply { searchName = getString(R.string.search_host_1) },
            SearchBean().apply { searchName = getString(R.string.search_host_2) },
            SearchBean().apply { searchName = getString(R.string.search_host_3) },
            SearchBean().apply { searchName = getString(R.string.search_host_4) },
            SearchBean().apply { searchName = getString(R.string.search_host_5) }
        ))
    }
}
