/*
 * Drives a tabbed health-teaching list screen whose data comes from NewTeachViewModel. Tab clicks,
 * category picks, pull-to-refresh and bus events set the model's load type or search value, then
 * ask it to refresh or load more. The model answers through loadSuccess, which sets the refresh
 * controls and the loading, content, error or empty overlay. A StatusManager built lazily per view
 * owns that overlay, and its retry callback calls loadData again. When the user is not logged in,
 * the first onResume forces the exclusive tab (load type 3) and the full load; later resumes only
 * refresh.
 */
package com.lordator.sino.ui.main.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.FgNewTeachBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.health.mode.MoreCategoriesChildBean
import com.lordator.sino.ui.main.mode.NewTeachBaseBean
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.lordator.sino.ui.main.viewModel.NewTeachViewModel
import com.lordator.sino.ui.main.weight.CustomBehavior
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.ClassificationTool
import com.lordator.sino.weight.ExclusiveTool
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewTeachFragment : BaseFragment<FgNewTeachBinding>(), OnRefreshLoadMoreListener,
    View.OnClickListener {
    private val viewModelLazy by viewModels<NewTeachViewModel>()
    override val layoutResId: Int
        get() = R.layout.fg_new_teach
    override val viewModel: NewTeachViewModel
        get() = viewModelLazy
    override val variableId: Int
        get() = 46
    /**
     * Cleared after the first logged-out resume, so the forced switch to load type 3 and the full
     * loadData run only once per fragment instance.
     */
    private var firstLoad = true
    var smoothScroller: LinearSmoothScroller? = null
    /**
     * Created on first use for each view because requireActivity and viewBind are only usable once the view exists;
     * dropped with the view in onDestroyView.
     */
    private var statusManagerCache: StatusManager? = null
    /**
     * Builds the manager on first read and caches it, so every later read in the same view shares
     * one overlay; after onDestroyView the next read builds a new one against the new binding.
     */
    private val statusManagerLazy: StatusManager
        get() = statusManagerCache ?: createStatusManager().also { statusManagerCache = it }
    private val statusManager: StatusManager
        get() = statusManagerLazy

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a recreated view would keep a manager bound to the old, destroyed
        // layout.
        statusManagerCache = null
    }

    private fun createStatusManager(): StatusManager =
        ExcessiveViewUtils.createExcessive(requireActivity(), viewBind.constraint) {
            // Only retries from the error or empty overlay reload; any other status string passed
            // to the callback is ignored.
            if (it == "VIEW_ERROR_STATUS" || it == "VIEW_EMPTY_STATUS") {
                loadData()
            }
        }

    private fun loadData() {
        // Shows the overlay before any request starts, so a fast loadSuccess answer replaces it
        // rather than being hidden by it.
        statusManager.showLoadingStatus()
        viewModel.loadTag()
        // Logged-out users get a phone lookup instead of the list refresh; the tag strip is
        // requested either way.
        if (Utils.isLogin()) viewModel.refresh()
        else viewModel.getUserPhone()
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        viewBind.recyclerview.layoutManager = linearLayoutManager
        viewBind.recyclerview.adapter = viewModel.adapter
        // 创建一个 LinearLayoutManager 实例
        viewBind.tabRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // 用于平滑滚动到选中的分类标签
        smoothScroller = NewTeachFragmentInitAdapterClosure(requireContext())
        // The scroller is aimed at the first item and started on the main list's manager, so each
        // new view starts at the top of the list.
        smoothScroller?.targetPosition = 0
        linearLayoutManager.startSmoothScroll(smoothScroller)
    }

    override fun initEvent() {
        super.initEvent()
        val tvSearch = viewBind.tvSearch
        tvSearch.setOnClickListener(NewTeachFragmentInitEventInlinedSingleClickDefaultClosure(tvSearch, 400L, this))
        viewBind.tvRecommend.singleClick(this)
        viewBind.tvLast.singleClick(this)
        viewBind.tvCollect.singleClick(this)
        viewBind.tvExclusive.singleClick(this)
        viewBind.smartRefresh.setOnRefreshLoadMoreListener(this)
        viewBind.smartRefresh.setEnableAutoLoadMore(true)
        val tvMoreTab = viewBind.tvMoreTab
        tvMoreTab.setOnClickListener(NewTeachFragmentInitEventInlinedSingleClickDefaultClosure2(tvMoreTab, 400L, this))
        // setClick both marks the tapped tag and returns its value; the first tag (position 0)
        // means no filter, so the search value is cleared rather than set to that tag.
        viewModel.tabOutpatientAdapter.setOnItemClickListener { position ->
            val value = viewModel.tabOutpatientAdapter.setClick(position)
            if (position == 0) {
                viewModel.searchValue = ""
            } else {
                viewModel.searchValue = value
            }
            // Every tag change restarts from the loading overlay and a full refresh, not a
            // load-more.
            statusManager.showLoadingStatus()
            viewModel.refresh()
        }
        val imageClub = viewBind.imageClub
        imageClub.setOnClickListener(NewTeachFragmentInitEventInlinedSingleClickDefaultClosure3(imageClub, 400L, this))
        val imageSleep = viewBind.imageSleep
        imageSleep.setOnClickListener(NewTeachFragmentInitEventInlinedSingleClickDefaultClosure4(imageSleep, 400L, this))
        viewModel.adapter.setOnItemClickListener { position ->
            val teachBean = viewModel.adapter.getItemData(position)
            // A position with no item data is ignored, so taps during a reload open nothing.
            if (teachBean != null) {
                val url = java.lang.String.format(
                    Api.HEALTH_COUNSELING, teachBean.educationContentGroupSeq
                )
                // If the helper returns null, an empty URL is passed on rather than skipping the
                // launch.
                val stringUrl = Utils.addWebUrlEnParam(url)
                WebDetailActivity.startWebDetail(requireContext(), stringUrl ?: "", "")
            }

        }
    }

    override fun initModelObserve() {
        // State codes handled here: 0 loaded with content, 1 failed, 2 loaded but empty, 3 reset
        // the highlight to the recommend tab; any other value changes nothing.
        viewModel.loadSuccess.observe(this, FunctionObserver { state: Int? ->
            when (state) {
                0 -> {
                    // In the exclusive load type the highlight is set again, because that type can
                    // be entered from onResume or a bus event without a tab tap.
                    if (viewModel.loadTypes == 3) {
                        setTabClickListener(viewBind.tvExclusive, viewBind.tvLine4)
                    }
                    // Both finish calls run in every state, so a pending pull-to-refresh or
                    // load-more spinner always stops.
                    viewBind.smartRefresh.setEnableLoadMore(true)
                    viewBind.smartRefresh.setEnableRefresh(true)
                    viewBind.smartRefresh.finishLoadMore()
                    viewBind.smartRefresh.finishRefresh()
                    statusManager.showContextStatus()
                }

                1 -> {
                    statusManager.showErrorStatus()
                    // Clears the old rows and turns off both gestures, so the user can only retry
                    // through the error overlay.
                    viewModel.adapter.cleaner()
                    viewBind.smartRefresh.setEnableLoadMore(false)
                    viewBind.smartRefresh.setEnableRefresh(false)
                    viewBind.smartRefresh.finishLoadMore()
                    viewBind.smartRefresh.finishRefresh()
                }

                2 -> {
                    if (viewModel.loadTypes == 3) {
                        setTabClickListener(viewBind.tvExclusive, viewBind.tvLine4)
                    }
                    // With no data, paging and pulling are turned off and only the empty overlay's
                    // retry can reload.
                    viewBind.smartRefresh.setEnableLoadMore(false)
                    viewBind.smartRefresh.setEnableRefresh(false)
                    viewBind.smartRefresh.finishLoadMore()
                    viewBind.smartRefresh.finishRefresh()
                    statusManager.showEmptyStatus()
                }

                3 -> {
                    setTabClickListener(viewBind.tvRecommend, viewBind.tvLine1)
                }
            }
        })
        viewModel.newTeachPushBean.observe(this, FunctionObserver { teachPushBean: NewTeachBaseBean? ->
            val pageData = teachPushBean?.pageData
            // An empty or missing page list opens no popup, so the popup appears only when there
            // is something to show.
            if (!pageData.isNullOrEmpty()) {
                showTeachExclusive(teachPushBean?.pageData)
            }
        })
        viewModel.read.observe(this, FunctionObserver { count: Int ->
            if (count > 0) {
                viewBind.vwMessage.visibility = View.VISIBLE
            } else {
                viewBind.vwMessage.visibility = View.GONE
            }
        })
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
        // The check avoids a double registration, which EventBus rejects with an exception, when
        // the view is rebuilt while the fragment stays registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.initView()
        initRecyclerView()
        // Model state is cleared before the tab highlight and the loading overlay are set up for
        // the new view.
        viewModel.clean()
        val login = Utils.isLogin()
        statusManager.showLoadingStatus()
        if (login) {
            setTabClickListener(viewBind.tvRecommend, viewBind.tvLine1)
        } else {
            // Passing nulls only resets all four tabs to the plain style, so a logged-out user
            // sees no selected tab until one is chosen.
            setTabClickListener(null, null)
        }
        // 广告位显示国际版还是中文/英文版
        val enConfig = LocaleUtils.isEnConfig()

        ImageLoad.loadInWith(
            if (enConfig) R.mipmap.icon_ad_julebu_en else R.mipmap.icon_ad_julebu,
            viewBind.imageClub
        )
        ImageLoad.loadInWith(
            if (enConfig) R.mipmap.icon_ad_shuimian_en else R.mipmap.icon_ad_shuimian,
            viewBind.imageSleep
        )

        // 重置appbar的偏移并设置拖动回调
        viewBind.appBar.post {
            // Posted so that it runs after layout, when the app bar's CoordinatorLayout params and
            // behavior are attached; any other behavior type is left untouched.
            val params = viewBind.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is CustomBehavior) {
                // Offset 0 shows the app bar fully expanded again when the view is rebuilt.
                behavior.setTopAndBottomOffset(0)
                behavior.setDragCallback(NewTeachFragmentInitViewClosure2x1x1())
            }
        }
    }

    override fun onClick(v: View?) {
        // Each tab case sets the highlight first, then the overlay, then the load type 0 to 3 in
        // tab order; views without one of these ids do nothing.
        when (v?.id) {
            R.id.tvRecommend -> {
                setTabClickListener(viewBind.tvRecommend, viewBind.tvLine1)
                statusManager.showLoadingStatus()
                viewModel.setLoadType(type = 0)
            }

            R.id.tvLast -> {
                setTabClickListener(viewBind.tvLast, viewBind.tvLine2)
                statusManager.showLoadingStatus()
                viewModel.setLoadType(type = 1)
            }

            R.id.tvCollect -> {
                setTabClickListener(viewBind.tvCollect, viewBind.tvLine3)
                statusManager.showLoadingStatus()
                viewModel.setLoadType(type = 2)
            }

            R.id.tvExclusive -> {
                setTabClickListener(viewBind.tvExclusive, viewBind.tvLine4)
                statusManager.showLoadingStatus()
                viewModel.setLoadType(type = 3)
            }
        }
    }


    var classificationTool: ClassificationTool? = null

    @SuppressLint("NotifyDataSetChanged")
    fun showClassification(moreCategoriesChildBeans: MutableList<MoreCategoriesChildBean>) {
        // Skips the dialog when the activity is closing, since the dialog needs a live activity
        // window.
        if (requireActivity().isFinishing) return
        if (classificationTool == null) {
            classificationTool = ClassificationTool(requireActivity())
        }
        classificationTool?.show()
        classificationTool?.setDataList(moreCategoriesChildBeans)
        // The click handler is set again on every call, replacing the one from the last show, so
        // it always uses the current model and scroller.
        classificationTool?.setItemClick {
            val value = viewModel.tabOutpatientAdapter.setClick(it)
            viewModel.searchValue = it
            // Both the local and the English "all" labels clear the filter, so the chosen category
            // text is used as the search value only for real categories.
            if (it == MyApp.context.getString(R.string.string_all) || it == MyApp.context
                    .getString(R.string.string_all_en)
            ) viewModel.searchValue = ""
            statusManager.showLoadingStatus()
            viewModel.refresh()
            // The returned value is one past the tag's list position: a value of 3 scrolls the
            // strip to position 2, while 0 gives -1 and the scroll is skipped below.
            smoothScroller?.targetPosition = value - 1
            if (smoothScroller?.targetPosition == -1) return@setItemClick
            viewBind.tabRecycler.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here and not in onDestroyView, matching the check in initView that skips
        // registering again when the view comes back.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        when (eventBean.msgType) {
            MyConstants.EventConstants.EXCLUSIVE_HEALTH_INFORMATION -> {
                setTabClickListener(viewBind.tvExclusive, viewBind.tvLine4)
                viewModel.setLoadType(type = 3)
            }
            else -> {}
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the request, so loadMore asks for the next page.
        viewModel.pageIndex++
        viewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        val login = Utils.isLogin()
        // The tag strip is fetched again on each resume until it has items, covering a tag load
        // that failed earlier.
        if (viewModel.tabOutpatientAdapter.lists.isNullOrEmpty()) {
            viewModel.loadTag()
        }
        if (login) {
            // Logged-in resumes return right after this call, so neither the first-load branch nor
            // the refresh below runs for them.
            viewModel.isFirstRequest = false
            viewModel.startLoadMoreData("")
            return
        } else if (firstLoad) {
            // The first logged-out resume forces the exclusive type and marks the request as the
            // first one before the full load.
            viewModel.loadTypes = 3
            viewModel.isFirstRequest = true
            loadData()
            firstLoad = false
        } else {
            viewModel.refresh()
        }
    }

    /**
     * tab点击效果
     */
    fun setTabClickListener(tv: TextView?, tvLine: TextView?) {
        // Every call first resets all four tabs to 15sp, normal weight, black_67 and a hidden
        // underline, so only one tab can stay highlighted.
        viewBind.tvRecommend.setTextSize(15f)
        viewBind.tvLast.setTextSize(15f)
        viewBind.tvCollect.setTextSize(15f)
        viewBind.tvExclusive.setTextSize(15f)

        viewBind.tvRecommend.setTypeface(null, Typeface.NORMAL)
        viewBind.tvLast.setTypeface(null, Typeface.NORMAL)
        viewBind.tvCollect.setTypeface(null, Typeface.NORMAL)
        viewBind.tvExclusive.setTypeface(null, Typeface.NORMAL)

        viewBind.tvRecommend.setTextColor(resources.getColor(R.color.black_67, null))
        viewBind.tvLast.setTextColor(resources.getColor(R.color.black_67, null))
        viewBind.tvCollect.setTextColor(resources.getColor(R.color.black_67, null))
        viewBind.tvExclusive.setTextColor(resources.getColor(R.color.black_67, null))

        viewBind.tvLine1.visibility = View.GONE
        viewBind.tvLine2.visibility = View.GONE
        viewBind.tvLine3.visibility = View.GONE
        viewBind.tvLine4.visibility = View.GONE

        // Both views must be given; if either is null, the tabs stay in the reset style.
        if (tv != null && tvLine != null) {
            tv.setTextSize(17f)
            tvLine.visibility = View.VISIBLE
            tv.setTypeface(null, Typeface.BOLD)
            tv.setTextColor(resources.getColor(R.color.blue_19, null))
        }
    }

    var exclusiveTool: ExclusiveTool? = null
    fun showTeachExclusive(dataList: List<NewTeachBean>?) {
        // One popup instance is kept and reused; each call shows it and then replaces its data
        // with a mutable copy of the list.
        if (exclusiveTool == null) {
            exclusiveTool = ExclusiveTool(requireActivity())
        }
        exclusiveTool?.show()
        exclusiveTool?.setData(dataList?.toMutableList())
    }
}
