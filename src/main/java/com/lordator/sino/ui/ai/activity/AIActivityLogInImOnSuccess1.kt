/*
 * Reacts to the IM login that follows a successful earlier step. It closes the loading dialog and
 * then either toasts the raw error or opens the group chat. On success it passes along the bean's
 * group id and name, fixed flags for a group, non-video chat from form 1, and the ids in the
 * shared references.
 */
package com.lordator.sino.ui.ai.activity

import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.utils.launcher
import android.widget.Toast
import com.tencent.imsdk.v2.V2TIMCallback
import java.util.concurrent.atomic.AtomicReference

class AIActivityLogInImOnSuccess1(
    private val activity: AIActivity,
    private val bean: ChronicImBean,
    private val guardianRef: AtomicReference<String?>,
    private val oneselfRef: AtomicReference<String?>
) : V2TIMCallback {
    /**
     * On a failed login, dismisses the loading dialog and shows the error.
     */
    override fun onError(p0: Int, p1: String?) {
        activity.run {
            dismissDialogLoad()
            Toast.makeText(this, "p0:$p0,p1:$p1", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess() {
        activity.run {
            dismissDialogLoad()
            // The ids come from the AtomicReferences at the moment the login succeeds, and either
            // id may be null.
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
