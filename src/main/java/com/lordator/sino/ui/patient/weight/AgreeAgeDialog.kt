/*
 * Shows a web page from Api.AGE_MAX_URL in a dialog where the user can agree or close it. The init
 * block inflates the layout, shows the loading view, sets up and loads the WebView, and wires up
 * the clicks. When a page finishes loading, the loading view is swapped for the WebView. If the
 * finished URL has the same scheme, host and port as the loaded one, the stored token is passed to
 * the page's getJsWebview function. Agreeing calls the listener and then dismisses, and every
 * dismiss destroys the WebView.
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils

class AgreeAgeDialog constructor(context: Context) : Dialog(context, R.style.CustomDialog) {
    var webView: WebView? = null
    var agreeText: TextView? = null
    var loadingLayout: RelativeLayout? = null
    var closeImage: ImageView? = null
    var agreeClickListener: AgreeClickListener? = null
        /**
         * The JvmName renames the property setter so it does not clash on the JVM with the
         * explicit setAgreeClickListener, which has the same signature.
         */
        @JvmName("agreeClickListener") set

    fun setAgreeClickListener(listener: AgreeClickListener?) {
        agreeClickListener = listener
    }
    /**
     * Holds the URL handed to loadUrl and serves as the reference origin for isLoadedOrigin. It
     * stays null if the built URL was empty.
     */
    private var loadedUrl: String? = null

    init {
        initView()
    }

    @SuppressLint("InflateParams")
    fun initView() {
        // Inflates with a null root because the dialog has no parent view yet, so the root's
        // layout params are not applied.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_age_web, null)
        webView = view.findViewById(R.id.web_agree)
        agreeText = view.findViewById(R.id.tv_agree)
        loadingLayout = view.findViewById(R.id.rl_loading)
        closeImage = view.findViewById(R.id.ig_close)
        // Runs before setContentView, which works because the inflate above has already created
        // the views.
        initContent()
        super.setContentView(view)
    }

    fun initClick() {
        agreeText?.singleClick {
            if (agreeClickListener!=null){
                agreeClickListener!!.agreeClick()
            }
            dismiss()

        }
        closeImage?.singleClick {
            dismiss()
        }
    }

    fun initContent(){
        loadingLayout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
        loadWebPage()
        initClick()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebPage(){
        val webSettings: WebSettings? = webView?.settings
        webSettings?.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load fetch the page from the network.
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE

        // 设置加载连接为http连接时，使Https网页加载http图片
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings?.blockNetworkImage = false
        webSettings?.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings?.domStorageEnabled = true

        webView?.webViewClient = object:WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:$url")
                super.onPageFinished(view, url)

                loadingLayout?.visibility = View.GONE
                webView?.visibility = View.VISIBLE

                if (isLoadedOrigin(url)) {
                    webView?.evaluateJavascript("javascript:getJsWebview('" + PreferenceHelper.getToken() + "')") { s ->
                        onJsResult(s)
                    }
                }

            }

            private fun onJsResult(s: String?) {
                L.d("webTag", "s:$s")

            }
        }
        // Makes JSResultInterface available to page scripts as the global object Android.
        webView?.addJavascriptInterface(JSResultInterface(), "Android")
        val webUrl = Utils.addWebUrlEnParam(Api.AGE_MAX_URL)
        // With an empty URL nothing loads, so onPageFinished never runs and the loading view stays
        // visible.
        if (webUrl == null || webUrl.isEmpty()) {
            return
        }
        L.d("webTag", "webUrl:$webUrl")
        loadedUrl = webUrl
        webView?.loadUrl(webUrl)

    }

    private fun isLoadedOrigin(url: String?): Boolean {
        // Returns false when either URL is null. The host check means a URL without a host never
        // matches, even against another URL without a host.
        val expected = Uri.parse(loadedUrl ?: return false)
        val actual = Uri.parse(url ?: return false)
        return expected.host != null &&
                expected.scheme.equals(actual.scheme, true) &&
                expected.host.equals(actual.host, true) &&
                expected.port == actual.port
    }

    /**
     * Both the agree and the close handlers go through here, so the WebView is destroyed either
     * way.
     */
    override fun dismiss() {
        super.dismiss()
        if(webView!=null){
            webView?.destroy()
        }
    }

    interface AgreeClickListener {
        fun agreeClick()

    }

}
