/*
 * wrap returns a context whose resources use newLocale for locale, locale list and layout
 * direction, and it also sets newLocale as the JVM default. The configuration is copied first, so
 * the source context's configuration object is not changed.
 */
package com.lordator.sino.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

class MyContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        @SuppressLint("ObsoleteSdkInt")
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            Locale.setDefault(newLocale)
            var newConfig = context.resources.configuration
            newConfig = Configuration(newConfig)
            newConfig.setLocale(newLocale)
            newConfig.setLocales(LocaleList(newLocale))
            newConfig.setLayoutDirection(newLocale)
            val newContext = context.createConfigurationContext(newConfig)
            return MyContextWrapper(newContext)
        }
    }
}
