/*
 * Serialises and parses JSON through one lazily created singleton that holds two Gson instances.
 * The default instance escapes HTML-sensitive characters such as "=" and "<". The unescaped
 * instance writes them literally, which keeps URL query strings readable. The serialisers return
 * null for null input rather than the text "null". strToBean returns null for empty input, a null
 * class or any parse error.
 */
package com.lordator.sino.manager

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class JsonManagerHelper {


    private val gson by lazy {
        Gson()
    }

    companion object {
        private val instance by lazy {
            JsonManagerHelper()
        }

        val helper: JsonManagerHelper
            get() = instance

        /**
         * The helper property already compiles to a getHelper() getter, so this function is
         * renamed to helperInstance on the JVM to avoid a clash. Both return the same instance.
         */
        @JvmName("helperInstance")
        fun getHelper(): JsonManagerHelper = instance
    }


    fun <T> beanListToStr(baseBean: List<T>?): String? {
        if (baseBean == null) return null
        return defaultGson().toJson(baseBean)
    }

    fun <T> beanToStr(baseBean: T?): String? {
        if (baseBean == null) return null
        return defaultGson().toJson(baseBean)
    }

    private val unescapedGson by lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

    /**
     * 该方式不隐藏 url 后面的标签里面的 = 或者其他字符
     */
    fun <T> beanToStrStringWriter(baseBean: T?): String? {
        if (baseBean == null) return null

        return unescapedGson().toJson(baseBean)
    }


    fun defaultGson() = gson
    fun unescapedGson(): Gson = unescapedGson

    val gs: Gson
        get() = defaultGson()


    fun objToStr(o: Any?): String? {
        if (o == null) return null
        return this.defaultGson().toJson(o)
    }

    fun <T> strToBean(str: String?, clazz: Class<T>?): T? {
        if (TextUtils.isEmpty(str) || clazz == null) return null
        try {
            // Any parse exception is swallowed, so callers cannot tell invalid JSON from empty
            // input; both give null.
            return  defaultGson().fromJson<T>(str, clazz)
        } catch (e: Exception) {
        }
        return null

    }

    inline fun <reified T> strToList(str: String?): T {

       // The reified T in an anonymous TypeToken keeps generic arguments such as List<Foo> that a
       // Class token would lose. A new Gson is built on each call instead of the shared one.
       return Gson().fromJson(str, object : TypeToken<T>() {}.type)
    }

}
