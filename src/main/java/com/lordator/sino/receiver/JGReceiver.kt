/*
 * Handles JPush callbacks: system notifications that arrive or are opened, and custom messages
 * that come with no system notification. Each path parses the push extras JSON into a
 * ChatEventBean. The bean's contentType picks which EventBus event to post, so that screens can
 * refresh badges or lists. After that, some arriving items are shown inside the app through
 * AppManager, custom messages that arrive in the background become local notifications through
 * NotificationUtils, and opening a notification starts MainActivity with the push fields as
 * extras. The unread count in MainActivity is set first, and Utils.setUnread() is then called when
 * that count is above 0.
 */
package com.lordator.sino.receiver

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.lordator.sino.MyApp
import com.lordator.sino.bean.chat.ChatEventBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.chronicdisease.model.ShowMessageBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.message.model.MessageContentBean
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.NotificationUtils
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.Utils

import org.greenrobot.eventbus.EventBus

class JGReceiver : JPushMessageReceiver() {


    /**
     * 第三方 推送平台 推送通知打开的时候
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        L.d(
            "ResultTag",
            "onNotifyMessageOpened"
        )
        super.onNotifyMessageOpened(context, message)

        // Opening is handled only here, and handleNotificationArrived does not run again on open,
        // so no refresh event is posted at this point.
        launchFromNotification(context, message)

    }
    //启动app
    fun  launchFromNotification(context: Context?,notificationMessage:NotificationMessage?){
        if(notificationMessage==null)
            return
        val extras = notificationMessage.notificationExtras
        if (extras == null)
            return
        var model = JsonManagerHelper().strToBean(extras, ChatEventBean::class.java)
        if (model == null)
            return

        var missionModelItem : MissionModelItem? = JsonManagerHelper().strToBean(model.busvalue, MissionModelItem::class.java)
        if(missionModelItem ==null){
            missionModelItem = MissionModelItem()
        }
        //判断不是null 并且，也不是空
        model.jsonContent?.let {
            if (it.isNotEmpty()){
                val messageContent = JsonManagerHelper.getHelper()
                    .strToBean(model.jsonContent, MessageContentBean::class.java)

                missionModelItem!!.chronicId = messageContent?.id
                missionModelItem.url = messageContent?.url
            }
        }

        val intent = Intent(
            MyApp.getContext(),
            MainActivity::class.java
        )
        // NEW_TASK is needed because a receiver context is not an activity. CLEAR_TOP closes any
        // activities above an existing MainActivity, so MainActivity ends up on top with these
        // extras.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("url", model.url)
        intent.putExtra("fromType", model.contentType)
        intent.putExtra("businessId", model.businessId)
        // busvalue is serialized back to a JSON string, and the extra is left out entirely when it
        // is null, so readers of the intent must handle its absence.
        if (model.busvalue != null)
            intent.putExtra(
                "busvalue",
                JsonManagerHelper.getHelper().beanToStr(model.busvalue)
            )
        intent.putExtra("isShowOut", model.isShowOut)
        intent.putExtra("msgId", model.msgId)

        context?.startActivity(intent)
    }

    /**
     * Only logs the SDK's settings check flags and passes them unchanged to super; no app state
     * changes.
     */
    override fun onNotificationSettingsCheck(
        context: Context?,
        p1: Boolean,
        p2: Int
    ) {
        L.d(
            "ResultTag",
            "onNotificationSettingsCheck--p1:$p1---p2$p2"
        )
        super.onNotificationSettingsCheck(context, p1, p2)
    }

