/*
 * Bridges one shared WebView that hosts the chronic-disease health pages with native screens,
 * devices and services. init configures the WebView, installs a WebViewClient that tracks load
 * completion and retries failed main-frame loads, and registers JSResultInterface under the name
 * Android so page scripts can call native code. Page calls land in JSResultInterface, which parses
 * JSON arguments into beans, keeps some of them on the manager, and forwards work to the current
 * WebListener or starts activities. Native code sends results back through the many render
 * methods, which post evaluateJavascript calls to the UI thread. init must run before any other
 * member, because activity, webAppoint and webListener are lateinit.
 */
package com.lordator.sino.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.listener.ChronicDataWebListener
import com.lordator.sino.listener.WebListener
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.ui.chronicdisease.model.DeviceType
import com.lordator.sino.ui.chronicdisease.model.ImageSaveAndSher
import com.lordator.sino.ui.chronicdisease.model.PullPatientReportBean
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.viewModel.ChronicPushBean
import com.lordator.sino.ui.settings.activity.MyDeviceActivity
import com.lordator.sino.ui.settings.model.DeleteDeviceManagerBean
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.YouZanWebActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ImageSaveUtil
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.TowNoTitleTool
import com.google.gson.Gson
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.state.SensorStatus
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import kotlinx.coroutines.launch

import org.json.JSONObject

