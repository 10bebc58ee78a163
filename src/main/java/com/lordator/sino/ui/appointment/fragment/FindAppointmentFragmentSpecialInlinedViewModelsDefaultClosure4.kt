/*
 * Decides which CreationExtras a ViewModel is built with. A supplied extrasProducer takes
 * precedence, so the lazily held store owner is touched only when there is no producer.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FindAppointmentFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // from class: Function0
    override fun invoke(): CreationExtras {
        val function = this.extrasProducer
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // No producer given: use the owner's default extras, or empty ones
        val vmStoreOwnerValue = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory cast to null and yield
        // CreationExtras.Empty, so a missing default never throws.
        val hasDefaultViewModelProviderFactory = vmStoreOwnerValue as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
