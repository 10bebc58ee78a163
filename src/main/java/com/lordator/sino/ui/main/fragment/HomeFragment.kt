/*
 * Drives the home screen. It binds the app bar, three RecyclerViews and three banners to adapters
 * owned by HomeViewModel, then shows or hides the header, to-do, health and banner sections as the
 * view model's LiveData changes. Startup first fills the screen from JSON cached in
 * PreferenceHelper by loadCacheData, then asks the view model for fresh data, picking
 * getFamilyList_2 or loadData by Utils.isLogin(); pull-to-refresh and later resumes make the same
 * choice. The selected family member is kept in the companion's patientBean, which the
 * health-record and authorization flows read when they build URLs. Permission request codes 1321
 * and 1316 tie the permission callbacks to scanning and to the chat entry.
 */
package com.lordator.sino.ui.main.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.HomeHealthBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.FragmentHomeNewBinding
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.chronicdisease.ScanUtils
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.activity.MoreServicesActivity
import com.lordator.sino.ui.main.adapter.HomeToDoBannerAdapter
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.fragment.sub.model.VersionBean
import com.lordator.sino.ui.main.mode.City
import com.lordator.sino.ui.main.mode.JumpButtonUrlModel
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.ui.main.viewModel.HomeViewModel
import com.lordator.sino.ui.main.weight.CustomBehavior
import com.lordator.sino.ui.settings.model.OnlineCoupon
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LoadVipManager
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.startActivity
import com.lordator.sino.weight.SwitchPatientTool
import com.lordator.sino.weight.V4CouponTool
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As an OnRefreshListener it receives the pull-to-refresh callback from mSwipeRefreshLayout, which
 * initEvent registers.
 */
class HomeFragment : BaseFragment<FragmentHomeNewBinding>(), OnRefreshListener {

    // view model scoped to this fragment
    override val viewModel: HomeViewModel by run {
        // createViewModelLazy builds the ViewModel on first access, so reading viewModel needs the
        // fragment attached. The owner lazy uses LazyThreadSafetyMode.NONE and is not
        // synchronized, so viewModel should only be read on the main thread.
        val ownerProducer = HomeFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            HomeFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            HomeViewModel::class,
            HomeFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            HomeFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            HomeFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }
    override val layoutResId: Int = R.layout.fragment_home_new
    /**
     * App-bar offset distance at which the collapsed header reaches full opacity; see the offset
     * listener in initEvent.
     */
    private val scrollRange = 500
    val jumpManager: JumpManager by lazy {
        JumpManager()
    }

    /**
     * Makes the first onResume skip the reload and leaves the first fetch to initData; each later
     * resume reloads.
     */
    private var skipNextResume = true
    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is started. A scan result goes to ScanUtils only when it is non-null.
     */
    private val scanLauncher: ActivityResultLauncher<Array<Pair<String, Any?>>> =
        registerForActivityResult(InternalStartContract(CaptureActivity::class.java)) {
            it?.let {
                ScanUtils.scanLauncher(it, requireActivity(), LoginResultPoster())
            }
        }


    /**
     * Sets up a four-column function grid, a horizontal clinic tab strip and a two-column
     * introduction grid, all fed by view model adapters. Nested scrolling is off on each, so
     * scrolling is handled by the enclosing nestedScrollView and app bar. setHasFixedSize tells
     * RecyclerView that adapter changes do not resize the list itself.
     */
    private fun setupRecyclers() {
        val functionLayoutManager = GridLayoutManager(requireActivity(), 4)
        viewBind.recyclerFunction.layoutManager = functionLayoutManager
        viewBind.recyclerFunction.setHasFixedSize(true)
        viewBind.recyclerFunction.isNestedScrollingEnabled = false
        viewBind.recyclerFunction.setItemViewCacheSize(20)
        viewBind.recyclerFunction.adapter = viewModel.aptFunction

        val tabLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        viewBind.tabRecycler.layoutManager = tabLayoutManager
        viewBind.tabRecycler.setHasFixedSize(true)
        viewBind.tabRecycler.isNestedScrollingEnabled = false
        viewBind.tabRecycler.adapter = viewModel.tabOutpatientAdapter

        val introLayoutManager = GridLayoutManager(requireActivity(), 2)
        viewBind.recyclerIntroduction.layoutManager = introLayoutManager
        viewBind.recyclerIntroduction.setHasFixedSize(true)
        viewBind.recyclerIntroduction.isNestedScrollingEnabled = false
        viewBind.recyclerIntroduction.setItemViewCacheSize(10)
        viewBind.recyclerIntroduction.adapter = viewModel.introductionAdapter
    }