class ChronicJSManager {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: ChronicJSManager? = null
        /**
         * Creates the manager on the first call and returns that same object afterwards, so every
         * screen that calls init or setDataWebListener rewires the same WebView, listener and
         * activity references.
         */
        fun getChronicJumpManager(): ChronicJSManager {
                if (instance == null) {
                    instance = ChronicJSManager()
                }
                return instance!!
        }
        // WebView加载失败重试次数
        private const val MAX_RETRY_COUNT = 3
        // 重试延迟时间(毫秒)
        private const val RELOAD_DELAY_MS = 500L
    }

    var strToBean: ChronicPushBean? = null
    /**
     * Replaced on every SyncOtherData call, and set to null when the page JSON cannot be parsed.
     */
    var healthKitToBean: ChronicPushBean? = null
    /**
     * Hold the last requests from SyncBldPressCGMData and SyncBloodOxygenCGMData; only the bridge
     * writes them, and other classes read them through the two getters below.
     */
    private var yuYueToBean: ChronicPushBean? = null
    private var beiRuiToBean: ChronicPushBean? = null
    fun getYuYueToBean() = yuYueToBean
    fun getBeiRuiToBean() = beiRuiToBean
    /**
     * Both are lateinit, so any render method that runs before init throws; activity can also be
     * set through setDataWebListener or setCountyActivity.
     */
    lateinit var activity: Activity
    lateinit var webAppoint: WebView
    /**
     * Share prompt shown after an image is saved; ExpireTool creates it on first use and then
     * reuses it.
     */
    var expireTool: TowNoTitleTool? = null
    lateinit var webListener: WebListener
    /**
     * isLoadFinished becomes true after a counted onPageFinished and stops pending retries;
     * readyComplete is set once the page calls setHealthManageState; isLoadFail is set when
     * retries run out or a reload throws, and it is cleared by the next counted finish.
     */
    var isLoadFinished: Boolean = false
    var readyComplete: Boolean = false
    var isLoadFail: Boolean = false
    
    // 防止重试死循环的状态标志
    private var retryCount: Int = 0
    /**
     * retryCount counts reloads scheduled for the current navigation. reloading marks that the
     * next onPageStarted comes from our own reload. skipNextPageFinish swallows the onPageFinished
     * of a failed load. pageLoadCount rises on each onPageStarted, so a delayed reload can see
     * that another load has begun.
     */
    private var reloading: Boolean = false
    private var skipNextPageFinish: Boolean = false
    private var pageLoadCount: Int = 0
    
    /**
     * One-level backup of the listener and activity that setDataWebListener replaced;
     * removeDataWebListener restores it.
     */
    private var previousWebListener: WebListener? = null
    private var previousActivity: Activity? = null

    /**
     * Binds the shared manager to a screen and configures its WebView. Calling it again rebinds
     * the instance and resets the retry state, but leaves pageLoadCount and the three load flags
     * unchanged.
     */
    fun init(activity: Activity, web: WebView, listener: WebListener) {
        this.activity = activity
        this.webAppoint = web
        this.webListener = listener
        
        // 重置重试状态
        retryCount = 0
        reloading = false
        skipNextPageFinish = false
        
        // JavaScript is enabled so the page can reach the Android bridge, and DOM storage and
        // database APIs are on for page state. File URLs may be loaded but cannot read other files
        // or cross-origin content.
        webAppoint.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = false // 允许自动播放音频
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true // 开启 DOM 缓存，让 WebView 支持 DOM storage API
            databaseEnabled = true// 开启 database storage API 功能
            allowFileAccess = true
            @Suppress("DEPRECATION")
            allowFileAccessFromFileURLs = false
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
            pluginState = WebSettings.PluginState.ON
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Lets this WebView store cookies set by embedded content from other domains.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webAppoint, true)
        webAppoint.settings.apply {
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
        }
        // Returning here leaves a finishing activity with configured settings but no client and no
        // Android bridge, so none of the callbacks below fire for it.
        if (activity.isFinishing) {
            return
        }
        // Remote debugging through Chrome DevTools is turned on only when the app is built
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webAppoint.webViewClient = object : WebViewClient() {
            // Guards against reporting one load twice. Once true, later onPageFinished calls at
            // progress 100 are ignored until a call arrives with progress below 100. It lives in
            // this client object, so each init starts with false.
            var pageFinished = false
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)

            }

            override fun onPageFinished(view: WebView, url: String) {
                // A finish callback below 100 percent counts as an unfinished page, which re-arms
                // the guard.
                if (view.progress < 100) {
                    // 页面未完成刷新也认为是需要走刷新页面的
                    pageFinished = false
                    isLoadFinished = false
                }
                if (view.progress == 100) {
                    if (pageFinished) {
                        return
                    }
                    // 加载出错后跳过本次页面完成回调
                    if (skipNextPageFinish) {
                        skipNextPageFinish = false
                        return
                    }
                    // A counted finish clears the failure flag, resets retries and notifies the
                    // listener once per guard cycle.
                    isLoadFail = false
                    isLoadFinished = true
                    pageFinished = true
                    retryCount = 0 // 重置重试计数
                    println("=========${view.progress}")
                    webListener.onPageFinished()
                }

                println()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every start, including our own reloads, raises pageLoadCount, so a reload posted
                // earlier can tell that the page has moved on.
                pageLoadCount++
                
                // 如果是正在重载导致的页面开始加载，重置状态
                if (reloading) {
                    // A start caused by retryLoad keeps the retry count, so the limit covers all
                    // reload attempts; any other start begins a fresh count.
                    reloading = false
                } else {
                    // 新的页面加载开始，重置重试计数
                    retryCount = 0
                }
                // A new load starts without the skip left by an earlier error, including the
                // reload that retryLoad scheduled.
                skipNextPageFinish = false
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?,
            ) {
                // Only main-frame failures can trigger a retry; subresource errors go to the
                // default handling.
                if (request?.isForMainFrame == true) {
                    // Aborted loads, loads blocked by the response and generic failed loads go to
                    // the default handling without a retry.
                    if (error?.description == "net::ERR_ABORTED") {
                        super.onReceivedError(view, request, error)
                        return
                    }
                    if (error?.description == "net::ERR_BLOCKED_BY_RESPONSE") {
                        super.onReceivedError(view, request, error)
                        return
                    }
                    if (error?.description == "net::ERR_FAILED") {
                        super.onReceivedError(view, request, error)
                        return
                    }

                    // Disconnected and unresolved-host errors are retried only while
                    // Utils.isNetConnected reports no connection. For example,
                    // ERR_NAME_NOT_RESOLVED while offline schedules a reload, while online it does
                    // not.
                    if (error?.description == "net::ERR_INTERNET_DISCONNECTED" && Utils.isNetConnected()) {
                        super.onReceivedError(view, request, error)
                        return
                    }
                    if (error?.description == "net::ERR_NAME_NOT_RESOLVED" && Utils.isNetConnected()) {
                        super.onReceivedError(view, request, error)
                        return
                    }
                    // Every other main-frame error goes here, including one with a null
                    // description.
                    retryLoad(view)
                } else {
                    super.onReceivedError(view, request, error)
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) {
                    // Main-frame status codes of 400 and above are retried; a missing response
                    // counts as 0 and is not retried.
                    if ((errorResponse?.statusCode ?: 0) >= 400) {
                        retryLoad(view)
                    }
                }
            }

            // Any certificate error cancels the request, so the page is not shown over that
            // connection, and no retry is attempted.
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?,
            ) {
                // 证书校验失败时拒绝加载
                handler?.cancel()
            }

            // Returns true when this code handled the URL and false to let the WebView load it
            // itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?,
            ): Boolean {
                request?.url?.toString()?.let { url ->
                    L.d("resultUrlTag", "uri:$url")
                    try {
                        var result = url
                        if (url.startsWith("alipay://")) {
                            result = url.replace("alipay://", "alipays://")
                        }
                        // Payment-app schemes are handed to the system with ACTION_VIEW. If
                        // startActivity throws, for example because no app handles the scheme,
                        // false is returned and the WebView handles the URL.
                        if (result.startsWith("weixin://") || result.startsWith("alipays://")) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val uri = Uri.parse(result)
                            intent.data = uri
                            activity.startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        L.d("resultUrlTag", "e:$e")
                        return false
                    }
                    // Every other URL, including http and https links, loads in this same WebView
                    // rather than an outside browser.
                    view?.loadUrl(url)
                    return true
                }

                // Reached only when the request or its URL is null.
                return false
            }

            @RequiresApi(Build.VERSION_CODES.O)
            override fun onRenderProcessGone(
                view: WebView?, detail: RenderProcessGoneDetail?,
            ): Boolean {
                // Returning true tells the WebView that the app has dealt with the dead renderer,
                // so the system does not kill the app process; the WebView is not recreated here.
                return true
            }
        }
        // Page scripts reach JSResultInterface as window.Android. A new bridge object is added on
        // each init, so its syncDataTime starts at zero again.
        webAppoint.addJavascriptInterface(JSResultInterface(), "Android")
    }

    /**
     * 加载出错时延迟重试，超过次数则回调加载失败
     */
    fun retryLoad(view: WebView?) {
        // Set before the limit check, so the finish callback of the failing load is ignored
        // whether a reload is scheduled or the failure is reported.
        skipNextPageFinish = true
        // With MAX_RETRY_COUNT at 3, the first three errors of one navigation each post a reload
        // 500 ms later, and the fourth calls loadUrlError. Each reload sets reloading, so
        // onPageStarted keeps the count across attempts.
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++
            val loadIndex = pageLoadCount
            // A null view schedules nothing but still uses up one retry.
            if (view != null) {
                view.postDelayed({
                    try {
                        // The reload runs only if the WebView is still the bound one, no other
                        // load has started since the error, the activity is alive and no finish
                        // was counted; otherwise the posted task does nothing.
                        if (view == webAppoint && loadIndex == pageLoadCount && !activity.isFinishing && !isLoadFinished) {
                            reloading = true
                            view.reload()
                        }
                    } catch (e: Exception) {
                        isLoadFail = true
                        webListener.loadUrlError()
                    }
                }, RELOAD_DELAY_MS)
            }
            return
        }
        // Out of retries: mark the failure and leave the rest to the listener.
        isLoadFail = true
        webListener.loadUrlError()
    }

    /**
     * Installs a temporary listener and activity, and saves the previous pair only when the
     * listener actually changes. Only one level is kept: a second call with another listener
     * overwrites the saved pair with the first temporary one.
     */
    fun setDataWebListener(dataListener: ChronicDataWebListener, activity: Activity) {
        if (::webListener.isInitialized && webListener != dataListener) {
            previousWebListener = webListener
            // The saved activity is null when none was set yet; restoring then keeps the current
            // activity.
            previousActivity = if (::activity.isInitialized) this.activity else null
        }
        webListener = dataListener
        this.activity = activity
    }

    fun removeDataWebListener(dataListener: ChronicDataWebListener) {
        // Ignored unless the given listener is the active one, so a screen that was already
        // replaced cannot roll back a newer listener.
        if (!::webListener.isInitialized || webListener != dataListener) {
            return
        }
        // Restores the saved pair if there is one and clears the backup; without a saved pair the
        // current listener stays.
        if (previousWebListener != null) {
            webListener = previousWebListener!!
        }
        if (previousActivity != null) {
            this.activity = previousActivity!!
        }
        previousWebListener = null
        previousActivity = null
    }

    /**
     * Swaps only the activity used for dialogs, intents and UI-thread posting; the listener and
     * the WebView stay the same.
     */
    fun setCountyActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * 更新deviceBack页面的snoAppRender值
     */
    fun myDeviceSnoAppRender() {
        // Render methods post through activity.runOnUiThread because evaluateJavascript must run
        // on the WebView's thread, while bridge methods are called on a background thread.
        if (activity.isFinishing) {
            return
        }
        activity.runOnUiThread {
            // The empty callback discards any value the page function returns.
            webAppoint.evaluateJavascript("javascript:" + "DeviceBackAppRender('$')") {
            }
        }
    }

    fun getDeviceSnoAppRender() {
        if (activity.isFinishing) {
            return
        }
        activity.runOnUiThread {
            // Passes Utils.getAndroidId() as the only argument; requestHealthKitScopes compares
            // the same value with a bean's sno.
            webAppoint.evaluateJavascript("javascript:" + "GetDeviceSnoAppRender('${Utils.getAndroidId()}')") {
            }
        }
    }

    /**
     * Does nothing unless CGMManager reports a sensor in warm-up; then it sends
     * MyCgmManager.sInstance.time to the page. Unlike most render methods, it does not check
     * isFinishing first.
     */
    fun AppRenderPreheating() {
        if (CGMManager.instance().sensorStatus != null) {
            if (CGMManager.instance().sensorStatus?.state == SensorStatus.SENSOR_STATUS_WARMUP) {
                activity.runOnUiThread {
                    webAppoint.evaluateJavascript(
                        "javascript:" + "AppRenderPreheating('${MyCgmManager.sInstance.time}')"
                    ) {
                    }
                }
            }
        }
    }

    fun setReminderSuccessAppRender(list: List<CalendarSuccess>?) {
        // The list is serialized before the empty check, but the string is sent only when the list
        // has items, wrapped in single quotes. A null or empty list calls the page function with
        // no argument.
        val beanBackStr = JsonManagerHelper.helper.beanListToStr(list)
        if (list.isNullOrEmpty()) {
            activity.runOnUiThread {
                webAppoint.evaluateJavascript("javascript:" + "setReminderSuccessAppRender()") {
                }
            }
            return
        } else {
            activity.runOnUiThread {
                webAppoint.evaluateJavascript("javascript:" + "setReminderSuccessAppRender('$beanBackStr')") {
                }
            }
            return
        }
    }

    fun setReminderAppRender() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "setReminderAppRender('$')") {
            }
        }
    }

    //体征
    fun getHealthIsShow() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "getHealthIsShow('$')") {
            }
        }
    }

    /**
     * isAny is sent as a quoted string, so the page receives '1' rather than the number 1.
     */
    fun AuthorizationPopup(isAny: Int) {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript(
                "javascript:" + "closeCalendarAuthorizationPopup('$isAny')"
            ) {
            }
        }
    }

    /**
     * 血压
     */
    fun bldPressureAppRender() {
        // This triggers the page's HealthkitAppRender; the page's BldPressureAppRender is called
        // from appRenderSuccess instead.
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "HealthkitAppRender('$')") {
            }
        }
    }

    fun appRenderSuccess() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "BldPressureAppRender('$')") {
            }
        }
    }

    fun bloodPressureFail() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "AppRenderFail('$')") {
            }
        }
    }

    fun BldPressureUNBindAppRender() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "BldPressureUNBindAppRender('$')") {
            }
        }
    }

    fun bldSugarAppRender() {
        // Logs the calling thread, then the UI thread's name, and prints the value returned by the
        // page function.
        println(Thread.currentThread().name)
        activity.runOnUiThread {
            println(Thread.currentThread().name)
            webAppoint.evaluateJavascript("javascript:" + "BldSugarAppRender('$')") {
                println(it)
            }
        }
    }

    fun bldSugarDeviceBindAppRender() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "BldSugarDeviceBindAppRender('$')") {
            }
        }
    }

    fun BldSugarUNBindAppRender() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "BldSugarUNBindAppRender('$')") {
            }
        }
    }

    fun BloodOxygenAppRender() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "BloodOxygenAppRender('$')") {
            }
        }
    }

    /**
     * Both readings are sent as quoted strings; for example, 97 and 72 become
     * BloodOxygenRealTimeChangeAppRender('97','72').
     */
    fun BloodOxygenRealTimeChangeAppRender(bloodOxygen: Int, heartRate: Int) {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript(
                "javascript:" + "BloodOxygenRealTimeChangeAppRender('$bloodOxygen','$heartRate')"
            ) {
            }
        }
    }

    /**
     * A non-empty time is sent as a quoted argument; a null or empty time calls the function with
     * no argument.
     */
    fun BloodOxygenSleepAppRender(time: String? = null) {
        activity.runOnUiThread {
            if (!time.isNullOrEmpty()) {
                webAppoint.evaluateJavascript("javascript:" + "BloodOxygenSleepAppRender('$time')") {
                }
            } else {
                webAppoint.evaluateJavascript("javascript:" + "BloodOxygenSleepAppRender()") {
                }
            }
        }
    }

    fun BloodOxygenSleepUNBindAppRender() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "BloodOxygenSleepUNBindAppRender('$')") {
            }
        }
    }

    fun BloodOxygenUNBindAppRender() {
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "BloodOxygenUNBindAppRender('$')") {
            }
        }
    }

    /**
     * Works on the WebView passed in rather than webAppoint and does not switch threads, so the
     * caller must already be on the UI thread. A null WebView makes this a no-op. code and time
     * are placed inside single quotes.
     */
    fun switchDataTab(chronicWebView: WebView?, code: String, time: String) {
        chronicWebView?.evaluateJavascript(
            "javascript:" + "window.triggerEvents.switchHealthManagePage('$code','$time')"
        ) {
            println(it)
        }
    }

    /**
     * 刷新助手列表
     */
    fun setAppRefreshView() {
        // Skips the call while the activity is finishing; the home refresh below uses the same
        // guard.
        if (activity == null || activity.isFinishing) {
            return
        }
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "AppRefreshView('$')") {
            }
        }
    }

    /**
     * 刷新首页
     */
    fun setHomeRefreshAppRender() {
        if (activity == null || activity.isFinishing) {
            return
        }
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "HomeRefreshAppRender('$')") {
            }
        }
    }

    /**
     * Sends nothing unless isHaving is true. Otherwise it passes the chronic token and UI language
     * in single quotes, and the serialized user info through JSONObject.quote, which gives an
     * escaped, double-quoted string literal. The page therefore receives the JSON as text, and a
     * null serialization arrives as the text null.
     */
    fun setAppRefreshToken(isHaving: Boolean) {
        if (activity == null || activity.isFinishing || !isHaving) {
            println("========${isHaving}")
            return
        }
        activity.runOnUiThread {
            val userStr = JsonManagerHelper.helper.beanToStr(NewChronicFragment.userInfo)
            // en-US when the English locale is configured, otherwise zh-CN; the bridge's
            // language() uses the same rule.
            val language: String =
                if (LocaleUtils.isEnConfig()) "en-US" else "zh-CN"
            webAppoint.evaluateJavascript(
                "javascript:" + "AppRefreshToken('${PreferenceHelper.chronicToken}','${language}',${JSONObject.quote(userStr.toString())})"
            ) {
            }
        }
    }

    /**
     * type defaults to 2 and is sent as a quoted string; the overload below adds guardianId as a
     * second argument.
     */
    fun AppRefreshRedReminder(type: Int = 2) {
        if (activity.isFinishing) {
            return
        }
        activity.runOnUiThread {
            webAppoint.evaluateJavascript("javascript:" + "AppRefreshRedReminder('$type')") {
            }
        }
    }

    fun AppRefreshRedReminder(type: Int = 2, guardianId: String) {
        if (activity.isFinishing) {
            return
        }
        activity.runOnUiThread {
            webAppoint.evaluateJavascript(
                "javascript:" + "AppRefreshRedReminder('$type','$guardianId')"
            ) {
            }
        }
    }

    /**
     * Offers sharing after an image is saved. A prompt already on screen is left alone, so
     * repeated saves do not stack prompts, and its button shares the image from the call that
     * opened it.
     */
    fun ExpireTool(base64: String) {
        if (activity.isFinishing) {
            return
        }
        if (expireTool == null) {
            expireTool = TowNoTitleTool(activity)
        }
        expireTool?.let {
            if (it.isShowing) {
                return
            }
        }
        expireTool?.show()
        expireTool?.setType(12)
        expireTool?.setTipsContent(activity.getString(R.string.sting_content_sher))
        expireTool?.setBtnClickListener {
            ShareUtils.base64ImageSher(activity, base64)
        }
    }

    inner class JSResultInterface {
        /**
         * Time in milliseconds of the last SyncOtherData call that passed the debounce; 0 until
         * the first one.
         */
        var syncDataTime = 0L

        @JavascriptInterface
        fun isTest(): Boolean {
            return Api.isChronic()
        }

        @JavascriptInterface
        fun language(): String {
            //返回英文设置 en-US
            return if (LocaleUtils.isEnConfig()) {
                "en-US"
            } else {
                "zh-CN"
            }
        }


        /**
         * Gives the stored login token to the page and logs it under eventTokenTag; the result may
         * be null.
         */
        @JavascriptInterface
        fun onToken(): String? {
            L.d("eventTokenTag", "onEventToken:${PreferenceHelper.token}")
            return PreferenceHelper.token
        }

        /**
         * Returns an empty string in every case.
         */
        @JavascriptInterface
        fun patId(): String {
            return ""
        }

        /**
         * Version code as text, so 123 becomes "123".
         */
        @JavascriptInterface
        fun version(): String {
            return Utils.getAppVersionCode().toString() + ""
        }

        /**
         * Expects JSON such as {"isShowNav":true}, and a missing field reads as false. Acts only
         * when the host is MainActivity.
         */
        @JavascriptInterface
        fun HandleAppNav(boolean: String) {
            val jb = JSONObject(boolean)
            val isShowNav = jb.optBoolean("isShowNav")
            if (activity is MainActivity) {
                // Showing the navigation goes through the app coroutine scope, while hiding it
                // goes through runOnUiThread.
                if (isShowNav) {
                    val mainActivity: MainActivity = activity as MainActivity
                    MyApp.context.scope.launch {
                        mainActivity.hiedForChild(isShowNav)
                    }
                } else {
                    val mainActivity: MainActivity = activity as MainActivity
                    mainActivity.runOnUiThread {
                        mainActivity.hiedForChild(isShowNav)
                    }
                }
            }
        }

        @JavascriptInterface
        fun isNew(): Boolean {
            return true
        }

        /**
         * Returns an empty string instead of null when no chronic token is stored.
         */
        @JavascriptInterface
        fun getHealthToken(): String {
            return PreferenceHelper.chronicToken ?: ""
        }

        @JavascriptInterface
        fun getHomeUserInfo(): String {
            return JsonManagerHelper.helper.beanToStr(NewChronicFragment.userInfo) ?: ""
        }

        /**
         * Finishes the host activity rather than going back inside the WebView's history.
         */
        @JavascriptInterface
        fun GoBack() {
            activity.finish()
        }

        /**
         * Expects ChemicalTokenBean JSON with account and userSig, and input that cannot be parsed
         * is ignored. The listener is told not to refresh the page, any Tencent IM session is
         * logged out, and then login runs with the page's credentials. Only a successful login
         * passes the bean and its guardianId to the listener; a failure shows a toast.
         */
        @JavascriptInterface
        fun GoTim(string: String) {
            if (activity == null || activity.isFinishing) {
                return
            }
            val chemicalTokenBean =
                JsonManagerHelper.helper.strToBean(string, ChemicalTokenBean::class.java)
            if (chemicalTokenBean == null) {
                return
            }
            webListener.isRefreshWeb(false)
            V2TIMManager.getInstance().logout(null)
            V2TIMManager.getInstance().login(
                chemicalTokenBean.account,
                chemicalTokenBean.userSig,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        L.d("timLoginTag", "login success:${chemicalTokenBean.account}")
                        webListener.GoTim(chemicalTokenBean, chemicalTokenBean.guardianId)
                    }

                    override fun onError(code: Int, desc: String?) {
                        L.d("timLoginTag", "login error:$code $desc")
                        ToastUtils.showToast(activity.getString(R.string.chronic_login_fail))
                    }
                }
            )
        }

        /**
         * Reads the GroupId extra of the activity that opened the page; empty when absent.
         */
        @JavascriptInterface
        fun getGroupId(): String {
            return activity.intent.getStringExtra("GroupId") ?: ""
        }

        /**
         * Returns HuaWei whenever PermissionUtils flags the device as Huawei, otherwise the raw
         * Build.BRAND.
         */
        @JavascriptInterface // 如果target 大于等于17，则不能缺少这个注解
        fun deviceType(): String {
            if (PermissionUtils.isHuawei) {
                return "HuaWei"
            }
            return Build.BRAND
        }

        /**
         * The argument is JSON with a patId field, not a bare id. That value fills the
         * Api.MY_REPORT_LIST format string, and the URL, with the parameter from
         * Utils.addWebUrlEnParam added, opens in WebNoToolbarDetailActivity.
         */
        @JavascriptInterface
        fun PullPatientReport(patId: String) {
            webListener.isRefreshWeb(false)
            val id = Gson().fromJson(patId, PullPatientReportBean::class.java)
            AnkoInternals.internalStartActivity(
                activity,
                WebNoToolbarDetailActivity::class.java,
                arrayOf("path" to Utils.addWebUrlEnParam(String.format(Api.MY_REPORT_LIST, id.patId)))
            )
        }

        /**
         * Inside WebChronicNoToolbarActivity the listener handles device management itself;
         * anywhere else MyDeviceActivity opens with from set to 1.
         */
        @JavascriptInterface
        fun OpenHealthKit() {
            if (activity is WebChronicNoToolbarActivity) {
                webListener.GoDeviceManager()
                return
            }
            webListener.isRefreshWeb(false)
            AnkoInternals.internalStartActivity(
                activity,
                MyDeviceActivity::class.java,
                arrayOf("from" to 1)
            )
        }

        /**
         * Opens YouZanWebActivity for a result with request code 1200, which the host activity
         * receives in onActivityResult.
         */
        @JavascriptInterface
        fun PullPatientEducation() {
            webListener.isRefreshWeb(false)
            AnkoInternals.internalStartActivityForResult(
                activity,
                YouZanWebActivity::class.java,
                1200,
                arrayOf(
                    "title_str" to activity.getString(R.string.string_youzan_title),
                    "path" to Api.BASE_YOUZAN_WEB_URL
                )
            )
        }

        /**
         * isAny is ignored; the listener decides how to report the preheat status.
         */
        @JavascriptInterface
        fun GetPreheatStatus(isAny: Int) {
            webListener.GetPreheatStatus()
        }

        /**
         * Parses the page's request and then either answers at once or asks for health-data
         * permission; a failed parse calls bldPressureAppRender straight away.
         */
        @JavascriptInterface
        fun SyncOtherData(json: String) {

            // Calls within 2000 ms of the last accepted one that carry a non-empty listHkData are
            // dropped. For example, with syncDataTime at 10000, a call at 11500 is ignored and one
            // at 12001 passes. Calls with empty data always pass and restart the window, and
            // healthKitToBean is updated even for dropped calls.
            val currentTimeMillis = System.currentTimeMillis()
            healthKitToBean = JsonManagerHelper.helper.strToBean(json, ChronicPushBean::class.java)
            if (healthKitToBean == null) {
                webListener.bldPressureAppRender()
                return
            }
            //已经同步了,又点开了蓝牙
            if (syncDataTime + 2000 >= currentTimeMillis && healthKitToBean?.listHkData?.isNotEmpty() == true) {
                return
            }
            println("===========================${currentTimeMillis - syncDataTime}")
            syncDataTime = currentTimeMillis
            // On other devices the permission request needs Api.isOpenHealthKits(), and when that
            // is off the page is answered at once. Huawei devices always go to the permission
            // request, as long as the activity is alive.
            if (!PermissionUtils.isHuawei) {
                if (!Api.isOpenHealthKits()) {
                    webListener.bldPressureAppRender()
                } else {
                    if (activity != null && !activity.isFinishing) {
                        requestHealthKitScopes(healthKitToBean!!)
                    }
                }
            } else {
                if (activity != null && !activity.isFinishing) {
                    requestHealthKitScopes(healthKitToBean!!)
                }
            }
        }

        fun requestHealthKitScopes(data: ChronicPushBean) {
            HealthKitManager.healthKitManager.getAppScopes(activity) {
                if (it) {
                    if (data.sno != Utils.getAndroidId()) {
                        webListener.cgmTools()
                        webListener.bldPressureAppRender()
                    } else {
                        webListener.getLastUpDataTime(data)
                    }
                } else {
                    webListener.bldPressureAppRender()
                    webListener.searchDeletes()
                }
            }
        }

        /**
         * Stores the request for getYuYueToBean and starts the listener's timers; JSON that cannot
         * be parsed is ignored.
         */
        @JavascriptInterface
        @SuppressLint("MissingPermission")
        fun SyncBldPressCGMData(json: String) {
            val bean = JsonManagerHelper.helper.strToBean(json, ChronicPushBean::class.java)
                ?: return
            yuYueToBean = bean
            webListener.startTimers()
        }

        /**
         * Stores the request for getBeiRuiToBean, then on the UI thread checks location services,
         * Bluetooth permissions (request code 1317) and the adapter before calling the listener's
         * startBeiRui. Each failed check ends the flow.
         */
        @JavascriptInterface
        @SuppressLint("MissingPermission")
        fun SyncBloodOxygenCGMData(json: String) {
            val bean = JsonManagerHelper.helper.strToBean(json, ChronicPushBean::class.java)
                ?: return
            beiRuiToBean = bean
            activity.runOnUiThread {
                if (!LocationUtils.isLocServiceEnable(activity)) {
                    ToastUtils.showCenterToast(activity.getString(R.string.please_open_gps))
                    return@runOnUiThread
                }
                if (!PermissionUtils.requestAllPermission(
                        activity, MyConstants.bluetoothPermission(), 1317
                    )
                ) {
                    return@runOnUiThread
                }
                val systemService = activity.getSystemService(Context.BLUETOOTH_SERVICE)
                val bluetoothManager = systemService as BluetoothManager
                if (bluetoothManager.adapter == null) {
                    ToastUtils.showCenterToast(activity.getString(R.string.string_Bluetooth_on_open))
                    webListener.bloodPressureFail()
                    return@runOnUiThread
                }
                //判断蓝牙是否开启
                val adapter = bluetoothManager.adapter
                // A switched-off adapter stops the flow. On Android 12 and newer the listener
                // shows a tip; below that the adapter is enabled directly. Both branches also post
                // bloodPressureFail through the app scope, so on Android 12 and newer the listener
                // receives it twice.
                if (adapter != null && !adapter.isEnabled) {
                    //打开蓝牙权限开启
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        webListener.bloodPressureFail()
                        webListener.showTipsFindTool()
                    } else {
                        bluetoothManager.adapter?.enable()
                    }
                    MyApp.context.scope.launch {
                        webListener.bloodPressureFail()
                    }
                    return@runOnUiThread
                }
                webListener.startBeiRui()
            }
        }

        /**
         * Passes the parsed deletion request to the listener; JSON that cannot be parsed is
         * dropped.
         */
        @JavascriptInterface
        fun DeleteDeviceManager(string: String) {
            val backBloodBean =
                JsonManagerHelper.helper.strToBean(string, DeleteDeviceManagerBean::class.java)
                    ?: return
            webListener.deleteDeviceManager(backBloodBean)
        }

        @JavascriptInterface
        fun GoInfosList() {
            webListener.isRefreshWeb(false)
            webListener.GoInfosList()
        }

        /**
         * 页面渲染完成后调用
         * 返回是否需要渲染首次弹框，是的话返回1，否则返回0，
         * 方法名不能变
         */
        @JavascriptInterface
        fun isFirstRender(): Int {
            // One-shot flag: the first call after chronicFirst was set returns 1 and clears it, so
            // later calls return 0 until the preference is set again.
            if (PreferenceHelper.chronicFirst) {
                PreferenceHelper.chronicFirst = false
                return 1
            } else {
                return 0
            }
        }

        /**
         * 健康管理页面就绪
         */
        @JavascriptInterface
        fun setHealthManageState(string: String) {
            // The argument is ignored; any call marks the page ready.
            readyComplete = true
        }

        /**
         * codevalue,触发来源typeValue功能模块
         */
        @JavascriptInterface
        fun pushToCustomer(type: String) {
            // When Utils.isLogin() returns true, NewLoginActivity opens and no launcher runs.
            // Otherwise the index follows the device type: BloodSugar 0, BloodPressure 1,
            // OxygenSaturationDevice 4 with code BerryPulseOximeterSleep and 3 without it, and 2
            // for any other or unparseable input.
            val backDevice = JsonManagerHelper.helper.strToBean(type, DeviceType::class.java)
            if (Utils.isLogin()) {
                AnkoInternals.internalStartActivity(
                    activity,
                    NewLoginActivity::class.java,
                    emptyArray<Pair<String, Any?>>()
                )
            } else {
                when (backDevice?.type) {
                    "BloodSugar" -> {
                        webListener.chronicLauncher(0)
                    }

                    "BloodPressure" -> {
                        webListener.chronicLauncher(1)
                    }

                    "OxygenSaturationDevice" -> {
                        if (backDevice?.code == "BerryPulseOximeterSleep") {
                            webListener.chronicLauncher(4)
                        } else {
                            webListener.chronicLauncher(3)
                        }
                    }

                    else -> {
                        webListener.chronicLauncher(2)
                    }
                }
            }
        }

        @JavascriptInterface
        fun GetDeviceSno(value: Int) {
            // value is ignored; the listener decides when to call getDeviceSnoAppRender.
            webListener.getDeviceSnoAppRender()
        }

        //保存或分享网页传来的图片
        @JavascriptInterface
        fun GetWebData(string: String) {
            // Expects JSON with base64 image data and a type: 1 saves the image to the album and
            // then offers sharing, 2 shares it directly, and any other type does nothing.
            if (activity == null || activity.isFinishing) {
                return
            }
            // 解析 JSON
            val backDevice = JsonManagerHelper.helper.strToBean(
                string,
                ImageSaveAndSher::class.java
            )
                ?: return

            // A data URL keeps only the part after its first comma, so data:image/png;base64,AAAA
            // becomes AAAA; a data URL without a comma is kept whole.
            backDevice.base64 = backDevice.base64.let { base64Data ->
                if (base64Data.startsWith("data:image")) {
                    // 拆分逗号，取纯 Base64 部分（避免格式不兼容）
                    base64Data.split(",").getOrNull(1) ?: base64Data // 取第二部分，无则保留原数据
                } else {
                    // 已为纯 Base64 数据，直接使用
                    base64Data
                }
            }
            when (backDevice.type) {
                1 -> {
                    //下载到本地
                    val bytes = Base64.decode(backDevice.base64, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ImageSaveUtil.saveBitmapInAlbum(bitmap!!, activity, false)
                    // The prompt is created and shown on the UI thread, since this bridge method
                    // runs on a background thread.
                    activity.runOnUiThread {
                        ExpireTool(backDevice.base64)
                    }
                }

                2 -> {
                    //分享图片
                    ShareUtils.base64ImageSher(
                        activity,
                        backDevice.base64
                    )
                }
            }
        }

        /**
         * Routes the same way as OpenHealthKit.
         */
        @JavascriptInterface
        fun GoDeviceManager() {
            if (activity is WebChronicNoToolbarActivity) {
                webListener.GoDeviceManager()
                return
            }
            webListener.isRefreshWeb(false)
            AnkoInternals.internalStartActivity(
                activity,
                MyDeviceActivity::class.java,
                arrayOf("from" to 1)
            )
        }
    }
}