    /**
     * 处理通知
     *
     * @param message
     */
    fun handleNotificationArrived(message: NotificationMessage?) {
        if (Utils.isLogin())
            return
        if (message == null)
            return
        val extras = message.notificationExtras
        if (extras == null)
            return
        var model = JsonManagerHelper().strToBean(extras, ChatEventBean::class.java)
        if (model == null)
            return
        if (model.isShowOut == true)
            // A null unread sets the count to 0, and a count of 0 also keeps Utils.setUnread()
            // below from running.
            MainActivity.Companion.setUnread(model.unread?.toInt() ?: 0)
        val url = model.url
        val businessId = model.businessId
        var missionModelItem : MissionModelItem? = JsonManagerHelper().strToBean(model.busvalue, MissionModelItem::class.java)
        // After this fallback missionModelItem is never null, so the ShowMessageBean below always
        // gets a busvalue.
        if(missionModelItem ==null){
            missionModelItem = MissionModelItem()
        }
        when(model.contentType){
            // The event for these types always carries a count of 1, one per push, and the system
            // notification is removed.
            1,
            20,
            21 -> {
                JPushInterface.clearNotificationById(
                    MyApp.getContext(),
                    message.notificationId
                )
                val countBean = EventBusBean(MyConstants.EventConstants.NEW_TIPS_COUNT_NOTICE)
                countBean.count = 1
                EventBus.getDefault()
                    .post(countBean)
            }
            9->{
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.UPDATE_REPORT_PRE_RED_TIPS))
                JPushInterface.clearNotificationById(
                    MyApp.getContext(),
                    message.notificationId
                )
            }
            25->{
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.UPDATE_POINT_RED_TIPS))
                JPushInterface.clearNotificationById(
                    MyApp.getContext(),
                    message.notificationId
                )
            }
            38->{
                //疫苗道预约身份认证成功刷新
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.UPDATE_VACCINE_APPOINTMENT_TIPS))
                JPushInterface.clearNotificationById(
                    MyApp.getContext(),
                    message.notificationId
                )

            }
            // Unlike types 9, 25, 31, 32 and 38, types 40, 54 and 55 post their event but leave
            // the system notification in place.
            40->{
                //医生结束咨询
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.UPDATE_DOCTOR_END_CONSULTATION))
            }
            31->{
                //视频预约弹窗
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.UPDATE_VIDEO_BOOKING_TIPS))
                JPushInterface.clearNotificationById(
                    MyApp.getContext(),
                    message.notificationId
                )

            }
            32->{
                //处方流转角标
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.UPDATE_PRESCRIPTION_TIPS))
                JPushInterface.clearNotificationById(
                    MyApp.getContext(),
                    message.notificationId
                )

            }
            54->{
                //角标
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.CHRONIC_CHAT_LIST))

            }
            55->{
                //角标
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.CHRONIC_HOME))

            }

            else->{

            }
        }

        // Uses the count set above. For a message without isShowOut true, Utils.setUnread() is
        // skipped even when an earlier count is still above 0.
        if (MainActivity.getUnread() > 0 && model.isShowOut == true)
            Utils.setUnread()

        // Example: contentType 32 posts its event, clears the notification and returns here. Types
        // 54 and 120 go on to build the in-app message.
        if (model.contentType < 100 && model?.contentType != 55 && model?.contentType != 54)
            return

        val showMessageBean = ShowMessageBean()
        showMessageBean.url = url
        showMessageBean.businessId = businessId
        showMessageBean.msgId = model.msgId
        showMessageBean.fromType= model.contentType
        showMessageBean.title = message.notificationTitle
        showMessageBean.message = message.notificationContent
        showMessageBean.isShowOut = model.isShowOut?:false
        showMessageBean.busvalue = missionModelItem

        // The bean carries the system notification's own title and content, so the in-app message
        // shows the same text.
        AppManager.getAppManager()?.getTopActivity(showMessageBean)
    }
    /**
     * 通知到达设备时，SDK 回调该方法。
     */
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        L.d(
            "ResultTag",
            "onNotifyMessageArrived"
        )
        super.onNotifyMessageArrived(context, message)
        // super runs first, then the app's own handling with its early returns.
        handleNotificationArrived(message)
    }

    /**
     * Dismissal only logs; swiping a notification away changes no unread count and posts no event.
     */
    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        L.d(
            "ResultTag",
            "onNotifyMessageDismiss"
        )
        super.onNotifyMessageDismiss(context, message)
    }

    /**
     * Custom messages have no system notification, so this method builds one itself when the app
     * is not on top. contentType is a String compared as text here, so a value such as "09"
     * matches no branch. super.onMessage runs only at the end, so every early return skips it.
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {

        L.d(
            "receiverPushTag",
            "onMessage:$customMessage"
        )

        if (Utils.isLogin())
            return

        if (customMessage == null)
            return
        // When this yields null, the events below still fire from customMessage.contentType, while
        // url and businessId stay null.
        val model = JsonManagerHelper().strToBean(customMessage.extra, ChatEventBean::class.java)
        L.d(
            "receiverPushTag",
            "model:$model"
        )
        var url: String? = null
        var businessId: String? = null

        if (model != null) {
            if (model.isShowOut == true)
                MainActivity.setUnread(model.unread?.toInt() ?: 0)
            url = model.url
            businessId = model.businessId
        }

        L.d(
            "receiverPushTag",
            "onEventLoad:" + customMessage.contentType
        )

        // Types 20 and 21 post both this count event and UPDATE_MESSAGE_RED_TIPS below, while type
        // 1 posts only the count event.
        if (customMessage.contentType == "1" || customMessage.contentType == "20" || customMessage.contentType == "21") {
            val countBean = EventBusBean(MyConstants.EventConstants.NEW_TIPS_COUNT_NOTICE)
            countBean.count = 1
            EventBus.getDefault().post(
                countBean
            )
        }


        if (customMessage.contentType == "20" || customMessage.contentType == "21")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.UPDATE_MESSAGE_RED_TIPS))

        if (customMessage.contentType == "25")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.UPDATE_POINT_RED_TIPS))

        if (customMessage.contentType == "31")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.UPDATE_VIDEO_BOOKING_TIPS))
        //处方流转角标
        if (customMessage.contentType == "32")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.UPDATE_PRESCRIPTION_TIPS))

        //疫苗道预约身份认证成功刷新
        if (customMessage.contentType == "38")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.UPDATE_VACCINE_APPOINTMENT_TIPS))


        if (customMessage.contentType == "9")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.UPDATE_REPORT_PRE_RED_TIPS))

        //医生结束咨询
        if (customMessage.contentType == "40")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.UPDATE_DOCTOR_END_CONSULTATION))

        if (customMessage.contentType == "54")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.CHRONIC_CHAT_LIST))
        //会员中心 首页 刷新
        if (customMessage.contentType == "55")
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.CHRONIC_HOME))


        if (model != null && MainActivity.getUnread() > 0 && model.isShowOut == true)
            Utils.setUnread()
        L.d(
            "receiverPushTag",
            "Utils:" + Utils.isTopActivity()
        )

        // With model null the argument is null. Any null result falls back to an empty
        // MissionModelItem, so the notification and the in-app bean always receive one.
        var missionModelItem : MissionModelItem? = JsonManagerHelper().strToBean(model?.busvalue, MissionModelItem::class.java)
        if(missionModelItem ==null){
            missionModelItem = MissionModelItem()
        }
        //判断不是null 并且，也不是空
        model?.jsonContent?.let {
            if (it.isNotEmpty()){
                val messageContent = JsonManagerHelper.getHelper()
                    .strToBean(model?.jsonContent, MessageContentBean::class.java)

                missionModelItem!!.chronicId = messageContent?.id
                missionModelItem!!.url = messageContent?.url
                missionModelItem!!.messageBoardStatus = messageContent?.messageBoardStatus
                missionModelItem!!.docName = messageContent?.docName
                missionModelItem!!.messageBoardId = messageContent?.messageBoardId
                missionModelItem!!.expiresAt = messageContent?.expiresAt
                missionModelItem!!.patientId = messageContent?.patientId
                missionModelItem!!.messageBoardType = messageContent?.messageBoardType
                missionModelItem!!.dataCode = messageContent?.dataCode
            }
        }


        // In the background, a local notification is built from the custom message and nothing is
        // shown in the app. In the foreground the in-app display is used, and on Xiaomi it is
        // preceded by a notification only when isShowOut is true.
        if (!Utils.isTopActivity()) {
            NotificationUtils.setNotification(
                customMessage,
                url,
                businessId,
                model?.isShowOut,
                model?.msgId,
                missionModelItem
            )
        } else {

            //小米如果在app内弹窗也需要显示通知栏
            if (PermissionUtils.isXiaomi && model != null && model.isShowOut == true)
                NotificationUtils.setNotification(
                    customMessage,
                    url,
                    businessId,
                    model?.isShowOut,
                    model?.msgId,
                    missionModelItem
                )

            // In the foreground, types below 100 stop after the events, except 54, 55 and 59. For
            // example, "31" or a type that is not a number returns here, while "59", "120" or no
            // type at all reach the in-app display.
            val contentTypeInt = customMessage.contentType?.toIntOrNull() ?: -1
            if (!customMessage.contentType.isNullOrEmpty()
                && contentTypeInt < 100
                && contentTypeInt != 55
                && contentTypeInt != 54
                && contentTypeInt != 59
            )
                return
            val showMessageBean = ShowMessageBean()
            showMessageBean.url = url
            showMessageBean.businessId = businessId
            showMessageBean.msgId = model?.msgId
            // toInt() cannot fail here. Any non-empty text that is not a valid Int gives -1 from
            // toIntOrNull, which is below 100, so the check above has already returned for it.
            showMessageBean.fromType= if (!customMessage.contentType.isNullOrEmpty()) customMessage.contentType.toInt() else -1
            showMessageBean.title = customMessage.title
            showMessageBean.message = customMessage.message
            showMessageBean.isShowOut = model?.isShowOut?:false
            showMessageBean.busvalue = missionModelItem
            AppManager.getAppManager()?.getTopActivity(showMessageBean)
        }
        // Reached in the background path and in the foreground path after the type filter. The
        // login check, a null message and the type filter all return before this call.
        super.onMessage(context, customMessage)
    }
}
