/*
 * Runs a search screen that loads data through SearchViewModel, lists departments, doctors,
 * followed doctors and search history, and shows loading, content or empty states in one overlay.
 * initView sets up the bars, hands the intent to the view model, and attaches the view model's
 * adapters and the keyboard search action. initModelObserve maps LiveData changes onto the
 * overlay. Item clicks first request the location permissions with request code 100, then open a
 * doctor page, a web page or a location lookup. The two permission overrides supply dialog texts
 * for that same code.
 */
package com.lordator.sino.ui.search

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivitySearchBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.search.viewModel.SearchViewModel
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.SearchDeleteTool
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    override val viewModel: SearchViewModel by viewModels()

    override val layoutResId: Int = R.layout.activity_search

    /**
     * Built on the first searchDelete call and reused on later calls.
     */
    var searchDeleteTool: SearchDeleteTool? = null

    override val variableId: Int = 55

    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.navigationBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        bar.navigationBarDarkIcon(true)
        bar.init()

        // The launch intent goes to the view model before the lists and the search input are set
        // up.
        viewModel.initIntent(intent)

        initRecyclerViews()
        initSearchInput()
    }

    /**
     * On every resume where Utils.isLogin() returns false, this shows the loading overlay and
     * reloads consulted data. The first access to createExcessive here also builds the overlay.
     */
    override fun onResume() {
        super.onResume()
        if (!Utils.isLogin()) {
            createExcessive.showLoadingStatus()
            viewModel.loadConsulted()
        }
    }


    override fun initEvent() {
        viewBind.apply {
            tvCancel.singleClick { finish() }
            imageCleaner.singleClick { searchDelete() }
            imageBack.singleClick { finish() }

            // When Utils.isLogin() returns true, this opens NewLoginActivity. Otherwise it opens
            // the RECENTAPTDOCTOR page with parameters added, falling back to an empty URL if
            // addWebUrlEnParam returns null.
            tvLookDetail.singleClick {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(this@SearchActivity, NewLoginActivity::class.java, arrayOf())
                } else {
                    WebNoToolbarDetailActivity.startWebDetail(
                        this@SearchActivity,
                        Utils.addWebUrlEnParam(Api.RECENTAPTDOCTOR) ?: ""
                    )
                }
            }
            rlDept.setOnClickListener(
                SearchActivityInitEventInlinedSingleClickDefaultClosure5(rlDept, 400L, this@SearchActivity)
            )
            lrDoc.setOnClickListener(
                SearchActivityInitEventInlinedSingleClickDefaultClosure6(lrDoc, 400L, this@SearchActivity)
            )
        }
        // The adapters belong to the view model, so their click positions are routed back to this
        // activity's handlers.
        viewModel.apply {
            searchDeptAdapter.setOnItemClickListener { position ->
                onDeptItemClick(this@SearchActivity, position)
            }
            searchDocAdapter.setOnItemClickListener { position ->
                onDocItemClick(this@SearchActivity, position)
            }
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.apply {
            
            // A null or empty search string sets showType to 3 and shows content.
            // onShowTypeChanged has no branch for 3, so that update leaves the overlay as set
            // here.
            searchStr.observe(this@SearchActivity) {
                onSearchStrChanged(this@SearchActivity, it)
            }
            showType.observe(this@SearchActivity) {
                onShowTypeChanged(this@SearchActivity, it)
            }
            isShowHistory.observe(this@SearchActivity) {
                onShowHistoryChanged(this@SearchActivity, it)
            }
        }
    }

    private fun onSearchStrChanged(activity: SearchActivity, str: String?) {
        if (str.isNullOrEmpty()) {
            activity.viewModel.showType.value = 3
            activity.createExcessive.showContextStatus()
        }
    }

    /**
     * Type 0 resets both expand arrows and "expand more" labels to their collapsed look, then
     * shows loading. Type 1 shows content and type 2 shows the empty state. Null, 3 or any other
     * value changes nothing.
     */
    private fun onShowTypeChanged(activity: SearchActivity, type: Int?) {
        when (type) {
            0 -> activity.apply {
                viewBind.imageSign2.rotation = 0f
                viewBind.tvDocMore.text = getString(R.string.string_Expand_more)

                viewBind.imageSign.rotation = 0f
                viewBind.tvDeptMore.text = getString(R.string.string_Expand_more)

                createExcessive.showLoadingStatus()
            }

            1 -> activity.createExcessive.showContextStatus()

            2 -> activity.createExcessive.showEmptyStatus()
        }
    }

    private fun onShowHistoryChanged(activity: SearchActivity, show: Boolean?) {
        activity.createExcessive.showContextStatus()
    }

    
    private fun initRecyclerViews() {
        // 初始化 Recyclerview
        viewBind.apply {
            // 历史搜索
            recHistory.apply {
                setHasFixedSize(true)
                // Rows wrap, so history entries flow across lines like tags instead of one per
                // row.
                layoutManager =
                    FlexboxLayoutManager(this@SearchActivity, FlexDirection.ROW, FlexWrap.WRAP)
                        .apply { alignItems = AlignItems.STRETCH }
            }
            // 我的关注
            rcMyAttention.apply {
                // This is a two-column grid. The 11dp spacing is converted to pixels before it is
                // passed to the decoration.
                layoutManager = GridLayoutManager(this@SearchActivity, 2)
                addItemDecoration(GridSpacingItemDecoration(2, Utils.dip2px(11f), false))
            }

            recyclerDept.layoutManager = LinearLayoutManager(this@SearchActivity)
            recyclerDept.adapter = viewModel.searchDeptAdapter
            recyclerDoc.layoutManager = LinearLayoutManager(this@SearchActivity)
            recyclerDoc.adapter = viewModel.searchDocAdapter
        }

        // 我的关注 item事件
        viewModel.attentionAdapter.setOnItemClickListener { position ->
            onAttentionItemClick(this@SearchActivity, position)
        }
        // 历史搜索记录item事件
        viewModel.historyAdapter.setOnItemClickListener { position ->
            onHistoryItemClick(this@SearchActivity, position)
        }
    }

    /**
     * The statistics event is recorded on every tap, before the login and permission checks. If
     * Utils.isLogin() is true, this opens the login screen and stops. If the permission request
     * does not return 1, it also stops. Otherwise it opens MakeDoctorActivity with docId and the
     * AI_Get_From extra from the launching intent, which defaults to 0.
     */
    private fun onAttentionItemClick(activity: SearchActivity, position: Int) {
        activity.jumpManager.statistics(null, "attention_home_seach")
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(this@SearchActivity, NewLoginActivity::class.java, arrayOf())
            return
        }
        if (PermissionUtils.requestNewAllPermission(
                this@SearchActivity,
                MyConstants.location(),
                100
            ) != 1
        ) return

        // A position with no item data ends the click silently.
        val data = viewModel.attentionAdapter.getItemData(position) ?: return
        val bundle = arrayOf(
            "docId" to data.id,
            "AI_Get_From" to intent.getIntExtra("AI_Get_From", 0)
        )
        AnkoInternals.internalStartActivity(this@SearchActivity, MakeDoctorActivity::class.java, bundle)
    }

    private fun onDeptItemClick(activity: SearchActivity, position: Int) {
        val deptBean = activity.viewModel.searchDeptAdapter.getItemData(position) ?: return
        // routerType 2 opens a web page, 3 a web page or the location flow, anything else the location flow
        when {
            // With routerType 2 and a null or empty iconUrl, the tap does nothing.
            deptBean.routerType == 2 -> {
                if (!deptBean.iconUrl.isNullOrEmpty()) {
                    val url = Utils.addWebUrlEnParam(deptBean.iconUrl) ?: ""
                    activity.startSearchWebPage(url)
                }
            }

            deptBean.routerType == 3 -> {
                // Only this exact iconUrl value takes the location path. Any other value is
                // treated as a web URL.
                if (deptBean.iconUrl == "qingsongxuyao") {
                    if (PermissionUtils.requestNewAllPermission(
                            activity,
                            MyConstants.location(),
                            100
                        ) != 1
                    ) {
                        return
                    } else {
                        // The location result is handled by a callback built with the activity and
                        // the tapped department.
                        LocationUtils.getLocationMsg(
                            SearchActivityInitEventClosure7x1(activity, deptBean),
                            activity
                        )
                    }
                } else {
                    val url = Utils.addWebUrlEnParam(deptBean.iconUrl) ?: ""
                    activity.startSearchWebPage(url)
                }
            }

            else -> {
                if (PermissionUtils.requestNewAllPermission(
                        activity,
                        MyConstants.location(),
                        100
                    ) != 1
                ) {
                    return
                } else {
                    LocationUtils.getLocationMsg(SearchActivityInitEventClosure7x2(activity, deptBean), activity)
                }
            }
        }
    }

    /**
     * The permission check comes before the item is read. Any result other than 1 ends the tap
     * with no navigation.
     */
    private fun onDocItemClick(activity: SearchActivity, position: Int) {
        if (PermissionUtils.requestNewAllPermission(
                activity,
                MyConstants.location(),
                100
            ) != 1
        ) {
            return
        }
        val data = activity.viewModel.searchDocAdapter.getItemData(position) ?: return
        // Unlike the followed-doctor path, this passes only docId and no AI_Get_From.
        val bundle = arrayOf("docId" to data.id)
        AnkoInternals.internalStartActivity(activity, MakeDoctorActivity::class.java, bundle)
    }

    
    /**
     * A history entry with a null searchName is ignored. Otherwise its name becomes the search
     * string, a search runs, and the keyboard closes.
     */
    private fun onHistoryItemClick(activity: SearchActivity, position: Int) {
        val data = activity.viewModel.historyAdapter.getItemData(position) ?: return
        data.searchName?.let {
            // Setting the value also notifies the searchStr observer. A non-empty name leaves the
            // overlay state alone there.
            activity.viewModel.searchStr.value = it
            activity.viewModel.searchData()
            Utils.closeMethod(activity)
        }
    }

    
    private fun initSearchInput() {
        viewBind.search.apply {
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Only the keyboard's search action is consumed by returning true. Other actions
            // return false and keep their default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.searchData()
                    Utils.closeMethod(this@SearchActivity)
                    true
                } else {
                    false
                }
            }
        }
    }

    val jumpManager by lazy { JumpManager() }

    /**
     * The overlay wraps viewBind.constraint, so viewBind must be ready at first access. Its
     * callback gets a status string, and an error or empty status retries through
     * excessiveLoadData.
     */
    private val createExcessive by lazy {
        ExcessiveViewUtils.createExcessive(this, viewBind.constraint, true) {
            when (it) {
                "VIEW_ERROR_STATUS", "VIEW_EMPTY_STATUS" -> excessiveLoadData()
            }
        }
    }

    /**
     * The overlay shows loading before the search starts, so the retry is visible at once.
     */
    private fun excessiveLoadData() {
        createExcessive.showLoadingStatus()
        viewModel.searchData()
    }

    private fun clearAllSearchHistory(activity: SearchActivity) {
        activity.viewModel.clearSearchAll()
    }

    /**
     * Each call reshows the same dialog and then resets its tip text and confirm listener.
     * Confirming clears all history through the view model.
     */
    fun searchDelete() {
        if (searchDeleteTool == null) searchDeleteTool = SearchDeleteTool(this)
        searchDeleteTool?.show()
        searchDeleteTool?.setTipsContent(getString(R.string.is_delete_history))
        searchDeleteTool?.btnClickListener = { this@SearchActivity.clearAllSearchHistory(this) }
    }

    /**
     * Code 100 is the only request code this class uses, for all of its location permission
     * requests. Any other code gets null.
     */
    override fun permissionTitleTool(requestCode: Int): String? = when (requestCode) {
        100 -> getString(R.string.string_time_inmasion)
        else -> null
    }

    override fun setRefuseTool(requestCode: Int): String? = when (requestCode) {
        100 -> getString(R.string.string_time_open_inmasion)
        else -> null
    }

    /**
     * A URL starting with "http" is kept as is; anything else is joined to BASE_WEB_URL with a
     * slash. For example, "a/b" becomes BASE_WEB_URL + "/a/b".
     */
    fun startSearchWebPage(url: String) {
        val urlWeb = when {
            url.startsWith("http") -> url
            else -> Api.BASE_WEB_URL + "/" + url
        }
        // The statistics event fires before either page opens.
        viewModel.statistics("Clinic_Menu_05")
        // The isHeader check reads the URL as passed in, not the joined one. If the URL contains
        // isHeader, the page opens in WebDetailActivity; otherwise it opens in
        // WebNoToolbarDetailActivity.
        if (!url.contains("isHeader")) {
            WebNoToolbarDetailActivity.startWebDetail(this, urlWeb)
        } else {
            WebDetailActivity.startWebDetail(this, urlWeb)
        }
    }

}
