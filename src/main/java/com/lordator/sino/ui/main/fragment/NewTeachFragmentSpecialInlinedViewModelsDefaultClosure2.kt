/*
 * Forwards to ownerProducer and returns whatever ViewModelStoreOwner it yields on each call, with
 * no caching.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

class NewTeachFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer:() -> ViewModelStoreOwner):() -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
