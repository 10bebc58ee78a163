/*
 * Wraps one appointment-add request as a suspend function object: the constructor stores patient
 * fields, and each invoke sends them to appointAdd.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.RetrofitFac

class AppointAddCall(
    private val surname: String?,
    private val name: String?,
    private val birth: String?,
    private val sexInt: Int?,
    private val phone: String?
) : suspend () -> BaseResponse<AppointBean> {
    /**
     * Passes 0 first and null in each slot not filled by a stored value.
     */
    override suspend fun invoke(): BaseResponse<AppointBean> =
        RetrofitFac.iData.appointAdd(
            0,
            surname,
            name,
            null,
            birth,      //病人生日
            sexInt,       //病人性别
            null,
            null,
            phone,          //就诊人电话
            null,
            null,
            null,
            null,
            null
        )

}
