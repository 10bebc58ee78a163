/*
 * Carries mutable patient, doctor, time and order fields; aptType defaults to 1, minutesLeft to 0.
 */
package com.lordator.sino.bean.main

import androidx.annotation.Keep

@Keep
data class DoctorLogBean(
    var patId: String? = null,
    var patName: String? = null,
    var docId: String? = null,
    var docName: String? = null,
    var docImg: String? = null,
    var deptName: String? = null,
    var aptTime: String? = null,
    var orderNo: String? = null,
    var aptType: Int = 1,
    var minutesLeft: Int = 0,
    var vaccAptNotice: String? = null
)
