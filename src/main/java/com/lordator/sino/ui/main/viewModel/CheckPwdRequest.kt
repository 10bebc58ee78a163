/*
 * Verifies a password by posting a ModifierBean that carries it, with patId set to an empty
 * string.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.me.ModifierBean
import com.lordator.sino.http.RetrofitFac

suspend fun CheckPwdRequest(pwd : String) = RetrofitFac.iData.verifyPwd(ModifierBean().apply {
     password = pwd
     patId = ""
})
