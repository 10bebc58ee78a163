/*
 * Hosts a full-screen WebView page with no toolbar and turns messages from that page into native
 * actions. The entry URL arrives in the "path" extra. initIntent reads it, startWebView sets up
 * the WebView and asks the view model to load it, and the web and chrome clients handle
 * navigation, file picking, fullscreen video and JavaScript alerts. An alert from a page on the
 * entry's host and scheme is parsed in handleJsMessage into a VideoWebBean and kept in
 * videoWebBean. Its type then picks a screen to open, a payment, a share, a calendar job or a
 * result for the caller. Replies go back to the page through evaluateJavascript, either at once or
 * later from activity results, EventBus events and permission callbacks.
 */
package com.lordator.sino.ui.web.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.bean.appoint.AppointMapBean
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.appoint.AppointWebJSBean
import com.lordator.sino.bean.doctor.DoctorMakeModel
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.ConsultationWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.ActivityWebNoToolbarDetailBinding
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.ai.activity.AIActivity
import com.lordator.sino.ui.ai.activity.BindingDocConsentActivity
import com.lordator.sino.ui.ai.activity.DoctorMessageBoardActivity
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.appointment.activity.NewAppointmentActivity
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.viewModel.CalendarAddBean
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.cgm.viewModel.ReminderTime
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.member.activity.MemberActivity
import com.lordator.sino.ui.member.activity.RelatedFamilyActivity
import com.lordator.sino.ui.search.SearchActivity
import com.lordator.sino.ui.settings.activity.AddressActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.vip.acitvity.EndYearActivitiesActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel
import com.lordator.sino.utils.AddCalendarUtils
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.intentFor
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.parseCalendarStr
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.MapSelectDialog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.net.URLDecoder
import java.util.Calendar

/**
 * Callers open this screen through the companion helpers. startWebDetail starts it plainly. The
 * startWebDetailDetail overloads start it for RESULT_WEB_DETAIL, so a page in the child can hand a
 * JavaScript callback name and id back to the page in the parent. Several message types in
 * handleJsMessage start a fresh instance of this same class, so instances can stack on top of each
 * other.
 */
class WebNoToolbarDetailActivity : BaseActivity<ActivityWebNoToolbarDetailBinding>() {

    override val layoutResId: Int = R.layout.activity_web_no_toolbar_detail

    // data-binding variable id
    override val variableId: Int = 70

    /**
     * The view model holds the payment, follow-up-visit, IM login, download and doctor-detail
     * calls. Its paymentModel and callRefLiveData are observed in initModelObserve, and its
     * content field is filled from the intent in initIntent.
     */
    override val viewModel: WebNoToolbarViewModel by viewModels()

    /**
     * The entry URL from the "path" extra. Besides being loaded, it is the reference that
     * isEntryOrigin compares every page URL against. While it is null, no page is treated as
     * same-origin, so the token is never sent and no alert is dispatched.
     */
    private var path: String? = null

    /**
     * Comes from the "orderNoString" extra and is handed back to the caller by message types 101
     * and 103. A non-empty value also makes type 103 close every instance of this activity rather
     * than just this one.
     */
    private var orderNoString: String? = null

    /**
     * Set by handleJsMessage for every message that parses, and read afterwards by the permission
     * callbacks, the chat, share and appointment helpers and openDoctorDetail. Touching it before
     * the first message has arrived throws UninitializedPropertyAccessException. This is possible,
     * for example, if request code 1316 or 1318 is granted before the page has sent anything.
     */
    private lateinit var videoWebBean: VideoWebBean

    /**
     * Stays -1 until a type 111 message with aptType 2 stores the appointment id. The
     * callRefLiveData observer passes it on to LKWebActivity as a string.
     */
    private var aptId: Int = -1

    /**
     * The callback the WebView handed to onShowFileChooser. It must be answered exactly once, with
     * URIs or with null, before the page can open another chooser. Every branch that answers it
     * therefore clears it to null straight after.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Starts true and is cleared the first time the window gains focus, so
     * KeyBoardChangeView.assistActivity runs only once per activity.
     */
    private var keyboardIsLis: Boolean = true

    /**
     * Order number from the latest type 109 payment message. Alipay is refused while it is empty.
     */
    private var orderNo: String? = null

    /**
     * Relative page path from the latest type 109 message. After a payment, onPaymentSucceeded and
     * the paymentModel observer open Api.BASE_OTHER_WEB_URL + "/" + url. A WeChat success event
     * only triggers onPaymentSucceeded while this is non-empty.
     */
    private var url: String? = null

    /**
     * Created on the first map request and then reused. Its click listener is set again each time
     * it is shown.
     */
    var mapSelectDialog: MapSelectDialog? = null



    /**
     * The status and navigation bars are made transparent with dark icons and the layout goes full
     * screen before the WebView is set up and loaded.
     */
    override fun initView() {
        ImmersionBar.with(this).run {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fullScreen(true)
            transparentNavigationBar()
            init()
        }
        startWebView()
    }

