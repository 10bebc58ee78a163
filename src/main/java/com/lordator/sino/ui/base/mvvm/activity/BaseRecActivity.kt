/*
 * Generic list screen: initView wires the toolbar, the empty text, pull-to-refresh and the view
 * model's adapter, while subclasses supply the layout manager and item clicks. Pull-to-refresh and
 * load-more call viewModel.loadStartData. The view model answers through uiDataType, which picks
 * loading, list, empty or error, and through loadEnd, which stops the spinners. callRefreshView is
 * the single entry for reloading from code, the empty view and the error button.
 */
package com.lordator.sino.ui.base.mvvm.activity

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.weight.ScrollOtherRefreshLayout
import com.lordator.sino.weight.ToolbarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * List screen: a title bar over layout_rec_view (loading, list with refresh / load-more, empty and
 * error states), fed by a BaseRecViewModel. The activity counterpart of BaseRecFragment.
 */
abstract class BaseRecActivity<VB : ViewDataBinding> : BaseActivity<VB>() {

    override val layoutResId: Int = R.layout.activity_base_rec

    /**
     * Narrowed to BaseRecViewModel so the adapter, loadStartData and the two LiveData can be used
     * here.
     */
    abstract override val viewModel: BaseRecViewModel<*>

    /**
     * Views are found by id from the root on first use, so a layout without one of them leaves it
     * null and every use skips it.
     */
    private val toolbar: ToolbarLayout? by lazy {
        viewBind.root.findViewById<ToolbarLayout>(R.id.toolbar)
    }

    private val loadingView: View? by lazy {
        viewBind.root.findViewById<View>(R.id.rl_loading)
    }

    private val recyclerView: RecyclerView? by lazy {
        viewBind.root.findViewById<RecyclerView>(R.id.rv_data)
    }

    val smartRefresh: ScrollOtherRefreshLayout? by lazy {
        viewBind.root.findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
    }

    private val errorView: View? by lazy {
        viewBind.root.findViewById<View>(R.id.rl_error)
    }

    private val confirmView: View? by lazy {
        viewBind.root.findViewById<View>(R.id.tv_confirm)
    }

    private val emptyView: View? by lazy {
        viewBind.root.findViewById<View>(R.id.rl_empty)
    }

    /**
     * Given its own JVM name so its generated getter does not clash with the public
     * getEmptyTextView function.
     */
    @get:JvmName("emptyTextViewValue") private val emptyTextView: TextView? by lazy {
        viewBind.root.findViewById<TextView>(R.id.tv_empty)
    }

    open fun getTitleContent(): String = ""

    /**
     * A non-empty text shows the right text button, which calls rightTvClick.
     */
    open fun getRightStr(): String? = null

    /**
     * A non-null image shows the right image button, which calls rightIconClick.
     */
    open fun getRightIcon(): Int? = null

    open val emptyStr: String
        get() = getString(R.string.empty)

    abstract fun getRecLayoutManager(): RecyclerView.LayoutManager

    open fun getReItemDecoration(): RecyclerView.ItemDecoration? = null

    open fun getLoadMoreEnable(): Boolean = true

    /**
     * Both flags are read once in setupRefreshListener; loadRefreshEnable also decides whether
     * callRefreshView animates the header.
     */
    open val loadRefreshEnable: Boolean = true

    open fun rightTvClick() {}

    open fun rightIconClick() {}

    /**
     * Receives the adapter position of the tapped item.
     */
    abstract fun clickRecItem(position: Int)

    open fun itemLong(position: Int) {}

    override fun initView() {
        initToolbar()
        // emptyStr is read once here; later changes need getEmptyTextView to be updated directly.
        getEmptyTextView()?.text = emptyStr
        setupRefreshListener()
        setupRecyclerView()
    }

    override fun initEvent() {
        super.initEvent()
        // Tapping the empty view or the error confirm button retries like a manual refresh.
        emptyView?.singleClick { callRefreshView() }
        confirmView?.singleClick { callRefreshView() }
    }

    override fun initModelObserve() {
        viewModel.loadEnd.observe(this, this::handleLoadEnd)
        viewModel.uiDataType.observe(this, this::handleUiDataType)
    }

