/*
 * Returns, on every call, the same fragment it was built with.
 */
package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment

class MyFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
