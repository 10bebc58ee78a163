/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
