/*
 * Smooth scroller that finishes with the target item aligned to the list's start edge on both
 * axes.
 */
package com.lordator.sino.ui.main.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class NewTeachFragmentInitAdapterClosure(   context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    }
