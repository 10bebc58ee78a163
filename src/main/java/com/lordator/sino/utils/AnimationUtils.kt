/*
 * Fades a view out and then hides it.
 */
package com.lordator.sino.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * @描述:动画工具类
 **/
object AnimationUtils {

    /**
     * @describe：渐隐动画
     */
    fun startAlpha(view: View, duration: Long = 500) {
        // Goes from fully opaque to fully transparent over duration milliseconds, 500 by default.
        val animation: Animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = duration
        view.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Without this the view would show again at full opacity once the animation ends,
                // because the animation does not keep its final alpha.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
    }


}
