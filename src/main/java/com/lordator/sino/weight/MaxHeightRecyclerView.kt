/*
 * Caps a `RecyclerView`'s height at the `maxHeight` attribute. It does this by turning the
 * parent's height constraint into an AT_MOST limit, except when the parent demands an exact
 * height. Without the attribute, or with a non-positive value, it measures like a plain
 * `RecyclerView`.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var maxHeight: Int = 0

    init {
        applyAttributes(attrs)
    }

    /**
     * `getLayoutDimension` also accepts match_parent or wrap_content, whose negative constants
     * leave the cap disabled.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MaxHeightRecyclerView
        )
        maxHeight =
            typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        typedArray.recycle()
    }

    /**
     * For example, with `maxHeight` 600px, an AT_MOST 1000 or UNSPECIFIED spec becomes AT_MOST
     * 600, so 300px of content measures 300. An EXACTLY 800 spec stays 800.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if ((maxHeight > 0) && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else
                heightMeasureSpec
        )
    }
}
