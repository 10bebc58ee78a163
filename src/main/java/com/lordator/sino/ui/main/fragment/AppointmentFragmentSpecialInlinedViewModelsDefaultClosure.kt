package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the [Fragment] this producer was created with.
 */
class AppointmentFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always the same fragment instance, so ViewModels are scoped to it.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
