/*
 * Unbinds a patient device and reports the outcome through LiveData. unbindpatientdevice routes
 * the reply by resultStatus to success or fail. forceunbindpatientdevice signals force on any
 * reply and shows the error message as a toast on failure.
 */
package com.lordator.sino.ui.cgm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ToastUtils

class CGMViewModel : BaseViewModel() {
    val success by lazy { MutableLiveData<String?>() }
    val fail by lazy { MutableLiveData<String?>() }
    val force by lazy { MutableLiveData<String?>() }


    /**
     * 解绑
     */
    fun unbindpatientdevice(deviceId: String) {
        launchChronicUI(
            viewModelScope,
            {
                dismissDialog()
                RetrofitFac.iData.unbindpatientdevice(deviceId)
            },
            {
                if (it != null && it.resultStatus == 0) {
                    // Both branches post userMessageIndex, or an empty string when it is null;
                    // only resultStatus 0 counts as success.
                    success.value = it.userMessageIndex ?: ""
                } else {
                    fail.value = it?.userMessageIndex ?: ""
                }
            },
            {
                dismissDialog()
            }
        )
    }

    //强制解绑
    fun forceunbindpatientdevice(deviceId: String) {
        launchChronicUI(
            viewModelScope,
            {
                dismissDialog()
                RetrofitFac.iData.unbindpatientdevice(deviceId)
            },
            {
                // Any reply, whatever its status, posts an empty string to force.
                force.value = ""
            },
            {
                ToastUtils.showToast(it.message)
                dismissDialog()
            }
        )
    }
}
