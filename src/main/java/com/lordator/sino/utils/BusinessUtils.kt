/*
 * Holds the app-wide login flag and the sign-out sequence. cleaner resets session data kept in
 * static fields of activities, fragments and managers. It also empties stored tokens, user info
 * and cached preference strings, and logs out of Tencent Cloud IM. logout and logoutVersion both
 * run cleaner, blank MyApp.token, then start a fresh task at MainActivity or NewLoginActivity.
 */
package com.lordator.sino.utils

import android.content.Intent
import com.lordator.sino.MyApp
import com.lordator.sino.manager.AiWebViewManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.mode.ConsultMode
import com.tencent.imsdk.v2.V2TIMManager

object BusinessUtils {
    //是否已登录
    var isLogin = false

    /**
     * Only resets state and never navigates; the two logout methods add the screen change.
     */
    fun cleaner() {
        // 注销
        MainActivity.myYuYueManager.unBind()
        MainActivity.patientList = null
        AiWebViewManager.getAiManager().isWebLoadFinish = false
        ConsultMode.get().sendPushKey("")
        PreferenceHelper.configIsLogin = false
        PreferenceHelper.configUserInfo = ""
        PreferenceHelper.setChronicToken("")
        PreferenceHelper.chronicUserInfo = ""
        MyConstants.UserCommon.userInfo = null
        PreferenceHelper.setCGMStatusTimeed(false)
        PreferenceHelper.setCGMStatusTime(false)
        PreferenceHelper.memberBecome = false
        PreferenceHelper.setToken("")
        PreferenceUtils.setBoolean(
            "changeDevice",
            false
        )
        MainActivity.patId = ""
        Utils.cleanerUnread()
        // 腾讯云 IM 退出登录
        V2TIMManager.getInstance().logout(null)
        MyCgmManager.sInstance.cleaner()
        // These keys are overwritten with empty strings, not removed.
        PreferenceUtils.setString("CH_HOME_FAMILY", "")
        PreferenceUtils.setString("ch_home_data_1", "")
        PreferenceUtils.setString("CH_HOME_MY_DATA", "")
        PreferenceUtils.setString("CH_HOME_BACK", "")
        PreferenceUtils.setString("CH_HOME_HEALTH", "")
        PreferenceUtils.setString("MEMBER_CARD_HOME", "")
        HomeFragment.patientBean = null
        HomeFragment.patientBeanList = null
    }

    @Synchronized
    fun logout() {
        cleaner()
        MyApp.token = ""
        val intent = Intent(MyApp.context, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack. NEW_TASK is also needed
        // because the start comes from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("showNotice", false)
        MyApp.context.startActivity(intent)
    }

    @Synchronized
    fun logoutVersion(isVer: Boolean = true) {
        cleaner()
        MyApp.token = ""
        val intent = Intent(MyApp.context, NewLoginActivity::class.java)
        intent.putExtra("isVer", isVer)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        MyApp.context.startActivity(intent)
    }
}
