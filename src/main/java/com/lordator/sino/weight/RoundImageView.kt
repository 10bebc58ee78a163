/*
 * Draws a bitmap drawable as a circle cut from the center of the view, sized to the view's shorter
 * side. One Paint is shared by the circle mask and the bitmap pass, and init sets it up. onDraw
 * builds a masked bitmap the size of the view through toRoundBitmap, then clears the paint's
 * transfer mode so the next mask circle is drawn plainly.
 */
package com.lordator.sino.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * 圆形ImageView
 */
class RoundImageView : AppCompatImageView {

    private var paint: Paint? = null

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        paint = Paint()
        paint!!.isFilterBitmap = true
        paint!!.isAntiAlias = true
        paint!!.isDither = true
    }

    /**
     * Paints an opaque circle into a new bitmap the size of the view, then draws the source with
     * SRC_IN so only pixels inside the circle remain. For a 200x100 view, size is 100, the circle
     * is centered at (100,50) with radius 50, and the destination square is (50,0)-(150,100).
     */
    private fun toRoundBitmap(bitmap: Bitmap): Bitmap {
        val target =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        val size = min(width, height)
        canvas.setBitmap(target)
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            (min(width.toDouble(), height.toDouble()) / 2).toFloat(),
            paint!!
        )
        paint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.width),
            Rect((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2),
            paint
        )
        return target
    }

    /**
     * With no drawable, nothing is drawn. A drawable that is not a BitmapDrawable is drawn as usual.
     */
    override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: return
        if (drawable !is BitmapDrawable) return super.onDraw(canvas)
        val bitmap = drawable.bitmap
        val roundBitmap = toRoundBitmap(bitmap!!)
        canvas.drawBitmap(roundBitmap, 0f, 0f, null)
        paint!!.xfermode = null
    }
}
