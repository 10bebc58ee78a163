/*
 * Runs the app's main tabbed screen: a five-page ViewPager2 kept in step with a
 * BottomNavigationView whose icons are Lottie animations, with the splash banner laid over it
 * until the ad is dismissed. Dismissing the ad starts the rest of the startup: the privacy gate,
 * the notification check, startup data loads, the floating chat and AI buttons, and mainManager's
 * handling of the launch intent. MainViewModel LiveData drives the pop-ups, several of them in a
 * chain: the coupon dialog's dismissal loads the membership overview, whose renewal dialog's
 * dismissal loads points expiry. The activity also acts as the CGM and appointment-device
 * listener, starting Bluetooth scans or pairing when sno data arrives. Its companion holds
 * process-wide state that other classes read and write.
 */
package com.lordator.sino.ui.main.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RawRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieResult
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.AiMenuBean
import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.bean.AiUpDateBean
import com.lordator.sino.bean.SimpleOverviewBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityMainBinding
import com.lordator.sino.listener.CgmInterfaceListener
import com.lordator.sino.listener.MainInterfaceYuYue
import com.lordator.sino.manager.AiWebViewManager
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJumpManager
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.manager.MainManager
import com.lordator.sino.manager.MyYuYueManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.ai.AiUtils
import com.lordator.sino.ui.ai.activity.AIActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.adapter.BasePagerRecFgAdapter
import com.lordator.sino.ui.cgm.model.HiHealthBean
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.login.weight.LogAgreementsDialog
import com.lordator.sino.ui.main.fragment.InternetHosFragment
import com.lordator.sino.ui.main.mode.ActivityInfoBean
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.ui.main.viewModel.MainViewModel
import com.lordator.sino.ui.main.weight.MembershipCardRenewalTool
import com.lordator.sino.ui.main.weight.NoticeDialog
import com.lordator.sino.ui.main.weight.NoticeImgDialog
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.settings.model.Data
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.AnimationUtils
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.UpdateUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.CouponTool
import com.lordator.sino.weight.PointsExpirationTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.VaccineReminderTool
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.talmeria.xlib.entity.CGMDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

