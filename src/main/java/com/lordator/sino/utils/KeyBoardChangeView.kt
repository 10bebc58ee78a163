/*
 * Resizes an activity's content view while the soft keyboard is shown, by watching layout passes
 * and comparing the window's visible height with the root view height. Instances are created
 * through assistActivity and are not stored; only the layout listener each one registers holds it.
 * The companion flag isChangeHeight is shared by every instance: construction sets it to true, and
 * while it is false each layout pass resets the view height to MATCH_PARENT.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

class KeyBoardChangeView private constructor(private val activity: Activity, view: View? = null) {
    private var contentLayoutParams: ViewGroup.LayoutParams? = null
    private val contentView: View
    // 标题栏高度(可能包含状态栏)
    private val statusBarHeight: Int
    // 上次可用显示高度
    private var previousVisibleHeight = 0
    private var originalHeight = 0
    private var firstLayout = true

    init {
        statusBarHeight = getStatusBarInsetHeight(activity)
        isChangeHeight = true
        if (view == null) {
            // Requires setContentView to have run, because the content frame's first child is the
            // view that gets resized.
            val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
            contentView = content.getChildAt(0)
        } else {
            contentView = view
        }
        // The listener runs on later layout passes, by which time contentLayoutParams below is
        // set.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!isChangeHeight) {
                contentLayoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                contentView.requestLayout()
                return@addOnGlobalLayoutListener
            }
            if (firstLayout) {
                // 记录初始的根视图布局高度
                originalHeight = contentView.height
                firstLayout = false
            }
            // 调整布局高度
            adjustContentHeight()
        }
        if (view == null) {
            contentLayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        } else {
            // A supplied view must already have layout params, which means it sits in a parent;
            // the cast throws on null.
            contentLayoutParams = contentView.layoutParams as ViewGroup.LayoutParams
        }
    }

    private fun getVisibleHeight(): Int {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }

    private fun getStatusBarHeight(context: Activity): Int {
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
    }

    private fun getStatusBarInsetHeight(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // rootWindowInsets is null until the decor view is attached, giving the fallback of
            // 100 on API 30+ and 0 below.
            activity.window.decorView.rootWindowInsets
                ?.getInsets(WindowInsets.Type.statusBars())?.top ?: 100
        } else {
            activity.window.decorView.rootWindowInsets?.systemWindowInsetTop ?: 0
        }
    }

    // 调整内容布局高度
    private fun adjustContentHeight() {
        val height = this.getVisibleHeight()

        // previousVisibleHeight starts at 0, so the first pass always adjusts. For example, root
        // 2400 and visible 1400 give a keypad of 1000, which is above 2400/4 = 600, so the height
        // becomes 1400 plus the status bar inset; a later visible 2320 gives 80 and restores
        // originalHeight.
        if (height != previousVisibleHeight) {
            val screenHeight = contentView.rootView.height
            // 键盘高度
            val keypadHeight = screenHeight - height
            // 键盘弹起时 高度减去 键盘高度
            if (keypadHeight > screenHeight / 4) {
                // 改变原始布局大小
                contentLayoutParams?.height = screenHeight - keypadHeight + statusBarHeight
            } else {
                contentLayoutParams?.height = originalHeight
            }
            contentView.requestLayout()
            previousVisibleHeight = height
        }
    }

    companion object {
        // 是否改变布局高度
        var isChangeHeight: Boolean = true
        fun assistActivity(activity: Activity, view: View? =null) {
            if (activity.isFinishing) {
                return
            }
            KeyBoardChangeView(activity, view)
        }
    }

}
