/*
 * Draws an animated ripple: a filled dot at the view's centre and up to three blue stroked rings
 * that grow outward, fade as they grow and wrap back to a tiny radius. Each onDraw advances every
 * active ring by radiusStep, then calls postInvalidate, so the view keeps redrawing frame after
 * frame. The rings are staggered: the second begins once the first reaches a third of maxRadius,
 * and the third once the second does.
 */
package com.lordator.sino.ui.main.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lordator.sino.utils.Utils

class RippleView: View {

    lateinit var ripplePaint: Paint
    lateinit var ripplePaint2: Paint
    lateinit var ripplePaint3: Paint
    /**
     * All three radii start at resetRadius, so each ring's first update wraps it straight down to
     * radiusStep before it grows.
     */
    private var radius1 = Utils.dip2px(21f).toFloat()
    private var radius2 = Utils.dip2px(21f).toFloat()
    private var radius3 = Utils.dip2px(21f).toFloat()
    private var maxRadius = Utils.dip2px(21f).toFloat()
    private val radiusStep = Utils.dip2px(1f).toFloat() / 8
    private val resetRadius = Utils.dip2px(21f).toFloat()
    private val coreRadius = Utils.dip2px(6f).toFloat()
    lateinit var paint: Paint

    private var secondRippleStarted = false
    private var thirdRippleStarted = false

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    private fun initPaints() {
        ripplePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = Utils.dip2px(2f).toFloat()
            color = Color.parseColor("#62B1FD")
        }
        ripplePaint2 = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = Utils.dip2px(2f).toFloat()
            color = Color.parseColor("#62B1FD")
        }
        ripplePaint3 = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = Utils.dip2px(2f).toFloat()
            color = Color.parseColor("#62B1FD")
        }
        paint =Paint().apply {
            isAntiAlias=true
            style = Paint.Style.FILL
            color = Color.parseColor("#62B1FD")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // First ripple
        if (radius1 >= resetRadius) {
            // Wrapping happens before the increment, so a reset ring is drawn at twice radiusStep
            // on that frame.
            radius1 = radiusStep
        }
        radius1 += radiusStep
        // Opacity falls linearly with radius and reaches 0 at maxRadius; for example a ring 10 px
        // short of maxRadius gets alpha 50.
        val alpha1 = (5f * (maxRadius - radius1)).toInt()
        val centerX = width / 2f
        val centerY = height / 2f

        //画圆心
        canvas.drawCircle(centerX, centerY, coreRadius, paint)

        // First ripple
        if (radius1 >= maxRadius / 3) {
            // These flags are never cleared, so once the stagger has played out all three rings
            // keep cycling on their own.
            secondRippleStarted = true
        }
        ripplePaint.alpha = alpha1
        canvas.drawCircle(centerX, centerY, radius1, ripplePaint)

        // Second ripple
        if (secondRippleStarted) {
            if (radius2 >= resetRadius) {
                radius2 = radiusStep
            }
            if (radius2 >= maxRadius / 3) {
                // Unlike the first ring, this is checked before this frame's growth, so the third
                // ring starts one step earlier relative to its leader.
                thirdRippleStarted = true
            }
            radius2 += radiusStep
            val alpha2 = (5f * (maxRadius - radius2)).toInt()

            ripplePaint2.alpha = alpha2
            canvas.drawCircle(centerX, centerY, radius2, ripplePaint2)
        }

        // Third ripple
        if (thirdRippleStarted) {
            if (radius3 >= resetRadius) {
                radius3 = radiusStep
            }
            radius3 += radiusStep
            val alpha3 = (5f * (maxRadius - radius3)).toInt()

            ripplePaint3.alpha = alpha3
            canvas.drawCircle(centerX, centerY, radius3, ripplePaint3)
        }

        // Redraw view
        postInvalidate()
    }
}
