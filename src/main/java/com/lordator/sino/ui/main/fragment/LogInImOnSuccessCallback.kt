/*
 * Handles the result of an IM login attempt. On success it opens the group chat exactly as the
 * error-path callback does. On failure it only logs the code and description and closes the
 * loading dialog, so the user sees no message.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.utils.launcher
import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import java.util.concurrent.atomic.AtomicReference

class LogInImOnSuccessCallback(
    private val fragment: NewChronicFragment,
    private val bean: ChronicImBean,
    private val guardianId: AtomicReference<String?>,
    private val oneselfId: AtomicReference<String?>
) : V2TIMCallback {

    override fun onSuccess() {
        if (!fragment.isAdded) {
            return
        }
        fragment.dismissDialogLoad()
        launcher(
            fragment.imActivity,
            "chat_id" to bean.groupId,
            "chat_name" to bean.userName,
            "is_group" to true,
            "chat_video" to false,
            "form" to 1,
            "guardianId" to guardianId.get(),
            "oneselfId" to oneselfId.get(),
        )
    }

    override fun onError(code: Int, desc: String?) {
        // The error is logged even when the fragment is detached; only the dialog call needs the
        // fragment attached.
        Log.e("LogInImOnSuccessCallback", "p0:$code,p1:$desc")
        if (fragment.isAdded) {
            fragment.dismissDialogLoad()
        }
    }
}
