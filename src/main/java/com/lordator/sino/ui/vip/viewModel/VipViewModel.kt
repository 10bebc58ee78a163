/*
 * Loads a membership card for the content passed in the launching intent, and binds a member using
 * the signed-in user's phone or email. initIntent must run before initModel, because loadData
 * sends vipContent to getVipCard. Card results set imgUrl and isFamily. Binding runs
 * loadUserPhone, then postUserInfo, then bingMember, and a successful bind sets bingSuccess. Each
 * result and error path ends by dismissing the loading dialog.
 */
package com.lordator.sino.ui.vip.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.login.UserResultBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.mode.MemberData
import com.lordator.sino.ui.main.mode.VipCardData
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils

class VipViewModel : BaseViewModel() {
    companion object {
        @JvmField
        var SINGLE_PRODUCT_CODE = "ALL-Member-202207-0001"
        @JvmField
        var FAMILY_PRODUCT_CODE = "ALL-Member-202207-0002"
    }

    var vipContent: String? = null

    val isFamily = MutableLiveData(false)
    val imgUrl = MutableLiveData<String>()
    val bingSuccess = MutableLiveData(false)

    private fun handleBindResult(data: MemberData?) {
        // A resultStatus of 0 counts as success. Otherwise userMessageIndex is toasted, which is
        // null when data itself is null.
        if (data != null && data.resultStatus == 0) {
            bingSuccess.value = true
        } else {
            ToastUtils.showToast(data?.userMessageIndex)
        }
        dismissDialog()
    }

    private fun handleBindError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
        dismissDialog()
    }

    private fun handleCardResult(data: VipCardData?) {
        if (data != null && data.resultStatus == 0) {
            // A product code matching neither constant leaves imgUrl at its previous value.
            when (data.data.healthProductCode) {
                SINGLE_PRODUCT_CODE -> {
                    imgUrl.value = "https://assets.example/app/Card_single_app.png"
                }
                FAMILY_PRODUCT_CODE -> {
                    imgUrl.value = "https://assets.example/app/Card_family_app.png"
                }
            }
            // This is set for any code, so an unrecognised code yields false.
            isFamily.value = data.data.healthProductCode == FAMILY_PRODUCT_CODE
            L.d("HealthProductCode", "HealthProductCode:${data.data.healthProductCode},${isFamily.value},${imgUrl.value}")
        } else {
            ToastUtils.showToast(data?.userMessageArgs)
        }
        dismissDialog()
    }

    private fun handleCardError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
        dismissDialog()
    }

    fun initIntent(intent: Intent) {
        // This is null when the extra is absent, and loadData then sends null to getVipCard.
        vipContent = intent.getStringExtra("vipContent")
    }

    override fun initModel() {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launchChronicUI({ RetrofitFac.iData.getVipCard(vipContent) }, { handleCardResult(it) }, { handleCardError(it) })
    }

    fun loadUserPhone(content: String) {
        showLoadDialog()
        viewModelScope.launchUI({ RetrofitFac.iData.postUserInfo() }, { onUserInfoLoaded(content, it) }, { onUserInfoError(it) })
    }

    private fun onUserInfoLoaded(content: String, bean: UserResultBean?) {
        val userInfo = bean?.userInfo
        // Phone is preferred; email is used only when phone is null, and the empty string is used
        // when both are null.
        val phone = userInfo?.phone ?: userInfo?.email ?: ""
        bingMember(content, phone)
    }

    /**
     * Unlike the other error handlers, this one shows no toast.
     */
    private fun onUserInfoError(it: ResultThrowable) {
        dismissDialog()
    }

    /**
     * Because this is public, it can be called without loadUserPhone, in which case no dialog is
     * shown, although its handlers still dismiss one.
     */
    fun bingMember(content: String, phone: String) {
        // The request body nests as {"reqDto": {"userMobile": phone, "productKey": content}}, and
        // LinkedHashMap keeps that key order.
        val jsonMap: MutableMap<String, Any> = LinkedHashMap()
        val reqMap: MutableMap<String, Any> = LinkedHashMap()
        reqMap["userMobile"] = phone
        reqMap["productKey"] = content
        jsonMap["reqDto"] = reqMap
        val requestBody = HttpCreate.getRequestJsonBody(jsonMap)
        viewModelScope.launchChronicUI({ RetrofitFac.iData.bingMember(requestBody) }, { handleBindResult(it) }, { handleBindError(it) })
    }
}
