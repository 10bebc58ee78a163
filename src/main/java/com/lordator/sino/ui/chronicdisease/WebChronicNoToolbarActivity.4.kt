/*
 * Turns JSON messages from the page shown in this activity into native actions, chosen by the
 * integer type field. handleJsMessage parses each message once as VideoWebBean to read that type.
 * Some branches parse the same string again as AppointWebBean, ShearWebBean or CalendarBean to
 * reach their own fields. Each branch then opens another screen, sets a result and finishes, posts
 * an EventBusBean to other subscribers, or answers the page through getChronicJSManager(). The
 * @JvmField flags are plain public fields that change how some branches end, and the companion
 * object starts this activity with a "path" extra.
 */
package com.lordator.sino.ui.chronicdisease

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.ActivityChronicDiseaseBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.listener.WebListener
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.cgm.CalibrationActivity
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.web.activity.LKWebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.intentFor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

open class WebChronicNoToolbarActivity : BaseActivity<ActivityChronicDiseaseBinding>(),
    InterfaceYuYue, ChronicInterface, WebListener, BloodOxygenSleepListener {
    /**
     * Written only by message types 223 (false) and 224 (true) in the handler below.
     */
    @JvmField
    var verticalScreen = false
    /**
     * Read only by type 225; while it is false, a 225 message does nothing at all.
     */
    @JvmField
    var shouldNotifyHome = false

    /**
     * Chooses how type 300 closes: false finishes only this activity, true unwinds the stack to
     * MainActivity and posts a home event.
     */
    @JvmField
    var returnToMain = false

    /**
     * Cleared by type 222 after cancelling its scan, so a repeated 222 finds null and skips the
     * cancel call.
     */
    @JvmField
    var bloodSampleManager: BloodSampleManager? = null

    @JvmField
    var formInformedConsent = false

    /**
     * Parse failure returns before any branch runs, and a type with no matching branch falls
     * through the when and does nothing.
     */
    private fun handleJsMessage(msg: String) {
        val webBean = JsonManagerHelper.getHelper().strToBean(
            msg, VideoWebBean::class.java
        ) ?: return
        webBean.type.toString()
        when (webBean.type) {
            101 -> {
                // Types 101 and 103 both step back in the page history and close the activity only
                // once there is no history left.
                if (getViewBind().webAppoint.canGoBack()) (getViewBind().webAppoint).goBack() else finish()
            }

            103 -> if ((getViewBind().webAppoint).canGoBack()) (getViewBind().webAppoint).goBack() else finish()
            102 -> {
                // A roomId of 0 counts as "no hospital", so hosId is passed as null; docId is the
                // bean's id converted to Int and stays null if id is null.
                AnkoInternals.internalStartActivity(
                    this, MakeDoctorActivity::class.java,
                    arrayOf(
                        "docId" to webBean.id?.toInt(),
                        "hosId" to if (webBean.roomId != 0) webBean.roomId else null,
                        "isSpe" to webBean.isSpe
                    )
                )
            }

            104 -> {
                // Example: with roomId 5, "&roomId=5" is appended after formatting; with roomId 0
                // the URL stays as formatted, and a null result from addWebUrlEnParam falls back
                // to it.
                var url = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, webBean.id)
                if (webBean.roomId != 0) url += "&roomId=" + webBean.roomId
                val newUrl = Utils.addWebUrlEnParam(url)
                WebNoToolbarDetailActivity.startWebDetail(this, url = newUrl ?: url)
            }

            108 -> {
                // The path lives in AppointWebBean, so the same message is parsed again; if that
                // parse fails, the handler stops without opening anything.
                val appointWebBean: AppointWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg, AppointWebBean::class.java
                ) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                val newUrl = Utils.addWebUrlEnParam(url)
                WebNoToolbarDetailActivity.startWebDetailDetail(this, newUrl ?: url)
                // Only for a path containing "NucleicDetail" does this activity also set RESULT_OK
                // with isFinish=true and close, after the detail page has already been started.
                if (appointWebBean.url!!.contains("NucleicDetail")) {
                    setResult(Activity.RESULT_OK, intentFor("isFinish" to true))
                    finish()
                }
            }

            112 -> {
                finish()
            }

            116 -> {
                // Returns the bean's id to the caller under resultVideoWebId before closing.
                setResult(
                    Activity.RESULT_OK, intentFor("resultVideoWebId" to webBean.id)
                )
                finish()
            }

            118 -> {
                val web: AppointWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg, AppointWebBean::class.java
                ) ?: return
                val url = web.url.toString()
                LKWebActivity.startWebDetail(this, url, "")
            }

            119 -> {
                // Logs out before opening login, then finishes so that back navigation cannot
                // return to this page.
                BusinessUtils.logout()
                AnkoInternals.internalStartActivity(
                    this, NewLoginActivity::class.java, arrayOf()
                )
                finish()
            }

            122 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            1 -> {
                // Builds a one-entry map and converts it to JSON as the init data for initChatSdk.
                val initData: MutableMap<String, Any> = mutableMapOf()
                initData["入口"] = "示例应用"

                initChatSdk(
                    initData = Utils.createJsonObject(initData)
                )
            }

            123 -> {
                val appointWebBean: AppointWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg, AppointWebBean::class.java
                ) ?: return
                // Builds the URL the same way as type 108, but opens the toolbar variant and never
                // finishes this activity.
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                val newUrl = Utils.addWebUrlEnParam(url)
                WebDetailActivity.startWebDetailDetail(this, newUrl ?: url)
            }

            // 关闭页面，需要时回到首页并通知切换
            300 -> {
                // Without returnToMain, the branch finishes and stops here; with it, the stack
                // unwinds to MainActivity and a TO_INTERNET_HOS event with count 3 follows.
                if (!returnToMain) {
                    finish()
                } else {
                    AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                }
                if (!returnToMain) return
                val bus = EventBus.getDefault()
                val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                eventBusBean.count = 3
                bus.post(eventBusBean)
            }

            125 -> {
                // Stores the page's saveInfo value in preferences.
                PreferenceHelper.setConfigWebLoc(webBean.saveInfo)
            }

            127, 132 -> {
                run {
                    // Types 127 and 132 share this branch; a missing hosId is sent as -1.
                    AnkoInternals.internalStartActivity(
                        this, MakeAnAppointmentActivity::class.java, arrayOf(
                            "hosId" to (webBean.hosId ?: -1),
                            "hosName" to webBean.hosName,
                            "AddressName" to webBean.cityName,
                        )
                    )
                }
            }

            // 分享
            131 -> {
                val webShare = JsonManagerHelper.getHelper().strToBean(
                    msg, ShearWebBean::class.java
                ) ?: return
                // The completion callback deliberately does nothing.
                ShareUtils.showShareImage(
                    this,
                    webShare.url,
                    webShare.title,
                    webShare.text,
                    webShare.images,
                    webShare.open,
                    webShare.shareType
                ) {
                    doNothing()
                }
            }

            135 -> {
                // The header flag picks the toolbar or no-toolbar detail screen; a null url is
                // passed as an empty string.
                if (webBean.header) {
                    WebDetailActivity.startWebDetailDetail(
                        this, url = webBean.url ?: ""
                    )
                } else WebNoToolbarDetailActivity.startWebDetailDetail(
                    this,
                    url = webBean.url ?: "",
                )

            }

            136 -> {
                getViewModel().initDownloadInfo()
            }

            201 -> {
                val appointWebBean: AppointWebBean = JsonManagerHelper.getHelper().strToBean(
                    msg, AppointWebBean::class.java
                ) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + appointWebBean.url
                // The classify and reminder parameters are appended after the language parameter;
                // the classify argument is "10" only when reminder is non-empty, otherwise "".
                val newUrl = Utils.addWebUrlEnParam(url) + "&classify=10&reminder=" + appointWebBean.reminder
                WebNoToolbarDetailActivity.startWebDetailDetail(
                    this,
                    newUrl,
                    if (appointWebBean.reminder.isNullOrEmpty()) "" else "10",
                    appointWebBean.reminder ?: "",
                    true,
                    appointWebBean.content
                )
            }

            202 -> {
                // Posts TO_INTERNET_HOS with count 0 before closing, whereas types 300 and 225
                // post count 3.
                val bus = EventBus.getDefault()
                val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                eventBusBean.count = 0
                bus.post(eventBusBean)

                finish()
            }

            203 -> {
                // Proceeds only when the permission helper returns 1; any other result ends the
                // handler without rendering.
                if (PermissionUtils.requestNewAllPermission(
                        this, MyConstants.schedulePermission(), 1318
                    ) != 1
                ) return
                getChronicJSManager().setReminderAppRender()
            }

            // 添加提醒
            204 -> {
                println()
                if (PermissionUtils.requestNewAllPermission(
                        this, MyConstants.schedulePermission(), 1318
                    ) != 1
                ) return
                // The calendar account query runs after the permission check and before the
                // message is parsed.
                CalendarReminderUtils.queryAccountEvent(this)
                val calendarBean: CalendarBean = JsonManagerHelper.getHelper().strToBean(
                    msg, CalendarBean::class.java
                ) ?: return
                // Delete mode: each completed deletion calls advanceReminderCount with the same
                // IntRef, so the count runs across callbacks; ids that are empty or the literal
                // "null" are skipped, and nothing is added.
                if (calendarBean.isDeleteDate) {
                    val index = Ref.IntRef()
                    for (reminderTime in calendarBean.reminderTimeList) {
                        if (!reminderTime.id.isNullOrEmpty() && "null" != reminderTime.id) CalendarReminderUtils.deleteCalendarEvent(
                            this, reminderTime.id
                        ) {
                            advanceReminderCount(index, calendarBean, this)
                        }
                    }
                    return
                }
                //异步插入多个提醒事件
                val calendarList: MutableList<Any> = ArrayList()
                // Add mode: waits 1 s, deletes the existing events on the main thread, waits 1 s
                // more, adds the new ones while filling calendarList, then reports that list to
                // the page. A fresh SupervisorJob in the context makes this coroutine's parent
                // that job instead of lifecycleScope's job.
                lifecycleScope.launch(SupervisorJob() + Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        DeleteCalendarEvents(calendarBean, this@WebChronicNoToolbarActivity)

                    }
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        AddCalendarEvents(calendarBean, this@WebChronicNoToolbarActivity, calendarList)
                    }
                    getChronicJSManager().setReminderSuccessAppRender(calendarList)

                }
            }

            205 -> {
                // Sends false to the manager's blood-pressure setting.
                MainActivity.getMyYuYueManager().setBloodPressure(false)
            }

            //  删除提醒
            206 -> {
                val calendarBean: CalendarBean = JsonManagerHelper.getHelper().strToBean(
                    msg, CalendarBean::class.java
                ) ?: return
                // Unlike type 204, this branch does no permission check and registers no deletion
                // callback; the page is told of success with null right after the loop.
                for (reminderTime in calendarBean.reminderTimeList) {
                    if (!reminderTime.id.isNullOrEmpty() && "null" != reminderTime.id) CalendarReminderUtils.deleteCalendarEvent(
                        this, reminderTime.id
                    )
                }
                getChronicJSManager().setReminderSuccessAppRender(null)
            }

            207 -> {
                // A null URL ends the handler, and an empty one is ignored.
                val appointmentDetailsUrl: String = webBean.appointmentDetailsUrl ?: return
                if (appointmentDetailsUrl.isNotEmpty()) {
                    val newUrl = Utils.addWebUrlEnParam(appointmentDetailsUrl)
                    WebNoToolbarDetailActivity.startWebDetail(this, url = newUrl ?: "")
                }
            }

            208 -> {
                getViewModel().getQuestLeftInfoView()
            }

            209 -> {
                getViewModel().getQuestRightInfoView()
            }

            210 -> {
                WebNoToolbarDetailActivity.startWebDetail(
                    this, Api.MY_APPOINTMENT_URL
                )
            }

            211 -> {
                // Opens a new instance of this same activity via the companion starter, using href
                // as its path.
                val url: String? = webBean.href
                if (url != null && url.isNotEmpty()) {
                    startWebDetail(this, url)
                }
            }

            212 -> {
                // Hands path and jumpAppId to OpenWeChatUtils.openApplet.
                OpenWeChatUtils.openApplet(this, webBean.path, webBean.jumpAppId)
            }

            213 -> {
                AnkoInternals.internalStartActivity(
                    this, CalibrationActivity::class.java, arrayOf()
                )
            }

            214 -> {
                getChronicJSManager().setAppRefreshToken(true)
            }

            215 -> {
                openScan()
            }

            216 -> {
                ImageSave()
            }

            217 -> {
                showType(1)
            }
            //清除缓存
            218 -> {
                // The web data is cleared first, so the reloaded page cannot use the old cached
                // data.
                clearWebData()
                // 重新reload
                loadWebPage()
            }

            219 -> {
                // Three checks run in order (location service, Bluetooth permission, adapter
                // enabled), and each failure logs its own code through addCgmLogs before
                // returning.
                if (!LocationUtils.isLocServiceEnable(this)) {
                    ExpireTool(10, getString(R.string.please_open_gps))
                    getViewModel().addCgmLogs(2)
                    return
                }
                if (PermissionUtils.requestNewAllPermission(
                        this, MyConstants.bluetoothPermission(),
                        1317
                    ) != 1
                ) {
                    getViewModel().addCgmLogs(7)
                    return
                }


                // 检查蓝牙是否可用
                val myBluetoothManager =
                    MyApp.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // getAdapter() returns null on devices without Bluetooth, so the null check counts
                // that case as "not enabled".
                val mBluetoothAdapter = myBluetoothManager.adapter
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled) {
                    getViewModel().pushWriteToFile()
                    showExpireSelectTips(getString(R.string.sting_newdata_wait))
                    // Only when all checks pass is the log written to file, the wait prompt shown
                    // and the examination started.
                    startCgmExamination()
                    return
                }
                getViewModel().addCgmLogs(1)
                ExpireTool(14, getString(R.string.string_please_Bluetooth))
            }

            220 -> {
                MyCgmManager.getSInstance().isExamination
                // Adds a log entry only while an examination is in progress.
                if (MyCgmManager.getSInstance().isExamination) {
                    getViewModel().addCgmLogs(3)
                }
            }

            221 -> {
                // Stores the page's webVersion as the chronic page version.
                PreferenceHelper.setChronicVersion(webBean.webVersion)
            }
            //取消扫码
            222 -> {
                bloodSampleManager?.cancelScan()
                bloodSampleManager = null
                // After the scan is dropped, the home flow is restarted through the shared
                // manager.
                MainActivity.getMyYuYueManager().startHome()
            }

            223 -> {
                verticalScreen = false
            }

            224 -> {
                verticalScreen = true
            }

            225 -> {
                // Loads sleep device data and then posts the same count-3 home event as type 300.
                if (shouldNotifyHome) {
                    loadSleepDeviceData()

                    val bus = EventBus.getDefault()
                    val eventBusBean = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                    eventBusBean.count = 3
                    bus.post(eventBusBean)
                }
            }

            226 -> {
                finish()
            }
        }
    }


    companion object {

        /**
         * Both overloads put the page path under the "path" extra; the second also sets
         * "select_position".
         */
        fun startWebDetail(context: Context, path: String) {
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java, arrayOf("path" to path)
            )
        }

        fun startWebDetail(context: Context, path: String, isSelect: Boolean) {
            AnkoInternals.internalStartActivity(
                context, WebChronicNoToolbarActivity::class.java,
                arrayOf("path" to path, "select_position" to isSelect)
            )
        }
    }
}
