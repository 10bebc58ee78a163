/*
 * Shows one article in a WebView and lets the user share it. startDetailWeb packs the article id,
 * title, message, nickname and image paths into intent extras; initIntent reads them back into
 * fields, and initModelObserve hands the id to ArticleDetailViewModel and watches its send-type
 * value. The WebChromeClient feeds page load progress into the view model, and both the toolbar
 * and the hardware back key step back through web history before closing. Sharing builds a detail
 * URL from the view model's article id, and the WebView is destroyed together with the activity.
 */
package com.lordator.sino.ui.article

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityArticleDetailBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.article.viewModel.ArticleDetailViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.Utils

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding>() {
    /**
     * Filled only from intent extras in initIntent; a missing extra leaves the field null.
     */
    private var title: String?=null
    private var detailMessage: String?=null
    private var detailImgPath: String?=null
    private var nickName: String?=null
    override fun initIntent() {
        title=intent.getStringExtra("title")
        detailMessage=intent.getStringExtra("detailMessage")
        detailImgPath=intent.getStringExtra("detailImgPath")
        nickName=intent.getStringExtra("nickName")
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.isSendType.observe(this, Observer(this::onSendTypeChanged))
        viewModel.initId(intent.getStringExtra("articleId"))
    }
    override val viewModel: ArticleDetailViewModel by viewModels()

    private fun onSendTypeChanged(isSendType: Int?) {
        // Any non-null value other than 3 calls Utils.closeMethod, and 1 additionally asks the
        // page to reload its data through refreshWeb; null does nothing.
        if (isSendType != 3 && isSendType != null) {
            Utils.closeMethod(this)
        }
        if (isSendType == 1) {
            refreshWeb()
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            onBackClicked(it)
        }
        viewBind.toolbar.setRightImageClickListener {
            onShareClicked(it)
        }
    }

    private fun setWebListener() {
        viewBind.webArticle.setWebChromeClient(object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?,
                                   result: JsResult?,): Boolean {
                // Alerts are only logged and confirmed at once; returning true tells the WebView
                // the alert was handled, so no dialog appears.
                L.d("webTag", "onJsAlert:$message")
                result?.confirm()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                viewModel.setPro(newProgress)
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebSettings() {
        val webSettings = viewBind.webArticle.settings
        webSettings.javaScriptEnabled = true
        //不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //支持自动加载图片
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        // Page scripts reach JSResultInterface under the global name Android.
        viewBind.webArticle.addJavascriptInterface(JSResultInterface(), "Android")
        setWebListener()
    }

    fun refreshWeb() {
        // Runs the page's getJSRefreshDet function; its return value arrives as a JSON-encoded
        // string and is only logged.
        viewBind.webArticle.evaluateJavascript("javascript:getJSRefreshDet()") { s ->
            logJsMessage(s)
        }
    }
    fun onBackClicked(v: View) {
        if (viewBind.webArticle.canGoBack()) {
            viewBind.webArticle.goBack()
        } else {
            finish()
        }
    }

    fun onShareClicked(v: View) {
        shareArticle()
    }

    fun logJsMessage(s: String?) {
        L.d("webTag", "s:$s")
    }

    private fun shareArticle() {
        L.d("shareTag","title:$title ---content:$detailMessage")
        // Only the first of comma-separated image paths is shared: "a.jpg,b.jpg" gives "a.jpg", a
        // path without a comma is used whole, and a null path gives an empty string.
        var imgUrl:String=detailImgPath ?: ""
        detailImgPath?.let {
            if (it.contains(",")) {
                val imgArr=it.split(",")
                if (imgArr.isNotEmpty()) {
                    imgUrl=imgArr[0]
                } else {
                    imgUrl=""
                }
            }
        }
        // The detail URL is filled with the view model's article id and a fixed 0 as its second
        // argument, then passed through Utils.addShareUrlEnParam.
        val url = String.format(Api.ARTICLE_DETAIL_URL, viewModel.articleId,
            0)
        val share_url = Utils.addShareUrlEnParam(url)
        ShareUtils.showShare(this, share_url, getString(R.string.app_name),
            MyConstants.UserCommon.userInfo?.nickName + ":" + detailMessage, imgUrl, false,
            -1)
    }

    override fun initView() {
        initToolbar()
        initWebSettings()
    }

    override val layoutResId: Int get() =R.layout.activity_article_detail

    override val variableId: Int get() = 5

    override fun initEvent() {
        // Tapping the error layout asks the view model to load the page again.
        viewBind.includeErrorArticle.rlError.singleClick {
            viewModel.loadUrl()
        }
    }

    override fun onDestroy() {
        viewBind.webArticle.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses walk the WebView's history first; only when it has none does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBind.webArticle.canGoBack()) {
            viewBind.webArticle.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        fun startDetailWeb(context: Context?, nickName: String?, articleId: String?,
                           detailTitle: String?, detailMessage: String?, detailImgPath: String?,) {
            // A null context returns without starting anything. The extra keys must match the ones
            // read in initIntent and initModelObserve.
            if (context == null) return
            val params: Array<Pair<String, String?>> =
                arrayOf("articleId" to articleId,
                    "title" to detailTitle,
                    "detailMessage" to detailMessage,
                    "nickName" to nickName,
                    "detailImgPath" to detailImgPath)
            AnkoInternals.internalStartActivity(context, ArticleDetailActivity::class.java, params)
        }
    }
}
