/*
 * Suspend call that posts one appointment id to postUserAbandonApt on RetrofitFac.iData.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.http.RetrofitFac

suspend fun AbandonAptRequest(aptId : Int)= RetrofitFac.iData.postUserAbandonApt(aptId)
