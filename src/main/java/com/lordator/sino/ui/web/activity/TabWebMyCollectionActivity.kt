/*
 * Shows collection web pages in a WebView, with two tabs that swap the URL held by
 * TabWebViewModel. The view model also receives load progress and reloads its current URL when the
 * error view's confirm button is tapped. initView stores the starting URL before initWebView,
 * which sets up the settings, both clients and the "Android" bridge, and only then calls loadUrl.
 * When a page on a collection host finishes loading, the saved token is passed to that page's
 * getJsWebview. On destroy, access_token is removed from the page's localStorage before the
 * WebView is destroyed.
 */
package com.lordator.sino.ui.web.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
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
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.google.android.material.tabs.TabLayout

class TabWebMyCollectionActivity : BaseActivity<ActivityTabWebBinding>() {
    override val layoutResId: Int = R.layout.activity_tab_web

    override fun initEvent() {
        super.initEvent()

        viewBind.includeError.tvConfirm.singleClick {
            // Reloads whatever URL the view model currently holds, which may be the URL of the
            // second tab.
            viewModel.loadUrl()
        }
    }

    override fun initView() {
        super.initView()

        // Must run before initWebView, because the last step of initWebView loads this URL.
        viewModel.initUrl(Api.COLLECT_URL)

        initToolbar()

        initWebView()
    }

    /**
     * Steps back one history entry if one exists; with only one page loaded, the activity finishes
     * instead.
     */
    private fun onNavigationClick(view: View) {
        if (viewBind.webTab.canGoBack()) {
            viewBind.webTab.goBack()
        } else {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        val settings = viewBind.webTab.settings
        settings.javaScriptEnabled = true
        // 缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        settings.blockNetworkImage = false         // 显示网络图像

        // 允许加载http与https混合的页面
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.domStorageEnabled = true

        viewBind.webTab.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The returns inside apply leave shouldOverrideUrlLoading itself, so the final
                // return false is reached only when request or its url is null.
                request?.url?.apply {
                    val url = this.toString()
                    try {
                        when {
                            // These app schemes go to the system as ACTION_VIEW, and returning
                            // true keeps the WebView from loading them. If no app can handle the
                            // link, startActivity throws and the catch returns false.
                            url.startsWith("weixin://") || url.startsWith("alipays://") -> {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = this
                                startActivity(intent)

                                return true
                            }

                            // With no WebView to load into, the request is reported as handled and
                            // nothing is loaded.
                            view == null -> {
                                return true
                            }
                        }
                    } catch (e: Exception) {
                        return false
                    }
                    // Every other URL is loaded into the same WebView, so links stay inside this
                    // screen.
                    view?.loadUrl(url)
                    return true
                }

                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:$url")

                // js传入数据到web端
                super.onPageFinished(view, url)
                // The token goes only to pages whose scheme, host and port match one of the two
                // collection URLs.
                if (isCollectionPage(url)) {
                    viewBind.webTab.evaluateJavascript(
                        "javascript:" +
                                "getJsWebview('${PreferenceHelper.token}')"
                    ) {
                        consumeScriptResult(it)
                    }
                }

                // While isOtherLoad is set, history is cleared once this page finishes, so Back
                // cannot return to earlier pages. Resetting the flag limits this to a single page.
                if (viewModel.isOtherLoad) {
                    viewBind.webTab.clearHistory()
                    viewModel.isOtherLoad = false
                }
            }

            private fun consumeScriptResult(s: String) {

            }
        }

        setWebListener()

        // Registered before loadUrl, so the first page can already call window.Android.
        viewBind.webTab.addJavascriptInterface(JSResultInterface(), "Android")
        viewModel.loadUrl()
    }

    private fun printScriptResult(s: String) {
        println()
    }

    private fun isCollectionPage(url: String?): Boolean {
        // A null URL, or one with no host such as "about:blank", is never treated as a collection
        // page.
        val page = Uri.parse(url ?: return false)
        val host = page.host ?: return false
        return listOf(Api.COLLECT_URL.toString(), Api.COLLECT_SUFFER_URL.toString()).any {
            val base = Uri.parse(it)
            base.host.equals(host, ignoreCase = true) &&
                    base.scheme.equals(page.scheme, ignoreCase = true) &&
                    base.port == page.port
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.apply {
            setNavigationIcon(R.drawable.arrow_left)
            title = ""
        }

        setSupportActionBar(viewBind.toolbar)
        viewBind.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }

        // The order of the tabs fixes their positions: 0 maps to COLLECT_URL and 1 to
        // COLLECT_SUFFER_URL in onTabSelected.
        viewBind.slTab.addTab(viewBind.slTab.newTab().setText(getString(R.string.moments)))
        viewBind.slTab.addTab(viewBind.slTab.newTab().setText(getString(R.string.teach_title)))
        viewBind.slTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab gives a null position, which matches neither branch. Reselecting a
                // tab changes nothing.
                val position: Int? = tab?.position

                when {
                    position == 0 -> viewModel.setUrl(
                        Api.COLLECT_URL)
                    position == 1 -> viewModel.setUrl(
                        Api.COLLECT_SUFFER_URL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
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
                // Each alert's message is used as the detailId for a WebActivity opened with type
                // 17, and no dialog is shown.
                L.d("webTag", "onJsAlert:$message")

                AnkoInternals.internalStartActivity(
                    this@TabWebMyCollectionActivity,
                    WebActivity::class.java,
                    arrayOf<Pair<String, Any?>>("type" to 17, "detailId" to message)
                )

                // Confirming lets the page script that is blocked in alert() continue, and
                // returning true suppresses the default dialog.
                result?.confirm()

                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress values (0–100) are passed to the view model.
                viewModel.setPro(newProgress)
            }
        }
    }

    override val variableId: Int = 60

    override fun onDestroy() {
        // The token stored in DOM storage (enabled in initWebView) is removed before the WebView
        // is destroyed.
        viewBind.webTab.evaluateJavascript(
            "javascript:" +
                    "localStorage.removeItem('access_token')"
        ) {
            printScriptResult(it)
        }

        viewBind.webTab.destroy()

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while there is WebView history. Otherwise the default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && viewBind.webTab.canGoBack()) {
            viewBind.webTab.goBack()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override val viewModel: TabWebViewModel by viewModels()
}
