/*
 * Shows a loading indicator of four dots that shrink to nothing and grow back in a staggered loop,
 * built either for a StatusManager or standalone. Both builders inflate the binding, start the
 * animators through startAnimations and consume taps on the root. onDestroy stops the animators
 * and must come after one of the builders, since the lateinit animator fields are first set in
 * startAnimations.
 */
package com.lordator.sino.createView

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.lordator.sino.databinding.LayoutWzlLoadingLayoutBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.StatusManager

class ExcessiveLoadingView: BaseExcessiveStatusView() {
    var dataBind: LayoutWzlLoadingLayoutBinding? = null

    @SuppressLint("Recycle")
    private fun startAnimations(dataBind: LayoutWzlLoadingLayoutBinding) {
        // Each dot scales on both axes from 1 to 0 over 520 ms, then REVERSE plays it back to 1,
        // repeating forever; all four animators share the two holders.
        objectAnimation = ObjectAnimator.ofPropertyValuesHolder(dataBind.view1, propertyValuesHolder1, propertyValuesHolder2)
        objectAnimation.duration = 520
        objectAnimation.repeatCount = ValueAnimator.INFINITE
        objectAnimation.repeatMode = ValueAnimator.REVERSE

        objectAnimation2 = ObjectAnimator.ofPropertyValuesHolder(dataBind.view2, propertyValuesHolder1, propertyValuesHolder2)
        objectAnimation2.duration = 520
        // The start delays make the dots reach zero one after another: dot 1 at 520 ms, dot 2 at
        // 600, dot 3 at 770 and dot 4 at 920.
        objectAnimation2.startDelay = 80
        objectAnimation2.repeatCount = ValueAnimator.INFINITE
        objectAnimation2.repeatMode = ValueAnimator.REVERSE

        objectAnimation3 = ObjectAnimator.ofPropertyValuesHolder(dataBind.view3, propertyValuesHolder1, propertyValuesHolder2)
        objectAnimation3.duration = 520
        objectAnimation3.startDelay = 250
        objectAnimation3.repeatCount = ValueAnimator.INFINITE
        objectAnimation3.repeatMode = ValueAnimator.REVERSE

        objectAnimation4 = ObjectAnimator.ofPropertyValuesHolder(dataBind.view4, propertyValuesHolder1, propertyValuesHolder2)
        objectAnimation4.duration = 520
        objectAnimation4.startDelay = 400
        objectAnimation4.repeatCount = ValueAnimator.INFINITE
        objectAnimation4.repeatMode = ValueAnimator.REVERSE

        objectAnimation.start()
        objectAnimation2.start()
        objectAnimation3.start()
        objectAnimation4.start()
    }


    /**
     * Assigned only in startAnimations; each builder call replaces all four, so onDestroy cancels
     * the most recent set.
     */
    lateinit var objectAnimation: ObjectAnimator
    lateinit var objectAnimation2: ObjectAnimator
    lateinit var objectAnimation3: ObjectAnimator
    lateinit var objectAnimation4: ObjectAnimator

    val propertyValuesHolder1: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f)
    val propertyValuesHolder2: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f)
    override fun createView(context: Context, statusManager: StatusManager): View {
        dataBind = LayoutWzlLoadingLayoutBinding.inflate(LayoutInflater.from(context))
        startAnimations(dataBind!!)
        val root = dataBind!!.root
        // Setting a click listener makes the root clickable, so taps on the loading layer are
        // consumed instead of reaching views beneath; the handler only updates the debounce stamp
        // and sends no event.
        root.setOnClickListener(object : View.OnClickListener {
            // 设置点击间隔
            var interval = 400L
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - root.getLastClickTime() > interval || root is Checkable) {
                    root.setLastClickTime(currentTimeMillis)
                }
            }
        })
        return dataBind!!.root
    }

    /**
     * Same as createView but without a StatusManager; the root's tap handler is identical.
     */
    fun createViewNotManager(context: Context): View {
        dataBind = LayoutWzlLoadingLayoutBinding.inflate(LayoutInflater.from(context))
        startAnimations(dataBind!!)
        val root = dataBind!!.root
        root.setOnClickListener(object : View.OnClickListener {
            // 设置点击间隔
            var interval = 400L
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - root.getLastClickTime() > interval || root is Checkable) {
                    root.setLastClickTime(currentTimeMillis)
                }
            }
        })
        return dataBind!!.root
    }

    override fun onDestroy() {
        dataBind?.view1?.clearAnimation()
        dataBind?.view2?.clearAnimation()
        dataBind?.view3?.clearAnimation()
        dataBind?.view4?.clearAnimation()

        // cancel stops the property animators, which would otherwise repeat without end.
        objectAnimation.cancel()
        objectAnimation2.cancel()
        objectAnimation3.cancel()
        objectAnimation4.cancel()
    }

    override fun setTransparentBack() {
        // Null-safe, so it does nothing until a builder has run.
        dataBind?.llWzlLoading?.background = null
    }
}
