/*
 * Minimal web page state: loadUrl publishes the given address when online or hides the web view
 * when offline, and giftCoupons sends a coupon request whose outcome changes no state here.
 */
package com.lordator.sino.ui.web.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.Utils

class WebBackViewModel : BaseViewModel() {
    val url = MutableLiveData<String>()
    val isShowWeb = MutableLiveData<Boolean>()
    val webPro = MutableLiveData<Int>()
    fun giftCoupons(shareCouponId: String) {
        viewModelScope.launchUI({
            RetrofitFac.iData.giftCoupons(shareCouponId)

        }, {
            "it:${it}"
        }, {

        })

    }

    fun loadUrl(webUrl: String?) {
        if (!Utils.isNetConnected()) {
            isShowWeb.value = false
            return
        }
        isShowWeb.value = true
        // A null address publishes an empty string.
        url.value = webUrl ?: ""
    }
}
