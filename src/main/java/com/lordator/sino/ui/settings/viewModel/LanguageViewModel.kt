/*
 * Holds the language-settings screen state. initModel publishes whether the current locale config
 * is English through isEnglishShow. checkLanguage posts the chosen language code to the server and
 * closes the dialog whether the call succeeds or fails.
 */
package com.lordator.sino.ui.settings.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils

class LanguageViewModel : BaseViewModel() {
    /**
     * Both callbacks only close the dialog and write a log line; the response value is not read.
     */
    private fun onCheckSuccess(it: Any?) {
        dismissDialog()
        L.d("TagCheckLanguage", "成功")
    }

    private fun onCheckFailure(it: ResultThrowable) {
        dismissDialog()
        L.d("TagCheckLanguage", "失败")

    }

    /**
     * lag goes into the map as given under the "language" key, so a null lag is passed on as a
     * null value.
     */
    fun checkLanguage(lag: Int?) {
        launchUI(
            viewModelScope = viewModelScope,
            block = { RetrofitFac.getIData().postSwitchAPPVersion(mutableMapOf("language" to lag)) },
            onResult = ::onCheckSuccess,
            onError = ::onCheckFailure
        )
    }
    val isEnglishShow = MutableLiveData<Boolean>()
    override fun initModel() {
        isEnglishShow.value =LocaleUtils.isEnConfig()
    }
}
