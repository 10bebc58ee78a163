/*
 * Logs mark-as-read results under readMessageTag; desc is declared non-null, so a null description
 * from the SDK would throw on entry.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.utils.L
import com.tencent.imsdk.v2.V2TIMCallback

class ChatViewModelMessageReadClosure2 : V2TIMCallback {
    override fun onSuccess() {
        L.d("readMessageTag", "onSuccess")
    }

    override fun onError(code: Int, desc: String) {
        L.d("readMessageTag", "onError-code:$code,desc:$desc")
    }

}