    /**
     * Returns early when the activity is finishing, because each adapter is given
     * requireActivity(). The hospital banner turns on its own every 4000 ms. The near banner under
     * homeBanner and the to-do banner bound to the root nearBanner view turn only when swiped.
     */
    private fun setupBanners() {
        if (requireActivity().isFinishing) return

        val hosAdapter = viewModel.hosBannerAdapter
        hosAdapter.setBannerActivity(requireActivity())
        viewBind.home.nobanner.setAutoPlay(true)
            .setIndicator(viewBind.nobannerIndicator
                .setIndicatorColor(Color.parseColor("#E4E4E4"))
                .setIndicatorSpacing(5f)
                .setIndicatorSelectedRatio(1.8f)
                .setIndicatorSelectorColor(resources.getColor(R.color.black_15, null)), false)
            .setAutoTurningTime(4000L)
            .setAdapter(hosAdapter)

        // 近期 banner
        viewBind.homeBanner.nearBanner.setBackground(
            ContextCompat.getDrawable(requireActivity(), R.drawable.shep_home_title_bg)
        )
        viewModel.nearBannerAdapter.setContext(requireActivity())
        viewBind.homeBanner.nearBanner.setAutoPlay(false)
            .setIndicator(viewBind.homeBanner.bannerIndicator
                .setIndicatorColor(Color.parseColor("#E4E4E4"))
                .setIndicatorSpacing(5f)
                .setIndicatorSelectedRatio(1.8f)
                .setIndicatorSelectorColor(resources.getColor(R.color.black_15, null)), false)
            .setAdapter(viewModel.nearBannerAdapter)

        // ToDo banner
        viewModel.toDoBannerAdapter.setBannerActivity(requireActivity())
        viewBind.nearBanner.setAutoPlay(false)
            .setIndicator(viewBind.bannerIndicator
                .setIndicatorColor(Color.parseColor("#4DFFFFFF"))
                .setIndicatorSpacing(5f)
                .setIndicatorSelectedRatio(1.8f)
                .setIndicatorSelectorColor(Color.parseColor("#ffffff")), false)
            .setAdapter(viewModel.toDoBannerAdapter)
    }

    /**
     * Function pages decoded from the "cache_data_service" preference in loadCacheData; null until
     * a non-empty cache is read.
     */
    private var cachedFunctions: List<Page>? = null
    /**
     * Set to true when a coupon arrives while the fragment is paused; cleared after a coupon
     * dialog is shown.
     */
    private var couponShown = false
    /**
     * True between onResume and onPause; the coupon dialog is only shown while it is true.
     */
    private var resumed = false


    /**
     * Registers with EventBus, then builds the lists and banners. The app-bar reset is posted so
     * it runs after the current main-thread work. It acts only when the layout behavior is a
     * CustomBehavior: it scrolls the introduction grid to its start and sets the offset to 0.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        // From here on, EventBus delivers events to onEventLoad.
        EventBus.getDefault().register(this)
        setupRecyclers()
        setupBanners()


        viewBind.appBar.post {
            val behavior = (viewBind.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is CustomBehavior) {
                viewBind.recyclerIntroduction.scrollToPosition(0)
                behavior.setTopAndBottomOffset(0)
                behavior.setDragCallback(HomeFragmentInitViewClosure1x1x1())
            }
        }

        // When Utils.isLogin() is true, setCurrentPatient is called without a bean and draws the
        // header's not-logged-in look.
        if (Utils.isLogin()) {
            setCurrentPatient()
        }
        // The two language icons are picked by LocaleUtils.isEnConfig(): one pair for the English
        // configuration and the other pair for any other configuration.
        if (LocaleUtils.isEnConfig()) {
            viewBind.imageLanguage1.setImageResource(R.mipmap.icon_cn)
            viewBind.imageLanguage.setImageResource(R.mipmap.icon_home_yuyan)
        } else {
            viewBind.imageLanguage1.setImageResource(R.mipmap.icon_en)
            viewBind.imageLanguage.setImageResource(R.mipmap.icon_home_yuyan_en)
        }
        viewBind.imageScan1.setOnClickListener(
            HomeFragmentInitViewInlinedSingleClickDefaultClosure(viewBind.imageScan1, 400L, this)
        )
        viewBind.imageSan2.setOnClickListener(
            HomeFragmentInitViewInlinedSingleClickDefaultClosure2(viewBind.imageSan2, 400L, this)
        )

    }


    /**
     * Opens the scanner behind three checks. If Utils.isLogin() is true, it opens NewLoginActivity
     * and stops. It also stops if the fragment is detached, or if
     * PermissionUtils.requestFragmentAllPermission returns false for the scan permissions under
     * code 1321. The grant callback initAgreePermission calls startScan again later. The launch
     * passes a ZxingConfig with beep, shake and bar-code decoding turned off and the accent color
     * for the frame, scan line and react color.
     */
    fun startScan() {
        if (Utils.isLogin()) {
            requireContext().startActivity<NewLoginActivity>()
            return
        }
        if (activity == null) return
        if (!PermissionUtils.requestFragmentAllPermission(
                requireActivity(), MyConstants.scan(), 1321, this
            )
        ) return

        scanLauncher.launcher(
            "zxingConfig" to ZxingConfig().apply {
                isPlayBeep = false
                isShake = false
                isDecodeBarCode = false
                reactColor = R.color.colorAccent
                frameLineColor = R.color.colorAccent
                scanLineColor = R.color.colorAccent
                isFullScreenScan = false
            }
        )
    }

    /**
     * Collapses the health list once and returns at once if it is already hidden, so repeat calls
     * from onResume or the patient switcher do nothing. The flag was just set to false, so the
     * conditional always picks icon_browse_g.
     */
    fun hideHealthList() {
        if (!viewModel.chHealthAdapter.isHealthVisible) return
        viewModel.chHealthAdapter.isHealthVisible = false
        viewBind.imageVist.setImageResource((if (viewModel.chHealthAdapter.isHealthVisible) R.mipmap.icon_home_look_bg else R.mipmap.icon_browse_g))
        viewModel.chHealthAdapter.notifyDataSetChanged()
    }

