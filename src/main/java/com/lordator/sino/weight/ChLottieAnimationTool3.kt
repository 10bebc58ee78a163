/*
 * Shows a centered, full-width dialog that plays a Lottie animation in a loop. It picks an English
 * or Chinese animation resource from the current locale setting. The binding is inflated lazily,
 * so the first read of viewBind in onCreate creates the view that becomes the content, and that
 * same instance is reused afterwards. onCreate starts the loop and makes a tap anywhere on the
 * root dismiss the dialog, and show() then reshapes the window.
 */
package com.lordator.sino.weight

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChLottieAnimation3Binding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.LocaleUtils

class ChLottieAnimationTool3(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Kotlin's lazy is synchronized by default, so each dialog gets exactly one binding instance,
     * whichever method touches viewBind first.
     */
    private val viewBindLazy: Lazy<LayoutChLottieAnimation3Binding> = lazy {
        createBinding(context)
    }

    private fun createBinding(context: Context): LayoutChLottieAnimation3Binding {
        return LayoutChLottieAnimation3Binding.inflate(LayoutInflater.from(context))
    }

    val viewBind get() = viewBindLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        playLoopAnimation()

        viewBind.root.singleClick {
            dismiss()
        }
    }

    fun playLoopAnimation() {
        val enConfig = LocaleUtils.isEnConfig()
        try {
            viewBind.lottieAnimationView.setAnimation(
                if (enConfig) {
                    R.raw.ch_en3
                } else {
                    R.raw.ch_cn3
                }
            )
            viewBind.lottieAnimationView.playAnimation()
            // Looping is done by restarting playback from onAnimationEnd rather than through a
            // repeat count. Any exception while loading or playing is caught below, and the dialog
            // stays up without the animation.
            viewBind.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewBind.lottieAnimationView.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } catch (_: Exception) {
        }
    }

    fun setShowAnimation() {
        viewBind.lottieAnimationView.visibility = View.VISIBLE
    }

    override fun show() {
        super.show()
        val win = window
        val params = win?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params
    }
}
