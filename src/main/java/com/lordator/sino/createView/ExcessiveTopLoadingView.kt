/*
 * Shows a loading overlay of four dots that shrink to nothing and grow back forever, each starting
 * a little later than the one before so the pulse ripples across them. Either createView, used
 * with a StatusManager, or createViewNotManager inflates the layout, keeps the binding in
 * dataBind, starts the animators and gives the root an empty click handler. onDestroy cancels the
 * four animators, so one of the create methods must have run first. setTransparentBack removes the
 * background from llWzlLoading.
 */
package com.lordator.sino.createView

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lordator.sino.databinding.LayoutTopWzlLoadingLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager

class ExcessiveTopLoadingView : BaseExcessiveStatusView() {

    var dataBind: LayoutTopWzlLoadingLayoutBinding? = null

    /**
     * These two holders are shared by all four animators, so each dot scales from full size (1)
     * down to 0 on both axes together.
     */
    val propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)
    val propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)

    /**
     * Assigned only in startAnimations; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var objectAnimation:ObjectAnimator
    lateinit var objectAnimation2:ObjectAnimator
    lateinit var objectAnimation3:ObjectAnimator
    lateinit var objectAnimation4:ObjectAnimator

    // Four dots scale in and out, staggered by their start delays
    @SuppressLint("Recycle")
    fun startAnimations(loadingBinding: LayoutTopWzlLoadingLayoutBinding) {
        objectAnimation = ObjectAnimator.ofPropertyValuesHolder(
            loadingBinding.view1,
            propertyValuesHolder1,
            propertyValuesHolder2
        )
        // With a 520 ms duration and REVERSE repeat mode, one shrink plus grow-back takes 1040 ms.
        objectAnimation.duration = 520
        objectAnimation.repeatCount = ValueAnimator.INFINITE
        // REVERSE plays every other repeat backwards, so the dot grows back smoothly instead of
        // jumping to full size.
        objectAnimation.repeatMode = ValueAnimator.REVERSE
        objectAnimation2 = ObjectAnimator.ofPropertyValuesHolder(
            loadingBinding.view2,
            propertyValuesHolder1,
            propertyValuesHolder2
        )
        objectAnimation2.duration = 520
        // The start delays are 0, 80, 250 and 400 ms. They apply only before the first run, but
        // all durations are equal, so the offsets last for every cycle.
        objectAnimation2.startDelay = 80
        objectAnimation2.repeatCount = ValueAnimator.INFINITE
        objectAnimation2.repeatMode = ValueAnimator.REVERSE
        objectAnimation3 = ObjectAnimator.ofPropertyValuesHolder(
            loadingBinding.view3,
            propertyValuesHolder1,
            propertyValuesHolder2
        )
        objectAnimation3.duration = 520
        objectAnimation3.startDelay = 250
        objectAnimation3.repeatCount = ValueAnimator.INFINITE
        objectAnimation3.repeatMode = ValueAnimator.REVERSE
        objectAnimation4 = ObjectAnimator.ofPropertyValuesHolder(
            loadingBinding.view4,
            propertyValuesHolder1,
            propertyValuesHolder2
        )
        objectAnimation4.duration = 520
        objectAnimation4.startDelay = 400
        objectAnimation4.repeatCount = ValueAnimator.INFINITE
        objectAnimation4.repeatMode = ValueAnimator.REVERSE
        // All four are configured before any is started, so they begin in the same pass.
        objectAnimation.start()
        objectAnimation2.start()
        objectAnimation3.start()
        objectAnimation4.start()
    }

    override fun createView(context: Context, statusManager: StatusManager): View {
        dataBind = LayoutTopWzlLoadingLayoutBinding.inflate(LayoutInflater.from(context))
        startAnimations(dataBind!!)
        // Swallow clicks so they do not reach the content underneath
        dataBind!!.root.singleClick {
        }
        return dataBind!!.root
    }

    override fun onDestroy() {
        // clearAnimation removes only view Animations; the property animators are stopped by the
        // cancel calls below.
        if (dataBind != null) {
            dataBind!!.view1.clearAnimation()
            dataBind!!.view2.clearAnimation()
            dataBind!!.view3.clearAnimation()
            dataBind!!.view4.clearAnimation()
        }
        objectAnimation.cancel()
        objectAnimation2.cancel()
        objectAnimation3.cancel()
        objectAnimation4.cancel()
    }

    override fun setTransparentBack() {
        // Safe calls make this do nothing before a create method has set dataBind.
        dataBind?.llWzlLoading?.background = null
    }

    fun createViewNotManager(context: Context): View {
        dataBind = LayoutTopWzlLoadingLayoutBinding.inflate(LayoutInflater.from(context))
        startAnimations(dataBind!!)
        dataBind!!.root.singleClick {
        }
        return dataBind!!.root
    }
}
