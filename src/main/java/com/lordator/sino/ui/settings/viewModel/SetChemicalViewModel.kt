/*
 * Two-step flow. checkCode verifies the SMS code for phoneLiveData and stores it, and passReset
 * validates the two password fields and then sends the stored code with the password. loadStart is
 * true while either request is in flight, and results reach the screen through
 * verificationSuccess, checkPasswordType and toasts.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.me.ModifierBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils

/**
 * 化验设置: the code sent to the user's phone is checked first, then the report password is set.
 * checkPasswordType: 1 修改成功, 2 请输入密码, 3 请重复输入密码, 4 两次密码不一致.
 */
class SetChemicalViewModel : BaseViewModel() {

    /**
     * 用户手机号: setting it on the code view asks for the code.
     */
    val phoneLiveData = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val confirmPassword = MutableLiveData<String>()

    private val loadStart = MutableLiveData(false)

    /**
     * Only ever set to true here; nothing in this class resets it.
     */
    private val verificationSuccess = MutableLiveData(false)

    private val checkPasswordType = MutableLiveData<Int>()

    /**
     * 校验通过的验证码, sent again with the new password.
     */
    private var code: String? = null

    fun isLoadStart(): MutableLiveData<Boolean> = loadStart

    fun isVerificationSuccess(): MutableLiveData<Boolean> = verificationSuccess

    fun getCheckPasswordType(): MutableLiveData<Int> = checkPasswordType

    override fun initModel() {
        super.initModel()
        // Seeds the phone from the cached user info; it is null when no user info is cached.
        phoneLiveData.value = MyConstants.UserCommon.userInfo?.phone
    }

    /**
     * 校验验证码
     */
    fun checkCode(code: String) {
        showLoadDialog()
        loadStart.value = true
        viewModelScope.launchUI({
            // The phone is read when the request runs, so it is the number currently shown.
            RetrofitFac.iData.verifyCode(phoneLiveData.value, code)
        }, {
            dismissDialog()
            loadStart.value = false
            // The server answers whether the code is the one it sent.
            if (it == true) {
                this.code = code
                verificationSuccess.value = true
            }
        }, {
            dismissDialog()
            loadStart.value = false
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * 设置密码
     */
    fun passReset() {
        // Values are trimmed, so "  " counts as empty.
        val pwd = password.value?.trim()
        val confirm = confirmPassword.value?.trim()
        // Checked in order: empty password (2), empty confirmation (3), mismatch (4). E.g. "abc"
        // and "abd" give 4.
        when {
            pwd.isNullOrEmpty() -> checkPasswordType.value = 2
            confirm.isNullOrEmpty() -> checkPasswordType.value = 3
            pwd != confirm -> checkPasswordType.value = 4
            else -> {
                showLoadDialog()
                loadStart.value = true
                viewModelScope.launchUI({
                    // code is the value stored by the last successful checkCode.
                    RetrofitFac.iData.modifierPwd(ModifierBean(patId = "", password = pwd, code = code))
                }, {
                    dismissDialog()
                    loadStart.value = false
                    checkPasswordType.value = 1
                }, {
                    dismissDialog()
                    loadStart.value = false
                    ToastUtils.showToast(it.message)
                })
            }
        }
    }
}