    override fun initEvent() {
        super.initEvent()
        // The confirm button on the included error layout closes the screen.
        viewBind.includeError.tvConfirm.singleClick {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun startWebView() {
        // JavaScript, DOM storage and auto-opened windows are switched on because the pages call
        // back into the app through alert() and the "Android" interface. With LOAD_NO_CACHE, every
        // visit fetches fresh pages.
        viewBind.webBase.settings.apply {
            //设置js可用
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存
            blockNetworkImage = false//不阻塞网络图片
            // MIXED_CONTENT_COMPATIBILITY_MODE lets an https page load some http subresources,
            // such as images, without loading all of them.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            useWideViewPort = true //让webView读取网页设置的viewport，pc版网页
            mediaPlaybackRequiresUserGesture = false// 音频播放不需要用户手势
        }
        //硬件加速
        viewBind.webBase.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

        viewBind.webBase.webViewClient = object : WebViewClient() {

            // Each finished page hides the load overlay shown in startWebView. The login token is
            // pushed into getJsWebview only when the page has the entry URL's host and scheme, so
            // pages on other origins never receive it.
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:$url")
                super.onPageFinished(view, url)
                dismissWebLoad()
                if (isEntryOrigin(url)) {
                    viewBind.webBase.evaluateJavascript("javascript:getJsWebview('${PreferenceHelper.token}')") {
                        L.d("webTag", "s:$it")
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { uri ->
                    val originalUrl = uri.toString()

                    // 拦截 youzan.com 链接
                    if (originalUrl.contains("youzan.com")) {
                        // Returning true after starting YouZanWebActivity stops this WebView from
                        // also loading the link.
                        AnkoInternals.internalStartActivity(
                            this@WebNoToolbarDetailActivity,
                            YouZanWebActivity::class.java,
                            arrayOf<Pair<String, Any?>>(
                                "path" to originalUrl,
                                "title_str" to getString(R.string.app_name)
                            )
                        )
                        return true
                    }

                    // 处理微信/支付宝等特殊协议
                    try {
                        if (originalUrl.startsWith("weixin://") || originalUrl.startsWith("alipays://")) {
                            startActivity(Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = uri
                            })
                            return true
                        }
                    } catch (e: Exception){
                       return false
                    }

                    // When approved, the URL is loaded by hand and true is returned, so the
                    // WebView does not start a second load of the same URL.
                    val shouldLoad = Utils.isWebViewLoadUrl(originalUrl)
                    if(shouldLoad){
                        view?.loadUrl(originalUrl)
                    }
                    // 默认 WebView 内加载普通链接
                    return shouldLoad
                }
                return false // 默认不处理
            }


        }

        // The chrome client must be in place before loading starts so that alerts and file
        // choosers from the first page are caught.
        setWebListener()
        showWebViewLoad()

        // JSResultInterface is reachable from every page as window.Android, whatever its origin.
        // The origin check in this class covers only the alert channel and token injection.
        viewBind.webBase.addJavascriptInterface(JSResultInterface(), "Android")

        viewModel.loadUrl(path)
    }

    /**
     * paymentModel carries the result of an Alipay call. A non-empty value means success: the
     * result page opens through onPaymentSucceeded and ALI_PAY_SUCCESS is posted. An empty value
     * also posts ALI_PAY_SUCCESS, opens the same base-plus-url page at once and closes this
     * screen.
     */
    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.paymentModel.observe(this) {
            L.d("paymentModelTag", "saveTypes-it:$it")
            if (!it.isNullOrEmpty()) {
                onPaymentSucceeded()
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS))
            } else {
                val loadingUrl =
                    Api.BASE_OTHER_WEB_URL + "/" + url
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS))
                startWebDetail(
                    this@WebNoToolbarDetailActivity,
                    Utils.addWebUrlEnParam(loadingUrl)
                        ?: loadingUrl
                )
                finish()
            }
        }

        // Receives a URL for the follow-up-visit page and opens it in LKWebActivity together with
        // the aptId that type 111 stored. If addWebUrlEnParam returns null, the raw URL is used,
        // which must then be non-null.
        viewModel.callRefLiveData.observe(this) { url ->
            val fUrl = Utils.addWebUrlEnParam(url)
            LKWebActivity.startWebDetail(this, fUrl ?: url!!, aptId.toString())
        }
    }

    /**
     * The intent extras read here are content, path and orderNoString. A path that points at
     * youzan.com is passed to YouZanWebActivity and this screen finishes, although the rest of
     * setup still runs on it.
     */
    override fun initIntent() {
        viewModel.content = intent.getStringExtra("content")
        path = intent.getStringExtra("path")
        orderNoString = intent.getStringExtra("orderNoString")
        if (path?.contains("youzan.com") == true) {
            AnkoInternals.internalStartActivity(
                this,
                YouZanWebActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "path" to path,
                    "title_str" to getString(R.string.app_name)
                )
            )
            finish()
        }
    }

    /**
     * Lets other code select a coupon in the current page by id. The id is quoted as a JavaScript
     * string.
     */
    fun javaScriptCommit2(id: Int) {
        viewBind.webBase.evaluateJavascript("javascript:selectCoupon('$id')") {

        }
    }

    /**
     * 跳转页面，等待回调JS
     */
    private val webDetailLauncher = registerForActivityResult(
        InternalStartContract(
            WebDetailActivity::class.java
        )
    ) {
        // The child WebDetailActivity can return a JavaScript function name in formSource and an
        // argument in jsId. These are evaluated as formSource('jsId') in this page. For example,
        // formSource "pick" with jsId "7" runs pick('7'). A result with no formSource calls
        // nothing.
        val formSource = it?.getStringExtra("formSource")
        val jsId = it?.getStringExtra("jsId")
        if (!formSource.isNullOrEmpty()) {
            viewBind.webBase.evaluateJavascript("javascript:$formSource('$jsId')") {}
        }

        // A resultVideoWebId is applied separately as a coupon selection, so one result can carry
        // both callbacks.
        val resultVideoWebId = it?.getStringExtra("resultVideoWebId")
        if (!resultVideoWebId.isNullOrEmpty()) {
            viewBind.webBase.evaluateJavascript("javascript:selectCoupon('$resultVideoWebId')") {

            }
        }
    }

    /**
     * 回调JS
     */
    private val loginLauncher = registerForActivityResult(
        InternalStartContract(
            NewLoginActivity::class.java
        )
    ) {
        // After the login screen returns any result, the new token is pushed to the current page.
        // The page must share the entry URL's origin, and nothing is pushed when the result is
        // null.
        L.d("resultPatientTag", "it:$it")
        if (it != null && isEntryOrigin(viewBind.webBase.url)) {
            viewBind.webBase.evaluateJavascript("javascript:getJsWebview('${PreferenceHelper.token}')") {

            }
        }
    }

    // 仅向与入口页面同源的页面传递登录凭证
    private fun isEntryOrigin(pageUrl: String?): Boolean {
        // The entry URL and the page URL must both parse to a non-null host. The hosts must match
        // without regard to case, and so must the schemes. For example, an https entry on host H
        // matches an https page on H in any letter case but not an http page on H. A null entry
        // path, a null page URL or a URL without a host always gives false.
        val entry = path?.let { Uri.parse(it) } ?: return false
        val page = pageUrl?.let { Uri.parse(it) } ?: return false
        val entryHost = entry.host ?: return false
        val pageHost = page.host ?: return false
        return entryHost.equals(pageHost, ignoreCase = true) &&
                entry.scheme.equals(page.scheme, ignoreCase = true)
    }


    /**
     * 跳转页面，等待回调JS
     */
    private val addressLauncher = registerForActivityResult(
        InternalStartContract(
            AddressActivity::class.java
        )
    ) { result ->
        if (result != null) {
            // The address screen returns -1 when no address id was set, and the page is not called
            // in that case.
            val addressId = result.getIntExtra("addressId", -1)
            L.d("resultPatientTag", "addressId:$addressId")
            if (addressId != -1) {
                viewBind.webBase.evaluateJavascript("javascript:getUserAddress('$addressId')", {

                })
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before any WX_PAY_SUCCESS, CHRONIC_PUSH_SUCCESS or FINISH_CODE
        // event is posted, or onEventLoad misses it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy. Unregistering from EventBus comes
        // after, so no event handler should run once the view is gone.
        viewBind.webBase.destroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because every branch touches the WebView or the activity. A WeChat
     * payment success counts only once a type 109 message has set url. CHRONIC_PUSH_SUCCESS
     * refreshes the page's health record, and FINISH_CODE closes every instance that is
     * subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        //微信支付成功
        if (eventBean.msgType == MyConstants.EventConstants.WX_PAY_SUCCESS) {
            if (!url.isNullOrEmpty()) {
                onPaymentSucceeded()
            }
        }
        if (eventBean.msgType == MyConstants.EventConstants.CHRONIC_PUSH_SUCCESS) {
            viewBind.webBase.evaluateJavascript("javascript:getHealthRecordInit('$')") { }
        }
        if (eventBean.msgType == MyConstants.EventConstants.FINISH_CODE) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the WebView's own history and leaves the activity only when there is no
        // page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBind.webBase.canGoBack()) {
            viewBind.webBase.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on the first focus gain only, when the window and its sizes exist.
        if (hasFocus && keyboardIsLis) {
            keyboardIsLis = false
            KeyBoardChangeView.assistActivity(this)
        }
    }

    /**
     * Runs after the permissions for a request code have been granted. 1316 and 1318 continue the
     * chat login and calendar insert that a message asked for, so both rely on videoWebBean
     * already being set. 1323 tells the page that reminder permission is now available, and only
     * when the granted list is not empty.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            //聊群
            1316 -> {
                initChatSdk(
                    toId = Utils.createJsonObject(videoWebBean.yingCustomField)
                )
            }
            //日历
            1318 -> {
                AddCalendarUtils.addCalendar(videoWebBean, this)
            }

            //权限取得
            1323 -> {
                if (permissionList.isNotEmpty()) {
                    runOnUiThread {
                        notifyReminderResult(this)
                    }
                }
            }
        }
    }

    /**
     * Gives the title text for the permission prompt of each request code this screen uses. These
     * codes must match those passed to the permission requests and those in initAgreePermission
     * and setRefuseTool. Any other code returns null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            //聊群
            1316 -> {
                getString(R.string.string_time_inmasion)
            }
            //日历
            1318 -> {
                getString(R.string.string_time_Calendar)
            }

            //打电话
            10111 -> {
                getString(R.string.string_call_phone)
            }
            //相册
            1322 -> {
                getString(R.string.string_time_inmasion_p)
            }
            //权限取得
            1323 -> {
                getString(R.string.string_time_Calendar)
            }

            else -> {
                null
            }
        }
    }


    /**
     * Gives the text shown after a permission is refused, per request code, using the same codes
     * as permissionTitleTool. Codes without an entry return null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            //聊群
            1316 -> {
                getString(R.string.string_time_open_inmasion)
            }
            //日历
            1318 -> {
                getString(R.string.string_time_authorization)
            }

            //打电话
            10111 -> {
                getString(R.string.string_time_phone)
            }

            //相册
            1322 -> {
                getString(R.string.string_time_open_inmasion)
            }

            //权限取得
            1323 -> {
                getString(R.string.string_time_authorization)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Opens the appointment screen with the patient, hospital and department from the last
     * message. A missing hosId or deptId becomes -1. AI_Get_From is 1 only when fromSource equals
     * "AIDoctor".
     */
    private fun sendMakeAnAppointment() {
        AnkoInternals.internalStartActivity(
            this,
            MakeAnAppointmentActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "ISLOCKPAT" to videoWebBean.isLockPat,
                "patName" to videoWebBean.patName,
                "patId" to videoWebBean.patId,
                "hosId" to (videoWebBean.hosId ?: -1),
                "hosName" to videoWebBean.hosName,
                "firstLevelDeptId" to (videoWebBean.deptId?.toInt() ?: -1),
                "AddressName" to videoWebBean.cityName,
                "AI_Get_From" to (if (videoWebBean.fromSource == "AIDoctor") 1 else 0)   //AI判断跳转
            )
        )
    }

    /**
     * With no map app installed, only a toast is shown. Otherwise the shared dialog lets the user
     * pick an app type, closes, and hands the coordinates and name to MapUtil.toMap.
     */
    fun showMapSelect(latitudes: String, longitude: String, name: String) {
        val installMapList = MapUtil.getInstallMapList(this)
        if (installMapList.isEmpty()) {
            ToastUtils.showToast(getString(R.string.no_selecl_map))
            return
        }
        if (mapSelectDialog == null) {
            mapSelectDialog = MapSelectDialog(this)
        }
        mapSelectDialog?.let {
            it.show()
            it.setOnClickMapListener { curType ->
                mapSelectDialog?.dismiss()
                MapUtil.toMap(this, latitudes, longitude, name, curType)
            }
        }

    }

    /**
     * Every alert from the page arrives here as a JSON string. A message that does not parse into
     * a VideoWebBean is dropped. A parsed one replaces videoWebBean before its type is dispatched,
     * so later callbacks see the newest message. Some types parse the same string again into a
     * more specific bean and stop quietly if that fails. Types not listed do nothing.
     */
    private fun handleJsMessage(message: String?) {
        val bean: VideoWebBean = JsonManagerHelper.helper.strToBean(
            message,
            VideoWebBean::class.java
        )
            ?: return
        videoWebBean = bean
        when (bean.type) {
            1 -> {
                initChatSdk(
                    toId = Utils.createJsonObject(videoWebBean.yingCustomField)
                )
            }

            // Consultations whose aptType is not 2 open the doctor chat. The existing IM session
            // is reused only when there is no chronic token and the IM login status is 1.
            // Otherwise it is logged out and logged in again before the chat opens. For aptType 2
            // the appointment id is saved for the callRefLiveData observer and the follow-up visit
            // is loaded by order number, with no request when the order number is null.
            111 -> {
                val consultationWebBean: ConsultationWebBean = JsonManagerHelper.helper.strToBean(
                    message,
                    ConsultationWebBean::class.java
                ) ?: return
                if (consultationWebBean.aptType != 2) {
                    if (PreferenceHelper.chronicToken.isNullOrEmpty()
                        && V2TIMManager.getInstance().loginStatus == 1
                    ) {
                        startDoctorChat(this@WebNoToolbarDetailActivity, consultationWebBean)
                        return
                    }
                    V2TIMManager.getInstance().logout(null)
                    viewModel.loginIm {
                        startDoctorChat(this@WebNoToolbarDetailActivity, consultationWebBean)
                    }
                } else {
                    aptId = consultationWebBean.aptId
                    consultationWebBean.orderNo?.let {
                        viewModel.loadFollowUpVisit(it)
                    }
                }
            }

            117 -> {
                // A fresh instance of this screen opens on the relative url, ALI_PAY_SUCCESS is
                // posted, and this instance finishes.
                val loadingUrl = Api.BASE_OTHER_WEB_URL + "/" + videoWebBean.url
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    WebNoToolbarDetailActivity::class.java,
                    arrayOf<Pair<String, Any?>>("path" to Utils.addWebUrlEnParam(loadingUrl))
                )
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS))
                finish()
            }

            159 -> {
                // When Utils.isLogin() returns true, the login screen opens. When it returns
                // false, the settings screen opens.
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this@WebNoToolbarDetailActivity,
                        NewLoginActivity::class.java,
                        arrayOf()
                    )
                } else {
                    AnkoInternals.internalStartActivity(
                        this@WebNoToolbarDetailActivity,
                        SettingsActivity::class.java,
                        arrayOf()
                    )
                }
            }

            201 -> {
                val appointWebBean: AppointWebBean = JsonManagerHelper
                    .helper.strToBean(message, AppointWebBean::class.java)
                    ?: return
                // The reminder value goes into both the query string and the "toast" extra. For
                // example, reminder "R" gives a URL ending in "&classify=10&reminder=R" and form
                // "10". With no reminder, form is empty.
                val fUrl = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                val toUrl = Utils.addWebUrlEnParam(fUrl) + "&classify=10&reminder=" + appointWebBean.reminder
                startWebDetailDetail(
                    this@WebNoToolbarDetailActivity,
                    toUrl,
                    if (!appointWebBean.reminder.isNullOrEmpty()) "10" else "",
                    appointWebBean.reminder ?: "",
                    true,
                    appointWebBean.content
                )
            }

            999 -> {
                showCallDialog(videoWebBean.phoneCall ?: "", this)
            }

            108 -> {
                val appointWebBean: AppointWebBean = JsonManagerHelper
                    .helper.strToBean(message, AppointWebBean::class.java)
                    ?: return
                // Opened through webDetailLauncher, so the child's formSource/jsId or
                // resultVideoWebId result is played back into this page.
                val fUrl = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                val toUrl = Utils.addWebUrlEnParam(fUrl)
                webDetailLauncher.launcher("path" to (toUrl ?: fUrl))
            }

            109 -> {
                // Saving orderNo and url here is what lets the later success paths find the result
                // page. Any selectPayType other than "alipay" or "1" goes to WeChat, and only
                // Alipay checks for an order number first. payType 1 uses the
                // newWeiXinPay/newAliPay calls with the whole bean; other payTypes pass the order
                // number, a channel name and the address id.
                L.d("payStartTag", videoWebBean.selectPayType.toString())
                orderNo = videoWebBean.orderNo
                url = videoWebBean.url
                if (videoWebBean.payType == 1) {
                    if (!videoWebBean.selectPayType.equals("alipay") && videoWebBean.selectPayType != "1") {
                        viewModel.newWeiXinPay(this, videoWebBean)
                        return
                    }
                    if (orderNo.isNullOrEmpty()) {
                        ToastUtils.showToast("\u8ba2\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
                        return
                    }
                    viewModel.newAliPay(this, videoWebBean)
                } else {
                    if (!videoWebBean.selectPayType.equals("alipay") && videoWebBean.selectPayType != "1") {
                        viewModel.wxPay(this, orderNo ?: "", "weixin", videoWebBean.addressID)
                        return
                    }
                    if (orderNo.isNullOrEmpty()) {
                        ToastUtils.showToast("\u8ba2\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
                        return
                    }
                    viewModel.aliPay(this, orderNo ?: "", "alipay", videoWebBean.addressID)
                }
            }

            119 -> {
                BusinessUtils.logout()
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    NewLoginActivity::class.java,
                    arrayOf()
                )
                finish()
            }

            120 -> {
                // Hands the page's callback name and id to the caller, which evaluates them in its
                // own page under RESULT_WEB_DETAIL. If the message does not parse, the screen
                // still closes but sets no result.
                val appointWebBean: AppointWebJSBean? = JsonManagerHelper.helper.strToBean(
                    message,
                    AppointWebJSBean::class.java
                )
                if (appointWebBean != null) {
                    val intent = intentFor(
                        "formSource" to appointWebBean.formSource,
                        "jsId" to appointWebBean.id
                    )
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }

            136 -> {
                viewModel.initDownloadInfo()
            }

            122 -> {
                // RESULT_OK with no data reaches the caller's RESULT_WEB_DETAIL branch, where
                // isFinish and formSource are both absent, so the caller only resumes.
                setResult(Activity.RESULT_OK)
                finish()
            }

            123 -> {
                val appointWebBean: AppointWebBean = JsonManagerHelper
                    .helper.strToBean(message, AppointWebBean::class.java)
                    ?: return
                // Opens the page in WebDetailActivity. This screen closes as well only when the
                // relative url contains "MyAppointment".
                val fUrl = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                val toUrl = Utils.addWebUrlEnParam(fUrl)
                WebDetailActivity.startWebDetailDetail(this@WebNoToolbarDetailActivity, toUrl ?: fUrl)
                if (appointWebBean.url!!.contains("MyAppointment")) {
                    finish()
                }
            }

            124 -> {
                val appointMapBean: AppointMapBean? = JsonManagerHelper
                    .helper.strToBean(message, AppointMapBean::class.java)
                // Any coordinate or name missing from the message is passed on as an empty string.
                showMapSelect(
                    appointMapBean?.latitude ?: "",
                    appointMapBean?.longitude ?: "",
                    appointMapBean?.name ?: ""
                )
            }

            127 -> {
                sendMakeAnAppointment()
            }

            132 -> {
                sendMakeAnAppointment()

            }

            128 -> {
                OpenWeChatUtils.openApplet(
                    this@WebNoToolbarDetailActivity, videoWebBean.path,
                    videoWebBean.jumpAppId
                )
            }

            129 -> {
                // header chooses the screen: WebDetailActivity when true, a new instance of this
                // activity when false. This screen closes in both cases.
                if (videoWebBean.header) {
                    val appointWebBean: AppointWebBean = JsonManagerHelper
                        .helper.strToBean(message, AppointWebBean::class.java)
                        ?: return
                    val fUrl = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                    val toUrl = Utils.addWebUrlEnParam(fUrl)
                    WebDetailActivity.startWebDetailDetail(this@WebNoToolbarDetailActivity, toUrl ?: fUrl)
                    finish()
                } else {
                    val appointWebBean: AppointWebBean = JsonManagerHelper
                        .helper.strToBean(message, AppointWebBean::class.java)
                        ?: return
                    val fUrl = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                    val toUrl = Utils.addWebUrlEnParam(fUrl)
                    startWebDetailDetail(this@WebNoToolbarDetailActivity, toUrl ?: fUrl)
                    finish()
                }
            }

            131 -> {
                // 分享
                val shearWebBean: ShearWebBean = JsonManagerHelper
                    .helper.strToBean(message, ShearWebBean::class.java)
                    ?: return
                ShareUtils.showShare(
                    this@WebNoToolbarDetailActivity,
                    shearWebBean.url, shearWebBean.title, shearWebBean.text,
                    shearWebBean.images, shearWebBean.open, shearWebBean.shareType
                ) {
                    // Coupons are given only after the share callback fires and only when the
                    // message named a coupon id.
                    if (!shearWebBean.shareCouponId.isNullOrEmpty()) {
                        viewModel.giftCoupons(shearWebBean.shareCouponId)
                    }
                }
            }

            134 -> {
                OpenWeChatUtils.openApplet(
                    this@WebNoToolbarDetailActivity,
                    videoWebBean.path, videoWebBean.jumpAppId, true
                )
            }

            103 -> {
                // Acts like the back key while web history remains. With no history left,
                // orderNoString is returned as the result.
                if (viewBind.webBase.canGoBack()) {
                    viewBind.webBase.goBack()
                } else {
                    val intent = intentFor(
                        "orderNoString" to orderNoString
                    )
                    setResult(Activity.RESULT_OK, intent)
                    if (!orderNoString.isNullOrEmpty()) {
                        AppManager.getAppManager()?.finishActivityAllName(WebNoToolbarDetailActivity::class.java)
                    } else {
                        finish()
                    }
                }
            }

            154 -> {

                // For a url such as "…&patientId=12&pid=34" the segments give webFId "12" and
                // webPathId "34". The family entry is flagged when the home patient with ties == 1
                // has pId "34". With no pid segment, the current home patient's pId is used.
                // Without a url, the chronic list is told to refresh and the stack unwinds to
                // MainActivity.
                if (!videoWebBean.url.isNullOrEmpty()) {
                    //检查存不存在和慢病人数一样的首页就诊人名字
                    val findBindPatientBean = HomeFragment.patientBeanList
                        ?.firstOrNull { it.ties == 1 }
                    val value = videoWebBean.url?.split("&")
                    val webFId = value?.firstOrNull { it.contains("patientId") }
                        ?.replace("patientId=", "")?.trim()
                    val webPathId = value?.firstOrNull { it.contains("pid") }
                        ?.replace("pid=", "")?.trim()

                    NewChronicFragment.setUserInfo(
                        FamilyListBean(
                            webFId ?: "",
                            "",
                            "",
                            findBindPatientBean?.pId == webPathId,
                            0,
                            false,
                            "",
                            if (webPathId.isNullOrEmpty()) {
                                HomeFragment.patientBean?.pId ?: ""
                            } else {
                                webPathId
                            },
                            false
                        )
                    )

                    WebChronicNoToolbarActivity.startWebDetail(
                        this@WebNoToolbarDetailActivity,
                        videoWebBean.url ?: "",
                        false
                    )
                } else {
                    EventBus.getDefault()
                        .post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
                    AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                }
            }

            135 -> {
                if (videoWebBean.header) {
                    // header again picks WebDetailActivity or this activity. If addWebUrlEnParam
                    // returns null, an empty path is passed.
                    val toUrl = Utils.addWebUrlEnParam(videoWebBean.url)
                    WebDetailActivity.startWebDetailDetail(
                        this@WebNoToolbarDetailActivity,
                        toUrl ?: ""
                    )
                } else {
                    val toUrl = Utils.addWebUrlEnParam(videoWebBean.url)
                    startWebDetailDetail(
                        this@WebNoToolbarDetailActivity,
                        toUrl ?: ""
                    )
                }
            }

            148 -> {
                // Types 148 and 152 differ only in count, 0 or 1, which MainActivity receives with
                // TO_INTERNET_HOS. After posting, the stack unwinds to MainActivity.
                EventBus
                    .getDefault()
                    .post(
                        EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS).apply {
                            count = 0
                        }
                    )
                AppManager.getAppManager()?.finisToActivity(
                    MainActivity::class.java
                )
            }

            152 -> {
                EventBus
                    .getDefault()
                    .post(
                        EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS).apply {
                            count = 1
                        }
                    )
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }

            101 -> {
                // Same as type 152, but first sets orderNoString as this screen's result.
                val intent = intentFor(
                    "orderNoString" to orderNoString
                )
                setResult(Activity.RESULT_OK, intent)
                val event = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS).apply {
                    count = 1
                }
                EventBus.getDefault().post(event)
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }

            102 -> {
                // When Utils.isLogin() is false, a MakeDoctorActivity already in the stack is
                // returned to rather than started again. A new one receives "form" as an Int, or
                // -1 when the extra is empty or missing. It also receives "toast"; both come from
                // the extras that the startWebDetailDetail overloads set.
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this@WebNoToolbarDetailActivity,
                        NewLoginActivity::class.java,
                        arrayOf()
                    )
                } else {
                    val manager = AppManager.getAppManager()
                    if (manager != null && manager.containActivity(MakeDoctorActivity::class.java)) {
                        manager.finisToActivity(MakeDoctorActivity::class.java)
                    } else {
                        AnkoInternals.internalStartActivityForResult(
                            this@WebNoToolbarDetailActivity,
                            MakeDoctorActivity::class.java,
                            1319,
                            arrayOf<Pair<String, Any?>>(
                                "docId" to videoWebBean.id?.toInt(),
                                "hosId" to videoWebBean.roomId,
                                "content" to viewModel.content,
                                "toast" to intent.getStringExtra("toast"),
                                "from" to if (intent.getStringExtra("form")?.isNotEmpty() == true) {
                                    intent.getStringExtra("form")?.toInt()
                                } else {
                                    -1
                                },
                                "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") {
                                    1
                                } else {
                                    0
                                },   //AI判断跳转
                                "isSpe" to videoWebBean.isSpe,
                                "patName" to videoWebBean.patName,
                                "patId" to videoWebBean.patId,
                                "ISLOCKPAT" to videoWebBean.isLockPat
                            )
                        )

                    }
                }
            }

            113 -> {
                // The chosen address id comes back through addressLauncher and is passed to
                // getUserAddress in the page.
                addressLauncher.launcher("isSelectFromAddress" to true)
            }
            //更换用户回调刷新
            138 -> {
                // The new token reaches the page through loginLauncher once the login screen
                // returns.
                loginLauncher.launcher("isFinish" to true)
            }

            //注册聊群
            114 -> {
                // The IM session is always logged out and logged in again before the assistant
                // chat opens with helperImId.
                V2TIMManager.getInstance().logout(null)
                viewModel.loginIm {
                    startHelperChat(this@WebNoToolbarDetailActivity)
                }
            }

            115 -> {
                // 分享

                showShareDialog(
                    videoWebBean.deptName, videoWebBean.desc, videoWebBean.icon,
                    videoWebBean.deptId, videoWebBean.open,
                    videoWebBean.shareType
                ) {
                    onSharedBack(this@WebNoToolbarDetailActivity)
                }
            }

            141 -> {
                //移除慢病
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_DELETE_OUT))
            }

            137 -> {
                //日历
                AddCalendarUtils.addCalendar(videoWebBean, this)
            }

            156 -> {
                //会员入口
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    MemberActivity::class.java,
                    arrayOf()
                )
            }

            155 -> {
                //关联家庭档案
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    RelatedFamilyActivity::class.java,
                    arrayOf<Pair<String, Any?>>("pid" to videoWebBean.pId)

                )
            }

            //有赞跳转
            133 -> {
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    YouZanWebActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "path" to Api.BASE_YOUZAN_WEB_URL,
                        "title_str" to getString(R.string.string_youzan_title)
                    )
                )
            }

            157 -> {
                //搜索
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this@WebNoToolbarDetailActivity,
                        NewLoginActivity::class.java,
                        arrayOf()
                    )
                } else {
                    AnkoInternals.internalStartActivity(
                        this@WebNoToolbarDetailActivity,
                        SearchActivity::class.java,
                        arrayOf()
                    )
                }
            }

            140 -> {
                //挂号预约
                val showGpsContacts = LocationUtils.showGpsContacts(this)
                L.d("gpsTag", "showGpsContacts$showGpsContacts")
                if (!showGpsContacts) return

                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this@WebNoToolbarDetailActivity,
                        NewLoginActivity::class.java,
                        arrayOf()
                    )
                } else {
                    startNewAppointment(videoWebBean, NewAppointmentActivity::class.java)
                }
            }

            142 -> {
                //我的任务重导航
                val stringExtra = message
                // The task item supplies the doctor id. isHasNumber == 1 is passed with it, and
                // openDoctorDetail picks the web or native doctor page from the returned model.
                val strToBean: MissionModelItem =
                    JsonManagerHelper.helper.strToBean(
                        stringExtra,
                        MissionModelItem::class.java
                    ) ?: return
                println()
                viewModel.getDoctorDetailCity(
                    strToBean.docId ?: "",
                    videoWebBean.isHasNumber == 1
                ) { model ->
                    openDoctorDetail(strToBean, model)
                }
            }

            143 -> {
                //年终活动
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    EndYearActivitiesActivity::class.java,
                    arrayOf<Pair<String, Any?>>("shareImgType" to videoWebBean.shareImgType)
                )
            }

            144 -> {
                //挂号预约重选
                if (AppManager.getAppManager()?.containActivity(NewAppointmentActivity::class.java) == true) {
                    sendBackToAppointment(NewAppointmentActivity::class.java)
                } else {
                    val showGpsContacts = LocationUtils.showGpsContacts(this)
                    L.d("gpsTag", "showGpsContacts$showGpsContacts")
                    if (!showGpsContacts) return
                    if (Utils.isLogin()) {
                        AnkoInternals.internalStartActivity(
                            this@WebNoToolbarDetailActivity,
                            NewLoginActivity::class.java,
                            arrayOf()
                        )
                        return
                    }
                    startNewAppointment(videoWebBean, NewAppointmentActivity::class.java)
                }
            }

            145 -> {
                //简化门诊重选
                if (AppManager.getAppManager()?.containActivity(SimplifiedOutpatientActivity::class.java) == true) {
                    sendBackToAppointment(SimplifiedOutpatientActivity::class.java)
                } else {
                    val showGpsContacts = LocationUtils.showGpsContacts(this)
                    L.d("gpsTag", "showGpsContacts$showGpsContacts")
                    if (!showGpsContacts) return
                    if (Utils.isLogin()) {
                        AnkoInternals.internalStartActivity(
                            this@WebNoToolbarDetailActivity,
                            NewLoginActivity::class.java,
                            arrayOf()
                        )
                        return
                    }
                    startNewAppointment(videoWebBean, SimplifiedOutpatientActivity::class.java)
                }
            }

            146 -> {
                //日历提醒权限

                if (PermissionUtils.requestNewAllPermission(
                        this,
                        MyConstants.schedulePermission(),
                        1323
                    ) == 1
                ) {
                    runOnUiThread {
                        notifyReminderResult(this)
                    }
                }
            }

            147 -> {
                //处理设备日历提醒功能相关通信
                println()
                if (PermissionUtils.requestNewAllPermission(
                        this,
                        MyConstants.schedulePermission(),
                        1323
                    ) == 1
                ) {

                    val strToBean: CalendarBean? = JsonManagerHelper
                        .helper.strToBean(message, CalendarBean::class.java)

                    if (strToBean != null) {
                        // Deletion counts every entry, including those without a usable id. The
                        // page is told once the count reaches the list size. For example, with 3
                        // entries and one id "null", two deletions plus one skip make 3, and
                        // setReminderSuccessAppRender runs. With an empty list nothing is counted
                        // and the page is never told.
                        if (strToBean.isDeleteDate) {
                            var successCount = 0
                            //删除
                            strToBean.reminderTimeList.forEach { copy ->
                                if (!copy.id.isNullOrEmpty() && copy.id != "null") {
                                    CalendarReminderUtils.deleteCalendarEvent(
                                        this,
                                        copy.id ?: "",
                                        back = {
                                            successCount++
                                            if (successCount == strToBean.reminderTimeList.size) {
                                                runOnUiThread {
                                                    renderReminderAfterCalendar(this)
                                                }
                                            }
                                        }
                                    )
                                } else {
                                    successCount++
                                    if (successCount == strToBean.reminderTimeList.size) {
                                        runOnUiThread {
                                            renderReminderAfterCalendar(this)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Creation runs on the IO dispatcher with the load dialog shown. It
                            // builds daysInterval copies of the reminder times, shifts each copy,
                            // creates calendar events for it, and then sends the updated bean back
                            // to the page.
                            showDialogLoad()
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    var newS: MutableList<ReminderTime>? = null
                                    try {
                                        // newMinute turns the minute interval into hours for
                                        // period 2 and days for periods 3 and 4. For example,
                                        // period 2 with minute 120 gives 2.
                                        var newMinute = 0
                                        if (strToBean.period == 2) {
                                            newMinute = strToBean.minute / 60
                                        } else if (strToBean.period == 3 || strToBean.period == 4) {
                                            newMinute = strToBean.minute / (60 * 24)
                                        }

                                        for (i in 0 until strToBean.daysInterval!!) {
                                            val copy =
                                                strToBean.reminderTimeList.map { it.copy() }
                                                    .toMutableList()
                                            for (i2 in copy.indices) {
                                                // Copy i is shifted by (i + 1) steps. With period 2
                                                // and minute 120, copy 0 gets 2 hours and copy 1
                                                // gets 4. With period 0 and minute 30, the amounts
                                                // are 30 and 60 minutes. Periods 3 and 4 use whole
                                                // days, with DAY_OF_MONTH or WEEK_OF_MONTH as the
                                                // calendar field.
                                                if (i == 0) {
                                                    when (strToBean.period) {
                                                        0 -> {
                                                            copy[i2].time =
                                                                copy[i2]
                                                                    .time?.parseCalendarStr(
                                                                        strToBean.minute.toLong(),
                                                                        Calendar.MINUTE,
                                                                        MyConstants.FORMAT_TIME4,
                                                                        MyConstants.FORMAT_TIME4
                                                                    )
                                                        }
                                                        2 -> {
                                                            copy[i2].time =
                                                                copy[i2]
                                                                    .time?.parseCalendarStr(
                                                                        newMinute.toLong(),
                                                                        Calendar.HOUR_OF_DAY,
                                                                        MyConstants.FORMAT_TIME4,
                                                                        MyConstants.FORMAT_TIME4
                                                                    )
                                                        }

                                                        3 -> {
                                                            copy[i2].time =
                                                                copy[i2]
                                                                    .time?.parseCalendarStr(
                                                                        (strToBean.minute / (60 * 24)).toLong(),
                                                                        Calendar.DAY_OF_MONTH,
                                                                        MyConstants.FORMAT_TIME4,
                                                                        MyConstants.FORMAT_TIME4
                                                                    )
                                                        }

                                                        4 -> {
                                                            copy[i2].time =
                                                                copy[i2]
                                                                    .time?.parseCalendarStr(
                                                                        (strToBean.minute / (60 * 24)).toLong(),
                                                                        Calendar.WEEK_OF_MONTH,
                                                                        MyConstants.FORMAT_TIME4,
                                                                        MyConstants.FORMAT_TIME4
                                                                    )
                                                        }
                                                    }
                                                } else {
                                                    when (strToBean.period) {
                                                        0 -> {
                                                            copy[i2].time =
                                                                copy[i2]
                                                                    .time?.parseCalendarStr(
                                                                        (strToBean.minute * (i + 1)).toLong(),
                                                                        Calendar.MINUTE,
                                                                        MyConstants.FORMAT_TIME4,
                                                                        MyConstants.FORMAT_TIME4
                                                                    )
                                                        }

                                                        2 -> {
                                                            copy[i2].time =
                                                                copy[i2]
                                                                    .time?.parseCalendarStr(
                                                                        (newMinute * (i + 1)).toLong(),
                                                                        Calendar.HOUR_OF_DAY,
                                                                        MyConstants.FORMAT_TIME4,
                                                                        MyConstants.FORMAT_TIME4
                                                                    )
                                                        }

                                                        3 -> {
                                                            copy[i2].time =
                                                                copy[i2]
                                                                    .time?.parseCalendarStr(
                                                                        (newMinute * (i + 1)).toLong(),
                                                                        Calendar.DAY_OF_MONTH,
                                                                        MyConstants.FORMAT_TIME4,
                                                                        MyConstants.FORMAT_TIME4
                                                                    )
                                                        }

                                                        4 -> {
                                                            copy[i2].time =
                                                                copy[i2]
                                                                    .time?.parseCalendarStr(
                                                                        (newMinute * (i + 1)).toLong(),
                                                                        Calendar.WEEK_OF_MONTH,
                                                                        MyConstants.FORMAT_TIME4,
                                                                        MyConstants.FORMAT_TIME4
                                                                    )
                                                        }
                                                    }
                                                }
                                            }

                                            // The event ids come back in the same order as copy.
                                            // Each one is paired with the shifted time, with any
                                            // "_UPDATE" text removed from the id.
                                            val resCalendar =
                                                CalendarReminderUtils
                                                    .createCalendarEvent(
                                                        this@WebNoToolbarDetailActivity,
                                                        CalendarAddBean(
                                                            strToBean.reminderId ?: "",
                                                            copy, strToBean.title,
                                                            strToBean.text, strToBean.columnName,
                                                            strToBean.columnId ?: "",
                                                            strToBean.minute
                                                        )
                                                    )

                                            // The pairs build up across all copies. For example, 2
                                            // times and a daysInterval of 3 give 6 entries, which
                                            // replace reminderTimeList.
                                            newS = (newS.orEmpty() + copy.mapIndexed { index2, item2 ->
                                                ReminderTime(
                                                    id = resCalendar[index2].replace("_UPDATE", ""),
                                                    time = item2.time ?: ""
                                                )
                                            }).toMutableList()
                                        }

                                        newS?.let {
                                            strToBean.reminderTimeList =
                                                newS!!.toMutableList()
                                        }

                                    } catch (e: Exception) {
                                    } finally {
                                        dismissDialogLoad()
                                        runOnUiThread {
                                            notifyReminderRendered(this@WebNoToolbarDetailActivity, strToBean)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            150 -> {
                //家庭首页AIAPP
                val patientList = MainActivity.getPatientList() ?: return
                val patient = findPatient(patientList, videoWebBean.patientId) ?: return
                MainActivity.getPatientList()!!.forEach { item ->
                    item.isSelect = false
                }
                patient.isSelect = true
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    AIActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "SEND_Health_Profile" to true
                    )
                )
            }

            151 -> {
                //AI签约页
                val patientList = MainActivity.getPatientList() ?: return
                val patient = findPatient(patientList, videoWebBean.patientId) ?: return
                MainActivity.getPatientList()!!.forEach { item ->
                    item.isSelect = false
                }
                patient.isSelect = true
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    BindingDocConsentActivity::class.java,
                    arrayOf()
                )
            }

            149 -> {
                //AI留言板页面
                val patientList = MainActivity.getPatientList() ?: return
                val patient = findPatient(patientList, videoWebBean.patientId) ?: return
                MainActivity.getPatientList()!!.forEach { item ->
                    item.isSelect = false
                }
                patient.isSelect = true
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    DoctorMessageBoardActivity::class.java,
                    arrayOf()
                )
            }

            153 -> {
                //问AI页面
                val content = videoWebBean.inputStr ?: ""
                // The page URL-encodes the question, so it is decoded before being passed on. For
                // example, "a%20b" becomes "a b".
                val decode = URLDecoder.decode(content, "UTF-8")
                videoWebBean.patientId?.let {
                    if (it.isNotEmpty()) {
                        // This return leaves handleJsMessage, so when a patientId is given but not
                        // found, the AI screen does not open.
                        val patientList = MainActivity.getPatientList() ?: return
                        val patient = findPatient(patientList, videoWebBean.patientId) ?: return
                        MainActivity.getPatientList()!!.forEach { item ->
                            item.isSelect = false
                        }
                        patient.isSelect = true
                    }
                }
                AnkoInternals.internalStartActivity(
                    this@WebNoToolbarDetailActivity,
                    AIActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "content" to decode
                    )
                )
            }

            //医生详情
            104 -> {
                // The fromSource suffix is added before formatting, and the doctor id fills the
                // format. roomId is appended when not 0 and isOnline when it equals 1. For
                // example, roomId 3 and isOnline 1 add "&roomId=3&isOnline=1".
                val path =
                    Api.DOCTOR_DETAIL_HOS_WEB_URL +
                            (if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else "")
                var str = String.format(path, videoWebBean.id)
                if (videoWebBean.roomId != 0) {
                    str += "&roomId=${videoWebBean.roomId}"
                }
                if (videoWebBean.isOnline == 1) {
                    str += "&isOnline=1"
                }
                startWebDetail(this, Utils.addWebUrlEnParam(str) ?: str)
            }
        }
    }

    /**
     * Opens the group chat for the consultation, titled with the doctor's name. Both flags are
     * true here, where the assistant chat sets both false.
     */
    private fun startDoctorChat(activity: WebNoToolbarDetailActivity, JSBean: ConsultationWebBean) {
        ChatActivity.startChat(
            activity,
            JSBean.groupId, JSBean.docName,
            true, true
        )
    }

    /**
     * Reads helperImId from videoWebBean, so it depends on a message having set that first.
     */
    private fun startHelperChat(activity: WebNoToolbarDetailActivity) {
        ChatActivity.startChat(
            activity,
            videoWebBean.helperImId,
            activity.getString(R.string.string_internet_hospital_assistant),
            false, false
        )
    }

    /**
     * Shared by types 140, 144 and 145 to open a fresh department-based booking screen of the
     * given class.
     */
    private fun startNewAppointment(bean: VideoWebBean, activityClass: Class<out Activity>) {
        AnkoInternals.internalStartActivity(
            this,
            activityClass,
            arrayOf<Pair<String, Any?>>(
                "ISLOCKPAT" to bean.isLockPat,
                "patName" to bean.patName,
                "patId" to bean.patId,
                "secondaryDeptId" to bean.deptId?.toInt(),
                "firstLevelDeptId" to bean.fDeptId,
                "name" to bean.deptName,
                "AI_Get_From" to (if (bean.fromSource == "AIDoctor") 1 else 0)   //AI判断跳转
            )
        )
    }

    // 把科室与就诊人信息回传给已打开的预约页
    private fun sendBackToAppointment(activityClass: Class<out Activity>) {
        // Missing numbers become -1, and the result is read by the screen that finisToActivity
        // returns to.
        val intent = Intent()
        val bundle = Bundle()
        bundle.putInt("ISLOCKPAT", videoWebBean.isLockPat ?: -1)
        bundle.putInt("secondaryDeptId", videoWebBean.deptId?.toInt() ?: -1)
        bundle.putInt("firstLevelDeptId", videoWebBean.fDeptId ?: -1)
        bundle.putString("name", videoWebBean.deptName)
        bundle.putInt("patId", videoWebBean.patId ?: -1)
        bundle.putString("patName", videoWebBean.patName)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        AppManager.getAppManager()?.finisToActivity(activityClass)
    }

    /**
     * Only the presence of shareInit matters. The value itself is not sent to the page.
     */
    private fun onSharedBack(mainEvent: WebNoToolbarDetailActivity) {
        val str =
            mainEvent
                .videoWebBean
                .shareInit
        if (!str.isNullOrEmpty()) {
            mainEvent
                .viewBind
                .webBase
                .evaluateJavascript("javascript:window.nativeShare('$')") {
                }
        }
    }

    fun showShareDialog(
        deptName: String?,
        desc: String?,
        icon: String?,
        deptId: String?,
        open: Boolean,
        shareOneType: Int,
        back: (() -> Unit)? = null
    ) {
        // The department id fills Api.DESK_DETAIL_WEB_URL. If addWebUrlEnParam returns null, an
        // empty link is shared. back runs through ShareUtils once sharing completes.
        val tempUrl = String.format(
            Api.DESK_DETAIL_WEB_URL,
            deptId
        )
        val url = Utils.addWebUrlEnParam(tempUrl)
        ShareUtils.showShare(
            this@WebNoToolbarDetailActivity,
            url ?: "",
            deptName, desc, icon, open, shareOneType, back
        )
    }

    private fun openDoctorDetail(mainEvent: MissionModelItem, data: DoctorMakeModel?) {
        // A doctor whose aptType is 2 opens the web doctor page built from the task's docId. Any
        // other result, including a null model, opens MakeDoctorActivity with the task and patient
        // data.
        if (data != null && data.aptType == 2) {
            // web
            var str =
                Api.DOCTOR_DETAIL_HOS_WEB_URL + (if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else "")
            str = String.format(str, mainEvent.docId ?: "")
            if (videoWebBean.isOnline == 1) {
                str += "&isOnline=1"
            }
            startWebDetail(this, Utils.addWebUrlEnParam(str) ?: str)
        } else {
            AnkoInternals.internalStartActivity(
                this,
                MakeDoctorActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "ISLOCKPAT" to videoWebBean.isLockPat,
                    "patName" to videoWebBean.patName,
                    "patId" to videoWebBean.patId,
                    "TaskSeq" to mainEvent.id,
                    "docId" to mainEvent.docId?.toInt(),
                    "hosId" to mainEvent.hosId?.toInt(),
                    "patId" to (mainEvent.patId?.toInt() ?: 0),
                    "patName" to mainEvent.patName,
                    "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                    "firstLevelDeptId" to videoWebBean.fDeptId,
                    "AI_Get_From" to (if (videoWebBean.fromSource == "AIDoctor") 1 else 0),   //AI判断跳转
                    "isSpe" to videoWebBean.isSpe
                )
            )
        }
    }

    private fun setWebListener() {
        // customView and customViewCallback hold the one fullscreen video view at a time. Showing
        // a second one while the first is up rejects the new one through its own callback.
        viewBind.webBase.webChromeClient = object : WebChromeClient() {
            var customView: View? = null
            var customViewCallback: CustomViewCallback? = null

            // Undoes onShowCustomView: the web layout comes back, the video view is removed, the
            // callback is told, and orientation is released.
            override fun onHideCustomView() {
                KeyBoardChangeView.isChangeHeight = true
                viewBind.llWeb.visibility = View.VISIBLE
                if (customView == null) {
                    return
                }
                customView?.let {
                    it.visibility = View.GONE
                }
                viewBind.frameLayoutVoid.removeView(customView)
                customViewCallback?.onCustomViewHidden()
                customView = null
                this@WebNoToolbarDetailActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                super.onHideCustomView()
            }

            // alert() is the page's message channel. Confirming right away means no dialog appears
            // and the script carries on. Only alerts from the entry URL's origin are dispatched,
            // and returning true stops the default dialog for every origin.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                L.d("webTag", "onJsAlert:${message}")
                result?.confirm()
                if (isEntryOrigin(url)) {
                    handleJsMessage(message)
                }
                return true
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                KeyBoardChangeView.isChangeHeight = false
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                customView = view
                viewBind.frameLayoutVoid.addView(customView)
                customViewCallback = callback
                viewBind.llWeb.visibility = View.GONE
                this@WebNoToolbarDetailActivity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // The callback is stored for onActivityResult. MODE_OPEN allows one image, and any
            // other mode allows up to 6.
            override fun onShowFileChooser(webView: WebView?,
                                           filePathCallback: ValueCallback<Array<Uri>>?,
                                           fileChooserParams: FileChooserParams?): Boolean {
                L.d("webTag", "onShowFileChooser:$filePathCallback")
                this@WebNoToolbarDetailActivity.filePathCallback = filePathCallback
                when {
                    fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN -> {
                        clickChooser(1)
                    }
                    else -> {
                        clickChooser(6)
                    }
                }
                return true
            }

        }
    }

    /**
     * Without storage permission the pending chooser is answered with null, so the page can ask
     * again. The prompt uses request code 1322. The gallery result comes back to onActivityResult.
     */
    fun clickChooser(maxSize: Int) {
        //存储权限
        if (!PermissionUtils.requestAllPermission(
                this@WebNoToolbarDetailActivity,
                MyConstants.OpenAlbum(),
                1322
            )
        ) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }


        PictureUtils.onPickFromGallery(
            this@WebNoToolbarDetailActivity,
            false, false, false, false, maxSize, true
        )
    }

    /**
     * Shows the payment state and then opens base URL + "/" + url in a new instance of this
     * screen, closing this one. It relies on a type 109 message having set url.
     */
    fun onPaymentSucceeded() {
        showPayTool()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
            }
            dismissPayLoad()
            val loadingUrl =
                Api.BASE_OTHER_WEB_URL + "/" + url
            startWebDetail(
                this@WebNoToolbarDetailActivity,
                Utils.addWebUrlEnParam(loadingUrl)
                    ?: loadingUrl
            )
            finish()
        }
    }

    /**
     * Under request code 188, the picked images are turned into content URIs through the
     * "$packageName.fileProvider" authority and handed to the waiting chooser. A cancelled or
     * empty pick answers null. Under RESULT_WEB_DETAIL the child either asks this screen to close
     * as well or returns a JavaScript callback name and argument to run here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择返回
        if (requestCode == 188) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                PictureUtils.getTakeImages(data) {
                    if (it.isNullOrEmpty()) {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                        return@getTakeImages
                    }
                    val results = mutableListOf<Uri>()
                    it.forEach { result ->
                        results.add(
                            FileProvider.getUriForFile(
                                this@WebNoToolbarDetailActivity,
                                "$packageName.fileProvider",
                                File(result.resultPath)
                            )
                        )
                    }
                    val toTypedArray = results.toTypedArray()
                    L.d("webTag", "toTypedArray:${toTypedArray.size}")
                    filePathCallback?.onReceiveValue(toTypedArray)
                    filePathCallback = null
                }
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
        if (requestCode == RESULT_WEB_DETAIL) {
            val isFinish = data?.getBooleanExtra("isFinish", false)
            if (isFinish == true) {
                finish()
            } else {
                val formSource = data?.getStringExtra("formSource")
                val jsId = data?.getStringExtra("jsId")
                if (!formSource.isNullOrEmpty()) {
                    viewBind.webBase.evaluateJavascript("javascript:$formSource('$jsId')") {
                        logAppointWebResult(formSource, jsId, it)
                    }
                }
            }
        }
    }


    private fun logAppointWebResult(formSource: String?, jsId: String?, it: String?) {
        L.d("appointWebJSBean", "appointWebJSBean:formSource:-$formSource--------------jsId:$jsId")
    }


    /**
     * RESULT_WEB_DETAIL is the request code that links the startWebDetailDetail overloads to the
     * branch in onActivityResult.
     */
    companion object {
        const val RESULT_WEB_DETAIL = 1102

        @JvmField
        val SDK_PAY_ALITYPE = "alipay"

        /**
         * Starts the screen without asking for a result, so anything the child returns is ignored.
         */
        fun startWebDetail(context: Context, path: String) {
            AnkoInternals.internalStartActivity(
                context,
                WebNoToolbarDetailActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path)
            )
        }

        /**
         * The overloads differ only in the extras they add. form and toast are read by message
         * type 102, content goes to the view model, and orderNoString is returned by types 101 and
         * 103.
         */
        fun startWebDetailDetail(
            context: Activity,
            path: String
        ) {
            AnkoInternals.internalStartActivityForResult(
                context,
                WebNoToolbarDetailActivity::class.java,
                RESULT_WEB_DETAIL,
                arrayOf<Pair<String, Any?>>("path" to path)
            )
        }

        fun startWebDetailDetail(context: Activity, path: String, form: String, toast: String) {
            AnkoInternals.internalStartActivityForResult(
                context,
                WebNoToolbarDetailActivity::class.java,
                RESULT_WEB_DETAIL,
                arrayOf<Pair<String, Any?>>(
                    "path" to path,
                    "form" to form,
                    "toast" to toast
                )
            )
        }

        fun startWebDetailDetail(
            context: Activity, path: String, form: String,
            toast: String, characteristic: Boolean, content: String?
        ) {
            AnkoInternals.internalStartActivityForResult(
                context,
                WebNoToolbarDetailActivity::class.java,
                RESULT_WEB_DETAIL,
                arrayOf<Pair<String, Any?>>(
                    "path" to path,
                    "form" to form,
                    "toast" to toast,
                    "characteristic" to characteristic,
                    "content" to content
                )
            )
        }

        fun startWebDetailDetail(
            context: Activity,
            path: String,
            orderNo: String?
        ) {
            AnkoInternals.internalStartActivityForResult(
                context,
                WebNoToolbarDetailActivity::class.java,
                RESULT_WEB_DETAIL,
                arrayOf<Pair<String, Any?>>(
                    "path" to path,
                    "orderNoString" to orderNo
                )
            )
        }
    }

    /**
     * Tells the page that reminder permission is available.
     */
    private fun notifyReminderResult(mainEvent: WebNoToolbarDetailActivity) {
        mainEvent
            .viewBind
            .webBase
            .evaluateJavascript("javascript:setReminderAppRender('$')") {

            }
    }

    private fun notifyReminderRejected(mainEvent: WebNoToolbarDetailActivity) {
        mainEvent
            .viewBind
            .webBase
            .evaluateJavascript("javascript:setReminderAppReject('$')") {

            }
    }

    /**
     * Runs the base cleanup and then tells the page that the reminder request was rejected.
     */
    override fun Cleaner() {
        super.Cleaner()
        runOnUiThread {
            notifyReminderRejected(this)
        }
    }

    //日历提醒通过
    private fun renderReminderAfterCalendar(mainEvent: WebNoToolbarDetailActivity) {
        mainEvent
            .viewBind
            .webBase
            .evaluateJavascript("javascript:setReminderSuccessAppRender()") {

            }
    }

    /**
     * Sends the whole CalendarBean as JSON, with the new event ids and times, quoted as a
     * JavaScript string argument.
     */
    private fun notifyReminderRendered(mainEvent: WebNoToolbarDetailActivity, bean: CalendarBean) {
        mainEvent
            .viewBind
            .webBase
            .evaluateJavascript("javascript:setReminderAppRender('${JsonManagerHelper.helper.beanToStr(bean)}')") {

            }
    }

    /**
     * Returns the first entry whose pId equals pid. With a null pid, only an entry with a null pId
     * matches.
     */
    private fun findPatient(list: List<AiPatientBean>, pid: String?): AiPatientBean? {
        return list.firstOrNull { it.pId == pid }
    }
}