    /**
     * Shows cached sections first so the screen is filled before the network answers. It then
     * fetches with getFamilyList_2 when Utils.isLogin() is false and loadData otherwise.
     * delayedStart then handles the city list and the coupon.
     */
    override fun initData() {
        super.initData()
        loadCacheData()
        if (!Utils.isLogin()) {
            viewModel.getFamilyList_2()
        }else{
            viewModel.loadData()
        }
        delayedStart()
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the fragment's lifecycle. Each task runs on
     * the IO dispatcher, and the coroutine resumes on the main thread afterwards. The activity is
     * checked again after the first task because it may have finished in the meantime. The coupon
     * modal is only requested when Utils.isLogin() is false.
     */
    private fun delayedStart() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO, ShortDelayTask())

            if (activity == null || requireActivity().isFinishing) return@launch
            viewModel.loadCity()

            withContext(Dispatchers.IO, LongDelayTask())

            if (Utils.isLogin()) {
                return@launch
            }

            viewModel.getIndexV4CouponModal()
        }
    }


    /**
     * Maps request codes to the text shown when a permission is refused: 1316 for the chat entry
     * and 1321 for the camera scan. Any other code gives null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            1316 -> {
                getString(R.string.string_time_open_inmasion)
            }

            1321 -> {
                getString(R.string.sting_camera_open)
            }

            else -> null
        }
    }

    /**
     * Uses the same code mapping for the permission title text; any code other than 1316 and 1321
     * gives null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            1316 -> {
                getString(R.string.string_time_inmasion)
            }

            1321 -> {
                getString(R.string.sting_scan_dielet)
            }

            else -> null
        }
    }

    /**
     * Called with the code of a granted request. For 1321 it calls startScan again, which repeats
     * its checks before launching the scanner. For 1316 it opens the chat SDK with a one-entry map
     * converted by Utils.createJsonObject and records a statistics event.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1321 -> {
                startScan()
            }

            1316 -> {
                val extr: MutableMap<String, Any> = mutableMapOf()

                extr["入口"] = "首页"

                initChatSdk(highWays = Utils.createJsonObject(extr))
                Utils.statistics("xiaoying_home")
            }
        }
    }


    /**
     * Wires listeners for the app bar, lists, banners and header buttons. Most handlers read
     * adapters and LiveData held by HomeViewModel and the companion patientBean.
     */
    override fun initEvent() {
        super.initEvent()

        viewBind.mSwipeRefreshLayout.setOnRefreshListener(this)

        //appBarLayout 改变监听
        viewBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!isAdded) return@OnOffsetChangedListener
            // Example: a verticalOffset of -250 gives total 250 and 250*100/500 = 50, so the
            // header alpha becomes 0.5. Any offset of 500 or more is clamped to 100 percent.
            // Pull-to-refresh is enabled only while the offset is 0 or above, that is, while the
            // app bar is fully expanded.
            val total: Int = Math.abs(verticalOffset)
            val scrollPercentage = (total * 100 / scrollRange).coerceIn(0, 100)
            val flag = verticalOffset >= 0

            if (viewBind.mSwipeRefreshLayout.isEnabled != flag) viewBind.mSwipeRefreshLayout.isEnabled = flag
            val newAlpha = scrollPercentage / 100f
            if (viewBind.constraint.alpha != newAlpha) viewBind.constraint.alpha = newAlpha
            // The header stays INVISIBLE, which keeps its layout space, until the app bar has
            // scrolled more than 30 pixels; at -250 it is visible.
            val shouldBeVisible = total > 30
            val constraint1Visible = viewBind.constraint.visibility == View.VISIBLE
            if (shouldBeVisible != constraint1Visible) {
                viewBind.constraint.visibility = if (shouldBeVisible) View.VISIBLE else View.INVISIBLE
            }
        })
        //机构的选择
        viewModel.tabOutpatientAdapter.setOnItemClickListener { item ->
            val behavior =
                (viewBind.appBar.layoutParams as (CoordinatorLayout.LayoutParams)).behavior as CustomBehavior
            // The behavior is cast straight to CustomBehavior, so the app bar must carry one.
            // Scrolling and the app-bar fling are stopped before the tab's content is swapped in.
            viewBind.nestedScrollView.stopNestedScroll()
            viewBind.recyclerIntroduction.stopScroll()
            behavior.stopAppbarLayoutFling(viewBind.appBar)
            // The tapped position becomes cityItem and indexes cityName to choose which city's
            // cityList fills the introduction grid. A null cityName passes null data to the grid.
            viewModel.cityItem = item
            Utils.sendMobDataClick(context, "Home_ClinicInfo_Navigation")
            viewModel.tabOutpatientAdapter.setClick(viewModel.cityItem)
            viewModel.introductionAdapter.setData(
                viewModel.cityName?.get(viewModel.cityItem)?.cityList?.toMutableList()
            )
            // Returns the nested scroll view to the top 300 ms after the swap.
            viewBind.nestedScrollView.postDelayed({
                viewBind.nestedScrollView.fullScroll(View.FOCUS_UP)
            }, 300)
        }

        //首页功能项的点击
        viewModel.aptFunction.setOnItemClickListener { _ ->
            requireContext().startActivity<MoreServicesActivity>()
        }
        viewBind.tvToDoTip.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure(viewBind.tvToDoTip, 400L, this)
        )

        viewBind.llPlpe.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure2(viewBind.llPlpe, 400L, this)
        )

        viewBind.imageLanguage1.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure3(viewBind.imageLanguage1, 400L, this)
        )

        viewBind.imageLanguage.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure4(viewBind.imageLanguage, 400L, this)
        )


        viewBind.imageSearch1.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure5(viewBind.imageSearch1, 400L, this)
        )
        viewBind.imageSearch.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure6(viewBind.imageSearch, 400L, this)
        )

        viewBind.conAppt.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure7(viewBind.conAppt, 400L, this)
        )
        viewBind.conEmergency.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure8(viewBind.conEmergency, 400L, this)
        )
        viewBind.conRightTitle.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure9(viewBind.conRightTitle, 400L, this)
        )
        viewBind.conCenterTitle.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure10(viewBind.conCenterTitle, 400L, this)
        )
        viewBind.conInternet.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure11(viewBind.conInternet, 400L, this)
        )
        viewBind.conLiftTitle.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure12(viewBind.conLiftTitle, 400L, this)
        )
        viewBind.conSpecially.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure13(viewBind.conSpecially, 400L, this)
        )
        // The to-do header text follows the page on screen; every page change runs
        // updateToDoBanner for the new position.
        viewBind.nearBanner.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateToDoBanner()
            }
        })

        viewBind.tvLookMoreHealth.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure14(viewBind.tvLookMoreHealth, 400L, this)
        )


        // With no family member, the authorization button opens the family list page. Otherwise it
        // opens the authorization-application page, filling the URL template with the current
        // patientBean's name, phone, patId (passed twice) and email. If Utils.addWebUrlEnParam
        // returns null, the unmodified URL is used.
        viewModel.chHealthAdapter.setAuthorizationListener {
            if (viewModel.noFamily.value == true) {
                requireContext().startActivity<WebNoToolbarFamilyActivity>(
                    "path" to Utils.addWebUrlEnParam(Api.THE_FAMILY_LIST_URL_NEW)
                )
                return@setAuthorizationListener
            }
            val formatUrl = String.format(
                Api.THE_AUTHORIZATION_APPLICATION,
                patientBean?.name,
                patientBean?.phoneNo,
                patientBean?.patId,
                patientBean?.patId,
                patientBean?.email
            )
            WebDetailActivity.startWebDetail(
                requireActivity(), Utils.addWebUrlEnParam(formatUrl) ?: formatUrl
            )
        }
        // A tap on a health item goes through these steps. If Utils.isLogin() is true, it opens
        // NewLoginActivity. With no family member, it opens the family list. Otherwise
        // getIsUpgrade decides the rest in its callback.
        viewModel.chHealthAdapter.setOnItemClickListener { position ->
            if (Utils.isLogin()) {
                requireContext().startActivity<NewLoginActivity>()
                return@setOnItemClickListener
            }
            viewModel.statistics("home_HealthArchive_click")
            if (viewModel.noFamily.value == true) {
                requireContext().startActivity<WebNoToolbarFamilyActivity>(
                    "path" to Utils.addWebUrlEnParam(Api.THE_FAMILY_LIST_URL_NEW)
                )
                return@setOnItemClickListener
            }

            // When isNotLatest is true, versionBean must be non-null; the version reminder toast
            // is shown instead of opening the record.
            viewModel.getIsUpgrade { isNotLatest: Boolean, versionBean: VersionBean? ->
                if (isNotLatest) {
                    showVersionRemind(versionBean!!)
                    return@getIsUpgrade
                }
                // Access to the health record is allowed for ties == 1, or when the authorization
                // ids contain "13", or when the patient's age is 18 or under. An age string that
                // does not parse as an Int does not count as 18 or under; a missing age counts as "0".
                if (patientBean?.ties == 1 || !patientBean?.authorizationDetailIds.isNullOrEmpty() &&
                    (patientBean?.authorizationDetailIds!!.contains("13") ||
                            ((patientBean?.age ?: "0").toIntOrNull() ?: Int.MAX_VALUE) <= 18)
                ) {
                    // The "13" and age checks above only count when authorizationDetailIds is
                    // non-empty. Even when access is allowed, the record opens only if familyList
                    // holds a member with ties == 1. Otherwise CHRONIC_LOOK_SUCCESS is posted on
                    // EventBus and nothing opens.
                    val bindPatientBean =
                        viewModel.familyList.value?.firstOrNull { it.ties == 1 }
                    if (bindPatientBean == null) {
                        EventBus.getDefault().post(
                            EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS)
                        )
                        return@getIsUpgrade
                    }
                    // A position with no item data ends the flow without any message.
                    val homeHealthBean = viewModel.chHealthAdapter.getItemData(position)
                        ?: return@getIsUpgrade
                    // For a member whose ties is not 1, NewChronicFragment gets the patient id
                    // taken from the item link. For example, "…?a=1&patientId=42" splits on "&"
                    // into "…?a=1" and "patientId=42"; the second part matches and becomes "42".
                    // If no part matches, the id is "".
                    if (patientBean?.ties != 1) {
                        NewChronicFragment.setUserInfo(
                            FamilyListBean(
                                homeHealthBean.link?.split("&")
                                    ?.find { it.contains("patientId") }
                                    ?.replace("patientId=", "")?.trim() ?: "",
                                patientBean?.name ?: "",
                                "",
                                false,
                                patientBean?.gender ?: 0,
                                false,
                                "",
                                patientBean?.pId ?: "",
                                false
                            )
                        )
                    }
                    // A null or empty link stops here, after the user info may already have been
                    // set.
                    if (homeHealthBean.link.isNullOrEmpty()) return@getIsUpgrade
                    WebChronicNoToolbarActivity.startWebDetail(
                        requireActivity(), homeHealthBean.link, false
                    )
                    return@getIsUpgrade
                }

                // Reached when the access check fails. The user is sent to the
                // authorization-application page, built the same way as in the authorization
                // listener.
                val authorizationApplication = String.format(
                    Api.THE_AUTHORIZATION_APPLICATION,
                    patientBean?.name,
                    patientBean?.phoneNo,
                    patientBean?.patId,
                    patientBean?.patId,
                    patientBean?.email
                )
                WebDetailActivity.startWebDetail(
                    requireActivity(),
                    Utils.addWebUrlEnParam(authorizationApplication) ?: authorizationApplication
                )
            }

        }

        viewModel.toDoBannerAdapter.setOnItemClickListener(object :
            HomeToDoBannerAdapter.OnItemClickListener {
            // Decodes the item's buttonUrl JSON into JumpButtonUrlModel and stops if either the
            // item or the decoded model is null. caseType 104 opens the hospital doctor page with
            // classify=10 and the formatted cycle dates appended as reminder. Any other case type
            // marks the item read through setReadPatient with a one-element id list, using "" when
            // the id is null.
            override fun IGotItClick(position: Int) {
                val toDoBean = viewModel.toDoBannerAdapter.getItemData(position) ?: return
                val jumpBean = JsonManagerHelper.getHelper()
                    .strToBean(toDoBean.buttonUrl, JumpButtonUrlModel::class.java) ?: return
                if (toDoBean.caseType == 104) {
                    val hosCodeUrl = String.format(
                        Api.DOCTOR_DETAIL_HOS_WEB_URL, jumpBean.internetCode
                    )
                    // Both cycle dates are formatted with TimeUtils.strToDateMMDD and trimmed
                    // before going into string_ch_reminder.
                    val startTime = TimeUtils.strToDateMMDD(
                        requireActivity(), jumpBean.startOfExecutionCycle, false, false
                    ).trim()
                    val endTime = TimeUtils.strToDateMMDD(
                        requireActivity(), jumpBean.endOfExecutionCycle, false, false
                    ).trim()
                    val date = String.format(
                        getString(R.string.string_ch_reminder), startTime, endTime
                    )
                    WebNoToolbarDetailActivity.startWebDetailDetail(
                        requireActivity(),
                        Utils.addWebUrlEnParam(hosCodeUrl) + "&classify=10&reminder=" + date,
                        "10",
                        date
                    )
                } else {
                    viewModel.setReadPatient(mutableListOf(jumpBean.id ?: ""), jumpBean.patientId)
                }
            }

            override fun itemClick(position: Int) {
            }

        })

        viewBind.imageVist.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure15(viewBind.imageVist, 400L, this)
        )
        viewBind.tvAiName.setOnClickListener(
            HomeFragmentInitEventInlinedSingleClickDefaultClosure16(viewBind.tvAiName, 400L, this)
        )
    }


    /**
     * Shows the dialog only while the fragment is resumed and its activity is alive; a call while
     * paused returns without showing anything. couponShown is cleared once the dialog is up.
     */
    fun showCouponDialog( data: OnlineCoupon ) {
        if (activity == null || requireActivity().isFinishing) return
        if (!resumed) {
            return
        }
        val tool = V4CouponTool( requireActivity())
        tool.show()
        tool.setData( data)
        couponShown = false
    }

    /**
     * Each observer uses the fragment as its lifecycle owner, so callbacks arrive only while it is
     * started and stop when it is destroyed.
     */
    override fun initModelObserve() {
        super.initModelObserve()
        // Every finished load ends the refresh animation, whether it succeeded or failed.
        viewModel.isLoadFinish.observe(this, FunctionObserver { isSuccess: Boolean ->
            viewBind.mSwipeRefreshLayout.finishRefresh()
        })

        // Each banner2 update triggers three follow-ups. It requests the to-do cases, or hides the
        // to-do area when Utils.isLogin() is true. It then updates the hospital banner's
        // visibility and requests the overview.
        viewModel.banner2.observe(this, FunctionObserver { _: List<*> ->
            if (!Utils.isLogin()){
                viewModel.getToDoCase()
            }else{
                viewBind.constraintToDo.visibility = View.GONE
            }
            updateBannerVisibility()
            viewModel.getSimpleOverview()
        })
        viewModel.isShowRenewIcon.observe(this, FunctionObserver { show: Boolean ->
            updateRenewIcon(show)
        })
        viewModel.isShowNear.observe(this, FunctionObserver { show: Boolean ->
            viewBind.layoutNear.visibility = if (show) View.VISIBLE else View.GONE
        })
        // Only a coupon with a non-empty couponList is handled. If it arrives while paused,
        // couponShown records it and showCouponDialog returns without a dialog.
        viewModel.bannerCoupon.observe(this, FunctionObserver { coupon: OnlineCoupon ->
            if (!coupon.couponList.isNullOrEmpty()) {
                if (!resumed) {
                    couponShown = true
                }
                showCouponDialog(coupon)
            }
        })
        // The member marked isSelect becomes current; if none is marked, setCurrentPatient gets
        // null and only toggles header views. When MainActivity.isPoints is set, the host activity
        // must be a MainActivity for the cast to succeed.
        viewModel.familyList.observe(this, FunctionObserver { _: List<BindPatientBean> ->
            val patientBean = viewModel.familyList.value?.find { it.isSelect }
            setCurrentPatient(patientBean)
            if (MainActivity.isPoints) {
                (requireActivity() as MainActivity).getPointsExpiration()
            }
        })
        // Only true resets the header; false changes nothing here. The cached family bean is
        // blanked so loadCacheData will not restore it, and the styling helpers are called with an
        // empty vip level.
        viewModel.noFamily.observe(this, FunctionObserver { noFamily: Boolean ->
            if (noFamily) {
                PreferenceHelper.setStringData("home_family_bean", "")
                viewBind.tvAiName.visibility = View.GONE
                viewBind.imageSwap.visibility = View.GONE
                viewBind.imageLogin.visibility = View.VISIBLE
                viewBind.imageVIP.visibility = View.GONE
                viewBind.tvUserName.text = getString(R.string.login_add_polpe)
                viewBind.constraintToDo.visibility = View.GONE
                viewBind.tvUserNameSF.visibility = View.GONE
                StringUtils.setHomeHeadBg(
                    viewBind.tvAiName, viewBind.imageBanner1, viewBind.tvGoAppointment, ""
                )
                StringUtils.setHomeNameBackGround(viewBind.tvUserNameSF, "")
                StringUtils.setTextColor(viewBind.tvUserName, viewBind.tvUserNameSF, "")
            }
        })
        // updateToDoBanner runs after the visibility change, so the header text matches the page
        // now shown.
        viewModel.isShowToDo.observe(this, FunctionObserver { show: Boolean ->
            viewBind.constraintToDo.visibility = if (show) View.VISIBLE else View.GONE
            updateToDoBanner()
        })
        // Saves the latest health list as JSON under "home_health_bean", which loadCacheData reads
        // on the next start, and rebinds the grid. The section is visible only when isData is
        // true, even if a list was bound.
        viewModel.isShowHealth.observe(this, FunctionObserver { isData: Boolean ->
            viewModel.homeHealthList?.let {
                JsonManagerHelper.getHelper().beanListToStr(it)?.let {
                    PreferenceHelper.setStringData("home_health_bean", it)
                }
                viewBind.myScrollList.setGridAdapter(viewModel.chHealthAdapter, it)
            }
            viewBind.constraintHealth.visibility = if (isData) View.VISIBLE else View.GONE
        })
        viewModel.homeData1.observe(this, FunctionObserver { _: List<Page> ->
            bindHomeSections()
        })
    }

    /**
     * Created on first use and reused for later switches.
     */
    private var switchPatientTool: SwitchPatientTool? = null

     /**
      * Does nothing until familyList has a value. It shows the dialog and gives it a new list of
      * the members. On its click, it reads the member marked isSelect back from familyList,
      * updates the header, collapses the health list and reloads with loadData.
      */
     fun showSwitchPatientDialog() {
         if (viewModel.familyList.value == null) return
        if (switchPatientTool == null) {
            switchPatientTool = SwitchPatientTool(requireActivity())
        }
        switchPatientTool?.show()
        switchPatientTool?.setDataList(viewModel.familyList.value!!.toMutableList())
        switchPatientTool?.setClickListener {
            val patientBean = viewModel.familyList.value?.firstOrNull { it.isSelect }
            setCurrentPatient(patientBean)
            hideHealthList()
            viewModel.loadData()
        }
    }


    /**
     * Fills one of two header layouts from homeData1. Exactly three pages use llHome1; any other
     * count uses conHomes and reads indices 0 to 3. Any exception while indexing is caught and
     * ignored, so the visibility switch and the texts set before it stay in place.
     */
    fun bindHomeSections(){
        try {
            viewModel.homeData1.value?:return
            val mData = viewModel.homeData1.value!!
            if (mData.size==3){
                viewBind.llHome1.visibility = View.VISIBLE
                viewBind.conHomes.visibility = View.GONE
                viewBind.tvMZName.text = mData[0].mTitle
                viewBind.tvRemark1.text = mData[0].remark
                viewBind.tvYJLLName.text = mData[1].mTitle
                viewBind.tvRemarkLLYJ.text = mData[1].remark
                viewBind.tvYYName.text = mData[2].mTitle
                viewBind.tvRemark2.text = mData[2].remark

            }else{
                viewBind.llHome1.visibility = View.GONE
                viewBind.conHomes.visibility = View.VISIBLE
                viewBind.tvApptName.text = mData[0].mTitle
                viewBind.tvRemarkAppt.text = mData[0].remark
                viewBind.tvYJName.text = mData[1].mTitle
                viewBind.tvRemarkYJ.text = mData[1].remark
                viewBind.tvInternetName.text = mData[2].mTitle
                viewBind.tvRemarkInternet.text = mData[2].remark
                viewBind.tvSpeciallyName.text = mData[3].mTitle
                viewBind.tvRemarkSpecially.text = mData[3].remark
            }
        }catch (e : Exception ){
        }
    }


    /**
     * When Utils.isLogin() is true, the header shows the not-logged-in title and the member views
     * are hidden. Otherwise the member views are shown, and a null bean stops there. A non-null
     * bean becomes the shared patientBean, is cached as JSON under "home_family_bean", and sets
     * the name, relation text, head name and VIP styling from vipLevel. For a member whose ties is
     * not 1, the view model is asked for chronic authorization.
     */
    @SuppressLint("SetTextI18n")
    fun setCurrentPatient(bindPatientBean: BindPatientBean? = null) {
        if (Utils.isLogin()) {
            viewBind.tvAiName.visibility = View.GONE
            viewBind.imageSwap.visibility = View.GONE
            viewBind.imageLogin.visibility = View.VISIBLE
            viewBind.imageVIP.visibility = View.GONE
            viewBind.constraintToDo.visibility = View.GONE
            viewBind.tvUserName.text = getString(R.string.login_title_no_login)
            viewBind.tvUserNameSF.visibility = View.GONE
            StringUtils.setHomeHeadBg(viewBind.tvAiName, viewBind.imageBanner1, viewBind.tvGoAppointment, "")
            StringUtils.setHomeNameBackGround(viewBind.tvUserNameSF, "")
            StringUtils.setTextColor(viewBind.tvUserName, viewBind.tvUserNameSF, "")

        } else {
            viewBind.tvUserNameSF.visibility = View.VISIBLE
            viewBind.imageVIP.visibility = View.VISIBLE
            viewBind.imageLogin.visibility = View.GONE
            viewBind.imageSwap.visibility = View.VISIBLE
            viewBind.tvAiName.visibility = View.VISIBLE
            if (bindPatientBean == null) return
            patientBean = bindPatientBean
            JsonManagerHelper.getHelper().beanToStr(bindPatientBean)?.let {
                PreferenceHelper.setStringData("home_family_bean", it)
            }
            viewBind.tvUserName.text = bindPatientBean.name
            viewBind.tvUserNameSF.text = StringUtils.getFamilyType(requireActivity(), bindPatientBean.ties)
            viewBind.tvAiName.text = StringUtils.getHeadName(bindPatientBean.name)
            StringUtils.setVipImage(viewBind.imageVIP, bindPatientBean.vipLevel)
            StringUtils.setHomeImageSwap(viewBind.imageSwap, bindPatientBean.vipLevel)
            StringUtils.setHomeHeadBg(
                viewBind.tvAiName, viewBind.imageBanner1, viewBind.tvGoAppointment, bindPatientBean.vipLevel
            )
            StringUtils.setHomeNameBackGround(viewBind.tvUserNameSF, bindPatientBean.vipLevel)
            StringUtils.setTextColor(viewBind.tvUserName, viewBind.tvUserNameSF, bindPatientBean.vipLevel)
            if (patientBean?.ties != 1) {
                viewModel.setChronicAuthorization()
            }
        }

    }

    /**
     * Shows versionRemindEn in the English configuration and versionRemind otherwise, as a
     * centered toast.
     */
    private fun showVersionRemind(versionBean: VersionBean) {
        val toolText = if (LocaleUtils.isEnConfig()) {
            versionBean.versionRemindEn
        } else {
            versionBean.versionRemind
        }
        ToastUtils.showCenterToast(toolText)
    }

    /**
     * MainActivity.isShowData works as a one-shot flag. While it is false, every resume collapses
     * the health list. When it is true, it is reset to false and the list keeps its state this
     * once. From the second resume on, each resume reloads using the same isLogin branch as
     * initData.
     */
    override fun onResume() {
        super.onResume()

        if (!MainActivity.isShowData) {
            hideHealthList()
        } else MainActivity.isShowData = false

        resumed = true

        if (skipNextResume) {
            skipNextResume = false
            return
        }
        if (!Utils.isLogin()) {
            viewModel.getFamilyList_2()
        }else
            viewModel.loadData()
    }

    override fun onPause() {
        super.onPause()
        // While this is false, coupons that arrive are not shown.
        resumed = false
    }

    /**
     * Pull-to-refresh repeats initData's fetch branch; the isLoadFinish observer closes the
     * refresh indicator.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

        if (!Utils.isLogin()) {
            viewModel.getFamilyList_2()
        }else
            viewModel.loadData()
    }

    /**
     * The hospital banner and its indicator are shown only when the adapter list is non-null and
     * non-empty. This is called after both cached and fresh banner data.
     */
    fun updateBannerVisibility() {
        val isValid = !viewModel.hosBannerAdapter.list.isNullOrEmpty()
        viewBind.llBannerLayouts.visibility = if (isValid) View.VISIBLE else View.GONE
        viewBind.nobannerIndicator.visibility = if (isValid) View.VISIBLE else View.GONE
    }

    /**
     * Flags the first function entry whose funKey contains "M_OLMember" and redraws only that row.
     * A null list or no match changes nothing.
     */
    fun updateRenewIcon(showRenew: Boolean) {
        val list = viewModel.aptFunction.lists ?: return
        val index = list.indexOfFirst { it.funKey?.contains("M_OLMember") == true }
        if (index != -1) {
            viewModel.aptFunction.lists!![index].isShowRenew = showRenew
            viewModel.aptFunction.notifyItemChanged(index)
        }
    }

    /**
     * Returns when the to-do list is null or empty, since the check reads as (size ?: 0) <= 0. It
     * then reads the item at the banner's current page. caseType 102 shows the date line and other
     * types hide it. While the activity is alive, LoadVipManager sets the title text from the case
     * type.
     */
    fun updateToDoBanner() {
        if (viewModel.toDoBannerAdapter.list?.size ?: 0 <= 0) return
        val position = viewBind.nearBanner.currentPager
        val bean = viewModel.toDoBannerAdapter.list?.get(position)
        if (bean != null) {
            if (bean.caseType == 102) {
                viewBind.tvTitleTimeType.visibility = View.VISIBLE
                val date = TimeUtils.formatChronicDateLine(bean.createTime) ?: ""
                // Drops the first five characters of the formatted date (assumed to be a year
                // prefix like "2024-"). A string shorter than five characters gives an empty text.
                viewBind.tvTitleTimeType.text = date.drop(5)
            } else {
                viewBind.tvTitleTimeType.visibility = View.GONE
            }
            if (activity == null || requireActivity().isFinishing) return
            LoadVipManager.setToDoText(requireActivity(), bean.caseType, viewBind.tvTitleNameType)
        }
    }


    /**
     * EventBus delivers this on the main thread. Only VACCINE_REMINDER is handled, and only when
     * getMemberBecome() is false, Utils.isLogin() is false and the app is not in the English
     * configuration. In that case the coupon modal and the overview are requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        when (eventBean.msgType) {
            MyConstants.EventConstants.VACCINE_REMINDER -> {
                if (!PreferenceHelper.getMemberBecome() && !Utils.isLogin()) {
                    if (!LocaleUtils.isEnConfig()) {
                        viewModel.getIndexV4CouponModal()
                        viewModel.getSimpleOverview()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Shared by all instances. patientBean is written by setCurrentPatient and read when building
     * authorization URLs and chronic user info.
     */
    companion object {
        var patientBean: BindPatientBean? = null
        var patientBeanList: List<BindPatientBean>? = null
    }


    /**
     * Restores sections from preference strings before network data arrives: the function grid,
     * current member, health grid, hospital banner and clinic tabs. Each block runs only for a
     * non-empty string. Gson decodes each list using the Type given by the closure object's type
     * property.
     */
    fun loadCacheData() {
        PreferenceHelper.getStingData("cache_data_service").let {
            if (it.isNotEmpty()) cachedFunctions =
                Gson().fromJson(it, HomeFragmentGetCacheDataInlinedStrToListClosure().type)
        }
        cachedFunctions?.apply {
            if (this.isNotEmpty()) viewModel.aptFunction.setData(this.toMutableList())
        }

        val homeFamilyBeanStr = PreferenceHelper.getStingData("home_family_bean")
        if (homeFamilyBeanStr.isNotEmpty()) {
            val familyBean = JsonManagerHelper.getHelper()
                .strToBean(homeFamilyBeanStr, BindPatientBean::class.java)
            // Whatever strToBean returns goes to setCurrentPatient, which accepts null.
            setCurrentPatient(familyBean)
        }

        val homeHealthBeanStr = PreferenceHelper.getStingData("home_health_bean")
        if (homeHealthBeanStr.isNotEmpty()) {
            val mHealthList: MutableList<HomeHealthBean> = Gson()
                .fromJson(homeHealthBeanStr, HomeFragmentGetCacheDataInlinedStrToListClosure2().type)
            viewBind.myScrollList.setGridAdapter(viewModel.chHealthAdapter, mHealthList)
        }

        val homeBannerStr = PreferenceHelper.getStingData("cache_data_home_banner")
        if (homeBannerStr.isNotEmpty()) {
            val bannerList: MutableList<Page> = Gson()
                .fromJson(homeBannerStr, HomeFragmentGetCacheDataInlinedStrToListClosure3().type)
            viewModel.hosBannerAdapter.setData(bannerList)
            updateBannerVisibility()
        }

        val departmentStr = PreferenceHelper.getStingData("cache_data_Department")
        if (departmentStr.isNotEmpty()) {
            // The first tab is selected and its cities fill the introduction grid, so the cached
            // list must hold at least one city.
            viewModel.cityItem = 0
            val cityList: MutableList<City> = Gson()
                .fromJson(departmentStr, HomeFragmentGetCacheDataInlinedStrToListClosure4().type)
            viewModel.tabOutpatientAdapter.setData(cityList)
            viewModel.introductionAdapter.setData(cityList[viewModel.cityItem].cityList?.toMutableList())
        }

        // The cached function list is applied again after the other sections, with the same
        // non-empty check as at the top.
        cachedFunctions?.apply {
            if (this.isNotEmpty()) viewModel.aptFunction.setData(this.toMutableList())
        }
    }
}
