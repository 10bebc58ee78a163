package com.lordator.sino.bean.me

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A patient (the user or a family member) bound to the account, as the server sends it, plus the
 * local flags the patient lists set (state, isSatisfy, satisfyNumber).
 */
@Keep
@Parcelize
data class BindPatientBean(
    var id: Int? = null,
    var userId: Int = 0,
    var patId: String? = null,          //病人id
    var pId: String? = null,            //家庭成员id
    var patMrn: String? = null,
    var mrn: String? = null,
    var mrnCode: String? = null,
    var name: String? = null,
    var patName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var headName: String? = null,       //头像上的名字
    var userHeadImg: String? = null,    //头像
    var headImgType: Int = 0,
    var gender: Int? = null,            //1男 2女
    var age: String? = null,
    var birthday: String? = null,
    var cardType: Int? = null,          //证件类型
    var cardId: String? = null,         //证件号
    var phoneNo: String? = null,
    var email: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var nationality: String? = null,
    var relationShip: Int = 0,
    var ties: Int = 0,                  //关系 1本人
    var lastGuardian: String? = null,   //监护人
    var fistGuardian: String? = null,
    var guardianCardType: Int? = null,
    var guardianIdNumber: String? = null,
    var isDefault: Int? = null,
    var vipLevel: String? = null,
    var isVip: Boolean = false,
    var isNewVip: Boolean = false,
    var isOldUser: Boolean = false,
    var isPerfect_Online: Boolean = false,
    var isPerfectGuardian: Boolean = false, //未成年人的监护人信息已完善
    @get:JvmName("isShowEmpower") var showEmpower: Boolean = false,
    @SerializedName("isReadSignOff") @get:JvmName("isReadSignOff") var readSignOff: Boolean = false,
    var authorizationDetailIds: String? = null,
    var state: Int? = null,             //列表状态
    var isSelect: Boolean = false,      //当前选中的就诊人
    var isSatisfy: Boolean = false,     //是否满足医生的年龄限制
    var satisfyNumber: Int = 0
) : Parcelable
