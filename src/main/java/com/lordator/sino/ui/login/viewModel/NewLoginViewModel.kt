/*
 * Drives a login screen: WeChat login, a two-step verification exchange and a country area-code
 * picker. wxLogin either passes a token-bearing result to handleLoginResult or stores openId and
 * access_token and fires needBind. handleLoginResult saves the token and user info, may first call
 * domainReplacement, then publishes loginData, posts a VACCINE_REMINDER event and reports the
 * language through checkLanguage. getAreaCodeList feeds convertSort, which fills the shared lists
 * letter, areaList and commonUseList. getVerificationCodeClick sends the code from the result that
 * getVerificationClick stored, so that call must succeed first.
 */
package com.lordator.sino.ui.login.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.login.LoginResultBean
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.login.model.AreaBean
import com.lordator.sino.ui.login.model.AreaBeanList
import com.lordator.sino.ui.patient.model.VerificationBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

import org.greenrobot.eventbus.EventBus

class NewLoginViewModel : BaseViewModel() {

    val loginData = MutableLiveData<UserInfoBean>()

    /**
     * Fired with true only when wxLogin gets no token back; openId and access_token are filled
     * just before it.
     */
    val needBind = SingleLiveEvent<Boolean>()

    /**
     * Gathers the entries flagged inCommonUse in convertSort. The same list object becomes the
     * header group's areaBean, so clearing it also empties that group.
     */
    val commonUseList: MutableList<AreaBean> = mutableListOf()

    var areaList: MutableList<AreaBeanList> = mutableListOf()

    /**
     * Holds one initial per group, with no duplicates because a letter is added only when its
     * group is created.
     */
    val letter: MutableList<String> = mutableListOf()

    var openId: String = ""

    var access_token: String = ""

    var verificationString = MutableLiveData<VerificationBean>()

    val sendCode = MutableLiveData<Boolean>()

