/*
 * Callback for an earlier IM operation that, whether it failed or succeeded, logs in with the
 * bean's IMAccount and userSig. The two outcomes differ only in which callback then handles the
 * login. Both pass along the same AtomicReference id holders, so values set later still reach the
 * chat launch.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.util.concurrent.atomic.AtomicReference

class NewChronicFragmentLogInImClosure2(
    private val bean: ChronicImBean,
    private val fragment: NewChronicFragment,
    private val guardianId: AtomicReference<String?>,
    private val oneselfId: AtomicReference<String?>
) : V2TIMCallback {
    /**
     * A failed earlier step does not stop the login. If this login also fails, the user sees a
     * toast.
     */
    override fun onError(code: Int, desc: String?) {
        V2TIMManager.getInstance().login(
            bean.IMAccount,
            bean.userSig,
            LogInImOnErrorCallback(fragment, bean, guardianId, oneselfId)
        )
    }

    override fun onSuccess() {
        V2TIMManager.getInstance().login(
            bean.IMAccount, bean.userSig, LogInImOnSuccessCallback(
                fragment, bean, guardianId, oneselfId
            )
        )
    }
}
