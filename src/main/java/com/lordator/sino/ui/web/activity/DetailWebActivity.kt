/*
 * Shows a web page in a WebView and connects it to native sharing and calendar reminders. initView
 * reads the URL and title from the intent, sets up the WebView and asks the view model to load the
 * URL. The view model's LiveData then drives the rest: web-bean emissions are turned into strings
 * passed to loadUrl, and calendar emissions start reminder scheduling on an IO coroutine. The page
 * sends messages to callBack, which picks an action by type. Results go back to the page through
 * evaluateJavascript, as either ignoreResultAppRender or setReminderSuccessAppRender.
 */
package com.lordator.sino.ui.web.activity

import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.cgm.viewModel.ReminderTime
import com.lordator.sino.ui.web.viewModel.DetailWebViewModel
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class DetailWebActivity : SinoProfileActivity() {

    private val TAG = "DetailWebActivity"

    val viewModel: DetailWebViewModel by viewModels()
    private val viewBind: ActivityDetilWebBinding by lazy {
        ActivityDetilWebBinding.inflate(layoutInflater)
    }
    var shareDetailTitle = ""
    /**
     * Set in initView from LoadViewTool.getUrl(intent). Both the share button's request and the
     * share sheet reuse it.
     */
    private var url = ""
    override fun getLayoutId() = R.layout.activity_detil_web

    override fun initData() {
        super.initData()

        // Each emission first clears the loading state, then passes the view model's getWebJson
        // output to loadUrl. The page therefore receives whatever string getWebJson builds from
        // the serialized bean.
        viewModel.getWebBean().observe(this) {
            dismissDialogLoad()
            viewBind.webDetail.loadUrl(viewModel.getWebJson(JsonManagerHelper.createHelper().getString(it)))
        }


        // Scheduling starts only when the parsed bean has at least one reminder time. It runs on
        // Dispatchers.IO because scheduleReminders suspends for seconds and touches the calendar.
        // UI work inside it goes back through runOnUiThread.
        viewModel.getCalendar().observe(this) {
            val appointWebBean = JsonManagerHelper.createHelper().getAppointWebBean(it)
            if (appointWebBean.reminderTimeList.any()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    ReminderCoroutine.scheduleReminders(appointWebBean, this@DetailWebActivity)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        Log.d(TAG, "initView: ")


        LoadViewTool.setSettings(viewBind.webDetail)
        Log.d(TAG, "initView getUrl: ")
        url = LoadViewTool.getUrl(intent)
        Log.d(TAG, "initView getUrl: $url")
        // getStringExtra returns null when the extra is absent, and toString on null gives the
        // text "null", not an empty string.
        shareDetailTitle = intent.getStringExtra("title").toString()
        Log.d(
            TAG,
            "initView: ${LoadViewTool.getUrl(intent)},shareDetailTitle = $shareDetailTitle"
        )

        // equals on a null tagName is false, so the share button appears only for "pagehexin" and
        // only when Constants.IS_YISOU is also true.
        if (intent?.getStringExtra("tagName").equals("pagehexin")) {
            viewBind.btShare.setSnoClickListener {
                Log.i(TAG, "initView: ")
                viewModel.loadUrl(Pair("pattern", "share"), Pair("url", url))
            }
            viewBind.btShare.isVisible = Constants.IS_YISOU
        } else {
            viewBind.btShare.isVisible = false
        }
        // delayMillis is 3, compared against milliseconds. A second tap within 3 ms of the last
        // one is dropped, and a tap 4 ms later reloads.
        viewBind.btnReload.setOnClickListener(
            ClickLoadListener(
                viewBind.btnReload,
                (3).toLong(),
                this@DetailWebActivity
            )
        )
        // 设置 WebViewClient
        viewBind.webDetail.webViewClient = object : WebViewBaseClient(viewBind.ivLoad) {
            // On a load error the error layout replaces both the page and the loading indicator.
            override fun analysisReceivedError() {
                viewBind.layErrorLoad.visibility = View.VISIBLE
                viewBind.webDetail.visibility = View.GONE
                viewBind.ivLoad.visibility = View.GONE
            }

            // Reverses showDialogLoad: the page is shown and the error layout and loading
            // indicator are hidden.
            override fun hideDialogLoad() {
                super.hideDialogLoad()
                viewBind.layErrorLoad.visibility = View.GONE
                viewBind.webDetail.visibility = View.VISIBLE
                viewBind.ivLoad.visibility = View.GONE
            }


            // If the message does not parse, the type is unknown, or a handler throws,
            // ignoreResult() sends the page an empty event so it is not left waiting.
            override fun callBack(param: String) {
                try {
                    Log.i(TAG, "initView callBack: $param")
                    val appEventBusBean = JsonManagerHelper.createHelper()
                        .getAppEventBusBean(param)
                    when (appEventBusBean.type) {
                        "ShareDetail" -> {
                            shareDetail()
                        }

                        "appointInviteWV" -> {
                            // The raw params are tried first. If handling them throws, the same
                            // handler is retried on SinoEncrypt.getDecString(params). An exception
                            // from the retry reaches the outer catch.
                            try {
                                appointWebGetAppId(appEventBusBean.params)
                            } catch (e: Exception) {
                                appointWebGetAppId(SinoEncrypt.getDecString(appEventBusBean.params))

                            }
                        }

                        "addTodosInviteWV" -> {

                            try {
                                appointWebGetTodoId(appEventBusBean.params)
                            } catch (e: Exception) {
                                appointWebGetTodoId(SinoEncrypt.getDecString(appEventBusBean.params))

                            }

                        }

                        else -> {
                            ignoreResult()
                        }
                    }
                } catch (e: Exception) {
                    ignoreResult()
                }
            }


        }

        setClick()
        Log.i(TAG, "initView: $url")

        // 调用 viewModel 加载 URL
        viewModel.loadUrl(Pair("url", url))
        // 设置 viewBind 的标题和标题按钮
        viewBind.title = viewModel.getTitle()
        viewBind.btnTitle = viewModel.getTitleBtn()


    }



    /**
     * The screenshot permission callback saves llShapTarget to a file, stores its location in
     * mShareFileUrl, and shares it with the title, a tip string and the page URL. A failure in
     * either the save or the share shows the same toast.
     */
    private fun shareDetail() {

        mPermission.shotScreen(this, this) {
            try {
                mShareFileUrl = ShareUtils.saveScreen(
                    this@DetailWebActivity,
                    viewBind.llShapTarget,
                    true
                )
                ShareUtils.share(
                    this@DetailWebActivity, mShareFileUrl, shareDetailTitle,
                    getString(R.string.string_share_detail_tip), url, CALLBACK_FLAG
                )
            } catch (e: Exception) {
                ToastUtils.showToast(getString(R.string.string_save_screenshot_error))
            }

        }
    }


    fun setClick() {
    }

    /**
     * Returns early once the activity is destroyed so that views are not touched after teardown.
     * Otherwise it hides the page and error layout and shows the loading view for the view model's
     * current URL.
     */
    override fun showDialogLoad() {
        if (isDestroyed) {
            return
        }
        viewBind.layErrorLoad.visibility = View.GONE
        viewBind.webDetail.visibility = View.GONE
        viewBind.ivLoad.visibility = View.VISIBLE
        viewBind.ivLoad.showLoad(url = viewModel.getUrl())
    }

    /**
     * A true result from the view model means the request was handled. A false result is reported
     * to the page through ignoreResult.
     */
    private fun appointWebGetAppId(params: String?) {
        val isGetAppId = viewModel.appointWebGetAppId(params, this@DetailWebActivity)
        if (isGetAppId) {
            return
        } else
            ignoreResult()

    }

    private fun appointWebGetTodoId(params: String?) {
        val isGetTodoId = viewModel.appointWebGetTodoId(params, this@DetailWebActivity)
        if (isGetTodoId) {
            return
        } else
            ignoreResult()
    }


    /**
     * JSONObject.quote escapes the text and wraps it in quotes. The default "" produces
     * ignoreResultAppRender("").
     */
    fun ignoreResult(event: String = "") {
        viewBind.webDetail.evaluateJavascript("ignoreResultAppRender(${JSONObject.quote(event)})", null)
    }

    /**
     * A null event becomes the text "null" before quoting, so the page receives "null".
     */
    @JavascriptInterface
    fun setReminderSuccessAppRender(event: String?) {
        viewBind.webDetail.evaluateJavascript(
            "setReminderSuccessAppRender(${JSONObject.quote(event.toString())})",
            null
        )
    }

    object ReminderCoroutine {



        fun ignoreResult(result: String) {
            // 忽略结果，不做任何操作
        }
        fun doNothing() {
            // 空函数
        }

        /**
         * The list is serialized with beanListToStr and passed quoted to the page. This happens
         * even when the list is empty, and the script's return value is dropped.
         */
        fun sendReminderSuccess(activity: DetailWebActivity, calendarSuccessList: List<CalendarSuccess>) {
            activity.dismissDialogLoad()
            val successList =
                JsonManagerHelper.getHelper()
                    .beanListToStr(calendarSuccessList)
            activity.viewBind.webDetail.evaluateJavascript("javascript:setReminderSuccessAppRender(${JSONObject.quote(successList.toString())})") { result ->
                ignoreResult(result)
            }
        }

        /**
         * A null eventID is stored as the text "null". Each entry pairs the calendar event ID with
         * this device's Android ID and the reminder's uuid.
         */
        fun addCalendarSuccess(
            calendarSuccessList: MutableList<CalendarSuccess>,
            reminderTime: ReminderTime,
            eventID: Long?
        ) {
            calendarSuccessList.add(
                CalendarSuccess(
                    eventID.toString(),
                    Utils.getAndroidId(),
                    reminderTime.uuid
                )
            )
        }

        fun showAddError(activity: DetailWebActivity) {
            activity.dismissDialogLoad()
            ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
        }


        /**
         * Waits 2000 ms, then handles each reminder in turn. Any existing event is deleted first,
         * unless its id is empty or the literal "null". If either date fails to parse, an error
         * toast is shown and only that reminder is skipped. Otherwise it waits 1000 ms and adds
         * the event. With three valid reminders, the report is sent after at least 5000 ms. It
         * carries only the entries that addCalendarEvent callbacks have appended by then.
         */
        suspend fun scheduleReminders(
            appointWebBean: CalendarBean,
            activity: DetailWebActivity
        ) {
            delay(2000)
            val calendarSuccessList = mutableListOf<CalendarSuccess>()
            for (reminderTime in appointWebBean.reminderTimeList) {
                if (!reminderTime.id.isNullOrEmpty() && reminderTime.id != "null") {
                    CalendarReminderUtils.deleteCalendarEvent(
                        activity,
                        reminderTime.id
                    ) {
                        doNothing()
                    }
                }

                val start = TimeUtils.strToLong(reminderTime.startDate)
                val end = TimeUtils.strToLong(reminderTime.endDate)
                if (start == null || end == null) {
                    activity.runOnUiThread {
                        showAddError(activity)
                    }
                    continue
                }
                delay(1000)
                CalendarReminderUtils.addCalendarEvent(
                    activity,
                    reminderTime.title, reminderTime.eventEndDate,
                    start,
                    end,
                    reminderTime.eventType
                ) { eventID ->
                    addCalendarSuccess(calendarSuccessList, reminderTime, eventID)
                }
            }

            activity.runOnUiThread {
                sendReminderSuccess(activity, calendarSuccessList)
            }
        }

    }

    /**
     * Throttles reloads with the lastClickTime stored on the target. Checkable targets skip the
     * time check. A tap that passes calls viewModel.loadUrl() with no arguments.
     */
    class ClickLoadListener(
        private val target: View,
        private val delayMillis: Long,
        private val activity: DetailWebActivity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
                target.lastClickTime = currentTimeMillis
                target as LinearLayout
                activity.viewModel.loadUrl()
            }
        }

    }

    /**
     * Uses the same throttle as ClickLoadListener, but a tap that passes triggers shareDetail.
     */
    class ClickShareListener(
        private val target: View,
        private val delayMillis: Long,
        private val activity: DetailWebActivity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
                target.lastClickTime = currentTimeMillis
                target as ImageView
                activity.shareDetail()
            }
        }

    }

}
