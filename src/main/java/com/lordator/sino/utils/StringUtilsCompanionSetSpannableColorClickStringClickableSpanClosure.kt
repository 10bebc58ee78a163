/*
 * A clickable text span that runs its action on tap and draws its text in the black_15 colour with
 * no underline.
 */
package com.lordator.sino.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lordator.sino.R

/**
 * Description:自定义ClickableSpan
 */
class StringUtilsCompanionSetSpannableColorClickStringClickableSpanClosure(private val action: () -> Unit, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The colour is looked up through the context each time the span is drawn.
        ds.color = ContextCompat.getColor(context, R.color.black_15)
        ds.isUnderlineText = false
    }
}
