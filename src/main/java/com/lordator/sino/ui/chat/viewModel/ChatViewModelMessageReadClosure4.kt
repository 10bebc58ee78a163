/*
 * Runs the supplied callback silently on a successful mark-as-read and only logs failures; desc is
 * non-null, unlike the nullable variants.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.utils.L
import com.tencent.imsdk.v2.V2TIMCallback

class ChatViewModelMessageReadClosure4(private val callback: () -> Unit) :
    V2TIMCallback {
    override fun onSuccess() {
        callback()
    }

    override fun onError(code: Int, desc: String) {
        L.d("readMessageTag", "onError-code:$code,desc:$desc")
    }

}
