/*
 * Mutable doctor record with names, department, a list of hospital names and an appointment type.
 * Every field has a default, so the class also gets a no-argument constructor.
 */
package com.lordator.sino.bean.main

data class NewDoctorBean(
    var id: Int=0,
    var sort: Int=0,
    var docImg: String?=null,
    var docName: String?=null,
    var docNameEn: String?=null,
    var docId: Int=0,
    var deptName: String?=null,
    var deptId: Int=0,
    var hosName:  MutableList<String>?=null,
    var initial: String?=null,
    var aptType: Int=0,  //预约状态  0无 1现场排队2普通预约3线上预约
    var namePinYin: String?=null
)
