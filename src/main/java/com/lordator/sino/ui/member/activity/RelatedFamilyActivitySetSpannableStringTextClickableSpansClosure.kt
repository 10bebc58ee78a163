/*
 * ClickableSpan for spannable text: a tap invokes the supplied action, and drawing replaces the
 * default link look with the black_15 colour, no underline and a zero (transparent) background.
 */
package com.lordator.sino.ui.member.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lordator.sino.R

class RelatedFamilyActivitySetSpannableStringTextClickableSpansClosure (
    val action: () -> Unit,
    val activity: RelatedFamilyActivity,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            color = ContextCompat.getColor(activity, R.color.black_15)
            isUnderlineText = false
            bgColor = 0
        }
    }


}
