/*
 * Routes home-page menu items (Page) and home to-do buttons to native activities, web screens,
 * WeChat mini programs or EventBus events. setJump first parses the item's jumpContent JSON,
 * applies the login and "more" checks, and sends a statistics call. It then branches on jumpType
 * and jumpFeature. setJumpHomeButton reads its targets from buttonUrl and chooses by caseType and
 * channel instead. The location and member-card lookups share one loadingDialog, opened by
 * showDialogLoad and closed by dismissDialogLoad.
 */
package com.lordator.sino.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.HomeToDoBean
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.activity.MoreServicesActivity
import com.lordator.sino.ui.main.activity.MoreToDoTasksActivity
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.mode.JumpButtonUrlModel
import com.lordator.sino.ui.main.mode.JumpContentModel
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.ui.member.activity.MemberActivity
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.prescription.activity.PrescriptionActivity
import com.lordator.sino.ui.settings.activity.MyDeviceActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.ui.web.activity.WebVaccineActivity
import com.lordator.sino.ui.web.activity.YouZanWebActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.CallPhoneUtils
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.flyco.dialog.widget.ActionSheetDialog
import org.greenrobot.eventbus.EventBus

/**
 * 跳转统计请求
 */
suspend fun sendJumpStatistics(key: String, data: Page?) =
    RetrofitFac.iData.statistics(
        mutableMapOf<String, Any>("key" to key, "channel" to 5, "menuId" to (data?.id ?: "0"))
    )

/**
 * Suspends on the request for the user's own patient cards; memberLoad uses the returned list only
 * to check whether it is empty.
 */
suspend fun fetchSelfPatCards() =
    RetrofitFac.iData.getSelfPatCards()

class JumpManager {
    // One dialog per JumpManager, created with the first Activity passed to showDialogLoad and
    // reused afterwards, even for a different Activity.
    private var loadingDialog: AlertDialog? = null//弹框

