/*
 * Parcelable holder for one nullable order string; the parcelize plugin generates its parcel code.
 */
package com.lordator.sino.bean.pay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNoModel(
    var OrderNo : String? = null
):Parcelable
