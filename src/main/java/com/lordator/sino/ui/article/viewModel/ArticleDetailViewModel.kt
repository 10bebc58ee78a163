/*
 * Drives an article detail screen through LiveData fields that the view binds to. initModel calls
 * loadUrl, which hides the web view when offline; otherwise it builds the detail URL from
 * articleId and publishes it to url, so initId has to run before that. setPro turns web loading
 * progress into progress bar values. send posts the input text with commentArticle and reports the
 * request state through isSendType.
 */
package com.lordator.sino.ui.article.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.api.Api
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

class ArticleDetailViewModel : BaseViewModel() {
    var articleId: String? = null
    fun initId(articleId: String?) {
        this.articleId = articleId
    }

    override fun initModel() {
        super.initModel()
        loadUrl()
    }

    fun loadUrl() {
        if (!Utils.isNetConnected()) {
            showErr()
            return
        }
        showWeb()
        // A null articleId still goes into the format call here, so the id must already be set by
        // initId.
        var newUrl = String.format(Api.ARTICLE_DETAIL_URL, articleId, 0)
        newUrl = Utils.addWebUrlEnParam(newUrl)
        url.value = newUrl
    }

    val inputStr = MutableLiveData<String?>()
    /**
     * Send state: 3 while a request is in flight, 1 after success, 2 after failure, null before
     * any send.
     */
    val isSendType = MutableLiveData<Int?>()
    fun send() {
        // Blocks a second send while one is in flight, so repeated taps post the comment only
        // once.
        if (isSendType.value == 3) return
        val trim = inputStr.value
        L.d("webTag", "trim:$trim")
        // An empty or null input returns here before the state is set, so it sends nothing and
        // leaves later sends free.
        if (trim == null || trim.isEmpty()) return
        isSendType.value = 3
        // The first lambda makes the request, the second handles success and the third handles
        // failure.
        viewModelScope.launchUI({ RetrofitFac.iData.commentArticle(articleId, trim) }, { data: Any? ->
            isSendType.setValue(1)
            // Clearing the input on success stops the same text from being sent again.
            inputStr.setValue("")
        }, { resultThrowable: ResultThrowable ->
            isSendType.setValue(2)
            ToastUtils.showToast(resultThrowable.message)
        })
    }

    val webPro = MutableLiveData<Int?>()
    val proShow = MutableLiveData<Boolean>(true)
    fun setPro(newProgress: Int) {
        // Progress of 99 or more counts as finished: 99 shows 100 and hides the bar, while 98
        // shows 98 and keeps it visible.
        if (newProgress >= 99) {
            webPro.value = 100
            proShow.value = false
        } else {
            proShow.value = true
            webPro.value = newProgress
        }
    }

    val url = MutableLiveData<String?>()
    val isShowWeb = MutableLiveData<Boolean>()

    /**
     * 显示重新加载
     */
    private fun showErr() {
        proShow.value = false
        isShowWeb.value = false
    }

    /**
     * 显示加载数据
     */
    private fun showWeb() {
        proShow.value = true
        isShowWeb.value = true
    }
}
