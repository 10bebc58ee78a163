/*
 * Routes the app's entry codes, such as push taps and home shortcuts, to screens, opens the system
 * notification settings and logs the user into the IM service. init or initContext must be called
 * first, because most methods force-unwrap the stored activity and throw if it is null.
 * startAcReset chooses a screen from fromType, then writes -1 back into the activity's intent so
 * the same launch is not handled twice. Finally it sends a statistics call whose result and error
 * are both discarded. IM login goes through the V2TIMManager singleton and reports back through
 * MainManagerLogInIMClosure.
 */
package com.lordator.sino.manager

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.ai.activity.RightsHolderSelectionActivity
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.consultation.activity.DoctorConsultationActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.message.activity.MedicalTeamActivity
import com.lordator.sino.ui.message.activity.MessageVisitActivity
import com.lordator.sino.ui.message.model.GuardianIdData
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.video.activity.VideoWebActivity
import com.lordator.sino.ui.web.activity.WebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.startActivity
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MainManager {
    /**
     * Set by init. Most methods use it with !!, and startAcReset is the only method that checks it
     * for null, and only partly.
     */
    var activity: MainActivity? = null
    /**
     * Set by initContext. Its only use is as the fallback activity whose UI thread runs the
     * delayed IM login.
     */
    var webActivity: BaseActivity<*>? = null

     fun init(activity: MainActivity?) {
        this.activity = activity
    }

    fun initContext(mainActivity: BaseActivity<*>){
        this.webActivity = mainActivity
    }

    //    打开系统通知设置
    fun openNotice() {
        val intent = Intent()
        try {
            // From API 26 the intent targets this app's notification settings page. Older releases
            // leave the action unset and rely on the catch block below if starting the activity
            // fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity!!.packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", activity!!.applicationInfo.uid)
            }
            // These package and uid extras are added on every API level.
            intent.putExtra("app_package", activity!!.packageName)
            intent.putExtra("app_uid", activity!!.applicationInfo.uid)
            activity!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // The fallback keeps the same intent and its extras but switches to the general
                // settings action. resolveActivity stops a second start attempt when nothing can
                // handle it, and any further error is swallowed.
                intent.action = Settings.ACTION_SETTINGS
                if (intent.resolveActivity(activity!!.packageManager) != null) {
                    activity!!.startActivity(intent)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * IM登录
     */
    fun setV2TIMManager(
        chemicalTokenBean: ChronicImBean,
        data: (data: ChronicImBean) -> Unit
    ) {
        // When MedicalTeamActivity is in the stack, login waits one second on the app scope and
        // then runs on a UI thread, with no logout first. Otherwise the current IM session is
        // logged out and login starts at once. The delayed branch throws if both activity and
        // webActivity are null.
        if (AppManager.appManager?.containActivity(MedicalTeamActivity::class.java) == true) {
            MyApp.context.scope.launch {
                //延迟1秒后在主线程登录IM
                delay(1000L)
                (activity ?: webActivity)!!.runOnUiThread {
                    logInIM(chemicalTokenBean, data)
                }
            }
        } else {
            V2TIMManager.getInstance().logout(null)
            logInIM(chemicalTokenBean, data)
        }
    }

    fun logInIM(
        chemicalTokenBean: ChronicImBean,
        data: (data: ChronicImBean) -> Unit
    ) {
        // Logs in with the bean's IMAccount and userSig. The closure gets the caller's callback,
        // the bean and this manager to handle the result.
        V2TIMManager.getInstance().login(chemicalTokenBean.IMAccount, chemicalTokenBean.userSig,
            MainManagerLogInIMClosure(data, chemicalTokenBean, this))
    }

    /**
     * @param fromType :入口地址
     * @param url ：数据
     * @param busvalue ：json转换之后的对象
     */
    fun startAcReset(fromType: Int, url: String?, type: Int, businessId: String?, busvalue: MissionModelItem? = null){
        // -1 is the value written back at the end of this method, so a launch intent that was
        // already routed stops here.
        if (fromType == -1) {
            return
        }
        // Here the login screen opens with fromType and the method returns. The intent is not
        // reset and no statistics are sent.
        if (Utils.isLogin() && type == 1) {
            activity?.startActivity<NewLoginActivity>("fromType" to fromType)
            return
        }
        if (activity == null) {
            return
        }
        L.d("startAcReset", "startAcReset:$fromType")
        when (fromType) {
            3 -> activity?.startActivity<VideoWebActivity>()
            // A relative url is joined to BASE_OTHER_WEB_URL, so "a/b" becomes BASE_OTHER_WEB_URL
            // + "/a/b". If addWebUrlEnParam returns null, the unparameterized URL is used. An
            // empty url opens nothing, but the reset and statistics still run.
            20, 21, 30, 59 -> {
                if (!url.isNullOrEmpty()) {
                    val bunContent = Api.BASE_OTHER_WEB_URL + "/" + url
                    val addWebParam = Utils.addWebUrlEnParam(bunContent)
                    WebNoToolbarDetailActivity.startWebDetail(
                        activity!!,
                        addWebParam ?: bunContent
                    )
                }
            }
            29 -> {
                if (!url.isNullOrEmpty()) {
                    // Code 29 treats url as a complete address, and a null parameterized result
                    // becomes an empty path.
                    val addWebParam = Utils.addWebUrlEnParam(url)
                    WebNoToolbarDetailActivity.startWebDetail(
                        activity!!,
                        addWebParam ?: ""
                    )
                }
            }
            43, 44, 45, 46 -> activity!!.setCheckValue(
                fromType
            )
            35 -> {
                val initChat = Utils.createJsonObject(mutableMapOf("入口" to "首页"))
                activity!!.initChatSdk(false, false, false, null, initChat)
                Utils.statistics("xiaoying_home")
            }
            50 -> {
                //视频会诊点击推送消息量标签
                Utils.sendMobDataClick(activity, "Push_Video_Consultation")
                MessageVisitActivity.startMessageVisit(activity!!, 0)
            }
            51 -> {
                //我的复诊点击推送量标签
                Utils.sendMobDataClick(activity, "Push_Follow_Up")
                MessageVisitActivity.startMessageVisit(activity!!, 1)
            }
            53 -> {
                //今日就医点击推送量标签
                Utils.sendMobDataClick(activity, "Push_Todays_Visit")
                val todayVisit =
                    String.format(Api.VIDEO_TODAY_DOCTOR_URL, 3)
                val addWebParam = Utils.addWebUrlEnParam(todayVisit)
                WebDetailActivity.startWebDetail(activity!!, addWebParam ?: todayVisit)
            }
            54 -> {
                // url is parsed as JSON only when it contains "guardianId". Any other url passes
                // null to setOneselfList.
                val parseObject = if (!url.isNullOrEmpty() && url.contains("guardianId")) {
                    JsonManagerHelper.helper.strToBean(url, GuardianIdData::class.java)?.guardianId
                } else {
                    null
                }
                activity!!.setOneselfList(parseObject)
            }
            52 -> {
                Utils.sendMobDataClick(activity, "Push_Vouchers")
                activity!!.startActivity<WebActivity>("type" to 3)
            }
            47 -> {
                Utils.sendMobDataClick(activity, "Push_My_Appt")
                WebNoToolbarDetailActivity.startWebDetail(
                    activity!!,
                    Api.MY_APPOINTMENT_URL
                )
            }
            48 -> {
                Utils.sendMobDataClick(activity, "Push_Medical_Reports")
                activity!!.startActivity<BindPatientActivity>(
                    "chemicalPassword" to "", "myTitle" to activity!!.getString(R.string.my_family),
                    "type" to "report", "authorizationType" to 3
                )
            }
            49 -> {
                Utils.sendMobDataClick(activity, "Push_Health_Evaluation")
                activity!!.startActivity<BindPatientActivity>(
                    "chemicalPassword" to "", "myTitle" to activity!!.getString(R.string.my_physical),
                    "type" to "examination", "authorizationType" to 10
                )
            }
            58 -> {
                activity!!.startActivity<MakeDoctorActivity>(
                    "TaskSeq" to (if (busvalue?.taskSeq.isNullOrEmpty() && busvalue?.id != "0") busvalue?.id else busvalue?.taskSeq),
                    "docId" to busvalue?.docId?.toInt(),
                    "hosId" to busvalue?.hosId?.toInt(),
                    "patId" to (busvalue?.patId?:0),
                    "patName" to (busvalue?.patName?:"")
                )
            }
            56 -> {
                // url is joined without an emptiness check, and the parameterized result, possibly
                // null, is passed as the "path" extra.
                val waPath =Api.BASE_OTHER_WEB_URL + "/" + url
                val bunContent = Utils.addWebUrlEnParam(waPath)
                activity!!.startActivity<WebNoToolbarDetailActivity>("path" to bunContent)
            }
            57 -> {
                if (!url.isNullOrEmpty()) {
                    val detailPath = Utils.addWebUrlEnParam(url ?: "")
                    WebDetailActivity.startWebDetailDetail(activity!!, detailPath ?: "")
                }
            }
            40 -> {
                //问诊对话
                activity!!.startActivity<DoctorConsultationActivity>()
            }
            55, 106 -> {
                // Opens no screen here. It only broadcasts CHRONIC_LOOK_SUCCESS to EventBus
                // subscribers.
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
            }
            200-> {
                val messageBoardStatus = busvalue?.messageBoardStatus
                val messageBoardTypeStr = busvalue?.messageBoardType
                // This local type shadows the parameter. "Once" with "Opening" gives 2, any other
                // board type with "Opening" gives 0, and any status other than "Opening" gives 1.
                var type = 1
                if (messageBoardTypeStr == "Once" && messageBoardStatus == "Opening") {
                    type = 2
                } else if (messageBoardTypeStr != "Once" && messageBoardStatus == "Opening") {
                    type = 0
                }
                activity!!.startActivity<RightsHolderSelectionActivity>(
                    "type" to type,
                    "CGM_TIME" to busvalue?.expiresAt,
                    "MessageBoardId" to busvalue?.messageBoardId,
                    "name" to busvalue?.docName,
                    "patId" to busvalue?.patientId
                )
            }
            else -> activity!!.setOther(fromType, url, busvalue)
        }
        // Clearing fromType on the activity's intent works with the -1 check at the top, so the
        // same launch intent is not routed again. Early returns above skip this step.
        activity!!.intent.putExtra("fromType", -1)
        statistics(fromType, businessId)
    }


   fun statistics(fromType: Int, businessId: String?) {
        // Runs StatisticsCall for this entry code on the application scope. Success and failure
        // are both routed to handlers that only print a blank line.
        launchUI(
            MyApp.context.scope,
            StatisticsCall(fromType, businessId),
            ::ignoreResult, ::ignoreError
        )
    }

    private fun ignoreResult(it: Any?) {
        println()
    }

    private fun ignoreError(it: ResultThrowable) {
        println()
    }


}
