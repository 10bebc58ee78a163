/*
 * Hosts a WebView that loads the expert invitation page, passes it the login token, and runs JSON
 * commands that pages on the app's own hosts send through JavaScript alert calls. handleWebMessage
 * parses each command into a VideoWebBean and branches on its numeric type. Depending on the type,
 * it opens native screens, starts payments, shares, picks a map app, or finishes the host activity
 * with a result. Screens launched through the activity-result launchers return data that is pushed
 * back into the page with evaluateJavascript. A type 109 message stores orderNo and payUrl.
 * Payment success then arrives either through paymentModel or as a WX_PAY_SUCCESS event, and both
 * paths open the page built from payUrl.
 */
package com.lordator.sino.ui.appointment.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointMapBean
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.appoint.AppointWebJSBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.ConsultationWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.FragmentInvitedExpertsBinding
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.appointment.activity.DeskSerActivity
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.settings.activity.AddressActivity
import com.lordator.sino.ui.vip.acitvity.EndYearActivitiesActivity
import com.lordator.sino.ui.web.activity.LKWebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.YouZanWebActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel
import com.lordator.sino.utils.AddCalendarUtils
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.OpenWeChatUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.createIntent
import com.lordator.sino.utils.intentFor
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.startActivity
import com.lordator.sino.weight.MapSelectDialog
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class InvitedExpertsFragment : BaseFragment<FragmentInvitedExpertsBinding>() {
    /**
     * Assigned from a type 109 message. Both Alipay branches stop with a toast while it is null or
     * empty; the WeChat branches do not check it.
     */
    var orderNo: String? = null
    /**
     * Relative page path stored by a type 109 message. openWebDetail and the WX_PAY_SUCCESS
     * handler join it as BASE_OTHER_WEB_URL + "/" + payUrl, so "pay/ok" yields BASE_OTHER_WEB_URL
     * + "/pay/ok".
     */
    var payUrl: String? = null
    /**
     * This class never assigns it. Types 101 and 103 return it as the "orderNoString" result
     * extra, so it is null unless something outside this class sets it.
     */
    var orderNoString: String? = null

    override val layoutResId get() = R.layout.fragment_invited_experts

    override val variableId get() = 70

    private val webViewModel: WebNoToolbarViewModel by viewModels()

    override val viewModel: WebNoToolbarViewModel get() = webViewModel

    /**
     * Set from a type 111 message with aptType 2, just before loadFollowUpVisit runs. The
     * callRefLiveData observer passes it on as a string, which is "-1" if no such message has
     * arrived.
     */
    private var aptId = -1

    /**
     * Receives the result Intent from WebDetailActivity; a null Intent leaves both extras null, so
     * no script runs. Type 120 messages build this same formSource/jsId pair when the page inside
     * that activity finishes.
     */
    private val webDetailLauncher =
        registerForActivityResult(InternalStartContract(WebDetailActivity::class.java)) {
            val formSource = it?.getStringExtra("formSource")
            val jsId = it?.getStringExtra("jsId")
            // formSource names the page function to call. For example, formSource "refresh" with
            // jsId "7" runs javascript:refresh('7'), while a null jsId becomes the text 'null'.
            if (!formSource.isNullOrEmpty())
                viewBind.webBase.evaluateJavascript(
                    "javascript:${formSource}('$jsId')"
                ) {
                }

            // A coupon id returned by the detail screen is passed to the page's selectCoupon
            // function, the same call that javaScriptCommit2 makes.
            val resultVideoWebId = it?.getStringExtra("resultVideoWebId")
            if (!resultVideoWebId.isNullOrEmpty()) {
                viewBind.webBase.evaluateJavascript(
                    "javascript:selectCoupon('$resultVideoWebId')"
                ) {
                }
            }
        }

    /**
     * Any non-null result from the login screen counts as a successful login, and the stored token
     * is pushed to the page again through getJsWebview.
     */
    private val loginLauncher =
        registerForActivityResult(InternalStartContract(NewLoginActivity::class.java)) {
            L.d("resultPatientTag", "it:$it")
            if (it != null) {
                viewBind.webBase.evaluateJavascript(
                    "javascript:getJsWebview('${PreferenceHelper.token}')"
                ) {
                }
            }
        }
    /**
     * addressId defaults to -1 when the extra is missing, and that value is treated as no
     * selection, so the page is only told about a real address id.
     */
    private val addressLauncher =
        registerForActivityResult(InternalStartContract(AddressActivity::class.java)) {
            if(it!=null){
                val addressId= it.getIntExtra("addressId", -1)
                L.d("resultPatientTag", "addressId:$addressId")
                if(addressId!=-1){
                    viewBind.webBase.evaluateJavascript("javascript:getUserAddress('$addressId')") {
                    }
                }

            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so onEventLoad receives events
        // for the whole fragment lifetime, including while it is in the background.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // The WebView is destroyed first; after that, the subscription made in onCreate is
        // removed.
        viewBind.webBase.destroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        initWebView()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Any non-empty payment value counts as success. It shows the pay dialog, schedules the
        // result page and tells other subscribers through ALI_PAY_SUCCESS.
        viewModel.paymentModel.observe(this) {
            if (!it.isNullOrEmpty()) {
                onPayFinished()
                EventBus.getDefault().post(
                    EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS)
                )
            }
        }
        // The URL coming from the view model gets the encoding parameters if addWebUrlEnParam
        // returns one. It opens in LKWebActivity with aptId as recorded by the last type 111
        // message.
        viewModel.callRefLiveData.observe(this) {
            "callRefLiveData2:$it--------------aptId:${aptId}".apply {
            }
            val webUrl= Utils.addWebUrlEnParam(it)?:it
            LKWebActivity.startWebDetail(requireActivity(), webUrl!!,aptId.toString())
        }
    }

    /**
     * The host must be a BaseActivity, or the cast throws. The dialog shown here is dismissed by
     * openWebDetail after its delay.
     */
    private fun onPayFinished() {
        val activity = requireActivity() as BaseActivity<*>
        activity.showPayTool()
        openWebDetail(activity)
    }

    /**
     * Waits briefly, hides the loading dialog and opens the web detail page.
     */
    fun openWebDetail(baseActivity: BaseActivity<*>) {
        // Tied to the fragment's lifecycle, so the coroutine is cancelled if the fragment is
        // destroyed during the delay and the activity is never started.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Two seconds pass before the loading dialog is dismissed and the page opens.
                delay(2000L)
            }
            baseActivity.dismissPayLoad()
            // Built when the coroutine resumes, so it uses the value of payUrl at that moment;
            // with an empty payUrl it ends in a bare slash.
            val url = Api.BASE_OTHER_WEB_URL + "/" + payUrl
            WebNoToolbarDetailActivity.startWebDetail(
                requireActivity(),
                Utils.addWebUrlEnParam(url) ?: url
            )
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // These settings apply before any page loads, because the first URL is only requested at
        // the end of this method.
        val webSettings = viewBind.webBase.settings
        webSettings.javaScriptEnabled = true
        //设置js接口可以打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //开启dom storage API 功能
        webSettings.domStorageEnabled = true
        // With LOAD_NO_CACHE, every page and resource is fetched from the network, so page changes
        // on the server show up without clearing the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.useWideViewPort = true
        //从5.0开始, https开头的网页使用http开头的图片或者其他元素就必需在允许网页内容混合显示
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webSettings.mediaPlaybackRequiresUserGesture = false
        viewBind.webBase.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // This client hides the loading overlay once a page finishes and decides which navigations
        // stay inside this WebView.
        viewBind.webBase.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag", "url:$url")
                super.onPageFinished(view, url)
                viewBind.loading.llWebLoading.visibility = View.GONE
                // The token is injected only into pages whose host matches one of the app's two
                // base URLs; pages on other hosts never receive it.
                if (isAppPage(url)) {
                    viewBind.webBase.evaluateJavascript(
                        "javascript:getJsWebview('${PreferenceHelper.token}')",
                    ) {
                        // 接收web页面回调的数据
                        L.d("webTag", "s:$it")
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // A null request returns false, which lets the WebView handle the navigation
                // itself.
                val uri = request?.url ?: return false
                val endUrl = uri.toString()
                // Any URL containing youzan.com opens in YouZanWebActivity under the app name, and
                // returning true stops this WebView from loading it.
                if (endUrl.contains("youzan.com")) {
                    val path = endUrl
                    val title = getString(R.string.app_name)
                    startActivity<YouZanWebActivity>("path" to path, "title_str" to title)
                    return true
                } else if (endUrl.startsWith("weixin://") || endUrl.startsWith("alipays://")) {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = uri
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        return false
                    }
                } else {
                    // When isWebViewLoadUrl accepts the URL, this method loads it itself and
                    // returns true. Otherwise it returns false and the WebView applies its default
                    // handling.
                    val canLoad = Utils.isWebViewLoadUrl(endUrl)
                    if (canLoad)
                        view?.loadUrl(endUrl)
                    return canLoad
                }
            }


        }

        initWebChromeClient()
        // Page scripts can call the methods JSResultInterface exposes through the global object
        // named Android.
        viewBind.webBase.addJavascriptInterface(JSResultInterface(), "Android")
        // The first URL goes to the view model instead of to webBase.loadUrl. A null result from
        // addWebUrlEnParam is passed through as is.
        val url = Utils.addWebUrlEnParam(Api.DOCTOREXPERTS_2)
        viewModel.loadUrl(url)
    }


    /**
     * Only the host part is compared, so path and query do not matter. For example, a page at
     * DOCTOREXPERTS_2 with any query string matches, while an unparsable or host-less URL returns
     * false.
     */
    private fun isAppPage(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host == Uri.parse("${Api.DOCTOREXPERTS_2}").host ||
                host == Uri.parse("${Api.BASE_OTHER_WEB_URL}").host
    }

    // 网页通过 alert 传来的指令
    private fun handleWebMessage(message: String?) {
        // Messages that do not parse as VideoWebBean are ignored. A parsed message replaces
        // videoWebBean before the branch runs, so the permission callbacks later read the latest
        // message.
        val webBean =
            JsonManagerHelper.helper.strToBean(message, VideoWebBean::class.java) ?: return
        videoWebBean = webBean
        when (webBean.type) {
            // initChatSdk is the only action for type 1. The same call repeats in
            // initAgreePermission once request 1316 is granted.
            1 -> {
                val yingName = videoWebBean.yingName
                val customField = Utils.createJsonObject(videoWebBean.yingCustomField)
                initChatSdk(
                    false,
                    false,
                    false,
                    yingName, customField
                )

            }
            111 -> {
                val consultationBean = JsonManagerHelper.helper.strToBean(
                    message,
                    ConsultationWebBean::class.java
                ) ?: return
                // Unless aptType is 2, the message opens a group chat. The chat opens at once only
                // when chronicToken is empty and the IM login status is 1; otherwise the app logs
                // out of IM and opens the chat after loginIm completes.
                if (consultationBean.aptType != 2) {
                    if (PreferenceHelper.chronicToken.isNullOrEmpty()
                        && V2TIMManager.getInstance().loginStatus == 1
                    ) {
                        ChatActivity.startChat(
                            requireActivity(),
                            consultationBean.groupId,
                            consultationBean.docName,
                            true,
                            true
                        )
                        return
                    }
                    V2TIMManager.getInstance().logout(null)
                    viewModel.loginIm {
                        ChatActivity.startChat(
                            requireActivity(),
                            consultationBean.groupId,
                            consultationBean.docName,
                            true,
                            true
                        )
                    }
                } else {
                    // For aptType 2, aptId is saved first because loadFollowUpVisit leads to
                    // callRefLiveData, whose observer reads it. A null orderNo skips the load.
                    aptId = consultationBean.aptId
                    consultationBean.orderNo?.let {
                        viewModel.loadFollowUpVisit(it)
                    }
                }
            }
            108 -> {
                val webBean2 = JsonManagerHelper.helper.strToBean(
                    message,
                    AppointWebBean::class.java
                ) ?: return
                // The page's relative url goes under BASE_OTHER_WEB_URL and opens through
                // webDetailLauncher, so that page's result comes back into this page.
                val url = Api.BASE_OTHER_WEB_URL + "/" + webBean2.url
                //本地地址编码
                val webUrl= Utils.addWebUrlEnParam(url)?:url
                launcher(webDetailLauncher,"path" to webUrl)
            }
            109 -> {//支付
                L.d("payStartTag", videoWebBean.selectPayType.toString())
                // orderNo and payUrl are stored before paying, because the success handlers read
                // them later. A payType of 1 passes the whole bean to the new pay calls; any other
                // payType passes only orderNo and addressID.
                orderNo = videoWebBean.orderNo
                payUrl = videoWebBean.url
                if (videoWebBean.payType == 1) {
                    // A selectPayType of "alipay" or "1" picks Alipay. Any other value, including
                    // null, falls through to WeChat Pay.
                    if (videoWebBean.selectPayType.equals("alipay") || videoWebBean.selectPayType == "1") {
                        if (orderNo.isNullOrEmpty()) {
                            ToastUtils.showToast("订单号不能为空")
                            return
                        }
                        viewModel.newAliPay(requireActivity(), videoWebBean)
                    } else {
                        viewModel.newWeiXinPay(requireActivity(), videoWebBean)
                    }
                } else {
                    if (videoWebBean.selectPayType.equals("alipay") || videoWebBean.selectPayType == "1") {
                        if (orderNo.isNullOrEmpty()) {
                            ToastUtils.showToast("订单号不能为空")
                            return
                        }
                        viewModel.aliPay(
                            requireActivity(),
                            orderNo ?: "",
                            "alipay",
                            videoWebBean.addressID
                        )
                    } else {
                        viewModel.wxPay(
                            requireActivity(),
                            orderNo ?: "",
                            "weixin",
                            videoWebBean.addressID
                        )
                    }
                }


            }

            // For example, url "a/b" with reminder "x" gives the encoded BASE_OTHER_WEB_URL +
            // "/a/b", followed by "&classify=10&reminder=x". If addWebUrlEnParam returns null, the
            // text "null" starts the URL.
            201 -> {
                val webBean2 = JsonManagerHelper.helper.strToBean(
                    message,
                    AppointWebBean::class.java
                ) ?: return
                val url = Api.BASE_OTHER_WEB_URL + "/" + webBean2.url
                //本地地址编码
                val webUrl = Utils.addWebUrlEnParam(url) + "&classify=10&reminder=${webBean2.reminder}"
                WebDetailActivity.startWebDetailDetail(requireActivity(),
                    webUrl,"10",
                    webBean2.reminder ?: "",true,
                    webBean2.content
                )
            }
            // This branch opens the outer page, tells subscribers through ALI_PAY_SUCCESS and
            // closes the host activity. Because a path of null from addWebUrlEnParam is passed as
            // is, the screen that opens receives that null.
            117 -> {//跳到外层页面
                val frontUrl= "${Api.BASE_OTHER_WEB_URL}/${videoWebBean.url}"
                //本地地址编码
                val webUrl=Utils.addWebUrlEnParam(frontUrl)
                startActivity<WebNoToolbarDetailActivity>(
                    "path" to
                            webUrl
                )
                EventBus.getDefault().post(
                    EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS)
                )
                requireActivity().finish()
            }
            122 -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            141 -> {
                EventBus.getDefault().post(
                    EventBusBean(MyConstants.EventConstants.CHRONIC_DELETE_OUT)
                )
            }
            119 -> {
                BusinessUtils.logout()
                startActivity<NewLoginActivity>()
                requireActivity().finish()
            }
            // A message that does not parse as AppointWebJSBean still closes the activity, but
            // without a result. A parsed one returns the formSource/jsId pair that
            // webDetailLauncher reads.
            120 -> {
                val jsBean = JsonManagerHelper.helper.strToBean(
                    message,
                    AppointWebJSBean::class.java
                )
                if (jsBean != null) {
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        intentFor("formSource" to jsBean.formSource, "jsId" to jsBean.id)
                    )
                }
                requireActivity().finish()
            }
            127, 132 -> {
                startActivity<MakeAnAppointmentActivity>(
                    "hosId" to (videoWebBean.hosId ?: -1), "hosName" to videoWebBean.hosName
                )
            }
            // itemData comes from the same message parsed as MissionModelItem. The lookup result
            // decides between the hospital doctor page, for aptType 2, and MakeDoctorActivity.
            142 -> {
                val itemData = JsonManagerHelper.helper.strToBean(
                    message,
                    MissionModelItem::class.java
                ) ?: return
                println()
                viewModel.getDoctorDetailCity(
                    itemData.docId ?: "",
                    videoWebBean.isHasNumber == 1
                ){
                    if (it?.aptType == 2) {
                        // When the host activity was started with AI_Get_From equal to 1,
                        // "&fromSource=AIDoctor" is appended before String.format fills in docId.
                        val url = if (requireActivity().intent.getIntExtra(
                                "AI_Get_From",0)==1){
                            Api.DOCTOR_DETAIL_HOS_WEB_URL + "&fromSource=AIDoctor"
                        }else{
                            Api.DOCTOR_DETAIL_HOS_WEB_URL
                        }
                        val url2 = String.format(
                            url, itemData.docId ?: ""
                        )//本地地址编码
                        val webUrl=Utils.addWebUrlEnParam(url2)
                        WebNoToolbarDetailActivity.startWebDetail(
                            requireActivity(),
                            webUrl?:url2
                        )
                    } else {
                        // docId and hosId are strings in itemData and are converted with toInt. A
                        // missing patId is sent as 0.
                        startActivity<MakeDoctorActivity>(
                            "TaskSeq" to itemData.id,
                            "docId" to itemData.docId?.toInt(),
                            "hosId" to itemData.hosId?.toInt(),
                            "patId" to (itemData.patId ?: 0),
                            "patName" to itemData.patName,
                        )
                    }
                }

            }
            137 -> {
                AddCalendarUtils.addCalendar(videoWebBean, requireActivity())
            }
            114 -> {
                V2TIMManager.getInstance().logout(null)
                viewModel.loginIm {
                    ChatActivity.startChat(
                        requireActivity(),
                        videoWebBean.helperImId,
                        getString(R.string.string_internet_hospital_assistant),
                        false,
                        false
                    )
                }

            }
            // The share callback calls the page's nativeShare only when the message carried a
            // non-empty shareInit.
            115 -> {
                showDeskShare(
                    videoWebBean.deptName,
                    videoWebBean.desc,
                    videoWebBean.icon,
                    videoWebBean.deptId,
                    videoWebBean.open,
                    videoWebBean.shareType
                ) {
                    if (!videoWebBean.shareInit.isNullOrEmpty()) {
                        viewBind.webBase.evaluateJavascript("javascript:window.nativeShare('\$')") {
                        }
                    }
                }
            }
            //选择地址
            113 -> {
                launcher(addressLauncher, "isSelectFromAddress" to true)
            }
            // Back navigation stays inside the WebView history. Only when no history is left does
            // the activity finish with RESULT_OK and orderNoString.
            103 -> {
                if (viewBind.webBase.canGoBack()) {
                    viewBind.webBase.goBack()
                } else {
                    requireActivity().setResult(Activity.RESULT_OK,intentFor("orderNoString" to orderNoString))
                    requireActivity().finish()
                }

            }
            // The host receives RESULT_OK with orderNoString, subscribers receive TO_INTERNET_HOS
            // with count 1, and then AppManager is asked to finish back to MainActivity.
            101 -> {
                requireActivity().setResult(Activity.RESULT_OK,intentFor("orderNoString" to orderNoString))
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS).apply {
                    count=1
                })
                AppManager.appManager?.finisToActivity(MainActivity::class.java)
            }
            // When Utils.isLogin() returns true, the login screen opens. Otherwise
            // MakeDoctorActivity opens with request code 1319, which onActivityResult in this
            // class does not check.
            102 -> {
                if (Utils.isLogin()) {
                    startActivity<NewLoginActivity>()
                } else {
                    val id = videoWebBean.id
                    startActivityForResult(
                        requireContext().createIntent<MakeDoctorActivity>("docId" to id?.toInt()),
                        1319
                    )
                }
            }
            // For example, id 12 and roomId 5 give DOCTOR_DETAIL_HOS_WEB_URL formatted with 12
            // plus "&roomId=5". A roomId of 0 adds nothing.
            104 -> {
                val url = Api.DOCTOR_DETAIL_HOS_WEB_URL + (if (requireActivity().intent.getIntExtra(
                        "AI_Get_From", 0) == 1) "&fromSource=AIDoctor" else "")
                var detailUrl = String.format(url, videoWebBean.id)
                if (videoWebBean.roomId != 0) {
                    detailUrl = "$detailUrl&roomId=${videoWebBean.roomId}"
                }
                //本地地址编码
                val webUrl = Utils.addWebUrlEnParam(detailUrl)
                WebNoToolbarDetailActivity.startWebDetail(requireActivity(), webUrl ?: detailUrl)
            }
            123 -> {
                val appointWebBean = JsonManagerHelper.helper.strToBean(
                    message,
                    AppointWebBean::class.java
                ) ?: return
                val frontUrl= "${Api.BASE_OTHER_WEB_URL}/${appointWebBean.url}"
                //本地地址编码
                val webUrl=Utils.addWebUrlEnParam(frontUrl)
                WebDetailActivity.startWebDetailDetail(
                    requireActivity(), webUrl ?: frontUrl
                )
                val url = appointWebBean.url
                // The activity closes after opening the page only when the page path contains
                // "MyAppointment".
                if (url!!.contains("MyAppointment"))
                    requireActivity().finish()
            }
            // Both branches build the same URL and close the activity. header only chooses between
            // the activity with a toolbar and the one without.
            129 -> {
                if (videoWebBean.header) {
                    val appointWebBean = JsonManagerHelper.helper.strToBean(
                        message,
                        AppointWebBean::class.java
                    ) ?: return
                    val frontUrl= "${Api.BASE_OTHER_WEB_URL}/${appointWebBean.url}"
                    //本地地址编码
                    val webUrl=Utils.addWebUrlEnParam(frontUrl)
                    WebDetailActivity.startWebDetailDetail(
                        requireActivity(), webUrl ?: frontUrl
                    )
                    requireActivity().finish()
                } else {
                    val appointWebBean = JsonManagerHelper.helper.strToBean(
                        message,
                        AppointWebBean::class.java
                    ) ?: return
                    val frontUrl= "${Api.BASE_OTHER_WEB_URL}/${appointWebBean.url}"
                    //本地地址编码
                    val webUrl=Utils.addWebUrlEnParam(frontUrl)
                    WebNoToolbarDetailActivity.startWebDetailDetail(
                        requireActivity(), webUrl ?: frontUrl
                    )
                    requireActivity().finish()

                }


            }
            //分享
            131 -> {
                // After sharing, coupons are granted only when the message carried a non-empty
                // shareCouponId.
                val shear = JsonManagerHelper.helper.strToBean(
                    message,
                    ShearWebBean::class.java
                ) ?: return
                ShareUtils.showShare(requireActivity(),shear.url,shear.title,
                    shear.text,shear.images,shear.open,shear.shareType){
                    if (!shear.shareCouponId.isNullOrEmpty())
                        viewModel.giftCoupons(shear.shareCouponId)
                }

            }
            //小程序打开
            128,134 -> {
                OpenWeChatUtils.openApplet(
                    requireActivity(),
                    videoWebBean.path,
                    videoWebBean.jumpAppId
                )
            }
            133 -> {//有赞页面
                val path = Api.BASE_YOUZAN_WEB_URL
                val title = getString(R.string.string_youzan_title)
                startActivity<YouZanWebActivity>(
                    "path" to path,
                    "title_str" to title
                )
            }
            //地图页面
            124 -> {
                // A message that does not parse, or that lacks a field, leads to empty strings;
                // the map dialog still opens with those values.
                val mapBean = JsonManagerHelper.helper.strToBean(
                    message,
                    AppointMapBean::class.java
                )
                val latitude=mapBean?.latitude?:""
                val longitude=mapBean?.longitude?:""
                val name=mapBean?.name?:""
                showMapSelect(latitude,longitude,name)
            }
            // Unlike the other page openers, this branch uses url as given, with no base URL and
            // no encoding parameters; a null url becomes an empty string.
            135 -> {
                if (videoWebBean.header) {
                    WebDetailActivity.startWebDetailDetail(
                        requireActivity(), videoWebBean.url?:""
                    )
                } else {
                    WebNoToolbarDetailActivity.startWebDetailDetail(
                        requireActivity(), videoWebBean.url?:""
                    )
                }

            }
            136 -> {
                viewModel.initDownloadInfo()
            }
            138 -> {
                launcher(loginLauncher, "isFinish" to true)
            }
            //定位科室
            140 -> {
                //定位权限
                val showGpsContacts = LocationUtils.showGpsContacts(requireActivity())
                L.d("gpsTag","showGpsContacts$showGpsContacts")
                // The department screen opens only when LocationUtils.showGpsContacts returns
                // true. Then, as with type 102, a true Utils.isLogin() sends the user to the login
                // screen instead.
                if (showGpsContacts){
                    if (Utils.isLogin()){
                        startActivity<NewLoginActivity>()
                    }else{
                        startActivity<DeskSerActivity>(
                            "deskId" to videoWebBean.deptId, "cityPosition" to 0,
                            "detailPosition" to 0
                        )
                    }

                }
            }
            // 分享图片
            143 ->{
                startActivity<EndYearActivitiesActivity>("shareImgType" to videoWebBean.shareImgType)

            }
        }
    }

    /**
     * 科室分享
     */
    private fun showDeskShare(deptName: String?, desc: String?, icon: String?,
                              deptId: String?, open: Boolean, shareOneType: Int,back: (() -> Unit)? = null) {

        // DESK_DETAIL_WEB_URL is filled with deptId. A null from addWebUrlEnParam shares an empty
        // link, and back is handed to ShareUtils to run after sharing.
        val url =String.format(Api.DESK_DETAIL_WEB_URL,deptId)
        val webUrl=Utils.addWebUrlEnParam(url)
        ShareUtils.showShare(requireActivity(),webUrl?:"",deptName,desc,icon,open,shareOneType,back)

    }

    /**
     * 打开调起地图
     */
    fun showMapSelect(latitudes: String,longitude: String,name: String) {
        // With no map app installed, a toast is shown and the dialog is never created.
        if (MapUtil.getInstallMapList(requireActivity()).size ==0){
            ToastUtils.showToast(getString(R.string.no_selecl_map))
            return
        }
        // The dialog is created once and kept. The click listener is set again on every call, so
        // the latest coordinates are the ones passed to MapUtil.toMap.
        if (mapSelectDialog == null){
            mapSelectDialog = MapSelectDialog(requireActivity()) //选择地图
        }
        mapSelectDialog?.show()
        mapSelectDialog?.setOnClickMapListener {
            mapSelectDialog?.dismiss()
            MapUtil.toMap(
                requireActivity(),
                latitudes,
                longitude,
                name,
                it
            )
        }
    }

    /**
     * Sends a coupon id to the page's selectCoupon function; the id is quoted, so the page
     * receives it as a string.
     */
    fun javaScriptCommit2(id:Int) {
        viewBind.webBase.evaluateJavascript(
            "javascript:selectCoupon('$id')"
        ) {
            // 接收web页面回调的数据

        }
    }


    /**
     * Holds the WebView's pending file-chooser callback until an answer is sent. Each answer path
     * calls onReceiveValue once and then clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private fun initWebChromeClient() {
        viewBind.webBase.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                L.d("webTag", "onJsAlert:$message")
                // The JsResult is confirmed at once so the page's alert call returns. Returning
                // true suppresses the WebView's own dialog.
                if (result != null)
                    result.confirm()
                // Commands are run only while the WebView shows a page on the app's hosts; alerts
                // from other hosts are confirmed and ignored.
                if (isAppPage(view?.url ?: "")) handleWebMessage(message)
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                L.d("webTag", "onShowFileChooser:$filePathCallback")
                // The callback from this call is stored in the fragment field, so onActivityResult
                // and clickChooser can answer it later.
                this@InvitedExpertsFragment.filePathCallback=filePathCallback
                clickChooser()
                return true
            }
        }
    }

    /**
     * Each parsed message from handleWebMessage replaces it. initAgreePermission reads it, so a
     * permission callback uses whichever message arrived last.
     */
    private lateinit var videoWebBean: VideoWebBean
    var mapSelectDialog:MapSelectDialog?=null
    /**
     * The granted request codes repeat the action of the message that asked for permission: 1316
     * runs the chat setup from type 1, and 1318 adds the calendar entry from type 137.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        if (requestCode == 1316) {
            val yingName = videoWebBean.yingName
            val customField = Utils.createJsonObject(videoWebBean.yingCustomField)
            initChatSdk(
                false,
                false,
                false,
                yingName, customField
            )
        }else if (requestCode==1318){
            AddCalendarUtils.addCalendar(videoWebBean, requireActivity())
        }
    }

    /**
     * Returns the permission prompt title for the request codes this fragment uses. Any other code
     * returns null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            10111 -> {
                getString(R.string.string_call_phone)
            }
            1316 -> {
                getString(R.string.string_time_inmasion)
            }
            1318 -> {
                getString(R.string.string_time_Calendar)
            }
            1322 -> {
                getString(R.string.string_time_inmasion_p)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns the text shown after a refusal. 1316 and 1322 share the same string, and unknown
     * codes return null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            10111 -> {
                getString(R.string.string_time_phone)
            }
            1318 -> {
                getString(R.string.string_time_authorization)
            }
            1316, 1322 -> {
                getString(R.string.string_time_open_inmasion)
            }
            else -> {
                null
            }
        }
    }


    /**
     * If requestAllPermission returns true, the gallery opens and the callback waits for
     * onActivityResult. Otherwise the WebView gets null at once, so its chooser does not stay
     * open.
     */
    fun clickChooser() {

        if (PermissionUtils.requestAllPermission(
                requireActivity(),
                MyConstants.OpenAlbum(),
                1322
            )
        ) {
            PictureUtils.onPickFromGallery(this, false, false, false, false, 6)
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Only the gallery request code is handled here. A cancelled or empty result answers the
     * WebView with null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择返回, 把选择的结果回传给h5页面
        if (requestCode == PictureUtils.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Each picked file becomes a content URI under the packageName + ".fileProvider"
                // authority. A null list is passed on as null.
                PictureUtils.getTakeImages(data) {
                    val uris = it?.map { bean ->
                        FileProvider.getUriForFile(
                            requireActivity(), requireActivity().packageName + ".fileProvider",
                            File(bean.resultPath)
                        )
                    }?.toTypedArray()
                    filePathCallback?.onReceiveValue(uris)
                    filePathCallback = null
                }
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }
    /**
     * Runs on the main thread. WX_PAY_SUCCESS opens the payUrl page saved by the type 109 message
     * and closes the host activity. FINISH_CODE only closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        if (eventBean.msgType == MyConstants.EventConstants.WX_PAY_SUCCESS) {
            //微信支付成功
            val url = Api.BASE_OTHER_WEB_URL + "/" + payUrl
            val webUrl=Utils.addWebUrlEnParam(url)
            WebNoToolbarDetailActivity.startWebDetail(
                requireActivity(), webUrl?:url
            )
            requireActivity().finish()
        }
        if (eventBean.msgType == MyConstants.EventConstants.FINISH_CODE) {
            //关闭页面
            requireActivity().finish()
        }
    }
}
