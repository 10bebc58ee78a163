/*
 * Sends a biometric login request carrying the device's JPush id and returns the server's login
 * result.
 */
package com.lordator.sino.ui.login.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.login.LoginResultBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.Utils

/**
 * 生物识别
 */
class BiometricRequest {
    /**
     * The JPush id is read on each call, not stored.
     */
    suspend operator fun invoke(): BaseResponse<LoginResultBean> =
        RetrofitFac.iData.sendBiometric(Utils.getJPushId())
}
