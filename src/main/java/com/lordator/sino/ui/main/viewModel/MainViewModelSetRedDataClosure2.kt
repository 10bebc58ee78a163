/*
 * Same callback shape: a failure passes the error code and message to L.d with the readMessageTag
 * tag.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.utils.L
import com.tencent.imsdk.v2.V2TIMCallback

class MainViewModelSetRedDataClosure2 : V2TIMCallback {
    override fun onError(p0: Int, p1: String?) {
        L.d("readMessageTag", "onError-p0:$p0,p1:$p1")
    }

    override fun onSuccess() {
    }
}
