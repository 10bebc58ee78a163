/*
 * Keeps SDK settings in one private preferences file behind a single instance. init, usually
 * called once at startup, opens the file with the application context. instance() then serves
 * every read and write. Each put commits to memory at once and to disk in the background through
 * apply().
 */
package com.talmeria.xlib.util.sp

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences file; init must run before instance() is used.
 */
class SharedPreferencesUtils private constructor(private val preferences: SharedPreferences) {

    fun getStringParam(key: String): String? = preferences.getString(key, null)

    /**
     * getString may return null to Kotlin, so the default is applied again.
     */
    fun getStringParam(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putStringParam(key: String, value: String?) {
        // A null value removes the key.
        preferences.edit().putString(key, value).apply()
    }

    fun getBooleanParam(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBooleanParam(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getFloatParam(key: String, defaultValue: Float = 0f): Float = preferences.getFloat(key, defaultValue)

    fun putFloatParam(key: String, value: Float) {
        preferences.edit().putFloat(key, value).apply()
    }

    /**
     * A key stored with another type makes the platform getter throw ClassCastException.
     */
    fun getIntegerParam(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)

    fun putIntegerParam(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    companion object {
        private const val FILE_NAME = "xlib_preferences"
        private var instance: SharedPreferencesUtils? = null

        @Synchronized
        fun init(context: Context) {
            if (instance == null) {
                instance = SharedPreferencesUtils(context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))
            }
        }

        fun instance(): SharedPreferencesUtils {
            // Fails fast so a missing init shows up at the first use.
            return instance ?: throw IllegalStateException("SharedPreferencesUtils.init has not run")
        }
    }
}
