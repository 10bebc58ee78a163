/*
 * Holds one visit record for messaging, with ids and counts defaulting to 0, text fields to null,
 * isHistory to false, and linKingAptStatus to -1.
 */
package com.lordator.sino.bean.message

import androidx.annotation.Keep

@Keep
data class MessageVisitModel(
    var id:Int = 0,
    var patId:Int = 0,
    var aptTime:String? = null,
    var status:Int = 0,
    var aptType:Int = 0,
    var orderNo:String? = null,
    var docName:String? = null,
    var listImage:String? = null,
    var detailImage:String? = null,
    var patName:String? = null,
    var mrn:String? = null,
    var groupId:String? = null,
    var linKingAptStatus:Int = -1,
    var aptTimeStr:String? = null,
    var helperIMID:String? = null,
    var msgCount:Int = 0,
    var docId:Int = 0,
    var isHistory:Boolean = false
)
