/*
 * Hosts one web page in an X5 WebView and acts as the native bridge for it. Pages on the app's own
 * hosts send commands by calling alert() with JSON. onJsAlert routes that JSON to handleJsAction,
 * and the app answers by calling named page functions through evaluateJavascript. handleJsAction
 * keeps the parsed command in videoWebBean so that later permission and payment callbacks can act
 * on it. The page's file chooser callback waits in filePathCallback until the gallery result
 * returns. Child pages started with request code 1102 report back through onActivityResult, and
 * payment completion arrives either from the view model or over EventBus.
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
import android.webkit.ValueCallback
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.appoint.AppointWebJSBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.ActivityWebDetailBinding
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
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.member.activity.RelatedFamilyActivity
import com.lordator.sino.ui.patient.activity.PatientBindNewActivity
import com.lordator.sino.ui.vip.acitvity.EndYearActivitiesActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.web.viewModel.WebDetailViewModel
import com.lordator.sino.utils.AddCalendarUtils
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.intentFor
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.ImageIndicationTool
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能:web页面
 */
class WebDetailActivity : BaseActivity<ActivityWebDetailBinding>() {
    private val layoutId: Int
        get() = R.layout.activity_web_detail
    override val layoutResId: Int
        get() = layoutId
    override val variableId: Int
        get() = 69// 当前界面数据变量数据层id

    /**
     * Starting URL read from the intent. isAppWebHost compares page hosts against it, and the
     * error view's retry button loads it again.
     */
    var path: String? = null
    /**
     * Last appointment command (type 120); its id goes back to the caller together with
     * formSource.
     */
    private var jsBean: AppointWebJSBean? = null// 提交预约的参数
    /**
     * Order number and return page of the last pay command (type 109). payUrl is joined to the web
     * base URL once payment succeeds, both in the paymentModel observer and in the WeChat branch
     * of onEventLoad.
     */
    var orderNo: String? = null
    var payUrl: String? = null// 购买成功后跳转支付详情页面
    /**
     * Current image guide dialog; showImageIndicator dismisses it before creating a new one, so at
     * most one is shown.
     */
    var indicationTool: ImageIndicationTool? = null

    /**
     * Last command parsed by handleJsAction. The permission results for 1316 and 1318 read it, so
     * they rely on a command having arrived first; reading this lateinit before any assignment
     * throws.
     */
    lateinit var videoWebBean: VideoWebBean

    override val viewModel: WebDetailViewModel by viewModels()

    /**
     * 弹框后放弃
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        // Maps each permission request code to the text shown before asking. 1318 and 1323 share
        // the calendar text, and any other code gives null.
        when (requestCode) {
            1316//问诊
            -> {
                return getString(R.string.string_time_inmasion)
            }

            1318//日历
                , 1323 -> {
                return getString(R.string.string_time_Calendar)
            }

            10111//打电话
            -> {
                return getString(R.string.string_call_phone)
            }

            1322//读取相册
            -> {
                return getString(R.string.string_time_inmasion_p_2)
            }

            else -> {
                return null
            }
        }
    }


    /**
     * 权限拒绝时
     */
    override fun setRefuseTool(requestCode: Int): String? {
        // Text shown after a refusal, keyed by the same request codes as permissionTitleTool; any
        // other code gives null.
        when (requestCode) {
            1316//问诊
            -> {
                return getString(R.string.string_time_open_inmasion)
            }

            1318//日历
            -> {
                return getString(R.string.string_time_authorization)
            }

            10111//打电话
            -> {
                return getString(R.string.string_time_phone)
            }

            1322//读取相册
            -> {
                return getString(R.string.string_time_open_inmasion)
            }

            1323//日历
            -> {
                return getString(R.string.string_time_authorization)
            }
            else -> {
                return null
            }
        }
    }


