package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class DoctorFeedBackBean(
   val Id :Long,
   val Type :Int,
   val Content: String,
   val SendDate:String,
   val OperateName :String,
   val OperateRoleName :String,
   val Status: Int,
   val Category : String,
   val OperateImg : String,
   val CycleStartDate : String,
   val CycleEndDate : String,
   val SubCategory : String,
   val OperateDate : String,
   var dataBean : ChSubDataBean
)
