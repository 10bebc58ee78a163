/*
 * Turns LiveData into a one-shot event channel. setValue raises the shared pending flag before
 * delivering the value. observe wraps each observer so that it runs only if it can clear that
 * flag. The first wrapped observer to run consumes the value, and later or newly attached
 * observers see nothing until the next setValue.
 */
package com.lordator.sino.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that delivers each value set once: after a change, only the first observer to see
 * it is called, and a new observer does not get the last value again.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Signals the observers without a value.
     */
    @MainThread
    fun call() {
        // Assigning null still raises pending, so observers receive null as a bare signal.
        value = null
    }
}
