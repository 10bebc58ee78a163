/*
 * Shows the "guardian" version of the reading page in a dialog with cancel and confirm texts.
 * Construction inflates the layout, hides the WebView behind a loading layout and loads the URL.
 * When a page finishes, onPageFinished shows it and passes PreferenceHelper.token to its
 * getJsWebview function, but only if the finished URL's scheme, host and port match the loaded
 * one. Cancel dismisses the dialog and destroys the WebView. Confirm only calls the listener given
 * to setBtnClickListener and leaves closing to that listener.
 */
package com.lordator.sino.ui.patient.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils

class ReadingDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var webView: WebView? = null
    private var cancelText: TextView? = null
    private var confirmText: TextView? = null
    private var loadingLayout: RelativeLayout? = null
    /**
     * Null until setBtnClickListener is called, so a confirm click before then does nothing.
     */
    private var btnDLClickListener: BtnDLClickListener? = null
    private var pageUrl: String? = null

    init {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        // Views are taken from the inflated view, so initState can run before setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_reading_web, null)
        webView = view.findViewById(R.id.web_agree)
        cancelText = view.findViewById(R.id.tv_cancel)
        confirmText = view.findViewById(R.id.tv_confirm)
        loadingLayout = view.findViewById(R.id.rl_loading)
        initState()
        super.setContentView(view)
    }

    private fun initClick() {
        cancelText?.singleClick {
            dismiss()
        }
        confirmText?.singleClick {
            // Confirm doesn't dismiss the dialog; the listener must call dismiss() if it should
            // close.
            btnDLClickListener?.confirm()
        }
    }

    private fun initState() {
        // The loading layout shows until onPageFinished hides it and shows the WebView.
        loadingLayout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
        initWebView()
        initClick()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings?.blockNetworkImage = false
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.domStorageEnabled = true
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag","url:$url")
                super.onPageFinished(view, url)
                loadingLayout?.visibility = View.GONE
                webView?.visibility = View.VISIBLE
                // Hand the login token over to the loaded page
                if (isSameOrigin(url, pageUrl)) {
                    // This fires on each finished load, including navigation inside the page. The
                    // token is sent only while the page stays on the loaded origin, and the
                    // script's result is only logged.
                    webView?.evaluateJavascript(
                        "javascript:getJsWebview('" + PreferenceHelper.token + "')"
                    ) { s ->
                        logJsCallback(s)
                    }
                }
            }

            private fun logJsCallback(s: String?) {
                L.d("webTag","s:$s")
            }
        }
        webView?.addJavascriptInterface(JSResultInterface(), "Android")
        // Same template as PrivacyPolicyDialog, here filled with "guardian".
        val html = String.format(Api.MY_READ_CONTENT_VIEWS_URL, "guardian")
        val webUrl = Utils.addWebUrlEnParam(html)
        // On an empty URL nothing loads, the loading layout stays up and pageUrl stays null, so no
        // page gets the token.
        if (webUrl.isNullOrEmpty()) return
        L.d("webTag","webUrl:$webUrl")
        pageUrl = webUrl
        webView?.loadUrl(webUrl)
    }

    private fun isSameOrigin(url: String?, expected: String?): Boolean {
        // A null or empty URL on either side never counts as a match.
        if (url.isNullOrEmpty() || expected.isNullOrEmpty()) return false
        val actual = Uri.parse(url)
        val base = Uri.parse(expected)
        // Ports compare as Uri reports them, -1 when absent, so a URL with an explicit default
        // port and one that omits it differ.
        return actual.scheme != null && actual.scheme.equals(base.scheme, true) &&
                actual.host != null && actual.host.equals(base.host, true) &&
                actual.port == base.port
    }

    override fun dismiss() {
        // After the WebView is destroyed this instance can't show the page again; create a new
        // dialog instead.
        super.dismiss()
        webView?.destroy()
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setBtnClickListener(btnDLClickListener: BtnDLClickListener) {
        this.btnDLClickListener = btnDLClickListener
    }

    /**
     * Called when the confirm text is clicked.
     */
    interface BtnDLClickListener {
        fun confirm()
    }
}
