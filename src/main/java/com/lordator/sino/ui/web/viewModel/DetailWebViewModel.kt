/*
 * Holds the state of a detail web page. initNormalData copies intent extras into fields, and
 * loadUrl publishes either the address or an error state. setPro and setTitle turn progress and
 * title values into LiveData the view observes. Collect state lives in isCollectLiveData:
 * initModel fetches it, and collect reports a click and then flips it locally. Requests run
 * through launchUI on viewModelScope, and failures are shown as toasts.
 */
package com.lordator.sino.ui.web.viewModel

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

class DetailWebViewModel : BaseViewModel() {
    val url = MutableLiveData<String>()
    val isShowWeb = MutableLiveData<Boolean>()
    val webPro = MutableLiveData<Int>()
    val proShow = MutableLiveData<Boolean>(true)
    val titleStr = MutableLiveData<String>()

    /**
     * 收藏
     * */
    val isCollectLiveData = MutableLiveData<Boolean>(false)

    /**
     * 打开网络地址
     * */
    var detailPath: String? = null

    /**
     * 得到标题
     * */
    var detailTitle: String? = null

    /**
     * 得到消息
     * */
    var detailMessage: String? = null

    /**
     * 得到图片
     * */
    var detailImgPath: String? = null

    /**
     * 收藏相应的数据id
     * */
    private var docId: String? = null
    private var detailExtra: String? = null

    /**
     * Stays -1 until initNormalData reads the "type" extra, which also falls back to -1 when the
     * extra is absent.
     */
    var type: Int = -1

    /**
     * 是否显示收藏按钮
     * */
    val isShowCol = MutableLiveData<Boolean>(false)

    private fun showErr() {
        proShow.value = false
        isShowWeb.value = false
    }

    private fun showWeb() {
        proShow.value = true
        isShowWeb.value = true
    }

    /**
     * 点击发送赠送优惠券参数：优惠券ID
     * */
    fun giftCoupons(shareCouponId: String) {
        viewModelScope.launchUI({
            RetrofitFac.iData.giftCoupons(shareCouponId)

        }, {
            "it:${it}"
        }, {

        })

    }

    /**
     * 点击了收藏，切换收藏状态
     * */
    private fun toggleCollect(it: Any?) {
        // The server reply is not read; the flag is flipped locally, and an unset value counts as
        // false, so the first toggle yields true.
        isCollectLiveData.value = !(isCollectLiveData.value ?: false)
    }

    /**
     * 收藏失败
     * */
    private fun onCollectError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
    }

    fun submitCollect() {
        viewModelScope.launchUI({
            RetrofitFac.iData.postCollect(docId)
        }, {
            applyCollectResult(it)
        }, {
            onGiftError(it)

        })
    }

    fun collect() {
        viewModelScope.launchUI({
            // docId and detailTitle are set only by initNormalData, so a call made before it sends
            // nulls.
            RetrofitFac.iData.sufferingCollectClick(docId, detailTitle, type)
        }, {
            toggleCollect(it)
        }, {
            onCollectError(it)
        })
    }

    override fun initModel() {
        super.initModel()
        // Requests the stored collect state as soon as the model initialises; applyCollectResult
        // then overwrites isCollectLiveData with the reply.
        submitCollect()
    }

    fun initNormalData(intent: Intent?) {
        intent ?: return
        detailPath = intent.getStringExtra("detailPath")
        detailTitle = intent.getStringExtra("detailTitle")
        detailMessage = intent.getStringExtra("detailMessage")
        detailImgPath = intent.getStringExtra("detailImgPath")
        docId = intent.getStringExtra("docId")
        type = intent.getIntExtra("type", -1)
        // The fullType extra decides whether the collect button shows, and it defaults to hidden.
        isShowCol.value = intent.getBooleanExtra("fullType", false)

    }

    private fun applyCollectResult(b1: Boolean?) {
        // A null reply counts as not collected.
        isCollectLiveData.value = b1 ?: false

    }

    /**
     * 获取收藏状态失败
     * */
    private fun onGiftError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)

    }


    /**
     * 加载网址
     * */
    fun loadUrl() {
        // When offline, hides both the web view and the progress bar instead of publishing a url.
        if (!Utils.isNetConnected()) {
            showErr()
            return
        }
        showWeb()
        // A missing detailPath publishes an empty string rather than null.
        url.value = detailPath ?: ""
    }

    /**
     * 设置加载的进度条
     * */
    fun setPro(newProgress: Int) {
        // Progress of 99 or more counts as complete, so 99 becomes 100 and hides the bar, while a
        // lower value such as 40 passes through with the bar shown.
        if (newProgress >= 99) {

            webPro.value = 100
            proShow.value = false
        } else {
            proShow.value = true
            webPro.value = newProgress
        }

    }

    /**
     * 设置标题
     * */
    fun setTitle(str: String?) {
        titleStr.value = str ?: ""
    }

}
