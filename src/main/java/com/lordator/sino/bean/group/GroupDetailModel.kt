/*
 * Parcelable group details with an optional nested notice; disturb defaults to false when omitted.
 */
package com.lordator.sino.bean.group

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GroupDetailModel(
    val groupId: String?,
    val disturb: Boolean = false,
    val groupContent: GroupNoticeModel? = null,
) : Parcelable
