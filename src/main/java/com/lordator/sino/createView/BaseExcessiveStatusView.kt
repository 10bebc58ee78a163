/*
 * Contract for status placeholder views: build one from a context and StatusManager, drop its
 * background, and release it.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.View
import com.lordator.sino.manager.StatusManager

abstract class BaseExcessiveStatusView {
    abstract fun createView(context: Context, statusManager: StatusManager): View
    abstract fun setTransparentBack()
    abstract fun onDestroy()
}
