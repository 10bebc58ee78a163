/*
 * Drives the login screen through three routes: phone number with SMS code, WeChat, and biometric.
 * Each route sends a request and passes the login result to handleLoginResult. That method saves
 * the token and user info, then publishes loginData either directly or after a domainReplacement
 * call. Both ways it then posts the reminder event and reports the app language. The LiveData
 * fields carry form input, the resend countdown, error flags and toast codes between the screen
 * and these calls.
 */
package com.lordator.sino.ui.login.viewModel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.MyApp
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.login.LoginResultBean
import com.lordator.sino.bean.login.WxLoginBean
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchMessageUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.BiometricUtils
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LoginViewModel : BaseViewModel() {

    companion object {
        /**
         * getCodeClick writes this into toastStr when no phone number has been entered.
         */
        const val TOAST_PHONE_EMPTY = 1
    }

    val phoneLiveData = MutableLiveData("")
    val codeLiveData = MutableLiveData("")
    /**
     * Seconds left before another code may be requested. It stays null until the first countdown,
     * and getCodeClick treats null as 0.
     */
    val verCodeTime = MutableLiveData<Int>()
    val isShowNoCode = MutableLiveData(false)
    val loginClickEnable = MutableLiveData(true)
    val isShowBiometric = MutableLiveData(false)
    val loginData = MutableLiveData<UserInfoBean>()
    val toastStr = MutableLiveData<Int>()
    /**
     * Set by loginWithWx and also sent by loginClick, so a phone login made after a WeChat attempt
     * carries the same openId and access_token.
     */
    var openId: String? = null
    var access_token: String? = null
    val isShowOpenIdErr = MutableLiveData(false)
    val checkValue = MutableLiveData(false)
    /**
     * Fired by loginClick when the agreement box is unchecked.
     */
    val agreementShow = SingleLiveEvent<Boolean>()

    /**
     * Writes 60, 59, … down to 0, one second apart: 61 values over about 60 seconds. The final 0
     * lets getCodeClick send a request again.
     */
    private fun startCountdown() {
        viewModelScope.launch {
            var time = 60
            do {
                verCodeTime.value = time
                delay(1000)
                time--
            } while (time >= 0)
        }
    }

    /**
     * Sends only the WeChat credentials, with null phone and code. A null result and a failed
     * request both raise isShowOpenIdErr.
     */
    fun loginWithWx(wxData: WxLoginBean) {
        openId = wxData.openid
        access_token = wxData.access_token
        launchUI(viewModelScope, {
            RetrofitFac.getIData().login(null, null, openId, access_token, 2, Utils.jPushId)
        }, {
            dismissDialog()
            if (it == null) {
                isShowOpenIdErr.value = true
            } else {
                handleLoginResult(it)
            }
        }, {
            dismissDialog()
            isShowOpenIdErr.value = true
        })
    }

    /**
     * Returns early when the result is null or its token is empty. MyApp.token is assigned before
     * that check, so an empty or null token leaves it set to "". The token, login flag, user info
     * JSON and crmToken are all saved before loginData is posted.
     */
    @Synchronized
    private fun handleLoginResult(loginResult: LoginResultBean?) {
        if (loginResult == null) return
        val token = loginResult.token
        MyApp.token = token ?: ""
        if (token.isNullOrEmpty()) return
        PreferenceHelper.setToken(token)
        PreferenceHelper.setBiometricConfig()
        Constants.UserCommon.userInfo = loginResult.userInfo
        PreferenceHelper.setConfigIsLogin(true)
        PreferenceHelper.setConfigUserInfo(JsonManagerHelper.getHelper().beanToStr(loginResult.userInfo))
        val crmToken = loginResult.crmToken
        PreferenceHelper.setChronicToken(crmToken ?: "")
        // When domain replacement is active, loginData is published only after domainReplacement
        // completes.
        if (!Api.isDomainReplacement()) {
            loginData.value = loginResult.userInfo!!
            EventBus.getDefault().post(EventBusBean(Constants.EventConstants.VACCINE_REMINDER))
            // The English locale is sent as 2; any other locale is sent as 1.
            if (LocaleUtils.isEnConfig()) {
                checkLanguage(2)
            } else {
                checkLanguage(1)
            }
        } else {
            domainReplacement(loginResult.userInfo?.id.toString(), loginResult)
        }
    }

    /**
     * Reports the chosen language to the server. The outcome is only logged and does not change
     * the login.
     */
    private fun checkLanguage(lag: Int?) {
        showLoadDialog()
        launchUI(viewModelScope, {
            RetrofitFac.getIData().postSwitchAPPVersion(mutableMapOf("language" to lag))
        }, {
            dismissDialog()
            L.d("TagLoginCheckLanguage", "成功")
        }, {
            dismissDialog()
            L.d("TagLoginCheckLanguage", "失败")
        })
    }

    /**
     * Ends the same way on success and on failure, so the login still completes if this call
     * fails. Utils.replacement runs only when a non-null result arrives.
     */
    fun domainReplacement(userId: String, loginResult: LoginResultBean?) {
        launchUI(viewModelScope, {
            RetrofitFac.getIData().domainReplacement(userId)
        }, {
            if (it != null) {
                Utils.replacement(it)
            }
            loginData.value = loginResult?.userInfo!!
            EventBus.getDefault().post(EventBusBean(Constants.EventConstants.VACCINE_REMINDER))
            if (LocaleUtils.isEnConfig()) {
                checkLanguage(2)
            } else {
                checkLanguage(1)
            }
        }, {
            loginData.value = loginResult?.userInfo!!
            EventBus.getDefault().post(EventBusBean(Constants.EventConstants.VACCINE_REMINDER))
            if (LocaleUtils.isEnConfig()) {
                checkLanguage(2)
            } else {
                checkLanguage(1)
            }
        })
    }

    fun getCodeClick() {
        // Parsed as (verCodeTime.value ?: 0) > 0, so a request is blocked only while the countdown
        // is above zero.
        if (verCodeTime.value?:0 > 0) return
        val phoneValue = phoneLiveData.value
        if (phoneValue.isNullOrEmpty()) {
            toastStr.value = TOAST_PHONE_EMPTY
            return
        }
        showLoadDialog()
        // LinkedHashMap keeps "account" before "type" in the request body.
        val parameters: MutableMap<String, Any> = LinkedHashMap()
        parameters["account"] = phoneValue
        parameters["type"] = "1"
        // Set before the request is sent, so it stays true even if the request fails.
        isShowNoCode.value = true
        launchMessageUI(viewModelScope,
            {
                RetrofitFac.getIData().getVerifyCode(parameters)
            },
            { success: String?, msg: String? ->
                dismissDialog()
                // The countdown starts only after a successful send. A failed request leaves
                // verCodeTime unchanged, so the user can retry at once.
                startCountdown()
                ToastUtils.showToast(success)
            },
            {
                dismissDialog()
                ToastUtils.showToast(it.message)
            })
    }

    /**
     * The biometric option appears only when cached user info exists and the device reports
     * biometric support.
     */
    override fun initModel() {
        val userInfoBean = Constants.UserCommon.userInfo
        isShowBiometric.value =
            userInfoBean != null && BiometricUtils.isCanBiometric(MyApp.getContext())
    }

    fun loadBiometricSuccess() {
        showLoadDialog()
        launchUI(viewModelScope, {
            // The request object is invoked as a function, and its result goes through
            // handleLoginResult like the other logins.
            BiometricRequest()()
        }, {
            dismissDialog()
            handleLoginResult(it)
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    fun loadOpenIdData(context: Context, code: String) {
        showLoadDialog()
        // Loading dialog is not dismissed here; WxLoginRequest receives this view model and
        // closes it.
        viewModelScope.launch {
            WxLoginRequest(code, this@LoginViewModel, context)()
        }
    }

    /**
     * Checks phone, then code, then the agreement. Empty fields return without any feedback, while
     * an unchecked agreement fires agreementShow.
     */
    fun loginClick(view: AppCompatActivity) {
        val phoneValue = phoneLiveData.value
        "phoneValue:$phoneValue"
        if (phoneValue.isNullOrEmpty()) return
        val codeValue = codeLiveData.value
        if (codeValue.isNullOrEmpty()) return
        val checkValueCurrent = checkValue.value
        if (checkValueCurrent == false) {
            agreementShow.value = true
            return
        }
        showLoadDialog()
        // The button is disabled while the request runs and re-enabled in both callbacks, which
        // blocks double submission.
        loginClickEnable.value = false
        Utils.closeMethod(view)
        launchUI(viewModelScope,
            {
                RetrofitFac.getIData().login(phoneValue, codeValue, openId, access_token, 2, Utils.jPushId)
            },
            {
                dismissDialog()
                loginClickEnable.value = true
                handleLoginResult(it)
            },
            {
                dismissDialog()
                ToastUtils.showToast(it.message)
                loginClickEnable.value = true
            })
    }

    /**
     * Lets the view set the agreement checkbox state that loginClick checks.
     */
    fun setCheckValue(checkValue: Boolean) {
        this.checkValue.value = checkValue
    }
}
