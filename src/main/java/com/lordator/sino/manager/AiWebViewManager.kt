/*
 * Drives one shared WebView that shows an AI chat page and links it with native code. init applies
 * the WebView settings, installs a WebViewClient that tracks load progress and errors and routes
 * links, and then exposes AiJSResultInterface to page scripts as "callbackAiEvent". Page scripts
 * call the bridge methods on a WebView thread rather than the UI thread. Most of those methods
 * parse their JSON argument and then move to the UI thread before passing the result to the
 * registered AiInterface. The callbacks also write the public flags and session fields, which
 * callers read through the shared instance.
 */
package com.lordator.sino.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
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

import com.lordator.sino.api.Api
import com.lordator.sino.bean.AiFeedBackH5Bean
import com.lordator.sino.bean.AiFileBean
import com.lordator.sino.bean.AiJumpAddressBean
import com.lordator.sino.bean.AiUpDateBean
import com.lordator.sino.bean.ChatStateBean
import com.lordator.sino.bean.ExecuteShortcutsBean
import com.lordator.sino.bean.JumpTelBean
import com.lordator.sino.bean.JumpWxVideoBean
import com.lordator.sino.bean.TriggerCardActionBean
import com.lordator.sino.listener.AiInterface
import com.lordator.sino.ui.ai.AiUtils
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils
import java.util.concurrent.FutureTask

/**
 * Usually reached through getAiManager, so that callers share the page, its bridge and the flags
 * below; the constructor itself is still public.
 */
class AiWebViewManager {
    /**
     * Receives page events. It is null until setAiInterface runs, and each forward uses ?., so
     * events that arrive while it is unset are dropped.
     */
    var mAiInterface: AiInterface? = null
    lateinit var webAppoint: WebView
    lateinit var activity: Activity
    /**
     * Set to true when the page calls onMounted through the bridge; nothing in this class resets
     * it.
     */
    var isOnMounted = false
    /**
     * Set to true by the legacy error callback, or by a main-frame error that the newer callback
     * does not pass to default handling; nothing in this class clears it.
     */
    var isLoadFail = false
    /**
     * Set to true the first time onPageFinished reports progress 100, and it stays true after
     * that.
     */
    var isWebLoadFinish = false
    /**
     * Holds the last session id sent through setChatState, or an empty string when the page sent
     * none.
     */
    var sessionId = ""
    /**
     * Maps the selected patient's pId to that patient's latest session id. The LinkedHashMap keeps
     * insertion order, and a later id for the same pId replaces the earlier one.
     */
    var sessionIdMap: MutableMap<String, String> = LinkedHashMap()

    companion object {
        fun getAiManager() = instance.value

        // SYNCHRONIZED lazy builds the instance at most once, even when several threads call
        // getAiManager at the same moment.
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance(): AiWebViewManager {
            return AiWebViewManager()
        }
    }

    fun setAiInterface(mInterface : AiInterface) {
        this.mAiInterface = mInterface
    }

