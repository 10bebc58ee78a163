/*
 * The chronic-disease home tab; its data flows through NewChronicViewModel. loadData starts a
 * chain of requests, and LiveData observers render member info, configured sections, reminders,
 * unread counts and dialogs as each answer arrives. Static companion state holds the selected
 * family member, a preloaded home WebView and the last IM login data, which other chronic screens
 * read. The flags isLoadData and isRefreshData gate reloads from onResume, pull-to-refresh and
 * EventBus events, and a scanned share code is parked until a load finishes. Cached preferences
 * fill the page before the network answers.
 */
package com.lordator.sino.ui.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.FrNewChronicLayoutBinding
import com.lordator.sino.listener.ChronicDataWebListener
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.ChronicJumpManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.chronicdisease.ScanUtils
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.sub.model.ChConfigBean
import com.lordator.sino.ui.main.fragment.sub.model.ChDataBean
import com.lordator.sino.ui.main.fragment.sub.model.ChHomeData
import com.lordator.sino.ui.main.fragment.sub.model.ChRemindBean
import com.lordator.sino.ui.main.fragment.sub.model.ChSubDataBean
import com.lordator.sino.ui.main.fragment.sub.model.ChVipInfo
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.fragment.sub.model.InformedConsentBean
import com.lordator.sino.ui.main.fragment.sub.model.TrySevenBean
import com.lordator.sino.ui.main.viewModel.NewChronicViewModel
import com.lordator.sino.ui.settings.activity.MyDeviceActivity
import com.lordator.sino.ui.system.activity.SystemRecActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.createRegisterForActivity
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.ChHomeTipTool
import com.lordator.sino.weight.HealthRightsTool
import com.lordator.sino.weight.InformedConsentTool
import com.lordator.sino.weight.ShareInPutPhoneTool
import com.lordator.sino.weight.SwitchFamilyPatientsTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuyueRelieveTool
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMManager
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页第四个标签：慢病管理。本人及家人的健康数据、待办、记录、服务和健康教育；
 * 同时缓存一个慢病首页WebView，供ChronicDataActivity直接使用。
 */
@Keep
class NewChronicFragment : BaseFragment<FrNewChronicLayoutBinding>(), ChronicDataWebListener {

    /**
     * The selected member is replaced when the user switches members and cleared by the reset
     * events in onEventLoad, so the next load selects again.
     */
    companion object {
        // 当前查看的成员（本人或家人），各慢病页面共用
        @JvmField
        var userInfo: FamilyListBean? = null

        @JvmStatic
        fun getUserInfo(): FamilyListBean? = userInfo

        @JvmStatic
        fun setUserInfo(bean: FamilyListBean?) {
            userInfo = bean
        }

        // 预加载的慢病首页，ChronicDataActivity取用
        @SuppressLint("StaticFieldLeak")
        var chronicWebView: WebView? = null

        // 最近一次的慢病IM登录数据，聊天页重新登录时使用
        var dataIm: ChronicImBean? = null
    }

