/*
 * Drag callback whose canDrag returns true for every AppBarLayout, so dragging the app bar itself
 * is never refused.
 */
package com.lordator.sino.ui.member.activity

import com.google.android.material.appbar.AppBarLayout

class MemberActivityInitViewClosure2x1x1 : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
