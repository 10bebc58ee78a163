/*
 * Drives the verification-code login step. initIntent loads the phone, region, openId,
 * access_token and checkCode from the launching Intent, and initModel starts a 60-second
 * countdown. The ViewModel can request or resend a code, then submits the login. A successful
 * response goes through handleLoginResult, which saves the token and user info and then finishes
 * either directly or after domainReplacement. Both finishing paths publish loginData, post a
 * VACCINE_REMINDER event and report the language to the server.
 */
package com.lordator.sino.ui.login.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.MyApp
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
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.patient.model.VerificationBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CommitViewModel : BaseViewModel() {
    /**
     * Remaining seconds of the resend countdown, going from 60 down to 0.
     */
    val verCodeTime = MutableLiveData<Int>()

    //登录成功数据
    val loginData = MutableLiveData<UserInfoBean>()

    //验证码实体类
    var verificationString = MutableLiveData<VerificationBean>()

    val phone = MutableLiveData<String>()
    val region = MutableLiveData<String>()

    var openId = ""
    var access_token = ""
    /**
     * Comes from initIntent, is replaced by the code returned from getVerificationClick, and is
     * sent as the last newLogin argument.
     */
    var checkCode = ""

    //手机登录 true  微信登录  FALSE
    var isPhoneLogIn = true

    private fun downCountStart() {

        //真是计时倒计时效果
        viewModelScope.launch {
            // The value is emitted before it is decremented, so observers see 60, 59 … 0 (61
            // updates about a second apart), and the loop ends once time reaches -1. Each call
            // launches another loop alongside any that is already running.
            var time = 60
            while (time >= 0) {
                verCodeTime.value = time--
                delay(1000)
            }
        }
    }

    /**
     * A null result does nothing. A null or empty token still sets MyApp.token to "" but skips
     * every persistence step.
     */
    fun handleLoginResult(loginResult: LoginResultBean?) {
        loginResult?.run {
            MyApp.token = token ?: ""
            if (token?.isNotEmpty() == true) {
                PreferenceHelper.setToken(token = token ?: "")
                PreferenceHelper.setBiometricConfig()
                MyConstants.UserCommon.setUserInfo(userInfo)
                PreferenceHelper.setConfigIsLogin(true)
                PreferenceHelper.setConfigUserInfo(JsonManagerHelper.helper.beanToStr(userInfo))
                PreferenceHelper.setChronicToken(crmToken ?: "")
                // Without domain replacement, login finishes here. Otherwise domainReplacement
                // finishes it after its own request.
                if (!Api.isDomainReplacement()) {
                    dismissDialog()
                    loginData.value = userInfo!!
                    EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.VACCINE_REMINDER))
                    // The language code is 2 for the English configuration and 1 otherwise.
                    if (LocaleUtils.isEnConfig()) {
                        checkLanguage(2)
                    } else {
                        checkLanguage(1)
                    }
                } else {
                    domainReplacement(userInfo?.id.toString(), loginResult)
                }
            }
        }
    }

    /**
     * On success, a non-null response is first passed to Utils.replacement. On failure, the same
     * finishing steps run without it, so login completes either way.
     */
    fun domainReplacement(userId: String, loginResult: LoginResultBean?) {
        viewModelScope.launchUI({
            RetrofitFac.iData.domainReplacement(userId)
        }, {
            dismissDialog()
            it?.let { it1 -> Utils.replacement(it1) }
            loginData.value = loginResult?.userInfo!!
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.VACCINE_REMINDER))
            if (LocaleUtils.isEnConfig()) {
                checkLanguage(2)
            } else {
                checkLanguage(1)
            }
        }, {
            dismissDialog()
            loginData.value = loginResult?.userInfo!!
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.VACCINE_REMINDER))
            if (LocaleUtils.isEnConfig()) {
                checkLanguage(2)
            } else {
                checkLanguage(1)
            }
        })
    }

    /**
     * 获取验证码
     */
    fun getVerificationClick(data: MutableMap<String, Any>) {
        showLoadDialog()
        val requestJsonBody = HttpCreate.getRequestJsonBody(data)
        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.getVerificationClick(requestJsonBody)
        }, {
            // The stored bean's code is what getVerificationCodeClick sends when resending.
            verificationString.value = it // 第一次请求获取验证码的地方
            checkCode = it?.code ?: ""
            dismissDialog()
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * 再次获取验证码
     */
    fun getVerificationCodeClick() {
        showLoadDialog()
        val map: MutableMap<String, Any> = java.util.LinkedHashMap()
        // If no code has been received yet, calling toString on null gives the text "null".
        map["Code"] = verificationString.value?.code.toString()
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.getVerificationCodeClick(requestJsonBody)
        }, {
            dismissDialog()
            // The countdown restarts only after a successful resend.
            downCountStart()
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * 登录网络请求
     */
    fun loginClick(code: String) {
        showLoadDialog()
        viewModelScope.launchUI({
            // For phone login, the region is sent and the flag argument is "1" unless the region
            // equals SMS_CODE_TYPE. For WeChat login, both are "". The code is passed twice.
            RetrofitFac.iData.newLogin(
                phone.value,
                code,
                openId,
                access_token,
                2,
                Utils.getJPushId(),
                if (region.value != NewLoginActivity.SMS_CODE_TYPE && isPhoneLogIn) {
                    "1"
                } else {
                    ""
                },
                if (isPhoneLogIn) {
                    region.value
                } else {
                    ""
                },
                5,
                code,
                checkCode
            )
        }, {
            // Closing the loading dialog is left to the branches inside handleLoginResult and
            // domainReplacement.
            handleLoginResult(it)
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }


    /**
     * 切换语言：英文环境传2，否则传1
     */
    private fun checkLanguage(lag: Int?) {
        // Opens its own loading dialog. The result is only logged and never reaches the UI.
        showLoadDialog()
        viewModelScope.launchUI({
            val map = mutableMapOf("language" to lag)
            RetrofitFac.iData.postSwitchAPPVersion(map)
        }, {
            dismissDialog()
            L.d("TagLoginCheckLanguage", "成功")
        }, {
            dismissDialog()
            L.d("TagLoginCheckLanguage", "失败")
        })
    }


    /**
     * 初始化intent
     */
    fun initIntent(intent: Intent) {
        // A missing extra defaults to phone login. phone and region may become null.
        isPhoneLogIn = intent.getBooleanExtra("isPhoneLogIn", true)
        phone.value = intent.getStringExtra("phone")
        region.value = intent.getStringExtra("region")
        openId = intent.getStringExtra("openId") ?: ""
        access_token = intent.getStringExtra("access_token") ?: ""
        checkCode = intent.getStringExtra("checkCode") ?: ""
    }

    override fun initModel() {
        super.initModel()
        // The countdown starts on init without sending a code request here.
        downCountStart()
    }


}
