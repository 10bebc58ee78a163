/*
 * Drives one shared WebView for the AI leave-message page. init sets up the view, its navigation
 * and error handling, and registers AiJSResultInterface as callbackAiEvent so page scripts can
 * call back into the app. Page events arrive as JSON strings, are parsed into beans on the UI
 * thread and passed to the AiInterface listener. getInitialState and onMounted send the page the
 * token, language, patient, doctor and message-board ids held in this singleton. The patient sent
 * is patientId when set, otherwise the selected entry of MainActivity.patientList.
 */
package com.lordator.sino.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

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
import com.lordator.sino.ui.ai.activity.DoctorMessageBoardActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils
import java.util.concurrent.FutureTask

class AiLeaveWebViewManager {

    companion object {
        /**
         * Built on the first read of aiManager; SYNCHRONIZED means concurrent first reads from the
         * UI thread and the JavaScript bridge still create only one instance.
         */
        private val aiManagerLazy: Lazy<AiLeaveWebViewManager> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AiLeaveWebViewManager() }

        val aiManager: AiLeaveWebViewManager
            get() {
                return aiManagerLazy.value
            }
    }

    /**
     * Receives every parsed page event; while it is null, events are parsed and then dropped.
     */
    var mAiInterface: AiInterface? = null

    /**
     * Both are set in init; reading either before init throws
     * UninitializedPropertyAccessException, including from a page callback.
     */
    lateinit var activity: Activity
    lateinit var webAppoint: WebView

    var sessionId: String = ""
    /**
     * Keyed by the patient id resolved in setChatState (empty string when none), holding the
     * latest session id the page reported for that patient.
     */
    var sessionIdMap = mutableMapOf<String, String>()
    var messageBoardId: String? = null
    var patientId: String? = ""

    /**
     * Becomes true the first time onPageFinished sees progress 100; nothing in this class sets it
     * back to false.
     */
    var isWebLoadFinish: Boolean = false

    /**
     * ai问诊,页面是否挂载完成
     */
    var isOnMounted = false

    /**
     * Passed unchanged to the page by getInitialState.
     */
    var doctorId: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun init(activity: Activity, web: WebView) {
        this.activity = activity
        webAppoint = web
        webAppoint.settings.javaScriptEnabled = true
        webAppoint.settings.useWideViewPort = true
        webAppoint.settings.mediaPlaybackRequiresUserGesture = false
        // No cache, so every load fetches the page from the network again.
        webAppoint.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webAppoint.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webAppoint.settings.javaScriptCanOpenWindowsAutomatically = true
        webAppoint.settings.domStorageEnabled = true
        webAppoint.settings.databaseEnabled = true
        webAppoint.settings.allowFileAccess = false
        webAppoint.settings.allowFileAccessFromFileURLs = false
        webAppoint.settings.allowUniversalAccessFromFileURLs = false
        webAppoint.settings.pluginState = WebSettings.PluginState.ON

        webAppoint.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 其他设置
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are accepted for this view only.
        cookieManager.setAcceptThirdPartyCookies(webAppoint, true)

        webAppoint.settings.allowUniversalAccessFromFileURLs = false
        // Returning here keeps the settings above but installs no client and no JavaScript bridge,
        // so the page cannot call callbackAiEvent.
        if (activity.isFinishing) return
        // Remote debugging follows the app's debuggable flag: on for debuggable builds, off
        // otherwise.
        WebView.setWebContentsDebuggingEnabled((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webAppoint.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun onRenderProcessGone(
                view: WebView,
                detail: RenderProcessGoneDetail
            ): Boolean {
                // Returning true tells WebView the renderer crash is handled, so the app process
                // keeps running; nothing here reloads, destroys or replaces the view.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // onPageFinished can fire before progress reaches 100; partial progress goes to
                // the listener and re-arms the flag so the next full load is reported.
                if (view.progress < 100) {
                    mAiInterface?.onPageFinished(progress = view.progress)
                    pageFinishedFlag = false
                }
                if (view.progress == 100) {
                    // Skips repeated finishes at 100. For example, calls at 60, 100, 100 report 60
                    // and then 100 once; a later 80 followed by 100 reports both again.
                    if (pageFinishedFlag) return
                    isWebLoadFinish = true
                    pageFinishedFlag = true
                    mAiInterface?.onPageFinished(progress = 100)
                    println("=========" + view.progress)
                }
                println()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any certificate error aborts the load rather than proceeding.
                handler?.cancel()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only these cases reach the default handling. Every other error, including
                // disconnected or unresolved-name errors while Utils.isNetConnected() is false,
                // gets no handling here.
                when {
                    error?.description == "net::ERR_FAILED" -> {
                        super.onReceivedError(view, request, error)
                    }

                    ((error?.description == "net::ERR_INTERNET_DISCONNECTED") && Utils.isNetConnected()) -> {
                        super.onReceivedError(view, request, error)
                    }

                    ((error?.description == "net::ERR_NAME_NOT_RESOLVED") && Utils.isNetConnected()) -> {
                        super.onReceivedError(view, request, error)
                    }

                    error?.description == "net::ERR_BLOCKED_BY_RESPONSE" -> {
                        super.onReceivedError(view, request, error)
                    }
                }
            }

            private var pageFinishedFlag = false

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri: Uri? = request?.url
                uri?.let {
                    var resultUrl = it.toString() ?: return false
                    L.d("resultUrlTag", "uri:" + resultUrl)
                    try {
                        // The alipay scheme is rewritten to alipays, so both forms launch the same
                        // way below.
                        if (resultUrl.startsWith("alipay://")) {
                            resultUrl = resultUrl.replace("alipay://", "alipays://")
                        }

                        // These schemes are not loaded in the WebView but handed to whatever app
                        // handles ACTION_VIEW; if none does, startActivity throws and the catch
                        // returns false.
                        if (resultUrl.startsWith("weixin://") || resultUrl.startsWith("alipays://")) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val uri = Uri.parse(resultUrl)
                            intent.setData(uri)
                            activity.startActivity(intent)
                            return true
                        }
                        // Without the view, its current host cannot be compared, so the navigation
                        // is simply blocked.
                        if (view == null) return true
                    } catch (e: Exception) {
                        L.d("resultUrlTag", "e:" + e)
                        return false
                    }
                    // A link whose host differs from the current page's host opens outside the
                    // app, and runCatching drops the failure when no app can show it. If the view
                    // has no url yet, currentHost is null and every link stays inside.
                    val currentHost = view.url?.let { Uri.parse(it).host }
                    if (currentHost != null && Uri.parse(resultUrl).host != currentHost) {
                        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resultUrl))) }
                        return true
                    }
                    // Same-host links are loaded in this view; returning true stops WebView from
                    // also loading them itself.
                    view.loadUrl(resultUrl)
                    return true
                }
                return false
            }
        }
        // Page scripts reach the inner class below as window.callbackAiEvent.
        webAppoint.addJavascriptInterface(AiJSResultInterface(), "callbackAiEvent")
    }

    inner class AiJSResultInterface {
        @JavascriptInterface
        fun getInitialState(): String? {
            // The token and patient go only to a page on the host of the page this view loads (its url is read on the UI thread).
            val pageHost = Uri.parse(FutureTask { webAppoint.url }.also { activity.runOnUiThread(it) }.get() ?: return null).host
            // The FutureTask runs on the UI thread while get() blocks this bridge thread. A null
            // url, a missing host, or a host that differs from Api.BASE_AI_LEAVE's host (ignoring
            // case) gives the page null and none of the fields below.
            if (pageHost == null || !pageHost.equals(Uri.parse(Api.BASE_AI_LEAVE).host, true)) return null
            // An empty or null patientId falls back to the selected patient's pId, and then to an
            // empty string when no patient is selected.
            val patientInfo = if (patientId.isNullOrEmpty()) {
                MainActivity.patientList?.firstOrNull { it.isSelect }?.pId ?: ""
            } else {
                patientId
            }
            val map: MutableMap<String, Any?> = mutableMapOf()
            map["token"] = MainActivity.aiToken
            map["version"] = "411"
            map["onTypeResult"] = "Android"
            // Language code: 1 when LocaleUtils reports an English setting, 2 otherwise.
            map["language"] = if (LocaleUtils.isEnConfig()) "1" else "2"
            map["patientId"] = patientInfo
            map["doctorId"] = doctorId
            map["messageBoardId"] = messageBoardId
            // The JSON text is returned synchronously to the calling script.
            return JsonManagerHelper.getHelper().beanToStr(map)
        }

        @JavascriptInterface
        fun executeShortcuts(string: String) {
            // Parsing and the listener call both run on the UI thread. When strToBean returns
            // null, the event is dropped; the handlers below follow the same pattern.
            activity.runOnUiThread {
                val bean = JsonManagerHelper.getHelper()
                    .strToBean(string, ExecuteShortcutsBean::class.java)
                bean?.let {
                    mAiInterface?.executeShortcuts(it)
                }
            }
        }

        @JavascriptInterface
        fun triggerCardAction(string: String) {
            activity.runOnUiThread {
                val bean = JsonManagerHelper.getHelper()
                    .strToBean(string, TriggerCardActionBean::class.java)
                bean?.let {
                    mAiInterface?.triggerCardAction(it)
                }
            }
        }

        @JavascriptInterface
        fun jumpAddress(string: String) {
            activity.runOnUiThread {
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiJumpAddressBean::class.java)
                bean?.let {
                    mAiInterface?.jumpAddress(it)
                }
            }
        }

        @JavascriptInterface
        fun jumpBaseImg(string: String) {
            activity.runOnUiThread {
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiFileBean::class.java)
                bean?.let {
                    mAiInterface?.jumpBaseImg(it)
                }
            }
        }

        @JavascriptInterface
        fun jumpTel(string: String) {
            activity.runOnUiThread {
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, JumpTelBean::class.java)
                bean?.let {
                    // Only the tel field is passed to the listener, not the whole bean.
                    mAiInterface?.jumpTel(it.tel)
                }
            }
        }

        @JavascriptInterface
        fun jumpWxVideo(string: String) {
            activity.runOnUiThread {
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, JumpWxVideoBean::class.java)
                bean?.let {
                    mAiInterface?.jumpWxVideo(it)
                }
            }
        }

        @JavascriptInterface
        fun filePreview(string: String) {
            activity.runOnUiThread {
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiFileBean::class.java)
                bean?.let {
                    mAiInterface?.filePreview(it)
                }
            }
        }

        @JavascriptInterface
        fun feedback(string: String) {
            activity.runOnUiThread {
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiFeedBackH5Bean::class.java)
                bean?.let {
                    mAiInterface?.feedback(it)
                }
            }
        }

        @JavascriptInterface
        fun pickCardFile(string: String) {
            activity.runOnUiThread {
                // Uses the same payload type as feedback.
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, AiFeedBackH5Bean::class.java)
                bean?.let {
                    mAiInterface?.pickCardFile(it)
                }
            }
        }

        @JavascriptInterface
        fun setChatState(string: String) {
            activity.runOnUiThread {
                val bean =
                    JsonManagerHelper.getHelper().strToBean(string, ChatStateBean::class.java)
                bean?.let {
                    val patientInfo = if (patientId.isNullOrEmpty()) {
                        MainActivity.patientList?.firstOrNull { it.isSelect }?.pId ?: ""
                    } else {
                        patientId
                    }
                    // The session id is stored under the resolved patient and also as the current
                    // sessionId, so switching patients keeps each patient's last session; a null
                    // session id is stored as empty.
                    sessionIdMap[patientInfo ?: ""] = it.sessionId ?: ""
                    sessionId = it.sessionId ?: ""
                    mAiInterface?.setChatState(it)
                }
            }
        }

        @JavascriptInterface
        fun onMounted() {
            // Set on the bridge thread right away, before the UI-thread work below runs.
            isOnMounted = true
            val patientInfo = if (patientId.isNullOrEmpty()) {
                MainActivity.patientList?.firstOrNull { it.isSelect }?.pId ?: ""
            } else {
                patientId
            }
            activity.runOnUiThread {
                val bean = AiUpDateBean(
                    patientId = patientInfo,
                    messageBoardId = aiManager.messageBoardId
                )
                // Removes every two-character backslash-n sequence from the JSON text before it is
                // placed between single quotes in the script below.
                val pack = JsonManagerHelper.getHelper().beanToStrStringWriter(bean)
                    ?.replace("\\n", "")
                // Targets DoctorMessageBoardActivity.leaveWebView rather than webAppoint; the !!
                // throws if that view is null when the page mounts, and the script's result is
                // ignored.
                DoctorMessageBoardActivity.leaveWebView!!.evaluateJavascript(
                    "javascript:window.triggerAiEvent.updateInitialState('" + pack + "')"
                ) { }
            }
        }
    }

    /**
     * Equivalent to assigning mAiInterface directly; a new listener receives every page event from
     * then on.
     */
    fun setAiInterface(mInterface: AiInterface) {
        mAiInterface = mInterface
    }
}
