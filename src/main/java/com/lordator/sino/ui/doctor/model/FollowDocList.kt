/*
 * Holds one followed-doctor entry; every property has a default (-1, empty string or false), so it
 * can be built with no arguments.
 */
package com.lordator.sino.ui.doctor.model

import androidx.annotation.Keep

@Keep
data class FollowDocList(
    val id: Int = -1,
    val docId: Int = -1,
    val docName: String = "",
    val docTitle: String = "",
    val docImg: String = "",
    val language: String = "",
    val deptNameList: String = "",
    val isOutApt: Boolean = false,
    val isOnlineApt: Boolean = false,
    val isPhoneCall: Boolean = false,
)
