/*
 * Shortcuts for switching a view between shown and gone.
 */
package com.lordator.sino.utils

import android.view.View

/** 显示 */
fun View.visible() {
    visibility = View.VISIBLE
}

/** 隐藏（不占位） */
fun View.gone() {
    visibility = View.GONE
}
