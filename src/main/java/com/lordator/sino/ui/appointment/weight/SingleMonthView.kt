/*
 * Draws each day cell of a haibin CalendarView month page. The selected day gets a filled circle,
 * and each day shows its number, plus a line of scheme text below it when the day has a scheme.
 * onPreviewHook sets the circle radius from the cell size before cells are drawn. onDrawText picks
 * paint colors per cell from three things: whether a scheme exists, whether the day is selected,
 * and whether onCalendarIntercept rejects it.
 */
package com.lordator.sino.ui.appointment.weight

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.utils.Utils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class SingleMonthView(context: Context) : MonthView(context) {

    /**
     * 阴影画笔
     */
    private val strokePaint = Paint()

    /**
     * 圆半径
     */
    private var radius = 0

    init {
        initPaints()
    }

    /**
     * 初始化画笔
     */
    fun initPaints() {
        // BlurMaskFilter is not drawn on hardware-accelerated layers, hence the software layer;
        // each setLayerType call replaces the previous layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint)
        mSchemePaint.maskFilter = BlurMaskFilter(30f, BlurMaskFilter.Blur.SOLID)
        strokePaint.isAntiAlias = true
        strokePaint.color = mSchemePaint.color;
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = Utils.dip2px(1f).toFloat()
        setLayerType(View.LAYER_TYPE_SOFTWARE, strokePaint);
        strokePaint.maskFilter = BlurMaskFilter(30f, BlurMaskFilter.Blur.SOLID)
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {

    }


    /**
     * 绘制选中圆
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        // Centers the circle in the cell at offset x, y.
        var cx = x + mItemWidth / 2
        var cy = y + mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mSelectedPaint)
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // Without a scheme, the day number sits on the library baseline raised by one dp.
        var baseLine = mTextBaseLine + y.toFloat() - Utils.dip2px(1f)
        var cx = x + mItemWidth / 2
        // With a scheme, the day is drawn a sixth of the cell height higher and the scheme text a
        // tenth lower; for a 60px cell that is -10 and +6 around mTextBaseLine.
        var cy = y - mItemHeight / 6
        var scheme = calendar.scheme

        // A null or empty scheme takes the plain single-line branch below.
        if (scheme?.isNotEmpty() == true){
            "scheme1:$scheme"
            mSchemeTextPaint.textSize = Utils.sp2px(12f).toFloat()

            if (isSelected){
                mSelectTextPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas.drawText(calendar.day.toString(), cx.toFloat(), cy + mTextBaseLine, mSelectTextPaint)
                // Scheme text turns white on the selected circle; otherwise it uses the day's own
                // scheme color.
                mSchemeTextPaint.color = ContextCompat.getColor(context, R.color.white)
            }else{
                mSchemeTextPaint.color = calendar.schemeColor
                // Days that onCalendarIntercept rejects get the fixed light color, and all other
                // days get black_33.
                if (!onCalendarIntercept(calendar)){
                    mOtherMonthTextPaint.color = ContextCompat.getColor(context, R.color.black_33)
                }else{
                    mOtherMonthTextPaint.color = Color.parseColor("#B2B2B7")
                }
                canvas.drawText(calendar.day.toString(), cx.toFloat(), cy + mTextBaseLine, mOtherMonthTextPaint)
            }
            canvas.drawText(calendar.scheme, cx.toFloat(), mItemHeight / 10 + mTextBaseLine + y, mSchemeTextPaint)
        }else{
            if (isSelected){
                mSelectTextPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas.drawText(calendar.day.toString(), cx.toFloat(), baseLine, mSelectTextPaint)
            }else{
                if (!onCalendarIntercept(calendar)){
                    mOtherMonthTextPaint.color = ContextCompat.getColor(context, R.color.black_33)
                }else{
                    mOtherMonthTextPaint.color = Color.parseColor("#B2B2B7")
                }
                canvas.drawText(calendar.day.toString(), cx.toFloat(), baseLine, mOtherMonthTextPaint)
            }
        }
    }


    /**
     * 计算尺寸
     */
    override fun onPreviewHook() {
        // Integer division runs before the multiply, for example a 100x80 cell gives 80 / 11 = 7,
        // then 7 * 5 = 35px.
        radius = mItemWidth.coerceAtMost(mItemHeight) / 11 * 5;
    }
}
