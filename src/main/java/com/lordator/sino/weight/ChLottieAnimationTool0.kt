/*
 * Shows a full-screen dialog that loops a Lottie animation, choosing the English or Chinese raw
 * resource by LocaleUtils.isEnConfig(). The binding is inflated lazily and installed in onCreate,
 * which then starts the animation and makes a click on the root view dismiss the dialog. show
 * stretches the window to fill the screen.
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
import com.lordator.sino.databinding.LayoutChLottieAnimationBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.LocaleUtils

class ChLottieAnimationTool0(context: Context) : Dialog(context, R.style.CustomDialog) {
    private val binding = lazy {
        LayoutChLottieAnimationBinding.inflate(LayoutInflater.from(context))
    }

    val viewBind: LayoutChLottieAnimationBinding
        get() = binding.value

    /**
     * Loads the resource, starts it and replays it from onAnimationEnd, so it loops until the
     * dialog is dismissed; an exception thrown here is caught and the dialog still opens with only
     * its layout.
     */
    private fun setupAnimation() {
        val isEnConfig = LocaleUtils.isEnConfig()
        try {
            viewBind.lottieAnimationView.setAnimation(
                if ( isEnConfig) {
                    R.raw.ch_en0
                } else {
                    R.raw.ch_cn0
                }
            )

            viewBind.lottieAnimationView.playAnimation()

            // Added after playAnimation; the first run has not ended yet, so its end still reaches
            // this listener.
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
        // After super.show() the window is centered and matches the parent in both directions, and
        // the decor padding is removed so the animation fills the whole screen.
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }
}
