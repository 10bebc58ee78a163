/*
 * Hosts a WebView that shows one detail page and turns messages from that page into native
 * screens. startDetailWeb puts the page address, share text and type into the intent. initIntent
 * hands them to DetailWebViewModel, and initView sets up the toolbar and WebView and asks the view
 * model to load the page. Pages on the same host as detailPath receive the login token after
 * loading, and their JavaScript alert texts are parsed as JSON and sent by a numeric type through
 * handleJsMessage. The last parsed message is kept so permission callbacks can finish what it
 * started, and ReminderCoroutine writes calendar reminders and reports back to the page.
 */
package com.lordator.sino.ui.web.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.ActivityDetailWebBinding
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.ai.activity.AIActivity
import com.lordator.sino.ui.ai.activity.BindingDocConsentActivity
import com.lordator.sino.ui.ai.activity.DoctorMessageBoardActivity
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.appointment.activity.NewAppointmentActivity
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.cgm.viewModel.ReminderTime
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.member.activity.MemberActivity
import com.lordator.sino.ui.member.activity.RelatedFamilyActivity
import com.lordator.sino.ui.search.SearchActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.vip.acitvity.EndYearActivitiesActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.web.viewModel.DetailWebViewModel
import com.lordator.sino.utils.AddCalendarUtils
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.KeyBoardChangeView
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.singleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.net.URLDecoder

/**
 * Both the toolbar arrow and the hardware back key step back through WebView history first, and
 * leave the activity only when no history remains.
 */
class DetailWebActivity : BaseActivity<ActivityDetailWebBinding>() {

    override val layoutResId: Int = R.layout.activity_detail_web

    /**
     * Comes from the viewModels delegate. It holds the intent data (detailPath, type, title,
     * message, image) that the WebView setup, host checks and sharing read.
     */
    override val viewModel: DetailWebViewModel by viewModels()

    // data-binding variable id
    override val variableId: Int = 22

    companion object {

        /**
         * Every argument is stored as an intent extra named after its parameter, and
         * initNormalData in the view model reads them back. A null context makes the call return
         * without starting anything. fullType defaults to true, and the text arguments and docId
         * may be null.
         */
        fun startDetailWeb(
            context: Context?, detailPath: String?, detailTitle: String?, detailMessage: String?,
            detailImgPath: String?, type: Int,
            docId: String?, fullType: Boolean = true
        ) {
            if (context == null) return
            val intent = Intent(context, DetailWebActivity::class.java)
            intent.putExtra("detailPath", detailPath)
            intent.putExtra("detailTitle", detailTitle)
            intent.putExtra("detailMessage", detailMessage)
            intent.putExtra("detailImgPath", detailImgPath)
            intent.putExtra("fullType",fullType)
            // A type of 2 later makes shareDetail add isOriginal=true to the shared link; any
            // other type gives isOriginal=false.
            intent.putExtra("type", type)
            intent.putExtra("docId", docId)
            context.startActivity(intent)

        }


    }


    /**
     * Configures the WebView before any page loads. JavaScript and DOM storage are turned on, the
     * cache is bypassed and mixed content uses compatibility mode. The clients and the Android
     * bridge are attached before viewModel.loadUrl, so the first page already has them.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        val settings = viewBind.webDetail.settings
        settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load skip the cache, so a retry from the error view always
        // fetches the page again.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //阻塞加载
        settings.blockNetworkImage = false
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //自动打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        viewBind.webDetail.webViewClient = object : WebViewClient() {
            // Runs after each page finishes. The token goes to the page's getJsWebview function
            // only when that page's host equals the host of detailPath, so pages reached on other
            // hosts never receive it.
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag","url:$url")
                super.onPageFinished(view, url)
                if (isOwnPage(url)) {
                    // The token is placed between single quotes in the script text. The result
                    // callback is empty because the page's return value is not used.
                    viewBind.webDetail.evaluateJavascript("javascript:getJsWebview('${PreferenceHelper.getToken()}')"
                    ) { }
                }

            }
            // Any certificate error cancels the load, so a page whose certificate fails is not
            // shown.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
               error: SslError?
            ) {
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let {
                    val urlPath=it.toString()
                    try {
                        // Only these two schemes go outside the app. An https link to the same
                        // payment site, for example, still loads in this WebView.
                        if (urlPath.startsWith("weixin://")
                            ||urlPath.startsWith("alipays://")){
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = it
                            startActivity(intent)
                        }else {
                            view?.loadUrl(urlPath)
                        }
                        return true
                    }catch (e:Exception){
                        return false
                    }
                }
                // A null request or URL leaves the navigation to the WebView's default handling.
                return false
            }
        }
        // setWebListener installs the WebChromeClient that carries page alerts into
        // handleJsMessage, so it must run on every setup.
        setWebListener()
        // The JSResultInterface instance is exposed to page scripts under the name Android.
        viewBind.webDetail.addJavascriptInterface(JSResultInterface(), "Android")
        viewModel.loadUrl()
    }

    private fun isOwnPage(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host ?: return false
        return host == Uri.parse(viewModel.detailPath ?: "").host
    }

    private fun initToolbar() {
        // The navigation arrow walks back through WebView history and closes the activity only
        // when none is left, in the same way as onKeyDown.
        viewBind.toolbar.setNavigationIcon(R.drawable.arrow_left)
        // The toolbar title is blanked before setSupportActionBar; page titles reach the screen
        // through viewModel.setTitle in onReceivedTitle instead.
        viewBind.toolbar.title = ""
        setSupportActionBar(viewBind.toolbar)
        //设置跳转的点击事件
        viewBind.toolbar.setNavigationOnClickListener {
            if (viewBind.webDetail.canGoBack())
                viewBind.webDetail.goBack()
            else
                finish()
        }
    }


    /**
     * 分享详情
     */
    internal fun shareDetail() {
        L.d("typeTag","type:${viewModel.type}")
        val bool=viewModel.type==2
        val pathUrl =
            viewModel.detailPath + "&shareFromOut=true&isOriginal=$bool"
        // false and -1 fill the same two slots that the type 131 message fills from the page's
        // open and shareType fields.
        ShareUtils.showShare(
            this,
            pathUrl, viewModel.detailTitle,
            viewModel.detailMessage, viewModel.detailImgPath,
            false, -1
        )
    }


