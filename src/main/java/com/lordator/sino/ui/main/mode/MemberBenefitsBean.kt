/*
 * Describes one membership benefit, combining fields that Gson reads from the JSON keys named in
 * @SerializedName with unannotated var fields that hold display state such as colors, a drawable
 * resource, lock text and selection flags. Under Gson's default naming, the unannotated fields
 * would be matched by their property names. The four-way V1 to V4 fields hold per-level variants
 * of the same setting.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MemberBenefitsBean(
    @SerializedName("AllowMemberLevelCodes") val allowMemberLevelCodes : List<String>? = null,
    @SerializedName("RightsCategory") val rightsCategory : String,//权益类别
    @SerializedName("RightsName") val rightsName : String,//权益名称（中文）
    @SerializedName("RightsNameEn") val rightsNameEn : String,//权益名称（英文）
    var lockColor : Int,
    var vipText : String,
    var selectDrawable : Int,
    var isLock : Boolean = false,
    @SerializedName("RightsDescriptionEn") val rightsDescriptionEn : String?,//权益描述(英文)
    @SerializedName("RightsDescriptionCn") val rightsDescriptionCn : String?,//权益描述（中文）
    @SerializedName("RightsInstructionsCn") val rightsInstructionsCn : String?,//权益使用说明(中文)
    @SerializedName("RightsInstructionsEn") val rightsInstructionsEn : String?,//权益使用说明(英文)
    @SerializedName("RightsBriefCn") val rightsBriefCn : String?,//权益简介(中文)
    @SerializedName("RightsBriefEn") val rightsBriefEn : String?,//权益简介(英文)
    var icon : String?,//icon url
    @SerializedName("RightsCode") val rightsCode : String,
    @SerializedName("IconV1") val iconV1 : String?,//图标(vip1-4)
    @SerializedName("IconV2") val iconV2 : String?,//图标(vip1-4)
    @SerializedName("IconV3") val iconV3 : String?,//图标(vip1-4)
    @SerializedName("IconV4") val iconV4 : String?,//图标(vip1-4)
    var isSelect : Boolean = false,
    var isOther:Boolean = false,
    var lockVip : String?,//vip等级
    @SerializedName("RightsTypeCode") val rightsTypeCode : String,
    var textColor : Int,
    @SerializedName("CsTypeV1") val csTypeV1 : String,//是否使用锁定开关(CsVIP1)
    @SerializedName("CsTypeV2") val csTypeV2 : String,//是否使用锁定开关(CsVIP2)
    @SerializedName("CsTypeV3") val csTypeV3 : String,//是否使用锁定开关(CsVIP3)
    @SerializedName("CsTypeV4") val csTypeV4 : String,//是否使用锁定开关(CsVIP4)
    @SerializedName("AppNavigationLink") val appNavigationLink : String?,//应用导航链接
    @SerializedName("AppNavigationType") val appNavigationType : String?,//应用导航类型
    @SerializedName("AppNavigationKey") val appNavigationKey : String?,//应用导航Key
    @SerializedName("WecomImg") var wecomImg : String?,//企业微信二维码
)
