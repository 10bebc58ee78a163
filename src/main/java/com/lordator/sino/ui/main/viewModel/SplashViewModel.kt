/*
 * Runs the splash screen's startup decisions. domainReplacement sends the stored user's id to
 * fetch a domain replacement, and flags successDomain from both of its callbacks. initData loads
 * banner pages and either publishes the Android ones through success or falls back to
 * resolveLoginType, which posts the screen choice to isMainType. Its methods share
 * MyConstants.UserCommon.userInfo, parsed from PreferenceHelper.configUserInfo. When no usable
 * user is stored, resolveLoginType also clears the login flag and token.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils

class SplashViewModel : BaseViewModel() {

    /**
     * Set to true from both callbacks, so observers can move on even when the lookup does not go
     * through.
     */
    val successDomain = MutableLiveData<Boolean>()

    // 1: registered user, 2: logged-in user not registered, 3: not logged in
    val isMainType = MutableLiveData<Int>()
    /**
     * Holds only pages whose busKey is "and", and is posted only when at least one such page
     * exists.
     */
    val success = MutableLiveData<List<Page>>()

    /**
     * Sends key_Type 1 with the push id and the device identifier; both callbacks are empty, so
     * the result is ignored.
     */
    fun clearJPushId() {
        viewModelScope.launchUI({
            RetrofitFac.iData.clearJPushId(
                mutableMapOf(
                    "key_Type" to 1,
                    "android_Id" to Utils.jPushId,
                    "identifier" to Utils.androidId
                )
            )
        }, {}, {})
    }

    fun domainReplacement() {
        // Stays empty when no user info is stored, so the request then goes out with an empty id.
        var userId = ""
        val userInfo = PreferenceHelper.configUserInfo
        if (!userInfo.isNullOrEmpty()) {
            MyConstants.UserCommon.userInfo =
                JsonManagerHelper.helper.strToBean(userInfo, UserInfoBean::class.java) as UserInfoBean
            if (MyConstants.UserCommon.userInfo != null) {
                userId = MyConstants.UserCommon.userInfo?.id.toString()
            }
        }

        viewModelScope.launchUI({
            RetrofitFac.iData.domainReplacement(userId)
        }, {
            // The flag is posted before the replacement below is applied.
            successDomain.value = true
            if (it != null) {
                // A null response leaves the current domain settings as they are.
                Utils.replacement(it)
            }
        }, {
            successDomain.value = true
        })
    }

    fun initData() {
        // Picks the first request argument: 2 for the English configuration, otherwise 1.
        val enConfig = LocaleUtils.isEnConfig

        println("开始时间" + System.currentTimeMillis())

        viewModelScope.launchUI({
            RetrofitFac.iData.getHomeBanner(
                if (enConfig) 2 else 1,
                "sysPat",
                100,
                1,
                1,
                "advertising",
                PreferenceHelper.getChronicToken() ?: ""
            )
        }, {
            // The dialog is dismissed in both callbacks.
            dismissDialog()

            // keep only the pages meant for Android
            val array: MutableList<Page> = ArrayList()
            it?.pageList?.forEach { item ->
                if (item.busKey == "and") {
                    array.add(item)
                }
            }
            // Example: for pageList busKeys "ios" and "and", only the second is kept and success
            // is posted; a null or filtered-out list goes to resolveLoginType instead.
            if (array.isEmpty()) {
                resolveLoginType()
            } else {
                success.value = array
            }


            print(it)
        }, {
            dismissDialog()
            print(it)
            // When the banner request ends in this callback, startup still continues by choosing
            // the main screen.
            resolveLoginType()
        })
    }

    /**
     * Posts 1 when the stored user info parses and isReg is true, 2 when it parses with isReg
     * false, and 3 in every other case; the 3 cases also reset configIsLogin and the token.
     */
    fun resolveLoginType() {
        val configUserInfo = PreferenceHelper.configUserInfo
        if (PreferenceHelper.configLoginType && !configUserInfo.isNullOrEmpty()) {
            MyConstants.UserCommon.userInfo =
                JsonManagerHelper.helper.strToBean(configUserInfo, UserInfoBean::class.java)
            if (MyConstants.UserCommon.userInfo != null) {
                isMainType.value = if (MyConstants.UserCommon.userInfo!!.isReg) 1 else 2
            } else {
                PreferenceHelper.configIsLogin = false
                PreferenceHelper.setToken("")
                isMainType.value = 3
            }
        } else {
            PreferenceHelper.configIsLogin = false
            PreferenceHelper.setToken("")
            isMainType.value = 3
        }

    }
}
