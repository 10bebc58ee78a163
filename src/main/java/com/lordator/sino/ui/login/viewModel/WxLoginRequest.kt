/*
 * Exchanges a WeChat authorization code for a token, then passes the result to the view model to
 * log in, or shows an error toast; the dialog is dismissed either way.
 */
package com.lordator.sino.ui.login.viewModel

import android.content.Context
import com.lordator.sino.R
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.ToastUtils

/**
 * 微信登录
 */
class WxLoginRequest(private val code: String, private val model: LoginViewModel,private val context: Context) {
    suspend operator fun invoke() {
        // runCatching routes any exception from the token call to onFailure instead of throwing
        // it.
        runCatching {
            RetrofitFac.iData.getWxAccessToken(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET",
                code,
                "authorization_code"
            )
        }.onSuccess {
            // Dismissing first closes the dialog even if loginWithWx fails.
            model.dismissDialog()
            model.loginWithWx(it)
        }.onFailure {
            model.dismissDialog()
            ToastUtils.showToast(
                context.getString(R.string.wx_login_err)
            )
        }
    }
}
