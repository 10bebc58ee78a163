/*
 * Stops the app bar's own fling whenever a new gesture begins. Both the touch-down path and the
 * nested-scroll start path call stopAppbarLayoutFling, which reaches the base behavior's private
 * fling state through findField. Nothing is stored between calls.
 */
package com.lordator.sino.ui.main.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout behaviour that stops a running fling of the app bar as soon as the user touches it
 * or starts scrolling the content, so the bar does not keep moving against the finger.
 */
class CustomBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // actionMasked drops the pointer-index bits, so only the first finger down counts.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child)
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Runs before the base class decides whether to take the scroll, so an old fling cannot
        // move the bar during the new one.
        stopAppbarLayoutFling(child)
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    /**
     * The fling runs as a Runnable posted on the app bar with an OverScroller, both private to
     * the material HeaderBehavior; they are reached by reflection, under their current or older
     * (m-prefixed) names. If neither is found the call does nothing.
     */
    fun stopAppbarLayoutFling(appBarLayout: AppBarLayout) {
        // Any reflection failure is printed and swallowed, and the bar keeps its default behavior.
        try {
            (findField("flingRunnable", "mFlingRunnable")?.get(this) as? Runnable)?.let {
                appBarLayout.removeCallbacks(it)
                // Clearing the field as well as removing the callback leaves the base class with
                // no fling recorded.
                findField("flingRunnable", "mFlingRunnable")?.set(this, null)
            }
            val scroller = findField("scroller", "mScroller")?.get(this) as? OverScroller
            // Aborting an unfinished scroller stops its position from advancing further.
            if (scroller != null && !scroller.isFinished) {
                scroller.abortAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks from the runtime class up through its superclasses and tries the names in order at
     * each level. E.g. a class that declares only mFlingRunnable matches on the second name.
     */
    private fun findField(vararg names: String): java.lang.reflect.Field? {
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            for (name in names) {
                val field = clazz.declaredFields.firstOrNull { it.name == name }
                if (field != null) {
                    field.isAccessible = true
                    return field
                }
            }
            clazz = clazz.superclass
        }
        // Null when no class in the chain declares any of the names.
        return null
    }
}
