/*
 * Shows a paged, refreshable list of system messages. Tapping an entry marks it read and opens a
 * screen chosen by its message type. Intent extras set the view model's source and message type.
 * The view model's callRefRedData signal reloads the list after read state changes. Type 6 entries
 * carry a JSON body whose push type picks the route: a web page, an IM login followed by the
 * medical team screen, the device screen, or the chronic jump helper. Type 9 bodies choose a mode
 * for the rights holder selection screen.
 */
package com.lordator.sino.ui.system.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.system.SystemBean
import com.lordator.sino.manager.AiLeaveWebViewManager
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.ChronicJumpManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.ai.activity.RightsHolderSelectionActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.message.activity.ChronicMessageActivity
import com.lordator.sino.ui.message.activity.MedicalTeamActivity
import com.lordator.sino.ui.message.model.AiMsgBean
import com.lordator.sino.ui.message.model.MessageContentBean
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.ui.system.viewModel.SystemRecViewModel
import com.lordator.sino.ui.video.activity.VideoWebActivity
import com.lordator.sino.ui.web.activity.WebActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.EventBus

class SystemRecActivity : BaseRecActivity<ViewDataBinding>() {
    private val viewModelDelegate: SystemRecViewModel by viewModels()
    /**
     * Hands the view model created by viewModels() to the base class; systemViewModel below is
     * only another name for this same instance.
     */
    override val viewModel: SystemRecViewModel get() = viewModelDelegate
    private val systemViewModel: SystemRecViewModel
        get() = viewModel

    override fun getRightStr(): String = getString(R.string.all_read)
    override fun getTitleContent(): String = intent.getStringExtra("title") ?: getString(R.string.sys_message)
    override fun getRecLayoutManager(): LinearLayoutManager = LinearLayoutManager(this)
    override fun getLoadMoreEnable(): Boolean = true
    /**
     * Passing null with true marks every message read, while a tap on one entry passes that bean
     * with false.
     */
    override fun rightTvClick() = systemViewModel.setRedData(null, true)

    override fun initIntent() {
        super.initIntent()
        // Missing extras fall back to an empty sourse and to messageType 6.
        systemViewModel.sourse = intent.getStringExtra("sourse") ?: ""
        systemViewModel.messageType = intent.getIntExtra("messageType", 6)
        // Only a source equal to "AI" changes the refresh layout background.
        if(systemViewModel.sourse=="AI"){
            smartRefresh?.setBackgroundColor(Color.parseColor("#F8F9FA"))
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Only a true emission reloads the list; false or null are ignored.
        systemViewModel.callRefRedData.observe(this) {
            if (it == true) {
                callRefreshView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the web-load flag on the shared AiLeaveWebViewManager instance when this screen
        // is destroyed.
        AiLeaveWebViewManager.aiManager.isWebLoadFinish = false
    }

    /**
     * 列表点击事件
     */
    override fun clickRecItem(position: Int) {
        //点击Item 设置已读
        val bean = systemViewModel.getItemData(position) ?: return
        // Entries already read skip both updates. The global unread count drops only when the
        // entry also has isShowOut set, so an unread entry without it is marked read without
        // touching the count.
        if (!bean.isRead) {
            if (bean.isShowOut) {
                Utils.reduceUnread()
            }
            systemViewModel.setRedData(bean, false)
        }
        //判断消息类型进行跳转
        when (bean.msgType) {
            3 -> {
                Utils.sendMobDataClick(this, "Query_OLConsult")
                AnkoInternals.internalStartActivity(this, VideoWebActivity::class.java)
            }
            4 -> {
                AnkoInternals.internalStartActivity(this, WebActivity::class.java, "type" to 12)
            }
            5 -> {
                Utils.sendMobDataClick(this, "Me_MyAppt")
                WebNoToolbarDetailActivity.startWebDetail(this, Api.MY_APPOINTMENT_URL)
            }
            // A null or empty body does nothing, and a body that does not parse returns without
            // navigating, though the read state was already updated above.
            6 -> {
                bean.msgBody?.let {
                    if (it.isNotEmpty()) {
                        val data: MessageContentBean =
                            JsonManagerHelper.helper.strToBean(bean.msgBody, MessageContentBean::class.java)
                                ?: return
                        handleJgPushMessage(data, bean)
                    }
                }
            }
            9 -> {
                /*数据有问题，进入数据不在进行跳转*/
                val aiMsgBean =
                    JsonManagerHelper.helper.strToBean(bean.msgBody, AiMsgBean::class.java) ?: return
                // The mode is 2 for a "Once" board that is "Opening" and 1 for any other "Once"
                // board or any board not "Opening". It is 0 only for a board that is "Opening" but
                // not "Once". For example, "Once" with a "Closed" status gives 1.
                val type: Int =
                    if(aiMsgBean.messageBoardType =="Once"&&aiMsgBean.messageBoardStatus=="Opening"){
                        2
                    }else if(aiMsgBean.messageBoardType =="Once"||aiMsgBean.messageBoardStatus!="Opening") {
                        1
                    }else{
                        0
                    }
                AnkoInternals.internalStartActivity(
                    this, RightsHolderSelectionActivity::class.java,
                    "type" to type,
                    //CGM 授权 时间
                    "CGM_TIME" to aiMsgBean.expiresAt,
                    //key id
                    "MessageBoardId" to aiMsgBean.messageBoardId,
                    "name" to aiMsgBean.docName,
                    "patId" to aiMsgBean.patientId
                )
            }

            // Posts the health information event, then finishes activities back to MainActivity.
            8->{
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.EXCLUSIVE_HEALTH_INFORMATION))

                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)

            }

            else -> {
            }
        }
    }

