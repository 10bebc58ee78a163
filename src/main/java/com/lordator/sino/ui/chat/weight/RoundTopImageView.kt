/*
 * Draws an image view whose top two corners are rounded by topRadius while the bottom corners stay
 * square. onDraw saves an offscreen layer, clips it to a rounded-rect path covering the whole
 * view, and lets AppCompatImageView draw inside that clip. The radius starts at 16dp and
 * setTopRadiusDp changes it and redraws.
 */
package com.lordator.sino.ui.chat.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundTopImageView : AppCompatImageView {
    private var paint: Paint? = null
    private var path: Path? = null


    private var topRadius = 0f

    /**
     * Both constructors call init, so path and topRadius are ready before the first draw.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    private fun init() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        path = Path()
        topRadius = dpToPx(16f) // 默认 16dp 圆角
    }

    /**
     * 设置上方圆角大小（单位：dp）
     */
    fun setTopRadiusDp(dp: Float) {
        topRadius = dpToPx(dp)
        invalidate()
    }

    /**
     * dp 转 px
     */
    fun dpToPx(dp: Float): Float {
        // For example, 16dp at density 2.0 gives 32px.
        return dp * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            return  // 提前判断，避免后续使用 null
        }

        val drawable = drawable
        // Drawables that are not a BitmapDrawable are drawn as usual. A BitmapDrawable
        // without a bitmap draws nothing.
        if (drawable is BitmapDrawable && drawable.bitmap == null) {
            return
        }

        val saveCount = canvas.saveLayer(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )
        path!!.reset()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // The eight values are x and y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top corners curve.
        path!!.addRoundRect(
            rectF,
            floatArrayOf(
                topRadius,
                topRadius,
                topRadius,
                topRadius,
                0f,
                0f,
                0f,
                0f
            ),
            Path.Direction.CW
        )
        canvas.clipPath(path!!)
        super.onDraw(canvas)
        // Restoring to the count from saveLayer drops the clip and composites the clipped layer
        // onto the canvas.
        canvas.restoreToCount(saveCount)
    }
}
