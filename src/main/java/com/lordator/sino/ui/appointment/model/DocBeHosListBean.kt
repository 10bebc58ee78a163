package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class DocBeHosListBean(
        val ID: Int,
        val HosName: String,
        val Longitude: String,
        val Latitude: String,
        val HosAddress: String,
        val Distance: String?,//距离
        val Sort: Int,//医院排名

        val IsHasSlot: Int=2,//当前院区是否有号源
        var isSelect: Boolean=false,
        val DeptList: List<DeptListBean>?=null

)
