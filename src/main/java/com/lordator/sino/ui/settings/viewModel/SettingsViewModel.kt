/*
 * Supplies a settings screen with LiveData for the cache size, the English-language flag, the
 * nickname and the results of account actions. initModel fills in the cache size and the language
 * flag. Each network action follows the same path: show the loading dialog, run the request
 * through launchUI in viewModelScope, then dismiss the dialog in the success or failure callback
 * and post a result. Changing the nickname also rewrites the user info stored in preferences and
 * in MyConstants.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.user.UserInfoBean
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.CleanDataUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

class SettingsViewModel : BaseViewModel() {

    /**
     * 缓存大小
     */
    val cacheSize = MutableLiveData<String>()

    /**
     * 英文配置
     */
    val isEnglishLiveData = MutableLiveData<Boolean>()

    /**
     * 清除JPushId是否成功
     */
    val clearJPushId = MutableLiveData<Boolean>()

    /**
     * 关闭账户是否成功
     */
    val closeSuccess = MutableLiveData<Boolean>()

    /**
     * 昵称
     */
    val nickName = SingleLiveEvent<String>()

    /**
     * True when clearAllCache returned normally, false when it threw.
     */
    val clearCacheSuccess = MutableLiveData<Boolean>()

    /**
     * Both loads assign LiveData.value directly, so this must run on the main thread.
     */
    override fun initModel() {
        super.initModel()
        loadCacheSize()
        loadEnglishConfig()
    }

    /**
     * 加载英文配置
     */
    fun loadEnglishConfig() {
        isEnglishLiveData.value = LocaleUtils.isEnConfig()
    }

    /**
     * 加载缓存大小
     */
    fun loadCacheSize() {
        cacheSize.value = CleanDataUtils.getTotalCacheSize()
    }

    /**
     * 提交修改昵称
     */
    fun checkUserName(name: String?) {
        showLoadDialog()
        launchUI(
            viewModelScope,
            {
                val userInfo = mutableMapOf<String, Any?>(
                    "userName" to name
                )
                RetrofitFac.getIData().postUserChangeName(userInfo)
            },
            {
                L.d("TagCheckUserName", "成功")
                //修改本地缓存用户数据
                val mUserInfo =
                    JsonManagerHelper.getHelper().strToBean(PreferenceHelper.configUserInfo, UserInfoBean::class.java)
                // If the stored JSON yields no bean, the safe call skips the rename.
                mUserInfo?.nickName = name
                // Persist the edited bean first, then refresh the in-memory copy, so that both
                // hold the same name.
                PreferenceHelper.configUserInfo = JsonManagerHelper.getHelper().beanToStr(mUserInfo)
                //刷新缓存内用户信息
                MyConstants.UserCommon.userInfo = mUserInfo
                // toString on a null chain gives the text "null", so something is always emitted
                // here.
                nickName.value = MyConstants.UserCommon.userInfo?.nickName.toString()
                dismissDialog()
            },
            {
                // Failure only logs, so nickName emits nothing and observers keep the old name.
                L.d("TagCheckUserName", "失败")
                dismissDialog()
            }
        )
    }

    /**
     * 清空缓存
     */
    fun clearCache() {
        // Any Exception from clearing reports false, and the cache size is reloaded either way.
        try {
            CleanDataUtils.clearAllCache()
            clearCacheSuccess.value = true
        } catch (e: Exception) {
            clearCacheSuccess.value = false
        }
        //更新缓存显示
        loadCacheSize()
    }

    /**
     * 清除极光推送Id
     */
    fun clearJPushId() {
        showLoadDialog()
        launchUI(
            viewModelScope,
            {
                val deletePush = mutableMapOf<String, Any?>(
                    "key_Type" to 1,
                    "android_Id" to "",
                    "identifier" to Utils.getAndroidId()
                )
                RetrofitFac.getIData().clearJPushId(deletePush)
            },
            {
                dismissDialog()
                clearJPushId.value = true
            },
            {
                dismissDialog()
                // Failure also posts true, so observers go on exactly as on success, with the
                // error message shown as a toast.
                clearJPushId.value = true
                ToastUtils.showToast(it.message)
            }
        )
    }

    /**
     * 关闭账户
     */
    fun closeAccount() {
        showLoadDialog()
        launchUI(
            viewModelScope,
            {
                RetrofitFac.getIData().closeAccount()
            },
            {
                dismissDialog()
                closeSuccess.value = true
            },
            {
                dismissDialog()
                // closeSuccess is left unset on failure, and only the toast reports it.
                ToastUtils.showToast(it.message)
            }
        )
    }

}
