/*
 * Holds one device record read from JSON, with each annotated property mapped to the capitalised
 * JSON key given in its @SerializedName.
 */
package com.lordator.sino.ui.settings.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class DeviceData(
    @SerializedName("CreatedTime") val createdTime: String,
    @SerializedName("Creater_UserId") val creater_UserId: String,
    @SerializedName("Datatype") val datatype: String,
    @SerializedName("Devicecode") val devicecode: String? = null,
    @SerializedName("Devicelmodel") val devicelmodel: Any,
    @SerializedName("Devicemanufacturer") val devicemanufacturer: String,
    @SerializedName("Devicename") val devicename: String,
    @SerializedName("Devicestate") val devicestate: Int,
    @SerializedName("Devicetype") val devicetype: Int,
    @SerializedName("Id") val id: String,
    @SerializedName("Instructions") val instructions: Any,
    @SerializedName("Instructionsurl") val instructionsurl: String,
    @SerializedName("InstructionsurlNew") val instructionsurlNew: String?,
    @SerializedName("Ostype") val ostype: Any,
    @SerializedName("Remark") val remark: String? = null,
    @SerializedName("Revision") val revision: Int,
    @SerializedName("Tenant_TenantId") val tenant_TenantId: String,
    val counts:Int, @SerializedName("DeviceDatas") val deviceDatas:List<String>,
    @SerializedName("BindStatus") val bindStatus:Int,@SerializedName("BindId") val bindId:String,@SerializedName("Sno") val sno:String,@SerializedName("Pic") val pic:String
)