    /**
     * 透传消息进行处理
     */
    private fun handleJgPushMessage(messageContent: MessageContentBean, systemBean:SystemBean) {
        // A non-empty appUrl takes priority over every push type. It is appended to the web base
        // URL and opened, and jgPushType is never checked.
        if(messageContent.appUrl.isNullOrEmpty().not()){
            var url= Api.BASE_OTHER_WEB_URL + "/" + messageContent.appUrl
            // If addWebUrlEnParam returns null, the URL without the extra parameters is opened.
            Utils.addWebUrlEnParam(url)?.let { url = it }
            WebNoToolbarDetailActivity.startWebDetail(this,url)
            return
        }
        when (messageContent.jgPushType) {
            // Type 54 fetches chronic IM credentials, logs in to IM, and only after a successful
            // login opens the medical team screen.
            54->{
                systemViewModel.getChronicDisease {
                    onChronicImBean(it)
                }
            }
            // Types 55 and 106 wait for the list call to finish, then post CHRONIC_LOOK_SUCCESS
            // and return to MainActivity; the returned value is not used.
            55, 106 -> {
                systemViewModel.getOneselfList {
                    EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
                    AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
                }
            }
            59 -> {
                // Type 59 without a url opens nothing.
                if(messageContent.url.isNullOrEmpty().not()){
                    var url= Api.BASE_OTHER_WEB_URL + "/" + messageContent.url
                    Utils.addWebUrlEnParam(url)?.let { url = it }
                    WebNoToolbarDetailActivity.startWebDetail(this,url)
                }

            }

            103->{
                val activityArrayList = AppManager.getAppManager()
                    ?.containActivity(ChronicMessageActivity::class.java) ?: false
                // A null AppManager counts as not found. With ChronicMessageActivity in the stack,
                // the device screen opens without "form"; otherwise it gets "form" set to 1. Both
                // paths use request code 10012.
                if (activityArrayList) {
                   AnkoInternals.internalStartActivityForResult(this,AddDeviceActivity::class.java,10012)
                }else{
                    AnkoInternals.internalStartActivityForResult(this,AddDeviceActivity::class.java,10012,
                        "form" to 1
                    )
                }
                return
            }

            else->{
                systemViewModel.getOneselfList {
                    val firstWord = extractFirstWord(systemBean.createTime)
                    // Other push types hand the list result (an empty string when null), this
                    // activity's own intent and the first word of createTime to the jump helper.
                    ChronicJumpManager.chronicJumpManager.jump(this,messageContent.jgPushType, it?:"",intent,null,
                        messageContent.id,messageContent.url, true, firstWord, messageContent.dataCode)
                }
            }
        }
    }
    /*
截取第一个空格前的部分
*/
    fun extractFirstWord(input: String?): String {
        // Null or empty input returns an empty string.
        if (input.isNullOrEmpty() ) {
            return ""
        }

        // 分割字符串，获取第一个部分
        val parts = input.split(" ")
        // split always returns at least one element. So "abc def" gives "abc", a string with no
        // spaces comes back whole, and one starting with a space gives "".
        return parts[0]
    }
    private fun loginImAccount(chemicalTokenBean: ChronicImBean,isSuccess:()->Unit) {
        // 登录IM
        V2TIMManager.getInstance().logout(null)
        V2TIMManager.getInstance().login(chemicalTokenBean.IMAccount,
            chemicalTokenBean.userSig,
            object : V2TIMCallback {
                override fun onError(p0: Int, p1: String?) {
                    "p0:$p0,p1:$p1"
                }

                // isSuccess runs only here, so a failed login never opens the next screen.
                override fun onSuccess() {
                    isSuccess.invoke()
                }
            })
    }

    private fun onChronicImBean(it: ChronicImBean?) {
        // A null result from the view model ends the flow before any IM call.
        if (it==null){
            return
        }
        loginImAccount(it) {
            startMedicalTeamActivity()
        }
    }

    private fun startMedicalTeamActivity() {
        // Opens the medical team screen with the chronic disease notification title and "form" set
        // to 1.
        AnkoInternals.internalStartActivity(
            this, MedicalTeamActivity::class.java,
            "title" to getString(R.string.string_Chronic_disease_notification),
            "form" to 1
        )
    }
}
