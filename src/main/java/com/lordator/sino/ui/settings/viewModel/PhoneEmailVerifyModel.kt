/*
 * View model for a phone or email verification screen that calls the server to check account
 * binding, list linked accounts, send and check a verification code, and load area codes. Each
 * request runs in viewModelScope and hands its result to a LiveData field or shows the error
 * message as a toast. Checking a code needs getVerificationClick to have stored a response in
 * verificationString first. The area-code result is regrouped into letter sections, with the
 * commonly used codes as an extra first section, and downCountStart drives the resend countdown.
 */
package com.lordator.sino.ui.settings.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.login.RelevanceAccountBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.login.model.AreaBean
import com.lordator.sino.ui.login.model.AreaBeanList
import com.lordator.sino.ui.patient.model.VerificationBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class PhoneEmailVerifyModel : BaseViewModel() {

    val verCodeTime = MutableLiveData<Int>()  // 验证码倒计时
    private var countdownJob: Job? = null
    var areaList: MutableList<AreaBeanList> = mutableListOf()
    val commonUseList = mutableListOf<AreaBean>()       // 常用组
    val letter = mutableListOf<String>()                        // 区号首字母

    val relevanceAccountBean = MutableLiveData<RelevanceAccountBean>()

    var verificationString = MutableLiveData<VerificationBean>()

    val success = MutableLiveData<Boolean>()                  // 绑定账号校验成功

    val sendCode = MutableLiveData<Boolean>()                  // 验证码校验是否通过

    /**
     * The loading dialog is closed on both outcomes; success is set to true only when the request
     * succeeds, and failure only shows the toast.
     */
    fun CheckBindAccount(mutableMap: MutableMap<String, Any>) {
        showLoadDialog()
        viewModelScope.launchUI({
            RetrofitFac.iData.CheckBindAccount(HttpCreate.getRequestJsonBody(mutableMap))
        }, {
            dismissDialog()
            success.value = true
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    fun GetRelevanceAccountList(account: String, type: Int) {
        showLoadDialog()
        val data = mutableMapOf<String, Any>().apply {
            this["account"] = account
            this["type"] = type
            // Sends "2" when the app is configured for English and "1" otherwise.
            this["language"] = if (LocaleUtils.isEnConfig()) "2" else "1"
        }
        viewModelScope.launchUI({
            RetrofitFac.iData.GetRelevanceAccountList(HttpCreate.getRequestJsonBody(data))
        }, {
            relevanceAccountBean.value = it
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }


    /**
     *  请求验证码
     */
    fun getVerificationClick(data: Map<String, Any>) {
        val requestJsonBody = HttpCreate.getRequestJsonBody(data)
        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.getVerificationClick(requestJsonBody)
        }, {
            verificationString.value = it
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * 验证码校验
     */
    fun getVerificationCodeClick() {
        val data = mutableMapOf<String, Any>().apply {
            // Sends the code from the last response stored by getVerificationClick; if none is
            // stored, the safe call yields null and toString() turns it into the text "null".
            this["Code"] = verificationString.value?.code.toString()
        }
        val requestJsonBody = HttpCreate.getRequestJsonBody(data)
        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.getVerificationCodeClick(requestJsonBody)
        }, {
            dismissDialog()
            sendCode.value = true
        }, {
            dismissDialog()
            sendCode.value  = false
            ToastUtils.showToast(it.message)
        })
    }


    /**
     * Posts 61 values, 60 down to 0, one second apart, so 0 arrives after about 60 seconds;
     * cancelling the running job first keeps two countdowns from writing to verCodeTime at once.
     */
    fun downCountStart() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            for (i in 60 downTo 0) {
                verCodeTime.value = i
                delay(1000L)
            }
        }
    }

    public override fun onCleared() {
        countdownJob?.cancel()
        super.onCleared()
    }

    fun getAreaCodeList(context: Context) {
        viewModelScope.launchUI({
            RetrofitFac.iData.getAreaCodeList()
        }, { list ->
            if (!list.isNullOrEmpty()) {
                letter.clear()
                areaList.clear()
                commonUseList.clear()
                convertSort(list, context)
            }

        }, {
            L.d("TagPhoneEmailVerify", "获取区号失败")
        })
    }

    /**
     * Builds groups in a local list and replaces the field only at the end. Example: initials "B",
     * "a", "b" give a "B" group holding two items and an "a" group; "B" sorts before "a" because
     * uppercase letters come first in string order.
     */
    private fun convertSort(list: List<AreaBean>?, context: Context) {
        val areaList: MutableList<AreaBeanList> = mutableListOf()
        list?.forEach {
            val bean = findAreaByTitle(
                areaList,
                it.initial ?: ""
            )   // Check if the area already exists in the list
            bean?.apply {
                this.areaBean.add(it)
            } ?: run {
                val beanList = mutableListOf<AreaBean>().apply {
                    add(it)
                }
                areaList.add(
                    AreaBeanList()
                        .apply {
                            title = it.initial
                            areaBean = beanList
                        }
                )
                // Gets one entry per new group, so letter lines up with the group titles.
                letter.add(it.initial ?: "")
            }

            if (it.inCommonUse) {
                commonUseList.add(it)
            }
        }
        letter.sort()
        this.areaList = areaList.sortedBy {
            it.title
        }.toMutableList()
        if (commonUseList.isNotEmpty()) {
            // Inserted after sorting so the commonly used group always stays at index 0.
            this.areaList.add(0, AreaBeanList().apply {
                title = context.getString(R.string.commonly_used_countries)
                areaBean = commonUseList
            })
        }
    }

    /**
     * Compares the whole text with each group title, ignoring case under Locale.ROOT, and returns
     * the first match or null.
     */
    private fun findAreaByTitle(moreList: List<AreaBeanList>, text: String): AreaBeanList? {
        val firstChar = text.lowercase(Locale.ROOT)
        return moreList.find { it.title?.lowercase(Locale.ROOT) == firstChar }
    }
}
