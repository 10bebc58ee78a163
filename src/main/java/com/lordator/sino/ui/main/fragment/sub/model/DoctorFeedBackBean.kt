/*
 * Holds one feedback record that Gson fills by reflection, each annotated field reading the
 * capitalised JSON key named in its SerializedName, while every date stays an unparsed string.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * dataBean has no SerializedName, so Gson matches it by its own property name, and because it is a
 * var it can also be assigned after parsing.
 */
@Keep
data class DoctorFeedBackBean(
   @SerializedName("Id") val id :Long,
   @SerializedName("Type") val type :Int,
   @SerializedName("Content") val content: String,
   @SerializedName("SendDate") val sendDate:String,
   @SerializedName("OperateName") val operateName :String,
   @SerializedName("OperateRoleName") val operateRoleName :String,
   @SerializedName("Status") val status: Int,
   @SerializedName("Category") val category : String,
   @SerializedName("OperateImg") val operateImg : String,
   @SerializedName("CycleStartDate") val cycleStartDate : String,
   @SerializedName("CycleEndDate") val cycleEndDate : String,
   @SerializedName("SubCategory") val subCategory : String,
   @SerializedName("OperateDate") val operateDate : String,
   var dataBean : ChSubDataBean
)
