/*
 * AppBarLayout drag callback whose canDrag returns true for every bar.
 */
package com.lordator.sino.ui.main.fragment

import com.google.android.material.appbar.AppBarLayout

class HomeFragmentInitViewClosure1x1x1 : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
}
