/*
 * Callback for an IM SDK request that ignores success and logs the error code and message on
 * failure.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.utils.L
import com.tencent.imsdk.v2.V2TIMCallback

class ChronicManagementViewModelSetRedDataClosure : V2TIMCallback {
    override fun onSuccess() {
    }

    override fun onError(p0: Int, p1: String?) {
        L.d("readMessageTag","onError-p0:${p0},p1:${p1}")
    }
}