/**
 * Hosts the tab pager and receives bottom-bar selections, CGM callbacks (CgmInterfaceListener) and
 * appointment-device callbacks (MainInterfaceYuYue). The device managers get this activity again
 * as their listener on every resume.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(),
    BottomNavigationView.OnNavigationItemSelectedListener, CgmInterfaceListener,
    MainInterfaceYuYue {

    override val layoutResId: Int = R.layout.activity_main

    override val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivitySpecialInlinedViewModelsDefaultClosure2(this),
        MainActivitySpecialInlinedViewModelsDefaultClosure(this),
        MainActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )
    override val variableId: Int = 39

    /**
     * Created on first use, which is either a history pull (startCurrentIndex) or initCgmManager;
     * onResume then registers this activity as its home listener.
     */
    val cgmManagerImpl: CgmManagerImpl by lazy { CgmManagerImpl() }

    /**
     * One Lottie raw resource per bottom-bar item, in menu order; initLottieIcons pairs index i
     * with menu item i, so the menu needs at least five items in the same order.
     */
    private val animRawIds = arrayOf(
        R.raw.home,
        R.raw.hulianwang,
        R.raw.jiankang,
        R.raw.manbing,
        R.raw.wode
    )

    /**
     * Launch source read from the "fromType" extra, with -1 when absent; the fgList observer
     * checks it to choose the starting page, and dismissAd forwards it to
     * mainManager.startAcReset.
     */
    private var fromType: Int = -1
    private var url: String? = null
    private var businessId: String? = ""
    private var msgId: String? = ""
    /**
     * Makes the first onResume after creation return early, so the resume-only refreshes run only
     * when the user comes back to the screen.
     */
    private var skipFirstResume: Boolean = true

    /**
     * Reads only fromType, url and the JSON "busvalue" extra; businessId and msgId keep their
     * initial values until onNewIntent sets them.
     */
    override fun initIntent() {
        fromType = intent?.getIntExtra("fromType", -1) ?: -1
        url = intent?.getStringExtra("url")
        val strObj = intent?.getStringExtra("busvalue")

        // A missing or empty "busvalue" leaves missionItem as it was; otherwise it is parsed into
        // a MissionModelItem.
        if (!strObj.isNullOrEmpty()) {
            missionItem = JsonManagerHelper.helper.strToBean(
                strObj,
                MissionModelItem::class.java
            )
        }
    }

    // 聊天回调
    private val chatLauncher = registerForActivityResult(
        InternalStartContract(ChatChronicActivity::class.java),
        MainActivitySpecialInlinedCreateRegisterForActivityClosure()
    )

    /**
     * Process-wide state shared with other screens; it outlives any single MainActivity, so its
     * values carry over when the activity is recreated.
     */
    companion object {
        // Index of the last tab picked through the bottom bar (0 to 4), set in
        // onNavigationItemSelected for other classes to read.
        var selectedItem = 0
        var isBackstageToReception = false
        // Holds the WebView built in onCreate, so other classes can reach the AI page through
        // MainActivity; each new onCreate replaces it.
        @SuppressLint("StaticFieldLeak")
        var aiWebView: WebView? = null
        @get:JvmName("patientListValue")
        var patientList: List<AiPatientBean>? = null
        var isShowNotice = false
        var isShowActivity = false
        var isShowData = false
        @set:JvmName("isPointsSet")
        var isPoints = false
        // The JvmName annotations rename the generated accessors so they do not clash on the JVM
        // with the hand-written getUnread/setUnread, setPoints, setChronicTokenEffective,
        // getPatientList and manager getters below. unread is read from PreferenceHelper once,
        // when the companion is initialised, and setUnread does not write it back.
        @get:JvmName("unreadValue") @set:JvmName("unreadSet")
        var unread = PreferenceHelper.unread
        @set:JvmName("chronicTokenEffectiveSet")
        var chronicTokenEffective = true
        @get:JvmName("mainManagerValue")
        var mainManager = MainManager()
        @get:JvmName("myYuYueManagerValue")
        val myYuYueManager = MyYuYueManager()
        var aiToken: String? = ""
        // Id of the selected patient, recomputed by setBindPatientList; it is "" when no entry is
        // selected.
        var patientId = ""
        var patId: String? = ""

        // 调用方以 get/set 方法形式读写的成员
        fun getPatientList() = patientList
        fun setPoints(points: Boolean) {
            isPoints = points
        }
        fun getUnread() = unread
        fun setUnread(count: Int) {
            unread = count
        }
        fun setChronicTokenEffective(effective: Boolean) {
            chronicTokenEffective = effective
        }
        fun getMainManager() = mainManager
        fun getMyYuYueManager() = myYuYueManager
    }

    /**
     * Created lazily the first time a splash ad item is clicked.
     */
    val jumpManager: JumpManager by lazy { JumpManager() }

    /**
     * Asks the CGM manager to pull history from the given start value; the results come back
     * through historyEntity.
     */
    fun startCurrentIndex(startData: String) {
        println("==开始拉历史")
        cgmManagerImpl.getDataHistory(startData)
    }

    /**
     * Maps a menu item id to its index in animRawIds; initLottieIcons fills it, and onTabSelected
     * and updateTabIcon read it.
     */
    val itemIdMap: MutableMap<Any, Int> = mutableMapOf()

    // 广告
    var adShown = true
    /**
     * The running ad countdown; dismissAd cancels it, so an ad closed early is not closed a second
     * time when the countdown ends.
     */
    private var delayJob: Job? = null
    private var pointsExpirationTool: PointsExpirationTool? = null
    override var isInitBar: Boolean = false
    private var selectedIndex = 0 // 当前选中 Item 的 Index
    private var showOut = false
    private var missionItem: MissionModelItem? = null

    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var snoObserver: Observer<Data>? = null
    private var snoYuyueObserver: Observer<Data>? = null
    private var urlLoaded = false
    private var connecting = false // 全局连接态
    /**
     * Set when a scan or connect could not go ahead because location or Bluetooth was unavailable;
     * onWindowFocusChanged retries once both are back and then clears it.
     */
    var gpsPending = false
    private var vaccineReminderTool: VaccineReminderTool? = null
    var noticeImgDialog: NoticeImgDialog? = null

    private var couponTool: CouponTool? = null

    /**
     * Time of the back press that showed the exit toast; onBackPressed compares the next press
     * against it.
     */
    private var lastBackPressTime = 0L

    var repeatedTool: TowNoTitleTool? = null
    var membershipCardRenewalTool: MembershipCardRenewalTool? = null

    /**
     * ImmersionBar is set up before super.onCreate; initAdvertisement runs after it because it
     * uses viewBind.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
        super.onCreate(savedInstanceState)
        initAdvertisement()
        // A new off-screen WebView for the AI page is built on each create and handed to
        // AiWebViewManager; setAiSuccessToken and setIsUrlLoaded later load the AI URL into this
        // instance.
        aiWebView = WebView(this)
        AiWebViewManager.getAiManager().init(this, aiWebView!!)
    }

    /**
     * Registers the HealthKit result launcher, wires the pager and the bar, clears unread state,
     * and fetches user info only when Utils.isLogin() is false and the cached user info has
     * neither a phone nor an email.
     */
    override fun initView() {
        super.initView()
        // registerForActivityResult must run before the activity reaches STARTED, so this launcher
        // has to be created here during view setup rather than when requestAuth2 runs.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onHealthKitResult(it)
            }

        // The pager must get its adapter and page callback before initBottomBar, because
        // initLottieIcons selects the home item and that selection drives the pager.
        initViewPager()
        initBottomBar()
        Utils.cleanerUnread()

        if (!Utils.isLogin()) {
            if (MyConstants.UserCommon.getUserInfo()?.phone.isNullOrEmpty()) {
                if (MyConstants.UserCommon.getUserInfo()?.email.isNullOrEmpty()) {
                    viewModel.getUserInfo()
                }
            }
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Keeping every page offscreen keeps all tab fragments alive, so switching tabs never
        // recreates them. For example, five fragments give a limit of 5.
        viewModel.fgList.observe(this, FunctionObserver { list ->
            viewBind.pagerMain.offscreenPageLimit = list.size
            // fromType 1 opens page 3 with the floats hidden and fromType 2 opens page 2; any
            // other value leaves the pager where it is.
            when (fromType) {
                1 -> {
                    dismissFloatViews()
                    viewBind.pagerMain.setCurrentItem(3, false)
                }

                2 -> viewBind.pagerMain.setCurrentItem(2, false)
            }
        })
        // Tab switch requested through the check LiveData; setCheckValue maps 43 to 46 onto values
        // 1 to 4. Setting barView.selectedItemId runs the bar's selection handling, and the pager
        // is then moved to the same index.
        viewModel.check.observe(this, FunctionObserver {
            when (it) {
                // On home, the kf and AI floats are shown only once the ad overlay is hidden;
                // dismissAd shows them itself otherwise.
                0 -> {
                    val f = viewModel.isShowAi.value
                    if (!viewBind.constraintAdv.isVisible) {
                        showKfFloat()
                        f?.let {
                            showAiFloat(f)
                        }
                    }
                }

                1 -> {

                    viewBind.barView.selectedItemId = R.id.i_hos
                    Utils.sendMobDataClick(this, "Push_InternetClinic")
                }

                2 -> {
                    viewBind.barView.selectedItemId = R.id.i_teach
                    dismissFloatViews()
                    Utils.sendMobDataClick(this, "Push_Health_Education")
                }

                // When Utils.isLogin() returns true, this branch returns before the final
                // setCurrentItem, so the pager is not moved from here.
                3 -> {
                    viewBind.barView.selectedItemId = R.id.i_consult
                    dismissFloatViews()
                    Utils.sendMobDataClick(this, "Push_InternetClinic")
                    if (Utils.isLogin()) {
                        return@FunctionObserver
                    }

                }

                4 -> {
                    dismissFloatViews()
                    viewBind.barView.selectedItemId = R.id.i_my
                    Utils.sendMobDataClick(this, "Push_Me")

                }
            }
            viewBind.pagerMain.setCurrentItem(it, false)
        })
        // Notices are skipped while page 3 is showing. isShowNotice is set even when nothing is
        // shown, which stops loadStartupData from fetching notices again.
        viewModel.noticeModel.observe(this, FunctionObserver {
            if (viewBind.pagerMain.currentItem == 3) {
                return@FunctionObserver
            }
            isShowNotice = true
            // Dialogs appear only after privacy has been accepted: type 1 shows the text dialog,
            // type 2 the image dialog, and other positive types show nothing.
            if (it.noticeType > 0 && PreferenceHelper.configIsPrivacy) {
                L.d("initNoticeTag", "11111111:${it.img}")
                when (it.noticeType) {
                    1 -> {
                        showNoticeDialog()
                    }

                    2 -> {
                        showNoticeImgDialog(it.img)
                    }
                }
            }
        })
        viewModel.vaccineReminderCode.observe(this, FunctionObserver {
            showVaccineReminderTool()
        })
        // Runs when the CGM sno arrives: a null value is ignored, and a missing location service
        // sets gpsPending and shows a toast, but startBluetooth still runs.
        snoObserver =
            Observer { data ->
                if (data == null) {
                    return@Observer
                }
                if (!LocationUtils.isLocServiceEnable(this)) {
                    gpsPending = true
                    ToastUtils.showToast(getString(R.string.please_open_gps))
                }
                startBluetooth(data)
            }
        // observeForever keeps these two observers active whatever the lifecycle state, so
        // onDestroy has to remove them or they would keep this activity alive.
        viewModel.sno.observeForever(snoObserver!!)

        snoYuyueObserver = Observer { data ->
            startBluetoothScan(data)
        }
        viewModel.snoyYuyue.observeForever(snoYuyueObserver!!)
        // On every login emission the chronic tab is renamed; for any value other than 1, the sno
        // is requested unless one is already loaded.
        viewModel.login.observe(this, FunctionObserver {
            setChronic()
            if (it != 1) {
                println("${viewModel.sno.value?.sno.toString()}")
                if (viewModel.sno.value?.sno != null) {
                    return@FunctionObserver
                }
                requestCgmSno()
            }

        })
        // The value is reset to null in both branches so the same update is not offered again when
        // the observer resubscribes. The reset emits again, and the null check at the top ignores
        // that emission.
        viewModel.download.observe(this, FunctionObserver {
            if (it == null) {
                return@FunctionObserver
            }
            // Shows the update prompt only when a download link exists and the installed version
            // code is lower; for example, installed 120 against remote 121 prompts, while 121
            // against 121 does not.
            if (!it.downLoad.isNullOrEmpty() && Utils.getAppVersionCode() < it.version) {
                UpdateUtils.with().showUpdateTips(this, it, it.downLoad)
                viewModel.download.value = null
            } else
                viewModel.download.value = null
        })

        // 华为授权状态订阅
        viewModel.healthKit.observe(this, FunctionObserver {
            // Authorisation starts only on a true value and when the device is detected as Huawei
            // or Api.isOpenHealthKits() allows it.
            if (it == true &&
                (PermissionUtils.isHuawei || Api.isOpenHealthKits())
            ) {
                requestAuth2()
            }
        })

        // Each activity-info emission may open the coupon dialog; showCouponTool itself returns
        // unless home is showing.
        viewModel.activityInfoBean.observe(this, FunctionObserver {
            showCouponTool(it)
        })

        // Second step of the pop-up chain: the coupon dialog's dismissal calls getSimpleOverview,
        // which fills this LiveData.
        viewModel.simpleOverviewBean.observe(this, FunctionObserver {
            showMembershipCardRenewalTool()
        })

        viewModel.isShowAi.observe(this, FunctionObserver {
            if (!viewBind.constraintAdv.isVisible) {
                showAiFloat(it)
            }
        })

        // Last step of the chain: the renewal dialog's dismissal calls getPointsExpiration, which
        // fills this LiveData.
        viewModel.showPointsExpiration.observe(this, FunctionObserver {
            showPointsExpirationTool()
        })


    }

    /* ---------- HealthKit ---------- */
    fun requestAuth2() {
        // The loading dialog stays up until onHealthKitResult runs, because only that callback
        // dismisses it. The settings controller must be assigned before its authorisation intent
        // is built, which the !! requires.
        showDialogLoad()
        HealthKitManager.healthKitManager.init(this)
        HealthKitManager.healthKitManager.mSettingController =
            HuaweiHiHealth.getSettingController(
                this
            )
        val intent =
            HealthKitManager.healthKitManager.mSettingController!!
                .requestAuthorizationIntent(MyConstants.scopes, true)
        activityLauncher?.launch(intent)
    }

    /**
     * Parses the JSON in the "HEALTHKIT_AUTH_RESULT" extra. A cancelled or empty result leaves the
     * bean null, and the stored access token becomes "".
     */
    private fun onHealthKitResult(result: ActivityResult) {
        val strObj = result.data?.extras?.getString("HEALTHKIT_AUTH_RESULT")
        val bean = JsonManagerHelper.helper.strToBean(
            strObj,
            HiHealthBean::class.java
        )
        HealthKitManager.healthKitManager.accessToken = bean?.huaweiId?.accessToken ?: ""
        dismissDialogLoad()
    }

    /**
     * Swiping is disabled, so pages change only from code. The page callback then marks the
     * matching bar item as checked and replays its icon animation.
     */
    private fun initViewPager() {
        viewBind.pagerMain.isUserInputEnabled = false
        viewBind.pagerMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Page changes made from code, such as setOther or the fgList observer, also reach
            // onTabSelected here, so the icon state stays in step even when the bar was not
            // tapped.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBind.barView.menu.getItem(position)?.isChecked = true
                onTabSelected(viewBind.barView.menu.getItem(position))
            }
        })
        viewBind.pagerMain.adapter = BasePagerRecFgAdapter(this)
    }

    /**
     * The listener has to be registered before initLottieIcons, whose final selectedItemId
     * assignment then goes through onNavigationItemSelected.
     */
    fun initBottomBar() {
        viewBind.barView.setOnNavigationItemSelectedListener(this)
        setBarColor(R.color.white)
        // A null tint list keeps the Lottie drawables in their own colours instead of tinting
        // them.
        viewBind.barView.itemIconTintList = null
        viewBind.barView.menu.initLottieIcons()
    }

    /**
     * Without stored privacy consent, a dialog that cannot be cancelled is shown and its dialog
     * listener finishes the activity. With consent, kf setup, the notification check, startup
     * loads and the sno request run straight away.
     */
    fun initShowLog() {
        if (!PreferenceHelper.configIsPrivacy) {
            if (isFinishing) return
            val dialog = LogAgreementsDialog(this@MainActivity)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.setDialogListener {
                finish()
            }
            dialog.setAgreementClickListener(MainActivityInitShowLogClosure2(dialog, this))
            dialog.show()
        } else {
            initKfHelper()
            initAfterPrivacy()
            requestCgmSno()
        }
    }

    /**
     * Post-consent steps: the notification prompt, then the delayed startup data loads.
     */
    fun initAfterPrivacy() {
        checkNotificationPermission()
        loadStartupData()
    }

    /** 启动后主线程数据加载 */
    private fun loadStartupData() {
        // Launched on Main; the Delay500Coroutine block runs on IO and the rest resumes on Main
        // once that block returns.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, Delay500Coroutine())
            // MyApp.updateDetection is cleared after one check, so later calls skip the update
            // query until something sets it again.
            if (MyApp.updateDetection) {
                viewModel.initDownloadInfo()
                MyApp.updateDetection = false
            }
            // When Utils.isLogin() is true, only notices are fetched (and only if none was handled
            // yet); otherwise the vaccine reminder and the home modal activity are requested.
            if (Utils.isLogin()) {
                if (!isShowNotice) {
                    viewModel.getNotice()
                }
            } else {
                viewModel.getVaccineReminder()
                viewModel.getIndexModalActivityInfo()
            }
        }
    }

    /**
     * Runs after permissions for a request code are granted. 1316 opens the chat SDK from home;
     * 1317 and 1326 re-check the Bluetooth permission set and then request the sno or restart the
     * appointment scan.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316 -> {
                initChatSdk(jsonObject = Utils.createJsonObject(mutableMapOf("入口" to "首页")))
                Utils.statistics("xiaoying_home")
            }


            1317 -> {
                if (PermissionUtils.checkAllPermission(
                        MyConstants.bluetoothPermission()
                    )
                ) requestCgmSno(true)
            }

            1326 -> {
                if (PermissionUtils.checkAllPermission(
                        MyConstants.bluetoothPermission()
                    )
                ) startBluetoothScan(viewModel.snoyYuyue.value)
            }
        }

    }

    /**
     * Picks the explanation text for each request code (1316, 1317 and 1326 share the same codes
     * as initAgreePermission); any other code gets null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            1316 -> {
                getString(R.string.string_time_inmasion)
            }

            1317 -> {
                getString(R.string.sting_bh_open)
            }

            1326 -> {
                getString(R.string.sting_bh_open)
            }

            else -> {
                null
            }

        }
    }

    /**
     * Picks the text shown after a refusal, keyed by the same request codes; other codes get null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            1316 -> {
                getString(R.string.string_time_open_inmasion)
            }

            1317 -> {
                getString(R.string.sting_bh_open)
            }

            1326 -> {
                getString(R.string.sting_bh_open)
            }

            else -> {
                null
            }

        }
    }

    /* ---------- 底部 Tab ---------- */

    override fun onBackPressed() {
        // A second press within 1000 ms exits. For example, a press at t=5000 shows the toast, and
        // a press at t=5600 (600 ms later) calls super.onBackPressed; a press at t=6200 would show
        // the toast again.
        when {
            System.currentTimeMillis() - lastBackPressTime > 1000 -> {
                ToastUtils.showToast(getString(R.string.exit_back))
                lastBackPressTime = System.currentTimeMillis()
            }

            else -> {

                super.onBackPressed()
            }
        }
    }

    /**
     * Returning false tells BottomNavigationView not to mark the item itself; the checked state is
     * set instead by the pager's onPageSelected, so the bar only shows a tab as selected once the
     * pager has actually moved there.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        onTabSelected(item)
        // The branches mirror one another: each records selectedItem, posts TAB_DOC_FEEDBACK,
        // moves the pager without animation, sends a statistic and shows or hides the floats.
        when (item.itemId) {

            R.id.i_appoint -> {
                selectedItem = 0
                EventBus.getDefault().post(
                    EventBusBean(
                        MyConstants.EventConstants.TAB_DOC_FEEDBACK
                    )
                )
                viewBind.pagerMain.setCurrentItem(0, false)
                viewModel.statistics("footer_tab_home")
                if (!viewBind.constraintAdv.isVisible) {
                    showKfFloat()
                    val f = viewModel.isShowAi.value
                    f?.let {
                        showAiFloat(f)
                    }
                }
                // When more than two fragments are attached and the second one is
                // InternetHosFragment, its isSelectInternet flag is reset on leaving that tab; the
                // i_hos branch leaves it alone.
                val list = supportFragmentManager.fragments
                if (list.size > 2) {

                    if (list[1] is InternetHosFragment) {
                        (list[1] as InternetHosFragment).isSelectInternet = false
                    }
                }
            }

            R.id.i_hos -> {
                selectedItem = 1
                EventBus.getDefault().post(
                    EventBusBean(
                        MyConstants.EventConstants.TAB_DOC_FEEDBACK
                    )
                )

                viewBind.pagerMain.setCurrentItem(1, false)
                viewModel.statistics("footer_tab_internet")
                dismissFloatViews()

            }

            // When Utils.isLogin() is true, NewLoginActivity opens and the bar snaps back to the
            // home item; otherwise page 3 opens and the notification prompt is closed.
            R.id.i_consult -> {

                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
                    viewBind.barView.selectedItemId = R.id.i_appoint
                } else {
                    selectedItem = 3
                    repeatedTool?.dismiss()
                    viewBind.pagerMain.setCurrentItem(3, false)
                    dismissFloatViews()
                }
                viewModel.statistics("footer_tab_chronic")

                val list = supportFragmentManager.fragments
                if (list.size > 2) {

                    if (list[1] is InternetHosFragment) {
                        (list[1] as InternetHosFragment).isSelectInternet = false
                    }
                }
            }

            R.id.i_teach -> {
                selectedItem = 2
                EventBus.getDefault().post(
                    EventBusBean(
                        MyConstants.EventConstants.TAB_DOC_FEEDBACK
                    )
                )

                viewBind.pagerMain.setCurrentItem(2, false)
                viewModel.statistics("footer_tab_health")
                dismissFloatViews()

                val list = supportFragmentManager.fragments
                if (list.size > 2) {

                    if (list[1] is InternetHosFragment) {
                        (list[1] as InternetHosFragment).isSelectInternet = false
                    }
                }
            }

            R.id.i_my -> {
                selectedItem = 4
                EventBus.getDefault().post(
                    EventBusBean(
                        MyConstants.EventConstants.TAB_DOC_FEEDBACK
                    )
                )

                viewBind.pagerMain.setCurrentItem(4, false)
                viewModel.statistics("footer_tab_me")
                dismissFloatViews()
                val list = supportFragmentManager.fragments
                if (list.size > 2) {

                    if (list[1] is InternetHosFragment) {
                        (list[1] as InternetHosFragment).isSelectInternet = false
                    }
                }
            }
        }


        // Returning false means the click alone never checks the item; see the note at the top of
        // this method.
        return false
    }

    /**
     * Handles a re-launch of the running activity, such as one from a notification, and replays
     * the routing through mainManager.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so later getIntent() calls, such as the one in
        // setOther, see the new extras.
        setIntent(intent)
        fromType = intent?.getIntExtra("fromType", -1) ?: -1
        // fromType 100001 opens AIActivity and returns before the other extras are read, so url,
        // businessId and the rest keep their earlier values.
        if (fromType == 100001) {
            AnkoInternals.internalStartActivity(this, AIActivity::class.java, emptyArray())
            return
        }
        url = intent?.getStringExtra("url")
        businessId = intent?.getStringExtra("businessId")
        showOut = intent?.getBooleanExtra("isShowOut", false) ?: false
        msgId = intent?.getStringExtra("msgId")
        val strObj = intent?.getStringExtra("busvalue")
        if (!strObj.isNullOrEmpty()) {
            missionItem = JsonManagerHelper.helper.strToBean(
                strObj,
                MissionModelItem::class.java
            )
        }
        // Third argument 1 here, against 0 in dismissAd, is how mainManager tells a re-launch from
        // the first launch after the ad.
        mainManager.startAcReset(fromType, url, 1, businessId, missionItem)
        // A msgId of "0" is treated the same as a missing one.
        if (!msgId.isNullOrEmpty() && msgId != "0") {
            viewModel.setSysRedData(msgId, showOut)
        }
    }

    /**
     * Re-registers this activity with both device managers on every resume, since another screen
     * may have taken the listener while this one was hidden.
     */
    override fun onResume() {
        super.onResume()
        cgmManagerImpl.setCgmHomeListener(this)
        myYuYueManager.setStartAndListener(this)
        if (!Utils.isLogin()) {
            viewModel.getUserApplyAIMenu(this)
        }
        // The work below runs only on returns to the screen, not on the first resume after
        // creation.
        if (skipFirstResume) {
            skipFirstResume = false
            return
        }
        if (!Utils.isLogin()) {
            viewModel.getVaccineReminder()
        }
        if (!Utils.isLogin()) {
            viewModel.getIndexModalActivityInfo()
        }
        // After a user change, the sno is requested again instead of rescanning with the old
        // appointment device.
        if (viewModel.changeUser) {
            requestCgmSno()
            return
        }
        // Silent rescan (isPermission false): no prompts or toasts. It runs before connecting is
        // reset, so a connection marked by success() blocks this scan and only the next resume may
        // rescan.
        startBluetoothScan(viewModel.snoyYuyue.value, false)
        connecting = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Any focus change while a page other than home is showing removes both floats.
        if (viewBind.pagerMain.currentItem != 0) {
            dismissFloatViews()
        }
        // Retries a pending connection only when the window gains focus with location on and a
        // Bluetooth adapter present and enabled; if any check fails, gpsPending stays set for the
        // next focus gain.
        if (hasFocus && gpsPending) {
            if (!LocationUtils.isLocServiceEnable(this)) return
            val mBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            if (mBluetoothManager.adapter == null) return
            if (mBluetoothManager.adapter?.isEnabled == false) return
            gpsPending = false
            // Waits 2000 ms on IO, then runs RefreshAppointmentCoroutine on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(2000)
                withContext(Dispatchers.Main, RefreshAppointmentCoroutine(this@MainActivity))
            }
        }
    }

    /**
     * Retitles the fourth bar item (index 3), so the menu must have at least four items.
     */
    fun setChronic() {
        viewBind.barView.menu.getItem(3).title = getString(R.string.chronic_name)
    }

    /**
     * Loads the composition synchronously on the calling thread with the application context.
     * Setting the view as the drawable's callback lets frame updates redraw the bar.
     */
    fun createLottieDrawable(@RawRes jsonKey: Int, view: BottomNavigationView): LottieDrawable {
        val drawable = LottieDrawable()
        val result: LottieResult<LottieComposition> =
            LottieCompositionFactory.fromRawResSync(
                view.context.applicationContext, jsonKey
            )
        drawable.callback = view
        drawable.composition = result.value
        return drawable
    }

    /**
     * Gives each of the first five items a fresh Lottie icon, records its index, then selects the
     * home item, which also runs the selection handling once.
     */
    fun Menu.initLottieIcons() {
        itemIdMap.clear()
        for ((index, rid) in animRawIds.withIndex()) {
            val drawable = createLottieDrawable(
                rid,
                viewBind.barView
            )

            val item = getItem(index)
            itemIdMap[item.itemId] = index
            item.icon = drawable
        }
        viewBind.barView.selectedItemId = R.id.i_appoint
    }

    /**
     * updateTabIcon must run before selectedIndex changes, because it uses the old index to find
     * the item to reset. For example, going from tab 0 to tab 2 replays tab 2's animation and
     * rebuilds tab 0's icon, then sets selectedIndex to 2.
     */
    fun onTabSelected(item: MenuItem) {
        if (item.itemId == R.id.i_consult) {
            dismissFloatViews()
        }
        updateTabIcon(item)
        selectedIndex =
            itemIdMap[item.itemId] ?: 0
    }

    /**
     * Replays the newly chosen item's animation. If the previously selected item is a different
     * one, its icon is replaced with a new drawable that has not played, so only the current tab
     * shows the played state.
     */
    fun updateTabIcon(item: MenuItem) {
        if (item.icon is LottieDrawable) {
            (item.icon as? LottieDrawable)?.playAnimation()
        }
        if (itemIdMap[item.itemId] != selectedIndex) {
            val targetItem = viewBind.barView.menu.getItem(
                selectedIndex
            )
            targetItem.icon = createLottieDrawable(
                animRawIds[selectedIndex],
                viewBind.barView
            )
        }
    }

    /* ---------- 广告逻辑 ---------- */
    @SuppressLint("SetTextI18n")
    fun initAdvertisement() {
        // The overlay is made visible at once so it covers the tabs until dismissAd fades it out.
        viewBind.tvSecond.text = getString(R.string.jump_start)
        viewBind.constraintAdv.isVisible = true

        /* 先尝试把预加载的 banner 显示 */
        if (SplashActivity.relativeBanner != null) {
            // A View can have only one parent, so the preloaded banner is detached from its splash
            // container before it is added here; otherwise addView would throw.
            viewBind.llAdvertisement.removeAllViews()
            (SplashActivity.relativeBanner?.parent as? ViewGroup)?.removeView(
                SplashActivity.relativeBanner
            )
            viewBind.llAdvertisement.addView(SplashActivity.relativeBanner)
            startAdCountdown()
        } else dismissAd(false)

        val tvSecond = viewBind.tvSecond
        tvSecond.setOnClickListener(
            MainActivityInitAdvertisementInlinedSingleClickDefaultClosure(tvSecond, 400L, this)
        )

        // Ad clicks arrive through the splash adapter, which dismissAd clears once the ad is gone.
        SplashActivity.adsAdapter?.setOnItemClickListener { position ->
            onAdsItemClick(position)
        }
    }

    /**
     * Ignores positions whose data is not a Page, and all clicks before privacy consent. A valid
     * click jumps and then closes the ad with the one-second delay.
     */
    private fun onAdsItemClick(position: Int) {
        val page = SplashActivity.adsAdapter?.getItemData(position) as? Page ?: return
        if (!PreferenceHelper.configIsPrivacy) {
            return
        }

        jumpManager.setJump(this, page)
        dismissAd(true)
    }

    fun startAdCountdown() {
        // Runs the BannerAutoScroll block on IO and closes the ad (without delay) when it returns;
        // cancelling delayJob stops this path.
        delayJob = lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, BannerAutoScroll(this@MainActivity))
            dismissAd(false)
        }
    }

    /**
     * The single exit from the ad overlay: it is reached when the countdown ends, after an ad
     * click, and straight from initAdvertisement when no banner was preloaded. Everything after
     * the fade is the post-ad startup.
     */
    fun dismissAd(isDelay: Boolean = false) {
        delayJob?.cancel()
        adShown = false
        // With isDelay true, the fade starts only after the OneSecondDelay block returns on IO;
        // otherwise it starts at once.
        if (isDelay) lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, OneSecondDelay())
            AnimationUtils.startAlpha(
                viewBind.constraintAdv
            )

        }
        else AnimationUtils.startAlpha(viewBind.constraintAdv)

        // Clears the splash screen's static banner references and finishes SplashActivity, so the
        // preloaded views are no longer held.
        SplashActivity.adsAdapter = null
        SplashActivity.relativeBanner = null
        SplashActivity.banner = null
        AppManager.getAppManager()?.finishActivity(SplashActivity::class.java)

        // Order matters: the privacy gate runs first, then mainManager receives this activity
        // before startAcReset routes the launch intent.
        initShowLog()
        showKfFloat()
        mainManager.init(this)
        mainManager.startAcReset(fromType, url, 0, businessId, missionItem)
        showDownloadToast = false
        // The AI float appears only when the latest menu says isShow; otherwise any AI float is
        // removed.
        val f = viewModel.isShowAi.value
        if (f?.isShow == true) {
            showAiFloat(viewModel.isShowAi.value)
        } else {
            EasyFloat.dismiss("ai3", true)
        }
    }

    /* ---------- 悬浮按钮 ---------- */
    private fun showKfFloat() {
        // The tag "3" identifies this float, so a second call while it is shown does nothing, and
        // dismissFloatViews removes it by the same tag.
        if (isFinishing) return
        if (EasyFloat.isShow("3")) return
        EasyFloat.with(this)
            .setLayout(R.layout.layout_inter2_icon_me)
            // Gravity.END | Gravity.CENTER_VERTICAL
            .setGravity(8388629, 0, Utils.dip2px(220.0f))
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .setTag("3")
            .setFilter(NewLoginActivity::class.java, SettingsActivity::class.java)
            .registerCallback {
                touchEvent { view, _ ->
                    view.setOnClickListener {
                        initChatSdk(jsonObject = Utils.createJsonObject(mutableMapOf("入口" to "首页")))
                        Utils.statistics("xiaoying_home")
                    }
                }
            }
            .show()
    }

    /**
     * Shows the AI float only for a non-null menu with isShow, on the home page, and when no float
     * tagged "ai3" is already shown. A tap records a statistic and opens the chat page through
     * OpenWeChatUtils.openAppAi.
     */
    fun showAiFloat(aiMenuBean: AiMenuBean?) {
        if (isFinishing) return
        if (aiMenuBean == null) return
        if (aiMenuBean.isShow) {
            if (!EasyFloat.isShow("ai3") && viewBind.pagerMain.currentItem == 0) {
                EasyFloat.with(this)
                    .setLayout(R.layout.layout_ai_icon_layout)
                    // Gravity.END | Gravity.CENTER_VERTICAL
                    .setGravity(8388629, 0, Utils.dip2px(20.0f))
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setSidePattern(SidePattern.RESULT_RIGHT)
                    .setTag("ai3")
                    .setFilter(NewLoginActivity::class.java, SettingsActivity::class.java)
                    .registerCallback {
                        touchEvent { view, _ ->
                            view.setOnClickListener {
                                viewModel.statistics("AI_Agent_Home_Iconclick")
                                OpenWeChatUtils.openAppAi(
                                    this@MainActivity,
                                    "subpageChat/ChatPages/Index/Index",
                                    "YOUR_MINI_PROGRAM_ID",
                                    "YOUR_WECHAT_APP_ID",
                                    true
                                )
                            }
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * Removes both floats by tag; removing a float that is not shown is harmless to callers here.
     */
    fun dismissFloatViews() {
        EasyFloat.dismiss("3", true)
        EasyFloat.dismiss("ai3", true)
    }


    /* ---------- 设备搜索 ---------- */
    @SuppressLint("MissingPermission")
    fun startBluetoothScan(data: Data?, isPermission: Boolean = true) {
        // Bails out on null data, while connecting is set, or while the appointment manager is
        // already scanning, so scans never overlap.
        if (data == null) return
        if (connecting) {
            return
        }
        if (myYuYueManager.isScanIng) {
            return
        }
        // isPermission true means an interactive call, which can show toasts, request permissions
        // (code 1317) and ask to enable Bluetooth; false means a silent check that returns
        // whenever something is missing.
        if (!LocationUtils.isLocServiceEnable(this) && isPermission) {
            gpsPending = true
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
            return
        }
        // A permission request that does not pass sets gpsPending, so the next focus gain can
        // retry.
        if (isPermission) {
            if (!PermissionUtils.requestAllPermission(
                    this,
                    MyConstants.bluetoothPermission(),
                    1317,
                    isPermission
                )
            ) {
                gpsPending = true
                return
            }

        } else if (!PermissionUtils.checkAllPermission(
                MyConstants.bluetoothPermission()
            )
        ) return

        // Without an adapter the device has no Bluetooth; gpsPending is still set, so every focus
        // gain re-checks.
        val mBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        if (mBluetoothManager.adapter == null) {
            gpsPending = true
            ToastUtils.showCenterToast(getString(R.string.string_please_Bluetooth))
            return
        }
        // With Bluetooth off, only interactive calls act. From Android 12 (S) the system enable
        // screen is shown; older versions call adapter.enable() directly. BluetoothStateCheck then
        // carries the data forward.
        if (mBluetoothManager.adapter?.isEnabled == false) {
            if (isPermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                } else {
                    mBluetoothManager.adapter?.enable()
                }
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = BluetoothStateCheck(mBluetoothManager, this, data)
                )
            }

        } else
            initYuYue(data)


    }

    /**
     * Binds the appointment manager to the sno and device id, and keeps the screen on until the
     * Delay10mCoroutine block returns on IO or a good reading arrives in current(map).
     */
    fun initYuYue(it: Data) {
        myYuYueManager.init(it.sno, false)
        myYuYueManager.patientDevice_PatientDeviceId = it.id.toString()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, Delay10mCoroutine())

            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * isAgreement true means a check without prompting: it returns unless the Bluetooth
     * permissions are already granted.
     */
    fun startBluetooth(it: Data, isAgreement: Boolean = false) {
        if (isAgreement && !PermissionUtils.checkAllPermission(MyConstants.bluetoothPermission())) {
            return
        }

        // Any result from requestNewAllPermission other than 1 stops here; the permission result
        // path (code 1317) resumes through requestCgmSno.
        if (PermissionUtils.requestNewAllPermission(
                this,
                MyConstants.bluetoothPermission(),
                1317
            ) != 1
        ) {
            return
        }

        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.adapter == null) {
            gpsPending = true
            ToastUtils.showCenterToast(getString(R.string.string_please_Bluetooth))
            return
        }

        // Same enable logic as startBluetoothScan, but always interactive; BluetoothCheckCoroutine
        // carries the item forward, and an enabled adapter goes straight to initCgmManager.
        if (bluetoothManager.adapter?.isEnabled == false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                bluetoothManager.adapter?.enable()
            }

            lifecycleScope.launch(
                Dispatchers.Main,
                block = BluetoothCheckCoroutine(bluetoothManager, this, it)
            )
        } else {
            initCgmManager(it)
        }
    }

    /**
     * Asks to be exempt from battery optimisation when not already exempt, turns on file logging,
     * then sets up the CGM manager before SensorPairingCoroutine starts on Main.
     */
    fun initCgmManager(item: Data) {
        if (!PermissionUtils.checkIgnoreBatteryOptimizations(this)) {
            PermissionUtils.requestIgnoreBatteryOptimizations(this)
        }

        PrintLogToFileUtil.isWrite = true

        // setUserIdAndSno must come before init so the manager starts with this sensor's sno and
        // id.
        cgmManagerImpl.setUserIdAndSno(item.sno, item.id.toString())
        cgmManagerImpl.init()
        cgmManagerImpl.setCgmHomeListener(this)
        lifecycleScope.launch(Dispatchers.Main, block = SensorPairingCoroutine(item, this))
    }

    /* ---------- SNO 加载 ---------- */
    fun requestCgmSno(isHealthKit: Boolean = false) {
        // Requests the sno only when Utils.isLogin() is false; isHealthKit is passed through to
        // the view model.
        if (!Utils.isLogin()) viewModel.getCgmSno(isHealthKit)
    }

    /** CgmCB 状态回调 */
    override fun fail(type: Int) {
        // Maps CGM failure codes to actions: 8 and 9 close the loading dialog, 11 to 13 set the
        // status to 1, 2 or 0, 16, 5 and 6 and 18 show toasts, and 31 reloads the sno; other codes
        // are ignored.
        when (type) {
            8, 9 -> dismissDialogLoad()
            11 -> viewModel.setCgmStatus(1)
            12 -> viewModel.setCgmStatus(2)
            13 -> viewModel.setCgmStatus(0)
            // The toasts hop to the main thread; the other branches run on whatever thread the
            // manager calls from.
            16, 5, 6 -> runOnUiThread {
                ToastUtils.showToast(getString(R.string.string_not_find_yuyue))
            }

            18 -> runOnUiThread {
                ToastUtils.showToast(getString(R.string.binding_bh_fail2), 1)
            }
            // Unlike requestCgmSno, this calls the view model directly, without the
            // Utils.isLogin() check.
            31 -> viewModel.getCgmSno(true)
        }
    }

    /**
     * On a successful connection, connecting blocks further scans until the next resume after this
     * one. isShowData is set only when MainActivity is the foreground activity.
     */
    override fun success(mac: String) {
        super.success(mac)
        runOnUiThread {
            connecting = true
            try {
                AppManager.getAppManager()?.currentActivity()?.let {
                    if (it::class.java.name == MainActivity::class.java.name) {
                        isShowData = true
                    }
                }
            } catch (e: Exception) {
            }

            // The transparent dialog activity stays open until bluetoothNotFind or a good reading
            // in current(map) finishes it.
            AnkoInternals.internalStartActivity(this, TransparentDialogActivity::class.java, emptyArray())
        }

    }

    override fun bluetoothNotFind() {
        super.bluetoothNotFind()
        AppManager.getAppManager()?.finishActivity(TransparentDialogActivity::class.java)
    }

    /**
     * Requests the push time only when Utils.isLogin() is false.
     */
    override fun current() {
        if (Utils.isLogin()) return
        viewModel.getPushTime(this)
    }

    override fun current(map: MutableMap<String, Any?>) {
        // A reading counts only when diastolic, systolic and heart rate all differ from 0. A
        // missing key gives null, which also counts as non-zero here. A good reading clears
        // keep-screen-on, saves the reading and closes the transparent dialog; any other reading
        // shows the failure toast.
        if (map["diastolic_Quantity"] != 0 && map["systolic_Quantity"] != 0 && map["heart_Rate"] != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            viewModel.adddynamicbloodpressure(map)
            AppManager.getAppManager()?.finishActivity(TransparentDialogActivity::class.java)
            return
        }
        ToastUtils.showCenterToast(getString(R.string.measurement_failed))
    }

    /* ---------- 数据订阅 ---------- */
    override suspend fun historyEntity(dataList: CGMDataEntity?) {
        // Forwards the CGM history batch (possibly null) to the view model after the default
        // handling.
        super.historyEntity(dataList)
        viewModel.loadPushData(dataList)
    }

    /**
     * The new-and-old event is posted only while the chronic page (index 3) is showing.
     */
    override fun newAndOld() {
        super.newAndOld()
        if (viewBind.pagerMain.currentItem == 3) {
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.CHRONIC_SHOW_NEW_AND_ODL))
        }

    }

    /* ---------- AI Token ---------- */
    fun setAiSuccessToken(token: String?) {
        // Always reloads the AI page with the new token, resetting the manager's finish and
        // failure flags first so they describe this load.
        aiToken = token
        AiWebViewManager.getAiManager().isWebLoadFinish = false
        AiWebViewManager.getAiManager().isLoadFail = false
        aiWebView!!.loadUrl(Api.AI_YY_LOAD_URL)
        urlLoaded = true
    }

    /**
     * Loads the AI page only if it was never loaded or the last load failed; for example, a
     * successful earlier load makes this a no-op.
     */
    fun setIsUrlLoaded() {
        if (!urlLoaded || AiWebViewManager.getAiManager()
                .isLoadFail == true
        ) {
            AiWebViewManager.getAiManager()
                .isWebLoadFinish = false
            AiWebViewManager.getAiManager()
                .isLoadFail = false

            aiWebView!!.loadUrl(Api.AI_YY_LOAD_URL)
            urlLoaded = true
        }
    }

    /**
     * Turns message types 43 to 46 into check values 1 to 4 for the tab-switch observer; other
     * types are ignored.
     */
    fun setCheckValue(type: Int) {
        when (type) {
            43 -> viewModel.check.value = 1
            44 -> viewModel.check.value = 2
            45 -> viewModel.check.value = 3
            46 -> viewModel.check.value = 4
        }
    }

    /**
     * patientList and the incoming list are the same object, so the anonymous entry added next is
     * part of patientList too. For example, an empty list becomes the anonymous entry alone, which
     * is then auto-selected; a null list leaves patientList null and patientId "".
     */
    fun setBindPatientList(it: MutableList<AiPatientBean>?) {
        val patientBean =
            AiPatientBean("0", getString(R.string.string_anonymous), isAnonymous = true)
        patientList = it
        it?.add(patientBean)
        if (patientList?.size == 1) {
            patientList?.get(0)?.isSelect = true
        }
        patientId =
            patientList?.find { it.isSelect }?.pId ?: ""
        // Pushes the selected patient to the AI page only once the page reports it is mounted; the
        // success event is posted either way.
        if (AiWebViewManager.getAiManager().isOnMounted == true) {
            patientList?.find { it.isSelect }
                ?.let { AiUtils.upDataPatient(AiUpDateBean(patientId = it.pId)) }
        }
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.AI_DATA_SUCCESS))
    }

    /* ---------- 慢病聊天 ---------- */
    fun setOneselfList(guardianId: String?) {
        // Chains three callbacks: the chronic disease data, then the IM setup in mainManager, then
        // the first self id, before startToChat runs. A null bean stops the chain.
        viewModel.getChronicDisease(guardianId) { bean ->
            if (bean != null) {
                mainManager.setV2TIMManager(bean) { imBean ->
                    viewModel.getChronicFirstData { selfId ->
                        startToChat(imBean, guardianId, selfId)
                    }
                }
            }
        }
    }

    /**
     * Any notification prompt is closed first. An explicit url wins over the mission item's url.
     */
    fun setOther(fromType: Int, url: String?, data: MissionModelItem? = null) {
        repeatedTool?.dismiss()
        viewModel.getOneselfList { selfId ->
            ChronicJumpManager.chronicJumpManager.jump(
                this,
                fromType,
                selfId ?: "",
                intent,
                chronicId = data?.chronicId,
                url = if (!url.isNullOrEmpty()) url else data?.url,
                dataCode = data?.dataCode
            )
            // fromType 8639 opens the chronic page only if the sign report says signed; 125 leaves
            // the page unchanged; any other value opens page 3 and calls finisToActivity for
            // MainActivity.
            if (fromType == 8639) {
                viewModel.getPatientSignAppReport { isSigned ->
                    if (isSigned) {
                        viewBind.pagerMain.setCurrentItem(3, false)
                    }
                }
                return@getOneselfList
            }
            if (fromType != 125) {
                viewBind.pagerMain.setCurrentItem(3, false)
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }
        }
    }

    /**
     * The chat target is the group when groupId is non-empty, else the user. For example, groupId
     * "" with userId "u1" gives chat_id "u1", is_group false and chat_name set to userName.
     */
    fun startToChat(chemicalTokenBean: ChronicImBean, guardianId: String?, selfId: String?) {
        viewModel.setRedData(
            if (!chemicalTokenBean.groupId.isNullOrEmpty()) chemicalTokenBean.groupId!! else chemicalTokenBean.userId
                ?: "",
            2,
            !chemicalTokenBean.groupId.isNullOrEmpty(),
            guardianId
        )
        // The chat screen opens only after the ShortStartupDelay block returns on IO; the event
        // post and page switch below run first, without waiting.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, ShortStartupDelay())
            dismissDialogLoad()
            chatLauncher.launcher(
                "chat_id" to (if (!chemicalTokenBean.groupId.isNullOrEmpty()) chemicalTokenBean.groupId else chemicalTokenBean.userId
                    ?: ""),
                "chat_name" to (if (chemicalTokenBean.groupId.isNullOrEmpty()) chemicalTokenBean.userName
                    ?: "" else ""),
                "is_group" to !chemicalTokenBean.groupId.isNullOrEmpty(),
                "chat_video" to false,
                "form" to 1,
                "guardianId" to guardianId,
                "oneselfId" to selfId
            )
        }
        EventBus.getDefault().post(
            EventBusBean(MyConstants.EventConstants.CHRONIC_CHAT_OUT_NEW, patId = guardianId)
        )
        viewBind.pagerMain.setCurrentItem(3, false)
        AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
    }

    /**
     * Tells the base activity not to run its automatic initialisation for this screen.
     */
    override val isAutomaticInit: Boolean get() {
        return false
    }

    /* ---------- 通知权限 ---------- */
    fun checkNotificationPermission() {
        // The prompt appears only when the system reports notifications as disabled for the app.
        val isNotify = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (!isNotify) {
            showNotificationTool()
        }
    }

    fun showNotificationTool() {
        // No prompt while finishing, while the chronic page is showing, or once the
        // "NOTIFICATIO_ISHOW" preference is true.
        if (isFinishing || viewBind.pagerMain.currentItem == 3) return
        if (PreferenceHelper.getBoolean("NOTIFICATIO_ISHOW")) {
            return
        }
        // The dialog is created once and reused, so repeat calls show the same instance again.
        if (repeatedTool == null) {
            repeatedTool = TowNoTitleTool(this)
        }
        repeatedTool?.show()
        repeatedTool?.setType(5)
        repeatedTool?.setTipsContent(getString(R.string.string_open_notice))

        repeatedTool?.setBtnClickListener {
            onNoticeClick()
        }
    }

    /**
     * Delegates to mainManager to open the notification settings.
     */
    private fun onNoticeClick() {
        mainManager.openNotice()
    }


    /* ---------- 注销监听 ---------- */
    override fun onDestroy() {
        // mainManager lives in the companion, so init(null) drops the activity it was given in
        // dismissAd; the forever observers are removed for the same reason.
        super.onDestroy()
        mainManager.init(null)
        snoObserver?.let { viewModel.sno.removeObserver(it) }
        snoYuyueObserver?.let { viewModel.snoyYuyue.removeObserver(it) }
        dismissFloatViews()
    }

    // ---------- Notice & Coupon ----------
    fun showNoticeDialog() {
        if (isFinishing) return
        NoticeDialog(this).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    /**
     * The image dialog is reused. If it is already showing, only its image is updated, so repeated
     * notices do not stack dialogs.
     */
    fun showNoticeImgDialog(path: String?) {
        if (isFinishing) return
        if (noticeImgDialog == null) {
            noticeImgDialog = NoticeImgDialog(this)
        }
        if (noticeImgDialog?.isShowing == true) {
            noticeImgDialog?.setPath(path ?: "")
            return
        }
        noticeImgDialog?.setCanceledOnTouchOutside(false)
        noticeImgDialog?.setCancelable(false)
        noticeImgDialog?.show()
        noticeImgDialog?.setPath(path ?: "")
    }

    /**
     * Returns unless home is showing, although the dialog object is still created. isShowNotice
     * and isShowActivity are set so other code can tell a modal was used.
     */
    fun showCouponTool(data: ActivityInfoBean) {
        if (isFinishing) return
        if (couponTool == null) {
            couponTool = CouponTool(this)
        }

        // Only the home page (index 0) may show the coupon dialog.
        if (viewBind.pagerMain.currentItem != 0) {
            return
        }
        isShowNotice = true
        isShowActivity = true
        couponTool?.show()
        // 设置弹窗消失监听
        couponTool?.setOnDismissListener {
            // First step of the chain: closing the coupon loads the membership overview, which
            // triggers the renewal dialog.
            viewModel.getSimpleOverview()
        }

        couponTool?.setActivityInfoBean(
            data.imgUrl
        ) { onActivityInfoClick(data) }

        // Records an impression each time the dialog opens; a click records again with the detail
        // key.
        statisticsActivityClick(data)

    }

    /**
     * isClick picks the key: pubHitsGoDetailKey for a click, pubHitsKeyCount for an impression.
     */
    fun statisticsActivityClick(data: ActivityInfoBean, isClick: Boolean = false) {
        viewModel.statistics(
            if (isClick) data.pubHitsGoDetailKey else data.pubHitsKeyCount,
            data.bannerId.toString(),
            data.activityId.toString()
        )
    }

    private fun onActivityInfoClick(data: ActivityInfoBean) {
        statisticsActivityClick(data, true)
        // Without an app URL, only the click statistic is recorded.
        if (data.appUrl.isNullOrEmpty()) {
            return
        }
        // urlType 1 goes to AIActivity for "AIPageUrl" or shows a toast for anything else, 2 opens
        // a WeChat mini program, and 3 opens a web page; other types do nothing.
        when (data.urlType) {
            1 -> {
                if (data.appUrl == "AIPageUrl") {
                    if (Utils.isLogin()) {
                        AnkoInternals.internalStartActivity(
                            this,
                            NewLoginActivity::class.java,
                            arrayOf("fromType" to 100001)
                        )
                        return
                    }
                    AnkoInternals.internalStartActivity(this, AIActivity::class.java, emptyArray())
                } else {
                    ToastUtils.showToast(
                        getString(R.string.string_Easyddadada)
                    )
                }

            }

            2 -> {
                OpenWeChatUtils.openApplet(
                    this,
                    data.appUrl,
                    data.jumpAppIdByApp
                )
            }

            // When Utils.isLogin() is true, NewLoginActivity opens with fromType 100001 and the
            // web page does not open.
            3 -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this,
                        NewLoginActivity::class.java,
                        arrayOf("fromType" to 100001)
                    )
                    return
                }
                WebNoToolbarDetailActivity.startWebDetail(
                    this,
                    Utils.addWebUrlEnParam(data.appUrl) ?: ""
                )
            }
        }


    }

    // ---------- 疫苗提醒 ----------
    fun showVaccineReminderTool() {
        // The reminder dialog is reused and can be dismissed by the user; show() is skipped if it
        // is already visible.
        if (isFinishing) return
        if (vaccineReminderTool == null) {
            vaccineReminderTool = VaccineReminderTool(this)
        }
        vaccineReminderTool?.setCanceledOnTouchOutside(true)
        vaccineReminderTool?.setCancelable(true)
        if (vaccineReminderTool?.isShowing != true) {
            vaccineReminderTool?.show()
        }
        // The listener is set again on each call, so a tap always opens the list page for the
        // current dialog.
        vaccineReminderTool?.setOnCleanerClickListener {
            val url =
                String.format(Api.FLUREGISTER_LIST_URL)
            AnkoInternals.internalStartActivity(
                this,
                WebNoToolbarDetailActivity::class.java,
                arrayOf("path" to Utils.addWebUrlEnParam(url))
            )
        }
    }

    // ---------- 会员卡到期 ----------
    fun showMembershipCardRenewalTool() {
        // Shows at most one renewal prompt per card number, remembered in the "MEMBER_CARD_HOME"
        // preference as a JSON list.
        if (isFinishing) return

        // No second prompt while one is visible.
        if (membershipCardRenewalTool?.isShowing == true) {
            return
        }

        // Returns when no overview has been loaded yet.
        val simpleOverviewBean =
            viewModel.simpleOverviewBean.value ?: return
        val jsonList = PreferenceHelper.getStingData("MEMBER_CARD_HOME")
        val beanToDelete: MutableList<String>
        val overviewBean: SimpleOverviewBean?
        if (jsonList.isNullOrEmpty()) {
            // With nothing stored yet, the first card in the overview is used.
            overviewBean = simpleOverviewBean[0]
            beanToDelete = mutableListOf()
        } else {
            // Otherwise the first card not already prompted is picked. For example, stored ["A"]
            // with cards A and B picks B; the next call finds none and returns.
            beanToDelete = Gson().fromJson(
                jsonList,
                MainActivityShowMembershipCardRenewalToolInlinedStrToListClosure().type
            )
            overviewBean = simpleOverviewBean.firstOrNull { !beanToDelete.contains(it.cardNo) }
        }
        // Nothing is shown once every card has been prompted.
        if (overviewBean == null) {
            return
        }
        if (membershipCardRenewalTool == null) {
            membershipCardRenewalTool = MembershipCardRenewalTool(this)
        }
        // The dialog is shown before its data is set; the card number is saved right away, so the
        // same card is not prompted again.
        membershipCardRenewalTool?.show()
        beanToDelete.add(overviewBean.cardNo)
        PreferenceHelper.setStringData(
            "MEMBER_CARD_HOME",
            JsonManagerHelper.helper.beanListToStr(beanToDelete) ?: ""
        )
        // The expiry value goes into a holder shared with CountdownCoroutine, which runs on IO;
        // the dialog gets the starting value first.
        val expTime = AtomicReference<Long?>(overviewBean.timeDifference)

        membershipCardRenewalTool?.setDataTime(expTime.get()!!)
        membershipCardRenewalTool?.setCardNo(overviewBean.cardNo)
        lifecycleScope.launch(Dispatchers.IO, block = CountdownCoroutine(expTime, this))
        // Last link of the chain: closing the renewal dialog requests points expiry.
        membershipCardRenewalTool?.setOnDismissListener {
            getPointsExpiration()
        }
    }

    /**
     * Feeds showPointsExpiration through the view model.
     */
    fun getPointsExpiration() {
        viewModel.getPointsExpiration()
    }

    fun showPointsExpirationTool() {
        // Needs a loaded bean with a non-empty product list.
        val pointsExpirationBean = viewModel.showPointsExpiration.value ?: return
        if (pointsExpirationBean.proList.isNullOrEmpty()) {
            return
        }
        // A true result from shouldShowPointsExpiration suppresses the dialog, despite its name.
        if (shouldShowPointsExpiration()) {
            return
        }
        // The show time is stored before showing, so the next check within the same window returns
        // true and suppresses it.
        PreferenceHelper.pointsExpirationShowTime = System.currentTimeMillis()
        if (pointsExpirationTool == null) {
            pointsExpirationTool = PointsExpirationTool(this)
        }
        pointsExpirationTool?.show()
        pointsExpirationTool?.setData(pointsExpirationBean)
        pointsExpirationTool?.setButtonClick {
            val item = pointsExpirationBean
            // With no product, the general page is opened with the pid; with one, the
            // product-specific page is opened with its package sequence and the pid.
            val s = if (it == null) {
                String.format(Api.POINTSEXPIRATION, item.pid)
            } else {
                String.format(
                    Api.POINTSEXPIRATION_DELEIT,
                    it.productPackageSeq,
                    item.pid
                )
            }
            WebNoToolbarFamilyActivity.startWebDetail(this, Utils.addWebUrlEnParam(s) ?: "")
        }
        return

    }

    /** Compares the last show time with Nov 10 and Dec 24 of the current year. */
    fun shouldShowPointsExpiration(): Boolean {
        // Returns true, meaning suppress, before Nov 10; from Nov 10 until Dec 24 when the last
        // show was on or after Nov 10; and from Dec 24 on when it was on or after Dec 24. For
        // example, on Dec 1 with the last show on Nov 15 it returns true; with the last show on
        // Oct 1 it returns false.
        val now = Calendar.getInstance()
        val calendar = now.clone() as Calendar
        calendar.set(now.get(Calendar.YEAR), Calendar.NOVEMBER, 10, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (now.timeInMillis < calendar.timeInMillis) {
            return true
        }
        val calendar2 = now.clone() as Calendar
        calendar2.set(now.get(Calendar.YEAR), Calendar.DECEMBER, 24, 0, 0, 0)
        calendar2.set(Calendar.MILLISECOND, 0)
        val pointsExpirationShowTime = PreferenceHelper.pointsExpirationShowTime
        return if (now.timeInMillis < calendar2.timeInMillis) {
            pointsExpirationShowTime >= calendar.timeInMillis
        } else {
            pointsExpirationShowTime >= calendar2.timeInMillis
        }
    }

    /**
     * true shows linearLayout and false removes it from the layout (GONE).
     */
    fun hiedForChild(isTarget: Boolean) {
        if (isTarget) {
            viewBind.linearLayout.visibility = View.VISIBLE
        } else {

            viewBind.linearLayout.visibility = View.GONE
        }

    }

    /**
     * Only pairing type 3 tells the view model that pairing succeeded; other types are ignored.
     */
    override fun successPair(type: Int) {
        if (type == 3)
        {
            viewModel.setNewSuccess()
        }
    }

}
