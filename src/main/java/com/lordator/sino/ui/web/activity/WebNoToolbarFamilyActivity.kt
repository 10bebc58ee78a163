/*
 * Runs a full-screen WebView page whose script talks to the app by raising JavaScript alerts that
 * carry JSON commands. Each command is parsed into VideoWebBean, and its integer type picks a
 * native action: opening screens, paying, IM chat, sharing, calendar reminders or patient
 * selection. The activity first reads path and form from the intent, then initWebView sets up the
 * WebView and loads path. Alerts are handed to handleJsonCommand only when the page's scheme and
 * host match path. Results come back through the launchers, onActivityResult, permission
 * callbacks, view-model observers and EventBus, and each one ends in a call to a named JavaScript
 * function on the page.
 */
package com.lordator.sino.ui.web.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointWebBean
import com.lordator.sino.bean.appoint.AppointWebJSBean
import com.lordator.sino.bean.doctor.DoctorMakeModel
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.user.ShearWebBean
import com.lordator.sino.bean.video.ConsultationWebBean
import com.lordator.sino.bean.video.VideoWebBean
import com.lordator.sino.databinding.ActivityWebNoToolbarDetailBinding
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
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.chat.activity.ChatActivity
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
import com.lordator.sino.ui.settings.activity.AddressActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.vip.acitvity.EndYearActivitiesActivity
import com.lordator.sino.ui.web.common.JSResultInterface
import com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel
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
import com.lordator.sino.utils.intentFor
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.singleClick
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMManager
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebNoToolbarFamilyActivity :BaseActivity<ActivityWebNoToolbarDetailBinding>(){

    /**
     * URL from the "path" extra. It is loaded into the WebView and reloaded by the error view's
     * retry button. It is also the reference that isTrustedUrl compares every other URL against,
     * so while it is null no URL passes that check.
     */
    private var path:String? = null
    /**
     * Value of the "form" extra, or -1 when absent. When it is 0, leaving the page through command
     * 103 or through onKeyDown posts CHRONIC_SELF_BIND_SUCCESS before this activity closes.
     */
    private var form:Int = -1
    /**
     * Set only by command 111 when aptType is 2, and read as a string when callRefLiveData later
     * emits. In every other case it stays -1.
     */
    private var aptId:Int = -1
    private var appointJsBean:AppointWebJSBean? = null


    /**
     * Both are stored by payment command 109 and read once the payment completes. payUrl is
     * appended to BASE_OTHER_WEB_URL to build the page opened afterwards, and onEventLoad ignores
     * WX_PAY_SUCCESS while payUrl is still empty.
     */
    private var orderNo:String? = null
    private var payUrl:String? = null

    /**
     * Assigned only when a command message parses into VideoWebBean. The permission callbacks, the
     * model observers and openDoctorDetailCity read it later, so a successful command must have
     * arrived before any of them runs, or the lateinit access throws.
     */
    lateinit var videoWebBean: VideoWebBean

    /**
     * Pending answer for the page's file input, held from onShowFileChooser until the picker
     * result or a permission refusal. Every path answers it once and then sets it to null, so an
     * old callback is never answered a second time.
     */
    var filePathCallback:ValueCallback<Array<Uri>>? = null

    override val viewModel: WebNoToolbarViewModel by viewModels()

    /**
     * Shares a department page: the department link is built here, and habit is passed through
     * unchanged to ShareUtils to run after sharing.
     */
    private fun shareDeptPage(
        deptName: String?,
        desc: String?,
        icon: String?,
        deptId: String?,
        open: Boolean,
        shareOneType: Int,
        habit: (() -> Unit)? = null
    ) {
        // DESK_DETAIL_WEB_URL is a format string that receives deptId. Utils.addWebUrlEnParam then
        // extends the result, and a null return from it becomes an empty link.
        val urlPath = String.format(Api.DESK_DETAIL_WEB_URL, deptId)
        val addWebUrlEnParam = Utils.addWebUrlEnParam(urlPath)
        ShareUtils.showShare(this, addWebUrlEnParam.orEmpty(), deptName, desc, icon, open, shareOneType, habit)
    }

    /**
     * Used for every completed payment except when paymentModel reports an empty value. It shows
     * the payment overlay, waits one second, opens the result page and closes this screen.
     */
    private fun finishPaymentAndOpenDetail() {
        showPayTool()
        // The delay runs in lifecycleScope, so destroying the activity during that second cancels
        // both the navigation and the finish.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            dismissPayLoad()
            // For example, a payUrl of "a/b" opens BASE_OTHER_WEB_URL followed by "/a/b", with the
            // parameters from addWebUrlEnParam when it returns a value.
            val payPath = "${Api.BASE_OTHER_WEB_URL}/$payUrl"
            WebNoToolbarDetailActivity.startWebDetail(this@WebNoToolbarFamilyActivity, Utils.addWebUrlEnParam(payPath) ?: payPath)
            finish()
        }
    }

    /**
     * Returns true only when url has a host, and its scheme and host equal those of path, ignoring
     * case. Ports, paths and queries are not compared. For example, if path is https on host h,
     * then https on H passes and http on h fails. A URL with no host, such as about:blank, always
     * fails, and a null url or null path returns false straight away.
     */
    private fun isTrustedUrl(url: String?): Boolean {
        val target = Uri.parse(url ?: return false)
        val origin = Uri.parse(path ?: return false)
        return target.host != null && target.scheme.equals(origin.scheme, true) && target.host.equals(origin.host, true)
    }

    /**
     * Calls the page's setReminderAppReject function with a fixed argument and ignores the value
     * it returns.
     */
    private fun notifyReminderRejected() {
        viewBind.webBase.evaluateJavascript("javascript:setReminderAppReject('$')") { }
    }

    /**
     * Parses the alert text into VideoWebBean. On success it stores the bean in videoWebBean and
     * switches on its type. If parsing fails, the type is null, the empty else branch runs and
     * videoWebBean keeps its earlier value. Several branches parse the same text again into
     * another bean class to read fields VideoWebBean lacks, and each returns silently if that
     * second parse fails. In every branch below, a true result from Utils.isLogin() sends the user
     * to NewLoginActivity, and the requested screen opens only when it is false.
     */
    private fun handleJsonCommand(message: String) {
        when (JsonManagerHelper.getHelper()
            .strToBean(message, VideoWebBean::class.java)?.also {
                videoWebBean = it
            }?.type) {
            // The same chat start is repeated from initAgreePermission when request code 1316 is
            // granted.
            1 -> {
                initChatSdk(customInfo = Utils.createJsonObject(videoWebBean.yingCustomField))
            }

            // Opens a new instance of this activity on the server page named by url, tells
            // listeners the payment finished, and then closes the current instance.
            117 -> {
                val webPath = "${Api.BASE_OTHER_WEB_URL}/${videoWebBean.url}"
                AnkoInternals.internalStartActivity(this, WebNoToolbarFamilyActivity::class.java,
                    arrayOf("path" to Utils.addWebUrlEnParam(webPath)))
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS))
                finish()
            }
            //跳转登录或设置
            159 -> {
                if (Utils.isLogin()){
                    AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
                }else{
                    AnkoInternals.internalStartActivity(this, SettingsActivity::class.java, emptyArray())
                }
            }
            //支付
            109 -> {
                // Both payType paths decide the provider the same way. A selectPayType of "alipay"
                // or "1" takes the alipay route, and any other value, null included, takes the
                // weixin route. Only the alipay route checks for an order number. For example,
                // payType 2, selectPayType "1" and an empty orderNo show the toast and stop.
                L.d("payStartTag", videoWebBean.selectPayType.toString())
                orderNo = videoWebBean.orderNo
                payUrl = videoWebBean.url
                // payType 1 passes the whole bean to the new* view-model calls, while any other
                // payType passes only the order number, a channel string and addressID.
                if (videoWebBean.payType == 1) {
                    if (!videoWebBean.selectPayType.equals("alipay") && videoWebBean.selectPayType != "1") {
                        viewModel.newWeiXinPay(this, videoWebBean)
                        return
                    }
                    if (orderNo.isNullOrEmpty()) {
                        ToastUtils.showToast("订单号不能为空")
                        return
                    }
                    viewModel.newAliPay(this, videoWebBean)
                } else {
                    if (!videoWebBean.selectPayType.equals("alipay") && videoWebBean.selectPayType != "1") {
                        viewModel.wxPay(this, orderNo.orEmpty(), "weixin", videoWebBean.addressID)
                        return
                    }
                    if (orderNo.isNullOrEmpty()) {
                        ToastUtils.showToast("订单号不能为空")
                        return
                    }
                    viewModel.aliPay(this, orderNo.orEmpty(), "alipay", videoWebBean.addressID)
                }
            }
            //关闭页面
            122 -> {
                // Closes with RESULT_OK and no data, so a caller started through
                // startWebDetailDetail receives no formSource and, in its onActivityResult, calls
                // getBindingList.
                setResult(Activity.RESULT_OK)
                finish()
            }
            120 -> {
                // On a successful parse, formSource and jsId go back to the caller. This
                // activity's own onActivityResult reads them when a page was started with
                // RESULT_WEB_DETAIL. The page closes either way, without a result if parsing
                // failed.
                appointJsBean = JsonManagerHelper.getHelper().strToBean(message, AppointWebJSBean::class.java)
                if (appointJsBean != null) {
                    setResult(
                        Activity.RESULT_OK,
                        intentFor("formSource" to appointJsBean?.formSource, "jsId" to appointJsBean?.id)
                    )
                }
                finish()
            }
            123 -> {
                // The path is relative: bean.url is appended to BASE_OTHER_WEB_URL, and the page
                // opens in the toolbar variant while this one stays open.
                val bean = JsonManagerHelper.getHelper().strToBean(message, AppointWebBean::class.java)?:return
                val webPath = "${Api.BASE_OTHER_WEB_URL}/${bean.url}"
                WebDetailActivity.startWebDetailDetail(this, Utils.addWebUrlEnParam(webPath) ?: webPath)
            }

            //关闭网页跳转主页
            148 ->{
                // 148, 101 and 152 all post TO_INTERNET_HOS and then unwind the stack back to
                // MainActivity. They differ only in count, which is 0 here and 1 in the other two.
                val msg = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                msg.count = 0
                EventBus.getDefault().post(msg)
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }
            101 -> {
                val msg = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                msg.count = 1
                EventBus.getDefault().post(msg)
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }
            152 ->{
                val msg = EventBusBean(MyConstants.EventConstants.TO_INTERNET_HOS)
                msg.count = 1
                EventBus.getDefault().post(msg)
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }

            //退出登录
            119 -> {
                // Logs the user out through BusinessUtils and closes only this screen.
                BusinessUtils.logout()
                finish()
            }
            111 ->{
                // An aptType of 2 asks the view model for the follow-up visit, whose URL arrives
                // later through callRefLiveData together with aptId. Any other aptType opens the
                // group chat straight away.
                val bean = JsonManagerHelper.getHelper().strToBean(message, ConsultationWebBean::class.java)?:return
                if (bean.aptType == 2){
                    aptId = bean.aptId
                    bean.orderNo?.let { viewModel.loadFollowUpVisit(it) }
                }else{
                    // The IM session is logged out and logged in again before the chat opens when
                    // a chronic token is stored or when loginStatus is anything other than 1.
                    // Otherwise the chat starts on the existing session.
                    if (!PreferenceHelper.getChronicToken().isNullOrEmpty() || V2TIMManager.getInstance().loginStatus != 1){
                        V2TIMManager.getInstance().logout(null)
                        viewModel.loginIm{
                            ChatActivity.startChat(this, bean.groupId, bean.docName, true, true)
                        }
                    }else{
                        ChatActivity.startChat(this, bean.groupId, bean.docName, true, true)
                    }
                }


            }
            // Extends the page URL with classify=10 and the reminder value. The page mode argument
            // is "10" only when reminder is non-empty, and "" otherwise.
            201 -> {
                val bean = JsonManagerHelper.getHelper().strToBean(message, AppointWebBean::class.java)?:return
                val strPath = Utils.addWebUrlEnParam("${Api.BASE_OTHER_WEB_URL}/${bean.url}") +
                        "&classify=10&reminder=${bean.reminder}"
                WebNoToolbarDetailActivity.startWebDetailDetail(this, strPath.orEmpty(),if (bean.reminder.isNullOrEmpty()) "" else "10",bean.reminder.orEmpty(),true,bean.content)
            }
            //拨打电话
            999 ->{
                // An absent phoneCall becomes an empty number in the call dialog.
                showCallDialog(videoWebBean.phoneCall.orEmpty(), this)
            }
            //打开小程序
            128 ->{
                OpenWeChatUtils.openApplet(this, videoWebBean.path, videoWebBean.jumpAppId)
            }
            // Opens the relative page with or without a toolbar, depending on header, and then
            // closes this page. Command 123, by contrast, keeps it open.
            129 ->{
                val bean = JsonManagerHelper.getHelper().strToBean(message, AppointWebBean::class.java)?:return
                val webPath = "${Api.BASE_OTHER_WEB_URL}/${bean.url}"
                if (videoWebBean.header) {
                    WebDetailActivity.startWebDetailDetail(this, Utils.addWebUrlEnParam(webPath) ?: webPath)
                } else {
                    WebNoToolbarDetailActivity.startWebDetailDetail(this, Utils.addWebUrlEnParam(webPath) ?: webPath)
                }
                finish()
            }
            // A null deptId is replaced by "-1" before toInt, and a non-numeric deptId throws
            // NumberFormatException. AI_Get_From, here and in the branches below, is 1 only when
            // fromSource is exactly "AIDoctor", and 0 otherwise.
            132,127 ->{
                AnkoInternals.internalStartActivity(this, MakeAnAppointmentActivity::class.java, arrayOf(
                    "patName" to videoWebBean.patName,
                    "patId" to videoWebBean.patId,
                    "hosId" to (videoWebBean.hosId ?: -1),
                    "hosName" to videoWebBean.hosName,
                    "firstLevelDeptId" to (videoWebBean.deptId ?: "-1").toInt(),
                    "AddressName" to videoWebBean.cityName,
                    "AI_Get_From" to  if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                ))
            }
            157 ->{
                if (Utils.isLogin()){
                    AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
                }else{
                    AnkoInternals.internalStartActivity(this, SearchActivity::class.java, emptyArray())
                }
            }
            140 ->{
                // When LocationUtils.showGpsContacts returns false, the command ends here and no
                // screen opens.
                val showGpsContacts = LocationUtils.showGpsContacts(this)
                L.d("gpsTag","showGpsContacts$showGpsContacts")
                if (!showGpsContacts) return
                if (Utils.isLogin()){
                    AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
                }else{

                    AnkoInternals.internalStartActivity(this, NewAppointmentActivity::class.java, arrayOf(
                        "ISLOCKPAT" to videoWebBean.isLockPat,
                        "patName" to videoWebBean.patName,
                        "patId" to videoWebBean.patId,
                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                        "firstLevelDeptId" to videoWebBean.fDeptId,
                        "name" to videoWebBean.deptName,
                        "AI_Get_From" to  if (videoWebBean.fromSource == "AIDoctor") 1 else 0,))
                }
            }
            141 ->{
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_DELETE_OUT))
            }
            // Opens the year-end activity screen and passes shareImgType unchanged.
            143 ->{
                AnkoInternals.internalStartActivity(this, EndYearActivitiesActivity::class.java,
                    arrayOf("shareImgType" to videoWebBean.shareImgType))
            }

            //跳转成员管理
            156 ->{
                AnkoInternals.internalStartActivity(this, MemberActivity::class.java, emptyArray())
            }
            // Uses webDetailLauncher rather than a plain start, so that a resultVideoWebId
            // returned by WebDetailActivity can be handed to the page's selectCoupon.
            108 ->{
                val bean = JsonManagerHelper.getHelper().strToBean(message, AppointWebBean::class.java)?:return
                val webPath = "${Api.BASE_OTHER_WEB_URL}/${bean.url}"
                val strPath = Utils.addWebUrlEnParam(webPath)
                launcher(webDetailLauncher,"path" to (strPath ?: webPath))
            }
            // Opens the store page at the fixed BASE_YOUZAN_WEB_URL with a title taken from
            // resources.
            133 ->{
                val startParams = arrayOf(
                    "path" to Api.BASE_YOUZAN_WEB_URL,
                    "title_str" to getString(R.string.string_youzan_title)
                )
                AnkoInternals.internalStartActivity(this, YouZanWebActivity::class.java, startParams)
            }
            // Same applet call as command 128, but with the extra true flag.
            134 ->{
                OpenWeChatUtils.openApplet(this, videoWebBean.path, videoWebBean.jumpAppId, true)
            }
            // Unlike commands 123 and 129, url is used as given, without the BASE_OTHER_WEB_URL
            // prefix. A null result from addWebUrlEnParam opens an empty path.
            135 ->{
                if (videoWebBean.header) {
                    WebDetailActivity.startWebDetailDetail(this, Utils.addWebUrlEnParam(videoWebBean.url) ?: "")
                } else {
                    WebNoToolbarDetailActivity.startWebDetailDetail(this, Utils.addWebUrlEnParam(videoWebBean.url) ?: "")
                }
            }
            104 ->{

                // The fromSource suffix is appended before format is applied, so any format
                // specifiers must be in DOCTOR_DETAIL_HOS_WEB_URL itself. For example, id "7",
                // roomId 3 and isOnline 1 give the formatted link followed by
                // "&roomId=3&isOnline=1".
                var deptPath = Api.DOCTOR_DETAIL_HOS_WEB_URL+ (if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else "")
                deptPath = deptPath.format(videoWebBean.id)
                //存在roomId时拼接roomId
                if (videoWebBean.roomId != 0){
                    deptPath += "&roomId=${videoWebBean.roomId}"
                }
                if (videoWebBean.isOnline == 1){
                    deptPath += "&isOnline=1"
                }
                val addWebUrlEnParam = Utils.addWebUrlEnParam(deptPath)
                WebNoToolbarDetailActivity.startWebDetail(this,addWebUrlEnParam?:deptPath)
            }

            102 ->{
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
                } else {
                    // roomId is sent under the "hosId" key, and id is converted with toInt, which
                    // throws for non-numeric text.
                    val list = listOf(
                        "docId" to videoWebBean.id?.toInt(),
                        "hosId" to videoWebBean.roomId,
                        "AI_Get_From" to if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                        "isSpe" to videoWebBean.isSpe,
                        "patName" to videoWebBean.patName,
                        "patId" to videoWebBean.patId
                    )
                    AnkoInternals.internalStartActivityForResult(this, MakeDoctorActivity::class.java, 1319, list.toTypedArray())
                }
            }
            // The chosen address comes back through addressLauncher, which passes its id to the
            // page's getUserAddress.
            113 ->{
                launcher(addressLauncher,"isSelectFromAddress" to true)
            }
            115 ->{
                shareDeptPage(videoWebBean.deptName, videoWebBean.desc, videoWebBean.icon, videoWebBean.deptId, videoWebBean.open, videoWebBean.shareType){
                    // nativeShare is called on the page after sharing only when shareInit is
                    // non-empty.
                    if (!videoWebBean.shareInit.isNullOrEmpty()){
                        viewBind.webBase.evaluateJavascript("javascript:window.nativeShare('$')") { }
                    }
                }
            }
            // 返回
            103 -> {
                // Behaves like the back key: it steps back through WebView history while there is
                // any, and otherwise posts the form 0 event and closes the page.
                if (viewBind.webBase.canGoBack()) {
                    viewBind.webBase.goBack() // goBack()表示返回WebView的上一页面
                } else {
                    if (form == 0){
                        EventBus.getDefault().post(
                            EventBusBean(msgType = MyConstants.EventConstants.CHRONIC_SELF_BIND_SUCCESS)
                        )
                    }
                    finish()
                }
            }
            // 分享，有赠送券时领取
            131 -> {
                // The share data comes from ShearWebBean, not VideoWebBean. After sharing, a
                // coupon is requested only when shareCouponId is non-empty.
                val shareBean = JsonManagerHelper.getHelper().strToBean(message, ShearWebBean::class.java)?:return
                ShareUtils.showShare(this, shareBean.url, shareBean.title,shareBean.text,shareBean.images,shareBean.open, shareBean.shareType){
                    if (!shareBean.shareCouponId.isNullOrEmpty()) {
                        viewModel.giftCoupons(shareBean.shareCouponId)
                    }
                }
            }
            // 重新登录IM后进入助手会话
            114 -> {
                // Unlike command 111, this always logs out of IM and logs in again before opening
                // the assistant chat with helperImId.
                V2TIMManager.getInstance().logout(null)
                viewModel.loginIm{
                    ChatActivity.startChat(this, videoWebBean.helperImId,
                        getString(R.string.string_internet_hospital_assistant), false, false)
                }
            }

            136 ->{
                viewModel.initDownloadInfo()
            }

            //添加到日历
            137 ->{
                // Calendar insertion runs at once here, and it is repeated from
                // initAgreePermission when request code 1318 is granted.
                AddCalendarUtils.addCalendar(videoWebBean,this)
            }

            138 ->{
                // The login screen is opened with isFinish. When it returns a result,
                // loginLauncher pushes the new token to the page, provided the current URL still
                // passes isTrustedUrl.
                launcher(loginLauncher,"isFinish" to true)
            }

            142 ->{
                // Reads the task from MissionModelItem, and isHasNumber 1 becomes the boolean
                // flag. The view model fetches the doctor's data, and its callback hands it to
                // openDoctorDetailCity.
                val bean = JsonManagerHelper.getHelper().strToBean(message, MissionModelItem::class.java)?:return
                println()
                viewModel.getDoctorDetailCity(bean.docId.orEmpty(),videoWebBean.isHasNumber == 1){ makeBean ->
                    openDoctorDetailCity(bean,makeBean)
                }
            }
            149 ->{
                //全局设置patList选择状态
                val findBean =  MainActivity.getPatientList()?.firstOrNull { it.pId == videoWebBean.patientId } ?:return
                MainActivity.getPatientList()!!.forEach {
                    it.isSelect = false
                }
                findBean.isSelect = true
                AnkoInternals.internalStartActivity(this, DoctorMessageBoardActivity::class.java, emptyArray())
            }
            151 ->{
                //全局设置patList选择状态
                val findBean =  MainActivity.getPatientList()?.firstOrNull { it.pId == videoWebBean.patientId } ?:return
                MainActivity.getPatientList()!!.forEach {
                    it.isSelect = false
                }
                findBean.isSelect = true
                AnkoInternals.internalStartActivity(this, BindingDocConsentActivity::class.java, emptyArray())
            }
            154 ->{
                // An empty url posts CHRONIC_LOOK_SUCCESS and unwinds to MainActivity. Otherwise
                // patient data is taken from the URL's "&"-separated segments.
                if (videoWebBean.url.isNullOrEmpty()){
                    EventBus.getDefault().post(
                        EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
                    AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                }else{
                    // This is the first patient whose ties equals 1, compared below with pId to
                    // fill FamilyListBean's boolean field.
                    val list = HomeFragment.patientBeanList?.firstOrNull {
                        it.ties == 1
                    }
                    // The first segment containing "patientId" gives patId once that prefix is
                    // removed, and the first containing "pid" gives pId. For example,
                    // "a=1&patientId=12&pid=34" yields patId "12" and pId "34". A missing segment
                    // leaves patId empty and pId null.
                    val filterList = videoWebBean.url?.split("&")
                    val patId = filterList?.firstOrNull {
                        it.contains("patientId")
                    }?.replace("patientId=","")?.trim().orEmpty()
                    val  pId= filterList?.firstOrNull {
                        it.contains("pid")
                    }?.replace("pid=","")?.trim()
                    // An empty pId falls back to HomeFragment.patientBean's pId, or to "" when
                    // that is also absent.
                    val bean = FamilyListBean(patId, "", "", list?.pId == pId, 0, false, "",
                        if (pId.isNullOrEmpty()) HomeFragment.patientBean?.pId ?:"" else pId, false)
                    // The user info is stored in NewChronicFragment before
                    // WebChronicNoToolbarActivity is started.
                    NewChronicFragment.setUserInfo(bean)
                    WebChronicNoToolbarActivity.startWebDetail(this@WebNoToolbarFamilyActivity,videoWebBean.url.orEmpty(),false)
                }
            }
            //与亲友绑定
            155 ->{
                AnkoInternals.internalStartActivity(this, RelatedFamilyActivity::class.java, arrayOf("pid" to videoWebBean.pId))
            }
            144 ->{
                // If NewAppointmentActivity is already in AppManager's stack, the department
                // choice goes back as this activity's result and the stack unwinds to it.
                // Otherwise a new appointment screen opens, after the same GPS and login checks as
                // command 140.
                if (AppManager.getAppManager()?.containActivity(NewAppointmentActivity::class.java) == true){
                    val intent = Intent()
                    val bundle = Bundle()
                    // Missing numbers are written as -1, because Bundle.putInt needs a value.
                    // deptId is converted with toInt.
                    bundle.putInt("ISLOCKPAT", videoWebBean.isLockPat ?: -1)
                    bundle.putInt("patId", videoWebBean.patId ?: -1)
                    bundle.putString("patName", videoWebBean.patName)
                    bundle.putInt("secondaryDeptId", videoWebBean.deptId?.toInt() ?: -1)
                    bundle.putInt("firstLevelDeptId", videoWebBean.fDeptId ?: -1)
                    bundle.putString("name",videoWebBean.deptName)

                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    AppManager.getAppManager()?.finisToActivity(NewAppointmentActivity::class.java)
                } else {
                    val showGpsContacts = LocationUtils.showGpsContacts(this)
                    L.d("gpsTag","showGpsContacts$showGpsContacts")
                    if (!showGpsContacts) return
                    if (Utils.isLogin()){
                        AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
                        return
                    }
                    AnkoInternals.internalStartActivity(this, NewAppointmentActivity::class.java, arrayOf(
                        "ISLOCKPAT" to videoWebBean.isLockPat,
                        "patName" to videoWebBean.patName,
                        "patId" to videoWebBean.patId,
                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                        "firstLevelDeptId" to videoWebBean.fDeptId,
                        "name" to videoWebBean.deptName,
                        "AI_Get_From" to  if (videoWebBean.fromSource == "AIDoctor") 1 else 0,))
                }
            }

            // Same pattern as command 144, but aimed at SimplifiedOutpatientActivity. Here
            // AI_Get_From is written only when fromSource is "AIDoctor".
            145 ->{
                if (AppManager.getAppManager()?.containActivity(SimplifiedOutpatientActivity::class.java) == true){
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putInt("ISLOCKPAT", videoWebBean.isLockPat ?: -1)
                    bundle.putInt("patId", videoWebBean.patId ?: -1)
                    bundle.putString("patName", videoWebBean.patName)
                    bundle.putInt("secondaryDeptId", videoWebBean.deptId?.toInt() ?: -1)
                    bundle.putInt("firstLevelDeptId", videoWebBean.fDeptId ?: -1)
                    bundle.putString("name",videoWebBean.deptName)
                    if (videoWebBean.fromSource == "AIDoctor"){
                        bundle.putInt("AI_Get_From", 1)
                    }
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    AppManager.getAppManager()?.finisToActivity(SimplifiedOutpatientActivity::class.java)
                } else {
                    val showGpsContacts = LocationUtils.showGpsContacts(this)
                    L.d("gpsTag","showGpsContacts$showGpsContacts")
                    if (!showGpsContacts) return
                    if (Utils.isLogin()){
                        AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
                        return
                    }
                    AnkoInternals.internalStartActivity(this, SimplifiedOutpatientActivity::class.java, arrayOf(
                        "ISLOCKPAT" to videoWebBean.isLockPat,
                        "patName" to videoWebBean.patName,
                        "patId" to videoWebBean.patId,
                        "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                        "firstLevelDeptId" to videoWebBean.fDeptId,
                        "name" to videoWebBean.deptName,
                        "AI_Get_From" to  if (videoWebBean.fromSource == "AIDoctor") 1 else 0,))
                }
            }

            // 申请日历权限后通知页面
            146 -> {
                // Continues only when requestNewAllPermission returns 1. Any other return stops
                // the command, and if the user grants the permission later, initAgreePermission
                // with 1323 calls notifyReminderRendered instead.
                if (PermissionUtils.requestNewAllPermission(
                        this,
                        MyConstants.schedulePermission(),
                        1323
                    ) != 1
                ) return
                runOnUiThread {
                    notifyReminderRendered(this)
                }

            }

            // 添加/删除日历事件
            147 ->{
                // Uses the same permission gate as command 146. If it stops here, the calendar
                // data in this message is not kept, and the page has to send the command again.
                println()
                if (PermissionUtils.requestNewAllPermission(
                        this,
                        MyConstants.schedulePermission(),
                        1323
                    ) != 1
                ) return
                val bean = JsonManagerHelper.getHelper().strToBean(message, CalendarBean::class.java)?:return
                //如果是取消事件
                if (bean.isDeleteDate){
                    // Deletion counts every reminder. Entries whose id is empty or the text "null"
                    // count at once, and the others count when deleteCalendarEvent calls back. The
                    // page is told exactly once, when the count reaches the list size. For
                    // example, three reminders, one with id "null", notify after the two
                    // callbacks. An empty list never notifies.
                    var sizeCount = 0
                    bean.reminderTimeList.forEach {
                        if (it.id.isNullOrEmpty() || it.id == "null"){
                            sizeCount++
                            if (sizeCount == bean.reminderTimeList.size){
                                runOnUiThread {
                                    notifyCalendarDeleteDone()
                                }
                            }
                        }else{
                            CalendarReminderUtils.deleteCalendarEvent(
                                this@WebNoToolbarFamilyActivity,
                                it.id
                            ) {
                                sizeCount++
                                if (sizeCount == bean.reminderTimeList.size){
                                    runOnUiThread {
                                        notifyCalendarDeleteDone()
                                    }
                                }
                            }
                        }
                    }
                }else{
                    //如果是添加
                    showDialogLoad()
                    // Adding shows the loading dialog, runs reminderSync in lifecycleScope and
                    // hides the dialog after it returns. Destroying the activity cancels the rest
                    // of the sync.
                    lifecycleScope.launch {
                        reminderSync(bean)
                        dismissDialogLoad()
                    }

                }
            }

            153 ->{
                // inputStr arrives URL-encoded and is decoded as UTF-8, so "a%20b" becomes "a b"
                // and "+" also becomes a space. Patient selection is skipped when patientId is
                // empty.
                val inputStr = URLDecoder.decode(videoWebBean.inputStr ?: "", "UTF-8")
                if (!videoWebBean.patientId.isNullOrEmpty()){
                    //全局设置patList选择状态
                    val findBean =  MainActivity.getPatientList()?.firstOrNull { it.pId == videoWebBean.patientId }?:return
                    MainActivity.getPatientList()!!.forEach {
                        it.isSelect = false
                    }
                    findBean.isSelect = true
                }
                AnkoInternals.internalStartActivity(this, AIActivity::class.java, arrayOf("content" to inputStr))
            }
            150 ->{
                //全局设置patList选择状态
                val findBean =  MainActivity.getPatientList()?.firstOrNull { it.pId == videoWebBean.patientId } ?:return
                MainActivity.getPatientList()!!.forEach {
                    it.isSelect = false
                }
                findBean.isSelect = true
                // Opens AIActivity with the SEND_Health_Profile flag instead of content text.
                AnkoInternals.internalStartActivity(this, AIActivity::class.java, arrayOf("SEND_Health_Profile" to true))
            }
            else -> {
            }
        }
    }

    /**
     * An aptType of 2 opens the doctor detail web page, built like command 104 but with no roomId.
     * Any other value, including a null bean, opens MakeDoctorActivity. There docId and hosId go
     * through toInt, which throws for non-numeric text.
     */
    private fun openDoctorDetailCity(
        itemData: MissionModelItem,
        bean: DoctorMakeModel?= null
    ) {
        if (bean?.aptType == 2){
            var deptPath2 = Api.DOCTOR_DETAIL_HOS_WEB_URL+ (if (videoWebBean.fromSource == "AIDoctor") "&fromSource=AIDoctor" else "")
            deptPath2 = deptPath2.format(itemData.docId.orEmpty())
            if (videoWebBean.isOnline == 1){
                deptPath2 += "&isOnline=1"
            }
            val addWebUrlEnParam = Utils.addWebUrlEnParam(deptPath2)
            WebNoToolbarDetailActivity.startWebDetail(this@WebNoToolbarFamilyActivity,addWebUrlEnParam?:deptPath2)
        }else{
            AnkoInternals.internalStartActivity(this, MakeDoctorActivity::class.java, arrayOf(
                "patName" to videoWebBean.patName,
                "patId" to videoWebBean.patId,
                "TaskSeq" to itemData.id,
                "docId" to (itemData.docId?.toInt()),
                "hosId" to itemData.hosId?.toInt(),
                "patId" to (itemData.patId ?: 0),
                "patName" to itemData.patName,
                "secondaryDeptId" to videoWebBean.deptId?.toInt(),
                "firstLevelDeptId" to videoWebBean.fDeptId,
                "AI_Get_From" to  if (videoWebBean.fromSource == "AIDoctor") 1 else 0,
                "isSpe" to videoWebBean.isSpe
            ))
        }
    }

    /**
     * Calls the page's setReminderAppRender function with a fixed argument. It is used after the
     * calendar permission passes in command 146 and in initAgreePermission.
     */
    private fun notifyReminderRendered(activity: WebNoToolbarFamilyActivity) {
        activity.viewBind.webBase.evaluateJavascript("javascript:setReminderAppRender('$')") { }
    }

    /**
     * Tells the page that every requested calendar deletion from command 147 has been handled.
     */
    private fun notifyCalendarDeleteDone() {
        viewBind.webBase.evaluateJavascript("javascript:setReminderSuccessAppRender()") { }
    }


    /**
     * The launchers are created as property initializers because registerForActivityResult has to
     * be registered before the activity reaches STARTED. A null or empty resultVideoWebId leaves
     * the page untouched.
     */
    private val webDetailLauncher = registerForActivityResult(InternalStartContract(WebDetailActivity::class.java)){
        val resultVideoWebId = it?.getStringExtra("resultVideoWebId")
        if (!resultVideoWebId.isNullOrEmpty()){
            viewBind.webBase.evaluateJavascript("javascript:selectCoupon('$resultVideoWebId')") { result ->
            }
        }
    }

    /**
     * Any non-null result counts as a finished login. The stored token is then passed to the
     * page's getJsWebview, but only when the page currently shown passes isTrustedUrl.
     */
    private val loginLauncher = registerForActivityResult(InternalStartContract(NewLoginActivity::class.java)){
        L.d("resultPatientTag","it:$it")
        if (it != null && isTrustedUrl(viewBind.webBase.url)){
            viewBind.webBase.evaluateJavascript("javascript:getJsWebview('${PreferenceHelper.getToken()}')") { result ->
            }
        }

    }

    //获取地址ID
    private val addressLauncher = registerForActivityResult(InternalStartContract(AddressActivity::class.java)){
        // -1 is the default for a missing addressId, and in that case the page is not called.
        if (it != null){
            val addressId = it.getIntExtra("addressId",-1)
            L.d("resultPatientTag","addressId:$addressId")
            if (addressId != -1){
                viewBind.webBase.evaluateJavascript("javascript:getUserAddress('$addressId')") { result ->
                    L.d("resultPatientTag","getUserAddress:$result")
                }
            }
        }
    }

    companion object{
        const val RESULT_WEB_DETAIL = 1102
        /**
         * startWebDetail does a plain start. startWebDetailDetail starts for a result with
         * RESULT_WEB_DETAIL, so command 120's formSource and jsId reach the caller's
         * onActivityResult.
         */
        fun startWebDetail(context: Context, path:String){
            AnkoInternals.internalStartActivity(context, WebNoToolbarFamilyActivity::class.java, arrayOf("path" to path))
        }

        const val SDK_PAY_ALITYPE = "alipay"
        fun startWebDetailDetail(context: Activity, path:String){
            AnkoInternals.internalStartActivityForResult(context, WebNoToolbarFamilyActivity::class.java, RESULT_WEB_DETAIL, arrayOf("path"  to path))
        }
    }


    override val layoutResId: Int get() = R.layout.activity_web_no_toolbar_detail

    override val variableId: Int get() = 70

    override fun Cleaner() {
        super.Cleaner()
        runOnUiThread {
            notifyReminderRejected()
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The retry button on the error view asks the view model to load path again.
        viewBind.includeError.tvConfirm.singleClick {
            viewModel.loadUrl(path)
        }

    }

    override fun initIntent() {
        // path is read here and then loaded by initWebView through viewModel.loadUrl.
        path = intent.getStringExtra("path")
        form = intent.getIntExtra("form",-1)
    }

    private fun setWebListener(){
        viewBind.webBase.webChromeClient = object :WebChromeClient(){
            // Every alert is confirmed at once and true is returned, so WebView shows no dialog
            // and the page script continues. The text is treated as a command only when the page's
            // URL passes isTrustedUrl.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                L.d("webTag","onJsAlert:$message")
                result?.confirm()
                if (isTrustedUrl(url)) message?.let { handleJsonCommand(it) }
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                L.d("webTag","onShowFileChooser:$filePathCallback")
                // The callback is stored before the picker starts, so that onActivityResult or
                // clickChooser can answer it later.
                this@WebNoToolbarFamilyActivity.filePathCallback = filePathCallback
                // Mode 0 allows one file, and multiple or any other mode allows up to six.
                // Returning true tells WebView that the activity will answer filePathCallback
                // itself.
                when (fileChooserParams?.mode) {
                    0 -> {
                        clickChooser(1)
                    }
                    FileChooserParams.MODE_OPEN_MULTIPLE -> {
                        clickChooser(6)
                    }
                    else -> {
                        clickChooser(6)
                    }
                }
                return true
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled","JavascriptInterface")
    private fun initWebView(){
        // The order here is settings, clients, the loading indicator, the JavaScript bridge and
        // finally the load, so the first page already sees the bridge and its alerts are caught.
        viewBind.webBase.settings.javaScriptEnabled = true  ///设置支持Javascript
        val webSettings = viewBind.webBase.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //设置不用缓存
        webSettings.blockNetworkImage = false
        // 兼容https和http
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        viewBind.webBase.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        viewBind.webBase.webViewClient = object :WebViewClient(){
            override fun onPageFinished(view: WebView, url: String) {
                L.d("webTag","url:$url")
                super.onPageFinished(view, url)
                // The loading overlay is closed for every finished page, but the login token goes
                // only to pages whose scheme and host match path.
                dismissWebLoad()
                if (!isTrustedUrl(url)) return
                viewBind.webBase.evaluateJavascript("javascript:getJsWebview('${PreferenceHelper.getToken()}')") { result ->
                    L.d("webTag", "s:$result")
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null && request.url != null){
                    val url = request.url.toString()
                    try{
                        if (url.startsWith("weixin://") || url.startsWith("alipays://")){
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = request.url
                            startActivity(intent)
                            return true
                        }
                        if (view == null) return true
                    }catch (e:Exception){
                        return false
                    }
                    view?.loadUrl(url)
                    return true
                }
                // With no request or no URL, false leaves WebView to handle the navigation.
                return false
            }
            
        }
        setWebListener()
        showWebViewLoad()
        // The JSResultInterface object is exposed to page scripts under the name "Android".
        viewBind.webBase.addJavascriptInterface(JSResultInterface(), "Android")
        viewModel.loadUrl(path)
    }


    override fun initModelObserve() {
        super.initModelObserve()
        // Reacts to the payment calls started by command 109. An empty or null value opens the
        // result page at once. Any other value goes through the one-second delay. Both paths post
        // ALI_PAY_SUCCESS.
        viewModel.paymentModel.observe(this) {
            if (it.isNullOrEmpty()) {
                val payPath = "${Api.BASE_OTHER_WEB_URL}/$payUrl"
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS))
                WebNoToolbarDetailActivity.startWebDetail(this, Utils.addWebUrlEnParam(payPath) ?: payPath)
                finish()

            } else {
                finishPaymentAndOpenDetail()
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.ALI_PAY_SUCCESS))


            }
        }
        // The follow-up visit URL requested by command 111 is opened in LKWebActivity together
        // with the stored aptId.
        viewModel.callRefLiveData.observe(this){
            val days = Utils.addWebUrlEnParam(it) ?: it
            LKWebActivity.startWebDetail(this, days,aptId.toString())

        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
        initWebView()
    }


    /**
     * Sends index to the page's selectCoupon function, the same function that webDetailLauncher
     * calls with a string id.
     */
    fun javaScriptCommit2(index: Int) {
        viewBind.webBase.evaluateJavascript("javascript:selectCoupon('$index')") { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 188 are read by PictureUtils.getTakeImages. Cancelling,
        // returning no data or selecting nothing answers the file input with null.
        if (requestCode == 188){
            if (resultCode == Activity.RESULT_OK && data != null){
                PictureUtils.getTakeImages(data) {
                    if (!it.isNullOrEmpty()){
                        val list = mutableListOf<Uri>()
                        it.forEach { item ->
                            val imageFile = File(item.resultPath)
                            // Each result path becomes a content Uri through the FileProvider
                            // authority made of packageName plus ".fileProvider". The authority
                            // must match the provider declared by the app, or getUriForFile
                            // throws.
                            val photoURI = FileProvider.getUriForFile(this@WebNoToolbarFamilyActivity,
                                "${packageName}.fileProvider", imageFile)
                            list.add(photoURI)
                        }
                        val uris = list.toTypedArray()
                        L.d("webTag", "toTypedArray:${uris.size}")
                        // All selected images go to the page in one onReceiveValue call, and the
                        // callback is then cleared.
                        filePathCallback?.onReceiveValue(uris)
                        filePathCallback = null
                    }else{
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
            }else{
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

        // For a RESULT_WEB_DETAIL result, a non-empty formSource makes the page call influenzaInit
        // with jsId. Any other result, including a cancel with null data, makes it call
        // getBindingList.
        if (requestCode == RESULT_WEB_DETAIL){
            val formSource = data?.getStringExtra("formSource")
            val jsId = data?.getStringExtra("jsId")
            if (!formSource.isNullOrEmpty()){
                viewBind.webBase.evaluateJavascript("javascript:influenzaInit('$jsId')") { result ->
                    L.d("appointWebJSBean", "appointWebJSBean:formSource:-$formSource--------------jsId:$jsId")
                }
            }else {
                viewBind.webBase.evaluateJavascript("javascript:getBindingList()") { result ->
                    L.d("resultPatientTag", "getBindingList:getBindingList")
                }
            }
        }



    }

    /**
     * The EventBus registration here is paired with the unregistration in onDestroy, so payment
     * events reach this instance only while it exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册EventBus
        EventBus.getDefault().register(this)
    }



    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, after which the activity stops
        // receiving events.
        viewBind.webBase.destroy()
        super.onDestroy()
        // 解注册EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean){
        // Runs on the main thread. WX_PAY_SUCCESS continues the payment flow only when this
        // instance started a payment through command 109, that is, when payUrl is set.
        when (eventBean.msgType) {
            MyConstants.EventConstants.WX_PAY_SUCCESS -> {
                if (!payUrl.isNullOrEmpty()){
                    finishPaymentAndOpenDetail()
                }
            }
            else -> {}
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back press with WebView history is consumed by going back a page. The else branch
        // handles every other key press, and it posts the form 0 event before the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBind.webBase.canGoBack()) {
            viewBind.webBase.goBack() // goBack()表示返回WebView的上一页面
            return true;
        } else {
            if (form == 0){
                EventBus.getDefault().post(
                    EventBusBean(msgType = MyConstants.EventConstants.CHRONIC_SELF_BIND_SUCCESS)
                )
            }
            return super.onKeyDown(keyCode, event)
        }

    }

    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // These callbacks read videoWebBean, so they assume the command that asked for the
        // permission has already stored it.
        when (requestCode) {
            1316 -> {
                initChatSdk(customInfo = Utils.createJsonObject(videoWebBean.yingCustomField))
            }
            1318 -> {
                AddCalendarUtils.addCalendar(videoWebBean,this)
            }
            // An empty permission list is ignored, and the page is told only when the callback
            // carries granted permissions.
            1323 -> {
                //如果权限回调通过
                if (permissionList.isNotEmpty()) {
                    runOnUiThread {
                        notifyReminderRendered(this)
                    }
                }

            }

        }
    }


    // 相册调起
    fun clickChooser(number: Int) {
        // If album access is not yet granted, the file input is answered with null at once, so the
        // page's chooser is not left waiting. The picker opens only when the permission check
        // passes, and number caps how many items can be selected.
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
        PictureUtils.onPickFromGallery(this, isCamera = false, isCircle = false, isCrop = false, selectionMedias = number, openOrder = true)
    }

    /**
     * 处理权限说明标题
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        // Chooses the title for a permission request code. 1318 and 1323 share the calendar title,
        // and any unknown code returns null.
        return when (requestCode) {
            1316 -> {
                getString(R.string.string_time_inmasion)
            }
            1318,
            1323 -> {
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
     * 设置拒绝权限之后的弹窗文字内容
     */
    override fun setRefuseTool(requestCode: Int): String? {
        // Chooses the text shown after a refusal, with the same code mapping as
        // permissionTitleTool. 1316 and 1322 share one string.
        return when (requestCode) {
            1316 -> {
                getString(R.string.string_time_open_inmasion)
            }
            1318,
            1323 -> {
                getString(R.string.string_time_authorization)
            }
            1322 -> {
                getString(R.string.string_time_open_inmasion)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Ensures that KeyBoardChangeView.assistActivity is attached only on the first time the window
     * gains focus, rather than on every focus change.
     */
    private var assistOnce = true
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //全屏模式键盘遮挡输入框处理
        if (hasFocus && assistOnce) {
            assistOnce = false
            KeyBoardChangeView.assistActivity(this, viewBind.webBase)
        }

    }
}
