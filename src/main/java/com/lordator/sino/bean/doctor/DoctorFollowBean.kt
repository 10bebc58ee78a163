/*
 * Holds one followed doctor's profile, online status and IM id.
 */
package com.lordator.sino.bean.doctor

/**
 * Every field has a default, so an empty instance can be built; isBiding starts as false rather
 * than null.
 */
data class DoctorFollowBean(
    var id: Int? = null,
    var nickName: String? = null,
    var headImg: String? = null,
    var personalizedSignature: String? = null,
    var onlineStatus: String? = null,
    var statusIcon: String? = null,
    var imId: String? = null,
    var isBiding: Boolean? = false
)
