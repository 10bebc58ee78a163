/*
 * Scales ViewPager2 pages between 0.85 and full size by their offset from the centre, moving the
 * pivot so a shrinking page stays anchored toward its neighbour.
 */
package com.lordator.sino.ui.main.weight

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScaleInTransformer : ViewPager2.PageTransformer {
    private val pivotFactor = 0.5f
    private val minScale = 0.85f

    override fun transformPage(page: View, position: Float) {
        val viewWidth = page.width
        page.pivotY = (page.height shr 1).toFloat()
        page.pivotX = (viewWidth shr 1).toFloat()
        if (position < -1) { // [-Infinity,-1)
            page.scaleX = minScale
            page.scaleY = minScale
            page.pivotX = viewWidth.toFloat()
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                // At position -0.5 this gives 0.925 with the pivot at 0.75 of the width; at -1 the
                // pivot is the right edge.
                val scaleFactor = (1 + position) * (1 - minScale) + minScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = viewWidth * (pivotFactor + (1 - pivotFactor) * -position)
            } else { // [0,1]
                val scaleFactor = (1 - position) * (1 - minScale) + minScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                // Mirror of the left side: at 0.5 the pivot sits at a quarter of the width,
                // reaching 0 at position 1.
                page.pivotX = viewWidth * ((1 - position) * pivotFactor)
            }
        } else { // (1,+Infinity)
            page.pivotX = 0f
            page.scaleX = minScale
            page.scaleY = minScale
        }
    }
}
