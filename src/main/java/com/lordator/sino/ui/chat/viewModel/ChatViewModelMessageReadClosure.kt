/*
 * Logs the result of a mark-as-read call under readMessageTag; neither outcome triggers anything
 * else.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.utils.L
import com.tencent.imsdk.v2.V2TIMCallback

class ChatViewModelMessageReadClosure : V2TIMCallback {
    override fun onSuccess() {
        L.d("readMessageTag", "onSuccess")
    }

    override fun onError(p0: Int, p1: String?) {
        L.d("readMessageTag", "onError-p0:$p0,p1:$p1")
    }

}
