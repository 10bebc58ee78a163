/*
 * Drag callback that lets the app bar be dragged by touch in every case, because canDrag always
 * returns true.
 */
package com.lordator.sino.ui.main.fragment

import com.google.android.material.appbar.AppBarLayout

class NewChronicFragmentInitViewClosure1x1x1 : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
