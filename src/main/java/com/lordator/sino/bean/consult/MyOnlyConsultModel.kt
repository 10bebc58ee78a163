/*
 * Holds one appointment record; integer fields default to -1 and strings to null, and the record
 * is parcelable.
 */
package com.lordator.sino.bean.consult

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class MyOnlyConsultModel(
    var aptId: Int = -1,
    var aptTime: String? = null,
    var aptTimeStr: String? = null,
    var patId: String? = null,
    var aptType: Int = -1,
    var status: Int = -1,
    var describe: String? = null,
    var isRead: Boolean = false
) : Parcelable {
}
