/*
 * Keeps the user's chosen Locale as Gson JSON under localeKey in the private preferences file
 * localeFileName, and reads it back with a fallback to the first locale of the system
 * configuration. updateLocale ties these together: it compares the requested locale with the
 * current one and writes it with a synchronous commit. It then builds a context from the changed
 * configuration and asks AppManager to switch language. Every reader goes through the saved
 * preference, so the save has to finish before other screens call getCurrentLocale or isEnConfig.
 */
package com.lordator.sino.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.LocaleList
import com.lordator.sino.MyApp
import com.lordator.sino.manager.AppManager
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.SplashActivity
import com.google.gson.Gson
import java.util.Locale

object LocaleUtils {
    const val localeFileName = "LOCALE_FILE"
    const val localeKey = "LOCALE_KEY"

    @JvmField
    val LOCALE_CHINESE: Locale = Locale.CHINESE

    @JvmField
    val LOCALE_ENGLISH: Locale = Locale.ENGLISH

    /**
     * 解析出 [Locale]
     */
    fun parseLocale(localeJson: String?): Locale? {
        // A null or empty string yields null rather than a parse attempt; the getters pass an
        // empty string when nothing was saved.
        return if (localeJson.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(localeJson, Locale::class.java)
        }
    }

    /**
     * [Locale] 转成 json
     */
    fun localeToJson(userLocale: Locale): String {
        return Gson().toJson(userLocale)
    }

    /**
     * [Locale] 是否发生改变
     */
    fun isLocaleChanged(context: Context, newUserLocale: Locale?): Boolean {
        // A null request never counts as a change, so updateLocale leaves things alone. Otherwise
        // the comparison is against the saved locale if there is one, else the system one.
        return newUserLocale != null && getCurrentLocale(context) != newUserLocale
    }

    /**
     * 重启进入 SplashActivity
     */
    fun restartToSplash() {
        val intent = Intent(MyApp.context, SplashActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // drops every existing activity so the splash screen becomes the root of a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        MyApp.context.startActivity(intent)
    }

    /**
     * 保存 [Locale]
     */
    @SuppressLint("ApplySharedPref")
    fun saveLocale(context: Context, userLocale: Locale): Boolean {
        // 使用 commit 方法同步保存，确保立即保存成功
        return context.getSharedPreferences(localeFileName, Context.MODE_PRIVATE)
            .edit().putString(localeKey, localeToJson(userLocale))
            .commit()
    }

    /**
     * 获取当前语言信息
     * 先获取偏好设置中的 [userLocale]，如果没有就获取系统自己的 [Locale]
     */
    fun getCurrentLocale(context: Context): Locale {
        // 获取当前应用保存的语言偏好设置
        val userLocale = this.getUserLocale()
        if (userLocale != null) {
            return userLocale
        } else {
            // 直接从 Configuration 获取系统默认语言
            val locale = context.resources.configuration.locales[0]
            L.d("localeTag","_Locale:"+locale.language)
            return locale
        }
    }

    /**
     * 从偏好设置中获取出 [Locale]
     */
    fun getUserLocale(): Locale? {
        val preferences: SharedPreferences? =
            MyApp.context.getSharedPreferences(localeFileName, Context.MODE_PRIVATE)
        val localeJson = preferences?.getString(localeKey, "")
        return parseLocale(localeJson)
    }

    /** 与 isEnConfig() 相同，供以属性方式读取的调用方 */
    val isEnConfig: Boolean
        /**
         * Renaming the getter keeps its JVM name from clashing with the isEnConfig() function,
         * which Java would otherwise see twice with the same signature.
         */
        @JvmName("isEnConfigValue") get() = isEnConfig()

    fun isEnConfig():Boolean{
        val currentLocale: Locale? = getUserLocale()
        // With nothing saved, the system's first locale decides. Otherwise the saved one does:
        // Locale.ENGLISH ("en") gives true and Locale.CHINESE ("zh") gives false.
        if (currentLocale == null) {
            val isEnConfig: Boolean? =
                MyApp.context.resources?.configuration?.locales?.get(0)?.language?.endsWith("en")
            if (isEnConfig != null) {
                return isEnConfig
            }
        }
        L.d("localeTag"," currentLocale.getLanguage():"+ currentLocale?.language)
        // Also reached when nothing is saved and the system lookup yields null, in which case the
        // result is false.
        return currentLocale?.language?.endsWith("en") ?: false
    }
    /**
     * 更新 [Locale]
     */
    @Synchronized
    fun updateLocale(
        activity: Activity, newUserLocale: Locale?,
        recreateActivity: String = NewLoginActivity::class.java.name
    ): Context {
        L.d("localeTag","pNewUserLocale:"+  newUserLocale)
        // @Synchronized on this object lets only one locale update run at a time.
        if (isLocaleChanged(activity, newUserLocale)) {
            val configuration = activity.resources.configuration
            // isLocaleChanged returns true only for a non-null locale, so the non-null assertion
            // holds here.
            configuration.setLocales(LocaleList(newUserLocale!!))
            // 关键步骤：保存到 SharedPreferences (commit)
            val saveSuccess = saveLocale(activity, newUserLocale)
            // When the commit reports failure, AppManager is not notified and the activity itself
            // is returned, as when the locale is unchanged.
            if (saveSuccess){
                // 关键步骤：创建新的 Configuration 的 Context
                val newContext = activity.createConfigurationContext(configuration)
                // 通知 AppManager 切换语言
                AppManager.getAppManager()?.languageSwitching(recreateActivity)
                return newContext
            }
        }
        return activity
    }

    /**
     * 从偏好设置中获取出 [Locale]
     */
    fun getUserLocale(context: Context): Locale? {
        // Same lookup as getUserLocale(), but through the caller's context instead of
        // MyApp.context.
        val preferences: SharedPreferences? =
            context.getSharedPreferences(localeFileName, Context.MODE_PRIVATE)
        val localeJson = preferences?.getString(localeKey, "")
        return parseLocale(localeJson)
    }

}
