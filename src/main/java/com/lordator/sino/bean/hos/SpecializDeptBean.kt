/*
 * Carries a department entry with key, name, type, icon and check flag that can be passed in
 * Android Parcels.
 */
package com.lordator.sino.bean.hos

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so any added field must be parcelable.
 */
@Parcelize
data class SpecializDeptBean(

    val keyStr: String,
    val specializName: String,
    val type: Int,
    val deptId: Int,
    var iconUrl: String? = null,
    var isCheck: Boolean = false

) : Parcelable
