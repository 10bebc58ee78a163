/*
 * Models one banner item: a type code, a mutable selection flag and optional payloads.
 */
package com.lordator.sino.ui.main.fragment.sub.model

data class ChronicBannerBean(
    val type: Int = 0,
    var isSelect: Boolean = false,
    var doctorFeedBackBean: DoctorFeedBackBean? = null,
    var medicationListBean: MedicationBean? = null,
    var aptToBeBean:AptToBeBean? = null
    )
