/*
 * Mutable holder of consultation fields, defaulting to zero or null.
 */
package com.lordator.sino.bean.video

data class ConsultationWebBean (
        var aptType:Int=0,
        var docName:String?=null,
        var groupId:String?=null,
        var aptId:Int=0,
        var orderNo:String?=null,
)
