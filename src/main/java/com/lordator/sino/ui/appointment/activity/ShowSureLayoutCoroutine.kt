/*
 * Suspend function object usable as a coroutine launch block; because it sets view visibility
 * after the delay, it must resume on the main thread.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the confirm layout after a short delay.
class ShowSureLayoutCoroutine(private val activity: ReservationConfirmationActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        activity.viewBind.llSure.visibility = View.VISIBLE
    }
}
