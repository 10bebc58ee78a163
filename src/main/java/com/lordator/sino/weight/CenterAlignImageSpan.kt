/*
 * Draws an inline image so that its centre sits on the middle of the text line. It takes the
 * line's middle from the baseline y and the paint's font metrics, subtracts half the drawable's
 * bounds height, and shifts the canvas to that point before drawing.
 */
package com.lordator.sino.weight

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan drawn centred on the text line instead of sitting on the baseline or the bottom.
 */
class CenterAlignImageSpan(drawable: Drawable, verticalAlignment: Int) :
    ImageSpan(drawable, verticalAlignment) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        val fm = paint.fontMetricsInt
        // Middle of the text (ascent to descent around the baseline y) minus half the image
        // height gives the image's top.
        val transY = (y + fm.descent + y + fm.ascent) / 2 - b.bounds.bottom / 2
        // Saving and restoring the canvas keeps this translation from moving anything drawn after
        // this span.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }
}
