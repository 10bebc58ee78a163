/*
 * Immutable value describing an activity banner, its links, image and tracking keys.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Only isShow is non-null; every other field may be null.
 */
@Keep
data class ActivityInfoBean (
    val isShow:Boolean,
    val bannerId:Int?,
    val appUrl:String?,
    val wxUrl:String?,
    val imgUrl:String?,
    val activityId:String?,
    val pubHitsKeyCount:String?,
    val pubHitsGoDetailKey:String?,
    val urlType:Int?,
    val jumpAppIdByApp:String?
)
