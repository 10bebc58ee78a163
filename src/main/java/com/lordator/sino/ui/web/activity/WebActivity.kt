/*
 * A web screen whose "type" intent extra decides the toolbar title, the page URL, the right-hand
 * share icon and what sharing sends. initIntent copies the extras into fields, so the derived
 * properties give their defaults (null title, empty URL, base icon) until it has run. Every resume
 * reloads the page, and when a page finishes loading on the biochemical screen, the token password
 * is handed to the page's script.
 */
package com.lordator.sino.ui.web.activity

import android.content.Intent

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.ui.base.mvvm.activity.BaseWebActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.Utils

open class WebActivity : BaseWebActivity() {
    private var deptId: String? = null
    private var tokenPassword: String? = null
    private var detailId: String? = null
    private var urlPath: String? = null
    private var deptName: String? = null
    private var deptDesc: String? = null
    private var deptImage: String? = null
    private var codeStr: String? = null
    private var nucleic = 0

    /**
     * Int hospital selector that becomes the second format argument of the offline department URL;
     * 0 when the extra is absent.
     */
    private var selectHosLiveData = 0

    private var hisHosCode: String? = null

    private var chemicalData: BindPatientBean? = null

    // page type from the intent, selects title, url and share content
    private var pageType = -1

    /**
     * Copy of pageType set through setWebType; stays -1 until initIntent runs.
     */
    private var currentWebType = -1

    /**
     * Types without a branch get a null title, e.g. type 3 loads the card page but has no title
     * here.
     */
    override val toolbarTitle: String? get() {
        when (pageType) {
            2 -> return getString(R.string.my_appoint_title)
            5 -> return getString(R.string.ser_title)
            4 -> return getString(R.string.assay)
            6 -> return getString(R.string.meal_title)
            7 -> return getString(R.string.advance_title)
            8 -> return getString(R.string.vaccine_title_new)
            24 -> return getString(R.string.string_flu_shot_line)
            9 -> return getString(R.string.medical_title)
            11 -> return getString(R.string.ou_title)
            10, 15 -> return getString(R.string.collect)
            12 -> return getString(R.string.string_satisfaction)
            13, 16 -> return getString(R.string.string_desk_detail)
            17 -> return getString(R.string.string_detail)
            18 -> return getString(R.string.app_name)
            19 -> return getString(R.string.grippe_title)
            20 -> return getString(R.string.grippe_title_box)
            21 -> return getString(R.string.grippe_appointment)
            23 -> return getString(R.string.me_bill)
        }
        return null
    }

    /**
     * Unmatched types yield an empty URL; types 15, 17 and 18 load a URL passed in the extras
     * instead of one built from Api.
     */
    override val webUrl: String get() {
        when (pageType) {
            // With no logged-in user, String.format writes the text "null" in place of the id.
            2 -> return String.format(Api.MY_APPOINT_URL, MyConstants.UserCommon.userInfo?.id)
            3 -> return Api.MY_CARD_URL

            // Falls back to the push id and "android" when no user is logged in; the last argument
            // is 20dp converted to pixels.
            5 -> return String.format(
                Api.SER_URL,
                MyConstants.UserCommon.userInfo?.id ?: Utils.jPushId,
                MyConstants.UserCommon.userInfo?.nickName ?: "android",
                Utils.dip2px(20f)
            )

            4 -> //生化页面
                return String.format(Api.CHEMICAL_WEB_URL, chemicalData?.id ?: "")

            6 -> //测评
                return Api.SET_MEAL_URL

            7 -> //预问诊首页
                return Api.MEDICAL_ADVANCE_URL
            8 -> return String.format(Api.VACCINE_URL, MyConstants.UserCommon.userInfo?.id)
            24 -> return String.format(Api.VACCINE_URL_NEW)
            9 -> return String.format(Api.MEDICAL_URL, MyConstants.UserCommon.userInfo?.id)
            11 -> return Api.OU_URL
            10 -> return Api.COLLECT_URL
            // The passed URL gets a trailing ampersand, so "p?a=1" loads as "p?a=1&".
            15 -> return "$detailId&"
            12 -> return Api.SATISFACTION
            13 -> return String.format(Api.DESK_DETAIL_URL, deptId, "")
            16 -> return String.format(Api.DEPT_OFF_LINE_DEPT_URL, deptId, selectHosLiveData,"","","","")
            // A missing extra becomes the literal string "null", not an empty URL.
            17 -> return detailId.toString()
            18 -> return urlPath.toString()
            19 -> return String.format(Api.VACCINE_APP_WEB_URL, hisHosCode)
            20 -> return String.format(Api.BOX_URL, MyConstants.UserCommon.userInfo?.id, codeStr)
            21 -> return Api.APPOINTMENTDAY_URL
        }
        return ""
    }

