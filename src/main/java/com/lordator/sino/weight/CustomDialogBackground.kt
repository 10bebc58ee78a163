/*
 * Draws a filled background shape: a rounded rectangle body starting 50 px below the top, with a
 * pointed tab centred on its top edge whose tip touches the top of the view. Each onDraw clears
 * one reused Path, traces the outline clockwise from the top-left, and fills it with a
 * left-to-right linear gradient. The corners are rounded with quadratic curves that cut 25 px off
 * each side.
 */
package com.lordator.sino.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class CustomDialogBackground : View {
    // 定义画笔对象。
    private var paint: Paint? = null

    //自绘图形
    private lateinit var combinedPath: Path //绘制路径对象
    /**
     * Every constructor calls initPaint, so paint and the lateinit combinedPath are set before
     * onDraw can dereference them.
     */
    constructor(context: Context?):super(context){
        initPaint()
    }
    constructor(context: Context?,attrs:AttributeSet?):super(context,attrs){
        initPaint()
    }
    constructor(context: Context?,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initPaint()
    }
    // 初始化画笔。
    private fun initPaint() {
        // 画笔初始化，并配置属性。
        paint = Paint()
        paint?.style = Paint.Style.FILL // 填充模式，填充内部。
        paint?.isAntiAlias=true // 抗锯齿。
        paint?.strokeJoin = Paint.Join.ROUND // 拐角样式

        // One Path is created here and reused, so onDraw must reset it before tracing.
        combinedPath = Path() // 初始化路径对象。
    }

    // 绘制函数。
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 获取View的宽度和高度。
        val viewWidth = width
        // These are pixel sizes after layout, e.g. 300 wide by 200 high.
        val viewHeight = height

        // 清除上一次绘制的路径
        combinedPath.reset()

        // 定义上方三角形的路径。
        //左上角到右上角
        combinedPath.moveTo(0f, 50f)
        combinedPath.lineTo(viewWidth - 25f, 50f)

        //右上角到三角形
        combinedPath.lineTo(viewWidth / 2f - 40f, 50f)
        // With a width of 300, the tab runs from x=110 to x=190 with its tip at (150, 0).
        combinedPath.lineTo( viewWidth / 2f , 0f)
        combinedPath.lineTo( viewWidth / 2f + 40f, 50f)
        //三角形到右侧
        combinedPath.quadTo(viewWidth.toFloat(), 50f,viewWidth.toFloat(), 75f)

        // 右侧到底部
        combinedPath.lineTo(viewWidth.toFloat(), viewHeight - 25f)
        // The bottom-right corner uses the same pattern: the control point sits on the true corner
        // and each end is 25 px away from it.
        combinedPath.quadTo(viewWidth.toFloat(), viewHeight.toFloat(), viewWidth - 25f, viewHeight.toFloat())

        // 底部到左侧
        combinedPath.lineTo(25f, viewHeight.toFloat())
        combinedPath.quadTo(0f, viewHeight.toFloat(), 0f, viewHeight - 25f)

        // 左侧到顶部
        combinedPath.lineTo(0f, 75f)
        combinedPath.quadTo(0f, 50f, 25f, 50f)
        // The trace ends at (25, 50), so close() joins it back to the starting point (0, 50).
        combinedPath.close()

        // 渐变色。
        val gradient = LinearGradient(
            0f, 0f, viewWidth.toFloat(), 0f,
            Color.parseColor("#1466CF"), Color.parseColor("#6DCCFF"),
            Shader.TileMode.CLAMP
        )
        // The gradient is rebuilt on every draw so it spans the current width; CLAMP holds the end
        // colours outside x=0 to width.
        paint?.shader = gradient

        //绘制圆角三角形的路径。
        canvas.drawPath(combinedPath, paint!!)
    }

    // 绘制圆角矩形的函数
    private fun drawRoundedPath(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, radius: Float) {
        combinedPath.reset()
        combinedPath.moveTo(left + radius, top)
        combinedPath.lineTo(right - radius, top)
        combinedPath.quadTo(right, top, right, top + radius)
        combinedPath.lineTo(right, bottom - radius)
        combinedPath.quadTo(right, bottom, right - radius, bottom)
        combinedPath.lineTo(left + radius, bottom)
        combinedPath.quadTo(left, bottom, left, bottom - radius)
        combinedPath.lineTo(left, top + radius)
        combinedPath.quadTo(left, top, left + radius, top)

        canvas.drawPath(combinedPath, paint!!)
    }


}
