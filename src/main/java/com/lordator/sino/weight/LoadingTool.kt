/*
 * Shows a full-screen, transparent loading dialog in which four views pulse one after another.
 * `onCreate` sets the content, configures the window and builds one animator per view. `show`
 * starts the animators, and `dismiss` cancels them. Each animator shrinks its view's X and Y scale
 * from 1 to 0 and back forever. Their start delays of 0, 80, 250 and 400 ms stagger the pulses
 * into a wave.
 */
package com.lordator.sino.weight

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LoadingLayoutBinding

class LoadingTool(val activity: Activity) : Dialog(activity, R.style.dialog_progress) {

    val dataBind: LoadingLayoutBinding by lazy { inflateBinding(activity) }
    /**
     * Both holders are shared by all four animators: one drives `scaleX` and the other `scaleY`,
     * each from 1.0 down to 0.0.
     */
    val propertyValuesHolder1: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f)
    val propertyValuesHolder2: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f)
    /**
     * These are assigned only in `setupAnimations`, which runs from `onCreate`, so they are
     * uninitialised until the dialog has been shown once.
     */
    lateinit var objectAnimation: ObjectAnimator
    lateinit var objectAnimation2: ObjectAnimator
    lateinit var objectAnimation3: ObjectAnimator
    lateinit var objectAnimation4: ObjectAnimator

    private fun inflateBinding(activity: Activity): LoadingLayoutBinding =
        LoadingLayoutBinding.inflate(LayoutInflater.from(activity))


    @SuppressLint("Recycle")
    private fun setupAnimations() {
        // With REVERSE and 520 ms duration, one full shrink-and-grow pulse takes 1040 ms and
        // repeats until cancelled.
        objectAnimation = ObjectAnimator.ofPropertyValuesHolder(dataBind.view1, propertyValuesHolder1, propertyValuesHolder2).apply {
            duration  = 520
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        objectAnimation2 = ObjectAnimator.ofPropertyValuesHolder(dataBind.view2, propertyValuesHolder1, propertyValuesHolder2).apply {
            duration = 520
            // Delays 80, 250 and 400 ms offset views 2 to 4 from view 1, so the fourth view starts
            // shrinking 400 ms after the first.
            startDelay = 80
            repeatCount  = ValueAnimator.INFINITE
            repeatMode  = ValueAnimator.REVERSE
        }

        objectAnimation3 = ObjectAnimator.ofPropertyValuesHolder(dataBind.view3, propertyValuesHolder1, propertyValuesHolder2).apply {
            duration  = 520
            startDelay  = 250
            repeatCount  = ValueAnimator.INFINITE
            repeatMode  = ValueAnimator.REVERSE
        }

        objectAnimation4 = ObjectAnimator.ofPropertyValuesHolder(dataBind.view4, propertyValuesHolder1, propertyValuesHolder2).apply {
            duration = 520
            startDelay = 400
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }


    /**
     * The window fills the screen over a transparent background with no open or close animation.
     * On Android 9 and later it may also draw into the short-edge display cutout.
     */
    private fun configureWindow() {
        window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            setWindowAnimations(R.style.NoAnimationDialog)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    /**
     * Cancelling stops the infinite repeats; it requires that `onCreate` has already assigned the
     * animators.
     */
    override fun dismiss() {
        super.dismiss()
        objectAnimation.cancel()
        objectAnimation2.cancel()
        objectAnimation3.cancel()
        objectAnimation4.cancel()
    }

    /**
     * `configureWindow` runs after `setContentView`, and `setupAnimations` needs the bound views
     * that `dataBind` supplies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dataBind.root)
        configureWindow()
        setupAnimations()
    }

    override fun show() {
        // On the first call, `super.show()` triggers `onCreate`, which creates the animators, so
        // the starts must follow it.
        super.show()

        objectAnimation.start()
        objectAnimation2.start()
        objectAnimation3.start()
        objectAnimation4.start()
    }
}
