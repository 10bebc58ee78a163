/*
 * Returns the same Fragment on each call, for use as an owner producer.
 */
package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment

class MeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke() = fragment
}
