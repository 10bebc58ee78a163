/*
 * Immutable value holder with properties and no behaviour. Every property has a default, so an
 * instance can be built from any subset of fields. Being a data class, it also gets equals,
 * hashCode, toString and copy.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class Tre(
    val aptTitle: Int? = 0,
    val aptType: Int? = 0,
    val deptId: Int? = 0,
    val deptName: String? = null,
    val docId: Int? = 0,
    val docImage: String? = null,
    val docName: String? = null,
    val hosName: String? = null,
    val id: Int? = 0,
    val hosId: Int? = 0,
    val isCanCancel: Boolean = false,
    val isEnglish: Boolean = false,
    val linKingAptStatus: Int? = 0,
    val orderNo: String? = null,
    val patId: Int? = 0,
    val url: String? = "",
    val patName: String? = null,
    val seeDoctorTime: String? = null,
    val status: Int? = 0,
    val statusName: String? = null,
    val hpvKey: String? = null,
    val service: String? = null,
    val isCanChange: Boolean? = false,
    val classify: Int? = 0,
    val isShowChangeBtn: Boolean = false,
    val isShowCancelBtn: Boolean = false
)
