/*
 * Draws one week row of a calendar view from the haibin calendarview library: a filled circle
 * behind the selected day, and each day's number with an optional scheme label under it.
 * onPreviewHook sizes the circle from the current cell dimensions, onDrawSelected paints the
 * circle at that radius, and onDrawText picks colors and baselines for each day. The text paints
 * inherited from WeekView are shared by all days, so each branch sets its color before drawing.
 */
package com.lordator.sino.ui.appointment.weight

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.utils.Utils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class SingleWeekView(context: Context) : WeekView(context) {

    /**
     * Radius of the selection circle in pixels; it stays 0 until onPreviewHook runs, so a circle
     * drawn before then has no visible size.
     */
    private var circleRadius = 0
    private val borderPaint = Paint()

    /**
     * BlurMaskFilter needs software rendering, hence the layer type calls; each call replaces the
     * layer paint, so the view ends with a software layer using borderPaint. borderPaint copies
     * the scheme paint's color only at this moment, so later color changes on mSchemePaint do not
     * reach it.
     */
    private fun initPaints() {
        setLayerType(LAYER_TYPE_SOFTWARE, mSelectedPaint)
        setLayerType(LAYER_TYPE_SOFTWARE, mSchemePaint)
        mSchemePaint.maskFilter = BlurMaskFilter(30f, BlurMaskFilter.Blur.SOLID)

        borderPaint.isAntiAlias = true
        borderPaint.color = mSchemePaint.color
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = Utils.dip2px(1f).toFloat()
        setLayerType(LAYER_TYPE_SOFTWARE, borderPaint)
        borderPaint.maskFilter = BlurMaskFilter(30f, BlurMaskFilter.Blur.SOLID)
    }

    /**
     * Must stay below the borderPaint declaration, since property initializers and init blocks run
     * in source order.
     */
    init {
        initPaints()
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), mSelectedPaint)
        return false
    }

    override fun onPreviewHook() {
        // The integer division runs first: a 110 px shorter side gives 110/11*5 = 50, while 100 px
        // gives 9*5 = 45, so the radius is a little under half the shorter side.
        circleRadius = Math.min(mItemHeight, mItemWidth) / 11 * 5
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean,) {
        val defaultTextBaseline = mTextBaseLine
        // Days without a scheme sit 1 dp above the library's baseline.
        val baseline = defaultTextBaseline - Utils.dip2px(1f).toFloat()
        val centerX = x + mItemWidth / 2
        // With a scheme, the day number rises by a sixth of the cell height so the scheme text
        // fits beneath it at a tenth of the height.
        val offset = mItemHeight / 6
        if (!calendar.scheme.isNullOrEmpty()) {
            mSchemeTextPaint.textSize = Utils.sp2px(12f).toFloat()
            if (isSelected) {
                mSelectTextPaint.color =
                    ContextCompat.getColor(context, R.color.white)
                canvas.drawText(calendar.day.toString(), centerX.toFloat(), defaultTextBaseline - offset,
                    mSelectTextPaint)
                mSchemeTextPaint.color =
                    ContextCompat.getColor(context, R.color.white)
            } else {
                mSchemeTextPaint.color = calendar.schemeColor//设置文本的颜色
                // Days for which onCalendarIntercept returns true get the fixed lighter gray; all
                // others get black_33.
                if (!onCalendarIntercept(calendar)) {
                    mOtherMonthTextPaint.color =
                        ContextCompat.getColor(context, R.color.black_33)
                } else {
                    mOtherMonthTextPaint.color = Color.parseColor("#B2B2B7")
                }
                canvas.drawText(calendar.day.toString(), centerX.toFloat(), defaultTextBaseline - offset,
                    mOtherMonthTextPaint)
            }
            canvas.drawText(calendar.scheme, centerX.toFloat(),
                defaultTextBaseline + mItemHeight / 10, mSchemeTextPaint)
        } else if (isSelected) {
            mSelectTextPaint.color =
                ContextCompat.getColor(context, R.color.white)
            canvas.drawText(calendar.day.toString(), centerX.toFloat(), baseline,
                mSelectTextPaint)
        } else {
            if (!onCalendarIntercept(calendar)) {
                mOtherMonthTextPaint.color =
                    ContextCompat.getColor(context, R.color.black_33)
            } else {
                mOtherMonthTextPaint.color = Color.parseColor("#B2B2B7")
            }

            canvas.drawText(calendar.day.toString(), centerX.toFloat(), baseline,
                mOtherMonthTextPaint)
        }
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {

    }

}