    /**
     * The share icon appears exactly for the types that rightIconClick handles.
     */
    override val rightIcon: Int
        get() = if (pageType == 11 || pageType == 13 || pageType == 16|| pageType ==17
        ) R.mipmap.icon_sher_doc else super.rightIcon

    override fun rightIconClick() {
        L.d("rightIconClick","rightIconClick:$pageType")
        if (pageType == 11) {
            // If the helper returns null, nothing is shared.
            val ouUrl1 = Utils.addShareUrlEnParam(Api.OU_URL) ?: return
            ShareUtils.showShare(this, ouUrl1, getString(R.string.ou_title), "", null, false, -1)
        } else if (pageType == 13
            || pageType == 16
        ) {
            // Both type 13 and type 16 share the offline department URL built with the same
            // arguments as webUrl uses for type 16, so type 13 shares a different address from the
            // one it shows.
            val desUrl = Utils.addWebUrlEnParam(String.format(Api.DEPT_OFF_LINE_DEPT_URL, deptId, selectHosLiveData,"","","",""))
                ?: return
            ShareUtils.showShare(this, desUrl, deptName, deptDesc, deptImage, false, -1)
        } else if(pageType == 17){
            // The raw detailId URL is shared, with no extra parameters added.
            ShareUtils.showShare(this, detailId, getString(R.string.string_detail), "", null, false, -1)
        }
    }

    /**
     * All extras are read first, then pageType is passed to setWebType, so webType matches the
     * page type.
     */
    override fun initIntent() {
        intent.apply {
            pageType = getIntExtra("type", -1)
            deptId = getStringExtra("deptId")
            detailId = getStringExtra("detailId")
            tokenPassword = getStringExtra("tokenPassword")
            urlPath = getStringExtra("urlPath")
            deptName = getStringExtra("deptName")
            deptDesc = getStringExtra("deptDesc")
            deptImage = getStringExtra("deptImage")
            codeStr = getStringExtra("code_str")
            nucleic = getIntExtra("Nucleic", 0)
            chemicalData=getParcelableExtra("chemicalData")
            selectHosLiveData=getIntExtra("selectHosLiveData",0)
            hisHosCode=getStringExtra("hisHosCode")
        }
        setWebType(pageType)
        L.d("deptIdTag","deptId:$deptId")
        L.d("deptIdTag","type:$pageType")
        L.d("deptIdTag","codeStr:$codeStr")
    }

    /**
     * Only type 11 forces false; other types keep the base behaviour.
     */
    override val isAlertNoOpen: Boolean
        get() = if (pageType == 11) {
            false
        } else super.isAlertNoOpen

    override val webType: Int
        get() = currentWebType

    fun setWebType(webType: Int) {
        this.currentWebType = webType
    }

    /**
     * Only the type-6 page skips the token.
     */
    override fun isLoadToken(): Boolean {
        return pageType != 6
    }

    /**
     * refreshWeb runs on every resume, including the first one after creation.
     */
    override fun onResume() {
        super.onResume()
        refreshWeb()
    }

    /**
     * Runs after every finished load, but acts only on type 4 when a token password was passed.
     */
    override fun webLoadFinish() {
        if (!tokenPassword.isNullOrEmpty() && pageType == 4) {
            // The password is placed inside single quotes in the script call, and the script's
            // result is passed to the logging helper.
            viewBind.webAppoint.evaluateJavascript("javascript:getJSTokenWord('$tokenPassword')") { s -> logTokenPassword(this, s) }
        }
    }

    companion object {
        /**
         * Logs only whether the password is null, printing "***" instead of its value.
         */
        private fun logTokenPassword(webActivity: WebActivity, s: String?) {
            // the token itself is not written to the log
            L.d("webTag", "tokenPassword:" + if (webActivity.tokenPassword == null) "null" else "***")
        }
    }
}