    /**
     * The view model is created lazily, with its owner resolved on first access without locking.
     */
    override val viewModel: NewChronicViewModel by run {
        val ownerProducer = NewChronicFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            NewChronicFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            NewChronicViewModel::class,
            NewChronicFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            NewChronicFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            NewChronicFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    override val layoutResId: Int = R.layout.fr_new_chronic_layout

    /**
     * The jump manager is fetched once, on first use.
     */
    val jumpManager: ChronicJumpManager by lazy { ChronicJumpManager.chronicJumpManager }

    /**
     * This getter fetches the manager on every access rather than caching it.
     */
    private val chronicJSManager: ChronicJSManager
        get() = ChronicJSManager.getChronicJumpManager()

    // 健康教育列表出错时为true，此时教育标签不响应
    var isErrorShown = false

    // 周报与阶段报告入口（来自配置的我的数据分组）
    var weeklyDataBean: ChSubDataBean? = null
    /**
     * showConfig sets both fields from the MyData group's WeeklyReport and InterimReport entries.
     * A null value hides the matching button.
     */
    var interimReportBean: ChSubDataBean? = null

    // 慢病聊天
    val imActivity = createRegisterForActivity<ChatChronicActivity> {
        // Returning from chat re-reads the unread count so the red marks update.
        viewModel.getUnreadNumber(false)
    }

    // 慢病消息中心
    val hostActivity = createRegisterForActivity<SystemRecActivity> {
        viewModel.getUnreadNumber(false)
    }

    // 健康教育详情，返回后刷新这一条
    private val educationLauncher = createRegisterForActivity<WebChronicNoToolbarActivity> {
        // Only the article whose position clickEducation stored before launching is refreshed.
        viewModel.refreshPatientEducation(viewModel.getHealthSelectPosition())
    }

    // 付费服务的知情同意书（H5签署），返回后重新检查
    private val consentLauncher = createRegisterForActivity<WebChronicNoToolbarActivity> {
        // Chronic data is fetched again so the consent status is rechecked.
        viewModel.getChronicData()
    }

    private val scanLauncher = registerForActivityResult(
        InternalStartContract(CaptureActivity::class.java)
    ) { result ->
        if (result != null) {
            // A null result, such as a cancelled scan, is ignored.
            ScanUtils.scanLauncher(result, requireActivity(), ContentCallback(this))
        }
    }

    private var informedConsentTool: InformedConsentTool? = null
    private var switchFamilyTool: SwitchFamilyPatientsTool? = null
    private var shareInPutPhoneTool: ShareInPutPhoneTool? = null
    private var chHomeTipTool: ChHomeTipTool? = null
    private var codeTool: TowNoTitleTool? = null
    private var trySevenTool: TowNoTitleTool? = null
    private var newAndOldTool: TowNoTitleTool? = null
    private var tipsCurrencyTool: TipsCurrencyTool? = null
    private var goBindTool: YuyueRelieveTool? = null
    private var healthRightsTool: HealthRightsTool? = null

    // 扫码得到的家庭共享码，数据加载完后再处理
    private var scanContent: String? = null
    /**
     * True from loadData until the load-success or no-self-record observer clears it. It blocks
     * overlapping loads and causes scans to be deferred.
     */
    private var isLoadData = false
    /**
     * This flag forces onResume to run a full load. It is cleared only on a successful load, so a
     * failed refresh is retried on the next resume.
     */
    private var isRefreshData = false

    fun getAttachedActivity(): Activity? = activity

    override fun initView() {
        super.initView()
        // 头部始终可以拖动
        val params = viewBind.appBar.layoutParams
        // The behavior is installed only when the app bar's parent is a CoordinatorLayout, since
        // only those layout params carry a behavior.
        if (params is CoordinatorLayout.LayoutParams) {
            val behavior = AppBarLayout.Behavior()
            behavior.setDragCallback(NewChronicFragmentInitViewClosure1x1x1())
            params.behavior = behavior
        }
        viewBind.recyclerIntroduction.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerIntroduction.adapter = viewModel.adapter
        viewBind.MyChData.recyclerMyData.layoutManager = LinearLayoutManager(requireContext())
        viewBind.MyChData.recyclerMyData.adapter = viewModel.getChHealthAdapter()
        viewBind.recyclerRecord.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBind.recyclerRecord.adapter = viewModel.getRecordAdapter()
        viewBind.cardList.recycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBind.cardList.recycler.adapter = viewModel.getBannerTitleApt()
        viewBind.cardList.viewPager.adapter = viewModel.getScheduleApt()
        // The defaults are the first education tab and the health-data tab. Cached data is applied
        // last, after every adapter is attached.
        selectTab(viewBind.news.tvTabContent, viewBind.news.imageCursor)
        selectDataTab(0)
        initCacheData()
    }

    override fun initEvent() {
        super.initEvent()
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Every entry below uses the single-click wrapper with a 400 ms interval against repeated
        // taps.
        viewBind.constraintSer.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure(viewBind.constraintSer, 400L, this)
        )
        viewBind.news.llMyData.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure2(viewBind.news.llMyData, 400L, this)
        )
        viewBind.unread.llMyData.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure3(viewBind.unread.llMyData, 400L, this)
        )
        viewBind.collect.llMyData.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure4(viewBind.collect.llMyData, 400L, this)
        )
        viewBind.MyChData.llTab1.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure5(viewBind.MyChData.llTab1, 400L, this)
        )
        viewBind.MyChData.llTab2.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure6(viewBind.MyChData.llTab2, 400L, this)
        )
        viewBind.imageNotice1.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure7(viewBind.imageNotice1, 400L, this)
        )
        viewBind.imageNotice2.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure8(viewBind.imageNotice2, 400L, this)
        )
        viewBind.imageScan1.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure9(viewBind.imageScan1, 400L, this)
        )
        viewBind.imageScan2.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure10(viewBind.imageScan2, 400L, this)
        )
        viewBind.MyChData.llMyDataLook.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure11(viewBind.MyChData.llMyDataLook, 400L, this)
        )
        viewBind.MyChData.llButtonData.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure12(viewBind.MyChData.llButtonData, 400L, this)
        )
        viewBind.MyChData.llButtonReport.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure13(viewBind.MyChData.llButtonReport, 400L, this)
        )
        viewBind.llLookMore.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure14(viewBind.llLookMore, 400L, this)
        )
        viewBind.imageClub.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure15(viewBind.imageClub, 400L, this)
        )
        viewBind.llPople.setOnClickListener(
            NewChronicFragmentInitEventInlinedSingleClickDefaultClosure16(viewBind.llPople, 400L, this)
        )
        // 与管理医生聊天
        viewBind.draggableView.setViewClickListener {
            // isRequesting blocks repeat taps while the IM request runs. The getChronicImBea
            // observer dismisses the loader and then logs in.
            if (viewModel.isRequesting) return@setViewClickListener
            showDialogLoad()
            viewModel.getImLoginData()
        }
        viewBind.smartRefreshLayoutBase.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pulling down reloads everything, and pulling up fetches the next page of
                // education articles.
                refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getPatientEducation()
            }
        })
        viewModel.adapter.setOnItemClickListener { position -> clickEducation(position) }
        viewModel.getChHealthAdapter().setOnItemClickListener { position ->
            val data = viewModel.getChHealthAdapter().getItemData(position) ?: return@setOnItemClickListener
            // Each path ends with '&' and is passed, together with the patient id, to the chronic
            // web page.
            startChronicPage("healthManage/index?ChartCode=${data.chartCode}&")
        }
        viewModel.getRecordAdapter().setOnItemClickListener { position ->
            val data = viewModel.getRecordAdapter().getItemData(position) ?: return@setOnItemClickListener
            startChronicPage("healthRecord?RecordCode=${data.secondaryFunction}&")
        }
        viewModel.getServiceAdapter().setOnItemClickListener { position ->
            val data = viewModel.getServiceAdapter().getItemData(position) ?: return@setOnItemClickListener
            // getOneselfList supplies the key that is passed with the item to the jump manager.
            // Nothing happens if the activity is already gone.
            viewModel.getOneselfList { key ->
                activity?.let { jumpManager.jump(it, key, data) }
            }
        }
        viewModel.getBannerTitleApt().setOnItemClickListener { position ->
            viewModel.getBannerTitleApt().setClick(position)
            // Keeps the title strip and the pager on the same item.
            viewBind.cardList.viewPager.currentItem = position
        }
        initScheduleClick()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.getTime().observe(this) {
            // Each time signal fetches chronic data again for the selected member.
            viewModel.getChronicData()
        }
        viewModel.getShowAddCh().observe(this) {
            // Clearing the flag lets the next resume or refresh try again while the bind dialog is
            // up.
            isLoadData = false
            showGoBindTool()
        }
        viewModel.getFamilyList().observe(this) { list ->
            showUserInfo()
            // The member name is shown even for an empty list, but the home web page loads only
            // when there are members.
            if (list.isNullOrEmpty()) return@observe
            loadChronicWeb()
        }
        viewModel.informedConsentBean.observe(this) { bean: InformedConsentBean? ->
            // 付费服务未签署知情同意书时，需先在H5签署，首页数据不再加载
            if (bean != null && bean.paymentStatus && bean.h5SignStatus == 0) {
                openConsentPage(bean)
            }
        }
        viewModel.getConfigBean().observe(this) { setConfigData(it) }
        viewModel.getHomeBackImage().observe(this) { setHomeBackImage(it) }
        viewModel.getLoadSuccess().observe(this) { success ->
            viewBind.smartRefreshLayoutBase.finishRefresh()
            isLoadData = false
            if (success == true) {
                isRefreshData = false
                handlePendingScan()
            } else if (isVisible) {
                ToastUtils.showToast(getString(R.string.loading_data))
            }
        }
        viewModel.getChBannerList().observe(this) { list ->
            viewBind.llChBanner.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewModel.getBannerTitleApt().setData(list.toMutableList())
            viewModel.getScheduleApt().setData(list.toMutableList())
        }
        viewModel.getSingleUiDataType().observe(this) { type ->
            isErrorShown = type == 4
            viewBind.smartRefreshLayoutBase.finishRefresh()
            viewBind.smartRefreshLayoutBase.finishLoadMore()
        }
        viewModel.getIsNotLoadMore().observe(this) {
            // Load-more stays enabled unless the value is true.
            viewBind.smartRefreshLayoutBase.setEnableLoadMore(it != true)
        }
        viewModel.getChargeBean().observe(this) { bean ->
            viewBind.llTip.visibility = if (bean?.isCharge == true) View.GONE else View.VISIBLE
            // 未开通付费服务时显示服务入口
            viewBind.constraintSer.visibility = if (bean?.isCharge == true) View.GONE else View.VISIBLE
        }
        viewModel.getChUnreadBean().observe(this) { bean ->
            val count = bean?.count ?: 0
            setRedMark(viewBind.tvRedMerak, count)
            setRedMark(viewBind.tvRedMerak2, count)
            setRedMark(viewBind.tvRedMerak3, bean?.doctorFeedbackCount ?: 0)
        }
        viewModel.getGuardian().observe(this) {
            viewBind.tvRedMerak4.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.getChronicImBea().observe(this) { bean ->
            dismissDialogLoad()
            if (bean != null) logInIm(bean)
        }
        viewModel.getUrl().observe(this) { url ->
            if (!url.isNullOrEmpty()) {
                // The locale parameter is added, falling back to the raw URL when that call
                // returns null.
                WebNoToolbarDetailActivity.startWebDetail(requireActivity(), Utils.addWebUrlEnParam(url) ?: url)
            }
        }
        viewModel.getSuccessMedication().observe(this) {
            // The list is split only when medication data is present, and the same applies to
            // doctor feedback below.
            viewModel.getMedicationListBean()?.dataBean?.let { viewModel.separateMedication(it) }
        }
        viewModel.getSuccessDoctorFeedback().observe(this) {
            viewModel.getDoctorFeedBackBean()?.dataBean?.let { viewModel.separateDoctorFeedback(it) }
        }
        viewModel.getChRemindBean().observe(this) { bean ->
            if (bean != null && !bean.id.isNullOrEmpty()) showChHomeTip(bean)
        }
        viewModel.getChVipInfo().observe(this) { info ->
            // 服务订单的权益说明只提示一次，"我知道了"后记下
            if (info != null) showHealthRights(info)
        }
        viewModel.getTrySevenBean().observe(this) { bean: TrySevenBean? ->
            if (bean != null && bean.popUpNotification) showTrySevenTool(bean.popContent, bean.unionKey)
        }
        viewModel.getScanCode().observe(this) { info -> handleCouPonInfo(info) }
        viewModel.getSharedAuth().observe(this) { index ->
            when (index) {
                // Result 2 keeps the phone dialog open with an error. Any other result closes it,
                // confirms with a toast and reloads.
                2 -> shareInPutPhoneTool?.setErrorMessage(getString(R.string.string_shared_vphone))
                else -> {
                    shareInPutPhoneTool?.dismiss()
                    ToastUtils.showToast(getString(R.string.health_sharing))
                    refreshData()
                }
            }
        }
        viewModel.getChronicEntityBean().observe(this) { bean ->
            // 已绑定华为运动健康时同步健康数据
            val data = bean?.data
            // Data is synced only for a successful result (resultStatus 0) that carries data, and
            // only on a Huawei device or when health kits are enabled.
            if (bean != null && bean.resultStatus == 0 && data != null && (PermissionUtils.isHuawei || Api.isOpenHealthKits())) {
                viewModel.getLastUpDataTime(data)
            }
        }
        viewModel.getSuccess().observe(this) {
            // Home data is rebuilt from the current health data once the request succeeds.
            viewModel.getChHealthData()?.let { viewModel.getHomeData(it, false) }
        }
        viewModel.getInvalidity().observe(this) {
            (activity as? MainActivity)?.requestAuth2()
        }
    }

    override fun onResume() {
        super.onResume()
        // When Utils.isLogin() is true nothing loads here; openScan routes that same case to the
        // login page.
        if (Utils.isLogin()) return
        // A full load runs when there is no chronic token, when no config has arrived yet, or when
        // a refresh was requested. Otherwise only the unread counts refresh.
        if (PreferenceHelper.chronicToken.isNullOrEmpty() || viewModel.getConfigBean().value == null || isRefreshData) {
            loadData()
        } else {
            viewModel.getUnreadNumber(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // 1321 is the request code openScan passes, so granting the permission reopens the
        // scanner.
        if (requestCode == 1321) openScan()
    }

    /**
     * 先登录慢病服务（取crmToken），再依次加载成员、知情同意、配置
     */
    private fun loadData() {
        // A call made while a load is in progress returns at once. The request chain starts with
        // getIsUpgrade.
        if (isLoadData) return
        isLoadData = true
        viewModel.isRequesting = true
        viewModel.getIsUpgrade()
    }

    private fun refreshData() {
        // Clearing isLoadData first lets a refresh start even if a load still looks active.
        isRefreshData = true
        isLoadData = false
        loadData()
    }

    /**
     * 本人的首页数据有缓存时先显示缓存
     */
    private fun initCacheData() {
        val gson = Gson()
        val familyStr = PreferenceUtils.getString("CH_HOME_FAMILY", "")
        // The cached member list is used only when no member is selected yet, and its self entry
        // becomes the selection.
        if (!familyStr.isNullOrEmpty() && userInfo == null) {
            val list: List<FamilyListBean>? =
                gson.fromJson(familyStr, NewChronicFragmentInitCacheDataInlinedStrToListClosure().type)
            userInfo = list?.firstOrNull { it.isself }
            showUserInfo()
        }
        // Cached sections are shown only when the selected member is the user themself, never for
        // a family member.
        if (userInfo?.isself != true) return
        PreferenceUtils.getString("ch_home_data_1", "")?.takeIf { it.isNotEmpty() }?.let {
            JsonManagerHelper.helper.strToBean(it, ChConfigBean::class.java)?.let { bean -> showConfig(bean) }
        }
        PreferenceUtils.getString("CH_HOME_BACK", "")?.takeIf { it.isNotEmpty() }?.let {
            setHomeBackImage(JsonManagerHelper.helper.strToBean(it, ChConfigBean::class.java))
        }
        PreferenceUtils.getString("CH_HOME_MY_DATA", "")?.takeIf { it.isNotEmpty() }?.let {
            val list: List<ChHomeData>? =
                gson.fromJson(it, NewChronicFragmentInitCacheDataInlinedStrToListClosure2().type)
            // An empty cached list leaves the adapter unchanged.
            if (!list.isNullOrEmpty()) viewModel.getChHealthAdapter().setData(list.toMutableList())
        }
    }

    private fun showUserInfo() {
        val bean = userInfo ?: return
        viewBind.tvEnName.text = bean.name
        viewBind.tvChTitleC.text = bean.name
    }

    private fun getGroupName(bean: ChDataBean): String =
        if (LocaleUtils.isEnConfig()) bean.nameEn else bean.nameZh

    private fun setConfigData(bean: ChConfigBean?) {
        if (bean == null) return
        // showConfig sets section visibility, and then each configured group starts its own
        // request. The common requests follow for every config.
        val data = showConfig(bean)
        // 各分组的数据请求
        data.forEach { group ->
            when (group.code) {
                "MyData" -> viewModel.getHomeData(group.data)
                "TodoList" -> viewModel.getTodaySToDoList(group.data)
                "MyRecords" -> viewModel.getHomeMyRecords(group.data.toMutableList())
            }
        }
        viewModel.getIsCharge()
        viewModel.getStrongRemindTip()
        viewModel.getOnlyStatus()
        viewModel.Refresh()
    }

    /**
     * 按配置显示各分组；返回当前语言的分组
     */
    private fun showConfig(bean: ChConfigBean): List<ChDataBean> {
        val data = if (LocaleUtils.isEnConfig()) bean.dataEn else bean.dataZh
        // All four sections are hidden first, so any group missing from the config stays hidden.
        viewBind.llMyChData.visibility = View.GONE
        viewBind.llMyMemory.visibility = View.GONE
        viewBind.conChSv.visibility = View.GONE
        viewBind.llBannerLayout.visibility = View.GONE
        data.forEach { group ->
            when (group.code) {
                "MyData" -> {
                    viewBind.llMyChData.visibility = View.VISIBLE
                    viewBind.MyChData.tvTitle.text = getGroupName(group)
                    viewModel.setChHealthData(group.data)
                    weeklyDataBean = group.data.firstOrNull { it.secondaryFunction == "WeeklyReport" }
                    interimReportBean = group.data.firstOrNull { it.secondaryFunction == "InterimReport" }
                    viewBind.MyChData.llButtonData.visibility = if (weeklyDataBean == null) View.GONE else View.VISIBLE
                    viewBind.MyChData.llButtonReport.visibility = if (interimReportBean == null) View.GONE else View.VISIBLE
                    viewBind.MyChData.tvNameReport.text = interimReportBean?.name
                }
                "MyRecords" -> {
                    viewBind.llMyMemory.visibility = View.VISIBLE
                    viewBind.tvChRecord.text = getGroupName(group)
                }
                "MyService" -> {
                    viewBind.conChSv.visibility = View.VISIBLE
                    viewBind.tvChSvTitle.text = getGroupName(group)
                    viewBind.myScrollList.setGridAdapter(viewModel.getServiceAdapter(), group.data)
                    // The scroll bar is hidden for up to eight services: 8 hides it and 9 shows
                    // it.
                    viewBind.myScrollList.hideSeekBar(group.data.size <= 8)
                }
                "Banner" -> {
                    viewBind.llBannerLayout.visibility = View.VISIBLE
                    viewModel.getBannerAdapter().setData(group.data.toMutableList())
                }
            }
        }
        return data
    }

    private fun setHomeBackImage(bean: ChConfigBean?) {
        if (bean == null || activity == null) return
        val data = if (LocaleUtils.isEnConfig()) bean.dataEn else bean.dataZh
        // Only the first item's image for the current locale is used. With no items or no URL, the
        // background stays unchanged.
        val url = data.firstOrNull()?.imgUrl ?: return
        Glide.with(this).load(url).into(viewBind.imageBackGround)
    }

    private fun setRedMark(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        // For example, 150 shows "99+", 5 shows "5", and 0 hides the mark.
        view.text = if (count > 99) "99+" else count.toString()
    }

    /**
     * 选中健康教育的一个标签
     */
    fun selectTab(tvTabContent: TextView, imageCursor: ImageView) {
        // All three tabs are reset to normal text with a hidden cursor before the chosen tab is
        // bolded.
        listOf(viewBind.news, viewBind.unread, viewBind.collect).forEach {
            it.tvTabContent.typeface = Typeface.DEFAULT
            it.imageCursor.visibility = View.INVISIBLE
        }
        tvTabContent.typeface = Typeface.DEFAULT_BOLD
        imageCursor.visibility = View.VISIBLE
    }

    /**
     * 我的数据：0 健康数据 1 报告
     */
    fun selectDataTab(index: Int) {
        val data = viewBind.MyChData
        // Index 0 shows the health-data list and its "look" link, and index 1 shows the report
        // buttons. Any other index hides all of them.
        data.imageIconTab1.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
        data.imageIconTab2.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
        data.recyclerMyData.visibility = if (index == 0) View.VISIBLE else View.GONE
        data.llMyDataLook.visibility = if (index == 0) View.VISIBLE else View.GONE
        data.llBaseTab.visibility = if (index == 1) View.VISIBLE else View.GONE
    }

    /**
     * 切换教育标签后从第一页重新加载
     */
    fun reloadPage() {
        viewModel.Refresh()
    }

    private fun clickEducation(position: Int) {
        val bean = viewModel.adapter.getItemData(position) ?: return
        // 免费提示条：去开通服务
        if (bean.isShowFree) {
            viewModel.getOneselfList(JumpType4Callback(this))
            return
        }
        // The position is stored so educationLauncher refreshes this item on return.
        viewModel.setHealthSelectPosition(position)
        launcher(
            educationLauncher,
            "toPathName" to "education?EducationId=${bean.educationId}&TaskDetailEducationId=${bean.taskDetailEducationId}&",
            "patId" to userInfo?.pid
        )
    }

    private fun initScheduleClick() {
        val apt = viewModel.getScheduleApt()
        // Tapping an appointment card loads its details only when the card carries appointment
        // data.
        apt.scheduleAptClick = { _, position ->
            apt.getItemData(position)?.aptToBeBean?.let { viewModel.getPpAppointmentDetails(it) }
        }
        apt.doctorFeedbackClick = { action, position ->
            val bean = apt.getItemData(position)?.doctorFeedBackBean
            if (bean != null) {
                // Action 0 marks the doctor feedback as read; any other action jumps to the
                // feedback's page.
                if (action == 0) {
                    // 我知道了
                    viewModel.setReadPatient(listOf(bean.id.toString()), 1)
                } else {
                    viewModel.getOneselfList { key -> activity?.let { jumpManager.jump(it, key, bean.dataBean) } }
                }
            }
        }
        apt.medicationClick = { action, position ->
            val bean = apt.getItemData(position)?.medicationListBean
            if (bean != null) {
                // Action 2 marks the medication as taken. Any other action opens the
                // medication-management page for the selected member's pidExt.
                if (action == 2) {
                    // 现在服用
                    viewModel.setReadPatient(listOf(bean.id.toString()), 0)
                } else {
                    WebNoToolbarDetailActivity.startWebDetail(
                        requireActivity(),
                        Utils.addWebUrlEnParam(Api.USEMEDICINEMANAGE + "?pId=${userInfo?.pidExt}") ?: ""
                    )
                }
            }
        }
    }

    /**
     * 知情同意书（免费服务），同意后签署
     */
    fun showInformedConsent() {
        if (activity == null || requireActivity().isFinishing) return
        // The dialog is created once, and its click handler is replaced on every call.
        if (informedConsentTool == null) informedConsentTool = InformedConsentTool(requireActivity())
        informedConsentTool?.setClickType {
            viewModel.setSignFreeForm { }
        }
        informedConsentTool?.show()
    }

    private fun openConsentPage(bean: InformedConsentBean) {
        // Opens the H5 consent file for the selected patient; consentLauncher fetches data again
        // when the page closes.
        launcher(
            consentLauncher,
            "path" to bean.sourceFile,
            "patId" to userInfo?.pid,
            "isFormInformedConsent" to true
        )
    }

    /**
     * 切换查看的成员
     */
    fun showSwitchFamilyDialog() {
        if (activity == null || requireActivity().isFinishing) return
        // Nothing opens until the family list has arrived.
        val list = viewModel.getFamilyList().value ?: return
        if (switchFamilyTool == null) switchFamilyTool = SwitchFamilyPatientsTool(requireActivity())
        // Picking the member already shown does nothing. Otherwise the selection flags move to the
        // picked member, who becomes the shared userInfo. That member's data and unread counts
        // then reload, and the web side is told to refresh its token.
        switchFamilyTool?.setClickListener { bean ->
            if (bean.pid == userInfo?.pid) return@setClickListener
            list.forEach { it.select = false }
            bean.select = true
            userInfo = bean
            showUserInfo()
            viewModel.getChronicData()
            viewModel.getUnreadNumber()
            chronicJSManager.setAppRefreshToken(true)
        }
        switchFamilyTool?.show()
        // The list is set after show(), the same order the other dialogs in this file use.
        switchFamilyTool?.setDataList(list.toMutableList())
    }

    fun onIconEntryClick() {
        openScan()
    }

    fun onImageEntryClicked() {
        openScan()
    }

    private fun openScan() {
        if (Utils.isLogin()) {
            // This is the same condition that makes onResume skip loading; here the user is sent
            // to the login page instead.
            AnkoInternals.internalStartActivity(requireContext(), com.lordator.sino.ui.login.activity.NewLoginActivity::class.java, arrayOf())
            return
        }
        if (activity == null || requireActivity().isFinishing) return
        val auth = PermissionUtils.requestNewAllPermission(requireActivity(), MyConstants.scan(), 1321)
        // Only a return value of 1 continues. Otherwise initAgreePermission reopens the scanner
        // under request code 1321 once the permission is granted.
        if (1 != auth) return
        val config = ZxingConfig()
        config.isPlayBeep = false
        config.isShake = false
        // The scanner reads QR codes only, with no beep, vibration or full-screen scanning, and
        // uses the accent color for the frame and scan line.
        config.isDecodeBarCode = false
        config.reactColor = R.color.colorAccent
        config.frameLineColor = R.color.colorAccent
        config.scanLineColor = R.color.colorAccent
        config.isFullScreenScan = false
        launcher(scanLauncher, "zxingConfig" to config)
    }

    /**
     * 家庭共享二维码：数据未加载完时先记下，加载完再查二维码状态
     */
    fun handleScanResult(content: String) {
        if (activity == null || requireActivity().isFinishing) return
        // Without a token, or while a load runs, the content is parked in scanContent, and the
        // load-success observer runs it through handlePendingScan. A later scan replaces any
        // earlier parked code.
        if (PreferenceHelper.chronicToken.isNullOrEmpty() || isLoadData) {
            scanContent = content
            return
        }
        // The parked code is cleared before checking, so handlePendingScan runs it only once.
        scanContent = null
        viewModel.checkqrstatus(content)
    }

    private fun handlePendingScan() {
        val content = scanContent ?: return
        handleScanResult(content)
    }

    private fun handleCouPonInfo(info: CouPonInfo?) {
        // QR state 1 opens the phone dialog, reusing one instance and clearing its old error. The
        // entered phone is sent with the code's id, and the getSharedAuth observer handles the
        // reply.
        if (info != null && info.QRstate == 1) {
            if (shareInPutPhoneTool == null) shareInPutPhoneTool = ShareInPutPhoneTool(requireActivity())
            shareInPutPhoneTool?.show()
            shareInPutPhoneTool?.setErrorMessage(null)
            shareInPutPhoneTool?.setClickType(
                if (LocaleUtils.isEnConfig()) info.nameEn else info.nameCn,
                info.mobile
            ) { phone ->
                viewModel.getSharedAuth(phone, info.id.toString())
            }
            return
        }
        // Any other state, including null info, shows the info's message when there is one.
        showCodeTool(info?.message)
    }

    private fun showCodeTool(content: String?) {
        if (content.isNullOrEmpty() || activity == null || requireActivity().isFinishing) return
        if (codeTool == null) codeTool = TowNoTitleTool(requireActivity())
        codeTool?.show()
        codeTool?.setType(5)
        codeTool?.setTipsContent(content)
    }

    private fun showChHomeTip(bean: ChRemindBean) {
        if (activity == null || requireActivity().isFinishing) return
        if (chHomeTipTool == null) chHomeTipTool = ChHomeTipTool(requireActivity())
        // Every choice is reported back with the reminder, and type 2 also opens the reminder's
        // content.
        chHomeTipTool?.clickType = { type ->
            viewModel.setStrongRemindTip(bean, type)
            if (type == 2) openRemind(bean)
        }
        chHomeTipTool?.show()
        chHomeTipTool?.setData(bean)
    }

    /**
     * 强提醒的查看：1 管理医生消息 3 报告 4 健康教育，其余为问卷与评估
     */
    private fun openRemind(bean: ChRemindBean) {
        when (bean.type) {
            // Type 1 reuses the same IM flow as the chat button, and type 2 opens the blood sugar
            // chart.
            1 -> {
                showDialogLoad()
                viewModel.getImLoginData()
            }
            2 -> startChronicPage("healthManage/index?ChartCode=BloodSugar&")
            3 -> startChronicPage("healthReport?reportType=${bean.reportData?.type}&reportId=${bean.reportId}&")
            4 -> startChronicPage("education?EducationId=${bean.reportId}&")
            else -> startChronicPage("questionnaire?id=${bean.reportId}&")
        }
    }

    private fun showHealthRights(info: ChVipInfo) {
        if (activity == null || requireActivity().isFinishing) return
        if (healthRightsTool == null) healthRightsTool = HealthRightsTool(requireActivity())
        // Confirming records the current order through the view model.
        healthRightsTool?.setClickType { viewModel.setPatientCurrentOrder() }
        healthRightsTool?.show()
        healthRightsTool?.setData(info)
    }

    private fun showTrySevenTool(content: String, unionKey: String) {
        if (activity == null || requireActivity().isFinishing) return
        if (trySevenTool == null) trySevenTool = TowNoTitleTool(requireActivity())
        trySevenTool?.show()
        trySevenTool?.setType(1)
        trySevenTool?.setTipsContent(content)
        trySevenTool?.setBtnClickListener {
            // Confirming sends the unionKey back to the view model.
            viewModel.setActivareLessThanSeven(unionKey)
        }
    }

    /**
     * 没有本人的慢病档案时，去家庭成员页添加本人
     */
    private fun showGoBindTool() {
        // The dialog is shown only while the fragment is resumed, and it cannot be cancelled.
        // Choosing bind sets isRefreshData, so returning from the family page reloads everything.
        if (activity == null || requireActivity().isFinishing || !isResumed) return
        if (goBindTool == null) goBindTool = YuyueRelieveTool(requireActivity())
        goBindTool?.show()
        goBindTool?.setShowTitleContent(false)
        goBindTool?.setCancelable(false)
        goBindTool?.setTipsContent(getString(R.string.string_chrioce_bind))
        goBindTool?.setRightContent(getString(R.string.string_go_unbind))
        goBindTool?.setBtnClickListener {
            isRefreshData = true
            AnkoInternals.internalStartActivity(
                requireContext(), WebNoToolbarFamilyActivity::class.java,
                arrayOf("path" to Utils.addWebUrlEnParam(Api.THE_FAMILY_LIST_URL_NEW), "form" to 0)
            )
        }
    }

    private fun showNewAndOldTool() {
        if (activity == null || requireActivity().isFinishing || !isResumed) return
        if (newAndOldTool == null) newAndOldTool = TowNoTitleTool(requireActivity())
        // The dialog is not shown a second time while it is already visible. Confirming calls
        // CgmManagerImpl.setNewAndOld.
        if (newAndOldTool?.isShowing == true) return
        newAndOldTool?.show()
        newAndOldTool?.setType(1)
        newAndOldTool?.setCanceledOnTouchOutside(false)
        newAndOldTool?.setTipsContent(getString(R.string.string_just_replaced))
        newAndOldTool?.setBtnClickListener {
            CgmManagerImpl().setNewAndOld()
        }
    }

    private fun showExpireSelectTips(tip: String) {
        if (activity == null || requireActivity().isFinishing) return
        if (tipsCurrencyTool == null) tipsCurrencyTool = TipsCurrencyTool(requireActivity())
        // A tip already on screen is kept, and the new text is dropped.
        if (tipsCurrencyTool?.isShowing == true) return
        tipsCurrencyTool?.show()
        tipsCurrencyTool?.setTipsContent(tip)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
    }

    /**
     * 登录慢病IM后进入与管理医生的群聊；查看家人时带上本人的id作为监护人
     */
    private fun logInIm(bean: ChronicImBean) {
        dataIm = bean
        // These holders carry the ids into the logout callback. The guardian id is set only when a
        // family member is selected; the self id is set whenever a self entry exists.
        val guardianId = AtomicReference<String?>(null)
        val oneselfId = AtomicReference<String?>(null)
        val self = viewModel.getFamilyList().value?.firstOrNull { it.isself }
        if (userInfo?.isself != true) guardianId.set(self?.pid)
        oneselfId.set(self?.pid)
        showDialogLoad()
        // The current IM session is logged out first, and the callback continues with this bean
        // and both ids.
        V2TIMManager.getInstance().logout(NewChronicFragmentLogInImClosure2(bean, this, guardianId, oneselfId))
    }

    private fun startChronicPage(toPathName: String) {
        AnkoInternals.internalStartActivity(
            requireContext(), WebChronicNoToolbarActivity::class.java,
            arrayOf("toPathName" to toPathName, "patId" to userInfo?.pid)
        )
    }

    /**
     * 慢病首页WebView：首次创建并加载，之后切换成员时刷新
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadChronicWeb() {
        if (activity == null || requireActivity().isFinishing) return
        val bean = userInfo ?: return
        // One WebView is kept in the companion and reused, and the JS manager is rebound to it on
        // every call.
        val web = chronicWebView ?: WebView(requireActivity()).also { chronicWebView = it }
        chronicJSManager.init(requireActivity(), web, this)
        // Huawei devices report the fixed brand "HuaWei"; all others report Build.BRAND.
        val brand = if (PermissionUtils.isHuawei) "HuaWei" else Build.BRAND
        // The format arguments are, in order, the chronic token, pid, brand and pidExt.
        val url = String.format(
            Api.CHRONIC_DETAIL_HOME, PreferenceHelper.chronicToken, bean.pid, brand, bean.pidExt
        )
        web.loadUrl(Utils.addWebUrlEnParam(url) ?: url)
    }

    /* ---------- 慢病首页网页回调 ---------- */
    override fun GoTim(chemicalBean: ChemicalTokenBean, guardianId: String?) {
        // With a group id, the chat opens on that id with an empty name. Without one, the user's
        // id and name open a one-to-one chat. For example, groupId "" and userId "u1" give chat_id
        // "u1" and is_group false.
        val groupId = chemicalBean.groupId
        launcher(
            imActivity,
            "chat_id" to if (groupId.isNullOrEmpty()) chemicalBean.userId ?: "" else groupId,
            "chat_name" to if (groupId.isNullOrEmpty()) chemicalBean.userName ?: "" else "",
            "is_group" to !groupId.isNullOrEmpty(),
            "chat_video" to false,
            "form" to 1,
            "guardianId" to guardianId
        )
    }

    override fun GoInfosList() {
        // Opens the message center; hostActivity refreshes the unread counts when it returns.
        launcher(hostActivity, "sourse" to "GL", "messageType" to 6)
    }

    override fun GoDeviceManager() {
        AnkoInternals.internalStartActivity(requireContext(), MyDeviceActivity::class.java, arrayOf())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        // Events are ignored once the activity is gone or finishing.
        if (activity == null || requireActivity().isFinishing) return
        when (eventBean.msgType) {
            MyConstants.EventConstants.CHRONIC_WEB,
            MyConstants.EventConstants.CHRONIC_DELETE_OUT,
            MyConstants.EventConstants.CHRONIC_SELF_BIND_SUCCESS -> {
                // These events drop the selected member before a full reload.
                userInfo = null
                refreshData()
            }
            MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS -> refreshData()
            // The scanned content arrives in loginResultCode, and a null value becomes an empty
            // string.
            MyConstants.EventConstants.CHRONIC_SHOW_NEW_SCAN -> handleScanResult(eventBean.loginResultCode ?: "")
            MyConstants.EventConstants.CHRONIC_SHOW_NEW_AND_ODL -> showNewAndOldTool()
            MyConstants.EventConstants.CHRONIC_CHAT_OUT_NEW -> viewModel.getUnreadNumber(false)
            MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS,
            MyConstants.EventConstants.CHRONIC_Y_SUCCESS -> showExpireSelectTips(getString(R.string.sting_unbind_successfully))
            else -> {}
        }
    }
}
