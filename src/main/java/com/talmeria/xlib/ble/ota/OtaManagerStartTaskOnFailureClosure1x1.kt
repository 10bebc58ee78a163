/*
 * Cancels the given coroutine job once the observed lifecycle owner reaches ON_DESTROY, so the job
 * ends with it.
 */
package com.talmeria.xlib.ble.ota

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job

public class OtaManagerStartTaskOnFailureClosure1x1(private val job: Job): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        job.cancel()
    }
}
