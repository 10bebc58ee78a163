/*
 * ClickableSpan that runs the given action on click and draws its text in R.color.black_15, with
 * no underline and a transparent background.
 */
package com.lordator.sino.ui.ai.activity

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lordator.sino.R

class PrivateFamilyDoctorActivitySetSpannableStringTextClickableSpansClosure(
    private val action: () -> Unit,
    private val activity: PrivateFamilyDoctorActivity
) :
    ClickableSpan() {

    override fun onClick(view: View) {
        action.invoke()
    }

    /**
     * Replaces the ClickableSpan default, which would underline the text and paint it in the link
     * color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            // The color is resolved from the activity each time the span is drawn.
            color = ContextCompat.getColor(activity, R.color.black_15)
            isUnderlineText = false
            bgColor = Color.TRANSPARENT
        }
    }

}