    private fun dismissDialogLoad() {
        // Exceptions from dismiss are printed and swallowed, so a dialog whose window is already
        // gone does not crash the caller.
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showCallPhoneSheet(phone: String, activity: Activity) {
        val stringItem = arrayOf(activity.getString(R.string.call_phone))
        val cd = ActionSheetDialog(activity, stringItem, null).isTitleShow(false)
        cd.cancelText(activity.getString(R.string.cancel))
        cd.layoutAnimation(null)
        // Only item 0 (call) dials; the sheet is dismissed after any item is tapped.
        cd.setOnOperItemClickL { _, _, position, _ ->
            when (position) {
                0 -> CallPhoneUtils.callPhone(activity, phone)
            }
            cd.dismiss()
        }
        cd.show()
    }

    /**
     * 加载定位
     */
    fun loadLocation(context: Activity, type: Int) {
        // The dialog is dismissed on every outcome below, including a null location.
        showDialogLoad(context)
        LocationUtils.getLocationMsg(object : BaseLoadListener<AMapLocation> {
            override fun fail(msg: String?) {
                ToastUtils.showToast(msg)
                dismissDialogLoad()
            }

            override fun success(data: AMapLocation?) {
                dismissDialogLoad()
                if (data == null) {
                    return
                }
                if (type == 1) {
                    // Latitude and longitude fill the URL template in that order. Type 1 uses the
                    // nucleic-acid appointment URL and type 2 the blood URL. Any other type only
                    // closes the dialog.
                    val path = String.format(Api.NUCLEIC_APPOINTMENT_URL_NEW, data.latitude, data.longitude)
                    AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(path)))
                } else if (type == 2) {
                    val path = String.format(Api.BLOOD_URL_NEW, data.latitude, data.longitude)
                    AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(path)))
                }
            }
        }, context)
    }

    fun memberLoad(context: Activity, data: Page) {
        showDialogLoad(context)
        // A non-empty card list opens the card centre; null or empty opens the card page. The
        // error callback only closes the dialog.
        MyApp.context.scope.launchUI({ fetchSelfPatCards() }, {
            dismissDialogLoad()
            if (it != null && it.size != 0) {
                AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL)))
            } else {
                AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_URL)))
            }
        }, {
            dismissDialogLoad()
        })
    }

    /**
     * 首页跳转
     * @param data Page
     */
    fun setJump(context: Activity, data: Page) {
        // Null when jumpContent is empty or not valid JSON, so every later read goes through ?. or
        // a return.
        val jumpContentModel = JsonManagerHelper.helper.strToBean(data.jumpContent, JumpContentModel::class.java)
        //判断是否登入
        if (Utils.isLogin() && jumpContentModel?.jumpUrl?.contains("notLogin") != true) {//未登入
            AnkoInternals.internalStartActivity(context, NewLoginActivity::class.java, emptyArray<Pair<String, Any?>>())
            return
        }
        // "More" tiles skip statistics and all jump types.
        if (data.isMore) {
            val intent = Intent(context, MoreServicesActivity::class.java)
            context.startActivity(intent);
            return
        }
        //统计
        if (jumpContentModel?.jumpFeature == "sysPat-mySetting") {
            statistics(data, "setting_me")
        } else {
            data.funKey.takeIf { !it.isNullOrEmpty() }?.let {
                statistics(data, it)
            } ?: run {
                statistics(data)
            }
        }
        // jumpType 1 is web, 2 and 3 are features chosen by jumpFeature, 4 is a mini program, 5 is
        // an external link and 6 is a chronic route. Other values only send statistics.
        when (data.jumpType) {
            1 -> {//web
                // The to-do key opens the native list without needing a URL.
                if (data.funKey == "My_To_Do") {
                    AnkoInternals.internalStartActivity(context, MoreToDoTasksActivity::class.java, emptyArray<Pair<String, Any?>>())
                } else {
                    if (jumpContentModel?.jumpUrl.isNullOrEmpty()) {
                        return
                    }
                    WebDetailActivity.startWebDetailDetail(context, Utils.addWebUrlEnParam(jumpContentModel?.jumpUrl
                        ?: "").orEmpty())
                }
            }
            // The Greenland key does not use jumpFeature: it posts the feedback event and finishes
            // back to MainActivity.
            2, 3 -> {//cloud application
                if (data.funKey == "My_Greenland") {//特别处理，跳反馈
                    EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.SERVICE_TO_FEEDBACK))
                    AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                } else {
                    when (jumpContentModel?.jumpFeature) {
                        "sysPat-NewVipCenter" -> {//会员中心
                            AnkoInternals.internalStartActivity(context, MemberActivity::class.java, emptyArray<Pair<String, Any?>>())
                        }
                        "sysPat-Aidoctor" -> {//ai全科
                            // Same isLogin() check as the start of setJump, but it passes fromType
                            // 100001 to the login screen. Otherwise it opens the mini-program chat
                            // page.
                            if (Utils.isLogin()) {
                                //去登入
                                AnkoInternals.internalStartActivity(context, NewLoginActivity::class.java, arrayOf("fromType" to 100001))
                                return
                            } else {
                                OpenWeChatUtils.openAppAi(
                                    context,
                                    "subpageChat/ChatPages/Index/Index",
                                    "YOUR_MINI_PROGRAM_ID",
                                    "YOUR_WECHAT_APP_ID", true
                                )
                            }
                        }
                        "sysPat-myAppointment" -> {//我的预约
                            Utils.sendMobDataClick(context, "Home_MyAPPT", data.busKey)
                            val path = Utils.addWebUrlEnParam(Api.MY_APPOINTMENT_URL)
                            WebNoToolbarDetailActivity.startWebDetail(context, path.orEmpty())
                        }
                        "sysPat-phoneCall" -> {//电话
                            // Both the model and jumpUrl must be non-null here, or !! throws
                            // NullPointerException.
                            showCallPhoneSheet(jumpContentModel!!.jumpUrl!!.orEmpty(), context)
                        }
                        "sysPat-vaccine" -> {//新版本疫苗接种
                            Utils.sendMobDataClick(context, "Home_influenza_vaccine", data.busKey)
                            val path = Utils.addWebUrlEnParam(Api.VACCINE_URL_NEW)
                            // The path is returned by addWebUrlEnParam and then given the menu id,
                            // so the web page can tell which tile opened it.
                            AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addMenuIdParam(
                                path
                                , data.id.orEmpty())))

                        }
                        "sysPat-nucleicAcid" -> {//新版本核酸预约
                            // When showGpsContacts returns false, for example because GPS is not
                            // ready, the method stops. 1002 is passed to it as a request code.
                            if (!LocationUtils.showGpsContacts(context, 1002)) {
                                return
                            }
                            loadLocation(context, 1)
                        }
                        "sysPat-bloodSugar" -> {//新版测血糖
                            Utils.sendMobDataClick(context, "Home_BloodGlucose", data.busKey)

                            if (!LocationUtils.showGpsContacts(context, 1002)) {
                                return
                            }
                            loadLocation(context, 2)
                        }
                        SYS_PAT_TESTREPORT//检验报告或检查报告报告
                        -> {
                            Utils.sendMobDataClick(context, "Home_MedicalReports", data.busKey)
                            // Opens the patient picker in "report" mode with authorizationType 3;
                            // the physical-exam branch below uses "examination" and 10.
                            AnkoInternals.internalStartActivity(context, BindPatientActivity::class.java, arrayOf(
                                "chemicalPassword" to "",
                                "myTitle" to context.getString(R.string.my_family),
                                "type" to "report",
                                "authorizationType" to 3
                            ))
                        }
                        "sysPat-assessmentReport" -> {//体检报告
                            Utils.sendMobDataClick(context, "Home_HealthEvaluation", data.busKey)
                            AnkoInternals.internalStartActivity(context, BindPatientActivity::class.java, arrayOf(
                                "chemicalPassword" to "",
                                "myTitle" to context.getString(R.string.my_physical),
                                "type" to "examination",
                                "authorizationType" to 10
                            ))
                        }
                        "syyPat-survey" -> {//满意度调查
                        }
                        "sysPat-otherVaccine" -> {//其它疫苗接种
                            Utils.sendMobDataClick(context, "Home_OtherVaccines", data.busKey)
                            val url = String.format(
                                Api.VACCINE_URL, MyConstants.UserCommon.userInfo?.id
                            )
                            val path = Utils.addWebUrlEnParam(url)

                            AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addMenuIdParam(
                                path
                                , data.id.orEmpty())))
                        }
                        "我的登记" -> {//新版我的登记
                            Utils.sendMobDataClick(context, "Home_Registration", data.busKey)
                        }
                        "第九个", SYS_PAT_DISEASE -> {//慢病档案
                        }
                        SYS_PAT_MYBILL -> {//我的账单
                            Utils.sendMobDataClick(context, "Me_MyCheck", data.busKey)
                            // The bill page is a WebVaccineActivity with type 23 and the tile's
                            // menu id.
                            AnkoInternals.internalStartActivity(context, WebVaccineActivity::class.java, arrayOf(
                                "type" to 23,
                                "menuId" to data.id
                            ))
                        }
                        "sysPat-myPrescription" -> {//电子处方
                            AnkoInternals.internalStartActivity(context, PrescriptionActivity::class.java, arrayOf("myTitle" to context.getString(R.string.me_prescription)))
                        }
                        SYS_PAT_MYEQUIPMENT -> {//我的设备
                            AnkoInternals.internalStartActivity(context, MyDeviceActivity::class.java, emptyArray<Pair<String, Any?>>())
                        }
                        "sysPat-vipBanner" -> {//会员福利-立即开通
                            // Looks up the patient cards before choosing between the card centre
                            // and the card page.
                            memberLoad(context, data)
                        }
                        "sysPat-vipCenter" -> {//会员中心-立即开通/续费
                            AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL)))
                        }
                        "sysPat-yzHome" -> {//有赞商城
                            Utils.sendMobDataClick(context, "Home_youzan", data.busKey)
                            OpenWeChatUtils.openApplet(
                                context,
                                jumpContentModel!!.jumpUrl,
                                jumpContentModel.jumpAppId
                            )
                        }
                        "sysPay_yzOrder" -> {//有赞
                            AnkoInternals.internalStartActivity(context, YouZanWebActivity::class.java, arrayOf(
                                "path" to Api.SET_MEAL_V3_URL,
                                "title_str" to context.getString(R.string.app_name)
                            ))
                        }
                        "sysPat-MyReport"//新版我的报告
                        -> {
                            // Both the model and jumpUrl must be non-null, or !! throws. An empty
                            // URL opens nothing, and busKey serves as both the event name and its
                            // value.
                            if (jumpContentModel!!.jumpUrl!!.isEmpty()) {
                                return
                            } else {
                                Utils.sendMobDataClick(context, data.busKey ?: "", data.busKey)
                                val path =
                                    Utils.addWebUrlEnParam(jumpContentModel.jumpUrl ?: "")
                                WebNoToolbarDetailActivity.startWebDetailDetail(context,Utils.addMenuIdParam(path,data.id.orEmpty()).orEmpty())
                            }
                        }
                        "sysPay-offline", "sysPat-featureCenter" ->//预约挂号
                        {
                            Utils.sendMobDataClick(context, "Home_ClinicAPPT", data.busKey)
                            // Opened for a result with request code 10012, so the reply reaches
                            // the calling Activity's onActivityResult.
                            AnkoInternals.internalStartActivityForResult(context, MakeAnAppointmentActivity::class.java, 10012,
                                arrayOf("AddressName" to data.addressName))
                        }
                        "sysPay-internet"//去互联网医院
                        -> {
                            Utils.sendMobDataClick(context, "Home_InternetClinic", data.busKey)
                            // count 1 is carried on the internet-hospital event; the to-do
                            // mini-program branch posts the same event with count 3.
                            EventBus.getDefault()
                                .post(EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                                    .apply {
                                        count = 1
                                    })
                        }
                        "sysPat-mySetting"//我的设置
                        -> {
                            Utils.sendMobDataClick(context, "Home_InternetClinic", data.busKey)
                            AnkoInternals.internalStartActivity(context, SettingsActivity::class.java, emptyArray<Pair<String, Any?>>())
                        }
                        "sysPat-kefuYing" -> {//自定义-客服小影
                            Utils.sendMobDataClick(context, "Home_InternetClinic", data.busKey)
                            // Only a BaseActivity can start the chat SDK; other contexts only send
                            // the click event.
                            if (context is BaseActivity<*>) {
                                val ent = Utils.createJsonObject(
                                    mutableMapOf(
                                        "入口" to "客服小影"
                                    )
                                )
                                context.initChatSdk(enterPriseId = ent)
                                Utils.statistics("xiaoying_me")
                            }
                        }
                        "sysPat-easyRefill" -> { //自定义-简化续方
                            AnkoInternals.internalStartActivity(context, SimplifiedOutpatientActivity::class.java, emptyArray<Pair<String, Any?>>())
                        }
                        else -> {
                            // Unknown features without a URL show a toast instead of opening an
                            // empty page.
                            if (jumpContentModel?.jumpUrl.isNullOrEmpty()) {

                                ToastUtils.showToast(context.getString(R.string.string_Easyddadada))
                                return
                            }
                            WebDetailActivity.startWebDetailDetail(context, Utils.addWebUrlEnParam(jumpContentModel?.jumpUrl
                                ?: "").orEmpty())

                        }
                    }
                }
            }
            4 -> {//小程序
                // The event name is empty here; only busKey identifies the click.
                Utils.sendMobDataClick(context, "", data.busKey)
                OpenWeChatUtils.openApplet(
                    context,
                    jumpContentModel?.jumpUrl,
                    jumpContentModel?.jumpAppId
                )
            }
            5 ->//外链
            {
                if (jumpContentModel?.jumpUrl.isNullOrEmpty()) {
                    return
                }
                // The URL has addWebUrlEnParam applied before any funKey suffix is added.
                var path = jumpContentModel?.jumpUrl
                path = Utils.addWebUrlEnParam(path.orEmpty())
                when (data.funKey) {
                    "My_Account" -> {//特别处理
                        // Ignores jumpUrl and builds the family-info URL from the current
                        // patient's patId.
                        WebNoToolbarFamilyActivity.startWebDetail(
                            context, Utils.addWebUrlEnParam(String.format(
                                Api.THEFAMILYINFO,
                                HomeFragment.patientBean?.patId
                            )).orEmpty()
                        )
                    }
                    "My_Family" -> {
                        if (data.isFirst) {
                            // Adds "&isFrist=1" to the URL; for example, "x?a=1" becomes
                            // "x?a=1&isFrist=1".
                            path += "&isFrist=1"
                        }
                        WebNoToolbarFamilyActivity.startWebDetail(context, path.orEmpty())
                    }
                    "vipshopping" -> {
                        // The current patient's pId is appended as "&PId=". With no current
                        // patient, the template writes "null".
                        WebNoToolbarFamilyActivity.startWebDetail(context, path + "&PId=" + HomeFragment.patientBean?.pId)
                    }
                    else -> {
                        AnkoInternals.internalStartActivity(context, WebNoToolbarDetailActivity::class.java, arrayOf("path" to path))

                    }

                }
            }
            6 -> {//随访
                val jumpContent = JsonManagerHelper.helper.strToBean(data.jumpContent, JumpContentModel::class.java)
                // The jumpUrl is passed as the chronic route name and may be null.
                AnkoInternals.internalStartActivity(context, WebChronicNoToolbarActivity::class.java, arrayOf("toPathName" to jumpContent?.jumpUrl))
            }

        }
    }

    /**
     * 首页待办按钮跳转
     * @param data HomeToDoBean
     */
    fun setJumpHomeButton(context: Context, data: HomeToDoBean) {
        // The statistics call has no Page, so menuId falls back to "0".
        statistics(null,"home_todo_click")
        if (data.caseType == 1) { //ai问诊
            // buttonUrl is split on "&", and each value is taken from the first segment containing
            // its key. The match is case-sensitive, so "fDeptId=4" is not picked up as "deptId".
            // For example,
            // "doctorId=12&hosId=3&fDeptId=4&deptId=5&taskId=T1&taskPatId=9&taskPatName=A" gives
            // docId 12, hosId 3, first-level dept 4, second-level dept 5, task "T1", patId 9 and
            // name "A".
            val list = data.buttonUrl.split("&")
            val docId = list.firstOrNull {
                it.contains("doctorId")
            }?.replace("doctorId=", "")?.trim()?.toInt()
            val hosId = list.firstOrNull {
                it.contains("hosId")
            }?.replace("hosId=", "")?.trim()?.toInt()
            val firstLevelDeptId = list.firstOrNull {
                it.contains("fDeptId")
            }?.replace("fDeptId=", "")?.trim()?.toInt()

            val secondaryDeptId = list.firstOrNull {
                it.contains("deptId")
            }?.replace("deptId=", "")?.trim()?.toInt()
            val taskSeq = list.firstOrNull {
                it.contains("taskId")
            }?.replace("taskId=", "")?.trim()
            val patId = list.firstOrNull {
                it.contains("taskPatId")
            }?.replace("taskPatId=", "")?.trim()?.toInt()
            val patName = list.firstOrNull {
                it.contains("taskPatName")
            }?.replace("taskPatName=", "")?.trim()
            AnkoInternals.internalStartActivity(context, MakeDoctorActivity::class.java, arrayOf(
                "TaskSeq" to taskSeq, "docId" to docId,
                "patName" to patName, "patId" to patId,
                "hosId" to hosId, "secondaryDeptId" to secondaryDeptId,
                "firstLevelDeptId" to firstLevelDeptId,"AI_Get_From" to 0,
                "isSpe" to "0"
            ))
            return
        }
        when (data.channel) {
            0 -> {//H5
                // BASE_OTHER_WEB_URL + "/" + buttonUrl. caseType 7 or 2 open WebDetailActivity and
                // every other caseType opens WebNoToolbarDetailActivity. The new-retail channel
                // below follows the same rule with BASE_WEB_MEMBER_URL.
                val path = Api.BASE_OTHER_WEB_URL + "/" + data.buttonUrl
                if (data.caseType == 7||data.caseType ==2) {//慢病档案
                    WebDetailActivity.startWebDetail(context, Utils.addWebUrlEnParam(path) ?: path)
                } else {
                    WebNoToolbarDetailActivity.startWebDetail(context, Utils.addWebUrlEnParam(path) ?: path)

                }
            }
            1 -> {//新零售
                val path = Api.BASE_WEB_MEMBER_URL + "/" + data.buttonUrl
                if (data.caseType == 7 ||data.caseType ==2) {//慢病档案
                    WebDetailActivity.startWebDetail(context, Utils.addWebUrlEnParam(path) ?: path)
                } else {
                    WebNoToolbarDetailActivity.startWebDetail(context, Utils.addWebUrlEnParam(path) ?: path)
                }
            }
            2 -> {//小程序
                // Invalid or empty JSON ends the method silently.
                val path =
                    JsonManagerHelper.helper.strToBean(data.buttonUrl, JumpButtonUrlModel::class.java)
                        ?: return
                // Without a patient whose ties is 1, the method posts the internet-hospital event
                // with count 3 and returns to MainActivity.
                val bean = HomeFragment.patientBeanList?.firstOrNull { it.ties == 1 }
                if (bean == null) {
                    EventBus.getDefault()
                        .post(EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                            .apply {
                                count = 3
                            })
                    AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                    return
                }
                // Sets the static userInfo on NewChronicFragment before opening the page. The
                // fourth argument is true only when the chosen patient's pId equals path.pid.
                NewChronicFragment.userInfo = FamilyListBean(
                    path.patientId ?: "",
                    "",
                    "",
                    bean.pId == path.pid,
                    HomeFragment.patientBean?.gender ?: 0,
                    false,
                    "",
                    path.pid.orEmpty(),
                    false
                )
                // Appends the id with the correct separator; for example, "a/b?x=1" with id "9"
                // becomes "a/b?x=1&id=9" and "a/b" becomes "a/b?id=9". A null or empty id appends
                // "".
                path.jumpLink += path.id.takeIf { !it.isNullOrEmpty() }
                    ?.let { (if (path.jumpLink.contains("?")) "&id=" else "?id=") + path.id }
                    ?: ""
                // Only link types 2 (chronic route) and 4 (web URL) open anything.
                when (path.jumpLinkType) {
                    2 -> {
                        AnkoInternals.internalStartActivity(context, WebChronicNoToolbarActivity::class.java, arrayOf("toPathName" to path.jumpLink))
                    }
                    4 -> {
                        // Absolute links are kept; "/x" and "x" both become BASE_OTHER_WEB_URL +
                        // "/x".
                        var url = if (path.jumpLink.startsWith("http")) {
                            path.jumpLink
                        } else if (path.jumpLink.startsWith("/")) {
                            "${Api.BASE_OTHER_WEB_URL}${path.jumpLink}"
                        } else {
                            "${Api.BASE_OTHER_WEB_URL}/${path.jumpLink}"
                        }
                        url = Utils.addWebUrlEnParam(url).orEmpty()

                        // A link containing "isHeader" anywhere opens WebDetailActivity; all other
                        // links open WebNoToolbarDetailActivity.
                        if (path.jumpLink.contains("isHeader")) {
                            WebDetailActivity.startWebDetail(context, url)
                        } else {
                            WebNoToolbarDetailActivity.startWebDetail(context, url)
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("InflateParams")
    fun showDialogLoad(context: Activity) {
        try {
            if (loadingDialog == null) {
                loadingDialog = AlertDialog.Builder(context).create()
            }
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置框的背景为透明
            loadingDialog?.setCanceledOnTouchOutside(false)
            // A second call while the dialog is showing dismisses it.
            if (!loadingDialog!!.isShowing) {
                loadingDialog?.show()
                // The content view is set after show(), each time the dialog is shown.
                loadingDialog?.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading, null))
            } else {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Plain vals, not consts, but they still work as when branch labels because those branches
         * compare by equality at run time.
         */
        val SYS_PAT_DISEASE = "sysPat-Disease"//慢病档案
        val SYS_PAT_TESTREPORT = "sysPat-testReport"//检查或检验报告
        val SYS_PAT_MYBILL = "sysPat-myBill"//我的账单
        val MY_BILLS = "My_Bills"//我的报销
        val SYS_PAT_MYEQUIPMENT = "sysPat-myEquipment"//我的设备
    }

    /**
     * 统计
     */
    fun statistics(data: Page?,key:String = "banner_mune"){
        // Both callbacks only print a blank line, so the statistics result and any error are
        // ignored.
        MyApp.context.scope.launchUI({
            sendJumpStatistics(key, data)
        }, {
            println()
        }, {
            println()
        })
    }

}
