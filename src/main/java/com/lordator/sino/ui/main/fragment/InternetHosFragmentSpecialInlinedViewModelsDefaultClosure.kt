package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment

/**
 * Zero-argument function that returns the same fragment it was constructed with on every call.
 */
class InternetHosFragmentSpecialInlinedViewModelsDefaultClosure(
    internal val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