    private fun initToolbar() {
        // Without a toolbar in the layout, no title bar is set up.
        val toolbar = toolbar ?: return
        toolbar.initToolbar(this)
        // The left button always closes the screen.
        toolbar.setLeftClickListener { finish() }
        toolbar.setTitleStr(getTitleContent())
        val rightStr = getRightStr()
        toolbar.setShowRightTv(!rightStr.isNullOrEmpty())
        if (!rightStr.isNullOrEmpty()) {
            toolbar.setRightStr(rightStr)
            toolbar.setRightTvClickListener { rightTvClick() }
        }
        val rightIcon = getRightIcon()
        toolbar.setShowRightImage(rightIcon != null)
        if (rightIcon != null) {
            toolbar.setRightImage(rightIcon)
            toolbar.setRightImageClickListener { rightIconClick() }
        }
    }

    fun getRvData(): RecyclerView? {
        return recyclerView
    }

    fun getEmptyTextView(): TextView? {
        return emptyTextView
    }

    private fun setupRefreshListener() {
        smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The first argument is true for a refresh and false for the next page. The second
                // is the flag that callRefreshView sets to true only when no data is shown.
                viewModel.loadStartData(true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadStartData(false, false)
            }
        })
        // Read once here, so overrides must be fixed values by initView time.
        smartRefresh?.setEnableRefresh(loadRefreshEnable)
        smartRefresh?.setEnableLoadMore(getLoadMoreEnable())
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = getRecLayoutManager()
        // Removing before adding keeps the same decoration from being attached twice.
        getReItemDecoration()?.let {
            recyclerView?.removeItemDecoration(it)
            recyclerView?.addItemDecoration(it)
        }
        val adapter = viewModel.adapter
        // Item clicks and long clicks pass the adapter position on to clickRecItem and itemLong.
        adapter.setOnItemClickListener { position: Int ->
            L.d("positionTag", "position:$position")
            clickRecItem(position)
        }
        adapter.setOnItemLongClickListener { position: Int -> itemLong(position) }
        recyclerView?.adapter = adapter
    }

    // state: 1 loading, 2 data, 3 empty, 4 error
    private fun updateViewState(state: Int) {
        // Exactly one of the four views is visible for states 1 to 4; any other value hides all of
        // them.
        loadingView?.visibility = if (state == 1) View.VISIBLE else View.GONE
        emptyView?.visibility = if (state == 3) View.VISIBLE else View.GONE
        errorView?.visibility = if (state == 4) View.VISIBLE else View.GONE
        smartRefresh?.visibility = if (state == 2) View.VISIBLE else View.GONE
    }

    private fun handleUiDataType(integer: Int?) {
        // A null state leaves the visibility as it is.
        if (integer != null) {
            updateViewState(integer)
        }
    }

    private fun handleLoadEnd(isEnd: Boolean?) {
        // Null or true stop the refresh and load-more spinners; only an explicit false keeps
        // nested scrolling off while more pages may follow.
        recyclerView?.isNestedScrollingEnabled = if (isEnd != null && !isEnd) {
            false
        } else {
            smartRefresh?.finishRefresh()
            smartRefresh?.finishLoadMore()
            true
        }
    }

    /**
     * With data on screen and pull-to-refresh on, the header animation runs the refresh;
     * isAutoRefresh false reloads directly without it. Without data the full loading state shows.
     */
    fun callRefreshView(isAutoRefresh: Boolean = true) {
        L.d("baseTag", "callRefreshView")
        // For example, with data shown and refresh on, the default call starts the header
        // animation, whose onRefresh calls loadStartData(true, false). With isAutoRefresh false,
        // the same call is made directly. With no data, it is loadStartData(true, true).
        val isLoadStart: Boolean = if (viewModel.isShowDataView()) {
            if (loadRefreshEnable && isAutoRefresh) {
                smartRefresh?.autoRefresh()
                // The refresh listener does the loading, so returning here avoids a second
                // request.
                return
            }
            false
        } else {
            true
        }
        viewModel.loadStartData(true, isLoadStart)
    }

    fun logI(msg: String) {
        // Log lines are tagged with the concrete subclass name.
        L.i(javaClass.simpleName, msg)
    }
}