    // 权限获取结果
    override fun initAgreePermission(
        requestCode: Int,
        permissionList: java.util.ArrayList<String>
    ) {
        // Runs once permissions are granted. 1316 starts the chat with the stored command's custom
        // field, and 1318 writes its calendar event. 1323 tells the page that reminders may
        // render, but only when the granted list is not empty.
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316//问诊
            -> {
                initChatSdk(jsonObject = Utils.createJsonObject(videoWebBean.yingCustomField))
            }

            1318
            -> {
                AddCalendarUtils.addCalendar(videoWebBean, this)
            }

            1323 -> {
                if (permissionList.isNotEmpty()) {
                    runOnUiThread { renderReminderAppOnPermission(this) }
                }
            }
        }
    }

    /**
     * Called from onShowFileChooser after filePathCallback has been stored. When the album
     * permission (1322) is not granted at once, the page gets null and the callback is dropped, so
     * the page is not left waiting. Otherwise a single-image, cropped gallery pick starts, and its
     * result returns through onActivityResult.
     */
    fun clickChooser() {
        if (!PermissionUtils.requestAllPermission(
                this, MyConstants.OpenAlbum(), 1322
            )
        ) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        PictureUtils.onPickFromGallery(
            this,
            isLocal = false,
            maxSize = 1,
            isClip = true
        )
    }

    /**
     * Sets up the toolbar and the WebView. Only a path containing the viewer host string also gets
     * a right-hand toolbar text that opens the image guide.
     */
    override fun initView() {
        initToolbar()
        initWebView()
        if (path?.contains("viewer.imaging.example") == true) {//影像手册
            viewBind.toolbar.setShowRightTv(true)
            viewBind.toolbar.setRightTextSizeStr(14F)
            viewBind.toolbar.setRightTextColor(getColor(R.color.main_select))
            viewBind.toolbar.setRightStr(getString(R.string.string_Operation_Manual_yingxiang))
            viewBind.toolbar.setRightTvClickListener {
                showImageIndicator()
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.includeError.tvConfirm.singleClick {
            // When the intent carried the back flag, the retry button closes the page and returns
            // resultWeb to the caller. Without the flag, it hides the error view and loads the
            // starting path again.
            if (viewModel.back) {
                viewBind.includeError.rlError.visibility = View.GONE
                val data = Intent()
                data.putExtra("resultWeb", "123")
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                viewBind.includeError.rlError.visibility = View.GONE
                viewBind.webBase.loadUrl(path)
            }

        }
        // The 400 ms debounce keeps a quick double tap from opening two doctor pages.
        viewBind.igShare.singleClick(delayMillis = 400) { openDoctorDetailWeb() }
        viewBind.imageCleaner.singleClick {
            // 清空...
            L.d("handingCleanerWeb", "URL：$path")
            // The clear action applies only to the viewer page; it asks that page to run
            // finishMedicationBookExecution and logs what the page returns.
            if (path?.contains("viewer.imaging.example") == true) {
                viewBind.webBase.evaluateJavascript(
                    "javascript:finishMedicationBookExecution()"
                ) { s -> L.d("handingCleanerWeb", "s:$s") }
            }
        }
    }

    /**
     * Copies the launch extras into the view model. characteristic, back and isHasNumber default
     * to false when absent.
     */
    override fun initIntent() {
        path = intent.getStringExtra("path")
        viewModel.detailTitle = intent.getStringExtra("shareTitle")
        viewModel.detailMessage = intent.getStringExtra("message")
        viewModel.detailImgPath = intent.getStringExtra("imgPath")
        viewModel.docId = intent.getStringExtra("docId")
        viewModel.characteristic = intent.getBooleanExtra("characteristic", false)
        viewModel.content = intent.getStringExtra("content")
        viewModel.back = intent.getBooleanExtra("back", false)
        viewModel.isHasNumber = intent.getBooleanExtra("isHasNumber", false)
        // A path on the youzan.com host is handed to YouZanWebActivity with the app name as title,
        // and this activity finishes at once.
        if (path?.contains("youzan.com") == true) {
            AnkoInternals.internalStartActivity(
                this,
                YouZanWebActivity::class.java,
                arrayOf("path" to path, "title_str" to getString(R.string.app_name))
            )
            finish()
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Fires when the view model reports a finished payment. It broadcasts ALI_PAY_SUCCESS,
        // opens payUrl under the web base URL in a toolbar-less page, and closes. Every other open
        // instance of this activity hears that event in onEventLoad and finishes too.
        viewModel.paymentModel.observe(this) { paymentMode ->
            L.d("paymentModelTag", "saveTypes-it:$paymentMode")
            val url = Api.BASE_OTHER_WEB_URL + "/" + payUrl
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS))
            // When addWebUrlEnParam returns null, the unsigned URL is opened instead.
            WebNoToolbarDetailActivity.startWebDetail(this, Utils.addWebUrlEnParam(url) ?: url)
            finish()
        }

    }

    override fun Cleaner() {
        super.Cleaner()
        // Posted to the UI thread because the WebView is driven from the main thread; the page
        // learns of the refusal through setReminderAppReject.
        runOnUiThread {
            // 绑定提醒的弹框拒绝
            viewBind.webBase.evaluateJavascript("javascript:setReminderAppReject('$')") {
            }
        }
    }

    /**
     * 顶部标题栏
     */
    private fun initToolbar() {
        // The intent title is shown only when it is not empty; onReceivedTitle may replace it
        // later with the page's own title.
        viewBind.toolbar.initToolbar(this)
        val title = intent.getStringExtra("title_str")
        if (!title.isNullOrEmpty()) {
            viewBind.toolbar.setTitleStr(title)
        }
        // The toolbar back arrow first walks the web history and closes the activity only when no
        // history is left, as onKeyDown does for the hardware key.
        viewBind.toolbar.setLeftClickListener {
            if (viewBind.webBase.canGoBack()) {
                viewBind.webBase.goBack()
            } else {
                finish()
            }
        }
    }


    /**
     * 初始化webview
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // Applies the settings, installs both clients and the bridge object, then hands the
        // starting path to the view model. The clients are set before that load, so even the first
        // page goes through them.
        val webSetting = viewBind.webBase.settings
        webSetting.javaScriptEnabled = true //支持js
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存
        webSetting.blockNetworkImage = false//不阻止加载网络图片
        // Compatibility mode lets an https page load some http subresources, such as images.
        webSetting.mixedContentMode =
            android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE//允许混合内容
        webSetting.javaScriptCanOpenWindowsAutomatically = true //支持自动打开窗口
        webSetting.domStorageEnabled = true // 开启DOM存储
        viewBind.webBase.webViewClient = object : WebViewClient() {

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // Any certificate error cancels the request, so a page with an invalid certificate is
            // never shown.
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?,
                error: SslError?
            ) {
                // 证书无效时不继续加载
                handler?.cancel()
            }

            // Keeps navigation inside this WebView, except for the two payment app schemes.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A missing request returns false, which leaves the load to the WebView itself.
                val uri = (request?.url ?: return false).toString()
                L.d("resultUrlTag", "uri:$uri")
                try {
                    L.d(
                        "resultUrlTag",
                        "startsWith:${uri.startsWith("weixin://") || uri.startsWith("alipays://")}"
                    )
                    if (uri.startsWith("weixin://") || uri.startsWith("alipays://")) {
                        // 交给微信或支付宝打开
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val data = Uri.parse(uri)
                        intent.data = data
                        startActivity(intent)
                        return true
                    }
                    if (view == null) {
                        return true
                    }
                } catch (e: Exception) {
                    L.d("resultUrlTag", "e:$e")
                    return false
                }
                // Any other URL loads in this same view, and true is returned so that no outside
                // browser opens.
                view?.loadUrl(uri)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:$url")
                // Doctor detail pages turn the share icon on only when a docId came with the
                // intent.
                if (url.contains("/DoctorDetail?")) {
                    viewModel.isShare.value = !viewModel.docId.isNullOrEmpty()
                }
                super.onPageFinished(view, url)
                // 网页加载完成
                if (isAppWebHost(url)) {
                    // The stored login token goes only to pages whose host matches the starting
                    // path or the web base URL, so other sites never receive it.
                    viewBind.webBase.evaluateJavascript("javascript:getJsWebview('" + PreferenceHelper.token + "')")
                    { s ->
                        // 网页回调结果
                    }
                }

            }
        }

        // The chrome client is installed before the first load as well, so progress, alerts and
        // titles of the first page are handled.
        setWebListener()
        // 注册供网页调用的js接口
        viewBind.webBase.addJavascriptInterface(JSResultInterface(), "Android")
        // The load itself goes through the view model, after the clients and the Android interface
        // are in place.
        viewModel.loadUrl(path)

    }

    /**
     * 页面是否属于本应用打开的站点（初始链接或应用web域名）
     */
    private fun isAppWebHost(url: String?): Boolean {
        // Compares only hosts, ignoring letter case and path. A URL counts as the app's when its
        // host equals the host of path or of BASE_OTHER_WEB_URL. For example, a page whose host
        // differs from the starting path's host only in capital letters still matches. A null URL,
        // or one that has no host, gives false.
        val host = url?.let { Uri.parse(it).host } ?: return false
        return host.equals(Uri.parse(path ?: "").host, ignoreCase = true) ||
                host.equals(Uri.parse("${Api.BASE_OTHER_WEB_URL}").host, ignoreCase = true)
    }

    /**
     * 设置在webView上操作的监听
     */
    private fun setWebListener() {
        // Chrome client that handles progress, alerts, titles, fullscreen video and file choosing
        // for the page.
        viewBind.webBase.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                viewModel.setPro(newProgress)
            }

            override fun onJsAlert(
                webView: WebView?,
                s: String?,
                message: String,
                jsResult: JsResult?
            ): Boolean {
                // alert() is the command channel. The dialog is confirmed at once and true is
                // returned, so no dialog appears and the page never blocks on it. The message is
                // parsed as a command only when the current page is on the app's hosts.
                L.d("webTag", "onJsAlert:$message")
                jsResult?.confirm()
                if (isAppWebHost(webView?.url)) handleJsAction(message)
                return true
            }

            override fun onReceivedTitle(web: WebView?, title: String?) {
                super.onReceivedTitle(web, title)
                // Titles that start with http or contain that host string are skipped, as are
                // empty ones, so the title already in the toolbar stays.
                if ((title?.startsWith("http") == true) || title?.contains("hospital.example") == true) return
                if (!title.isNullOrEmpty()) {
                    viewBind.toolbar.setTitleStr(title)
                }
            }

            // 视频全屏监听
            var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
            // Fullscreen state: the view the page asked to show, and the callback that must be
            // told when that view goes away.
            var customView: View? = null
            override fun onShowCustomView(
                p0: View?,
                p1: IX5WebChromeClient.CustomViewCallback?
            ) {
                super.onShowCustomView(p0, p1)
                KeyBoardChangeView.isChangeHeight = false//是否改变键盘高度
                // Only one fullscreen view is allowed at a time; a second request is told at once
                // that it is hidden.
                if (customView != null) {
                    p1?.onCustomViewHidden()
                    return
                }
                // The video view replaces the web layout and the screen turns to landscape.
                // Keyboard height tracking stays paused until onHideCustomView.
                customView = p0
                viewBind.frameLayoutVoid.addView(customView)
                customViewCallback = p1
                viewBind.llWeb.visibility = View.GONE
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // 横屏
            }

            override fun onHideCustomView() {
                // The web layout and keyboard tracking are restored first, even when no fullscreen
                // view exists, before the early return below.
                KeyBoardChangeView.isChangeHeight = true
                viewBind.llWeb.visibility = View.VISIBLE

                // 退全屏
                if (customView == null) return
                // Removes the view, tells the page that fullscreen has ended, clears the state for
                // the next request and releases the orientation lock.
                customView?.visibility = View.GONE
                viewBind.frameLayoutVoid.removeView(customView)
                customViewCallback?.onCustomViewHidden()
                customView = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                super.onHideCustomView()
                // 恢复默认方向
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                L.d(
                    "webTag",
                    "onShowFileChooser:${filePathCallback?.toString()}"
                )
                // The callback is stored on the activity because the answer arrives later, in
                // handleFileChooserResult or clickChooser. Returning true tells the WebView that
                // the app will answer it.
                this@WebDetailActivity.filePathCallback = filePathCallback
                clickChooser()//点击事件
                return true
            }
        }
    }

    // 网页选择文件的回调
    var filePathCallback: ValueCallback<Array<Uri>>? = null


    /*
    *  按物理键后退事件
    * */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key also walks the web history before leaving the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBind.webBase.canGoBack()) {
            viewBind.webBase.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun showImageIndicator() {
        indicationTool?.dismiss()
        indicationTool = ImageIndicationTool(this)
        indicationTool!!.show()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base teardown, and the EventBus registration made in
        // onCreate is removed last.
        viewBind.webBase.destroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes after super.onCreate and is undone in onDestroy; onEventLoad hears
        // payment events only while it lasts.
        EventBus.getDefault().register(this)//加载EventBus
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The keyboard helper is attached once, on the first focus gain, when the window's views
        // exist; isFirstHi prevents repeats on later focus changes.
        if (hasFocus) {
            if (isFirstHi) {
                isFirstHi = false
                KeyBoardChangeView.assistActivity(this)//调用系统键盘监听方法
            }
        }

    }

    private var isFirstHi = true // 是否是第一次弹出软件盘

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        // ALI_PAY_SUCCESS closes this page, including when it was posted by the paymentModel
        // observer of some instance. WX_PAY_HS_SUCCESS opens the return page built from payUrl, as
        // the observer does, and then closes.
        if (eventBean.msgType == MyConstants.EventConstants.ALI_PAY_SUCCESS) {
            finish()
        }
        if (eventBean.msgType == MyConstants.EventConstants.WX_PAY_HS_SUCCESS) {// 微信支付跳转
            val url = Api.BASE_OTHER_WEB_URL + "/" + payUrl
            WebNoToolbarDetailActivity.startWebDetail(this, Utils.addWebUrlEnParam(url) ?: url)
            finish()
        }
    }

    /**
     * 回传onActivityResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two request codes are handled here. 188 is treated as the photo or gallery return. 1102
        // is the return from a child started by one of the startWebDetailDetail overloads.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 188) {
            // 拍照或者相册返回后执行
            handleFileChooserResult(resultCode, data)
        }
        if (requestCode == 1102) {
            val formSource = data?.getStringExtra("formSource")
            val jsId = data?.getStringExtra("jsId")
            // A child that ended with command 120 returns formSource and jsId, and the page
            // function named by formSource is called with that id. For example, formSource
            // onPicked with jsId 7 runs onPicked('7'). Any other return, including a null result,
            // reloads the binding list.
            if (!formSource.isNullOrEmpty()) {// 有source时回调web指定的方法
                viewBind.webBase.evaluateJavascript("javascript:$formSource('$jsId')") { s ->
                    L.d(
                        "appointWebJSBean",
                        "appointWebJSBean:formSource:-" + formSource + "--------------jsId:" + jsId
                    )
                }
            } else {
                viewBind.webBase.evaluateJavascript("javascript:getBindingList()") { s ->
                    L.d(
                        "resultPatientTag",
                        "getBindingList:getBindingList"
                    )
                }
            }
        }
    }

    /**
     * 通过回调的filePathCallback 把选择的图片返回给web
     */
    private fun handleFileChooserResult(resultCode: Int, data: Intent?) {
        // Each picked image path becomes a content URI under the package name plus the
        // .fileProvider authority. Every branch, including a cancel or an empty list, answers the
        // callback exactly once and clears it, so the next chooser starts fresh.
        if (resultCode == Activity.RESULT_OK && data != null) {
            PictureUtils.getTakeImages(data) { list ->
                if (!list.isNullOrEmpty()) {
                    val fileUris = list.map { resultBean ->
                        val file = File(resultBean.resultPath)
                        FileProvider.getUriForFile(
                            this@WebDetailActivity,
                            packageName + ".fileProvider",
                            file
                        )
                    }

                    val uris = fileUris.toTypedArray()
                    L.d("webTag", "toTypedArray:${uris.size}")
                    filePathCallback?.onReceiveValue(uris)
                    filePathCallback = null
                } else {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    companion object {
        const val GROUP_ADD_REQUEST = 1120

        // 允许推送
        fun renderReminderApp(activity: WebDetailActivity) {
            // Tells the page that reminders may be shown; command 146 calls it when the calendar
            // permissions are already held.
            activity.viewBind.webBase.evaluateJavascript("javascript:setReminderAppRender('$')")
            { }
        }

        // 权限通过后通知web
        fun renderReminderAppOnPermission(activity: WebDetailActivity) {
            // Makes the same page call from initAgreePermission, once permission 1323 is granted
            // later.
            activity.viewBind.webBase.evaluateJavascript("javascript:setReminderAppRender('$')")
            { }
        }

        /**
         * 启动页面，path--链接 title--标题
         */
        fun startWebDetail(context: Context, path: String, title: String? = null) {

            // Plain launch with a path and an optional title; no result comes back.
            AnkoInternals.internalStartActivity(
                context,
                WebDetailActivity::class.java,
                arrayOf(
                    "path" to path,
                    "title_str" to title
                )
            )
        }

        /**
         * 带返回结果启动页面，path--链接
         */
        fun startWebDetailDetail(context: Activity, path: String) {

            // Starts for result with request code 1102, so the caller's onActivityResult gets
            // whatever the child sets, such as formSource and jsId from command 120.
            AnkoInternals.internalStartActivityForResult(
                context,
                WebDetailActivity::class.java,
                1102, arrayOf(
                    "path" to path
                )
            )
        }

        /**
         * 启动可分享的页面，path--链接
         */
        fun startWebDetailShare(
            context: Context,
            path: String,
            docId: String?,
            shareTitle: String? = null,
            message: String? = null,
            imgPath: String? = null,
            isHasNumber: Boolean = false
        ) {
            // docId makes doctor detail pages show the share icon, and shareTitle, message and
            // imgPath are stored in the view model. isHasNumber seeds the flag used by commands
            // 102 and 142.
            AnkoInternals.internalStartActivity(
                context,
                WebDetailActivity::class.java,
                arrayOf(
                    "path" to path,
                    "docId" to docId,
                    "shareTitle" to shareTitle,
                    "message" to message,
                    "imgPath" to imgPath,
                    "isHasNumber" to isHasNumber
                )
            )
        }

        /**
         * 启动页面，path--链接 title--标题
         */
        fun startWebDetailTag(context: Context, path: String, title: String? = null) {

            // Starts with the same extras as startWebDetail.
            AnkoInternals.internalStartActivity(
                context,
                WebDetailActivity::class.java,
                arrayOf(
                    "path" to path,
                    "title_str" to title
                )
            )
        }

        /**
         * 带返回结果启动页面，path--链接 form--来源
         */
        fun startWebDetailDetail(context: Activity, path: String, form: String) {

            // When form is not empty, command 102 later parses it as an integer, so callers pass a
            // number here.
            AnkoInternals.internalStartActivityForResult(
                context,
                WebDetailActivity::class.java,
                1102, arrayOf(
                    "path" to path,
                    "form" to form
                )
            )
        }

        /**
         * 带返回结果启动页面，path--链接 form--来源 toast--提示
         */
        fun startWebDetailDetail(context: Activity, path: String, form: String, toast: String) {

            // Command 102 passes toast on unchanged to MakeDoctorActivity.
            AnkoInternals.internalStartActivityForResult(
                context,
                WebDetailActivity::class.java,
                1102, arrayOf(
                    "path" to path,
                    "form" to form,
                    "toast" to toast
                )
            )
        }

        /**
         * 带返回结果启动页面，path--链接 form--来源 toast--提示
         */
        fun startWebDetailDetail(
            context: Activity,
            path: String,
            form: String,
            toast: String,
            characteristic: Boolean,
            content: String?
        ) {
            // characteristic and content go to the view model, and command 102 also hands content
            // on to MakeDoctorActivity.
            AnkoInternals.internalStartActivityForResult(
                context,
                WebDetailActivity::class.java,
                1102, arrayOf(
                    "path" to path,
                    "form" to form,
                    "toast" to toast,
                    "characteristic" to characteristic,
                    "content" to content
                )
            )
        }

        /**
         * 分享后赠送优惠券
         */
        fun giftShareCoupon(shareBean: ShearWebBean, activity: WebDetailActivity) {
            // 赠送
            if (!shareBean.shareCouponId.isNullOrEmpty()) {
                // Runs after a share completes; a coupon is requested only when the share command
                // named one.
                activity.viewModel.giftCoupons(shareBean.shareCouponId)
            }

        }

    }

    // 处理web传来的json指令
    private fun handleJsAction(str: String) {
        // Parses the alert text as a VideoWebBean and dispatches on its type; text that does not
        // parse is ignored. Some types parse the same text again into a more specific bean. Types
        // not listed fall into the empty else and do nothing.
        val webBean =
            JsonManagerHelper.helper.strToBean(str, VideoWebBean::class.java) ?: return
        // Kept on the activity so that permission callbacks and later steps can use this command.
        videoWebBean = webBean
        when (videoWebBean.type) {
            1//问诊
            -> {
                // Command 1 starts the chat SDK with the custom field turned into a JSON object.
                // initAgreePermission repeats this call after permission 1316 is granted.
                initChatSdk(jsonObject = Utils.createJsonObject(videoWebBean.yingCustomField))
            }

            112//关闭当前界面
            -> {
                finish()
            }

            116//返回id并关闭界面
            -> {
                // 116 returns the command id to the caller under resultVideoWebId and closes.
                setResult(Activity.RESULT_OK, intentFor("resultVideoWebId" to videoWebBean.id))
                finish()
            }

            999//拨打电话
            -> {
                // A missing phone number is passed as an empty string.
                showCallDialog(videoWebBean.phoneCall ?: "", this)
            }

            119//退出登录
            -> {
                // 119 clears the session through BusinessUtils.logout, opens the login screen and
                // closes this page.
                BusinessUtils.logout()
                AnkoInternals.internalStartActivity(
                    this,
                    NewLoginActivity::class.java,
                    arrayOf()
                )
                finish()
            }

            105//添加患者
            -> {
                // 105 reads the same JSON again as a BindPatientBean and opens the bind screen in
                // page mode; its result returns to patientBindLauncher.
                val patBindBean =
                    JsonManagerHelper.helper.strToBean(str, BindPatientBean::class.java)
                launcher(
                    patientBindLauncher,
                    "isPatWeb" to true, "isEdit" to false, "proBean" to patBindBean
                )

            }

            118 -> {
                val jsBean =
                    JsonManagerHelper.helper
                        .strToBean(str, AppointWebBean::class.java) ?: return
                // 118 opens the bean's url in LKWebActivity with an empty title.
                LKWebActivity.startWebDetail(this, jsBean.url.toString(), "")
            }

            120//填入预约信息
            -> {
                val appointJsBean = JsonManagerHelper.helper
                    .strToBean(str, AppointWebJSBean::class.java) ?: return
                // 120 keeps the command and returns its formSource and id to the caller, which
                // then calls that page function as shown in onActivityResult for 1102.
                jsBean = appointJsBean
                setResult(Activity.RESULT_OK, intentFor("formSource" to appointJsBean.formSource,
                    "jsId" to jsBean?.id
                ))
                finish()
            }

            104//跳转医生详情
            -> {
                // 104 builds the doctor page URL. DOCTOR_DETAIL_HOS_WEB_URL, with
                // &fromSource=AIDoctor appended when the command came from the AI doctor, is
                // formatted with the command id. &roomId=N is then added when roomId is not zero,
                // so for roomId 7 the URL ends in &roomId=7.
                var url = String.format(
                    Api.DOCTOR_DETAIL_HOS_WEB_URL+
                            (if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else ""),
                    videoWebBean.id
                )
                if (videoWebBean.roomId != 0) {
                    url += "&roomId=" + videoWebBean.roomId
                }

                WebNoToolbarDetailActivity.startWebDetail(
                    this,
                    Utils.addWebUrlEnParam(url) ?: url
                )
            }

            103//关闭当前界面
            -> {
                // 103 behaves like the toolbar back arrow.
                if (viewBind.webBase.canGoBack()) {
                    viewBind.webBase.goBack()
                } else {
                    finish()
                }
            }

            102//跳转去医生预约
            -> {
                // 102 opens the doctor booking screen. The login check runs first. After that,
                // this branch only ever raises isHasNumber from false to true.
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this,
                        NewLoginActivity::class.java,
                        arrayOf()
                    )
                    return
                }
                if (!viewModel.isHasNumber) {
                    viewModel.isHasNumber = videoWebBean.isHasNumber == 1
                }

                // 跳转到医生去预约界面
                val instan = AppManager.getAppManager()
                // When a booking screen is already on the stack, the stack is unwound to it with
                // finisToActivity instead of opening a second one.
                if (instan?.containActivity(MakeDoctorActivity::class.java) == true) {
                    // 已存在预约界面则回到该界面
                    AppManager.getAppManager()
                        ?.finisToActivity(MakeDoctorActivity::class.java)
                    return
                }

                // Uses request code 1319. docId must be numeric because it goes through toInt.
                // from is the intent's form as an integer, or -1 when form is absent or empty.
                AnkoInternals.internalStartActivityForResult(
                    this,
                    MakeDoctorActivity::class.java,
                    1319,
                    arrayOf(
                        "docId" to videoWebBean.id?.toInt(),
                        "hosId" to videoWebBean.roomId,
                        "content" to viewModel.content,
                        "toast" to this.intent.getStringExtra("toast"),
                        "from" to if (this.intent.getStringExtra("form")
                                ?.isNotEmpty() == true
                        ) this.intent.getStringExtra("form")?.toInt() else -1,
                        "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                        "isSpe" to videoWebBean.isSpe,
                    )
                )
            }

            125//保存经纬度
            -> {
                // 125 stores the page's location info in preferences.
                PreferenceHelper.configWebLoc = videoWebBean.saveInfo
            }

            108//新预约跳转界面
            -> {
                // 108 opens url under the web base URL without a toolbar. When the url contains
                // NucleicDetail, this page also returns isFinish to its caller and closes.
                val jsBean =
                    JsonManagerHelper.helper
                        .strToBean(str, AppointWebBean::class.java) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + jsBean.url
                WebNoToolbarDetailActivity.startWebDetailDetail(
                    this,
                    Utils.addWebUrlEnParam(url) ?: url
                )
                if (jsBean.url!!.contains("NucleicDetail")) {
                    setResult(
                        Activity.RESULT_OK,
                        intentFor("isFinish" to true)
                    )
                    finish()
                }
            }

            129//新预约跳转界面
            -> {
                // 129 replaces this page. header true reopens the URL in this activity for result,
                // otherwise in the toolbar-less activity; both branches close this one.
                if (videoWebBean.header) {
                    val jsBean =
                        JsonManagerHelper.helper
                            .strToBean(str, AppointWebBean::class.java) ?: return
                    val url = Api.BASE_OTHER_WEB_URL + "/" + jsBean.url
                    startWebDetailDetail(
                        this,
                        Utils.addWebUrlEnParam(url) ?: url
                    )
                    finish()
                } else {
                    val jsBean =
                        JsonManagerHelper.helper
                            .strToBean(str, AppointWebBean::class.java) ?: return
                    val url = Api.BASE_OTHER_WEB_URL + "/" + jsBean.url
                    WebNoToolbarDetailActivity.startWebDetailDetail(
                        this,
                        Utils.addWebUrlEnParam(url) ?: url
                    )
                    finish()
                }
            }

            123//原生跳转接口
            -> {
                // 123 opens the URL in a new instance for result without closing this one. The
                // child's formSource call or a binding-list reload then arrives through
                // onActivityResult.
                val jsBean =
                    JsonManagerHelper.helper
                        .strToBean(str, AppointWebBean::class.java) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + jsBean.url
                startWebDetailDetail(
                    this,
                    Utils.addWebUrlEnParam(url) ?: url
                )
            }

            109//去支付
            -> {
                // 原生支付
                L.d("payStartTag", videoWebBean.selectPayType.toString())
                // 109 stores orderNo and payUrl first, because the success handlers build the
                // return page from payUrl.
                orderNo = videoWebBean.orderNo
                payUrl = videoWebBean.url
                // payType 1 passes the whole command to newAliPay or newWeiXinPay, while any other
                // payType passes only the order number and address. A selectPayType of alipay or 1
                // means Alipay, and every other value means WeChat. Only the Alipay route refuses
                // an empty order number, showing a toast.
                if (videoWebBean.payType == 1) {
                    if (videoWebBean.selectPayType.equals("alipay") || videoWebBean.selectPayType == "1"
                    ) {// 0.微信 1.支付宝
                        if (orderNo.isNullOrEmpty()) {// 如果订单号为空
                            ToastUtils.showToast("订单号不能为空")
                            return
                        }
                        viewModel.newAliPay(this, videoWebBean)
                    } else {
                        viewModel.newWeiXinPay(this, videoWebBean)
                    }
                } else {
                    if (videoWebBean.selectPayType.equals("alipay") || videoWebBean.selectPayType == "1"
                    ) {// 0.微信 1.支付宝
                        if (orderNo.isNullOrEmpty()) {// 如果订单号为空
                            ToastUtils.showToast("订单号不能为空")
                            return
                        }
                        viewModel.aliPay(this, orderNo ?: "", "alipay", videoWebBean.addressID)
                    } else {
                        viewModel.wxPay(this, orderNo ?: "", "weixin", videoWebBean.addressID)
                    }
                }
            }

            // 带提醒参数跳转
            201 -> {
                val jsBean =
                    JsonManagerHelper.helper
                        .strToBean(str, AppointWebBean::class.java) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + jsBean.url
                // 201 appends classify=10 and the reminder value to the signed URL. The form
                // argument is 10 only when a reminder exists, and reminder and content travel as
                // toast and content.
                val webUrl = Utils.addWebUrlEnParam(url) + "&classify=10&reminder=${jsBean.reminder}"
                WebNoToolbarDetailActivity.startWebDetailDetail(
                    this,
                    webUrl,
                    if (jsBean.reminder.isNullOrEmpty()) "" else "10",
                    jsBean.reminder ?: "",
                    true,
                    jsBean.content
                )
            }

            122 -> {
                // 122 closes with RESULT_OK and no data, so a 1102 parent falls into its
                // getBindingList branch.
                setResult(RESULT_OK)
                finish()
            }

            // 128 and 134 both open a WeChat mini program with the command's path and app id; 134
            // passes an additional true flag.
            128 -> {
                // 打开微信小程序
                OpenWeChatUtils.openApplet(this, videoWebBean.path, videoWebBean.jumpAppId)
            }

            134 -> {
                // 打开微信小程序
                OpenWeChatUtils.openApplet(this, videoWebBean.path, videoWebBean.jumpAppId, true)
            }

            // 127 and 132 open the booking form. A missing hosId becomes -1 and a missing deptId
            // becomes -1; a non-numeric deptId makes toInt throw.
            127, 132//跳转开单界面
            -> {
                // 跳转到开单填写预约医院界面
                AnkoInternals.internalStartActivity(
                    this,
                    MakeAnAppointmentActivity::class.java,
                    arrayOf(
                        "hosId" to (videoWebBean.hosId ?: -1),
                        "hosName" to videoWebBean.hosName,
                        "firstLevelDeptId" to (videoWebBean.deptId ?: "-1").toInt(),
                        "AddressName" to videoWebBean.cityName,
                        "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                    )
                )
            }

            131//分享
            -> {
                // 分享
                val jsBean =
                    JsonManagerHelper.helper
                        .strToBean(str, ShearWebBean::class.java) ?: return
                // 131 reads the share fields into a ShearWebBean and requests the coupon after the
                // share completes.
                ShareUtils.showShare(this,
                    jsBean.url, jsBean.title, jsBean.text, jsBean.images, jsBean.open, jsBean.shareType) {
                    // 分享后执行的操作
                    giftShareCoupon(jsBean, this)
                }
            }

            // 135 signs the url as given, without the web base prefix. header true opens it in
            // this activity for result, otherwise in the toolbar-less one, and this page stays
            // open.
            135 -> {
                val webUrl = Utils.addWebUrlEnParam(videoWebBean.url)
                if (videoWebBean.header) {// 需要回跳
                    startWebDetailDetail(
                        this,
                        webUrl ?: ""
                    )
                } else {
                    WebNoToolbarDetailActivity.startWebDetailDetail(
                        this,
                        webUrl ?: ""
                    )
                }
            }

            // 133 opens the youzan store start page, the same target initIntent redirects to.
            133//有赞商城
            -> {
                // 有赞商城跳转到有赞页面
                AnkoInternals.internalStartActivity(
                    this,
                    YouZanWebActivity::class.java,
                    arrayOf(
                        "path" to Api.BASE_YOUZAN_WEB_URL,
                        "title_str" to getString(R.string.string_youzan_title)
                    )
                )
            }

            136//下载文件
            -> {
                // 136 leaves the download to the view model.
                viewModel.initDownloadInfo()
            }

            137//添加日历
            -> {
                // 137 writes the calendar event directly; initAgreePermission repeats the same
                // call for code 1318.
                AddCalendarUtils.addCalendar(videoWebBean, this)
            }

            138//登录
            -> {
                // 138 opens login with isFinish set; loginLauncher sends the token to the page
                // again on return.
                launcher(loginLauncher, "isFinish" to true)
            }

            140//原生端跳转NewAppointActivity
            -> {
                // 140 needs location first, and stops when showGpsContacts gives false. The login
                // check follows, then the appointment screen opens with the department ids.
                val b = LocationUtils.showGpsContacts(this)
                L.d("gpsTag", "showGpsContacts$b")
                if (!b) return
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this,
                        NewLoginActivity::class.java,
                        arrayOf()
                    )
                    return
                }
                AnkoInternals.internalStartActivity(
                    this,
                    NewAppointmentActivity::class.java,
                    arrayOf(
                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                        "firstLevelDeptId" to videoWebBean.fDeptId,
                        "name" to videoWebBean.deptName,
                        "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                    )
                )
            }

            141//慢病删除
            -> {
                // 141 only broadcasts CHRONIC_DELETE_OUT for other screens to act on.
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.CHRONIC_DELETE_OUT))

            }

            142//消息提醒跳转
            -> {
                // 142 fetches doctor info through the view model. An aptType of 2 opens the doctor
                // page. Anything else, including a null model, opens the booking screen with the
                // task, patient and department fields.
                if (!viewModel.isHasNumber) {
                    viewModel.isHasNumber = videoWebBean.isHasNumber == 1
                }
                val missionModelItem = JsonManagerHelper.helper
                    .strToBean(str, MissionModelItem::class.java) ?: return
                println()
                viewModel.getDoctorDetailCity(
                    missionModelItem.docId ?: "",
                    viewModel.isHasNumber
                ) { model ->
                    if (model != null && model.aptType == 2) {
                        // 跳转医生详情
                        val url = String.format(
                            Api.DOCTOR_DETAIL_HOS_WEB_URL +
                                    (if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else ""),
                            missionModelItem.docId ?: ""
                        )
                        WebNoToolbarDetailActivity.startWebDetail(
                            this,
                            Utils.addWebUrlEnParam(url) ?: url
                        )
                    } else {
                        AnkoInternals.internalStartActivity(
                            this,
                            MakeDoctorActivity::class.java,
                            arrayOf(
                                "TaskSeq" to missionModelItem.id,
                                "docId" to missionModelItem.docId?.toInt(),
                                "hosId" to missionModelItem.hosId?.toInt(),
                                "patId" to (missionModelItem.patId ?: 0),
                                "patName" to missionModelItem.patName,
                                "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                                "firstLevelDeptId" to videoWebBean.fDeptId,
                                "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                                "isSpe" to videoWebBean.isSpe,
                            )
                        )
                    }
                }
            }

            143//跨年活动跳转
            -> {
                // 143 forwards shareImgType to the activity screen.
                AnkoInternals.internalStartActivity(
                    this,
                    EndYearActivitiesActivity::class.java,
                    arrayOf("shareImgType" to videoWebBean.shareImgType)
                )
            }

            144//跳转去预约
            -> {
                // 144 checks the stack before location. If an appointment screen exists, the
                // department goes back to it as a result, with -1 for missing ids, and the stack
                // is unwound to it. Otherwise the command proceeds as 140 does.
                val instan1 = AppManager.getAppManager()
                if (instan1?.containActivity(NewAppointmentActivity::class.java) == true) {
                    // 已存在预约界面则带结果回到该界面
                    val data = Intent()
                    val bundle = Bundle()
                    bundle.putInt("secondaryDeptId", videoWebBean.deptId?.toInt() ?: -1)
                    bundle.putInt("firstLevelDeptId", videoWebBean.fDeptId ?: -1)
                    bundle.putString("name", videoWebBean.deptName)
                    data.putExtras(bundle)
                    setResult(Activity.RESULT_OK, data)

                    AppManager.getAppManager()
                        ?.finisToActivity(NewAppointmentActivity::class.java)
                    return
                }
                val b = LocationUtils.showGpsContacts(this)
                L.d("gpsTag", "showGpsContacts$b")
                if (!b) return
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this,
                        NewLoginActivity::class.java,
                        arrayOf()
                    )
                    return
                }
                AnkoInternals.internalStartActivity(
                    this,
                    NewAppointmentActivity::class.java,
                    arrayOf(
                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                        "firstLevelDeptId" to videoWebBean.fDeptId,
                        "name" to videoWebBean.deptName,
                        "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                    )
                )
            }

            145//简易门诊
            -> {
                // 145 follows the same steps as 144, for the simplified outpatient screen.
                val instan1 = AppManager.getAppManager()
                if (instan1?.containActivity(SimplifiedOutpatientActivity::class.java) == true) {
                    // 已存在该界面则带结果回到该界面
                    val data = Intent()
                    val bundle = Bundle()
                    bundle.putInt("secondaryDeptId", videoWebBean.deptId?.toInt() ?: -1)
                    bundle.putInt("firstLevelDeptId", videoWebBean.fDeptId ?: -1)
                    bundle.putString("name", videoWebBean.deptName)
                    data.putExtras(bundle)
                    setResult(Activity.RESULT_OK, data)

                    AppManager.getAppManager()
                        ?.finisToActivity(SimplifiedOutpatientActivity::class.java)
                    return
                }
                val b = LocationUtils.showGpsContacts(this)
                L.d("gpsTag", "showGpsContacts$b")
                if (!b) return
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(
                        this,
                        NewLoginActivity::class.java,
                        arrayOf()
                    )
                    return
                }
                AnkoInternals.internalStartActivity(
                    this,
                    SimplifiedOutpatientActivity::class.java,
                    arrayOf(
                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                        "firstLevelDeptId" to videoWebBean.fDeptId,
                        "name" to videoWebBean.deptName,
                        "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                    )
                )
            }

            146//开启用药提醒
            -> {
                // 146 asks for the calendar permissions and continues only when the call returns
                // 1. Otherwise the grant arrives later in initAgreePermission under 1323, which
                // makes the same page call.
                val b =
                    PermissionUtils.requestNewAllPermission(
                        this, MyConstants.schedulePermission(),
                        1323
                    )
                if (b != 1) {
                    return
                }
                runOnUiThread {
                    renderReminderApp(this)
                }
            }

            147//同步用药提醒
            -> {
                println()
                // 147 syncs reminders only when the calendar permissions are held right away. The
                // later grant for 1323 only renders reminders and does not repeat this sync.
                val any =
                    PermissionUtils.requestNewAllPermission(
                        this, MyConstants.schedulePermission(),
                        1323
                    )
                if (any != 1) {
                    return
                }
                val jsBean =
                    JsonManagerHelper.helper.strToBean(str, CalendarBean::class.java)
                        ?: return
                // With isDeleteDate set, events that have an id are deleted, and entries whose id
                // is empty or the text null are only counted. index counts finished entries, and
                // when it reaches the list size the page is told through
                // setReminderSuccessAppRender 2.5 s later. For example, with three entries of
                // which two have ids, each is counted once as its delete completes or is skipped,
                // and the third count sends the notice. An empty list sends no notice.
                if (jsBean.isDeleteDate) {
                    // 有id的先删除日历事件，全部处理完后通知web
                    var index = 0
                    jsBean.reminderTimeList.forEach {
                        if (!it.id.isNullOrEmpty() && it.id != "null") {
                            CalendarReminderUtils.deleteCalendarEvent(this, it.id) {
                                index++
                                if (index == jsBean.reminderTimeList.size) {
                                    lifecycleScope.launch {
                                        delay(2500)
                                        runOnUiThread {
                                            viewBind.webBase.evaluateJavascript(
                                                "javascript:setReminderSuccessAppRender()"
                                            ) { s ->
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            index++
                            if (index == jsBean.reminderTimeList.size) {
                                lifecycleScope.launch {
                                    delay(2500)
                                    runOnUiThread {
                                        // 2.5秒后通知成功
                                        viewBind.webBase.evaluateJavascript(
                                            "javascript:setReminderSuccessAppRender()"
                                        ) { s ->
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    lifecycleScope.launch {
                        // Otherwise the sync runs through CalendarSyncTask in the activity's
                        // lifecycle scope, which is cancelled when the activity is destroyed.
                        CalendarSyncTask.run(jsBean, this@WebDetailActivity)
                    }
                }
            }

            148//跳转到首页医院
            -> {
                // 148 posts TO_INTERNET_HOS with count 0 and unwinds to MainActivity; 101 and 152
                // do the same with count 1.
                val msg = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                msg.count = 0
                EventBus.getDefault().post(msg)
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }

            149//医生留言
            -> {
                // 149, 150 and 151 make the patient with a matching pId the only selected entry in
                // MainActivity.patientList. If no patient matches, the command stops before
                // opening anything.
                val proBean =
                    MainActivity.patientList?.find { it.pId == videoWebBean.patientId }
                        ?: return
                MainActivity.patientList!!.forEach {
                    it.isSelect = false
                }
                proBean.isSelect = true

                AnkoInternals.internalStartActivity(
                    this,
                    DoctorMessageBoardActivity::class.java,
                    arrayOf()
                )
            }

            150//打开AI助手
            -> {
                val proBean =
                    MainActivity.patientList?.find { it.pId == videoWebBean.patientId }
                        ?: return
                MainActivity.patientList!!.forEach {
                    it.isSelect = false
                }
                proBean.isSelect = true
                AnkoInternals.internalStartActivity(
                    this,
                    AIActivity::class.java,
                    arrayOf("SEND_Health_Profile" to true)
                )
            }

            151 -> {
                val proBean =
                    MainActivity.patientList?.find { it.pId == videoWebBean.patientId }
                        ?: return
                MainActivity.patientList!!.forEach {
                    it.isSelect = false
                }
                proBean.isSelect = true
                AnkoInternals.internalStartActivity(
                    this,
                    BindingDocConsentActivity::class.java,
                    arrayOf()
                )
            }

            101, 152//跳转回到首页
            -> {
                val msg = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                msg.count = 1
                EventBus.getDefault().post(msg)
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }

            153//打开AI助手并带入输入内容
            -> {
                // 153 URL-decodes inputStr as UTF-8 before passing it to the AI screen as content.
                // patientId is optional, but one that is given and matches no patient stops the
                // command.
                val url = videoWebBean.inputStr?.let {
                    URLDecoder.decode(it, "UTF-8")
                } ?: ""
                if (!videoWebBean.patientId.isNullOrEmpty()) {
                    val proBean =
                        MainActivity.patientList?.find { it.pId == videoWebBean.patientId }
                            ?: return
                    MainActivity.patientList!!.forEach {
                        it.isSelect = false
                    }
                    proBean.isSelect = true
                }
                AnkoInternals.internalStartActivity(
                    this,
                    AIActivity::class.java,
                    arrayOf("content" to url)
                )
            }

            154//跳转慢病
            -> {
                // With a url, 154 takes patientId and pid from its &-separated parts; for a url
                // containing patientId=12&pid=34 the values are 12 and 34. The fourth
                // FamilyListBean field is true when pid equals the pId of the home patient whose
                // ties is 1. An empty pid falls back to the home patient's pId. Without a url, a
                // CHRONIC_LOOK_SUCCESS event is posted and the stack unwinds to MainActivity.
                if (!videoWebBean.url.isNullOrEmpty()) {
                    val bean = HomeFragment.patientBeanList?.firstOrNull { it.ties == 1 }

                    var patientId = videoWebBean.url?.split("&")
                        ?.find { it.contains("patientId") }?.replace("patientId=", "")?.trim()
                    val pid =
                        videoWebBean.url?.split("&")?.find { it.contains("pid") }
                            ?.replace("pid=", "")?.trim()

                    NewChronicFragment.userInfo =
                        FamilyListBean(
                            patientId ?: "",
                            "", "",
                            bean?.pId == pid,
                            0,
                            false,
                            "",
                            if (pid.isNullOrEmpty()) HomeFragment.patientBean?.pId ?: "" else pid,
                            false
                        )
                    WebChronicNoToolbarActivity.startWebDetail(
                        this,
                        videoWebBean.url ?: "",
                        false
                    )
                    return
                }
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))

                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }

            // 155 opens the family link screen with the command's pId.
            155//关联家人
            ->
                AnkoInternals.internalStartActivity(
                    this,
                    RelatedFamilyActivity::class.java,
                    arrayOf("pid" to videoWebBean.pId)
                )

            else -> {

            }
        }

    }

    /**
     * 打开医生详情页面
     */
    fun openDoctorDetailWeb() {
        // Builds the doctor page from the docId passed at launch. The signed URL goes through
        // addWebUrlEnParam once more, with the first result and then an empty string as fallbacks.
        val url = String.format(
            Api.DOCTOR_DETAIL_HOS_WEB_URL,
            viewModel.docId
        )
        val webUrl = Utils.addWebUrlEnParam(url)
        WebNoToolbarDetailActivity.startWebDetail(
            this,
            Utils.addWebUrlEnParam(webUrl) ?: webUrl ?: ""
        )
    }

    /**
     * Launchers are created as property initializers, so they are registered before the activity
     * starts. A non-null login result sends the token again, and only when the current page is on
     * the app's hosts.
     */
    private val loginLauncher = registerForActivityResult(InternalStartContract(NewLoginActivity::class.java)) {
        L.d("resultPatientTag", "it:$it")
        if (it != null && isAppWebHost(viewBind.webBase.url)) {
            viewBind.webBase.evaluateJavascript(
                "javascript:getJsWebview('" + PreferenceHelper.token + "')"
            ) { }
        }
    }

    /**
     * On return from the bind screen, a real patId (anything but -1) is first saved in the page
     * through saveBinding, and then the binding list is reloaded. A result without patId still
     * reloads the list.
     */
    private val patientBindLauncher = registerForActivityResult(InternalStartContract(PatientBindNewActivity::class.java)) {// 添加就诊人接收的信息回调
        L.d("resultPatientTag", "it:$it")
        if (it != null) {
            val patId = it.getIntExtra("patId", -1)
            L.d("resultPatientTag", "patId:$patId")
            if (patId != -1) {// 表示添加或者修改用户
                viewBind.webBase.evaluateJavascript("javascript:saveBinding('${patId}')") { s ->
                    L.d(
                        "resultPatientTag",
                        "patId:$patId---s:$s"
                    )
                }
            }
            viewBind.webBase.evaluateJavascript("javascript:getBindingList()") { s ->
                L.d("resultPatientTag", "patId:$patId---s:$s")
            }
        }
    }


}
