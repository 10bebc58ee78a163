/*
 * Handles a tap on a membership-benefit action view: it drops repeat taps that come too soon,
 * finds the benefit currently selected in the activity's adapter, and acts on it only when the
 * member count data has loaded and the benefit is not marked isOther. The AI service benefit
 * either shows an expiry tip or asks for the AI family list. Other benefits branch on
 * rightsTypeCode: they claim or open a coupon, navigate by appNavigationKey or to a built URL, or
 * open customer-service chat or move the selection to the customer-service benefit. All state it
 * reads and changes lives in the activity, its viewModel and the adapter apt; the listener itself
 * keeps only the view, the interval and the activity.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.prescription.activity.PrescriptionActivity
import com.lordator.sino.ui.settings.activity.MyDeviceActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.WebVaccineActivity
import com.lordator.sino.ui.web.activity.YouZanWebActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.Utils
import org.greenrobot.eventbus.EventBus

/**
 * Click listener bound to target, whose lastClickTime extension property holds the time of the
 * last accepted tap; minInterval is in milliseconds and is compared against
 * System.currentTimeMillis differences.
 */
class MembershipBenefitsActivityInitEventInlinedSingleClickDefaultClosure3(private val target: View, private val minInterval: Long, private val activity: MembershipBenefitsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A tap passes only when strictly more than minInterval has gone by, or always when target
        // is Checkable. With minInterval 500 and a last tap at 1000, a tap at 1300 (difference
        // 300) is ignored and a tap at 1600 (difference 600) is accepted.
        if (currentTime - target.lastClickTime > minInterval || target is Checkable) {
            // The timestamp is stored before any work, so an accepted tap still starts a new
            // interval even if a later step returns early or does nothing.
            target.lastClickTime = currentTime
            val textView = target as TextView
            // With no list in the adapter the tap ends here, although its timestamp is already
            // recorded.
            val lists = activity.viewModel.apt.lists ?: return
            // Precondition: apt.selectPosition must be a valid index into lists; a null entry at
            // that index makes the tap do nothing.
            val bean = lists[activity.viewModel.apt.selectPosition]
            if (bean != null) {
                // memberCountBean must already hold a value; until it loads, every benefit tap is
                // a no-op.
                val value = activity.viewModel.memberCountBean.value
                if (value != null && !bean.isOther) {
                    when {
                        // The AI service check uses rightsCode and comes before the rightsTypeCode
                        // dispatch, so the AI benefit never reaches the type branches below.
                        bean.rightsCode == activity.viewModel.AI_SERVICE -> {
                            val aiMemberBean = activity.viewModel.isGitNow.value
                            // The tip is shown only when isGitNow holds a value flagged isExpired;
                            // a null value, like a value that is not expired, falls through to
                            // getAiFamilyList_2.
                            if (aiMemberBean != null && aiMemberBean.isExpired) {
                                activity.showTips(activity.getString(R.string.string_benefit_has_expired), activity.getString(R.string.string_i_ok), 0)
                            } else {
                                activity.viewModel.getAiFamilyList_2()
                            }
                        }

                        else -> {
                            when (bean.rightsTypeCode) {
                                "901" -> {
                                    // A WaitClaim status sends the claim request and returns
                                    // without opening a page; otherwise the coupon page opens only
                                    // when id is non-empty and not "0".
                                    if ("WaitClaim" == value.status) {
                                        activity.viewModel.sendRights()
                                        return
                                    } else if (!value.id.isNullOrEmpty() && value.id != "0") {
                                        // Api.V4_COUPON is used as a format string with value.id
                                        // inserted; if addWebUrlEnParam returns null, the URL
                                        // without the extra parameters is opened.
                                        val s = String.format(Api.V4_COUPON, value.id)
                                        val fullUrl = Utils.addWebUrlEnParam(s) ?: s
                                        WebNoToolbarDetailActivity.startWebDetail(activity, fullUrl)
                                    }
                                }

                                "904" -> {
                                    // pid and id are joined with "&" when the link already has a
                                    // query and with "?" when it does not. With pid 7 and id 9,
                                    // "a?b=1" becomes "a?b=1&pid=7&id=9" and "a" becomes
                                    // "a?pid=7&id=9". Only the type "5" branch, sysPat-MyReport
                                    // and the fallback key branch use this URL.
                                    val url = if (bean.appNavigationLink?.contains("?") == true) {
                                        bean.appNavigationLink + "&pid=" + activity.viewModel.pid + "&id=" + value.id
                                    } else {
                                        bean.appNavigationLink + "?pid=" + activity.viewModel.pid + "&id=" + value.id
                                    }
                                    // 导航类型为 "5" 时直接打开链接，否则按导航 key 跳转
                                    if (bean.appNavigationType != "5") {
                                        // Each known navigation key opens its own screen; keys not
                                        // listed fall through to the web page for the built URL.
                                        when (bean.appNavigationKey) {
                                            "sysPat-NewVipCenter" -> {
                                                AnkoInternals.internalStartActivity(activity, MemberActivity::class.java)
                                            }

                                            "sysPat-Aidoctor" -> { // AI 问诊，跳转小程序
                                                if (Utils.isLogin()){
                                                    AnkoInternals.internalStartActivity(activity, NewLoginActivity::class.java,"fromType" to 100001)
                                                    return
                                                }
                                                OpenWeChatUtils.openAppAi(activity, "subpageChat/ChatPages/Index/Index", "YOUR_MINI_PROGRAM_ID", "YOUR_WECHAT_APP_ID", true)
                                            }

                                            "sysPat-myAppointment" -> { //我的预约
                                                // A null result from addWebUrlEnParam becomes an
                                                // empty string, so the web screen still starts with
                                                // an empty URL.
                                                val s = Utils.addWebUrlEnParam(Api.MY_APPOINTMENT_URL)
                                                val url = s ?: ""
                                                WebNoToolbarDetailActivity.startWebDetail(activity, url)
                                            }

                                            "sysPat-vaccine" -> { // 疫苗查询
                                                val s = Utils.addWebUrlEnParam(Api.VACCINE_URL_NEW)
                                                // The benefit record's id is added as the menu id,
                                                // and an empty string is used when id is null.
                                                val webUrl = Utils.addMenuIdParam(s, value.id ?: "")
                                                val path = webUrl
                                                AnkoInternals.internalStartActivity(activity, WebNoToolbarDetailActivity::class.java, "path" to path)
                                            }

                                            JumpManager.SYS_PAT_TESTREPORT -> { //体检报告
                                                // The two report entries open the same binding
                                                // screen and differ only in type ("report" or
                                                // "examination") and authorizationType (3 or 10).
                                                AnkoInternals.internalStartActivity(
                                                    activity,
                                                    BindPatientActivity::class.java,
                                                    "chemicalPassword" to "",
                                                    "myTitle" to "",
                                                    "type" to "report",
                                                    "authorizationType" to 3
                                                )
                                            }

                                            "sysPat-assessmentReport" -> { //测评报告
                                                AnkoInternals.internalStartActivity(
                                                    activity,
                                                    BindPatientActivity::class.java,
                                                    "chemicalPassword" to "",
                                                    "myTitle" to "",
                                                    "type" to "examination",
                                                    "authorizationType" to 10
                                                )
                                            }

                                            "syyPat-survey" -> { //问卷调查

                                            }

                                            "sysPat-otherVaccine" -> { // 疫苗查询
                                                val path = Api.VACCINE_URL

                                                // Api.VACCINE_URL is filled in with the current
                                                // user's id through String.format before the web and
                                                // menu-id parameters are added.
                                                val idsToReplace = arrayOf(MyConstants.UserCommon.getUserInfo()?.id)

                                                val vaccineUrl = String.format(path, *idsToReplace)
                                                val s = Utils.addWebUrlEnParam(vaccineUrl)
                                                val webUrl = Utils.addMenuIdParam(s, value.id ?: "")
                                                AnkoInternals.internalStartActivity(activity, WebNoToolbarDetailActivity::class.java, "path" to webUrl)
                                            }

                                            JumpManager.SYS_PAT_MYBILL -> { //账单
                                                // The bill page is opened as WebVaccineActivity with
                                                // type 23, passing the benefit record's id as
                                                // menuId.
                                                AnkoInternals.internalStartActivity(
                                                    activity,
                                                    WebVaccineActivity::class.java,
                                                    "type" to 23,
                                                    "menuId" to value.id
                                                )
                                            }

                                            "sysPat-myPrescription" -> { //我的处方
                                                AnkoInternals.internalStartActivity(activity, PrescriptionActivity::class.java, "myTitle" to activity.getString(R.string.me_prescription))
                                            }

                                            JumpManager.SYS_PAT_MYEQUIPMENT -> { //我的设备
                                                AnkoInternals.internalStartActivity(activity, MyDeviceActivity::class.java)
                                            }

                                            "sysPat-vipBanner" -> { //会员卡
                                                // Opening the member card is left to the activity's
                                                // own launchMemberCard.
                                                activity.launchMemberCard(activity)
                                            }

                                            "sysPat-vipCenter" -> { //会员卡中心
                                                val s = Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL)
                                                AnkoInternals.internalStartActivity(activity, WebNoToolbarDetailActivity::class.java, "path" to s)
                                            }

                                            "sysPay_yzOrder" -> { //有赞商品
                                                // Opens the fixed Api.SET_MEAL_V3_URL page titled
                                                // with the app name; nothing from the selected
                                                // benefit is passed.
                                                AnkoInternals.internalStartActivity(
                                                    activity,
                                                    YouZanWebActivity::class.java,
                                                    "path" to Api.SET_MEAL_V3_URL,
                                                    "title_str" to activity.getString(R.string.app_name)
                                                )
                                            }

                                            "sysPat-MyReport" -> { //体检报告(h5)
                                                // Opens the pid/id URL built above, not the raw
                                                // appNavigationLink.
                                                WebNoToolbarDetailActivity.startWebDetailDetail(activity, url)
                                            }

                                            "sysPay-offline" -> {
                                                // Started for a result, which comes back to the
                                                // activity under request code 10012.
                                                AnkoInternals.internalStartActivityForResult(activity, MakeAnAppointmentActivity::class.java, 10012)
                                            }

                                            "sysPay-internet" -> {
                                                // The TO_INTERNET_HOS event with count 1 is posted
                                                // before the activity stack is unwound to
                                                // MainActivity; if getAppManager returns null, no
                                                // unwinding happens.
                                                EventBus.getDefault().post(
                                                    EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS).apply {
                                                        count = 1
                                                    }
                                                )
                                                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                                            }

                                            "sysPat-mySetting" -> {
                                                AnkoInternals.internalStartActivity(activity, SettingsActivity::class.java)
                                            }

                                            "sysPat-kefuYing" -> {
                                                // Chat starts with an entry label naming this key,
                                                // and a statistics event is recorded after the chat
                                                // call.
                                                activity.initChatSdk(jsonObject = Utils.createJsonObject(mutableMapOf("入口" to "客服小影")))
                                                Utils.statistics("xiaoying_vipClients")
                                            }
                                            "sysPat-easyRefill"->{ //快捷复诊
                                                AnkoInternals.internalStartActivity(activity, SimplifiedOutpatientActivity::class.java)
                                            }

                                            else -> {
                                                // Unknown keys open the built URL in
                                                // WebDetailActivity, which is a different web screen
                                                // from the one the type "5" path uses.
                                                WebDetailActivity.startWebDetailDetail(activity, url)
                                            }
                                        }
                                    } else {
                                        // For navigation type "5" the built URL gets the web
                                        // parameters; a null result becomes an empty URL.
                                        val s = Utils.addWebUrlEnParam(url)
                                        val myUrl = s ?: ""
                                        WebNoToolbarDetailActivity.startWebDetail(activity, myUrl)
                                    }
                                }

                                "905" -> {
                                    // When isCustomerServiceYing is true, chat opens tagged with
                                    // this benefit's rightsCode; otherwise the selection moves to
                                    // the KF_SERVICE benefit in the list.
                                    if (activity.isCustomerServiceYing()) {
                                        activity.initChatSdk(jsonObject = Utils.createJsonObject(mutableMapOf("入口" to "会员权益-${bean.rightsCode}")))
                                        Utils.statistics("xiaoying_vipClients")
                                    } else {
                                        // selectPosition stays null with no list and becomes -1
                                        // when no entry matches; in both cases the selection is
                                        // left unchanged. If the KF_SERVICE benefit is at index 3,
                                        // it becomes 3.
                                        var selectPosition: Int? = null
                                        activity.viewModel.apt.lists?.let { it ->
                                            selectPosition = it.indexOfFirst {
                                                it.rightsCode == activity.viewModel.KF_SERVICE
                                            }
                                        }
                                        if (selectPosition != null && selectPosition != -1) {
                                            // The order matters: the new index is stored first, so
                                            // the redraw, the scroll, the data load and the detail
                                            // update all act on the customer-service benefit.
                                            activity.viewModel.apt.selectPosition = selectPosition!!
                                            activity.viewModel.apt.notifyDataSetChanged()
                                            activity.scrollToSelected(activity.viewBind.recycler.layoutManager, activity.viewModel.apt.selectPosition, activity.smoothScroller)
                                            activity.excessiveLoadData()
                                            activity.updateBenefitDetail()
                                        }
                                    }
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
