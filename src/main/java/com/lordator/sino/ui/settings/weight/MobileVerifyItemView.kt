/*
 * A single cell of a code entry row, which inflates a layout holding a digit TextView and a cursor
 * view. It shows focus by swapping in a highlighted background and a blinking cursor. setFocus
 * builds a fresh alpha animator from the shared keyframe holder each time focus is gained, and
 * cancels and clears it when focus is lost. setText fills the digit and, for type 1, darkens and
 * bolds it.
 */
package com.lordator.sino.ui.settings.weight

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.R

class MobileVerifyItemView @JvmOverloads constructor (context: Context?,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr){


    private val numberText:TextView
    private val cursorView:View
    private val cursorAlphaHolder: PropertyValuesHolder

    /**
     * Non-null only while focused, so onAttachedToWindow resumes a blink only for a focused cell.
     */
    private var blinkAnimator: ObjectAnimator? = null

    init {
        View.inflate(context, R.layout.item_view_mobile_verify, this)

        numberText = findViewById(R.id.tv_number)
        cursorView = findViewById(R.id.view_cursor)
        // 光标闪烁：前40%可见，45%之后隐藏
        cursorAlphaHolder = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.4f, 1f),
            Keyframe.ofFloat(0.45f, 0f),
            Keyframe.ofFloat(1f, 0f)
        )

    }

    fun setFocus(focus:Boolean){
        if(focus){
            background = ContextCompat.getDrawable(context, R.drawable.cgm_input_button2)
            cursorView.visibility = View.VISIBLE

            // Cancelling the old animator first keeps repeated setFocus(true) calls from leaving
            // two infinite animators driving the same alpha.
            if (blinkAnimator != null) {
                blinkAnimator!!.cancel()
            }
            blinkAnimator = ObjectAnimator.ofPropertyValuesHolder(cursorView, cursorAlphaHolder)
            // With keyframes at 0.4 and 0.45, each 1500 ms cycle holds the cursor opaque for 600
            // ms, fades it over 75 ms and keeps it hidden for 825 ms.
            blinkAnimator!!.duration = 1500
            // INFINITE repeat means the animator runs until cancelled; losing focus stops it and
            // drops the reference, and detaching from the window pauses it until reattached.
            blinkAnimator!!.repeatCount = ObjectAnimator.INFINITE
            blinkAnimator!!.start()
        }else{
            background = null
            // INVISIBLE rather than GONE keeps the cursor's layout space reserved.
            cursorView.visibility = View.INVISIBLE
            if (blinkAnimator != null) {
                blinkAnimator!!.cancel()
                blinkAnimator = null
            }
        }


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After the detach cancel isStarted is false, so a held animator restarts here; with no
        // animator the ?. call yields null and nothing runs.
        if (blinkAnimator?.isStarted == false) {
            blinkAnimator!!.start()
        }
    }

    override fun onDetachedFromWindow() {
        blinkAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setText(text: String?,type:Int = 0){
        numberText.text = text
        // Any type other than 1 leaves colour and typeface as they were, so a cell once set to
        // type 1 keeps the dark bold style.
        when(type){
            1->{
                numberText.setTextColor(context.getColor(R.color.black_15))
                numberText.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }
}
