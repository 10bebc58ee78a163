/*
 * Draws a vertical letter index, by default "#" and A–Z, and reports which entry the finger is
 * over. dispatchTouchEvent maps the touch height to an entry index, stores it in selected_Index,
 * shows that letter in an optional external TextView and calls the listener. onDraw then paints
 * every entry in equal rows, with a filled circle behind the selected one. The entry array lives
 * in the companion object, so setData replaces it for every SideBar instance at once.
 */
package com.lordator.sino.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.utils.Utils

/**
 * 右侧快速导航条
 */
class SideBar : View {
    /**
     * 触摸事件
     */
    private var listener: OnTouchingLetterChangedListener? = null

    /**
     * 选中
     */
    private var selected_Index = -1

    /**
     * 画笔
     */
    private val textPaint = Paint()
    private var textDialog: TextView? = null
    private val circlePaint = Paint()
    private var textWidth = 0f
    private val circleRadius = 22F


    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        circlePaint.color = ContextCompat.getColor(MyApp.context, R.color.main_007)
        textWidth = textPaint.measureText("#")
        circlePaint.style = Paint.Style.FILL
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldSelected_Index = selected_Index
        val listener = listener
        // Rows are equal slices of the view height: with height 540 and 27 entries, y = 100 gives
        // 100 / 540 * 27 = 5, entry "E".
        val c: Int = (y / height * a_Z.size).toInt()
        when (action) {
            // Lifting the finger only hides the letter popup; selected_Index keeps the last entry,
            // so it stays highlighted.
            MotionEvent.ACTION_UP -> {
                invalidate()
                textDialog?.visibility = INVISIBLE
            }

            else -> if (oldSelected_Index != c) {
                // Touches above or below the bar give indices outside the array and are ignored;
                // the listener fires only when the index changes.
                if (c >= 0 && c < a_Z.size) {
                    listener?.onTouchingLetterChanged(a_Z[c])
                    textDialog?.text = a_Z[c]
                    textDialog?.visibility = VISIBLE
                    selected_Index = c
                    //更新sidebar
                    invalidate()
                }
            }
        }
        // Every event is consumed, so the bar keeps receiving the whole gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height
        val width = width
        if (a_Z.isEmpty()) {
            return
        }
        // For height 540 and 27 entries, b is 540 / 27 - 2 = 18, so entry i sits on baseline 18 *
        // (i + 1).
        val b: Int = height / a_Z.size - 2 // 获取每一个字母的高度
        val size = a_Z.size
        for (i in 0 until size) {
            textPaint.color = ContextCompat.getColor(MyApp.context, R.color.normal_color)
            textPaint.typeface = Typeface.DEFAULT
            textPaint.isAntiAlias = true
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.textSize = Utils.sp2px(11F).toFloat()
            val xPos = width / 2f
            val yPos = (b * i + b).toFloat()
            // The selected entry is drawn in white over a circle of radius 22 px, centred about
            // half a text height above the baseline.
            if (i == selected_Index) {
                textPaint.color = ContextCompat.getColor(MyApp.context, R.color.white)
                canvas.drawCircle(xPos + 2, yPos - textPaint.textSize / 2 + 3, circleRadius, circlePaint)
            }
            canvas.drawText(a_Z[i], xPos + 2, yPos, textPaint)
            // The paint is reset after each entry, which is why colour, size and alignment are set
            // again at the top of the loop.
            textPaint.reset() //重置画笔
        }
    }

    /**
     * Sets the highlight without calling the listener or showing the popup.
     */
    fun setClickItem(position: Int) {
        selected_Index = position
        invalidate()
    }

    fun setData(string: Array<String>) {
        a_Z = string
        invalidate()
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener) {
        listener = onTouchingLetterChangedListener
    }

    fun setTextView(mTextDialog: TextView) {
        textDialog = mTextDialog
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    companion object {
        var a_Z = arrayOf(
            "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        )
    }
}
