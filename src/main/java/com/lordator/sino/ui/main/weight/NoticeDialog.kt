/*
 * Shows a notice page in a WebView inside a dialog, with a loading layout covering it until the
 * page finishes. Construction inflates the layout, hides the WebView behind the loader, configures
 * it and starts loading. The page-finished callback then swaps the two views, and the agree button
 * dismisses the dialog, which also destroys the WebView.
 */
package com.lordator.sino.ui.main.weight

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
import com.lordator.sino.api.Api
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils

class NoticeDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    var agreeText: TextView? = null//同意按钮
    var webView: WebView? = null
    var loadingLayout: RelativeLayout? = null//加载布局
    override fun dismiss() {
        super.dismiss()
        // After destroy the WebView must not be used again, so showing a dismissed instance again
        // would leave a destroyed WebView in its content.
        webView?.destroy()

    }

    /**
     * The init block sits below the property declarations so their null initializers run first;
     * placed above them, those initializers would wipe the views that initView assigns.
     */
    init {
        initView()
    }

    /**
     * 初始化控件
     */
    @SuppressLint("InflateParams")
    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_notice_web, null)
        webView = view.findViewById(R.id.web_agree)
        agreeText = view.findViewById(R.id.tv_agree)
        loadingLayout = view.findViewById(R.id.rl_loading)
        initData()
        super.setContentView(view)
    }


    private fun initClick() {
        agreeText?.let {
            it.singleClick {
                dismiss()
            }
        }
    }

    private fun initData() {

        loadingLayout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE

        initWebView()
        initClick()

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {
        val webSettings = webView?.settings
        //支持javascript, 调用js函数所必需的
        webSettings?.javaScriptEnabled = true
        //不使用缓存
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        //混合内容兼容模式：图片仍可加载，脚本等主动内容不加载
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings?.blockNetworkImage = false
        //开启javascript window.open()
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.domStorageEnabled = true
        webView?.webViewClient = (object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:$url")
                super.onPageFinished(view, url)
                // This is reached only once a load finishes; if the built URL is null or empty
                // nothing loads and the loading layout stays visible.
                loadingLayout?.visibility = View.GONE
                webView?.visibility = View.VISIBLE

            }
        })
        var webUrl: String? = Utils.addWebUrlEnParam(Api.THE_NOTICE_INFO)
        // It is registered before loadUrl so the loaded page's scripts can reach JSResultInterface
        // as window.Android.
        webView?.addJavascriptInterface(JSResultInterface(), "Android")
        if (!webUrl.isNullOrEmpty()) {
            L.d("webTag", "webUrl:$webUrl")
            webView?.loadUrl(webUrl)
        }
    }

}
