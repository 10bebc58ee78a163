/*
 * Shows a full-screen dialog that loops the second pair of Lottie resources, English or Chinese by
 * LocaleUtils.isEnConfig(). onCreate installs the lazily inflated view, starts the animation and
 * dismisses on a click of the root view. show sizes the window to the whole screen.
 */
package com.lordator.sino.weight

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChLottieAnimation1Binding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.LocaleUtils

class ChLottieAnimationTool1(context: Context) : Dialog(context, R.style.CustomDialog) {
    private val binding = lazy {
        LayoutChLottieAnimation1Binding.inflate(LayoutInflater.from(context))
    }

    val viewBind: LayoutChLottieAnimation1Binding
        get() = binding.value

    /**
     * Each time a run ends the listener starts it again, giving an endless loop while the dialog
     * is open; any exception from loading or starting is caught, leaving the dialog without
     * animation.
     */
    private fun setupAnimation() {
        val isEnConfig = LocaleUtils.isEnConfig()
        try {
            viewBind.lottieAnimationView.setAnimation(
                if ( isEnConfig) {
                    R.raw.ch_en1
                } else {
                    R.raw.ch_cn1
                }
            )

            viewBind.lottieAnimationView.playAnimation()

            // Attached after playAnimation; the end of the first run comes later, so it is still
            // seen here.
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
        } catch (e: Exception) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        setupAnimation()
        viewBind.root.singleClick {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Set after super.show(): centered, matching the parent in width and height, with decor
        // padding cleared so nothing insets the animation.
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }
}
