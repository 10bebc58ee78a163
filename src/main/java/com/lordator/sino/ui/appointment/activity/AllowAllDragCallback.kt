/*
 * Makes an AppBarLayout draggable from any touch point by returning true from every drag check.
 */
package com.lordator.sino.ui.appointment.activity

import com.google.android.material.appbar.AppBarLayout

/**
 * 所有区域都能拖动
 */
class AllowAllDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
