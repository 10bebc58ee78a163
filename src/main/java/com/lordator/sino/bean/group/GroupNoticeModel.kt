/*
 * Parcelable string fields, all defaulting to null, nested as groupContent in GroupDetailModel.
 */
package com.lordator.sino.bean.group

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupNoticeModel(
    val nickName: String? = null,
    val headImg: String? = null,
    val content: String? = null,
    val createTime: String? = null,
) : Parcelable
