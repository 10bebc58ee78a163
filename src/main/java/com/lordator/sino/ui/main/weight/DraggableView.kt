/*
 * Makes a ConstraintLayout that follows the user's finger, kept inside the screen minus a margin,
 * and that reports a near-still tap as a click. ACTION_DOWN stores the finger's offset from the
 * view and the raw down point. ACTION_MOVE moves the view through x and y from raw screen
 * coordinates and clamps it to the edges. ACTION_UP or ACTION_CANCEL compares the lift point with
 * the down point to decide whether it was a click, and passes at most one click per second.
 * onLayout keeps the laid-out left and top so that setOldXY can send the view back there.
 */
package com.lordator.sino.ui.main.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class DraggableView : ConstraintLayout {
    // 记录当前位置
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    /**
     * Set on every DOWN; MOVE events do nothing unless it is true, and it is cleared only when the
     * finger lifts beyond the click slop.
     */
    private var dragging = false

    private var viewX = 0f
    private var viewY = 0f

    //父控件距离左上角的距离
    private var oldX = 0
    private var oldY = 0

    private var clickListener: (() -> Unit)? = null

    /**
     * The init block always overwrites these with the display metrics, because it runs after the
     * property initializers.
     */
    private var screenWidth: Int = 1080  //屏幕宽度
    private var screenHeight: Int = 1920 //屏幕高度

    private val edgeMargin: Float = 30f  //转移范围边距

    private val clickSlop = 10f  // 判定为点击的最大误差范围（单位 px）
    private var downRawX = 0f
    private var downRawY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        val metrics = resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    // 上次点击时间保存在 View 的 tag 中，用于防抖
    var <T : View> T.lastClickTime: Long
        set(value) = setTag(1766613352, value)
        get() = getTag(1766613352) as? Long ?: 0L

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Refreshed on every layout pass so that setOldXY always has the latest laid-out position.
        oldX = this.left
        oldY = this.top
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeping this offset makes the view move by the finger's change instead of
                // jumping its corner to the finger: with x=100 and rawX=160 the offset is 60, so
                // moving the finger to 200 gives viewX 140.
                dragOffsetX = event.rawX - x.toInt() //获取距离父控件的x坐标,并记录开始的点
                dragOffsetY = event.rawY - y.toInt() //获取距离父控件的y坐标,并记录开始的点
                //坐标记从屏幕坐上角
                downRawY = event.rawY
                downRawX = event.rawX

                dragging = true
                return true
            }

            MotionEvent.ACTION_MOVE -> if (dragging) {
                viewX = event.rawX - dragOffsetX
                viewY = event.rawY - dragOffsetY

                // x边界检查
                if (viewX <= edgeMargin) viewX = edgeMargin
                // Right clamp: on a 1080 px screen with a 200 px wide view, viewX can be at most
                // 1080-30-200 = 850, which leaves the right edge 30 px from the screen edge.
                if (viewX >= screenWidth - edgeMargin - measuredWidth)
                    viewX = screenWidth - edgeMargin - measuredWidth

                // y边界检查（y 的下边界用 2 * edgeMargin）
                if (viewY <= edgeMargin) viewY = edgeMargin
                // Example: a 1920 px screen and a 300 px tall view give a lowest y of 1920-60-300
                // = 1560.
                if (viewY >= screenHeight - 2 * edgeMargin - measuredHeight)
                    viewY = screenHeight - 2 * edgeMargin - measuredHeight

                x = viewX
                y = viewY
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 只有没有发生明显移动（< clickSlop）时才当作点击
                if (isWithinClickSlop(event)) {
                    // 处理点击（防抖）
                    val ct = System.currentTimeMillis()
                    // The time is read from this view's tag and is 0 when unset, so the first
                    // click passes. A repeat click within 1000 ms is dropped but the event is
                    // still consumed.
                    if ((ct - lastClickTime) > 1000) {
                        lastClickTime = ct
                        clickListener?.invoke()
                    }
                    return true
                } else {
                    // 发生了明显拖动，清除 dragging
                    dragging = false
                    return false
                }
            }
        }

        return false
    }

    // 判定是否算点击（基于 DOWN 记录的位置和 UP 时的位置）
    fun isWithinClickSlop(event: MotionEvent): Boolean {
        val upX = event.rawX
        val upY = event.rawY
        return abs(upX - downRawX) < clickSlop && abs(upY - downRawY) < clickSlop
    }

    fun setViewClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    /**
     * Setting x and y to the last laid-out left and top brings translation back to zero, so the
     * view returns to where layout placed it.
     */
    fun setOldXY() {
        x = oldX.toFloat()
        y = oldY.toFloat()
    }
}
