/*
 * Closes the soft keyboard of an activity.
 */
package com.talmeria.xlib.util.blankj

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    fun hideSoftInput(activity: Activity) {
        // The decor view stands in when nothing has focus, so a window token is still available.
        val view: View = activity.currentFocus ?: activity.window.decorView
        // Without an input method service the call quietly does nothing.
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
