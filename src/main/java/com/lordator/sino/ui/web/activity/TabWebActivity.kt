/*
 * Shows the user's appointment pages in a WebView, with three tabs that each pick a page by
 * formatting an Api URL template with the current user's id. initView seeds the view model's URL,
 * builds the toolbar and tabs, then configures the WebView, which ends by asking the view model to
 * load. Once a page finishes, pages on a host matching one of the templates are handed the stored
 * token through a page script function. The back key and the toolbar arrow step back through web
 * history before closing the screen. On destroy, access_token is removed from the page's
 * localStorage and then the WebView is destroyed.
 */
package com.lordator.sino.ui.web.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityTabWebBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.web.viewModel.TabWebViewModel
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.google.android.material.tabs.TabLayout

/**
 * 医嘱单
 */
class TabWebActivity : BaseActivity<ActivityTabWebBinding>() {

    override val layoutResId: Int = R.layout.activity_tab_web
    private val viewModelDelegate = viewModels<TabWebViewModel>()
    override val viewModel: TabWebViewModel get() = viewModelDelegate.value
    override val variableId: Int = 60
    /**
     * Starts true and is cleared on the first window focus gain, so
     * KeyBoardChangeView.assistActivity is attached to this activity only once.
     */
    private var keyboardAssisted = true

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() {
        // JavaScript and DOM storage are enabled because the page exposes getJsWebview and keeps
        // access_token in localStorage. LOAD_NO_CACHE makes every load go to the network.
        viewBind.webTab.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            blockNetworkImage = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }
        viewBind.webTab.webViewClient = object : WebViewClient() {

            private fun ignoreJsResult(value: String) {}

            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:${url}")
                super.onPageFinished(view, url)
                // The token is injected only when the finished page's host matches a template
                // host, so pages on other hosts reached by navigation never receive it.
                if (isAppPage(url)) {
                    viewBind.webTab.evaluateJavascript(
                        "javascript:getJsWebview('${PreferenceHelper.token}')",
                        ::ignoreJsResult
                    )
                }
                // While the view model has isOtherLoad set, the next finished page wipes history
                // and resets the flag. Back navigation then cannot return to pages loaded before
                // it.
                if (viewModel.isOtherLoad) {
                    viewBind.webTab.clearHistory()
                    viewModel.isOtherLoad = false
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request or URL returns false, leaving the WebView to load it normally.
                val url = request?.url?.toString() ?: return false
                try {
                    // 如果是跳转微信，则使用微信客户端 打开
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        // If no installed app handles the scheme, startActivity throws and the
                        // catch returns false, so the WebView attempts the URL itself.
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = request.url
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return false
                }
                // Every other URL is loaded in this same WebView and reported as handled, so links
                // never open an external browser.
                view?.loadUrl(url)
                return true
            }
        }
        setWebListener()
        viewBind.webTab.addJavascriptInterface(JSResultInterface(), "Android")
        viewModel.loadUrl()
    }

    private fun isAppPage(url: String): Boolean {
        // Only hosts are compared, case-insensitively, so any path or query on a template's host
        // counts as an app page. A URL with no host is never one.
        val host = Uri.parse(url).host ?: return false
        return listOf(Api.MY_APPOINT_URL, Api.MY_APPOINT_URL1, Api.MY_APPOINT_URL2).any {
            host.equals(
                Uri.parse(String.format(it, MyConstants.UserCommon.userInfo?.id)).host,
                ignoreCase = true
            )
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.apply {
            setNavigationIcon(R.drawable.arrow_left)
            title = ""
            setSupportActionBar(this)
            setNavigationOnClickListener {
                // Matches the back key: it walks web history first and finishes the activity only
                // when there is no page to go back to.
                if (viewBind.webTab.canGoBack()) {
                    viewBind.webTab.goBack()
                } else finish()
            }
        }

        viewBind.slTab.addTab(
            viewBind.slTab.newTab().setText(getString(R.string.string_medical_advice))
        )
        viewBind.slTab.addTab(
            viewBind.slTab.newTab().setText(getString(R.string.string_be_overdue))
        )
        viewBind.slTab.addTab(
            viewBind.slTab.newTab().setText(getString(R.string.string_be_confirmed))
        )
        viewBind.slTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow addTab order. Position 0 loads MY_APPOINT_URL, position 1 loads
                // MY_APPOINT_URL2 and position 2 loads MY_APPOINT_URL1. A null tab matches no
                // branch and does nothing.
                when (tab?.position) {
                    0 -> {
                        viewModel.setUrl(
                            String.format(Api.MY_APPOINT_URL, MyConstants.UserCommon.userInfo?.id))
                    }

                    1 -> {
                        viewModel.setUrl(
                            String.format(Api.MY_APPOINT_URL2, MyConstants.UserCommon.userInfo?.id))
                    }

                    2 -> {
                        viewModel.setUrl(
                            String.format(Api.MY_APPOINT_URL1, MyConstants.UserCommon.userInfo?.id))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setWebListener() {
        viewBind.webTab.webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                L.d("webTag", "onJsAlert:${message}")
                // Confirming the result lets the page's alert call return without showing a
                // dialog. Returning true tells the WebView that the alert is handled.
                result?.confirm()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each progress value from 0 to 100 is forwarded to the view model.
                viewModel.setPro(newProgress)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.includeError.tvConfirm.singleClick {
            // The error view's confirm button retries by asking the view model to load again.
            viewModel.loadUrl()
        }
    }

    override fun initView() {
        super.initView()
        // initUrl must come before setupWebView, because setupWebView ends with
        // viewModel.loadUrl().
        viewModel.initUrl(
            String.format(Api.MY_APPOINT_URL, MyConstants.UserCommon.userInfo?.id)
        )
        initToolbar()
        setupWebView()
    }


    override fun onDestroy() {
        // The localStorage cleanup is queued before destroy() so it is issued while the WebView is
        // still alive.
        viewBind.webTab.evaluateJavascript("javascript:localStorage.removeItem('access_token')") {
            logJsResult(it)
        }
        viewBind.webTab.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only when web history exists; otherwise default handling closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBind.webTab.canGoBack()) {
                viewBind.webTab.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private fun logJsResult(value: String) = println()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && keyboardAssisted) {
            keyboardAssisted = false
            KeyBoardChangeView.assistActivity(this)
        }
    }

}
