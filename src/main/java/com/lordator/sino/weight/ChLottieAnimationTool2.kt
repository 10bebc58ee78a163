/*
 * Shows a full-width dialog, with its height following the content, that loops the third pair of
 * Lottie resources, English or Chinese by LocaleUtils.isEnConfig(). onCreate installs the lazily
 * inflated view, starts the animation and dismisses on a click of the root view. Unlike the other
 * two animation dialogs, show keeps the height at the content's size.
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
import com.lordator.sino.databinding.LayoutChLottieAnimation2Binding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.LocaleUtils

class ChLottieAnimationTool2(context: Context) : Dialog(context, R.style.CustomDialog) {
    private val binding = lazy {
        LayoutChLottieAnimation2Binding.inflate(LayoutInflater.from(context))
    }

    val viewBind: LayoutChLottieAnimation2Binding
        get() = binding.value

    /**
     * Restarting the animation in onAnimationEnd loops it for as long as the dialog stays open; an
     * exception from loading or starting is caught and the dialog opens with its layout alone.
     */
    private fun setupAnimation() {
        val isEnConfig = LocaleUtils.isEnConfig()
        try {
            viewBind.lottieAnimationView.setAnimation(
                if ( isEnConfig) {
                    R.raw.ch_en2
                } else {
                    R.raw.ch_cn2
                }
            )

            viewBind.lottieAnimationView.playAnimation()

            // Added once the animation has started; its first end arrives later and is still
            // delivered to this listener.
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
        // After super.show() the window is centered, as wide as the screen and as tall as its
        // content, with decor padding removed so the content reaches both side edges.
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }
}
