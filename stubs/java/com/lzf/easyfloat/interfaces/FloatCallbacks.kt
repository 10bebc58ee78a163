// Stand-in for EasyFloat's FloatCallbacks: the callbacks of a float; its Builder takes a touch callback that
// sees every touch on the float's view.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {

    internal var touchEvent: ((View, MotionEvent) -> Unit)? = null

    inner class Builder {

        fun touchEvent(action: (View, MotionEvent) -> Unit) {
            this@FloatCallbacks.touchEvent = action
        }
    }
}
