/*
 * Handles the result of an IM login attempt. On success it closes the loading dialog and opens the
 * group chat for the bean's group, passing the guardian and self ids. On failure it closes the
 * dialog and shows a toast with the error code and description. Neither path does anything once
 * the fragment is detached.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.utils.launcher
import android.widget.Toast
import com.tencent.imsdk.v2.V2TIMCallback
import java.util.concurrent.atomic.AtomicReference

class LogInImOnErrorCallback(
    private val fragment: NewChronicFragment,
    private val bean: ChronicImBean,
    private val guardianId: AtomicReference<String?>,
    private val oneselfId: AtomicReference<String?>
) : V2TIMCallback {

    override fun onSuccess() {
        // Results can arrive after the fragment leaves its host, when requireContext and
        // imActivity are no longer usable, so it stops here.
        if (!fragment.isAdded) {
            return
        }
        fragment.dismissDialogLoad()
        // Reading the ids with get() at this point passes whatever the shared holders contain when
        // login finishes, not when this callback was built.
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
        if (!fragment.isAdded) {
            return
        }
        fragment.dismissDialogLoad()
        Toast.makeText(fragment.requireContext(), "p0:$code,p1:$desc", Toast.LENGTH_SHORT).show()
    }
}
