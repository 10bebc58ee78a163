/*
 * Returns the ViewModelStore of the owner held in ownerDelegate. Reading value resolves the Lazy
 * on the first call and reuses that owner afterwards.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FindAppointmentFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
