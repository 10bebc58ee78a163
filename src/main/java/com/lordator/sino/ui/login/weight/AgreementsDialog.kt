/*
 * Shows a web page of agreement text inside a dialog, with an agree button that closes it. The
 * constructor builds everything: it inflates the layout and keeps the web view, agree text and
 * loading layout. It then shows the loading layout in place of the web view, configures the web
 * view, starts loading and attaches the click listener. When the page finishes loading, the web
 * view replaces the loading layout, and dismissing the dialog destroys the web view.
 */
package com.lordator.sino.ui.login.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.utils.L
import com.lordator.sino.utils.PermissionUtils

class AgreementsDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    @JvmField
    var agreementWebView: WebView? = null
    @JvmField
    var agreeText: TextView? = null
    @JvmField
    var loadingLayout: RelativeLayout? = null

    init {
        initView()
    }

    @SuppressLint("InflateParams")
    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_agreements_web, null)
        agreementWebView = view.findViewById(R.id.web_agree)
        agreeText = view.findViewById(R.id.tv_agree)
        loadingLayout = view.findViewById(R.id.rl_loading)
        // initData must follow the findViewById calls, since every step it runs works on these
        // fields.
        initData()
        super.setContentView(view)
    }

    fun initData() {
        loadingLayout?.visibility = View.VISIBLE
        agreementWebView?.visibility = View.GONE
        setupWebView()
        initClick()
    }

    fun initClick() {
        agreeText?.setOnClickListener(
            AgreementsDialogClickListener(
                target = agreeText!!,
                400L,
                this
            )
        )
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        val webSettings: WebSettings? = agreementWebView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings?.blockNetworkImage = false
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.domStorageEnabled = true
        agreementWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag","url:$url")
                super.onPageFinished(view, url)
                loadingLayout?.visibility = View.GONE
                agreementWebView?.visibility = View.VISIBLE
            }
        }
        val webUrl = PermissionUtils.getPhonePrivacyTypeUrl()
        // Added before loadUrl so that page scripts can reach the JSResultInterface object as
        // window.Android from the first load.
        agreementWebView?.addJavascriptInterface(JSResultInterface(), "Android")
        // With no URL nothing is loaded, so the loading layout stays on screen and the web view
        // stays hidden.
        if (webUrl.isNullOrEmpty()) {
            return
        }
        L.d("webTag","webUrl:$webUrl")
        agreementWebView?.loadUrl(webUrl)
    }

    override fun dismiss() {
        super.dismiss()
        // Destroyed after super.dismiss(). The views are built only in the constructor, so this
        // instance cannot load the page again.
        agreementWebView?.destroy()
    }

}