    private fun handleLoginResult(loginResult: LoginResultBean?) {
        // A null result is ignored. A null token becomes empty: it is still written to
        // MyApp.token, but nothing is persisted and loginData is never set.
        if (loginResult == null) return

        val token = loginResult.token ?: ""
        MyApp.token = token

        if (token.isNotEmpty()) {
            val helper = PreferenceHelper
            helper.setToken(token)
            helper.setBiometricConfig()

            MyConstants.UserCommon.userInfo = loginResult.userInfo
            helper.configIsLogin = true
            helper.configUserInfo = JsonManagerHelper.helper.beanToStr(loginResult.userInfo)
            helper.setChronicToken(loginResult.crmToken ?: "")

            // Without domain replacement, login finishes here at once. Otherwise domainReplacement
            // finishes it after its request returns.
            if (!Api.isDomainReplacement()) {
                dismissDialog()
                loginData.value = loginResult.userInfo!!
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.VACCINE_REMINDER))
                // The server gets language 2 for an English config and 1 for any other.
                if (LocaleUtils.isEnConfig()) {
                    checkLanguage(2)
                } else {
                    checkLanguage(1)
                }
            } else {
                domainReplacement(
                    userId = loginResult.userInfo?.id.toString(),
                    loginResult = loginResult
                )
            }
        }
    }

    /**
     * The server's reply is only logged. Both outcomes close the loading dialog this method opens.
     */
    private fun checkLanguage(lag: Int?) {
        showLoadDialog()
        launchUI(
            viewModelScope = viewModelScope,
            block = {
                val lagMap = mutableMapOf("language" to lag)
                RetrofitFac.iData.postSwitchAPPVersion(
                    lagMap
                )
            },
            onResult = {
                dismissDialog()
                L.d("TagLoginCheckLanguage", "成功")
            },
            onError = {
                dismissDialog()
                L.d("TagLoginCheckLanguage", "失败")
            }
        )
    }

    /**
     * onResult and onError both publish loginData, so login finishes even if this request fails.
     * Only a non-null success result is applied through Utils.replacement.
     */
    private fun domainReplacement(userId: String, loginResult: LoginResultBean?) {
        launchUI(
            viewModelScope = viewModelScope,
            block = {
                RetrofitFac.iData.domainReplacement(
                    userId
                )
            },
            onResult = {
                dismissDialog()
                if (it != null) {
                    Utils.replacement(it)
                }
                loginData.value = loginResult?.userInfo!!
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.VACCINE_REMINDER))
                if (LocaleUtils.isEnConfig()) {
                    checkLanguage(2)
                } else {
                    checkLanguage(1)
                }
            },
            onError = {
                dismissDialog()
                loginData.value = loginResult?.userInfo!!
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.VACCINE_REMINDER))
                if (LocaleUtils.isEnConfig()) {
                    checkLanguage(2)
                } else {
                    checkLanguage(1)
                }
            }
        )
    }

    /**
     * Scans the groups in order and compares titles case-insensitively, so "c" matches a group
     * titled "C". A group with a null title never matches.
     */
    fun findAreaGroup(moreList: List<AreaBeanList>, s: String): AreaBeanList? {
        for (group in moreList) {
            if (group.title?.lowercase() == s.lowercase()) {
                return group
            }
        }
        return null
    }

    fun convertSort(list: List<AreaBean>?, context: Context) {
        val moreList: MutableList<AreaBeanList> = mutableListOf()

        // Each entry joins the group for its initial, and the group is created the first time that
        // initial appears. For example, initials C, A, C give groups C(2) and A(1) and letter [C,
        // A] before sorting.
        list?.forEach {
            var moreBean: AreaBeanList?
            it.initial.orEmpty().apply {
                moreBean = findAreaGroup(
                    moreList, this
                )
                if (moreBean == null) {
                    val beans: MutableList<AreaBean> = mutableListOf()

                    beans.add(it)
                    moreBean = AreaBeanList()
                    moreBean?.title = it.initial
                    moreBean?.areaBean = beans
                    moreList.add(moreBean!!)

                    letter.add(it.initial.orEmpty())
                } else {
                    moreBean?.areaBean?.add(it)
                }
            }

            if (it.inCommonUse) {
                commonUseList.add(it)
            }
        }
        // Sorting turns letter into [A, C] and orders the groups by title. The header group is
        // then inserted at index 0, so areaList holds one more entry than letter whenever any
        // entry is in common use.
        letter.sort()
        areaList = moreList.sortedBy {
            it.title
        }.toMutableList()
        if (commonUseList.isNotEmpty()) {
            val commonUse = AreaBeanList()
            commonUse.title = context.getString(R.string.commonly_used_countries)
            commonUse.areaBean = commonUseList
            areaList.add(0, commonUse)
        }
    }

    fun getAreaCodeList(context:Context) {
        launchUI(
            viewModelScope = viewModelScope,
            block = {
                RetrofitFac.iData.getAreaCodeList()
            },
            onResult = {
                if (!it.isNullOrEmpty()) {
                    letter.clear()
                    areaList.clear()
                    commonUseList.clear()
                    convertSort(it, context)
                }
            },
            onError = {
                L.d("TagLoginCheckLanguage", "失败")
            }
        )
    }

    /**
     * Sends the map as a JSON body and stores the reply in verificationString for
     * getVerificationCodeClick. On error the server message is toasted.
     */
    fun getVerificationClick(data: Map<String, Any>) {
        showLoadDialog()
        val requestBody = HttpCreate.getRequestJsonBody(map = data)
        launchVerificationUI(
            viewModelScope = viewModelScope,
            block = SendVerificationBeanCall(requestBody),
            onResult = {
                verificationString.value = it
                dismissDialog()
            },
            onError = {
                dismissDialog()
                ToastUtils.showToast(it.message)
            }
        )
    }

    fun getVerificationCodeClick() {
        showLoadDialog()
        val map: MutableMap<String, Any> = mutableMapOf()
        // Takes the code from the last stored verification result.
        map["Code"] = verificationString.value?.code.toString()
        val requestBody = HttpCreate.getRequestJsonBody(map = map)
        // sendCode reports the outcome: true on success, false on error along with a toast.
        launchVerificationUI(
            viewModelScope = viewModelScope,
            block = SendVerificationCodeCall(requestBody),
            onResult = {
                dismissDialog()
                sendCode.value = true
            },
            onError = {
                dismissDialog()
                sendCode.value = false
                ToastUtils.showToast(it.message)
            }
        )
    }

    fun wxLogin(code: String?) {
        showLoadDialog()
        launchUI(
            viewModelScope = viewModelScope,
            block = WxLoginCall(code),
            onResult = {
                dismissDialog()
                if (!it?.token.isNullOrEmpty()) {
                    // 登录成功 handle login result
                    handleLoginResult(it)
                } else {
                    // 需要绑定
                    openId = it?.appwxLogin?.openid ?: ""
                    // Missing appwxLogin fields become empty strings.
                    access_token = it?.appwxLogin?.access_token ?: ""
                    needBind.value = true
                }
            },
            onError = {
                dismissDialog()
            }
        )
    }

}
