/*
 * Suspend call to checkPass on RetrofitFac.iData, with no arguments.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.RetrofitFac

suspend fun CheckPassRequest() = RetrofitFac.iData.checkPass()
