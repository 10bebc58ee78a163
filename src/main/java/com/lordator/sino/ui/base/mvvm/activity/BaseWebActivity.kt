/*
 * Sets up the title bar, the WebView and its two clients, then loads the page, always in that
 * order from initView. The WebViewClient sends two app schemes out to other apps, hands the token
 * to a page from webUrl's origin once it finishes loading, and turns main-page failures into the
 * error view. The WebChromeClient feeds progress and titles to the view model and title bar,
 * answers JS alerts and opens the file chooser. A chooser request is held in filePathCallback
 * until chooserLauncher or a newer request answers it, exactly once. Back, by arrow or key, walks
 * the WebView history before the screen closes.
 */
package com.lordator.sino.ui.base.mvvm.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import com.lordator.sino.BR
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityBaseWebBinding
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseWebViewModel
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.utils.L

/**
 * Web page under a title bar. Subclasses give the address (webUrl) and the title; a null title
 * shows the page's own title. With isLoadToken the login token is handed to the page once it has
 * loaded. The progress bar, error view and loading of the address follow BaseWebViewModel.
 */
abstract class BaseWebActivity : BaseActivity<ActivityBaseWebBinding>() {

    override val layoutResId: Int = R.layout.activity_base_web

    override val viewModel: BaseWebViewModel by ViewModelLazy(
        BaseWebViewModel::class,
        BaseWebActivitySpecialInlinedViewModelsDefaultClosure2(this),
        BaseWebActivitySpecialInlinedViewModelsDefaultClosure(this),
        BaseWebActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    override val variableId: Int = BR.baseWebId

    /**
     * Any non-null value, even an empty string, keeps page titles out of the title bar; only null
     * lets setTitle show them.
     */
    open val toolbarTitle: String? = null

    abstract val webUrl: String

    /**
     * The kind of page shown, -1 when none is set.
     */
    open val webType: Int = -1

    /**
     * Image of the right title button; 0 hides the button.
     */
    open val rightIcon: Int = 0

    /**
     * When true the page's JS alerts are confirmed at once without a native alert box.
     */
    open val isAlertNoOpen: Boolean = true

    /**
     * When true, loadWebUrl passes true to the view model and onPageFinished hands the token to
     * same-origin pages.
     */
    open fun isLoadToken(): Boolean = false

    val web: WebView
        get() = viewBind.webAppoint

    /**
     * The chooser request waiting for an answer; setFilePathCallback sets it and the chooser
     * result clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The chosen files go back to the page; cancelling hands it null so it can ask again.
     */
    private val chooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Several picked files arrive in clipData and a single one may arrive only in data;
            // three picks give an array of 3, one pick an array of 1, and an OK result with
            // neither gives null.
            val uris = if (result.resultCode == RESULT_OK && data != null) {
                val clip = data.clipData
                if (clip != null) {
                    Array(clip.itemCount) { clip.getItemAt(it).uri }
                } else {
                    data.data?.let { arrayOf(it) }
                }
            } else null
            filePathCallback?.onReceiveValue(uris)
            // Cleared so that a later setFilePathCallback does not answer the same page request a
            // second time.
            filePathCallback = null
        }

    /**
     * The clients and settings are set before the address loads, so the first page already reports
     * progress, title and errors.
     */
    override fun initView() {
        initToolbar()
        initWebView()
        loadWebUrl()
    }

    override fun initEvent() {
        super.initEvent()
        val tvConfirm = viewBind.includeErrorView.tvConfirm
        tvConfirm.setOnClickListener(BaseWebActivityInitEventInlinedSingleClickDefaultClosure(tvConfirm, 400L, this))
        val igRight = viewBind.includeTitle.igRight
        igRight.setOnClickListener(BaseWebActivityInitEventInlinedSingleClickDefaultClosure2(igRight, 400L, this))
    }