    /**
     * Holds the most recently parsed page message. Only handleJsMessage sets it, and
     * initAgreePermission reads it after a permission grant for requests 1316 and 1318, so those
     * paths use whatever message came last.
     */
    private lateinit var videoWebBean: VideoWebBean


    private fun setWebListener() {
        // Page alerts serve as a message channel from the page, not as dialogs for the user.
        viewBind.webDetail.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                L.d("webTag","onJsAlert:$message")
                // The alert is confirmed at once and true is returned, so no dialog appears and
                // the page script carries on. The message is acted on only when the current page's
                // host matches the host of detailPath.
                result?.confirm()
                if (isOwnPage(view?.url)) handleJsMessage(message)
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Every progress change, from 0 to 100, is forwarded to the view model.
                viewModel.setPro(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                L.d("webTag","title1:$title")
                // Titles that are really addresses, starting with http or containing
                // web-host.example, are skipped, so the last real title stays in place.
                if (title?.startsWith("http") == true
                    || title?.contains("web-host.example") == true
                )
                    return
                viewModel.setTitle(title)
            }

        }
    }

    /**
     * Parses the alert text as a VideoWebBean and dispatches on its type. Text that does not parse
     * is ignored. Type 123 is checked first; the other types go through the when blocks below.
     * Several branches parse the same text again into another bean class that carries fields
     * VideoWebBean lacks.
     */
    private fun handleJsMessage(message: String?) {
        // The elvis return happens before the assignment, so a message that fails to parse leaves
        // the previous videoWebBean in place.
        videoWebBean = JsonManagerHelper.helper.strToBean(message, VideoWebBean::class.java) ?: return
        if (videoWebBean.type==123){
            val webBean = JsonManagerHelper.helper.strToBean<AppointWebBean>(
                message,
                AppointWebBean::class.java
            )
                ?: return
            // Relative paths are joined to the base web URL with a slash. For example, url
            // MyAppointment?id=3 becomes BASE_OTHER_WEB_URL/MyAppointment?id=3.
            // Utils.addWebUrlEnParam then adds its parameters, and if it returns null the plain
            // URL is opened.
            val url=Api.BASE_OTHER_WEB_URL + "/" + webBean.url
            val webPath = Utils.addWebUrlEnParam(url)
            WebDetailActivity.startWebDetailDetail(this, webPath ?: url)
            // This page closes only when the target path contains MyAppointment; for other targets
            // it stays on the back stack.
            if (webBean.url!!.contains("MyAppointment")) {
                finish()
            }
            return
        }
        videoWebBean.let {
            when (it.type) {
                159 -> {
                    // When Utils.isLogin() returns true the login screen opens; otherwise settings
                    // opens. Types 102, 140, 144, 145 and 157 use the same test to send the user
                    // to login before anything else.
                    if (Utils.isLogin()) {
                        AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, arrayOf())
                    }else{
                        AnkoInternals.internalStartActivity(this, SettingsActivity::class.java, arrayOf())
                    }
                }
                136 -> {
                    // Only starts the download-info request; the view model handles whatever comes
                    // back.
                    viewModel.initDownloadInfo()
                }
                //查询我的预约状态跳转
                117 -> {
                    // Type 117 opens the status page without a toolbar, posts ALI_PAY_SUCCESS to
                    // EventBus subscribers and then closes this page, so back does not return
                    // here.
                    AnkoInternals.internalStartActivity(
                        this,
                        WebNoToolbarDetailActivity::class.java,
                        arrayOf(
                            "path" to Utils.addWebUrlEnParam(Api.BASE_OTHER_WEB_URL + "/" + videoWebBean.url)
                        )
                    )
                    EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS))
                    finish()
                }
                //医院医生详情
                104 -> {
                    // DOCTOR_DETAIL_HOS_WEB_URL serves as a format string. The AIDoctor suffix is
                    // appended before String.format fills in the doctor id, and the other
                    // parameters are appended after it.
                    var hosDoctorPath =
                        Api.DOCTOR_DETAIL_HOS_WEB_URL+(if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else "")
                    hosDoctorPath = String.format(hosDoctorPath, videoWebBean.id)
                    // A roomId of 0 means the parameter is left out, and isOnline is added only
                    // when it equals 1. For example, roomId 7 with isOnline 1 appends
                    // &roomId=7&isOnline=1.
                    if (videoWebBean.roomId != 0) {
                        hosDoctorPath += "&roomId=" + videoWebBean.roomId
                    }
                    if (videoWebBean.isOnline == 1) {
                        hosDoctorPath += "&isOnline=" + 1
                    }
                    WebNoToolbarDetailActivity.startWebDetail(
                        this,
                        Utils.addWebUrlEnParam(hosDoctorPath) ?: hosDoctorPath
                    )
                }
                //直接挂号医院
                127, 132 -> {
                    // Types 127 and 132 open direct booking for a hospital. A missing hosId
                    // becomes -1 and a missing deptId is read as "-1". AI_Get_From is 1 only when
                    // fromSource is AIDoctor.
                    AnkoInternals.internalStartActivity(
                        this, MakeAnAppointmentActivity::class.java,
                        arrayOf(
                            "hosId" to (videoWebBean.hosId ?: -1),
                            "hosName" to videoWebBean.hosName,
                            "firstLevelDeptId" to (videoWebBean.deptId ?: "-1").toInt(),
                            "AddressName" to videoWebBean.cityName,
                            "AI_Get_From" to (if (videoWebBean.fromSource== "AIDoctor") 1 else 0)
                        )
                    )
                }
                //拨打电话
                999 -> {
                    showCallDialog(videoWebBean.phoneCall ?: "", this)
                }
                else -> {
                    // The inner when carries on the dispatch. Types missing from both blocks are
                    // ignored without any reply to the page.
                    when (it.type) {
                        1 -> {
                            // Starts the chat SDK with the page's custom fields converted to a
                            // JSON object. initAgreePermission repeats this call when request 1316
                            // is granted.
                            initChatSdk(
                                customField = Utils.createJsonObject(
                                    videoWebBean.yingCustomField
                                )
                            )
                        }
                        141 -> {
                            // Only posts CHRONIC_DELETE_OUT; this page stays open.
                            EventBus.getDefault()
                                .post(EventBusBean(MyConstants.EventConstants.CHRONIC_DELETE_OUT))
                        }

                        128 -> {

                            // Types 128 and 134 both open a WeChat mini program with the page's
                            // path and app id. Only type 134 passes the extra true flag.
                            OpenWeChatUtils.openApplet(
                                this,
                                path = videoWebBean.path,
                                jumpAppId = videoWebBean.jumpAppId
                            )
                        }
                        102 -> {
                            //跳转未登录
                            if (Utils.isLogin()) {
                                AnkoInternals.internalStartActivity(
                                    this,
                                    NewLoginActivity::class.java,
                                    arrayOf()
                                )
                                return
                            }
                            // docId is the message's id converted to Int, while hosId takes its
                            // value from roomId. The screen is started for a result under request
                            // code 1319.
                            val pairs = arrayOf(
                                "docId" to videoWebBean.id?.toInt(),
                                "hosId" to videoWebBean.roomId,
                                "AI_Get_From" to (if (videoWebBean.fromSource == "AIDoctor") 1 else 0),
                                "isSpe" to videoWebBean.isSpe
                            )
                            AnkoInternals.internalStartActivityForResult(
                                this,
                                MakeDoctorActivity::class.java,
                                1319,
                                pairs
                            )

                        }
                        119 -> {
                            // Type 119 clears the session through BusinessUtils.logout, then opens
                            // login and closes this page, in that order.
                            BusinessUtils.logout()
                            AnkoInternals.internalStartActivity(
                                this,
                                NewLoginActivity::class.java,
                                arrayOf()
                            )
                            finish()
                        }
                        120 -> {
                            finish()
                        }
                        122 -> {
                            // Type 122 returns RESULT_OK to the screen that started this one for a
                            // result, then closes.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        131 -> {
                            // The text is parsed again as ShearWebBean because the share fields
                            // live there. The completion lambda asks for gift coupons only when
                            // shareCouponId is not null or empty.
                            val webBean = JsonManagerHelper.helper.strToBean<ShearWebBean>(
                                message,
                                ShearWebBean::class.java
                            )
                                ?: return
                            ShareUtils.showShare(
                                this,
                                webBean.url,
                                webBean.title,
                                webBean.text,
                                webBean.images, webBean.open,webBean.shareType
                            ) {
                                if (!webBean.shareCouponId.isNullOrEmpty()) {
                                    viewModel.giftCoupons(webBean.shareCouponId)
                                }
                            }
                        }


                        133 -> {
                            // Type 133 opens the shop page at BASE_YOUZAN_WEB_URL with a fixed
                            // title from resources; the message's fields are not used.
                            AnkoInternals.internalStartActivity(
                                this, YouZanWebActivity::class.java,
                                arrayOf(
                                    "path" to Api.BASE_YOUZAN_WEB_URL,
                                    "title_str" to getString(R.string.string_youzan_title)
                                )
                            )
                        }


                        //跳转微信小程序
                        134 -> {
                            OpenWeChatUtils.openApplet(
                                this,
                                path = videoWebBean.path,
                                jumpAppId = videoWebBean.jumpAppId,
                                true
                            )
                        }
                        //WebNoToolbarDetailActivity
                        135 -> {
                            // header chooses between a page with a toolbar and one without. Both
                            // add the URL parameters first, and pass an empty path if that gives
                            // null.
                            if (videoWebBean.header) {
                                val path = Utils.addWebUrlEnParam(videoWebBean.url)
                                WebDetailActivity.startWebDetailDetail(this, path ?: "")
                            } else {
                                val path = Utils.addWebUrlEnParam(videoWebBean.url)
                                WebNoToolbarDetailActivity.startWebDetailDetail(this, path ?: "")
                            }

                        }

                        //添加日历功能
                        137 -> {
                            // When request 1318 is granted later, initAgreePermission calls
                            // addCalendar again with the stored videoWebBean.
                            AddCalendarUtils.addCalendar(videoWebBean, this)
                        }
                        //直接去预约
                        129 -> {
                            // Both branches open the appointment page built from
                            // BASE_OTHER_WEB_URL and then close this page. header only decides
                            // whether the new page has a toolbar.
                            if (videoWebBean.header) {
                                val webBean = JsonManagerHelper.helper.strToBean<AppointWebBean>(
                                    message,
                                    AppointWebBean::class.java
                                )
                                        ?: return
                                val url=Api.BASE_OTHER_WEB_URL + "/" + webBean.url
                                val webPath = Utils.addWebUrlEnParam(url)
                                WebDetailActivity.startWebDetailDetail(this, webPath ?: url)
                                finish()

                            } else {
                                val webBean = JsonManagerHelper.helper.strToBean<AppointWebBean>(
                                    message,
                                    AppointWebBean::class.java
                                )
                                        ?: return
                                val url=Api.BASE_OTHER_WEB_URL + "/" + webBean.url
                                val path = Utils.addWebUrlEnParam(url)
                                WebNoToolbarDetailActivity.startWebDetailDetail(this, path ?: url)
                                finish()
                            }
                        }
                        201 -> {
                            var webPath = ""
                            val webBean = JsonManagerHelper.helper.strToBean<AppointWebBean>(
                                message,
                                AppointWebBean::class.java
                            )
                                    ?: return
                            // Adds classify=10 and the reminder value to the built path; for
                            // example, reminder 1 ends the address with &classify=10&reminder=1.
                            // This page stays open.
                            val url=Api.BASE_OTHER_WEB_URL + "/" + webBean.url
                            webPath = Utils.addWebUrlEnParam(url)
                                .plus("&classify=10")
                                .plus("&reminder=" + webBean.reminder)

                            WebNoToolbarDetailActivity.startWebDetailDetail(
                                this,
                                webPath ?: url
                            )
                        }

                        140 -> {
                            // The location check comes first and ends the flow when
                            // showGpsContacts returns false. The login check follows, and only
                            // then does NewAppointmentActivity open with the department ids and
                            // name.
                            val showGpsContacts = LocationUtils.showGpsContacts(this)
                            L.d("gpsTag", "showGpsContacts$showGpsContacts")
                            if(!showGpsContacts) return
                            if (Utils.isLogin()) {
                                AnkoInternals.internalStartActivity(
                                    this,
                                    NewLoginActivity::class.java,
                                    arrayOf()
                                )
                                return
                            }
                            AnkoInternals.internalStartActivity(
                                this,
                                NewAppointmentActivity::class.java,
                                arrayOf(
                                    "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                                    "firstLevelDeptId" to videoWebBean.fDeptId,
                                    "name" to videoWebBean.deptName,
                                    "AI_Get_From" to (if (videoWebBean.fromSource== "AIDoctor") 1 else 0)
                                )
                            )
                        }
                        142 -> {
                            // The text is parsed again as MissionModelItem for its task and
                            // patient fields, and the view model then fetches doctor details. In
                            // the callback, aptType 2 opens the doctor's web page; any other
                            // value, or a null result, opens MakeDoctorActivity with the task id
                            // and patient.
                            val bean = JsonManagerHelper.helper.strToBean<MissionModelItem>(
                                message,
                                MissionModelItem::class.java
                            )?:return
                            println()
                            // isHasNumber is passed as true only when it equals 1.
                            viewModel.getDoctorDetailCity(bean.docId ?: "",videoWebBean.isHasNumber == 1) { bean1 ->
                                if (bean1 != null && bean1.aptType == 2) {
                                    var hosDoctorPath =
                                        Api.DOCTOR_DETAIL_HOS_WEB_URL+(if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else "")

                                    // Only the docId from MissionModelItem fills the format string
                                    // here; roomId and isOnline are not appended as in type 104.
                                    hosDoctorPath = String.format(hosDoctorPath, (bean.docId?:""))

                                    val webPath = Utils.addWebUrlEnParam(hosDoctorPath)
                                    WebNoToolbarDetailActivity.startWebDetail(
                                        this, webPath
                                            ?: hosDoctorPath
                                    )
                                } else {
                                    AnkoInternals.internalStartActivity(
                                        this,
                                        MakeDoctorActivity::class.java,
                                        arrayOf(
                                            "TaskSeq" to bean.id,
                                            "docId" to bean.docId?.toInt(),
                                            "hosId" to (bean.hosId?.toInt()),
                                            "patId" to (bean.patId ?: 0),
                                            "patName" to bean.patName,
                                            "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                                            "firstLevelDeptId" to videoWebBean.fDeptId,
                                            "AI_Get_From" to (if (videoWebBean.fromSource== "AIDoctor") 1 else 0),
                                            "isSpe" to videoWebBean.isSpe
                                        )
                                    )
                                }
                            }
                        }
                        143 -> {
                            AnkoInternals.internalStartActivity(
                                this,
                                EndYearActivitiesActivity::class.java,
                                arrayOf("shareImgType" to videoWebBean.shareImgType)
                            )
                        }
                        144 -> {
                            // If a NewAppointmentActivity is already in AppManager's stack, the
                            // department goes back as a result, with missing ids as -1, and
                            // finisToActivity is called for that class instead of starting a new
                            // copy. Otherwise the location and login checks of type 140 apply and
                            // a new one starts.
                            if (AppManager.getAppManager()?.containActivity(NewAppointmentActivity::class.java) == true) {
                                val intent = Intent()
                                val bundle = Bundle()
                                bundle.putInt(
                                    "secondaryDeptId",
                                    videoWebBean.deptId?.toInt() ?: -1
                                )
                                bundle.putInt(
                                    "firstLevelDeptId",
                                    videoWebBean.fDeptId ?: -1
                                )
                                bundle.putString(
                                    "name",
                                    videoWebBean.deptName
                                )
                                intent.putExtras(bundle)
                                setResult(Activity.RESULT_OK, intent)
                                AppManager.getAppManager()
                                    ?.finisToActivity(NewAppointmentActivity::class.java)
                            } else {
                                val showGpsContacts = LocationUtils.showGpsContacts(this)
                                L.d("gpsTag", "showGpsContacts$showGpsContacts")
                                if(!showGpsContacts) return
                                if (Utils.isLogin()) {
                                    AnkoInternals.internalStartActivity(
                                        this,
                                        NewLoginActivity::class.java,
                                        arrayOf()
                                    )
                                    return
                                }
                                AnkoInternals.internalStartActivity(
                                    this,
                                    NewAppointmentActivity::class.java,
                                    arrayOf(
                                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                                        "firstLevelDeptId" to videoWebBean.fDeptId,
                                        "name" to videoWebBean.deptName,
                                        "AI_Get_From" to (if (videoWebBean.fromSource== "AIDoctor") 1 else 0)
                                    )
                                )
                            }


                        }
                        145 -> {
                            // Type 145 follows type 144 step for step, but for
                            // SimplifiedOutpatientActivity.
                            if (AppManager.getAppManager()
                                    ?.containActivity(SimplifiedOutpatientActivity::class.java) == true
                            ) {
                                val intent = Intent()
                                val bundle = Bundle()
                                bundle.putInt(
                                    "secondaryDeptId",
                                    videoWebBean.deptId?.toInt() ?: -1
                                )
                                bundle.putInt(
                                    "firstLevelDeptId",
                                    videoWebBean.fDeptId ?: -1
                                )
                                bundle.putString(
                                    "name",
                                    videoWebBean.deptName
                                )
                                intent.putExtras(bundle)
                                setResult(Activity.RESULT_OK, intent)
                                AppManager.getAppManager()
                                    ?.finisToActivity(SimplifiedOutpatientActivity::class.java)
                            } else {
                                val showGpsContacts = LocationUtils.showGpsContacts(this)
                                L.d("gpsTag", "showGpsContacts$showGpsContacts")
                                if(!showGpsContacts) return
                                if (Utils.isLogin()) {
                                    AnkoInternals.internalStartActivity(
                                        this,
                                        NewLoginActivity::class.java,
                                        arrayOf()
                                    )
                                    return
                                }
                                AnkoInternals.internalStartActivity(
                                    this,
                                    SimplifiedOutpatientActivity::class.java,
                                    arrayOf(
                                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                                        "firstLevelDeptId" to videoWebBean.fDeptId,
                                        "name" to videoWebBean.deptName,
                                        "AI_Get_From" to (if (videoWebBean.fromSource== "AIDoctor") 1 else 0)
                                    )
                                )
                            }

                        }
                        146 -> {
                            // Any return value other than 1 stops here. When the user later grants
                            // request 1323, initAgreePermission makes the same
                            // setReminderAppRender call, and the Cleaner override sends
                            // setReminderAppReject.
                            if(PermissionUtils.requestNewAllPermission(
                                    this,
                                    MyConstants.schedulePermission(),
                                    1323
                                )!=1)return
                            runOnUiThread {
                                viewBind.webDetail.evaluateJavascript("javascript:setReminderAppRender('\$')") { }
                            }
                        }
                        147 -> {
                            println()
                            if(PermissionUtils.requestNewAllPermission(
                                    this,
                                    MyConstants.schedulePermission(),
                                    1323
                                )!=1)return
                            // Permission is checked before parsing, so a request that is not yet
                            // granted drops this message. The page has to send it again after the
                            // grant.
                            val calendarBean = JsonManagerHelper.helper.strToBean<CalendarBean>(
                                message,
                                CalendarBean::class.java
                            )
                                    ?: return
                            // With isDeleteDate set, index counts finished items, and
                            // setReminderSuccessAppRender runs once, when index reaches the list
                            // size. For example, three times, one without an id and two with ids,
                            // count to 1 at once and to 2 and 3 in the delete callbacks. The page
                            // is told after the last delete.
                            if (calendarBean.isDeleteDate) {
                                //删除提醒
                                var index = 0
                                calendarBean.reminderTimeList.forEach {time->
                                    if (time.id.isNullOrEmpty()||time.id=="null"){
                                        index++
                                        if (index==calendarBean.reminderTimeList.size){
                                            runOnUiThread {
                                                viewBind.webDetail.evaluateJavascript("javascript:setReminderSuccessAppRender()") { }
                                            }
                                        }
                                    }else {
                                        // Each delete completes through its own callback, and only
                                        // those callbacks advance index for items that have an id.
                                        CalendarReminderUtils.deleteCalendarEvent(
                                            this,
                                            time.id
                                        ) {
                                            index++
                                            if (index==calendarBean.reminderTimeList.size){
                                                runOnUiThread {
                                                    viewBind.webDetail.evaluateJavascript("javascript:setReminderSuccessAppRender()") { }
                                                }
                                            }
                                        }
                                    }
                                }

                            } else {
                                // The loading dialog opened here is closed by ReminderCoroutine,
                                // in sendReminderSuccess or in showAddError.
                                showDialogLoad()
                                // lifecycleScope cancels the scheduling if the activity is
                                // destroyed during one of its delays.
                                lifecycleScope.launch {
                                    ReminderCoroutine.scheduleReminders(calendarBean, this@DetailWebActivity)
                                }
                            }
                        }

                        // 跳转首页
                        148 -> {
                            // Types 148 and 152 both post TO_INTERNET_HOS and call finisToActivity
                            // for MainActivity. Only the count differs: 0 here and 1 in type 152.
                            val event= EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                            event.count=0
                            EventBus.getDefault().post(event)
                            AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                        }
                        // 悟空问诊
                        153 -> {
                            // inputStr arrives URL-encoded and is decoded as UTF-8 before going to
                            // AIActivity as content. When patientId is set, that patient becomes
                            // the only selected one in MainActivity.patientList. If the list is
                            // null or lacks that patient, nothing opens.
                            val str=URLDecoder.decode(videoWebBean.inputStr?:""
                                ,"UTF-8")
                            if (!videoWebBean.patientId.isNullOrEmpty()){
                                val bean=MainActivity.patientList?:return
                                val bea1=bean.firstOrNull { it1->
                                    it1.pId==videoWebBean.patientId
                                }?:return
                                MainActivity.patientList!!.forEach { bean1->
                                    bean1.isSelect = false
                                }
                                bea1.isSelect = true
                            }
                            AnkoInternals.internalStartActivity(this, AIActivity::class.java,
                                arrayOf("content" to str)
                            )
                        }
                        154 -> {
                            // An empty url posts CHRONIC_LOOK_SUCCESS and calls finisToActivity
                            // for MainActivity. Otherwise patientId and pid are read from the url
                            // and stored in NewChronicFragment.userInfo before the chronic page
                            // opens.
                            if (videoWebBean.url.isNullOrEmpty()){
                                //跳转到列表
                                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
                                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                            }else{
                                val patientsBean=HomeFragment.patientBeanList?.firstOrNull {bean->
                                    bean.ties==1
                                }
                                // The url is split on '&' and the first part containing each key
                                // is kept, minus its key. For example, a=1&patientId=12&pid=34
                                // gives patientId 12 and pid 34.
                                val urlRegex=videoWebBean.url?.split("&")
                                val patientId=urlRegex?.firstOrNull {strRe->
                                    strRe.contains("patientId")
                                }?.replace("patientId=","")?.trim()
                                val pid=urlRegex?.firstOrNull {strRe->
                                    strRe.contains("pid")
                                }?.replace("pid=","")?.trim()
                                NewChronicFragment.userInfo= FamilyListBean(
                                    "${patientId?:""}",
                                    "",
                                    "",
                                    patientsBean?.pId == pid  ,
                                    0,
                                    false,
                                    "",
                                    if (pid.isNullOrEmpty()) HomeFragment.patientBean?.pId ?: "" else pid,
                                    false)
                                WebChronicNoToolbarActivity.startWebDetail(
                                    this,
                                    videoWebBean.url?:"",
                                    false)
                            }
                        }
                       //开始问诊
                        150 -> {
                            // Types 150, 151 and 149 share this step. The patient whose pId
                            // matches becomes the only selected entry in the shared
                            // MainActivity.patientList, and nothing opens if the list is null or
                            // that patient is absent. They differ only in the screen they open.
                            val bean=MainActivity.patientList?:return
                            val bea1=bean.firstOrNull { it1->
                                it1.pId==videoWebBean.patientId
                            }?:return
                            MainActivity.patientList!!.forEach { bean1->
                                bean1.isSelect = false
                            }
                            bea1.isSelect = true
                            AnkoInternals.internalStartActivity(this, AIActivity::class.java,
                                arrayOf("SEND_Health_Profile" to true)
                            )
                        }
                        151 -> {
                            val bean=MainActivity.patientList?:return
                            val bea1=bean.firstOrNull { it1->
                                it1.pId==videoWebBean.patientId
                            }?:return
                            MainActivity.patientList!!.forEach { bean1->
                                bean1.isSelect = false
                            }
                            bea1.isSelect = true
                            AnkoInternals.internalStartActivity(this, BindingDocConsentActivity::class.java,arrayOf()
                                )
                        }
                        149 -> {
                            val bean=MainActivity.patientList?:return
                            val bea1=bean.firstOrNull { it1->
                                it1.pId==videoWebBean.patientId
                            }?:return
                            MainActivity.patientList!!.forEach { bean1->
                                bean1.isSelect = false
                            }
                            bea1.isSelect = true
                            AnkoInternals.internalStartActivity(this, DoctorMessageBoardActivity::class.java,
                                arrayOf()
                            )
                        }
                        152-> {
                            val event= EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                            event.count=1
                            EventBus.getDefault().post(event)
                            AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                        }

                        155 -> {
                            // The message's pId is passed to RelatedFamilyActivity under the key
                            // pid.
                            AnkoInternals.internalStartActivity(
                                this, RelatedFamilyActivity::class.java,
                                arrayOf("pid" to videoWebBean.pId)
                            )
                        }
                        156 -> {
                            AnkoInternals.internalStartActivity(
                                this, MemberActivity::class.java,
                                arrayOf()
                            )
                        }
                        157 -> {
                            // Type 157 runs the same login test as the other types before opening
                            // search.
                            if (Utils.isLogin()) {
                                AnkoInternals.internalStartActivity(
                                    this,
                                    NewLoginActivity::class.java,
                                    arrayOf()
                                )
                                return
                            }
                            AnkoInternals.internalStartActivity(
                                this,
                                SearchActivity::class.java,
                                arrayOf()
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Ensures KeyBoardChangeView.assistActivity runs only once, since onWindowFocusChanged fires
     * on every gain of focus.
     */
    private var isFirstRun = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && isFirstRun) {
            isFirstRun = false
            KeyBoardChangeView.assistActivity(this)
        }
    }


    /**
     * The toolbar is set up before the WebView, and initWebView ends by starting the first load.
     */
    override fun initView() {
        initToolbar()
        initWebView()
    }

    override fun initEvent() {
        // Tapping the error view hides it and asks the view model to load the same page again.
        viewBind.includeError.rlError.singleClick {
            viewBind.includeError.rlError.visibility = View.GONE
            viewModel.loadUrl()
        }
        viewBind.igShare.singleClick {
            shareDetail()
        }
    }


    override fun initIntent() {
        // Copies the extras written by startDetailWeb into the view model; isOwnPage, shareDetail
        // and loadUrl all read them.
        viewModel.initNormalData(intent)
    }

    /**
     * Returns the explanation text for a permission request code. 1323 and 1318 share the calendar
     * text, and unknown codes return null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        when (requestCode) {
            1316 -> {
                return getString(R.string.string_time_inmasion)
            }
            1317 -> {
                return getString(R.string.sting_bh_open)
            }
            1323 -> {
                return getString(R.string.string_time_Calendar)
            }
            1318 -> {
                return getString(R.string.string_time_Calendar)
            }
            1321 -> {
                return getString(R.string.sting_scan_dielet)
            }
            1322 -> {
                return getString(R.string.string_time_inmasion_p_2)
            }
        }
        return null
    }

    /**
     * Returns the text used when a request is refused. 1316 and 1322 share one text, 1323 and 1318
     * share another, and unknown codes return null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        when (requestCode) {
            1316 -> {
                return getString(R.string.string_time_open_inmasion)
            }
            1322 -> {
                return getString(R.string.string_time_open_inmasion)
            }
            1323 -> {
                return getString(R.string.string_time_authorization)
            }

            1317 -> {
                return getString(R.string.sting_bh_open)
            }
            1318 -> {
                return getString(R.string.string_time_authorization)
            }
            1321 -> {
                return getString(R.string.sting_camera_open)
            }
        }
        return null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through WebView history first; only when none remains does the normal back
        // handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
            && viewBind.webDetail.canGoBack()
        ) {
            viewBind.webDetail.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)


    }


    override fun onDestroy() {
        // Asks the page to remove access_token from its localStorage before the WebView is
        // destroyed. The script's result is not used.
        viewBind.webDetail.evaluateJavascript("javascript:localStorage.removeItem('access_token')"
        ) { println() }
        viewBind.webDetail.destroy()
        super.onDestroy()
    }

    /**
     * Finishes work an earlier page message started, once permission is granted. 1316 starts the
     * chat SDK and 1318 adds the calendar event, both from the stored videoWebBean. 1323 tells the
     * page to render reminders, but only when the granted list is not empty.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        if (requestCode == 1316) {
            initChatSdk(customField = Utils.createJsonObject(videoWebBean.yingCustomField))
        } else if (requestCode == 1318) {
            AddCalendarUtils.addCalendar(videoWebBean, this)
        } else if (requestCode == 1323) {
            if (permissionList.isNotEmpty()) {
                runOnUiThread {
                    viewBind.webDetail.evaluateJavascript("javascript:setReminderAppRender('\$')") { }
                }
            }
        }
    }


    override fun Cleaner() {
        super.Cleaner()
        // Tells the page that reminder permission was refused, posting the script to the UI thread
        // as the other reminder replies do.
        runOnUiThread {
            viewBind.webDetail.evaluateJavascript("javascript:setReminderAppReject('\$')") { }
        }
    }

    /**
     * Writes a CalendarBean's reminders into the device calendar and sends the outcome back to the
     * page. It keeps no state of its own; each call receives the activity it works on.
     */
    object ReminderCoroutine {



        /**
         * ignoreResult and doNothing serve as callback targets where the result of a script or a
         * delete is not needed.
         */
        fun ignoreResult(result: String) {
            // 忽略结果，不做任何操作
        }
        fun doNothing() {
            // 空函数
        }

        fun sendReminderSuccess(activity: DetailWebActivity, calendarSuccessList: List<CalendarSuccess>) {
            // Closes the loading dialog opened by type 147, then serializes the success list to
            // JSON for setReminderSuccessAppRender.
            activity.dismissDialogLoad()
            val successList =
                JsonManagerHelper.getHelper()
                    .beanListToStr(calendarSuccessList)
            // JSONObject.quote turns the list text into a quoted, escaped JavaScript string
            // literal. Quotes inside the JSON therefore cannot end the call early.
            activity.viewBind.webDetail.evaluateJavascript("javascript:setReminderSuccessAppRender(${JSONObject.quote(successList.toString())})") { result ->
                ignoreResult(result)
            }
        }

        fun addCalendarSuccess(
            calendarSuccessList: MutableList<CalendarSuccess>,
            reminderTime: ReminderTime,
            eventID: Long?
        ) {
            // A null eventID becomes the text "null" through toString, so the page still receives
            // one entry for each added reminder.
            calendarSuccessList.add(
                CalendarSuccess(
                    eventID.toString(),
                    Utils.getAndroidId(),
                    reminderTime.uuid
                )
            )
        }

        fun showAddError(activity: DetailWebActivity) {
            // Closes the loading dialog when a date fails to parse. The other reminders are still
            // scheduled, and sendReminderSuccess closes the dialog again at the end.
            activity.dismissDialogLoad()
            ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
        }


        /**
         * Called from type 147 inside lifecycleScope. For each reminder it deletes any old event,
         * parses both dates and adds a new event, then sends every recorded success to the page in
         * one call.
         */
        suspend fun scheduleReminders(
            appointWebBean: CalendarBean,
            activity: DetailWebActivity
        ) {
            // Waits two seconds before touching the calendar. This runs on the IO dispatcher, so
            // the activity's UI is not blocked while it waits.
            delay(2000)
            val calendarSuccessList = mutableListOf<CalendarSuccess>()
            for (reminderTime in appointWebBean.reminderTimeList) {
                // An id that is null, empty or the literal text "null" means no earlier event
                // exists, so nothing is deleted. Any other id has its old event removed before the
                // new one is added.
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
                // If either date cannot be parsed, the user sees an error toast and only this
                // reminder is skipped. The rest of the list is still scheduled.
                if (start == null || end == null) {
                    activity.runOnUiThread {
                        showAddError(activity)
                    }
                    continue
                }
                // Adds a one-second pause before each calendar insert, so a list of three
                // reminders takes at least three seconds after the initial wait.
                delay(1000)
                // Entries enter calendarSuccessList only through this callback, one for each event
                // it reports.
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

            // WebView calls must run on the UI thread, so the collected results are posted there.
            // An empty list is still sent, which tells the page that nothing was added.
            activity.runOnUiThread {
                sendReminderSuccess(activity, calendarSuccessList)
            }
        }

    }

}
