// Stand-in for EasyFloat (com.lzf.easyfloat.EasyFloat): a float view laid over the current activity's content
// at a gravity and offset. It can be dragged and settles at the right edge; every touch goes to the registered
// touch callback. Floats are kept by tag (one per tag) for show / hide / isShow / dismiss, and leave the
// registry when their activity's window goes.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

class EasyFloat {

    companion object {

        private val floats = mutableMapOf<String?, FloatLayout>()

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            // force is ignored and the float goes at once; in EasyFloat, force skips the exit
            // animation.
            val float = floats.remove(tag) ?: return
            (float.parent as? ViewGroup)?.removeView(float)
        }

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            floats[tag]?.visibility = View.VISIBLE
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            floats[tag]?.visibility = View.GONE
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tag]?.visibility == View.VISIBLE
    }

    class Builder(private val activity: Activity) {

        private var layoutId = 0
        private var layoutView: View? = null
        private var gravity = 0
        private var offsetX = 0
        private var offsetY = 0
        private var sidePattern: SidePattern? = null
        private var tag: String? = null
        private val callbacks = FloatCallbacks()

        fun setLayout(layoutId: Int): Builder = apply { this.layoutId = layoutId }

        fun setLayout(layoutView: View): Builder = apply { this.layoutView = layoutView }

        fun setShowPattern(showPattern: ShowPattern): Builder = this

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { this.sidePattern = sidePattern }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setTag(floatTag: String?): Builder = apply { tag = floatTag }

        /** Activities the float stays off; a float over the current activity never reaches another. */
        fun setFilter(vararg clazz: Class<*>): Builder = this

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks.Builder().builder()
        }

        /** Adds the float unless its tag is already shown somewhere. */
        fun show() {
            if (floats.containsKey(tag) || activity.isFinishing) return
            val content = layoutView
                ?: LayoutInflater.from(activity).inflate(layoutId, FrameLayout(activity), false)
            (content.parent as? ViewGroup)?.removeView(content)
            val float = FloatLayout(activity, content, callbacks, sidePattern)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity
            )
            float.translationX = offsetX.toFloat()
            float.translationY = offsetY.toFloat()
            val floatTag = tag
            floats[floatTag] = float
            float.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    if (floats[floatTag] === float) floats.remove(floatTag)
                }
            })
            (activity.window.decorView as ViewGroup).addView(float, params)
        }
    }

    /** Holds the float's view: passes every touch to the callback, drags it, and settles it at the side. */
    internal class FloatLayout(
        context: Context,
        private val content: View,
        private val callbacks: FloatCallbacks,
        private val sidePattern: SidePattern?,
    ) : FrameLayout(context) {

        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var startX = 0f
        private var startY = 0f
        private var dragging = false

        init {
            addView(content)
        }

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            callbacks.touchEvent?.invoke(content, ev)
            return super.dispatchTouchEvent(ev)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    startX = translationX
                    startY = translationY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (!dragging && (Math.abs(ev.rawX - downX) > touchSlop ||
                            Math.abs(ev.rawY - downY) > touchSlop)
                ) dragging = true
            }
            return dragging
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = translationX
                    startY = translationY
                }
                MotionEvent.ACTION_MOVE -> {
                    dragging = true
                    // The float can be dragged past its parent's edges here; EasyFloat keeps a
                    // dragged float within its parent.
                    translationX = startX + event.rawX - downX
                    translationY = startY + event.rawY - downY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging && sidePattern == SidePattern.RESULT_RIGHT) {
                        val parentWidth = (parent as? View)?.width ?: 0
                        animate().translationX((parentWidth - width - left).toFloat()).setDuration(200).start()
                    }
                    dragging = false
                }
            }
            return true
        }
    }
}
