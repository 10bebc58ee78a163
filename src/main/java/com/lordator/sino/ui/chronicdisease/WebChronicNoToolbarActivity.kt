/*
 * Hosts an appointment web page in a WebView, gated by a login state that comes from
 * ChronicViewModel. The observers in observeData decide between showing the login group and
 * calling initWeb. initWeb enables JavaScript, exposes ChronicJSManager to the page as
 * "jsInterface" and attaches a web client. startTimer2 then asks the bridge every 30 seconds to
 * render local data. Event-bus beans, routed to the handle methods, add or delete calendar entries
 * and send the results back through the bridge. Scan results either restart the login through the
 * view model or are posted as an event before the activity finishes.
 */
package com.lordator.sino.ui.chronicdisease

import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityWebChronicNoToolbarBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.cgm.viewModel.ReminderTime
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class WebChronicNoToolbarActivity : BaseWebActivity<ActivityWebChronicNoToolbarBinding>() {

    /**
     * Scoped to this activity, so it keeps its state across configuration changes while the
     * activity stays alive.
     */
    val viewModel: ChronicViewModel by viewModels<ChronicViewModel>()

    /**
     * Inflated on first access; chronicJSManager and every view lookup depend on this instance.
     */
    override val viewBind: ActivityWebChronicNoToolbarBinding by lazy {
        ActivityWebChronicNoToolbarBinding.inflate(LayoutInflater.from(this@WebChronicNoToolbarActivity))
    }

    /**
     * While false, onScanResult sends the scanned code to the view model instead of posting it and
     * finishing.
     */
    private var scanChronicToLogin = false
    private val activityResultHandler = ChronicActivityResultHandler()

    private var token = ""
    /**
     * The first timer tick sets this to true, and later ticks then skip the render request; no
     * method here sets it back to false.
     */
    private var isParsingEnabled = false // 是否可以进行一次解析
    /**
     * Set true when the timer asks for a render; onResume and ParseFlagResetTask clear it.
     */
    private var isProcessingData = false
    private var isActive = false

    /**
     * Created lazily so viewBind is already inflated; it stays bound to webAppoint for the life of
     * the activity.
     */
    val chronicJSManager by lazy { ChronicJSManager(this, viewBind.webAppoint) }

    override fun initView() {
        //是否显示工具栏
        viewBind.includeToolBar.root.visibility = View.VISIBLE
        viewBind.includeToolBar.bookMark.visibility =View.GONE
        viewBind.includeToolBar.txtTitle.text = "我的预约"
            // clearDataStatus is inherited; when it is set, the web content is cleared before any
            // handlers are wired.
            if (clearDataStatus) {//请求为刷新
                clearWeb(false)
            }
            viewBind.tvTimeOut.singleClick {
                initWeb()
            }
            // The view model's last login answer decides the path: a confirmed own patient loads
            // the page directly, and anything else asks the view model to fetch again.
            viewBind.btnLogin.singleClick {
                if (!Utils.isNetConnected()) {
                    ToastUtils.showToast(getString(R.string.wifi_error_again))
                } else if (viewModel.isHasMySelfPat.value?.isHasMySelfPat == true) {
                    viewBind.webAppoint.stopLoading()
                    startTimer2()
                    loadWebPage()
                } else {
                    viewModel.getChronicData(true)
                }
            }
        // registerForActivityResult must run before the activity reaches STARTED, so this
        // registration relies on initView being called during creation.
        activityResultHandler.registerActivityResultLauncher(this@WebChronicNoToolbarActivity) {
            reLogin()
        }
    }

    override fun observeData() {
        viewModel.isHasMySelfPat.observe(this) { chronicLogin ->
            handleLoginResponse(chronicLogin, this@WebChronicNoToolbarActivity)
        }
        // The group passed in is shown only when the user is not logged in.
        viewModel.isLogin.observe(this) { isLogin -> handleIsLogin(isLogin,viewBind.groupNull) }
    }

    /**
     * Only reached after a login result or a retry. With no network it shows the timeout state
     * instead of touching the WebView settings.
     */
    private fun initWeb() {
        if (Utils.isNetConnected()) {
            token = PreferenceHelper.chronicToken ?: ""
            val settings = viewBind.webAppoint.settings // 获取WebView的设置对象
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            chronicJSManager.setChronicOpenHandler(viewModel)
            // Removing first leaves a single bridge object under this name when initWeb runs more
            // than once.
            viewBind.webAppoint.removeJavascriptInterface("jsInterface")
            viewBind.webAppoint.addJavascriptInterface(chronicJSManager, "jsInterface")
            viewBind.webAppoint.webViewClient = RemoveTokenClient(viewBind.webAppoint, this@WebChronicNoToolbarActivity)
            // clearCache(true) also deletes disk-cached files, so each setup loads the page fresh.
            viewBind.webAppoint.clearCache(true)
            viewBind.webAppoint.clearHistory()

            // Assigned after RemoveTokenClient, so this ChronicWebViewClient is the client that
            // stays attached.
            client = ChronicWebViewClient(chronicJSManager, activityResultHandler, this@WebChronicNoToolbarActivity)
            if (client != null) {
                viewBind.webAppoint.webViewClient = client!!
            }
            if (viewModel.isFullScreenStatus) {
                viewBind.flWeb.visibility = View.VISIBLE
                viewBind.flAppoint.visibility = View.GONE
                val tabletTablayout =
                    WebTabletTabLayout(this.application, false)
                if (isTablet) {
                    tabletTablayout.homeClickListener = this
                    tabletTablayout.bookMarkClickListener = this
                    // The tab bar takes 60% of the display width, and its height follows a 417:75
                    // ratio. For example, a width of 1200 gives 720, and 720*75/417 truncates to
                    // 129.
                    val width: Int = displayWidth * 60 / 100
                    val height: Int = width * 75 / 417
                    tabletTablayout.centerOfScreen(width)
                    tabletTablayout.setBottomTablayoutHeight(height)
                    viewBind.flWeb.addView(tabletTablayout)
                }
            }
        } else {
            viewBind.groupTimeOut.visibility = View.VISIBLE
            // Loading is stopped here; the WebView itself is kept so a later initWeb can set it up
            // again.
            viewBind.webAppoint.stopLoading()
            // Only the first child of flWeb is dropped before a fresh blank error view is added.
            if (viewBind.flWeb != null && viewBind.flWeb.childCount > 0) {
                viewBind.flWeb.removeViewAt(0)
            }
            viewBind.flWeb.addView(onCreateErrorView())
        }
    }

    /**
     * A null status does nothing. A status without an own patient only shows a toast, so the page
     * is loaded only on success.
     */
    private fun handleLoginResponse(loginStatus: ChronicLogin?, context: WebChronicNoToolbarActivity) {
        if (loginStatus?.isHasMySelfPat == true) { //登录成功，进行页面跳转
            viewBind?.webAppoint?.stopLoading()
            startTimer2()
            initWeb() //加载网页
        } else if (loginStatus != null) {
            ToastUtils.showToast(context.getString(R.string.chronic_login_fail), Toast.LENGTH_SHORT)
        }
    }

    private fun handleIsLogin(isLogin:Boolean, group : Group) {
        // isActive is the inverse of the login flag.
        isActive = !isLogin
        if (isLogin) {
            viewBind.groupLogin.visibility = View.GONE
            initWeb() //加载网页
        } else {
            viewBind.groupLogin.visibility = View.VISIBLE
            group.visibility = View.VISIBLE
        }
    }

    /**
     * Setting loginType and reloadData pushes new values to the view model's observers, which are
     * expected to start a scan-type login again.
     */
    fun reLogin() {
        viewBind.groupLogin.visibility = View.VISIBLE
        viewModel.loginType.value = "scan"
        viewModel.reloadData.value = 0

    }

    private fun loadWebPage() {
        // toHome is inherited state set before the page is rebuilt.
        toHome = true
        initWeb()
    }

    /**
     * timer comes from the base class and must be non-null here. The current task is cancelled
     * before a new one is scheduled, with no initial delay and a 30000 ms period.
     */
    fun startTimer2() {
        (timer!!.currentTask as? TimerTask)?.cancel() // 获取当前任务并取消（如果有）
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                (this@WebChronicNoToolbarActivity as android.app.Activity).runOnUiThread {
                    if (!isParsingEnabled) {
                        isParsingEnabled = true
                        isProcessingData = true
                        chronicJSManager.getLocalDataAppRender(18, 23)
                    }
                }
            }
        }, 0, 30000)
    }

    override fun onResume() {
        super.onResume()
        // 重置数据处理状态，允许接收新的事件触发
        isProcessingData = false
        if (viewBind == null) return
        showRightOption(View.GONE)

    }

    fun handleReminderTypeUpdate(bean: EventBusBean) {
        // Acts only on this event type and only when the bean carries a reminder type.
        if (bean.what == MyConstants.EventConstants.CHRONIC_UPDATE_REMINDER_TYPE) {
            bean.reminderType?.let {
                chronicJSManager.setUpdateReminderTypeAppRender(it)
            }
        }
    }

    fun handleCalendarEvent(bean: EventBusBean) {
        // The forced unwrap runs before the event type is checked, so any bean without successLis
        // throws here.
        val successList = bean.successLis!!
        when (bean.what) {
            MyConstants.EventConstants.CHRONIC_ADD_CALENDAR -> {
                // The list given to AddCalendarEvents for recording new event ids is also the one
                // handed to the bridge.
                AddCalendarEvents(bean.oldData!!, this, successList).execute()
                chronicJSManager.setCalendarSuccessAppRender(successList)
            }

            MyConstants.EventConstants.CHRONIC_DELETE_CALENDAR -> {
                DeleteCalendarEvents(bean.oldData!!, this).execute()
                chronicJSManager.setEventSuccessAppRender(successList)
            }
        }
    }

    fun handleReminderEvent(bean: EventBusBean) {
        when (bean.what) {
            MyConstants.EventConstants.CHRONIC_SHOW_REMINDER_SUCCESS -> {
                chronicJSManager.setReminderSuccessAppRender(bean.successList)
            }

            MyConstants.EventConstants.CHRONIC_CLEAR_REMINDER_SUCCESS -> {
                // Run in lifecycleScope, so the delayed clear is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    DelayedReminderClear(this@WebChronicNoToolbarActivity).execute()
                }
            }
        }
    }

    /**
     * Each call returns a new, empty View.
     */
    private fun onCreateErrorView(): View {
        return View(this)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        val refresh: Int = R.id.refresh
        if (id == refresh) {
            viewBind.flWeb.removeView(onCreateErrorView())
            reLogin()
            return true
        }
        // After finishing through the app manager, control still falls through to the superclass
        // handler.
        if (item.itemId == android.R.id.home) {
            App.getAppManager().finishActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onScanResult(s: String?) {
        if (!Utils.isNetConnected()) {
            ToastUtils.showToast(getString(R.string.wifi_error_again))
            return
        }
        viewBind.groupLogin.visibility = View.VISIBLE
        // A scan is ignored while offline. Otherwise, the login group is shown before either path
        // runs.
        if (scanChronicToLogin) {
            val scanResultHandler =
                ScanResultHandler(this@WebChronicNoToolbarActivity)
            s?.let { scanResultHandler(it) }
        } else {
            viewModel.loginType.value = "scan"
            viewModel.codeId.value = s
            viewModel.reloadData.value = 0
        }
    }

    /**
     * Treats a reset as a successful login and rebuilds the page; returning false leaves the reset
     * result to the caller.
     */
    override fun onResetData(): Boolean {
        toHome = true
        handleIsLogin(true,viewBind.groupTimeOut)
        return false
    }

    /**
     * launcher stays null until registerActivityResultLauncher runs, so the launch methods throw
     * if called before that.
     */
    private class ChronicActivityResultHandler() {

        private var isStart = false
        private var launcher: ActivityResultLauncher<Intent>? = null

        fun startXiaoMaActivity(v : View) {
            Utils.addClick(v)
            isStart = true
            launcher!!.launch(Intent(App.instance, MipsActivity::class.java))
        }

        lateinit var onXiaoMaRecord: () -> Unit

        fun registerActivityResultLauncher(
            activity: ComponentActivity,
            onXiaoMaRecord: () -> Unit
        ) {
            this.launcher = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallbackImpl() // 使用封装类来实现 ActivityResultCallback
            )
            this.onXiaoMaRecord = onXiaoMaRecord
        }

        fun increaseStart() {
            isStart = true
        }


        fun startActivityForResult(cls: Class<*>?) {
            isStart = true
            launcher!!.launch(Intent(App.instance, cls))
        }


        fun launch(intent: Intent?) {
            launcher!!.launch(intent)
        }

        /**
         * Results from the launched activity are received but not acted on.
         */
        private class ActivityResultCallbackImpl : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {

            }
        }
    }

    /**
     * Acts as a (String) -> Unit, so it can be invoked like a function. It posts the scanned
     * content as CHRONIC_SHOW_NEW_SCAN and then finishes the activity.
     */
    private class ScanResultHandler(
        private val activity: WebChronicNoToolbarActivity
    ) : (String) -> Unit {
        override fun invoke(content: String) {
            onScanResult(content)
        }

        fun onScanResult(content: String) {
            val m = EventBusBean(MyConstants.EventConstants.CHRONIC_SHOW_NEW_SCAN)
            m.loginResultCode = content
            EventBus.getDefault().post(m)
            activity.finish()
        }
    }

    private class RemoveTokenClient(
        private val webView: WebView,
        private val activity: WebChronicNoToolbarActivity
    ) : WebViewClient() {
        /**
         * Runs after every page load, removing access_token from the page's localStorage.
         */
        override fun onPageFinished(view: WebView, url: String) {
            webView.evaluateJavascript("javascript:localStorage.removeItem('access_token')") { result ->
                onTokenRemoved(activity, result)
            }
        }

        private fun onTokenRemoved(activity: WebChronicNoToolbarActivity, s: String?) {
            println()
            // A non-empty stored token restarts the timer and the WebView setup.
            if (!PreferenceHelper.chronicToken.isNullOrEmpty()) {
                activity.startTimer2()
                activity.initWeb()
            }
        }
    }

    /**
     * Clears isProcessingData on the UI thread 2000 ms after execute starts. It must be called
     * from a coroutine.
     */
    private class ParseFlagResetTask(
        private val activity: WebChronicNoToolbarActivity
    ) {
        suspend fun execute() {
            delay(2000)
            activity.runOnUiThread {
                clearParsingFlag(activity)
            }
        }

        private companion object {
            private fun clearParsingFlag(activity: WebChronicNoToolbarActivity) {
                activity.isProcessingData = false
            }
        }
    }

    private class AddCalendarEvents(
        private val bean: CalendarBean,
        private val activity: WebChronicNoToolbarActivity,
        private val successLis: MutableList<CalendarSuccess>
    ) {
        fun execute() {
            // An entry is skipped with a toast when either date fails to parse; otherwise it is
            // added, and the returned id is recorded through the callback.
            for (time in bean.reminderTimeList) {
                val startTime = TimeUtils.strToLong(time.startDate)
                val endTime = TimeUtils.strToLong(time.endDate)
                if (startTime != null && endTime != null) {
                    CalendarReminderUtils.addCalendarEvent(
                        activity,
                        time.title,
                        time.eventEndDate,
                        startTime,
                        endTime,
                        time.eventType
                    ) { eventID ->
                        recordCalendarSuccess(successLis, time, eventID)
                    }
                } else {
                    ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
                }
            }
        }

        private companion object {
            private fun recordCalendarSuccess(
                successLis: MutableList<CalendarSuccess>,
                time: ReminderTime,
                eventID: Long?
            ) {
                // A null eventID becomes the string "null", which DeleteCalendarEvents later
                // treats as no event.
                successLis.add(
                    CalendarSuccess(
                        eventID.toString(), Utils.getAndroidId(), time.uuid
                    )
                )
            }
        }
    }

    private class DeleteCalendarEvents(
        private val bean: CalendarBean,
        private val activity: WebChronicNoToolbarActivity
    ) {
        fun execute() {
            for (time in bean.reminderTimeList) {
                // Skips empty ids and the literal "null" string, so only real event ids are passed
                // on for deletion.
                if (!time.id.isNullOrEmpty() && time.id != "null") {
                    CalendarReminderUtils.deleteCalendarEvent(activity, time.id) {
                        noOp()
                    }
                }
            }
        }

        private companion object {
            private fun noOp() {}
        }
    }

    /**
     * Waits 2500 ms, then sends null to the page's reminder-success render.
     */
    private class DelayedReminderClear(private val activity: WebChronicNoToolbarActivity) {
        suspend fun execute() {
            kotlinx.coroutines.delay(2500)
            activity.chronicJSManager.setReminderSuccessAppRender(null)
        }
    }

}
