/*
 * Holds every server address of the app as mutable strings that stay empty until setUrl() fills
 * them from the one configured server address. setUrl() builds the API bases first, then the web
 * bases, then the page templates on top of those bases. Every value therefore follows from the
 * resource read at its start, and a second call rebuilds all of them. Page templates keep %s
 * markers that callers fill with String.format in the order the template lists them. The object
 * also exposes two switches fixed at build time and one in-memory switch that setChronic() flips.
 */
package com.lordator.sino.api

import com.blankj.utilcode.util.Utils
import com.lordator.sino.R

/**
 * 服务器地址
 *
 * Every address comes from the one setting R.string.server_url (src/main/res/values/server.xml):
 * each base is that address plus its own first path segment, so one server tells the bases apart,
 * and each web page is built on one of the web bases. setUrl() (MyApp.onCreate) fills them; the
 * String.format templates keep the %s their callers fill, in the callers' order.
 */
object Api {

    /** AES key of the verification-code payload (AESUtil); the server stand-in holds the same key. */
    const val SECRET_KEY = "Lq3bS9gG4sD1dQ6f"

    /** The start and the login ask the domain service for the addresses before going on. */
    private const val DOMAIN_REPLACEMENT = true

    /** Huawei Health is offered on Huawei phones only. */
    private const val OPEN_HEALTH_KITS = false

    /** 测试模式: turned on by a long press in Settings, off at every start. */
    private var chronic = false

    // --- 接口 ---
    var BASE_URL = ""
    /**
     * Like every address below, it is empty until setUrl() has run, so code that reads one earlier
     * gets an empty string instead of an address.
     */
    var DOMAIN_NAME_REPLACEMENT = ""
    var BASE_AI = ""
    var BASE_PCM_VERIFICATION = ""
    var BASE_HEALTH_URL = ""
    /** The Huawei Health cloud (health kit REST) that HealthKitManager reads. */
    var BASE_HUAWEI_HEALTH_URL = ""
    var BASE_MSG_URL = ""
    var BASE_CHRONIC_URL = ""
    var BASE_NEW_HOME_URL = ""
    var BASE_WX_ACCESS_TOKEN_URL = ""
    var BASE_FAMILY_URL = ""
    var BASE_PAY_URL = ""
    var BASE_DOWNLOAD_URL = ""
    var BASE_INSPECT = ""
    var BASE_APPOINTMENT = ""
    var BASE_VERSION_URL = ""
    var CHRONIC_UP_DATA_URL = ""
    /**
     * Despite its name, it is an API base like the ones above it and ends in a slash once setUrl()
     * has set it.
     */
    var AppBloodPressure = ""

    // --- 网页 ---
    var BASE_WEB_URL = ""
    /**
     * Root of most page templates. It has no trailing slash, so every path added to it starts with
     * one.
     */
    var BASE_OTHER_WEB_URL = ""
    var BASE_WEB_MEMBER_URL = ""
    var BASE_WEB_CHRONIC_URL = ""
    var BASE_YOUZAN_WEB_URL = ""
    var BASE_AI_LEAVE = ""

    // 协议
    var MY_READ_PRIVACY_VIEWS_URL = ""
    var MY_READ_CONTENT_VIEWS_URL = ""
    var MY_READ_INSTRUCTIONS_URL = ""
    var READ_CONTENT_URL = ""
    var AGE_MAX_URL = ""
    var THE_NOTICE_INFO = ""

