/*
 * Whether the earlier IM call succeeds or fails, this callback logs in with the bean's IMAccount
 * and userSig. Success and failure of that call only choose which follow-up callback is passed in.
 * As shown, both follow-ups react to the login in the same way, so the earlier result does not
 * change what the user sees.
 */
package com.lordator.sino.ui.ai.activity

import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.util.concurrent.atomic.AtomicReference

class AIActivityLogInImClosure2(
    private val bean: ChronicImBean,
    private val activity: AIActivity,
    private val guardianRef: AtomicReference<String?>,
    private val oneselfRef: AtomicReference<String?>
) : V2TIMCallback {
    /**
     * The error code and message are dropped here, and the login still runs.
     */
    override fun onError(p0: Int, p1: String?) {

        V2TIMManager.getInstance()
            .login(
                bean.IMAccount,
                bean.userSig,
                AIActivityLogInImOnError1(activity, bean, guardianRef, oneselfRef)
            )

    }

    override fun onSuccess() {

        V2TIMManager.getInstance()
            .login(
                bean.IMAccount,
                bean.userSig,
                AIActivityLogInImOnSuccess1(activity, bean, guardianRef, oneselfRef)
            )

    }
}
