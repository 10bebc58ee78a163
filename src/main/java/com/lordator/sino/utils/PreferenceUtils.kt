/*
 * Wraps the app's private preferences file "bpPreference" in typed getters and setters, so callers
 * read and write values by key without handling SharedPreferences or its editor.
 */
package com.lordator.sino.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import com.lordator.sino.MyApp

@Keep
object PreferenceUtils {

    /**
     * Looked up through MyApp.context on every access, so that context must be set before any call
     * here.
     */
    private val sharedPreference: SharedPreferences
        get() = MyApp.context.getSharedPreferences("bpPreference", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String? = sharedPreference.getString(key, defValue)

    fun getInt(key: String, defValue: Int): Int = sharedPreference.getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = sharedPreference.getLong(key, defValue)

    fun getFloat(key: String, defValue: Float): Float = sharedPreference.getFloat(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = sharedPreference.getBoolean(key, defValue)

    /**
     * The second parameter is only the default returned when the key is absent; nothing is stored.
     */
    fun getStringSet(key: String, value: Set<String>): Set<String>? = sharedPreference.getStringSet(key, value)

    /**
     * Each setter uses apply(), which updates memory at once and writes to disk asynchronously, so
     * the caller gets no result or write error.
     */
    fun setString(key: String, value: String?) = sharedPreference.edit().putString(key, value).apply()

    fun setInt(key: String, value: Int) = sharedPreference.edit().putInt(key, value).apply()

    fun setLong(key: String, value: Long) = sharedPreference.edit().putLong(key, value).apply()

    fun setFloat(key: String, value: Float) = sharedPreference.edit().putFloat(key, value).apply()

    fun setBoolean(key: String, value: Boolean) = sharedPreference.edit().putBoolean(key, value).apply()

    fun setStringSet(key: String, value: Set<String>) = sharedPreference.edit().putStringSet(key, value).apply()
}
