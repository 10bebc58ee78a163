/*
 * Hands back the same fragment instance on every call, making that fragment the default owner.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.fragment.app.Fragment

class FindAppointmentFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {
    // from class: Function0
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
