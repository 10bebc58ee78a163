/*
 * Base activity for data-binding screens. onCreate checks the saved state, registers the activity
 * with AppManager and sets the status bar. It then inflates the binding, wires the view model and
 * lifecycle, and reads the intent. If isAutomaticInit and the privacy setting are both true it
 * creates the KfStartHelper, then runs init(), which calls the subclass hooks in a fixed order.
 * The user locale from LocaleUtils is applied in attachBaseContext, getResources and
 * onConfigurationChanged. Permission results go to the fragments first and are then tallied; a
 * denial shows the refusal dialog through authorizationTool. The companion callbacks take the
 * activity as a parameter, and dialogs are created lazily and released in onDestroy.
 */
package com.lordator.sino.ui.base.mvvm.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.provider.Settings
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import choi.ccb.com.topsnackbarlibrary.TopSnackbar

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.chronicdisease.model.ShowMessageBean
import com.lordator.sino.ui.settings.model.DownloadBean
import com.lordator.sino.utils.CallPhoneUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.MyContextWrapper
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.UpdateUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.LoadingTool
import com.lordator.sino.weight.PayTool
import com.lordator.sino.weight.PermissionTitleTool
import com.lordator.sino.weight.SlideVerificationTool
import com.lordator.sino.weight.TowNoTitleTool
import com.flyco.dialog.widget.ActionSheetDialog
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.requesturl.RequestUrl

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * VB is the binding generated for layoutResId. Subclasses supply layoutResId and viewModel, and
 * may override variableId so the view model is set into the layout.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    //标题弹出工具
    var description: PermissionTitleTool? = null

    //权限拒绝提示框
    var authorization: TowNoTitleTool? = null

    //页面Class
    var currentClass: String? = null

    /**
     * Created from snacbar_layout the first time showMessage runs, then reused to fill in the
     * title and content on later calls.
     */
    var messageInflate: View? = null
    /**
     * Assigned in onCreate before bindViewModel. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBind: VB
    /**
     * -1 means no layout variable: bindViewModel then skips setVariable.
     */
    open val variableId = -1
    /**
     * Created on the first showPayTool call; dismissed and set to null in onDestroy.
     */
    private var payTool: PayTool? = null

    //客服sdk
    var helper: KfStartHelper? = null

    //滑动验证码
    var slideVerificationTool: SlideVerificationTool? = null

    //信息提示
    var snackbar: TopSnackbar? = null

    //显示下载最新提示
    var showDownloadToast = true

    /**
     * Dialog加载动画
     */
    private var loading: AlertDialog? = null

    /**
     * WebView内部定义Dialog加载动画
     */
    private var webLoading: LoadingTool? = null

    /**
     * Read once, in onCreate, when the binding is inflated.
     */
    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * May be null. Every use goes through a safe call, so a screen without a view model gets no
     * loading observer, no binding variable, no download observer and no initModel call.
     */
    abstract val viewModel: BaseViewModel?


    val createFile: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is registered in a field initializer, so this happens during construction.
        // That meets the Activity Result rule that launchers be registered before the activity is
        // STARTED. The result of createFile() arrives here.
        onCreateFileResult(it)
    }

    /**
     * 是否需要初始化状态栏
     *
     */
    open val isInitBar = true

    /**
     * 是否要在白色背景中设置状态栏文本颜色
     *
     */
    open val whiteStateBarText = true


    /**
     * These callbacks receive the activity explicitly instead of capturing it; the lambdas that
     * call them pass this@BaseActivity or the given activity.
     */
    companion object {
        /**
         * Set as the helper's init-success callback in init(). It calls getIsGoSchedule only when
         * helper is non-null (apply runs on the nullable receiver), then posts
         * UPDATE_TIPS_COUNT_KF on the default EventBus.
         */
        private fun onKfInitDone(activity: BaseActivity<*>) {
            activity.helper.apply {
                this?.getIsGoSchedule()
            }
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.UPDATE_TIPS_COUNT_KF))
        }

        /**
         * The sheet built by showCallDialog has one item. Only position 0 dials the number, and
         * any click closes the sheet.
         */
        private fun onCallItemClick(
            activity: Activity,
            phone: String,
            dialog: ActionSheetDialog,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
        ) {
            when (position) {
                0 -> CallPhoneUtils.callPhone(activity, phone)
            }
            dialog.dismiss()
        }

        private fun onCreateFileResult(result: ActivityResult?) {

        }

        /**
         * Request code 1318 also calls the GoAuthorize hook; every request code then opens the
         * app-info settings page.
         */
        private fun onAuthorizeButtonClick(requestCode: Int, activity: BaseActivity<*>) {
            if (requestCode == 1318) {
                activity.GoAuthorize()
            }
            PermissionUtils.goAppInfoSetting()
        }

        /**
         * The Cleaner hook runs only for request codes 1318 and 1323; other codes do nothing.
         */
        private fun onCleanerButtonClick(requestCode: Int, activity: BaseActivity<*>) {
            if (requestCode == 1318 || requestCode == 1323) {
                activity.Cleaner()
            }
        }

        /**
         * A null bean is ignored, which also covers the null written back below.
         */
        private fun onDownloadChanged(activity: BaseActivity<*>, bean: DownloadBean?) {
            bean ?: return
            // The update tips show only when a download link exists and the installed version code
            // is lower. For example, installed 12 and bean.version 13 with a link shows the tips;
            // 13 against 13 falls through to the toast.
            if (!bean.downLoad.isNullOrEmpty() && Utils.getAppVersionCode() < bean.version) {
                val mUpdateUtils = UpdateUtils.with()
                mUpdateUtils.showUpdateTips(activity, bean, bean.downLoad)
                // Resetting the LiveData to null means a re-observed or re-delivered value does
                // not show the dialog again.
                activity.viewModel?.download?.value = null
            } else {
                // Subclasses clear showDownloadToast to suppress the "no new version" toast.
                if (activity.showDownloadToast) {
                    ToastUtils.showToast(activity.getString(R.string.no_version))
                }
            }
        }

        /**
         * A null value is ignored; true shows the loading dialog and false closes it.
         */
        private fun onLoadingChanged(activity: BaseActivity<*>, show: Boolean?) {
            show ?: return
            if (show) {
                activity.showDialogLoad()
            } else {
                activity.dismissDialogLoad()
            }
        }

        /**
         * Registered by addHelper. It closes the loading dialog opened in initChat and clears the
         * unread count, then does the same schedule check and event post as onKfInitDone.
         */
        private fun onKfInitSuccess(activity: BaseActivity<*>) {
            activity.dismissDialogLoad()
            IMChatManager.getInstance().resetMsgUnReadCount()
            activity.helper.apply {
                this?.getIsGoSchedule()
            }
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.UPDATE_TIPS_COUNT_KF))
        }
    }
    //==============================================================================================
    //                                      Override方法
    //==============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is checked before super.onCreate, so an unreadable one is replaced by null.
        // super.onCreate and init() then receive the same checked value.
        val safeSavedInstanceState = restoreSavedState(savedInstanceState)
        super.onCreate(safeSavedInstanceState)
        //AppManager 添加Activity
        AppManager.getAppManager()?.addActivity(this)
        // Prints the concrete subclass name to standard output.
        System.out.println("当前视图：" + javaClass.name)
        // Runs before the content view is set. It reads the overridable isInitBar and
        // whiteStateBarText.
        setLightStatusBar()
        //布局文件
        viewBind = DataBindingUtil.setContentView(this, layoutResId)
        setContentView(viewBind.root)
        //初始化 DataBinding,ViewModel, 和 LifeCycleObserver
        bindViewModel()
        //初始化上个页面传输内容
        initIntent()
        //初始化在线客服
        if (isAutomaticInit && PreferenceHelper.configIsPrivacy) initKfHelper()
        //加载其他信息
        init(safeSavedInstanceState)

    }

    /**
     * With no stored user locale the system context is used unchanged; otherwise the base context
     * is wrapped with that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val desiredLocale = LocaleUtils.getUserLocale()
        if (desiredLocale == null) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(MyContextWrapper.wrap(newBase, desiredLocale))
        }
    }

    /**
     * Returns the normal resources when there is no user locale or when the primary locale already
     * matches. Otherwise it copies the configuration, sets the locale, and returns the resources
     * of a new configuration context.
     */
    override fun getResources(): Resources {
        val baseResources = super.getResources()
        val desiredLocale = LocaleUtils.getUserLocale() ?: return baseResources

        val localeList = baseResources.configuration.locales
        // Index 0 is the primary locale. Locale.equals compares language, country and variant, so
        // "en" and "en-US" are not equal.
        if (localeList[0] == desiredLocale) {
            return baseResources
        } else {
            val configuration: Configuration = Configuration(baseResources.configuration)
            configuration.setLocale(desiredLocale)
            configuration.setLocales(LocaleList(desiredLocale))
            val context = createConfigurationContext(configuration)
            return context.resources
        }
    }

    /**
     * The incoming configuration is rewritten before super, so a system locale change does not
     * replace the user's choice. The JVM default Locale is also updated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val desiredLocale = LocaleUtils.getUserLocale()
        if (desiredLocale != null) {
            Locale.setDefault(desiredLocale)
            newConfig.setLocale(desiredLocale)
            newConfig.setLocales(LocaleList(desiredLocale))
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 校验 savedInstanceState 能否正常读取, 失败时返回 null
     */
    fun restoreSavedState(savedInstanceState: Bundle?): Bundle? {
        if (savedInstanceState == null) {
            return null
        }
        // Using the activity's class loader lets custom Parcelables in the bundle resolve.
        // keySet() forces the bundle to unparcel, so a corrupt bundle fails here instead of inside
        // super.onCreate.
        return try {
            savedInstanceState.classLoader = classLoader
            savedInstanceState.keySet()
            savedInstanceState
        } catch (e: Throwable) {
            L.e("BaseActivity", "savedInstanceState 反序列化失败，按全新启动处理：$e")
            // Any Throwable is logged and the activity starts as if nothing was saved.
            null
        }
    }

    /**
     * Stops the helper, removes the activity from AppManager, then closes every dialog and drops
     * the references so they are rebuilt on next use.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (helper != null) {
            helper!!.onDestroy()
        }
        AppManager.getAppManager()?.removeActivity(this)

        dismissDialogLoad()
        dismissPayLoad()
        loading = null
        dismissWebLoad()
        webLoading = null
        payTool = null
    }

    /**
     * Text for the refusal dialog. Null or empty makes authorizationTool return without showing
     * anything; the default "" never shows it.
     */
    open fun setRefuseTool(requestCode: Int): String? = ""

    override fun onPause() {
        super.onPause()
        //强制隐藏键盘
        hideKeyboard(this)
    }

    /**
     * Results are handled only when currentClass equals this class name, so a subclass must set
     * currentClass before requesting. Fragments receive the result before the activity handles it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (javaClass.name != currentClass) return
        //处理Fragment中关于权限中部分
        addFragment(requestCode, permissions, grantResults)
        description?.dismiss()
        // Collects the granted permissions; each denied one triggers initRefusePermission, which
        // reuses the same dialog.
        val mAgree = ArrayList<String>()
        var isAllPermission = false
        // isAllPermission ends with the value set by the last denied entry. For example, [CAMERA
        // denied with "don't ask again", STORAGE denied with rationale] leaves it false, while the
        // reverse order leaves it true.
        for ((index, value) in permissions.withIndex()) {
            // 用户同意了
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                mAgree.add(value)
            } else {
                isAllPermission = false
                // 是否需要给用户说明权限的理由
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, value)) {
                    // 用户不再提示了，引导用户跳转设置权限
                    initRefusePermission(requestCode)
                    isAllPermission = true
                } else {
                    initRefusePermission(requestCode)
                }
            }
        }
        // The flag is stored under the request code as a string; request code 7 uses the key "7".
        if (isAllPermission) PreferenceUtils.setBoolean(requestCode.toString(), true)
        // Called whenever at least one permission was granted, even if others were denied, and
        // only with the granted ones.
        if (mAgree.size > 0) initAgreePermission(requestCode, mAgree)
    }

    //==============================================================================================
    //                                       可重写方法
    //==============================================================================================

    /**
     * 初始化intent
     *
     */
    open fun initIntent() {}

    /**
     * 初始化事件监听
     */
    open fun initEvent() {}

    /**
     * 初始化布局
     */
    open fun initView() {}

    /**
     * 初始化 LiveData 观察
     */
    open fun initModelObserve() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    open fun permissionList(): Array<String>? = null

    /**
     * 获取标题提示
     */
    open fun permissionTitleTool(requestCode: Int): String? = null

    /**
     * Initiate permission application
     */
    open fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {}

    /**
     * Initiate permission rejection
     */
    fun initRefusePermission(requestCode: Int) {
        // Every denial goes through the same refusal dialog.
        authorizationTool(requestCode)
    }

    /**
     * 权限拒绝弹框取消回调
     */
    open fun Cleaner() {

    }

    /**
     * 权限拒绝弹框去授权回调
     */
    open fun GoAuthorize() {}

    //==============================================================================================
    //                                       初始化相关
    //==============================================================================================

    fun authorizationTool(requestCode: Int) {
        //拒绝权限
        if (authorization == null) authorization = TowNoTitleTool(this)
        // The dialog is created before the text check, so it exists even when nothing is shown.
        if (setRefuseTool(requestCode).isNullOrEmpty()) return
        // The dialog is shown first, then its type, text and listeners are set. The listeners are
        // replaced on each call, so they act on the latest requestCode.
        authorization?.show()
        authorization?.setType(2)
        authorization?.setTipsContent(setRefuseTool(requestCode)!!)
        authorization?.setCanceledOnTouchOutside(false)
        authorization?.setBtnClickListener { onAuthorizeButtonClick(requestCode, this@BaseActivity) }
        authorization?.setCleanerListener { onCleanerButtonClick(requestCode, this@BaseActivity) }
    }

    /**
     * Called from onCreate only when isAutomaticInit and PreferenceHelper.configIsPrivacy are
     * true; otherwise helper stays null unless this is called later. The application context is
     * passed alongside the activity.
     */
    fun initKfHelper() {
        //初始化客服sdk
        helper = KfStartHelper(this, MyApp.context)
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST)
    }

    /**
     * 初始化版本更新监听
     */
    fun initDownload() {
        // Bound to this activity's lifecycle and called once per onCreate through init().
        viewModel?.download?.observe(this@BaseActivity, FunctionObserver({
            onDownloadChanged(this@BaseActivity, it)
        }))
    }

    /**
     * DataBinding 初始化, 绑定ViewModel与生命周期
     *
     */
    fun bindViewModel() {
        // The loading LiveData drives showDialogLoad and dismissDialogLoad through
        // onLoadingChanged.
        viewModel?.setLoadDialogObserve(this) { onLoadingChanged(this, it) }
        // The view model goes into the layout only when a subclass has chosen a real variable id.
        if (variableId != -1 && viewModel != null) viewBind.setVariable(variableId, viewModel)
        //所有都绑定最新修改后的生命周期监听
        viewBind.lifecycleOwner = this
    }

    //==============================================================================================
    //                                       权利框提示
    //==============================================================================================

    /**
     * 弹框提示
     */
    fun descriptionTool(requestCode: Int) {
        // The dialog is created before the finishing and text checks. permissionTitleTool is
        // called twice, so an override must return the same text both times.
        if (description == null) description = PermissionTitleTool(this)
        if (isFinishing) return
        if (permissionTitleTool(requestCode).isNullOrEmpty()) return
        // Pins the dialog window to the top of the screen before showing.
        description?.window?.setGravity(Gravity.TOP)
        description?.show()
        description?.setTipsContent(permissionTitleTool(requestCode)!!)
    }

    //==============================================================================================
    //                                          滑动验证码
    //==============================================================================================

    /**
     * 验证码提示
     */
    fun showSlideVerificationTool(status: ((Boolean) -> Unit)?) {
        // Nothing happens while finishing. The dialog is reused, and each call replaces the status
        // callback with the new one.
        if (isFinishing) return
        if (slideVerificationTool == null) slideVerificationTool = SlideVerificationTool(this)
        slideVerificationTool?.setCanceledOnTouchOutside(true)
        slideVerificationTool?.show()
        slideVerificationTool?.setAccessStatus(status)
    }

    //==============================================================================================
    //                                       缴费loading
    //==============================================================================================

    /**
     * 支付
     */
    fun showPayTool() {
        // A second call while the pay dialog is visible is ignored.
        if (payTool == null) payTool = PayTool(this)
        if (payTool!!.isShowing) return
        payTool?.show()
    }

    /*
    *关闭缴费
    */
    fun dismissPayLoad() {
        // Exceptions from dismiss are printed, not thrown, so onDestroy can call this
        // unconditionally.
        try {
            if ((payTool != null) && payTool!!.isShowing) {
                payTool!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //==============================================================================================
    //                                       Dialog加载框
    //==============================================================================================
    @Synchronized
    @SuppressLint("InflateParams")
    fun showDialogLoad() {
        // Synchronized on the activity instance. A single AlertDialog is reused, with a fully
        // transparent background.
        try {
            if (loading == null)
                loading = AlertDialog.Builder(this).create()

            loading?.window?.setBackgroundDrawable(ColorDrawable(0))
            loading?.setCanceledOnTouchOutside(false)
            // The content view is set after show(), because AlertDialog installs its own layout on
            // first show and would replace anything set earlier.
            if (!loading!!.isShowing) {
                loading?.show()
                loading?.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_loading, null))
            } else {
                // If the dialog is already visible it is dismissed and shown again, keeping the
                // inflated content.
                loading?.dismiss()
                loading?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
             *关闭Dialong
             */
    fun dismissDialogLoad() {
        try {
            if ((loading != null) && loading!!.isShowing) {
                loading!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //==============================================================================================
    //                                       WebView自定义Loading
    //==============================================================================================

    /**
     * 显示Webview Loading
     */
    fun showWebViewLoad() {
        // Creates the loading view on first use; further calls while it is visible return early.
        try {
            if (webLoading == null) webLoading = LoadingTool(this)
            webLoading?.setCanceledOnTouchOutside(false)
            if (webLoading != null && webLoading!!.isShowing) return
            webLoading?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
             *关闭Dialong
            */
    fun dismissWebLoad() {
        try {
            if ((webLoading != null) && webLoading!!.isShowing) {
                webLoading!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //==============================================================================================
    //                                   公共方法(懒得新建类的基本方法)
    //==============================================================================================
    /**
     * 设置状态栏背景颜色
     */
    fun setBarColor(@ColorRes color: Int) {
        // Resolves the colour resource against this activity's theme before setting it.
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /*
        *初始化页面
    */
    @CallSuper
    open fun init(savedInstanceState: Bundle?) {
        // Order: register onKfInitDone if a helper exists, the download observer, initView,
        // initEvent, initModelObserve, viewModel.initModel, then initData. Overrides must call
        // super or none of this runs.
        if (helper != null) helper!!.setAddInitSuccess { onKfInitDone(this) }
        initDownload()
        initView()
        initEvent()
        initModelObserve()
        viewModel?.initModel()
        initData()
    }

    /**
     * 判断是否自动初始化客服 默认 初始化
     */
    open val isAutomaticInit: Boolean
        get() = true

    /**
     *强制隐藏系统键盘
     */
    fun hideKeyboard(activity: Activity) {
        // peekDecorView returns null before the decor view exists, and then nothing is hidden.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = activity.window.peekDecorView()
        if (null != windowToken) {
            imm.hideSoftInputFromWindow(windowToken.windowToken, 0)
        }
    }

    fun showCallDialog(phone: String, activity: Activity) {
        // The sheet's single item label comes from the activity passed in, while the cancel label
        // comes from this activity.
        val mActionSheetDialog = ActionSheetDialog(activity, arrayOf(activity.getString(R.string.call_phone)), null)
        mActionSheetDialog.isTitleShow(false).layoutAnimation(null)
        mActionSheetDialog.cancelText(getString(R.string.cancel))
        mActionSheetDialog.setOnOperItemClickL { parent, view, position, id ->
            onCallItemClick(
                activity,
                phone,
                mActionSheetDialog,
                parent,
                view,
                position,
                id
            )
        }
        mActionSheetDialog.show()
    }

    //==============================================================================================
    //                                          权限申请
    //==============================================================================================

    fun addFragment(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only fragments directly in this activity's manager are notified; each one's
        // onRequestPermissionsResult is called with the same arrays.
        val fragments = supportFragmentManager.fragments ?: return
        for (fragment in fragments) {
            fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * 优先选择120Hz显示模式, 否则选择刷新率最高且高于60Hz的模式
     */
    fun setHighRefreshRate() {
        // Requires API 30 or later. For modes {60, 90, 120} it picks 120. For {60, 90, 144} there
        // is no 120, so it picks the highest above 60, which is 144. For {60} there is no match
        // and nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 获取可用的显示模式
            val modes: Array<out Display.Mode>?
            modes = display?.supportedModes
            if (modes.isNullOrEmpty()) return
            val maxRefreshRate = modes.find {
                // toInt() truncates, so 120.0 matches but 119.88 becomes 119 and does not.
                it.refreshRate.toInt() == 120
            } ?: modes.filter { it.refreshRate > 60 }.maxByOrNull { it.refreshRate }
            maxRefreshRate?.let {
                val layoutParams: WindowManager.LayoutParams = window.attributes
                layoutParams.preferredDisplayModeId = it.modeId
                window.attributes = layoutParams
            }
        }
    }

    /**
     * Applies only when both flags are true. The assignment replaces all other system UI flags
     * with the light status bar flag.
     */
    fun setLightStatusBar() {
        if (isInitBar) {
            if (whiteStateBarText) {
                // 修改状态栏文本颜色为深色
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * 初始化聊天
     */
    fun initChat(
        isShowLoading: Boolean,
        isToChat: Boolean,
        sources: String? = null,
        openKfExtra: JSONObject?
    ) {
        // When isToChat is false, nothing here registers onKfInitSuccess. A loading dialog shown
        // here then closes only through another dismiss call, as it also does when helper is null.
        if (isShowLoading) showDialogLoad()
        if (isToChat) addHelper()
        helper?.let {
            Utils.initSdk(it, sources, openKfExtra)
        }

    }


    /**
     * The defaults show loading and go to chat. Of the extras, the first non-null one in listed
     * order is used; for example, when only customInfo and data are given, customInfo is used.
     */
    fun initChatSdk(
        isShowLoading: Boolean = true,
        isToChat: Boolean = true,
        isRequest: Boolean = true,
        sources: String? = null,
        openKfExtra: JSONObject? = null,
        // Callers name the extra JSON in other ways too; whichever is given is used.
        jsonObject: JSONObject? = null, customInfo: JSONObject? = null, customField: JSONObject? = null,
        otherInfo: JSONObject? = null, otherMapArray: JSONObject? = null, pushJson: JSONObject? = null,
        vExtraMap: JSONObject? = null, extras: JSONObject? = null, data: JSONObject? = null,
        openParame: JSONObject? = null, enterPriseId: JSONObject? = null, json: JSONObject? = null,
        toId: JSONObject? = null, initData: JSONObject? = null, callback: JSONObject? = null
    ) {
        // openKfExtra wins over every alias; isRequest is passed through as isFlag.
        requestOdl(isShowLoading, isToChat, isRequest, sources, openKfExtra ?: jsonObject ?: customInfo ?: customField
            ?: otherInfo ?: otherMapArray ?: pushJson ?: vExtraMap ?: extras ?: data ?: openParame ?: enterPriseId
            ?: json ?: toId ?: initData)
    }


    /**
     * Does nothing while helper is null.
     */
    fun addHelper() {
        this.helper?.setAddInitSuccess { onKfInitSuccess(this) }
    }

    /**
     * On API 30 and later the intent opens the all-files access settings for this package. On
     * older versions it has only the package URI and no action. The result comes back through the
     * createFile launcher.
     */
    fun createFile() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        }
        intent.data = Uri.parse("package:$packageName")
        createFile.launch(intent)
    }

    /**
     * The snackbar is built once on the decor view, placed at the top with a 30dp margin, and
     * given the custom layout. Later calls only refresh the texts and the click listener.
     */
    fun showMessage(data: ShowMessageBean) {
        val rootView = window.decorView
        if (snackbar == null) {
            snackbar = TopSnackbar.make(rootView, "", -1)
            val layout = snackbar!!.view as FrameLayout
            val layoutParams = layout.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.TOP
            layoutParams.topMargin = Utils.dip2px(30f)
            layout.layoutParams = layoutParams
            messageInflate = LayoutInflater.from(snackbar?.view?.context).inflate(R.layout.snacbar_layout, null)
            layout.addView(messageInflate)
            layout.setBackgroundColor(getColor(R.color.white_1))
        }

        val tvTitle = messageInflate?.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = data.title

        val tvContent = messageInflate?.findViewById<TextView>(R.id.tvContent)
        tvContent?.text = data.message

        // A new listener is set on each call, so a click acts on the current data.
        messageInflate?.let { inflate ->
            inflate.setOnClickListener(BaseActivityShowMessageInlinedSingleClickDefaultClosure(inflate, 400L, data, this))
        }
        snackbar?.show()
    }


    /**
     * Forwards to initChat; the sources and extra JSON pass through unchanged.
     */
    fun requestOdl(
        isShowLoading: Boolean,
        isToChat: Boolean,
        isFlag: Boolean,
        sources: String? = null,
        openKfExtra: JSONObject?
    ) {
        initChat(isShowLoading, isToChat, sources = sources, openKfExtra = openKfExtra)
    }
}
