/*
 * Gets the InputMethodManager from the view's context. It hides the keyboard by the view's window
 * token or shows it for the focused view, and returns quietly if the service is missing.
 */
package com.lordator.sino.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
object KeyboardsUtils {

    /**
     * Hides the keyboard the view's window shows.
     */
    fun hintKeyBoards(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    fun showKeyboard(view: View) {
        // Focus is forced first because showSoftInput only acts for the view that holds input
        // focus.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