    /**
     * Must run before the page is loaded or the bridge is used, because it sets the lateinit
     * activity and webAppoint. If the activity is already finishing, it returns after the settings
     * and cookie calls, so no client and no bridge get installed. Remote debugging of web contents
     * is enabled only for debuggable builds.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun init(activity: Activity, web: WebView) {
        this.activity = activity
        this.webAppoint = web
        val settings = this.webAppoint.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.pluginState = WebSettings.PluginState.ON
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Accepts third-party cookies for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webAppoint, true)
        settings.allowUniversalAccessFromFileURLs = false
        if (activity.isFinishing) return
        WebView.setWebContentsDebuggingEnabled((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        this.webAppoint.webViewClient = object : WebViewClient() {

            // Prevents the 100 from being forwarded twice. After one 100, later 100s are ignored
            // until a report below 100 re-arms it.
            private var loadCompleted = false

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            // Example: reports of 80, 100, 100 forward 80 and a single 100. A later 90 is
            // forwarded and re-arms the guard, so the next 100 is forwarded again.
            override fun onPageFinished(view: WebView, url: String) {
                if (view.progress < 100) {
                    mAiInterface?.onPageFinished(view.progress)
                    loadCompleted = false
                }
                if (view.progress == 100) {
                    if (loadCompleted) return
                    isWebLoadFinish = true
                    loadCompleted = true
                    mAiInterface?.onPageFinished(100)
                    println("=========" + view.progress)
                }
                println()
            }

            // The legacy error callback treats every error it receives as a load failure, without
            // the filtering done in the newer overload below.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isLoadFail = true
                mAiInterface?.loadUrlError()
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // Any certificate error cancels the request instead of continuing with it.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url?.toString() ?: return false
                L.d("resultUrlTag", "uri:${uri}")
                var mUrl = uri
                try {
                    if (mUrl.startsWith("alipay://")) {
                        mUrl = mUrl.replace("alipay://",  "alipays://")
                    }
                    val isWeChat = mUrl.startsWith("weixin://")
                    val isAlipay = mUrl.startsWith("alipays://")
                    if (isWeChat || isAlipay) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val uris: Uri = Uri.parse(mUrl)
                        intent.data = uris
                        activity.startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    L.d("resultUrlTag", "e:${e}")
                    return false
                }
                // Host of the page currently shown. It is null before any page has loaded, and
                // then every link loads in this view.
                val currentHost = view?.url?.let { Uri.parse(it).host }
                if (currentHost != null && Uri.parse(mUrl).host != currentHost) {
                    runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mUrl))) }
                    return true
                }
                view?.loadUrl(mUrl)
                return true
            }

            // Only main-frame errors can mark a failure. Descriptions are compared as exact
            // strings. A disconnected error or a name-resolution error is passed to default
            // handling only while Utils.isNetConnected reports a connection. Example:
            // ERR_INTERNET_DISCONNECTED with the network off sets isLoadFail and calls
            // loadUrlError.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // 以下错误交给默认处理，其余错误视为加载失败
                if (request?.isForMainFrame == false) {
                    super.onReceivedError(view, request, error)
                    return
                }
                if (error?.description == ("net::ERR_FAILED")) {
                    super.onReceivedError(view, request, error)
                    return
                }
                if (error?.description == ("net::ERR_INTERNET_DISCONNECTED")) {
                    if (Utils.isNetConnected()) {
                        super.onReceivedError(view, request, error)
                        return
                    }
                }
                if (error?.description == ("net::ERR_NAME_NOT_RESOLVED")) {
                    if (Utils.isNetConnected()) {
                        super.onReceivedError(view, request, error)
                        return
                    }
                }
                if (error?.description == ("net::ERR_BLOCKED_BY_RESPONSE")) {
                    super.onReceivedError(view, request, error)
                    return
                }
                if (error?.description == ("net::ERR_SSL_VERSION_OR_CIPHER_MISMATCH")) {
                    super.onReceivedError(view, request, error)
                    return
                }
                if (error?.description == ("net::ERR_CONNECTION_ABORTED")) {
                    super.onReceivedError(view, request, error)
                    return
                }
                isLoadFail = true
                mAiInterface?.loadUrlError()
            }

            // The annotation limits this override to API 26 and above, where the callback exists.
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                // WebView所在的渲染进程崩溃，返回true（即使WebView崩溃，它所在的应用程序不会崩溃）
                return true
            }
        }
        // Registered objects become visible to pages loaded after this call, so the page has to be
        // loaded after init.
        this.webAppoint.addJavascriptInterface(AiJSResultInterface(), "callbackAiEvent")
    }

    /**
     * The bridge methods run on a WebView thread, so each handler that reaches the listener posts
     * its work with runOnUiThread. When strToBean yields null, the handler returns and the event
     * is dropped.
     */
    inner class AiJSResultInterface {

        /**
         * Runs a FutureTask on the UI thread to read the current URL, and get() blocks the calling
         * script thread until it finishes. Returns null when no URL is loaded or when the host
         * differs. Otherwise it returns JSON with the token, a fixed version, the platform, a
         * language of "1" for an English locale or "2" otherwise, and the patientId.
         */
        @JavascriptInterface
        fun getInitialState() : String?{
            // The token and patient go only to a page on the host of the page this view loads (its url is read on the UI thread).
            val pageHost = Uri.parse(FutureTask { webAppoint.url }.also { activity.runOnUiThread(it) }.get() ?: return null).host
            // Hosts are compared without regard to case, so "Host.A" matches "host.a".
            if (pageHost == null || !pageHost.equals(Uri.parse(Api.AI_YY_LOAD_URL).host, true)) return null
            val stateBean = mutableMapOf<String, Any?>().apply {
                this["token"] = MainActivity.aiToken
                this["version"] = "411"
                this["onTypeResult"] = "Android"
                this["language"] = if (LocaleUtils.isEnConfig()) {
                    "1"
                } else {
                    "2"
                }
                this["patientId"] = MainActivity.patientId
            }

            return JsonManagerHelper.getHelper().beanToStr(stateBean)
        }

        /**
         * Takes the same bean type as feedback and forwards it to the listener's pickCardFile.
         */
        @JavascriptInterface
        fun pickCardFile(string: String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiFeedBackH5Bean::class.java)  ?: return@runOnUiThread
                mAiInterface?.pickCardFile(bean)
            }
        }

        /**
         * Sets the flag right away on the script thread. If a patient is selected, the UI thread
         * then sends that patient's pId back to the page through AiUtils.upDataPatient. With no
         * patient list, or no selected patient, nothing is sent.
         */
        @JavascriptInterface
        fun onMounted(){
            isOnMounted = true
            if(!MainActivity.patientList.isNullOrEmpty()) {
                val temp =
                    MainActivity.patientList?.firstOrNull { it.isSelect }
                temp?.let {
                    activity.runOnUiThread{
                        AiUtils.upDataPatient(AiUpDateBean(patientId = it.pId))
                    }
                }
            }
        }

        /**
         * Passes the parsed feedback bean to the listener on the UI thread.
         */
        @JavascriptInterface
        fun feedback(string: String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiFeedBackH5Bean::class.java)  ?: return@runOnUiThread
                mAiInterface?.feedback(bean)
            }
        }

        /**
         * Parses the argument as an AiFileBean, the same type jumpBaseImg uses.
         */
        @JavascriptInterface
        fun filePreview(string: String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiFileBean::class.java)  ?: return@runOnUiThread
                mAiInterface?.filePreview(bean)
            }
        }

        /**
         * Passes the parsed address bean on unchanged.
         */
        @JavascriptInterface
        fun jumpAddress(string: String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiJumpAddressBean::class.java)  ?: return@runOnUiThread
                mAiInterface?.jumpAddress(bean)
            }
        }

        /**
         * Only the tel field reaches the listener, not the whole bean.
         */
        @JavascriptInterface
        fun jumpTel(string: String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, JumpTelBean::class.java)  ?: return@runOnUiThread
                mAiInterface?.jumpTel(bean.tel)
            }
        }

        @JavascriptInterface
        fun executeShortcuts(string: String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, ExecuteShortcutsBean::class.java)  ?: return@runOnUiThread
                mAiInterface?.executeShortcuts(bean)
            }
        }

        /**
         * Passes the parsed video bean on unchanged.
         */
        @JavascriptInterface
        fun jumpWxVideo(string: String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, JumpWxVideoBean::class.java)  ?: return@runOnUiThread
                mAiInterface?.jumpWxVideo(bean)
            }
        }

        /**
         * Uses the same AiFileBean parsing as filePreview, but calls the listener's jumpBaseImg.
         */
        @JavascriptInterface
        fun jumpBaseImg(string : String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiFileBean::class.java)  ?: return@runOnUiThread
                mAiInterface?.jumpBaseImg(bean)
            }
        }

        /**
         * Updates the map and sessionId before forwarding, so the listener already sees the new
         * value. Example: with patient p1 selected and sessionId "s9", the map gets p1 mapped to
         * "s9" and sessionId becomes "s9". A null sessionId is stored as an empty string.
         */
        @JavascriptInterface
        fun setChatState(string: String){
            activity.runOnUiThread{
                val bean = JsonManagerHelper.getHelper().strToBean(string, ChatStateBean::class.java)  ?: return@runOnUiThread
                val patientInfo = MainActivity.patientList?.firstOrNull { it.isSelect }
                sessionIdMap[patientInfo?.pId ?: ""] = bean.sessionId ?: ""
                sessionId = bean.sessionId?:""
                mAiInterface?.setChatState(bean)
            }
        }

        /**
         * Passes the parsed card action on unchanged.
         */
        @JavascriptInterface
        fun triggerCardAction(string: String){
            activity.runOnUiThread{
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, TriggerCardActionBean::class.java)  ?: return@runOnUiThread
                mAiInterface?.triggerCardAction(bean)
            }
        }

    }
}
