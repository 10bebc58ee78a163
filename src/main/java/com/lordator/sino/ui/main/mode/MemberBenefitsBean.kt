package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming so the capitalized property names stay matched to the
 * serialized field names. Server fields are mixed with view state (lockColor, isLock, isSelect,
 * textColor), which are var so the UI can set them after parsing. Null AllowMemberLevelCodes means
 * no level list was sent.
 */
@Keep
data class MemberBenefitsBean(
    val AllowMemberLevelCodes : List<String>? = null,
    val RightsCategory : String,//权益类别
    val RightsName : String,//权益名称（中文）
    val RightsNameEn : String,//权益名称（英文）
    var lockColor : Int,
    var vipText : String,
    var selectDrawable : Int,
    var isLock : Boolean = false,
    val RightsDescriptionEn : String?,//权益描述(英文)
    val RightsDescriptionCn : String?,//权益描述（中文）
    val RightsInstructionsCn : String?,//权益使用说明(中文)
    val RightsInstructionsEn : String?,//权益使用说明(英文)
    val RightsBriefCn : String?,//权益简介(中文)
    val RightsBriefEn : String?,//权益简介(英文)
    var icon : String?,//icon url
    val RightsCode : String,
    val IconV1 : String?,//图标(vip1-4)
    val IconV2 : String?,//图标(vip1-4)
    val IconV3 : String?,//图标(vip1-4)
    val IconV4 : String?,//图标(vip1-4)
    var isSelect : Boolean = false,
    var isOther:Boolean = false,
    var lockVip : String?,//vip等级
    val RightsTypeCode : String,
    var textColor : Int,
    val CsTypeV1 : String,//是否使用锁定开关(CsVIP1)
    val CsTypeV2 : String,//是否使用锁定开关(CsVIP2)
    val CsTypeV3 : String,//是否使用锁定开关(CsVIP3)
    val CsTypeV4 : String,//是否使用锁定开关(CsVIP4)
    val AppNavigationLink : String?,//应用导航链接
    val AppNavigationType : String?,//应用导航类型
    val AppNavigationKey : String?,//应用导航Key
    var WecomImg : String?,//企业微信二维码
)
