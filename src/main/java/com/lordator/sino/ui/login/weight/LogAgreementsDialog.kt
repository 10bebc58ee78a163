/*
 * Shows agreement text in a web view with agree and decline buttons, sized to 60% of the screen
 * height. Views are looked up in onCreate, which runs on the first show(), so the fields stay null
 * until then. initView then shows the loading layout, configures and loads the web view, and
 * attaches both click listeners. The buttons only report to callbacks: agree calls
 * agreementClickListener.confirm(true) and decline calls dialogClickListener, and the dialog does
 * not close itself on either.
 */
package com.lordator.sino.ui.login.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.utils.L
import com.lordator.sino.utils.PermissionUtils

class LogAgreementsDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    @JvmField
    var webView: WebView? = null
    @JvmField
    var agreeText: TextView? = null
    @JvmField
    var disagreeText: TextView? = null
    @JvmField
    var loadingLayout: RelativeLayout? = null
    @JvmField
    var agreementClickListener: AgreementClickListener? = null
    interface AgreementClickListener {
        fun confirm(confirm: Boolean)
    }

    @JvmField
    var dialogClickListener: (() -> Unit)? = null
    fun initClick() {
        agreeText?.setOnClickListener(
            AgreeClickListener(
                target = agreeText!!,
                400L,
                this
            )
        )
        disagreeText?.setOnClickListener(
            DisagreeClickListener(
                target = disagreeText!!,
                400L,
                this
            )
        )
    }

    fun initView() {
        loadingLayout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
        setupWebView()
        initClick()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        val webSettings: WebSettings? = webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings?.blockNetworkImage = false
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.domStorageEnabled = true
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:$url")
                super.onPageFinished(view, url)
                loadingLayout?.visibility = View.GONE
                webView?.visibility = View.VISIBLE
            }
        }
        //协议url
        val isCn = PermissionUtils.getPhonePrivacyTypeUrl()
        //加载协议页面
        webView?.loadUrl(isCn)
    }

    override fun dismiss() {
        super.dismiss()
        // onCreate does not run again on a later show(), so the destroyed web view would not be
        // replaced.
        webView?.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_agreements_web_new)
        webView = findViewById(R.id.web_agree)
        agreeText = findViewById(R.id.tv_agree)
        disagreeText = findViewById(R.id.tv_agree_no)
        loadingLayout = findViewById(R.id.rl_loading)
        initView()
    }

    /**
     * Callbacks are read at click time, so they can be set before or after show().
     */
    fun setAgreementClickListener(agreementClickListener: AgreementClickListener) {
        this.agreementClickListener = agreementClickListener
    }

    fun setDialogListener(clickListener: (() -> Unit)?) {
        dialogClickListener = clickListener
    }

    override fun show() {
        super.show()
        // super.show() runs first because on the first call it triggers onCreate, which sets the
        // layout. The window is then centered at full width and 60% of the screen height; for
        // example, a screen 2400 px tall gives a window 1440 px tall.
        val m = context.resources.displayMetrics
        val wm: WindowManager.LayoutParams? = window?.attributes
        wm?.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = (m.heightPixels * 0.6).toInt()
        }
        // Clearing the decor view's padding lets the content reach the window edges at full width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = wm
    }
}
