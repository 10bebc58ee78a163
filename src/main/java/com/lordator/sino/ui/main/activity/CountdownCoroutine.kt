/*
 * Counts down the seconds shown by the membership renewal dialog. The coroutine lowers the shared
 * seconds value once per second and posts each new value to the dialog on the UI thread. It closes
 * the dialog once the count runs out or the dialog stops showing.
 */
package com.lordator.sino.ui.main.activity

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private fun updateDataTime(mainActivity: MainActivity, timeDifference: AtomicReference<Long?>) {

    mainActivity.membershipCardRenewalTool!!.setDataTime(timeDifference.get()!!)
}

private fun dismissDialog(mainActivity: MainActivity) {
    mainActivity.membershipCardRenewalTool?.dismiss()
}

class CountdownCoroutine(
    private val timeDifference: AtomicReference<Long?>,
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    // Counts down once per second while the renewal dialog is showing, then dismisses it
    override suspend fun invoke(scope: CoroutineScope) {
        // The shared value must be non-null here. Starting at 3, the dialog shows 2, 1 and 0, and
        // then the loop exits to the dismissal.
        while (timeDifference.get()!! >= 1 && mainActivity.membershipCardRenewalTool?.isShowing == true) {
            delay(1000)

            timeDifference.set(timeDifference.get()!! - 1)

            mainActivity.runOnUiThread {
                updateDataTime(mainActivity, timeDifference)
            }

        }

        mainActivity.runOnUiThread {
            dismissDialog(mainActivity)
        }
    }
}
