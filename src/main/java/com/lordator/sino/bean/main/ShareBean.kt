/*
 * Collects the identifiers and parameters of a shared item in mutable fields that all have
 * defaults, so an instance can be built empty and filled in.
 */
package com.lordator.sino.bean.main

import com.google.gson.annotations.SerializedName

data class ShareBean(
    var urlType: Int = 0,
    var enEn: String? = null, //媒体号
    var docId: String? = null,     //医生ID
    var doctorId: String? = null,  //医生ID
    var articleId: String? = null,  //文章ID
    var deptId: String? = null, //科室ID
    var fDeptId: Int = 0,            //父科室ID
    var isOriginal: Boolean = false,
    var roomId: String? = null,            //房间ID
    var hosId: String? = null,
    var servId: String? = null,
    var year: Int = 0,
    var month: Int = 0,
    var date: Int = 0,
    var appUrl: String? = null,
    var appHead: Int = 1,
    @SerializedName("Id") var id: String? = null,
    var groupId: String? = null
)
