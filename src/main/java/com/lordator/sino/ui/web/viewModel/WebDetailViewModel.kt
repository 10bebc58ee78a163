/*
 * ViewModel for a web detail screen: it holds page metadata plus LiveData the screen observes for
 * the URL, web visibility, load progress and share state, and it starts payments and small network
 * calls in viewModelScope. The inline Alipay flow asks the server for a pay string, runs the
 * blocking SDK call on IO, then posts an empty string to paymentModel on every outcome. The other
 * payment flows run as block objects that receive this ViewModel and the activity. loadUrl checks
 * connectivity before publishing a URL.
 */
package com.lordator.sino.ui.web.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.lordator.sino.bean.pay.OrderPayModel
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.resultData
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.PayResult
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebDetailViewModel : BaseViewModel() {

    var detailTitle: String? = null
    var detailMessage: String? = null
    var detailImgPath: String? = null
    var docId: String? = null
    var content:String? = null

    var detailPath: String? = null

    val url = MutableLiveData<String>()
    val isShowWeb = MutableLiveData<Boolean>()
    val webPro = MutableLiveData<Int>()
    val proShow = MutableLiveData(true)
    val isShare = MutableLiveData(false)
    var characteristic: Boolean? = false
    var back = false

    val paymentModel = MutableLiveData<String>()

    /**
     * The launch runs on Main, and the block object is handed this ViewModel and the activity.
     */
    fun wxPay(activity: Activity, orderNo: String, PayWay: String, addressId: Int) {
        viewModelScope.launch(
            Dispatchers.Main,
            block = WebDetailWeChatPaystr(orderNo, PayWay, addressId, this, activity)
        )
    }

    fun aliPay(activity: Activity, orderNo: String, PayWay: String, addressId: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // A failed order request is treated like an empty pay string
            val aliPayPath = try {
                val model: OrderPayModel? = RetrofitFac.iData.paymentOrderAPPPay(
                    mutableMapOf<String, Any>(
                        "orderNo" to orderNo,
                        "PayWay" to PayWay,
                        "AddressID" to addressId
                    )
                ).resultData()
                model?.biz_Content?.paystr
            } catch (e: Exception) {
                null
            }
            // A thrown request, a null model, a missing paystr and an empty string all end here
            // and post "" without calling the SDK.
            if (aliPayPath.isNullOrEmpty()) {
                paymentModel.value = ""
                return@launch
            }
            val payTask = PayTask(activity)
            // payV2 blocks until the SDK returns, so it runs on IO; control then returns to Main,
            // where setting LiveData with .value is allowed.
            val pay = withContext(Dispatchers.IO) {
                PayResult(payTask.payV2(aliPayPath, true))
            }
            // Only resultStatus "9000" skips the failure toast; any other status shows it and
            // posts "".
            if (pay.resultStatus != "9000") {
                ToastUtils.showToast("支付失败")
                paymentModel.value = ""
                return@launch
            }
            // Success also posts "", so observers get the same value on every path and only the
            // toast tells the outcomes apart.
            paymentModel.value = ""
        }
    }

    fun newWeiXinPay(activity: Activity,  bean: VideoWebBean) {
        viewModelScope.launch(
            Dispatchers.Main,
            block = WebDetailWeChatOrder(bean, this, activity)
        )
    }

    fun newAliPay(activity: Activity,  videoWebBean: VideoWebBean) {
        viewModelScope.launch(
            Dispatchers.Main,
            block = WebDetailAliPay(videoWebBean, this, activity)
        )
    }

    var isHasNumber = false

    fun loadAptStatus(aptid: String, status: Int) {
        viewModelScope.launchUI({
            RetrofitFac.iData.loadInUpdateAptStatus(aptid, status)
        }, {
            // 访问成功
            "it:$it"
        }, {
        })
    }

    fun giftCoupons(shareCouponId: String) {
        viewModelScope.launchUI({
            RetrofitFac.iData.giftCoupons(shareCouponId)
        }, {
            // 访问成功
            "it:$it"
        }, {
        })
    }

    fun setPro(newProgress: Int) {
        // Progress of 99 or more is rounded to 100 and hides the bar, so 99 gives webPro 100 and
        // proShow false, while 50 keeps the bar shown at 50.
        if (newProgress >= 99) {
            webPro.value = 100
            proShow.value = false
        } else {
            proShow.value = true
            webPro.value = newProgress
        }
    }

    private fun showErr() {
        proShow.value = false
        isShowWeb.value = false
    }

    private fun showWeb() {
        proShow.value = true
        isShowWeb.value = true
    }

    fun loadUrl(webUrl:String?) {
        // Offline, the error state is shown and url keeps its previous value; a null webUrl is
        // published as "".
        if (!Utils.isNetConnected()) {
            showErr()
            return
        }
        showWeb()
        url.value = webUrl ?: ""
    }

}
