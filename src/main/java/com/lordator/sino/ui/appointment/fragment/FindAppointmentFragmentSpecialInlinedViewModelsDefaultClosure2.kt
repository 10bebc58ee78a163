/*
 * Forwards every call to ownerProducer without caching, so the owner is whatever that producer
 * returns each time.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.lifecycle.ViewModelStoreOwner

class FindAppointmentFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    // from class: Function0
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
