/*
 * Suspend call to getHosList on RetrofitFac.iData, which fills outpatientLiveData.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.RetrofitFac

suspend fun OutpatientListRequest() = RetrofitFac.iData.getHosList()
