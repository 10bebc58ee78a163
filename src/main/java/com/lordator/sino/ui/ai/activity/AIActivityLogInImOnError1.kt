/*
 * Reacts to the IM login that follows a failed earlier step. In either outcome it first closes the
 * activity's loading dialog. On success it opens the group chat described by the bean, passing the
 * guardian and self ids held in the shared AtomicReferences.
 */
package com.lordator.sino.ui.ai.activity

import android.widget.Toast
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.utils.launcher
import com.tencent.imsdk.v2.V2TIMCallback
import java.util.concurrent.atomic.AtomicReference

class AIActivityLogInImOnError1(
    private val activity: AIActivity,
    private val bean: ChronicImBean,
    private val guardianRef: AtomicReference<String?>,
    private val oneselfRef: AtomicReference<String?>
) : V2TIMCallback {
    /**
     * Login failures close the loading dialog and show the error code and message.
     */
    override fun onError(p0: Int, p1: String?) {
        activity.dismissDialogLoad()
        // The raw code and message are shown as they are, for example "p0:6014,p1:..." for code
        // 6014.
        Toast.makeText(activity, "p0:$p0,p1:$p1", Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess() {
        activity.run {
            dismissDialogLoad()
            // The guardian and self ids are read with get() when the login succeeds, not when this
            // callback is built. Values stored into the references after construction are
            // therefore the ones passed on.
            chatLauncher.launcher(
                "chat_id" to bean.groupId,
                "chat_name" to bean.userName,
                "is_group" to true,
                "chat_video" to false,
                "form" to 1,
                "guardianId" to guardianRef.get(),
                "oneselfId" to oneselfRef.get()
            )
        }

    }
}
