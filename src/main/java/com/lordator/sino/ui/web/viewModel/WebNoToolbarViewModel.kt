/*
 * Backs a toolbar-less web page: it checks connectivity before publishing a URL, gifts a coupon,
 * runs order payments, and logs the user into Tencent IM. Results reach the page through LiveData
 * fields. All work is launched in viewModelScope, so it is cancelled when the view model is
 * cleared. aliPay sets paymentModel to "success" on a paid order and to an empty string on every
 * other outcome.
 */
package com.lordator.sino.ui.web.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.pay.OrderPayModel
import com.lordator.sino.bean.video.VideoRoomBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.resultData
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PayResult
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.loge
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class WebNoToolbarViewModel: BaseViewModel() {

    var content: String? = null
    val url = MutableLiveData<String>()
    val isShowWeb = MutableLiveData<Boolean>()
    val webPro = MutableLiveData<Int>()
    val paymentModel = MutableLiveData<String>()

    fun loadUrl(webUrl: String?) {
        // When offline, the web view is hidden and url keeps its old value, so observers receive
        // no new page.
        if (!Utils.isNetConnected()) {
            ToastUtils.showToast("网络异常加载h5")
            isShowWeb.value = false
            return
        }
        isShowWeb.value = true
        // A null URL is published as an empty string, so observers of url never receive null.
        url.value = webUrl ?: ""
    }


    /**
     * 赠送优惠券
     * @param shareCouponId 优惠券id
     */
    fun giftCoupons(shareCouponId: String) {
        launchUI(viewModelScope, {
            RetrofitFac.iData.giftCoupons(shareCouponId)
        }, {
            com.lordator.sino.utils.loge("it:${it}")
        }, {
        })
    }


    fun aliPay(activity: Activity,orderNo:String,PayWay:String,addressId:Int){
        viewModelScope.launch(Dispatchers.Main) {
            // Any exception from the request or from resultData() becomes null and falls through
            // to the empty-result branch at the end.
            var response: OrderPayModel? = try {
                val map = mutableMapOf(
                    "orderNo" to orderNo,
                    "PayWay" to PayWay,
                    "AddressID" to addressId
                )
                RetrofitFac.iData.paymentOrderAPPPay(map).resultData()
            }catch (e:Exception){
                null
            }
            if (response != null ) {
                // This check being false means both biz_Content and paystr are non-null, which is
                // what makes the later !! hold.
                if (response.biz_Content?.paystr.isNullOrEmpty()){
                    paymentModel.value = ""
                    return@launch
                }
                val alipay = PayTask(activity)
                // payV2 blocks until the user leaves the payment screen, so it runs on IO and the
                // result is handled back on Main. For example, resultStatus "9000" gives
                // "success"; any other status shows a toast and gives "".
                val result = withContext(Dispatchers.IO) {
                    PayResult(alipay.payV2(response.biz_Content!!.paystr, true))
                }
                if (result.resultStatus == "9000") {
                    paymentModel.value = "success"
                } else {
                    ToastUtils.showToast("支付失败")
                    paymentModel.value = ""
                }
            } else {
                paymentModel.value = ""
            }
        }

    }

    fun wxPay(activity: Activity,orderNo:String,PayWay:String,addressId:Int){
        // This and the next two methods hand the coroutine body to a separate block object,
        // passing this view model and the activity.
        viewModelScope.launch(Dispatchers.Main, block = WxAddressPayLaunch(orderNo, PayWay, addressId, this@WebNoToolbarViewModel, activity))
    }

    fun newAliPay(activity: Activity, videoWebBean: VideoWebBean){
        viewModelScope.launch(Dispatchers.Main, block = AliPayLaunch(videoWebBean, this@WebNoToolbarViewModel, activity))
    }
    fun newWeiXinPay(activity: Activity, bean: VideoWebBean){
        viewModelScope.launch(Dispatchers.Main, block = WxPayLaunch(bean, this@WebNoToolbarViewModel, activity))
    }

    /**
     * 登录im
     */
    fun loginIm(isSuccess: () -> Unit) {
        // The dialog is dismissed on every exit: null room data, IM login success or error, and
        // the third launchUI block.
        showLoadDialog()
        launchUI(viewModelScope,
           {
                RetrofitFac.iData.getVideoRoomData2()
               },{ it: VideoRoomBean? ->
                if (it == null) {
                    dismissDialog()
                    return@launchUI
                }
                val user = MyConstants.UserCommon.userInfo
                loge("userId:${it.userId},imId:${user?.imId}")
                // The login uses the room data's userId and key; the cached user's imId is only
                // logged. isSuccess runs only after a successful login, once the dialog is
                // dismissed and LOGIN_IM_SUCCESS is posted. On error the caller is not called
                // back.
                V2TIMManager.getInstance().login(it.userId, it.key, object : V2TIMCallback {
                    override fun onSuccess() {
                        dismissDialog()
                        EventBus.getDefault()
                            .post(EventBusBean(MyConstants.EventConstants.LOGIN_IM_SUCCESS))
                        isSuccess()
                    }

                    override fun onError(p0: Int, p1: String?) {
                        dismissDialog()
                        loge("p0:${p0},p1:${p1}")
                    }
                })
            },{
                dismissDialog()
            }
        )

    }

}
