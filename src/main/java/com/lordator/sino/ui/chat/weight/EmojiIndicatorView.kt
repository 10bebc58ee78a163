/*
 * Shows one dot per emoji page in a horizontal row and animates the change of selected page. init
 * builds the dots, with only the first showing the selected bitmap, and keeps each dot's ImageView
 * in dotViews by page index. playBy indexes that list with the old and new positions, so init must
 * run first. When both positions are valid, the old dot shrinks; when that ends, it takes the
 * normal bitmap and grows back, while the new dot takes the selected bitmap and grows.
 * prevDotAnimator and nextDotAnimator hold the latest animator pair so the next call can cancel
 * one that is still running.
 */
package com.lordator.sino.ui.chat.weight

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.lordator.sino.R
import com.lordator.sino.utils.Utils

/**
 * 表情页面分页小圆点
 *
 * @property selectedBitmap 当前显示页的小圆点
 * @property normalBitmap 其他页的小圆点
 */
class EmojiIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the inner ImageView of each dot in page order. playBy reads it by position without
     * clamping, so positions must be below the page count given to init.
     */
    private val dotViews = mutableListOf<ImageView>()
    private var idleAnimator: AnimatorSet? = null
    private var prevDotAnimator: AnimatorSet? = null
    private var nextDotAnimator: AnimatorSet? = null
    private var dotSizeDp = 16
    /**
     * Computed once when the view is built, so later changes to dotSizeDp do not resize the dots.
     */
    private var dotSizePx = Utils.dip2px(dotSizeDp)

    /**
     * Both bitmaps are decoded once per view and shared by every dot; init and playBy only change
     * which one a dot shows.
     */
    private var selectedBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.indicator_point_select)
    private var normalBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.indicator_point_nomal)

    init {
        orientation = HORIZONTAL
    }

    /**
     * 初始化
     */
    fun init(pageCount: Int) {
        // Clearing both the list and the child views lets init run again with a new page count
        // without leaving old dots behind.
        dotViews.clear()
        removeAllViews()

        for (i in 0 until pageCount) {
            val layout = RelativeLayout(context)
            // Each dot gets a square cell of dotSizePx in the row, and the image sits centred
            // inside it at its own size.
            val layoutParams2 = LayoutParams(dotSizePx, dotSizePx)
            val layoutParams1 = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            val indicator = ImageView(context)

            // Only page 0 starts with the selected bitmap; every other page starts with the normal
            // one.
            when(i) {
                0 -> {
                    indicator.setImageBitmap(selectedBitmap)
                    layout.addView(indicator, layoutParams1)
                }
                else -> {
                    indicator.setImageBitmap(normalBitmap)
                    layout.addView(indicator, layoutParams1)
                }
            }

            addView(layout, layoutParams2)
            dotViews.add(indicator)
        }

    }

    /**
     * Moves the selected look from oldPosition to newPosition. For example, playBy(-1, 2) treats
     * the old position as 0, gives dot 0 the normal bitmap and dot 2 the selected one at once, and
     * grows dot 2 from 0.25 to 1 over 100 ms. playBy(1, 2) first shrinks dot 1 and starts dot 2's
     * grow only when that shrink ends.
     */
    fun playBy(oldPosition: Int, newPosition: Int) {

        var useTwoAnimations = false
        var currentPosition = newPosition
        var oldPosition = oldPosition

        // A negative new position is invalid, so both fall back to page 0.
        if (currentPosition < 0) {
            // 位置无效时都归零
            oldPosition = 0
            currentPosition = 0
        }

        if (oldPosition < 0) {
            useTwoAnimations = true // 第一次只显示下一页
            oldPosition = 0
        }

        val oldDot = dotViews[oldPosition]
        val newDot = dotViews[currentPosition]
        val scaleXO = ObjectAnimator.ofFloat(
            oldDot, "scaleX", 1f, 0.25f
        )
        val scaleYO = ObjectAnimator.ofFloat(
            oldDot, "scaleY",1f, 0.25f
        )

        // Only a running set is cancelled and cleared here; a finished set is simply replaced
        // below.
        prevDotAnimator?.apply {
            if (isRunning) {
                cancel()
                prevDotAnimator = null
            }
        }

        AnimatorSet().apply {
            play(scaleXO).with(scaleYO)
        }.also {
            prevDotAnimator = it
            // Each half of the switch, the shrink and the grow, lasts 100 ms.
            prevDotAnimator?.duration = 100
        }

        nextDotAnimator?.apply {
            if (isRunning) {
                cancel()
                nextDotAnimator = null
            }
        }

        AnimatorSet().apply {
            val scaleXN = ObjectAnimator.ofFloat(
                newDot, "scaleX", 0.25f, 1f
            )
            val scaleYN = ObjectAnimator.ofFloat(
                newDot, "scaleY",0.25f,  1f
            )
            play(scaleXN).with(scaleYN)
        }.also {
            nextDotAnimator = it
            nextDotAnimator!!.duration = 100
        }

        nextDotAnimator?.apply {
            // useTwoAnimations is set only when oldPosition was negative. This path swaps the
            // bitmaps immediately and returns without running the shrink.
            if (useTwoAnimations) {
                oldDot.setImageBitmap(normalBitmap)
                newDot.setImageBitmap(selectedBitmap)
                start()
                return
            } else {
                // A listener on scaleXO alone is enough, because it runs together with scaleYO
                // under the same 100 ms duration.
                scaleXO.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        oldDot.setImageBitmap(normalBitmap)
                        // An ofFloat call with a single value animates from the current scale,
                        // 0.25 after the shrink, back to 1, so the old dot returns to full size
                        // with the normal bitmap.
                        val scaleXN = ObjectAnimator.ofFloat(
                            oldDot, "scaleX", 1F
                        )
                        val scaleYN = ObjectAnimator.ofFloat(
                            oldDot, "scaleY",1F
                        )
                        AnimatorSet().apply {
                            play(scaleXN).with(scaleYN)
                            start()
                        }

                        newDot.setImageBitmap(selectedBitmap)
                        // The grow set is read from the field when the shrink ends, so it is
                        // whatever set the most recent playBy stored there.
                        nextDotAnimator!!.start()
                    }
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
                prevDotAnimator!!.start()
            }
        }
    }

}
