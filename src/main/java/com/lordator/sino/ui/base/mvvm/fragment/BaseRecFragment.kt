/*
 * Base fragment for list screens that inflates a shared layout with loading, empty, error and list
 * states, and lets a BaseRecViewModel drive them. The fragment hooks the pull-to-refresh layout
 * and the view model's adapter to the RecyclerView, then observes two LiveData values. One value
 * picks which state view is visible; the other ends refresh and load-more animations and sets
 * nested scrolling. Refresh, load-more and the retry clicks on the empty and error views all end
 * in viewModel.loadStartData, so subclasses supply only the layout manager, the view model and
 * item-click handling.
 */
package com.lordator.sino.ui.base.mvvm.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.weight.ScrollOtherRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRecFragment<VB : ViewDataBinding> : BaseFragment<VB>() {

    override val layoutResId: Int = R.layout.layout_rec_view

    /**
     * Each view lookup runs once, on first access, so it needs viewBind's root to exist; it yields
     * null if the layout has no view with that id.
     */
    @get:JvmName("loadingViewValue") private val loadingView: View? by lazy {
        viewBind.root.findViewById<View>(R.id.rl_loading)
    }

    @get:JvmName("recyclerViewValue") private val recyclerView: RecyclerView? by lazy {
        viewBind.root.findViewById<RecyclerView>(R.id.rv_data)
    }

    @get:JvmName("refreshLayoutValue") private val refreshLayout: ScrollOtherRefreshLayout? by lazy {
        viewBind.root.findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
    }

    @get:JvmName("errorViewValue") private val errorView: View? by lazy {
        viewBind.root.findViewById<View>(R.id.rl_error)
    }

    @get:JvmName("confirmViewValue") private val confirmView: View? by lazy {
        viewBind.root.findViewById<View>(R.id.tv_confirm)
    }

    @get:JvmName("emptyViewValue") private val emptyView: View? by lazy {
        viewBind.root.findViewById<View>(R.id.rl_empty)
    }

    @get:JvmName("emptyTextViewValue") private val emptyTextView: TextView? by lazy {
        viewBind.root.findViewById<TextView>(R.id.tv_empty)
    }

    /**
     * Subclasses can override this to change the text that initView puts into tv_empty.
     */
    open val emptyStr: String
        get() = getString(R.string.empty)

    open val recItemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Called once from setupRecyclerView during initView.
     */
    abstract fun getRecLayoutManager(): RecyclerView.LayoutManager

    abstract override val viewModel: BaseRecViewModel<*>

    /**
     * Read on every state change, so a change takes effect on the next uiDataType value.
     */
    var isShowBeCurrent = true


    override fun initView() {
        getEmptyTextView()?.text = emptyStr
        setupRefreshListener()
        setupRecyclerView()
    }

    override fun initEvent() {
        super.initEvent()
        // Tapping the empty view or the error screen's confirm view reloads the data through
        // callRefreshView.
        getEmptyView()?.singleClick { callRefreshView() }
        getConfirmView()?.singleClick { callRefreshView() }
        viewBind.root.findViewById<TextView>(R.id.tvCustomerServiceYing)
            .singleClick {
                initChatSdk()
            }
    }

    override fun initModelObserve() {
        viewModel.loadEnd.observe(this, this::handleLoadEnd)
        viewModel.uiDataType.observe(this, this::handleUiDataType)
    }

    private fun getLoadingView(): View? {
        return loadingView
    }

    private fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    private fun getRefreshLayout(): ScrollOtherRefreshLayout? {
        return refreshLayout
    }

    private fun getErrorView(): View? {
        return errorView
    }

    private fun getConfirmView(): View? {
        return confirmView
    }

    private fun getEmptyView(): View? {
        return emptyView
    }

    fun getEmptyTextView(): TextView? {
        return emptyTextView
    }

    private fun setupRefreshListener() {
        getRefreshLayout()?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadStartData(true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadStartData(false, false)
            }
        })
        applyRefreshEnable()
    }

    private fun setupRecyclerView() {
        getRecyclerView()?.layoutManager = getRecLayoutManager()
        // Removing the decoration before adding it keeps at most one copy of it if
        // setupRecyclerView runs again on the same RecyclerView.
        recItemDecoration?.let {
            getRecyclerView()?.removeItemDecoration(it)
            getRecyclerView()?.addItemDecoration(it)
        }
        val adapter = viewModel.adapter
        // Item clicks and long clicks come from the view model's adapter and are passed to the
        // subclass hooks by position.
        adapter.setOnItemClickListener { position: Int ->
            dispatchItemClick(position)
        }
        adapter.setOnItemLongClickListener { position: Int ->
            dispatchItemLongClick(position)
        }
        getRecyclerView()?.adapter = adapter
    }

    // state: 1 loading, 2 data, 3 empty, 4 error
    private fun updateViewState(state: Int) {
        // Only the view that matches the state is shown. State 2 shows the refresh layout that
        // holds the list, and any value outside 1 to 4 hides all four views.
        getLoadingView()?.visibility =
            if (state == 1) View.VISIBLE else View.GONE
        getEmptyView()?.visibility =
            if (state == 3) View.VISIBLE else View.GONE
        getErrorView()?.visibility =
            if (state == 4) View.VISIBLE else View.GONE
        getRefreshLayout()?.visibility =
            if (state == 2) View.VISIBLE else View.GONE
        // llBeCurrent and llSpecial are exclusive: exactly one of them is visible, as chosen by
        // isShowBeCurrent.
        if (isShowBeCurrent) {
            viewBind.root.findViewById<LinearLayout>(R.id.llBeCurrent).visibility = View.VISIBLE
            viewBind.root.findViewById<LinearLayout>(R.id.llSpecial).visibility = View.GONE
        } else {
            viewBind.root.findViewById<LinearLayout>(R.id.llBeCurrent).visibility = View.GONE
            viewBind.root.findViewById<LinearLayout>(R.id.llSpecial).visibility = View.VISIBLE
        }
    }

    private fun handleUiDataType(integer: Int?) {
        // A null value leaves the current views as they are.
        if (integer != null) {
            updateViewState(integer)
        }
    }

    private fun handleLoadEnd(isEnd: Boolean?) {
        // For false, nested scrolling is switched off and the refresh and load-more indicators
        // keep running. For true or null, both indicators are finished and nested scrolling is
        // switched back on.
        getRecyclerView()?.isNestedScrollingEnabled = if (isEnd != null && !isEnd) {
            false
        } else {
            finishRefreshAndLoad()
            true
        }
    }

    fun callRefreshView(isAutoRefresh: Boolean = true) {
        L.d("baseTag", "callRefreshView")
        // For example, with data on screen, refresh enabled and isAutoRefresh true, the method
        // only calls autoRefresh and returns, and the layout's refresh listener then calls
        // loadStartData(true, false). With data on screen and isAutoRefresh false, it calls
        // loadStartData(true, false) directly. With no data on screen, it calls
        // loadStartData(true, true).
        val isLoadStart: Boolean = if (viewModel.isShowDataView()) {
            if (loadRefreshEnable && isAutoRefresh) {
                getRefreshLayout()?.autoRefresh()
                return
            }
            false
        } else {
            true
        }
        viewModel.loadStartData(true, isLoadStart)
    }

    private fun finishRefreshAndLoad() {
        getRefreshLayout()?.finishRefresh()
        getRefreshLayout()?.finishLoadMore()
    }

    private fun dispatchItemClick(position: Int) {
        L.d("positionTag", "position:$position")
        clickRecItem(position)
    }

    abstract fun clickRecItem(position: Int)

    /**
     * Empty by default, so long presses do nothing unless a subclass overrides this.
     */
    open fun itemLong(position: Int) {

    }

    private fun dispatchItemLongClick(position: Int) {
        itemLong(position)
    }

    open val loadRefreshEnable: Boolean = true

    /**
     * Both flags are applied to the refresh layout once, from setupRefreshListener during
     * initView.
     */
    private fun applyRefreshEnable() {
        getRefreshLayout()?.setEnableRefresh(loadRefreshEnable)
        getRefreshLayout()?.setEnableLoadMore(loadMoreEnable)
    }

    open val loadMoreEnable: Boolean = true

}
