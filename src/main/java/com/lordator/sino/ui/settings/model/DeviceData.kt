package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
data class DeviceData(
    val CreatedTime: String,
    val Creater_UserId: String,
    val Datatype: String,
    val Devicecode: String? = null,
    val Devicelmodel: Any,
    val Devicemanufacturer: String,
    val Devicename: String,
    val Devicestate: Int,
    val Devicetype: Int,
    val Id: String,
    val Instructions: Any,
    val Instructionsurl: String,
    val InstructionsurlNew: String?,
    val Ostype: Any,
    val Remark: String? = null,
    val Revision: Int,
    val Tenant_TenantId: String,
    val counts:Int, val DeviceDatas:List<String>,
    val BindStatus:Int,val BindId:String,val Sno:String,val Pic:String
)
