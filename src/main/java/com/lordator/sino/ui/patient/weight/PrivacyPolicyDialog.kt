/*
 * Shows a web page inside a dialog. The constructor inflates the layout, hides the WebView behind
 * a loading layout and starts loading a URL built from Api.MY_READ_CONTENT_VIEWS_URL with "user".
 * When a page finishes loading, the client shows the WebView in place of the loading layout. If
 * the finished URL has the same scheme, host and port as the loaded one, it also passes
 * PreferenceHelper.token to the page's getJsWebview function. The agree text only dismisses the
 * dialog, and dismissing also destroys the WebView.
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

class PrivacyPolicyDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var webView: WebView? = null
    private var agreeText: TextView? = null
    private var loadingLayout: RelativeLayout? = null
    /**
     * This is set only after a non-empty URL is built and stays null otherwise, so in that case no
     * page is ever given the token.
     */
    private var pageUrl: String? = null

    init {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_privacy_web, null)
        webView = view.findViewById(R.id.web_agree)
        agreeText = view.findViewById(R.id.tv_agree)
        loadingLayout = view.findViewById(R.id.rl_loading)
        // initState runs before setContentView, but it only uses views taken from the inflated
        // view, so the order doesn't affect those lookups.
        initState()
        super.setContentView(view)
    }

    private fun initClick() {
        agreeText?.singleClick {
            dismiss()
        }
    }

    private fun initState() {
        // The WebView stays hidden until onPageFinished reverses these two visibilities.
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
                    // This runs after every finished load, including later navigation inside the
                    // page. The token goes only to pages on the loaded origin, and the script's
                    // return value is just logged.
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
        // Fills the URL template's placeholder with "user"; ReadingDialog fills the same template
        // with "guardian".
        val html = String.format(Api.MY_READ_CONTENT_VIEWS_URL, "user")
        val webUrl = Utils.addWebUrlEnParam(html)
        // With no URL nothing loads, the loading layout stays visible and pageUrl stays null.
        if (webUrl.isNullOrEmpty()) return
        L.d("webTag","webUrl:$webUrl")
        pageUrl = webUrl
        webView?.loadUrl(webUrl)
    }

    private fun isSameOrigin(url: String?, expected: String?): Boolean {
        if (url.isNullOrEmpty() || expected.isNullOrEmpty()) return false
        val actual = Uri.parse(url)
        val base = Uri.parse(expected)
        // Scheme and host compare ignoring case. Uri gives -1 for a missing port, so a URL without
        // a port and one with an explicit :443 don't match.
        return actual.scheme != null && actual.scheme.equals(base.scheme, true) &&
                actual.host != null && actual.host.equals(base.host, true) &&
                actual.port == base.port
    }

    override fun dismiss() {
        // The WebView is destroyed after the dialog closes, so this instance can't load the page
        // again and a new dialog is needed to show it.
        super.dismiss()
        webView?.destroy()
    }
}
