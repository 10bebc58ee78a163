/*
 * Draws a speech-bubble style background behind a LinearLayout's children, all placed horizontally
 * at `location`. The drawing stacks from top to bottom: a thin gradient stub from y=0 to about
 * lineHeight, then a triangle from lineHeight to lineHeight+triangleHeight, then a rounded
 * gradient panel down to the bottom. setViewLocation sets `location` from another view's screen
 * center and redraws, so the pointer lines up with that view. Both constructors call
 * setWillNotDraw(false), because a ViewGroup skips onDraw otherwise.
 */
package com.lordator.sino.ui.main.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lordator.sino.utils.Utils

class FrameView : LinearLayout {
    var shader: LinearGradient? = null
    var lineShader: LinearGradient? = null
    var location = 0
    val trianglePath: Path = Path()
    val linePath: Path = Path()
    val paint: Paint = Paint()
    val linePaint: Paint = Paint()
    var cornerRadius = Utils.dip2px(5f)
    val triangleWith = Utils.dip2px(15f)
    val triangleHeight = Utils.dip2px(15f)
    val lineHeight = Utils.dip2px(50f)

    private val screenLocation  = IntArray(2)

    constructor(context: Context) : super(context){
        setWillNotDraw(false);
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        setWillNotDraw(false);
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height

        // Both shaders are created once, on the first draw, from the size at that moment and then
        // reused on later draws.
        if (shader == null) {
            shader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                Color.parseColor("#6EB8FF"),
                Color.parseColor("#47A2F9"),
                Shader.TileMode.CLAMP
            )
        }
        if (lineShader == null) {
            // The gradient starts at the first color at y = lineHeight+5dp and fades to the second
            // color at y=0, so the stub fades upward.
            lineShader = LinearGradient(
                0f, (lineHeight+Utils.dip2px(5f)).toFloat(), 0f, 0f,
                Color.parseColor("#E659ADFF"),
                Color.parseColor("#00FFFFFF"),
                Shader.TileMode.CLAMP
            )
        }

        paint.setShader(shader)
        linePaint.setShader(lineShader)

        val rectF = RectF(0f, (lineHeight+triangleHeight).toFloat(), width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        trianglePath.reset()
        // The base lies on the panel's top edge and spans location ± triangleWith, with the apex
        // pointing up at lineHeight. The same paint as the panel makes the two look joined.
        trianglePath.moveTo((location - triangleWith).toFloat(), (lineHeight+triangleHeight).toFloat())
        trianglePath.lineTo((location + triangleWith).toFloat(), (lineHeight+triangleHeight).toFloat())
        trianglePath.lineTo(location.toFloat(), lineHeight.toFloat())
        trianglePath.close()

        canvas.drawPath(trianglePath, paint)

        linePath.reset()
        // A 3dp wide bar (location ± 1.5dp) from y=0 down to lineHeight+4dp, which overlaps the
        // triangle's apex so no gap shows. Filling the path closes it implicitly.
        linePath.moveTo((location - Utils.dip2px(1.5f)).toFloat(), (lineHeight+Utils.dip2px(4f)).toFloat())
        linePath.lineTo((location + Utils.dip2px(1.5f)).toFloat(), (lineHeight+Utils.dip2px(4f)).toFloat())
        linePath.lineTo((location + Utils.dip2px(1.5f)).toFloat(), 0f)
        linePath.lineTo((location - Utils.dip2px(1.5f)).toFloat(), 0f)

        canvas.drawPath(linePath, linePaint)

        // Children are drawn after onDraw, in dispatchDraw, so they appear on top of this
        // background.
        super.onDraw(canvas)
    }
    //获取View在屏幕中的位置
    fun setViewLocation(view: View) {
        // 获取目标View的屏幕坐标
        view.getLocationOnScreen(screenLocation)
        // location = target screen center - paddingLeft - leftMargin. Example: a target at screen
        // x 300 with width 100 has center 350; with paddingLeft 20 and leftMargin 10, location is
        // 320.
        val viewScreenX = screenLocation[0]

        // 目标View的中心点x坐标
        val viewCenterX = viewScreenX + view.width / 2

        // 计算在FrameView内部的相对位置，考虑padding
        val relativeX = viewCenterX - paddingLeft

        // 调整location，使三角形中心与relativeX对齐
        location = relativeX - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        // 触发重绘
        invalidate()
    }
}
