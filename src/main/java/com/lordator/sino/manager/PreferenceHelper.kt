/*
 * Wraps the PreferenceUtils key-value store in typed accessors. Each property or function reads or
 * writes one string key and passes a fixed default to the read: false, 0, "" or -1, or true for
 * chronicFirst. Nothing is cached, so every read goes back to the store and sees the latest write
 * made through any accessor. Several keys can be reached both as a Kotlin property and through
 * explicit get/set functions, and @JvmName on the property accessors keeps their JVM names apart
 * from those functions. The points-expiration timestamp is kept under a separate key for each
 * user.
 */
package com.lordator.sino.manager

import androidx.annotation.Keep
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PreferenceUtils

/**
 * 偏好设置的存取工具
 */
@Keep
object PreferenceHelper {

    // --- 配置 ---
    var configIsPrivacy: Boolean
        @JvmName("configIsPrivacy") get() = PreferenceUtils.getBoolean("is_first_app", false)
        @JvmName("configIsPrivacy") set(value) = PreferenceUtils.setBoolean("is_first_app", value)

    fun getConfigIsPrivacy(): Boolean = configIsPrivacy

    fun setConfigIsPrivacy(isPrivacy: Boolean) {
        configIsPrivacy = isPrivacy
    }

    val startAcConfig: Boolean
        @JvmName("startAcConfig") get() = PreferenceUtils.getBoolean("is_open_start_ac", false)

    fun getStartAcConfig(): Boolean = startAcConfig

    /**
     * Only ever writes true; turning the flag back off would need the generic setBoolean with
     * "is_open_start_ac".
     */
    fun setStartAcConfig() {
        PreferenceUtils.setBoolean("is_open_start_ac", true)
    }

    /**
     * Reads default to an empty string when unset; getConfigUserInfo and setConfigUserInfo reach
     * the same "config_user_info" key.
     */
    var configUserInfo: String?
        @JvmName("configUserInfo") get() = PreferenceUtils.getString("config_user_info", "")
        @JvmName("configUserInfo") set(value) = PreferenceUtils.setString("config_user_info", value)

    fun getConfigUserInfo(): String? = configUserInfo

    fun setConfigUserInfo(userInfo: String?) {
        configUserInfo = userInfo
    }

    /**
     * Read-only property, so writes go through setToken; the getter is renamed to avoid clashing
     * with getToken.
     */
    val token: String?
        @JvmName("token") get() = PreferenceUtils.getString("token", "")

    fun getToken(): String? = token

    fun setToken(token: String) {
        PreferenceUtils.setString("token", token)
    }

    var unread: Int
        get() = PreferenceUtils.getInt("unread", 0)
        set(value) = PreferenceUtils.setInt("unread", value)

    val consultTopConfig: String?
        get() = PreferenceUtils.getString("consult_top_config", "")

    fun setConsultTopConfig(config: String) {
        PreferenceUtils.setString("consult_top_config", config)
    }

    fun getWXPayConfig(): String? = PreferenceUtils.getString("WX_PAY_CONFIG", "")

    fun setWXPayConfig(result: String?) {
        PreferenceUtils.setString("WX_PAY_CONFIG", result)
    }

    /**
     * 血糖仪连接状态，默认 -1
     */
    fun getCGMStatusConfig(): Int = PreferenceUtils.getInt("CGM_STATUS", -1)

    fun setCGMStatusConfig(result: Int) {
        PreferenceUtils.setInt("CGM_STATUS", result)
    }

    /**
     * A different key from "CGM_TIME_ED" used by getCGMStatusTimeed; both read false until
     * written.
     */
    fun getCGMStatusTime(): Boolean = PreferenceUtils.getBoolean("CGM_TIME", false)

    fun setCGMStatusTime(result: Boolean) {
        PreferenceUtils.setBoolean("CGM_TIME", result)
    }

    /**
     * 血糖仪授时标记
     */
    fun getCGMStatusTimeed(): Boolean = PreferenceUtils.getBoolean("CGM_TIME_ED", false)

    fun setCGMStatusTimeed(result: Boolean) {
        PreferenceUtils.setBoolean("CGM_TIME_ED", result)
    }

    /**
     * 血糖仪 key
     */
    val cgmKey: String?
        get() = PreferenceUtils.getString("cgm_key", "")

