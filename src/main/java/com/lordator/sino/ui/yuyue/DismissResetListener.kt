/*
 * When the dialog closes and the activity's formBinding is false, clears the shared manager's
 * once-again status and calls its deleteCancelScan.
 */
package com.lordator.sino.ui.yuyue

import android.content.DialogInterface
import com.lordator.sino.ui.main.activity.MainActivity

class DismissResetListener(private val activity: YuYueDetailsActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (!activity.formBinding) {
            MainActivity.myYuYueManager.setIsOnceAgainStatus(false)
            MainActivity.myYuYueManager.deleteCancelScan()
        }
    }

}
