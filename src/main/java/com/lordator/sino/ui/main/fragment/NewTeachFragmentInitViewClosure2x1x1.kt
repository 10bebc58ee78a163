/*
 * Callback for AppBarLayout.Behavior whose answer ignores the bar's own layout and scroll state.
 */
package com.lordator.sino.ui.main.fragment

import com.google.android.material.appbar.AppBarLayout

//始终允许拖动AppBarLayout
class NewTeachFragmentInitViewClosure2x1x1 : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
