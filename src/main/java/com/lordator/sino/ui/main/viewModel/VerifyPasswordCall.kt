/*
 * Wraps password verification as a suspend function value that sends a ModifierBean holding the
 * given password.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.me.ModifierBean
import com.lordator.sino.http.RetrofitFac

class VerifyPasswordCall(
    private val pwd: String
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        val bean = ModifierBean().apply {
            password = pwd
            // patId is always set to an empty string here, not left at the bean's default.
            patId = ""
        }
        return RetrofitFac.iData.verifyPwd(bean)
    }
}