    fun setCgmKey(key: String) {
        PreferenceUtils.setString("cgm_key", key)
    }

    var memberBecome: Boolean
        @JvmName("memberBecome") get() = PreferenceUtils.getBoolean("member_become", false)
        set(value) = PreferenceUtils.setBoolean("member_become", value)

    fun getMemberBecome(): Boolean = memberBecome

    /**
     * Generic accessors for callers that supply their own keys; an unset boolean reads as false.
     */
    fun getBoolean(key: String): Boolean = PreferenceUtils.getBoolean(key, false)

    fun setBoolean(key: String, value: Boolean) {
        PreferenceUtils.setBoolean(key, value)
    }

    /**
     * Turns a null result from PreferenceUtils into "", so callers always get a non-null String.
     */
    fun getStingData(key: String): String = PreferenceUtils.getString(key, "") ?: ""

    fun setStringData(key: String, data: String) {
        PreferenceUtils.setString(key, data)
    }

    val configLoginType: Boolean
        @JvmName("configLoginType") get() = PreferenceUtils.getBoolean("config_is_login", false)

    fun getConfigLoginType(): Boolean = configLoginType

    /** 与 configLoginType 同一个键，供以属性方式写登录状态的调用方 */
    var configIsLogin: Boolean
        get() = configLoginType
        @JvmName("configIsLogin") set(value) = setConfigIsLogin(value)

    fun setConfigIsLogin(isLogin: Boolean) {
        PreferenceUtils.setBoolean("config_is_login", isLogin)
    }

    var configWebLoc: String?
        get() = PreferenceUtils.getString("config_web_loc", "")
        set(value) = PreferenceUtils.setString("config_web_loc", value)

    /**
     * 生物识别开关
     */
    fun getBiometricConfig(): Boolean = PreferenceUtils.getBoolean("biometric_config", false)

    /**
     * Like setStartAcConfig, only ever writes true.
     */
    fun setBiometricConfig() {
        PreferenceUtils.setBoolean("biometric_config", true)
    }

    /**
     * 验证码发送时间
     */
    val verCodeTime: Long
        get() = PreferenceUtils.getLong("ver_code_time", 0L)

    /**
     * Stores the current wall-clock time in milliseconds; verCodeTime reads 0 until this has run
     * once.
     */
    fun setVerCodeTime() {
        PreferenceUtils.setLong("ver_code_time", System.currentTimeMillis())
    }

    // --- 慢病项目配置 ---
    var chronicVersion: String
        get() = PreferenceUtils.getString("config_version", "") ?: ""
        set(value) = PreferenceUtils.setString("config_version", value)

    var chronicUserInfo: String?
        get() = PreferenceUtils.getString("chronic_user_info", "")
        set(value) = PreferenceUtils.setString("chronic_user_info", value)

    /**
     * Stored under "CHRONIC_VERSION_URL"; getChronicToken and setChronicToken use the same key.
     */
    val chronicToken: String?
        @JvmName("chronicToken") get() = PreferenceUtils.getString("CHRONIC_VERSION_URL", "")

    fun getChronicToken(): String? = chronicToken

    fun setChronicToken(token: String) {
        PreferenceUtils.setString("CHRONIC_VERSION_URL", token)
    }

    /**
     * Unlike the other flags, this reads true when never written, until it is set to false.
     */
    var chronicFirst: Boolean
        get() = PreferenceUtils.getBoolean("config_first", true)
        set(value) = PreferenceUtils.setBoolean("config_first", value)

    // --- 积分过期弹窗 ---
    private val pointsExpirationShowKey: String
        get() = "points_expiration_last_show_${MyConstants.UserCommon.userInfo?.id ?: 0}"

    /** 积分过期弹窗：上次弹出时间戳（毫秒） */
    var pointsExpirationShowTime: Long
        get() = PreferenceUtils.getLong(pointsExpirationShowKey, 0L)
        set(value) = PreferenceUtils.setLong(pointsExpirationShowKey, value)

    /** 积分过期弹窗：清空上次弹出时间 */
    fun clearPointsExpirationShowTime() {
        // Writes 0, the same value the getter returns for a key never written. The key is rebuilt
        // from the current user's id on every access, so with id 42 this clears
        // "points_expiration_last_show_42". With no user info it clears the "_0" key.
        PreferenceUtils.setLong(pointsExpirationShowKey, 0L)
    }
}
