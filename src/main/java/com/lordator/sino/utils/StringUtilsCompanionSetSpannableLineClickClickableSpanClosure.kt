/*
 * A clickable span that runs its action on tap and only removes the underline, leaving the paint
 * colour untouched.
 */
package com.lordator.sino.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 去除链接下划线
 */
class StringUtilsCompanionSetSpannableLineClickClickableSpanClosure(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
