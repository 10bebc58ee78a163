/*
 * Debounced click listener that switches the activity between English and Chinese: it updates the
 * locale, stores the resulting context in mContext, then calls refreshLanguage.
 */
package com.lordator.sino.ui.login.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.LocaleUtils

class NewLoginActivityInitEventInlinedSingleClickDefaultClosure9(private val target: View, private val interval: Long,private val activity: NewLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        if ((current - lastClickTime > interval) || target is Checkable) {
            target.setLastClickTime(current)
            (target as LinearLayout).apply {
                // isEnglish true picks Chinese and false picks English, so each accepted click
                // flips the language; refreshLanguage runs only after mContext holds the updated
                // context.
                if (activity.isEnglish) {
                    activity.mContext = LocaleUtils.updateLocale(activity, LocaleUtils.LOCALE_CHINESE)
                } else {
                    activity.mContext = LocaleUtils.updateLocale(activity, LocaleUtils.LOCALE_ENGLISH)
                }
                activity.refreshLanguage()
            }
        }
    }
}
