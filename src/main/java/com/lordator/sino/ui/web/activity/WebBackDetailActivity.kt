/*
 * Hosts a WebView page and turns the page's alert() calls into native actions. initIntent reads
 * the start URL from the "path" extra. initView styles the status bar and calls initWebView, which
 * configures the settings, installs both WebView clients and asks the view model to load that
 * path. Every JS alert is confirmed at once, and its message is parsed as JSON in
 * handleWebMessage, where the numeric type picks an action: close, navigate, open another screen
 * or call back into the page through evaluateJavascript. File requests keep their callback in
 * filePathCallback until the gallery result reaches onActivityResult, and permission grants
 * continue in initAgreePermission.
 */
package com.lordator.sino.ui.web.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.doctor.DoctorMakeModel
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.ActivityWebBackDetailBinding
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.appointment.activity.NewAppointmentActivity
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.vip.acitvity.EndYearActivitiesActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.web.viewModel.WebBackViewModel
import com.lordator.sino.utils.AddCalendarUtils
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.singleClick
import com.gyf.immersionbar.ImmersionBar

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Back navigation follows the page's own history first: both onKeyDown and message type 103 step
 * back inside the WebView, and only leave the activity when no history remains.
 */
class WebBackDetailActivity :
    BaseActivity<ActivityWebBackDetailBinding>() {
    override val layoutResId: Int
        get() = R.layout.activity_web_back_detail
    override val variableId: Int
        get() = 68

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires. Message type 138 launches it. A non-null result pushes the current
     * token from PreferenceHelper into the page through getJsWebview, the same call onPageFinished
     * makes, so the page gets the new session without a reload. A null result leaves the page
     * untouched.
     */
    val resultLauncher: ActivityResultLauncher<Array<Pair<String, Any?>>> =
        registerForActivityResult(InternalStartContract(NewLoginActivity::class.java)) {
            L.d("resultPatientTag", "it:${it}")
            if (it != null) {
                viewBind.webBase.evaluateJavascript(
                    "javascript:getJsWebview('${PreferenceHelper.token}')",
                    object : ValueCallback<String?> {
                        override fun onReceiveValue(value: String?) {
                        }
                    })
            }
        }

    /**
     * Decodes an alert message into VideoWebBean and stores it in videoWebBean, which
     * initAgreePermission reads later, so a permission grant acts on the last message received.
     * When strToBean returns null, the method returns at once and the earlier bean stays in place.
     * Types not listed fall through the when with no effect. Several branches parse the same str
     * again into another bean (CalendarBean, MissionModelItem, AppointWebBean, ShearWebBean) to
     * read fields that VideoWebBean does not carry.
     */
    private fun handleWebMessage(str: String) {
        videoWebBean =
            JsonManagerHelper.getHelper().strToBean(str, VideoWebBean::class.java) ?: return
        when (videoWebBean.type) {
            119 -> {
                // Type 119 clears the session through BusinessUtils before closing this page.
                BusinessUtils.logout()
                finish()
            }
            120 -> {
                finish()
            }
            103 -> {
                // Type 103 mirrors onKeyDown: it steps back in the page history while there is
                // one, otherwise it closes.
                if (viewBind.webBase.canGoBack()) {
                    viewBind.webBase.goBack()
                } else finish()
            }
            101 -> {
                // Types 101 and 148 post the same TO_INTERNET_HOS event and differ only in count
                // (1 here, 0 there). Both then let AppManager finish every activity above
                // MainActivity.
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS).apply { count = 1 })
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)

            }
            148 -> {
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS).apply { count = 0 })
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }
            102 -> {
                // Opens the login screen when Utils.isLogin() returns true. Otherwise it starts
                // MakeDoctorActivity for a result under code 1319. AI_Get_From is 1 only when
                // fromSource equals "AIDoctor", and 0 otherwise, as in every branch that sends it.
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java)
                } else {
                    AnkoInternals.internalStartActivityForResult(
                        this,
                        MakeDoctorActivity::class.java,
                        1319,
                        "docId" to videoWebBean.id?.toInt(),
                        "hosId" to videoWebBean.roomId,
                        "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                        "isSpe" to videoWebBean.isSpe
                    )


                }
            }
            104 -> {
                // DOCTOR_DETAIL_HOS_WEB_URL serves as a format string with id as its argument, and
                // the optional fromSource suffix is joined on before formatting. For example, with
                // fromSource "AIDoctor", roomId 5 and isOnline 1, the result is the formatted base
                // + "&fromSource=AIDoctor&roomId=5&isOnline=1". A roomId of 0, or an isOnline
                // other than 1, adds nothing.
                var url = String.format(
                    Api.DOCTOR_DETAIL_HOS_WEB_URL + if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else "",
                    videoWebBean.id
                )
                if (videoWebBean.roomId != 0) {
                    url += "&roomId=${videoWebBean.roomId}"
                }
                if (videoWebBean.isOnline == 1) {
                    url += "&isOnline=1"
                }
                // When addWebUrlEnParam returns null, the URL built above is opened without its
                // extra parameters.
                WebNoToolbarDetailActivity.startWebDetail(this, Utils.addWebUrlEnParam(url) ?: url)
            }
            133 -> {
                // Type 133 opens a fixed web address from Api, with a fixed title string.
                AnkoInternals.internalStartActivity(
                    this,
                    YouZanWebActivity::class.java,
                    "path" to Api.BASE_YOUZAN_WEB_URL,
                    "title_str" to getString(R.string.string_youzan_title)
                )
            }

            //定位
            140 -> {
                // Type 140: when LocationUtils.showGpsContacts returns false, the message is
                // dropped before any login check or navigation.
                val showGpsContacts = LocationUtils.showGpsContacts(this)
                L.d("gpsTag", "showGpsContacts${showGpsContacts}")
                if (!showGpsContacts) {
                    return
                }
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java)
                } else {
                    AnkoInternals.internalStartActivity(
                        this,
                        NewAppointmentActivity::class.java,
                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                        "firstLevelDeptId" to videoWebBean.fDeptId,
                        "name" to videoWebBean.deptName,
                        "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                    )
                }
            }

            //定位
            144 -> {
                // Type 144: when a NewAppointmentActivity is already on the stack, no second copy
                // is opened. Instead the department choice goes into a result bundle, with -1 for
                // any missing id, this activity sets RESULT_OK, and AppManager finishes everything
                // above that activity. Otherwise the branch behaves exactly like type 140.
                if (AppManager.getAppManager()?.containActivity(NewAppointmentActivity::class.java) == true) {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putInt("secondaryDeptId", videoWebBean.deptId?.toInt() ?: -1)
                    // Here fDeptId is sent as an Int from toInt(), whereas the branches that start
                    // a new activity pass videoWebBean.fDeptId unconverted.
                    bundle.putInt("firstLevelDeptId", (videoWebBean.fDeptId?.toInt() ?: -1))
                    bundle.putString("name", videoWebBean.deptName)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    AppManager.getAppManager()?.finisToActivity(NewAppointmentActivity::class.java)
                } else {
                    val showGpsContacts = LocationUtils.showGpsContacts(this)
                    L.d("gpsTag", "showGpsContacts${showGpsContacts}")
                    if (!showGpsContacts) {
                        return
                    }
                    if (Utils.isLogin()) {
                        AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java)
                    } else {
                        AnkoInternals.internalStartActivity(
                            this,
                            NewAppointmentActivity::class.java,
                            "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                            "firstLevelDeptId" to videoWebBean.fDeptId,
                            "name" to videoWebBean.deptName,
                            "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                        )

                    }
                }
            }
            145 -> {
                // Type 145 repeats the type 144 pattern, with SimplifiedOutpatientActivity as both
                // the stack target and the screen to open.
                if (AppManager.getAppManager()
                        ?.containActivity(SimplifiedOutpatientActivity::class.java) == true
                ) {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putInt("secondaryDeptId", videoWebBean.deptId?.toInt() ?: -1)
                    bundle.putInt("firstLevelDeptId", (videoWebBean.fDeptId?.toInt() ?: -1))
                    bundle.putString("name", videoWebBean.deptName)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    AppManager.getAppManager()
                        ?.finisToActivity(SimplifiedOutpatientActivity::class.java)

                } else {
                    val showGpsContacts = LocationUtils.showGpsContacts(this)
                    L.d("gpsTag", "showGpsContacts${showGpsContacts}")
                    if (!showGpsContacts) {
                        return
                    }
                    if (Utils.isLogin()) {
                        AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java)
                    } else {
                        AnkoInternals.internalStartActivity(
                            this,
                            SimplifiedOutpatientActivity::class.java,
                            "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                            "firstLevelDeptId" to videoWebBean.fDeptId,
                            "name" to videoWebBean.deptName,
                            "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                        )
                    }
                }
            }
            146 -> {
                // Type 146 continues only when requestNewAllPermission returns 1; any other value
                // returns here. A later grant under code 1323 reaches initAgreePermission, which
                // sends the same setReminderAppRender call. So the page is told either way once
                // permission exists.
                if (PermissionUtils.requestNewAllPermission(
                        this,
                        MyConstants.schedulePermission(),
                        1323
                    ) != 1
                ) {
                    return

                }
                // runOnUiThread runs the block at once when the caller is already on the UI
                // thread, as it is inside onJsAlert.
                runOnUiThread {
                    viewBind.webBase.evaluateJavascript("javascript:setReminderAppRender('$')",
                        object : ValueCallback<String?> {
                            override fun onReceiveValue(value: String?) {
                            }
                        })
                }
            }
            147 -> {
                println()
                if (PermissionUtils.requestNewAllPermission(
                        this,
                        MyConstants.schedulePermission(),
                        1323
                    ) != 1
                ) {
                    return

                }
                // Type 147 reparses the message as CalendarBean after the same permission gate as
                // type 146. isDeleteDate chooses between deleting the listed calendar events and
                // syncing them.
                JsonManagerHelper.getHelper()
                    .strToBean(str, CalendarBean::class.java)
                    ?.let { appointWebBean ->
                        if (appointWebBean.isDeleteDate) {

                            // index counts the entries handled so far. Deleted ones are counted
                            // inside the deletion callback, and skipped ones at once; an entry is
                            // skipped when its id is null, empty or the text "null". The page
                            // hears of success only when index reaches the list size. Example:
                            // with three entries, one with id "null", the skipped one counts
                            // immediately, and the notice follows the second deletion callback. An
                            // empty list never reaches the check, so the page is not told.
                            var index = 0
                            appointWebBean.reminderTimeList.forEach {
                                if (!it.id.isNullOrEmpty() && it.id != "null") {
                                    CalendarReminderUtils.deleteCalendarEvent(
                                        this,
                                        it.id
                                    ) {
                                        index++
                                        if (index == appointWebBean.reminderTimeList.size) {
                                            // The 2500 ms delay runs in lifecycleScope, so if the
                                            // activity is destroyed first, the coroutine is
                                            // cancelled and neither the toast nor the page call
                                            // happens.
                                            lifecycleScope.launch {
                                                delay(2500)
                                                ToastUtils.showToast(getString(R.string.string_log_delete_success))
                                                runOnUiThread {
                                                    viewBind.webBase.evaluateJavascript("javascript:setReminderSuccessAppRender()",
                                                        object : ValueCallback<String?> {
                                                            override fun onReceiveValue(value: String?) {
                                                            }
                                                        })
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    // When the entry that completes the count was a skipped one,
                                    // the page is told after the same delay, but no toast is
                                    // shown.
                                    index++
                                    if (index == appointWebBean.reminderTimeList.size) {
                                        lifecycleScope.launch {
                                            delay(2500)
                                            runOnUiThread {
                                                viewBind.webBase.evaluateJavascript("javascript:setReminderSuccessAppRender()",
                                                    object : ValueCallback<String?> {
                                                        override fun onReceiveValue(value: String?) {
                                                        }
                                                    })
                                            }
                                        }
                                    }

                                }

                            }
                        } else {
                            // Without isDeleteDate, the reminders are handed to
                            // CalendarSyncJob.sync inside a lifecycleScope coroutine, tied to this
                            // activity's lifetime.
                            lifecycleScope.launch {
                                CalendarSyncJob.sync(appointWebBean, this@WebBackDetailActivity)
                            }
                        }
                    }
            }
            138 -> {
                // Type 138 opens the login screen through resultLauncher with isFinish set to
                // true, so its result refreshes the token in the page.
                resultLauncher.launcher("isFinish" to true)
            }
            141 -> {
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.CHRONIC_DELETE_OUT))
            }
            142 -> {
                // Type 142 reparses the message as MissionModelItem and drops it if that fails.
                // getDoctorDetailCity gets the doctor id (empty when absent) and whether
                // isHasNumber equals 1. Its callback opens the doctor web page when the model's
                // aptType is 2. Otherwise, including when the model is null, it opens
                // MakeDoctorActivity with the task and patient fields; patId falls back to 0.
                val itemData = JsonManagerHelper.getHelper()
                    .strToBean(str, MissionModelItem::class.java) ?: return
                println()
                viewModel.getDoctorDetailCity(
                    itemData.docId ?: "",
                    videoWebBean.isHasNumber == 1
                ) { model: DoctorMakeModel? ->
                    if (model != null && model.aptType == 2) {
                        val url = String.format(
                            Api.DOCTOR_DETAIL_HOS_WEB_URL + if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else "",
                            itemData.docId ?: ""
                        )
                        WebNoToolbarDetailActivity.startWebDetail(this, Utils.addWebUrlEnParam(url) ?: url)
                    } else {
                        AnkoInternals.internalStartActivity(
                            this,
                            MakeDoctorActivity::class.java,
                            "TaskSeq" to itemData.id,
                            "docId" to itemData.docId?.toInt(),
                            "hosId" to itemData.hosId?.toInt(),
                            "patId" to (itemData.patId ?: 0),
                            "patName" to itemData.patName,
                            "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                            "firstLevelDeptId" to videoWebBean.fDeptId,
                            "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                            "isSpe" to videoWebBean.isSpe
                        )
                    }
                }
            }
            134 -> {
                // Type 134 hands path and jumpAppId to OpenWeChatUtils.openApplet.
                OpenWeChatUtils.openApplet(
                    this,
                    videoWebBean.path,
                    videoWebBean.jumpAppId,
                    true
                )
            }
            135 -> {
                // Type 135: header true opens WebDetailActivity, false opens
                // WebNoToolbarDetailActivity. When addWebUrlEnParam returns null, an empty URL is
                // passed.
                if (videoWebBean.header) {
                    WebDetailActivity.startWebDetailDetail(
                        this,
                        Utils.addWebUrlEnParam(videoWebBean.url) ?: ""
                    )
                } else {
                    WebNoToolbarDetailActivity.startWebDetailDetail(
                        this,
                        Utils.addWebUrlEnParam(videoWebBean.url) ?: ""
                    )
                }
            }
            136 -> {
                // Type 136 only asks the view model for download info; any result is handled
                // there.
                viewModel.initDownloadInfo()
            }
            //年度盛典
            143 -> {
                // Type 143 opens EndYearActivitiesActivity and passes shareImgType along.
                AnkoInternals.internalStartActivity(
                    this,
                    EndYearActivitiesActivity::class.java,
                    "shareImgType" to videoWebBean.shareImgType
                )
            }
            137 -> {
                // Type 137 adds a calendar entry straight away. Request code 1318 in
                // initAgreePermission repeats this call with the stored bean.
                AddCalendarUtils.addCalendar(videoWebBean, this)
            }
            129 -> {
                // Type 129 joins BASE_OTHER_WEB_URL, "/" and the bean's url; for example, url
                // "a/b" gives base + "/a/b". header chooses the web activity, and this page
                // finishes so that back does not return to it. If AppointWebBean parsing fails,
                // nothing opens and this page stays.
                if (videoWebBean.header) {
                    JsonManagerHelper.getHelper()
                        .strToBean(str, AppointWebBean::class.java)?.let {
                            val url = Utils.addWebUrlEnParam(Api.BASE_OTHER_WEB_URL + "/" + it.url)
                            WebDetailActivity.startWebDetailDetail(
                                this,
                                url ?: (Api.BASE_OTHER_WEB_URL + "/" + it.url)
                            )
                            finish()
                        }
                } else {
                    JsonManagerHelper.getHelper()
                        .strToBean(str, AppointWebBean::class.java)?.let {
                            val url = Utils.addWebUrlEnParam(Api.BASE_OTHER_WEB_URL + "/" + it.url)
                            WebNoToolbarDetailActivity.startWebDetailDetail(
                                this,
                                url ?: (Api.BASE_OTHER_WEB_URL + "/" + it.url)
                            )
                            finish()
                        }
                }

            }
            201 -> {
                JsonManagerHelper.getHelper()
                    .strToBean(str, AppointWebBean::class.java)?.let {
                        // Unlike type 129, the reminder parameters are joined directly onto the
                        // result of addWebUrlEnParam, so a null result from it becomes the text
                        // "null" at the start of the URL. A null reminder likewise appears as
                        // "reminder=null", while the classify argument is "" when reminder is null
                        // or empty, and "10" otherwise.
                        val url = Api.BASE_OTHER_WEB_URL + "/" + it.url
                        val reminderUrl =
                            Utils.addWebUrlEnParam(url) + "&classify=10&reminder=" + it.reminder
                        WebNoToolbarDetailActivity.startWebDetailDetail(
                            this,
                            reminderUrl,
                            if (it.reminder.isNullOrEmpty()) "" else "10",
                            it.reminder ?: "",
                            true,
                            it.content
                        )
                    }
            }
            999 -> {
                // Type 999 shows the call dialog with phoneCall, or an empty number when it is
                // absent.
                showCallDialog(videoWebBean.phoneCall ?: "", this)
            }
            //分享
            131 -> {
                // Type 131 passes the share fields to ShareUtils.showShare. Its trailing lambda
                // asks the view model for a coupon, and only when shareCouponId is non-empty.
                JsonManagerHelper.getHelper()
                    .strToBean(str, ShearWebBean::class.java)?.let {
                        ShareUtils.showShare(
                            this,
                            it.url,
                            it.title,
                            it.text,
                            it.images,
                            it.open,
                            it.shareType
                        ) {
                            if (!it.shareCouponId.isNullOrEmpty()) {
                                viewModel.giftCoupons(it.shareCouponId)
                            }
                        }
                    }
            }
            127, 132 -> {
                // Types 127 and 132 share one branch; hosId falls back to -1 when absent.
                AnkoInternals.internalStartActivity(
                    this,
                    MakeAnAppointmentActivity::class.java,
                    "hosId" to (videoWebBean.hosId ?: -1),
                    "hosName" to videoWebBean.hosName,
                    "AddressName" to videoWebBean.cityName,
                    "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                )
            }
        }
    }


    /**
     * The view model is scoped to this activity by the viewModels delegate and created on first
     * access.
     */
    override val viewModel: WebBackViewModel by viewModels<WebBackViewModel>()
    /**
     * Set by each successful parse in handleWebMessage. Reading it in initAgreePermission before
     * any message has arrived throws UninitializedPropertyAccessException.
     */
    lateinit var videoWebBean: VideoWebBean

    /**
     * Continues the action tied to a request code after the base class reports permissions. Code
     * 1316 starts the chat SDK with the stored bean's yingCustomField turned into a JSON object.
     * Code 1318 adds the calendar entry. Code 1323 tells the page that reminders can render, but
     * only when permissionList is not empty.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316 -> {
                initChatSdk(
                    false,
                    false,
                    false,
                    null,
                    Utils.createJsonObject(videoWebBean.yingCustomField)
                )
            }
            1318 -> {
                AddCalendarUtils.addCalendar(videoWebBean, this)
            }
            1323 -> {
                if (permissionList.isNotEmpty())
                    runOnUiThread {
                        viewBind.webBase.evaluateJavascript("javascript:setReminderAppRender('$')",
                            object : ValueCallback<String?> {
                                override fun onReceiveValue(value: String?) {
                                }
                            })
                    }
            }
        }
    }

    /**
     * Maps a request code to the title text that BaseActivity uses for permission handling; codes
     * not listed return null. 1318 and 1323 share the calendar text.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            1316 -> {
                getString(R.string.string_time_inmasion)
            }
            1317 -> {
                getString(R.string.sting_bh_open)

            }
            1321 -> {
                getString(R.string.sting_scan_dielet)
            }
            1322 -> {
                getString(R.string.string_time_inmasion_p_2)
            }
            //添加日历
            1318,
            1323 -> {
                getString(R.string.string_time_Calendar)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Maps a request code to the text used when permission is refused. 1316 and 1322 share one
     * string, 1317 returns the same string as its title, and unlisted codes return null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            1316,
            1322 -> getString(R.string.string_time_open_inmasion)
            1317 -> {
                getString(R.string.sting_bh_open)

            }
            1321 -> {
                getString(R.string.sting_camera_open)
            }
            //添加日历
            1318,
            1323 -> {
                getString(R.string.string_time_authorization)
            }
            else -> {
                null
            }
        }
    }

    /**
     * The start URL from the "path" extra. It also anchors isTrustedHost, so a null path makes
     * every host check false.
     */
    var path: String? = null
    override fun initIntent() {
        path = intent?.getStringExtra("path")
    }

    /**
     * A one-shot flag, so KeyBoardChangeView.assistActivity runs only the first time the window
     * gains focus. Focus is gained again whenever a dialog closes or the user returns from another
     * screen.
     */
    var keyboardAssisted = true
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && keyboardAssisted) {
            keyboardAssisted = false
            KeyBoardChangeView.assistActivity(this)
        }
    }

    override fun initView() {
        //状态栏字体颜色
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        // Runs after the bar setup, and last in initView, because it starts the first page load.
        initWebView()

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // JavaScript must be on for both the alert bridge and the evaluateJavascript calls.
        // LOAD_NO_CACHE sends every load to the network, and the compatibility mode lets an https
        // page load some http content.
        val settings = viewBind.webBase.settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //同时支持http
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        viewBind.webBase.webViewClient = object : WebViewClient() {
            // Hides the loading dialog shown in initWebView, for every finished page, including
            // later navigations. It then passes the token to getJsWebview only when the finished
            // URL's host equals the host of path, so pages on other hosts do not receive it. The
            // token is placed between single quotes exactly as stored.
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:${url}")
                super.onPageFinished(view, url)
                dismissDialogLoad()
                if (isTrustedHost(url)) {
                    viewBind.webBase.evaluateJavascript(
                        "javascript:getJsWebview('${PreferenceHelper.token}')",
                        ValueCallback { s -> L.d("webTag", "s:${s}") })
                }
            }

            // Returns true on every normal path, so the WebView never loads a URL by itself. The
            // two app schemes go to an ACTION_VIEW intent, and URLs whose host matches path's host
            // are loaded with loadUrl. Any other URL is offered to an external app, where
            // runCatching swallows a missing handler. Only an exception from the first
            // startActivity (for example, no app for the scheme) returns false and lets the
            // WebView try the URL. A request without a URL also returns false.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url =
                    request?.url?.toString() ?: return false
                //支付宝或者微信的支付URL，跳转应用
                return try {
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")
                    ) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = request.url
                        startActivity(intent)
                        true
                    } else if (isTrustedHost(url)) {
                        view?.loadUrl(url)
                        true
                    } else {
                        runCatching { startActivity(Intent(Intent.ACTION_VIEW, request.url)) }
                        true
                    }
                } catch (e: Exception) {
                    false
                }
            }
        }
        // The chrome client is installed before the first load, so alerts from the first page are
        // caught.
        setWebListener()
        // Paired with dismissDialogLoad in onPageFinished.
        showDialogLoad()
        // Exposes a JSResultInterface object to page script under the name "Android"; this is a
        // separate channel from the alert messages.
        viewBind.webBase.addJavascriptInterface(JSResultInterface(), "Android")
        viewModel.loadUrl(path)
    }

    /**
     * Compares hosts case-insensitively: "A.b" matches "a.b", but "m.a.b" does not. Returns false
     * when path is null or has no host. A URL without a host yields null, which never equals the
     * path host.
     */
    private fun isTrustedHost(url: String): Boolean {
        val host = Uri.parse(path ?: return false).host ?: return false
        return Uri.parse(url).host.equals(host, true)
    }

    /**
     * When requestAllPermission for 1322 returns false, the pending callback is answered with null
     * and cleared, because the WebView expects every chooser callback to be answered before it
     * opens another. Otherwise PictureUtils opens the gallery with maxSize as its limit, and
     * onActivityResult answers the callback under request code 188.
     */
    fun clickChooser(maxSize: Int) {
        if (!PermissionUtils.requestAllPermission(
                this,
                MyConstants.OpenAlbum(),
                1322
            )
        ) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        PictureUtils.onPickFromGallery(this, false, false, false, true, maxSize, true)
    }

    /**
     * Holds the page's pending file request between onShowFileChooser and the gallery result.
     * Every path that answers it sets it back to null, so no callback is answered twice.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private fun setWebListener() {
        viewBind.webBase.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                webView: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirms every alert at once and returns true, so no native dialog appears and
                // the page's script continues. The message text is the JSON command for
                // handleWebMessage, with null treated as empty.
                L.d("webTag", "onJsAlert:${message}")
                result?.confirm()
                handleWebMessage(message ?: "")
                return true
            }

            // Stores the callback for later. MODE_OPEN allows one file, and every other mode
            // allows up to six. Returning true tells the WebView that the app will answer the
            // callback.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                L.d("webTag", "onShowFileChooser:${filePathCallback}")
                this@WebBackDetailActivity.filePathCallback = filePathCallback
                when (fileChooserParams?.mode) {
                    FileChooserParams.MODE_OPEN -> {
                        clickChooser(1)
                    }
                    else -> {
                        clickChooser(6)
                    }
                }
                return true
            }
        }
    }

    /**
     * After the base work, calls setReminderAppReject on the page, on the UI thread.
     */
    override fun Cleaner() {
        super.Cleaner()
        runOnUiThread {
            viewBind.webBase.evaluateJavascript("javascript:setReminderAppReject('$')",
                object : ValueCallback<String?> {
                    override fun onReceiveValue(value: String?) {
                    }
                })
        }
    }


    /**
     * Request code 188 turns each picked file's resultPath into a content Uri through the
     * FileProvider authority packageName + ".fileProvider", so the page receives Uris it can read.
     * A cancel, missing data or an empty pick list answers null. In every case the callback is
     * cleared afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            188 -> {
                //把选择的结果回传给h5页面
                if (resultCode == RESULT_OK && data != null) {
                    PictureUtils.getTakeImages(data) {
                        if (!it.isNullOrEmpty()) {
                            val uriArr = mutableListOf<Uri>()
                            for (bean in it) {
                                var uri = FileProvider.getUriForFile(
                                    this,
                                    packageName.toString() + ".fileProvider",
                                    File(bean.resultPath)
                                )
                                uriArr.add(uri)
                            }
                            val uriList = uriArr.toTypedArray<Uri>()
                            L.d("webTag", "toTypedArray:${uriList.size}")
                            //传给web页面
                            filePathCallback?.onReceiveValue(uriList)
                            filePathCallback = null
                        } else {
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }

                    }
                } else {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.includeError.tvConfirm.singleClick {
        }
    }

    companion object {
        /**
         * The path becomes the "path" extra that initIntent reads as the start URL and as the host
         * reference.
         */
        fun startWebDetail(
            context: Context,
            path: String
        ) {
            AnkoInternals.internalStartActivity(
                context, WebBackDetailActivity::class.java,
                "path" to path
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key steps back in the page history while the WebView can go back; otherwise it
        // falls through to normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBind.webBase.canGoBack()) {  //表示按返回键 时的操作
            viewBind.webBase.goBack()   //后退
            return true    //已处理
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class teardown runs.
        viewBind.webBase.destroy()
        super.onDestroy()
    }

}