    // 预约
    var MY_APPOINTMENT_URL = ""
    var MY_APPOINT_URL = ""
    var MY_APPOINT_URL1 = ""
    var MY_APPOINT_URL2 = ""
    var APPOINTMENTDAY_URL = ""
    var HOME_APPOINTMENT_URL_NEW = ""
    var OFF_LINE_SUCCESS = ""
    var DESK_DETAIL_URL = ""
    var DESK_DETAIL_WEB_URL = ""
    var DEPT_OFF_LINE_DEPT_URL = ""
    var SHARE_DEP_PATH = ""
    var SIMPLIFIED_DETAIL_URL = ""
    var DOCTOR_DETAIL_HOS_WEB_URL = ""
    var DOCTOR_DETAIL_HOS_WEB_URL_Online = ""
    var DOCTOREXPERTS = ""
    var DOCTOREXPERTS_2 = ""
    var RECENTAPTDOCTOR = ""
    var HOS_DETAIL_URL = ""
    var HOS_DETAIL_OTHER_URL = ""
    var ADD_INSUR = ""

    // 疫苗、检测
    var VACCINE_URL = ""
    var VACCINE_URL_NEW = ""
    var VACCINE_APP_WEB_URL = ""
    var NUCLEIC_APPOINTMENT_URL_NEW = ""
    var NUCLEIC_DETAIL = ""
    var BLOOD_URL_NEW = ""
    var FLUREGISTER_LIST_URL = ""
    var BOX_URL = ""
    var MY_CHECK_URL = ""
    var EXAMINATION_INFO = ""

    // 家人、档案
    var THE_FAMILY_LIST_URL_NEW = ""
    var THE_FAMILY_ADD_URL_NEW = ""
    var THE_FAMILY_MRN_URL_NEW = ""
    var THE_ADD_FAMILY_TRUE = ""
    var THE_ADD_FAMILY_FALSE_2 = ""
    var THE_ADD_FAMILY_COMING = ""
    var THE_ADD_FAMILY_COMING_NO = ""
    var THE_EDIT_FAMILY = ""
    var THE_PERFECT_FAMILY = ""
    var THE_AUTHORIZATION_APPLICATION = ""
    var THEFAMILYINFO = ""
    var HEALTHRECORD = ""
    var CHEMICAL_WEB_URL = ""
    var PHYSICAL_EXAMINATION_WEB_URL = ""
    var MY_PRESCRI_BEDETAIL_URL = ""
    var MY_REPORT_LIST = ""
    var MEDICAL_URL = ""
    var MEDICAL_ADVANCE_URL = ""

    // 互联网医院
    var VIDEO_WEB_URL = ""
    var VIDEO_APP_WEB_URL = ""
    var VIDEO_DOCTOR_URL = ""
    var VIDEO_TODAY_DOCTOR_URL = ""
    var ME_FOLLOW_LIST = ""
    var THE_IM_RECORD_URL = ""
    var HEALTH_COUNSELING = ""
    var SER_URL = ""
    var OU_URL = ""
    var SATISFACTION = ""

    // 慢病
    var CHRONIC_DETAIL = ""
    var CHRONIC_DETAIL_HOME = ""
    var USEMEDICINEMANAGE = ""

    // 宣教
    var QUESTION_FIR_URL = ""
    var QUESTION_FIR_YES_URL = ""
    var QUESTION_SEC_URL = ""
    var QUESTION_SEC_YES_URL = ""
    var NEW_QUESTION_FIR_URL = ""
    var TEACH_DETAIL_WEB_URL = ""
    var ARTICLE_DETAIL_URL = ""
    var COLLECT_URL = ""
    var COLLECT_SUFFER_URL = ""

    // 会员、商城
    var MEMBER_CARD_URL = ""
    var MEMBER_CARD_CENTER_URL = ""
    var MEMBER_CARD_CENTER_S_URL = ""
    var MEMBER_CARD_EXTENSION_URL = ""
    var MEMBER_CARD_RELATION_URL = ""
    var MY_CARD_URL = ""
    var MY_ACCOUNT_INDEX = ""
    var POINTS_MALL_INDEX = ""
    var POINTSEXPIRATION = ""
    var POINTSEXPIRATION_DELEIT = ""
    var V4_COUPON = ""
    var SET_MEAL_URL = ""
    var SET_MEAL_V3_URL = ""