    private fun initToolbar() {
        val toolbar = viewBind.includeTitle.toolbar
        toolbar.setNavigationIcon(R.drawable.arrow_left)
        // The toolbar's built-in title is emptied so that text shows only in tvTitle.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        // The arrow follows the same rule as the back key in onKeyDown: history first, then
        // finish.
        toolbar.setNavigationOnClickListener { onBackClick() }
        viewBind.includeTitle.tvTitle.text = toolbarTitle ?: ""
        if (rightIcon != 0) {
            viewBind.includeTitle.igRight.setImageResource(rightIcon)
            viewBind.includeTitle.igRight.visibility = View.VISIBLE
        } else {
            viewBind.includeTitle.igRight.visibility = View.GONE
        }
        val tvRight = viewBind.includeTitle.tvRight
        tvRight.setOnClickListener(BaseWebActivityInitToolbarInlinedSingleClickDefaultClosure(tvRight, 400L, this))
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        web.settings.apply {
            // JavaScript and DOM storage are on for the page's scripts; compatibility mode lets a
            // secure page still load some insecure resources.
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Page scripts reach JSResultInterface under the name Android.
        web.addJavascriptInterface(JSResultInterface(), "Android")
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Without a request URL the WebView loads the request itself.
                val uri = request?.url ?: return false
                // WeChat and Alipay pages are handed to their apps.
                if (uri.scheme == "weixin" || uri.scheme == "alipays") {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        L.e("webTag", "no app for $uri")
                    }
                    // Returns true even when no app handles the scheme, so the WebView never tries
                    // to load these links itself; the failure is only logged.
                    return true
                }
                // Every other scheme, web addresses included, loads inside the WebView.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Scheme and host must match webUrl, ignoring case; a page on the same host but
                // over http instead of https gets no token.
                if (isLoadToken() && url != null && isSameOrigin(Uri.parse(url), Uri.parse(webUrl))) {
                    web.evaluateJavascript("javascript:getJsWebview('${PreferenceHelper.token}')", EmptyValueCallback.instance)
                }
                // Runs for every finished page, whether or not the token was handed over.
                webLoadFinish()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only a failed main page replaces the page with the error view.
                if (request?.isForMainFrame == true) viewModel.showErr()
            }
        }
        setWebListener()
    }

    /**
     * The default page callbacks: progress, the page title when no title is given, JS alerts and
     * the file chooser. Subclasses may install their own.
     */
    open fun setWebListener() {
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                viewModel.setPro(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                setTitle(title)
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                if (isAlertNoOpen) {
                    result?.confirm()
                    return true
                }
                // When isAlertNoOpen is false the WebView's default alert handling applies.
                return super.onJsAlert(view, url, message, result)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // An older pending request is answered with null first; returning true tells the
                // WebView the answer comes later through filePathCallback. fileChooserParams are
                // ignored, so the chooser always takes any file type.
                setFilePathCallback(filePathCallback)
                clickChooser()
                return true
            }
        }
    }

    /**
     * Shows the page's title unless the subclass gave its own.
     */
    fun setTitle(title: String?) {
        if (toolbarTitle == null) viewBind.includeTitle.tvTitle.text = title ?: ""
    }

    fun setFilePathCallback(callback: ValueCallback<Array<Uri>>?) {
        // A chooser still waiting gets null first, as the page expects one answer per request.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
    }

    fun clickChooser() {
        // Any openable file of any type, several at once allowed; the results come back through
        // chooserLauncher.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        chooserLauncher.launch(Intent.createChooser(intent, null))
    }

    /**
     * Loads webUrl, with the app's language and version parameters added when the page gets the
     * token; offline, the error view shows instead.
     */
    fun loadWebUrl() {
        viewModel.loadUrl(isLoadToken(), webUrl)
    }

    /**
     * Reloads the page that is shown, if one has been loaded.
     */
    fun refreshWeb() {
        // Before any page has loaded, url is null and nothing happens.
        if (web.url != null) web.reload()
    }

    /**
     * The title bar's text button opens the customer service chat.
     */
    fun initChatSdk2() {
        initChatSdk()
    }

    open fun rightIconClick() {}

    /**
     * Called each time a page has finished loading.
     */
    open fun webLoadFinish() {}

    private fun onBackClick() {
        // Steps back through the page history; at the first page the screen closes.
        if (web.canGoBack()) web.goBack() else finish()
    }

    private fun isSameOrigin(a: Uri, b: Uri): Boolean {
        // A URL with no host never matches; ports and paths are not compared.
        return a.host != null && a.host.equals(b.host, ignoreCase = true) &&
            a.scheme.equals(b.scheme, ignoreCase = true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key steps back through the page history first and falls back to the
        // default behaviour at the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        web.destroy()
        super.onDestroy()
    }
}
