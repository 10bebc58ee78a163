/*
 * A clickable span that runs its action on tap, draws black_15 text without an underline, and sets
 * a transparent background.
 */
package com.lordator.sino.utils

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lordator.sino.R

/**
 * Description:自定义ClickableSpan
 */
class StringUtilsCompanionSetSpannableStringTextClickableSpansClosure(private val action: () -> Unit, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.black_15)
        ds.isUnderlineText = false
        // A transparent bgColor means no fill is painted behind the span's text.
        ds.bgColor = Color.TRANSPARENT
    }
}