    // AI
    var AI_YY_LOAD_URL = ""
    var AI_INTRODUCTION = ""
    var AI_HCM_INTRODUCTION = ""
    var AI_BIND_PATIENT = ""
    var AI_MY_BUY_1 = ""
    var AI_MY_D_LOOK = ""

    /**
     * Overwrites every address from the current server_url resource, so calling it again rebuilds
     * them all. The order inside matters because later values are read from bases set earlier in
     * the same call.
     */
    fun setUrl() {
        // Trailing slashes are cut so the joins below never double them: a setting of S/ or S//
        // becomes S, and BASE_URL becomes S/app/.
        val server = Utils.getApp().getString(R.string.server_url).trimEnd('/')

        // API bases end in a slash, so relative request paths can be appended to them directly.
        BASE_URL = "$server/app/"
        DOMAIN_NAME_REPLACEMENT = "$server/domain/"
        BASE_AI = "$server/ai/"
        BASE_PCM_VERIFICATION = "$server/verification/"
        BASE_HEALTH_URL = "$server/health/"
        BASE_HUAWEI_HEALTH_URL = "$server/huawei/"
        BASE_MSG_URL = "$server/message/"
        BASE_CHRONIC_URL = "$server/chronic/"
        BASE_NEW_HOME_URL = "$server/users/"
        BASE_WX_ACCESS_TOKEN_URL = "$server/wx/"
        BASE_FAMILY_URL = "$server/family/"
        BASE_PAY_URL = "$server/pay/"
        BASE_DOWNLOAD_URL = "$server/download/"
        BASE_INSPECT = "$server/inspect/"
        BASE_APPOINTMENT = "$server/appointment/"
        BASE_VERSION_URL = "$server/version/"
        // Built from BASE_CHRONIC_URL, so this line has to stay after the one that sets that base.
        // If it moved above, it would read the empty or previous value.
        CHRONIC_UP_DATA_URL = "${BASE_CHRONIC_URL}api/v1/upgrade/isupgrade"
        AppBloodPressure = "$server/bloodpressure/"

        // These first three web bases end without a slash (S/h5, S/web, S/member), and the
        // templates built on them add their own.
        BASE_WEB_URL = "$server/h5"
        BASE_OTHER_WEB_URL = "$server/web"
        BASE_WEB_MEMBER_URL = "$server/member"
        // These two web bases end with a slash, so the templates built on them (CHRONIC_DETAIL,
        // CHRONIC_DETAIL_HOME, SET_MEAL_V3_URL) append their path without one.
        BASE_WEB_CHRONIC_URL = "$server/chronicweb/"
        BASE_YOUZAN_WEB_URL = "$server/youzan/"
        // Depends on BASE_OTHER_WEB_URL being set two lines above.
        BASE_AI_LEAVE = "$BASE_OTHER_WEB_URL/ai/leave"

        // A single value fills type=%s.
        MY_READ_PRIVACY_VIEWS_URL = "$BASE_OTHER_WEB_URL/agreement/privacy?type=%s"
        MY_READ_CONTENT_VIEWS_URL = "$BASE_OTHER_WEB_URL/agreement/content?type=%s"
        MY_READ_INSTRUCTIONS_URL = "$BASE_OTHER_WEB_URL/agreement/instructions"
        READ_CONTENT_URL = "$BASE_OTHER_WEB_URL/agreement/content"
        AGE_MAX_URL = "$BASE_OTHER_WEB_URL/agreement/age"
        THE_NOTICE_INFO = "$BASE_OTHER_WEB_URL/notice/info"

        MY_APPOINTMENT_URL = "$BASE_WEB_URL/appointment/mine"
        // The three list templates differ only in the fixed type (0, 1, 2), and each takes just
        // the userId.
        MY_APPOINT_URL = "$BASE_WEB_URL/appointment/list?userId=%s&type=0"
        MY_APPOINT_URL1 = "$BASE_WEB_URL/appointment/list?userId=%s&type=1"
        MY_APPOINT_URL2 = "$BASE_WEB_URL/appointment/list?userId=%s&type=2"
        APPOINTMENTDAY_URL = "$BASE_WEB_URL/appointment/day"
        // Five values in this order: id, status, patId, seeDoctorTime, type.
        HOME_APPOINTMENT_URL_NEW =
            "$BASE_WEB_URL/appointment/detail?id=%s&status=%s&patId=%s&seeDoctorTime=%s&type=%s"
        // Two values: id, then orderNo.
        OFF_LINE_SUCCESS = "$BASE_WEB_URL/appointment/success?id=%s&orderNo=%s"
        DESK_DETAIL_URL = "$BASE_WEB_URL/dept/detail?fDeptId=%s&deptId=%s"
        DESK_DETAIL_WEB_URL = "$BASE_WEB_URL/dept/online?deptId=%s"
        // Six values: deptId, hosId, servId, then year, month and day as separate values.
        DEPT_OFF_LINE_DEPT_URL =
            "$BASE_WEB_URL/dept/offline?deptId=%s&hosId=%s&servId=%s&year=%s&month=%s&day=%s"
        SHARE_DEP_PATH = "$BASE_WEB_URL/dept/share?fDeptId=%s&deptId=%s&deptName=%s"
        SIMPLIFIED_DETAIL_URL = "$BASE_WEB_URL/dept/simplified?deptId=%s&fDeptId=%s"
        DOCTOR_DETAIL_HOS_WEB_URL = "$BASE_WEB_URL/doctor/detail?docId=%s"
        // Same path as DOCTOR_DETAIL_HOS_WEB_URL, with isOnline as a second value.
        DOCTOR_DETAIL_HOS_WEB_URL_Online = "$BASE_WEB_URL/doctor/detail?docId=%s&isOnline=%s"
        DOCTOREXPERTS = "$BASE_WEB_URL/doctor/experts"
        DOCTOREXPERTS_2 = "$BASE_WEB_URL/doctor/experts/invited"
        RECENTAPTDOCTOR = "$BASE_WEB_URL/doctor/recent"
        HOS_DETAIL_URL = "$BASE_WEB_URL/hospital/detail?hosId=%s"
        HOS_DETAIL_OTHER_URL = "$BASE_WEB_URL/hospital/clinic?hosId=%s"
        ADD_INSUR = "$BASE_WEB_URL/insurance/add?patId=%s"

        VACCINE_URL = "$BASE_WEB_URL/vaccine/list?userId=%s"
        VACCINE_URL_NEW = "$BASE_WEB_URL/vaccine/index"
        VACCINE_APP_WEB_URL = "$BASE_WEB_URL/vaccine/questionnaire?code=%s"
        NUCLEIC_APPOINTMENT_URL_NEW = "$BASE_WEB_URL/nucleic/appointment?lat=%s&lon=%s"
        NUCLEIC_DETAIL = "$BASE_WEB_URL/nucleic/detail?aptId=%s"
        BLOOD_URL_NEW = "$BASE_WEB_URL/blood/appointment?lat=%s&lon=%s"
        FLUREGISTER_LIST_URL = "$BASE_WEB_URL/flu/register"
        // Built on BASE_OTHER_WEB_URL, unlike the vaccine and test pages around it. It takes two
        // values, userId then code.
        BOX_URL = "$BASE_OTHER_WEB_URL/box?userId=%s&code=%s"
        MY_CHECK_URL = "$BASE_OTHER_WEB_URL/check/mine"
        // The three string pieces join into one template with twelve markers, filled in order from
        // questId through phone.
        EXAMINATION_INFO = "$BASE_OTHER_WEB_URL/questionnaire/examination?questId=%s&aptId=%s" +
                "&patMrn=%s&type=%s&patPhone=%s&fromType=%s&patId=%s&patName=%s&patBirthday=%s&age=%s" +
                "&gender=%s&phone=%s"

        THE_FAMILY_LIST_URL_NEW = "$BASE_OTHER_WEB_URL/family/list"
        THE_FAMILY_ADD_URL_NEW = "$BASE_OTHER_WEB_URL/family/add"
        THE_FAMILY_MRN_URL_NEW = "$BASE_OTHER_WEB_URL/family/mrn"
        THE_ADD_FAMILY_TRUE = "$BASE_OTHER_WEB_URL/family/add/confirm?patId=%s&bindPatId=%s"
        THE_ADD_FAMILY_FALSE_2 = "$BASE_OTHER_WEB_URL/family/add/new"
        THE_ADD_FAMILY_COMING = "$BASE_OTHER_WEB_URL/family/coming"
        THE_ADD_FAMILY_COMING_NO = "$BASE_OTHER_WEB_URL/family/coming/first"
        THE_EDIT_FAMILY = "$BASE_OTHER_WEB_URL/family/edit?patId=%s&pId=%s"
        THE_PERFECT_FAMILY = "$BASE_OTHER_WEB_URL/family/perfect?pId=%s"
        // Five values: name, phoneNo, patId, bindPatId, email.
        THE_AUTHORIZATION_APPLICATION =
            "$BASE_OTHER_WEB_URL/family/authorization?name=%s&phoneNo=%s&patId=%s&bindPatId=%s&email=%s"
        THEFAMILYINFO = "$BASE_OTHER_WEB_URL/family/info?patId=%s"
        HEALTHRECORD = "$BASE_OTHER_WEB_URL/record/health?pId=%s"
        CHEMICAL_WEB_URL = "$BASE_OTHER_WEB_URL/record/chemical?id=%s"
        PHYSICAL_EXAMINATION_WEB_URL = "$BASE_OTHER_WEB_URL/record/physical?patId=%s"
        MY_PRESCRI_BEDETAIL_URL = "$BASE_OTHER_WEB_URL/prescription/detail?orderNo=%s"
        MY_REPORT_LIST = "$BASE_OTHER_WEB_URL/report/list?patId=%s"
        MEDICAL_URL = "$BASE_OTHER_WEB_URL/medical/index?userId=%s"
        MEDICAL_ADVANCE_URL = "$BASE_OTHER_WEB_URL/medical/advance"

        VIDEO_WEB_URL = "$BASE_OTHER_WEB_URL/video/meeting"
        VIDEO_APP_WEB_URL = "$BASE_OTHER_WEB_URL/video/share"
        VIDEO_DOCTOR_URL = "$BASE_WEB_URL/doctor/video?type=%s"
        VIDEO_TODAY_DOCTOR_URL = "$BASE_WEB_URL/doctor/today?type=%s"
        ME_FOLLOW_LIST = "$BASE_WEB_URL/doctor/follow"
        THE_IM_RECORD_URL = "$BASE_OTHER_WEB_URL/im/record?groupId=%s&orderNo=%s"
        HEALTH_COUNSELING = "$BASE_OTHER_WEB_URL/teach/counseling?groupSeq=%s"
        // Three values: userId, nickName, top.
        SER_URL = "$BASE_OTHER_WEB_URL/service/index?userId=%s&nickName=%s&top=%s"
        OU_URL = "$BASE_OTHER_WEB_URL/about/index"
        SATISFACTION = "$BASE_OTHER_WEB_URL/satisfaction/index"

        // The first marker sits right after the base and right before token=, with no separator
        // added, so its value must bring both the page path and the '?' itself. For example, a
        // first value p? gives <base>p?token=. Three more values follow: token, patId, deviceType.
        CHRONIC_DETAIL = "$BASE_WEB_CHRONIC_URL%stoken=%s&patId=%s&deviceType=%s"
        // Four values: token, patId, deviceType, pidExt.
        CHRONIC_DETAIL_HOME = "${BASE_WEB_CHRONIC_URL}home?token=%s&patId=%s&deviceType=%s&pidExt=%s"
        USEMEDICINEMANAGE = "$BASE_OTHER_WEB_URL/medicine/manage"

        QUESTION_FIR_URL = "$BASE_OTHER_WEB_URL/question/first"
        QUESTION_FIR_YES_URL = "$BASE_OTHER_WEB_URL/question/first/answered"
        QUESTION_SEC_URL = "$BASE_OTHER_WEB_URL/question/second"
        QUESTION_SEC_YES_URL = "$BASE_OTHER_WEB_URL/question/second/answered"
        NEW_QUESTION_FIR_URL = "$BASE_OTHER_WEB_URL/question/index"
        TEACH_DETAIL_WEB_URL = "$BASE_OTHER_WEB_URL/teach/detail?docId=%s&isVideo=%s"
        ARTICLE_DETAIL_URL = "$BASE_OTHER_WEB_URL/article/detail?articleId=%s&type=%s"
        COLLECT_URL = "$BASE_OTHER_WEB_URL/collect/article"
        COLLECT_SUFFER_URL = "$BASE_OTHER_WEB_URL/collect/suffer"

        MEMBER_CARD_URL = "$BASE_WEB_MEMBER_URL/card/receive"
        MEMBER_CARD_CENTER_URL = "$BASE_WEB_MEMBER_URL/card/center"
        MEMBER_CARD_CENTER_S_URL = "$BASE_WEB_MEMBER_URL/card/renew"
        MEMBER_CARD_EXTENSION_URL = "$BASE_WEB_MEMBER_URL/card/extension"
        MEMBER_CARD_RELATION_URL = "$BASE_WEB_MEMBER_URL/card/relation"
        MY_CARD_URL = "$BASE_WEB_MEMBER_URL/card/mine"
        MY_ACCOUNT_INDEX = "$BASE_WEB_MEMBER_URL/account/index"
        POINTS_MALL_INDEX = "$BASE_WEB_MEMBER_URL/points/mall?pid=%s"
        POINTSEXPIRATION = "$BASE_WEB_MEMBER_URL/points/expiration?pid=%s"
        // Two values, productPackageSeq first and pid second.
        POINTSEXPIRATION_DELEIT = "$BASE_WEB_MEMBER_URL/points/expiration/detail?productPackageSeq=%s&pid=%s"
        V4_COUPON = "$BASE_WEB_MEMBER_URL/coupon/detail?id=%s"
        SET_MEAL_URL = "$BASE_OTHER_WEB_URL/evaluation/setmeal"
        // The braces are needed because BASE_YOUZAN_WEB_URLsetmeal would otherwise be read as one
        // name. The base's own trailing slash makes the result <base>setmeal.
        SET_MEAL_V3_URL = "${BASE_YOUZAN_WEB_URL}setmeal"

        AI_YY_LOAD_URL = "$BASE_OTHER_WEB_URL/ai/chat"
        AI_INTRODUCTION = "$BASE_OTHER_WEB_URL/ai/introduction?PId=%s"
        // Two values: PId, then patName.
        AI_HCM_INTRODUCTION = "$BASE_OTHER_WEB_URL/ai/hcm?PId=%s&patName=%s"
        AI_BIND_PATIENT = "$BASE_OTHER_WEB_URL/ai/bind"
        AI_MY_BUY_1 = "$BASE_OTHER_WEB_URL/ai/buy"
        AI_MY_D_LOOK = "$BASE_OTHER_WEB_URL/ai/doctor"
    }

    /**
     * Returns a compile-time constant, which nothing at runtime can change.
     */
    fun isDomainReplacement(): Boolean = DOMAIN_REPLACEMENT

    /**
     * Also fixed at build time, since const val cannot be assigned.
     */
    fun isOpenHealthKits(): Boolean = OPEN_HEALTH_KITS

    /**
     * False from process start until setChronic(true) is called, because the value lives only in
     * memory.
     */
    fun isChronic(): Boolean = chronic

    /**
     * Only changes the in-memory field and writes nothing to storage, so a new process starts with
     * false again.
     */
    fun setChronic(chronic: Boolean) {
        this.chronic = chronic
    }
}
