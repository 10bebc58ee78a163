/*
 * Holds one patient's identity, contact and address details as mutable fields, each with a
 * default, so an empty instance can be built and filled in later.
 */
package com.lordator.sino.bean.appoint

/**
 * This class has no Keep annotation, and gender and relationShip read 0 until they are set.
 */
data class AppointBean(
    var isSelect: Boolean = false,         //为是否选择标记，初始为不选择。
    var id: Int = 0,
    var patId: String? = null,

    var patMrn: String? = null,            //病人MRN
    var familyName: String? = null,        //家庭名。
    var patName: String? = null,           //病人名字。

    var fullName: String? = null,

    var birthday: String? = null,          //生日。
    var gender: Int = 0,                   //性别。
    var cardId: String? = null,            //卡信息
    var cardType: String? = null,          //卡类型
    var phoneNo: String? = null,           //病人号码

    var province: String? = null,          //省。
    var city: String? = null,              //市。
    var district: String? = null,          //区。

    var email: String? = null,             //邮箱
    var nationality: String? = null,       //国籍。
    var relationShip: Int = 0,             //关系。
)
