/*
 * Holds the observable state of a web page screen (progress bar visibility, load progress, target
 * URL, and whether the page or an error view is shown) plus two network actions. loadUrl, setPro,
 * showErr and showWeb only write these LiveData fields through value, so they must be called on
 * the main thread. loginIm fetches video room credentials, hands them to loginImSession for the IM
 * SDK login, and then announces success through EventBus. giftCoupons sends one coupon request in
 * viewModelScope.
 */
package com.lordator.sino.ui.base.mvvm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.video.VideoRoomBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.EventBus

open class BaseWebViewModel
    : BaseViewModel() {
    // Starts true so the progress bar is visible before any progress arrives; setPro, showErr and
    // showWeb change it afterwards.
    val proShow = MutableLiveData<Boolean>(true)
    val webPro = MutableLiveData<Int>()
    val url = MutableLiveData<String>()
    // Starts true; showErr sets it false so the error view replaces the page.
    val isShowWeb = MutableLiveData<Boolean>(true)

    /**
     *  加载loadUrl
     *  isAddParam 是否需要添加参数
     */
    fun loadUrl(isAddParam: Boolean, webUrl: String, showWeb: Boolean = true) {
        // When offline the url value is left unchanged and only the error state is shown.
        if (!Utils.isNetConnected()) {
            showErr()
        } else {
            if (showWeb) this.showWeb()
            url.value = if (isAddParam) Utils.addWebUrlEnParam(webUrl) else webUrl
        }

    }

    // With isShowPro false the call changes nothing, not even the progress value.
    fun setPro(newProgress: Int, isShowPro: Boolean = true) {
        if (isShowPro) {
            // Progress of 99 or more counts as finished, so 99 is reported as 100 and the bar
            // hides.
            if (newProgress >= 99) {
                webPro.value = 100
                proShow.value = false
            } else {
                proShow.value = true
                webPro.value = newProgress
            }
        }
    }

    fun showErr() {
        proShow.value = false
        isShowWeb.value = false
    }

    fun showWeb() {
        proShow.value = true
        isShowWeb.value = true
    }

    /**
     * 优惠卷领取
     */
    fun giftCoupons(shareCouponId: String) {
        launchUI(
            this.viewModelScope,
            suspend {
                RetrofitFac.getIData().giftCoupons(shareCouponId)
            },
            { "it:$it" },
            { })
    }


    /**
     * 获取登陆房间信息
     */

    fun loginIm(isSuccess: () -> Unit) {
        // The dialog is shown first, and it is dismissed by each path that follows: the final
        // lambda here, null room data, an IM error or an IM success.
        showLoadDialog()
        launchUI(
            this.viewModelScope,
            suspend {
                RetrofitFac.getIData().getVideoRoomData2()
            },
            { loginImSession(it, isSuccess) },
            { dismissDialog() }
        )
    }


    /**
     * 用房间信息登录IM
     */
    private fun loginImSession(bean: VideoRoomBean?, isSuccess: () -> Unit) {
        // Without room data there are no credentials, so the login is abandoned after closing the
        // dialog.
        if (bean == null) {
            dismissDialog()
            return
        }
        val userInfo = MyConstants.UserCommon.userInfo
        "userId:${bean.userId},key:${bean.key},imId:${userInfo?.imId}"

        V2TIMManager.getInstance()
            .login(bean.userId, bean.key, object : V2TIMCallback {
                override fun onError(p0: Int, p1: String?) {
                    "p0:$p0,p1:$p1"
                    dismissDialog()
                }

                override fun onSuccess() {
                    dismissDialog()
                    // The event is posted before isSuccess runs, so EventBus subscribers learn of
                    // the login before the caller's callback.
                    EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
                    isSuccess()
                }

            })
    }
}
