/*
 * Backs the main screen: it builds the five tab fragments and exposes server results to the
 * activity through SingleLiveEvent and LiveData fields. Work comes in two ways. The first is
 * EventBus messages, which this class subscribes to from initModel until onCleared. The second is
 * direct calls from MainActivity; several of them take the activity itself and call back into it.
 * Network work goes through the launch*UI helpers on viewModelScope, and results are often
 * chained: getCgmSno stores a token before listing devices, and getAiToken fetches the family list
 * once a token exists. Shared state, such as the upload flag and sno in MyCgmManager and the
 * companion flags on MainActivity and HomeFragment, links these flows.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.api.Api
import com.lordator.sino.bean.AiMenuBean
import com.lordator.sino.bean.SimpleOverviewBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.main.UserNoticeModel
import com.lordator.sino.http.scope.launchAiUI
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.cgm.model.ValueEntity
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.fragment.InternetHosFragment
import com.lordator.sino.ui.main.fragment.MyFragment
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.NewTeachFragment
import com.lordator.sino.ui.main.mode.ActivityInfoBean
import com.lordator.sino.ui.main.mode.PointsExpirationBean
import com.lordator.sino.ui.settings.model.Data
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.google.gson.Gson
import com.talmeria.xlib.entity.CGMDataEntity
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainViewModel : BaseViewModel() {

    /*
    * 首页五个fragment
    * */
    val fgList = SingleLiveEvent<List<Fragment>>()

    /*
    *小红点未读数量
    * */
    val readCount = SingleLiveEvent<Int>()

    /**
     * Set by getNotice, which only fetches when MainActivity.isShowNotice is false.
     */
    val noticeModel = SingleLiveEvent<UserNoticeModel>()

    /**
     * Holds an optional image address for the notice; nothing in this class assigns it.
     */
    val noticeImg = SingleLiveEvent<String?>()

    /*
    * 通知页面的状态
    * 3:签署协议
    * */
    val check = SingleLiveEvent<Int>()

    /**
     * Only receives values greater than zero; getVaccineReminder skips zero and null results.
     */
    val vaccineReminderCode = SingleLiveEvent<Int>()

    /**
     * 调用sno接口传递数据
     */
    val sno = SingleLiveEvent<Data>()

    /**
     * Receives the device entry whose category is "BloodPressureDevice" from getCgmSno. On
     * CHRONIC_Y_SUCCESS it is fired with call() and no payload.
     */
    val snoyYuyue = SingleLiveEvent<Data>()

    /**
     * Running count of CGM records confirmed by the server during one loadPushData run. It is
     * reset to zero at the start of each run and compared with the total to detect the last batch.
     */
    var pushNumber = 0L

    /**
     * Declared as var, so replacing the whole instance would drop observers attached to the old
     * one.
     */
    var to = SingleLiveEvent<MyConstants.EventConstants>()

    /**
     * On VACCINE_REMINDER it is set to 0 and on OUT_LOGIN to 1; both cases rebuild the fragments
     * first.
     */
    val login = MutableLiveData<Int>()

    /**
     * Set by the CHRONIC_REQUSH_NEW event and consumed once by getCgmSno, which clears it after
     * checking the device list.
     */
    var changeUser = false

    /**
     * Set to true by CHRONIC_Health_SUCCESS, and by getCgmSno for a non-iOS HealthyCareDevice when
     * the call was not a HealthKit refresh.
     */
    val healthKit = SingleLiveEvent<Boolean?>()

    /**
     * Cached AI token. While it is null or empty, getAiToken requests a new one; a null token in
     * the response leaves it empty, so the next call requests again.
     */
    var aiSuccessToken: String? = ""

    /*
    * 弹窗说明
    * */
    val activityInfoBean = SingleLiveEvent<ActivityInfoBean>()

    /*
    *每次上传的CGM数据条数
    * */
    var counter = 24 * 60

    /*
    *是否展示AI
    * */
    val isShowAi = SingleLiveEvent<AiMenuBean?>()

    /**
     * Only receives non-empty lists; an empty or failed result falls through to
     * getPointsExpiration instead.
     */
    var simpleOverviewBean = SingleLiveEvent<List<SimpleOverviewBean>?>()

    /**
     * Receives the FetchPointsExpiration result, which may be null.
     */
    var showPointsExpiration = SingleLiveEvent<PointsExpirationBean?>()

    /**
     * Registration is guarded because EventBus throws if the same subscriber registers twice.
     */
    override fun initModel() {
        // 使页面监听EventBus消息
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // 初始化fragment
        initFgList()
    }

    /**
     * Each call creates new fragment instances, so the OUT_LOGIN and VACCINE_REMINDER events
     * rebuild all tabs from scratch.
     */
    fun initFgList() {
        fgList.value = mutableListOf(
            HomeFragment(),
            InternetHosFragment(),
            NewTeachFragment(),
            NewChronicFragment(), //订制慢病的UI
            MyFragment()
        )
        // Logs true only when the list was not set or is empty.
        L.d("vp2Tag", "fgList:${fgList.value.isNullOrEmpty()}")
    }

    /*
    * 摘除EventBus监听
    * */
    override fun onCleared() {
        // Unregistering here pairs with initModel; without it, EventBus would keep a reference to
        // a cleared ViewModel and keep delivering events to it.
        super.onCleared()
        // 使页面解除监听EventBus消息
        EventBus.getDefault().unregister(this)
    }

    /*
    * 监听eventBus消息
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        // Runs on the main thread, so LiveData values are assigned directly instead of posted.
        when (eventBean.msgType) {
            // check becomes 3 only when the signing report callback returns true. That happens on
            // any error, on a null report, on unpaid status, or on a non-zero h5SignStatus.
            MyConstants.EventConstants.CHRONIC_AGREEMENT_SUCCESS -> getPatientSignAppReport {
                if (it) {
                    check.value = 3
                }
            }

            //未读消息数量
            MyConstants.EventConstants.UPDATE_TIPS_COUNT -> readCount.value = eventBean.count
            // For this event, count carries the page state and not an unread count.
            MyConstants.EventConstants.TO_INTERNET_HOS -> check.value = eventBean.count
            MyConstants.EventConstants.UPDATE_TIPS_COUNT_KF -> {
                // Reassigns the current value so that observers fire again without any new count.
                readCount.value = readCount.value
            }

            // Refreshes the reminder, rebuilds the tabs and signals login state 0, in that order.
            MyConstants.EventConstants.VACCINE_REMINDER -> {
                getVaccineReminder()
                initFgList()
                login.value = 0
            }

            MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS -> {
                check.value = 3
            }

            MyConstants.EventConstants.SERVICE_TO_FEEDBACK -> {
                check.value = 3
            }

            MyConstants.EventConstants.OUT_LOGIN -> {
                initFgList()
                login.value = 1
            }

            MyConstants.EventConstants.CHRONIC_SHOW_NEW_SCAN -> {
                check.value = 3
            }

            MyConstants.EventConstants.CHRONIC_Health_SUCCESS -> {
                healthKit.value = true
            }

            // CHRONIC_T_SUCCESS passes true so that getCgmSno copies the blood sugar sno into
            // MyCgmManager and does not raise healthKit. The other token and binding events use
            // the default, false.
            MyConstants.EventConstants.CHRONIC_TOKEN_SUCCESS -> getCgmSno()
            // call() fires sno with no Data payload.
            MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS -> sno.call()
            MyConstants.EventConstants.EXCLUSIVE_HEALTH_INFORMATION -> check.value = 2
            MyConstants.EventConstants.CHRONIC_T_SUCCESS -> getCgmSno(true)
            MyConstants.EventConstants.CHRONIC_BINDING_SUCCESS,
            MyConstants.EventConstants.CHRONIC_OPEN_SUCCESS -> {
                getCgmSno()
            }

            MyConstants.EventConstants.CHRONIC_Y_SUCCESS -> {
                // Fires an empty blood pressure event and then unbinds the manager held in
                // MainActivity.
                snoyYuyue.call()
                MainActivity.myYuYueManager.unBind()
            }

            MyConstants.EventConstants.CHRONIC_REQUSH_NEW -> { //切换使用者
                changeUser = true
            }
            else -> {}
        }
    }

    /**
     * 慢病数据接口
     */
    fun getChronicDisease(guardianId: String?, chronicImBean: (ChronicImBean?) -> Unit) {
        // dismissDialog runs on both outcomes; on error the callback is never invoked.
        launchChronicUI(
            viewModelScope,
            ChronicDiseaseFetchCall(guardianId),
            onResult = { result ->
                dismissDialog()
                chronicImBean.invoke(result?.data)
            },
            onError = { error ->
                dismissDialog()
                print(error)
            }
        )
    }

    fun getFamilyList(mainActivity: MainActivity) {
        // On success, exactly one patient is marked selected, and the full list, or null, is
        // handed to the activity.
        launchAiUI(
            viewModelScope,
            AiPatientListFetchCall(),
            onResult = { result ->
                if (!result.isNullOrEmpty()) {
                    // Prefers the patient whose ties is 1; let returns Unit, so the elvis fallback
                    // runs only when no such patient exists. For ties values [0, 1, 0] the second
                    // entry is selected; for [0, 0] the first is.
                    result.firstOrNull { it.ties == 1 }?.let {
                        it.isSelect = true
                    } ?: result.first().let {
                        it.isSelect = true
                    }
                }
                mainActivity.setBindPatientList(result?.toMutableList())
                dismissDialog()
                println()
            },
            onError = {
                println()
            }
        )
    }

    /**
     * Fetches the overview for member card code "001" and falls back to the points expiration
     * check when nothing is returned.
     */
    fun getSimpleOverview(){
        if(Utils.isLogin()){
            // Returns early when Utils.isLogin() is true, so the request below is only sent when
            // that check is false.
            return
        }
        val param = mutableMapOf<String, Any?>()
        val reqDto = mutableMapOf<String, Any?>()
        reqDto["memberCardCode"] = "001"
        param["reqDto"] = reqDto
        val requestBody = HttpCreate.getRequestJsonBody(param)
        launchVerificationUI(
            viewModelScope,
            FetchSimpleOverview(requestBody),
            onResult = { result ->
                if (!result.isNullOrEmpty()) {
                    simpleOverviewBean.value = result
                }else{
                    getPointsExpiration()
                }
            },
            onError = {
                getPointsExpiration()
            }
        )
    }

    /**
     * Builds the list of patient IDs to check, from the static HomeFragment.patientBeanList.
     */
    fun getPointsExpiration() {
        val patientList = HomeFragment.patientBeanList

        if(patientList.isNullOrEmpty()){
            // With no patients, the activity is told to show points directly and no request is
            // sent.
            MainActivity.setPoints(true)
            return
        }

        val patientArray = arrayListOf<String?>()
        patientList.firstOrNull { it.ties == 1 }?.let {
            if(!it.pId.isNullOrEmpty()){
                // The patient with ties 1 is added first, if it has a pId.
                patientArray.add(it.pId!!)
            }
        }

        //小于十八岁的就诊人
        patientList.forEach { vipCode ->
            if((vipCode.age?.toInt() ?: 0) < 18){
                // Any patient whose age parses below 18, or whose age is null, since that counts
                // as 0, is added too. A ties 1 patient under 18 therefore appears twice, and a
                // null pId can be added.
                patientArray.add(vipCode.pId)
            }
        }

        launchUI(
            viewModelScope,
            FetchPointsExpiration(patientArray),
            onResult = { result ->
                showPointsExpiration.value = result
            },
            onError = {
            }
        )


    }
    /*
    * 获取AI登陆的token
    * */
    fun getAiToken(mainActivity: MainActivity) {
        // Only requests a token when none is cached; in both branches getFamilyList runs
        // afterwards.
        if (aiSuccessToken.isNullOrEmpty()) {
            val userInfo = MyConstants.UserCommon.getUserInfo()
            val param = mutableMapOf<String, Any?>()
            // toString on a null user yields the text "null", so these values are never null.
            param["ExternalUserId"] = userInfo?.id.toString()   //对外系统的登陆人id
            param["ExternalUserName"] = userInfo?.nickName.toString()
            param["ExternalSystem"] = "PP"  //标识是哪个app来的登陆申请
            launchAiUI(
                viewModelScope,
                AiTokenFetchCall(param),
                onResult = {
                    aiSuccessToken = it?.token
                    mainActivity.setAiSuccessToken(aiSuccessToken)
                    getFamilyList(mainActivity)
                },
                onError = {
                    println()
                }
            )
        } else {
            // With a token already present, the page is marked loadable straight away, and no
            // token is passed again.
            mainActivity.setIsUrlLoaded() //设置为可以加载html
            getFamilyList(mainActivity)
        }
    }

    /*
    * 获取慢病管理的token
    * */
    fun getCgmSno(isHealthKit:Boolean = false) {
        // Two-step chain: fetch and store the chronic token, then list bound devices with it. The
        // device request starts even when the token response is null, in which case the stored
        // token is left as it was.
        launchUI(
            viewModelScope,
            ChronicTokenDataFetchCall(),
            onResult = {
                if (it != null) {
                    // A null crmToken is stored as an empty string.
                    PreferenceHelper.setChronicToken(it.crmToken ?: "")
                }
                //获取慢病绑定的设备
                launchChronicUI(
                    viewModelScope,
                    BindDeviceListFetchCall(),
                    onResult = { result ->
                        MainActivity.setChronicTokenEffective(true)
                        /*
                        * 切换使用者后判断是否需要清空以前的数据
                        * */
                        if(changeUser == true){
                            // Cleared before the check, so the cleanup below runs at most once per
                            // user switch.
                            changeUser = false
                            val item = result?.data?.firstOrNull { eTagDevice->
                                var isEtag = false
                                // The device only matches when its category is
                                // "BloodPressureDevice".
                                if(eTagDevice.deviceCategory == "BloodPressureDevice") {
                                    isEtag = true
                                }
                                isEtag
                            }
                            // With no blood pressure device left after switching users, the blood
                            // pressure manager's rescan state is reset and its cancelled scan
                            // entry is deleted.
                            if(item == null){
                                MainActivity.myYuYueManager.setIsOnceAgainStatus(false)
                                MainActivity.myYuYueManager.deleteCancelScan()
                            }
                        }

                        //没有数据 清除所有已经缓存的数据
                        if (result?.data.isNullOrEmpty()) {
                            // An empty or null device list clears cached sensor data through
                            // reloadDevices.
                            reloadDevices()
                        }

                       result?.data?.let{set->

                           set.forEach {
                               // Every BloodSugarDevice whose code is not "SisenSing" updates sno.
                               // When several match, the last one in the list wins.
                               if(it.deviceCategory == "BloodSugarDevice"){
                                   if(it.deviceCode != "SisenSing"){
                                       if(it.sno.isNullOrEmpty()){
                                           // A missing sno clears cached sensor data, but the
                                           // entry is still published to sno on the next line.
                                           reloadDevices()
                                       }
                                       sno.value = it  //存储新的Sno值
                                       if(!it.sno.isNullOrEmpty() && isHealthKit){
                                           // Only a HealthKit refresh with a real sno writes it
                                           // into the shared CGM manager.
                                           MyCgmManager.sInstance.sno = it.sno
                                       }
                                   }
                               }

                               if(it.deviceCategory == "BloodPressureDevice"){
                                   snoyYuyue.value = it
                               }

                               if(it.deviceCategory == "HealthyCareDevice"){
                                   // The comparison is case-insensitive; any device code other
                                   // than "ios" counts.
                                   if(it.deviceCode.lowercase() != "ios"){
                                       if(!isHealthKit){
                                           healthKit.value = true
                                       }
                                   }
                               }
                           }

                        }

                    },
                    onError = { exception ->
                        MainActivity.setChronicTokenEffective(false)
                        print("")
                    }
                )

            },
            onError = {
            }
        )
    }

    fun reloadDevices() {
        // Runs DeleteSensorTask as the coroutine body on the main dispatcher, inside
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Main, block = DeleteSensorTask())
    }

    /**
     * 慢病消息已读
     */
    fun chronicImRead() {
        launchChronicUI(
            viewModelScope,
            ChronicImReadCall(),
            onResult = {
            },
            onError = {
            }
        )
    }

    /*
    * 刷新首页activity弹窗
    * */
    fun getIndexModalActivityInfo() {
        // When the activity popup was already shown, the fetch is skipped and the flow goes
        // straight on to notice and overview.
        if (MainActivity.isShowActivity) {
            getNotice()
            getSimpleOverview()
            return
        }
        // The popup is shown only if the server says isShow. In every other case, including
        // errors, notice and overview load instead.
        launchUI(
            viewModelScope,
            FetchActivityInfo(),
            onResult = { result ->
                if (result != null && result.isShow) {
                    activityInfoBean.value = result
                    L.d("initNoticeTag", "it:$result")
                } else {
                    getNotice()
                    getSimpleOverview()
                }
            },
            onError = {
                L.d("initNoticeTag", "it:$it")
                getNotice()
                getSimpleOverview()
            }
        )
    }

    /*
    * 刷新首页通知tag
    * */
    fun getNotice() {
        // Skips the request when MainActivity.isShowNotice is already set.
        if (MainActivity.isShowNotice) {
            return
        }
        launchUI(
            viewModelScope,
            FetchUserNotice(),
            onResult = {
                noticeModel.value = it
                L.d("initNoticeTag", "it:$it")
            },
            onError = {
                L.d("initNoticeTag", "it:$it")
            }
        )
    }

    fun statistics(key: String?, menuId: String = "0", busId: String? = null) {
        launchUI(
            viewModelScope,
            StatisticsReport(key, menuId, busId),
            onResult = {
                println()
            },
            onError = {
                println()
            }
        )
    }

    /*
    *获取签约电子协议状态
    * */
    fun getPatientSignAppReport(back: (Boolean) -> Unit) {
        // The request wraps the fields in a "reqDto" object with Id 0 and the chronic web base URL
        // as LinkUrl.
        val param = mutableMapOf<String, Any?>()
        val reqDto = mutableMapOf<String, Any?>()
        reqDto["Id"] = 0
        reqDto["LinkUrl"] = Api.BASE_WEB_CHRONIC_URL
        param["reqDto"] = reqDto
        val requestBody = HttpCreate.getRequestJsonBody(param)
        // The callback receives false only when the report exists, paymentStatus is true and
        // h5SignStatus is 0. On a network error it receives true.
        launchChronicUI(
            viewModelScope,
            PostPatientSignAppReport(requestBody),
            onResult = {
                back.invoke(it == null || !it.paymentStatus || it.h5SignStatus != 0)
            },
            onError = {
                back.invoke(true)
            }
        )
    }

    /*
     * 获取疫苗提醒
     * */
    fun getVaccineReminder() {
        // Only a positive call value is published. For example, call = 2 emits 2, while call = 0
        // or a null result emits nothing.
        launchUI(
            viewModelScope,
            FetchVaccineReminder(),
            onResult = {
                if ((it?.call ?: 0) > 0) {
                    vaccineReminderCode.value = it?.call
                }
                L.d("initNoticeTag", "it:$it")
            },
            onError = {
                L.d("initNoticeTag", "it:$it")
            }
        )
    }

    /*
    * 设置已读
    * */
    fun setRedData(id: String, type: Int, isGroup: Boolean, guardianId: String?) {
        // Marks the conversation read in the Tencent IM SDK first, using the group or one-to-one
        // API, and then reports it to the server.
        if (isGroup) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(id, MainViewModelSetRedDataClosure())
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(id, MainViewModelSetRedDataClosure2())
        }
        var param = mutableMapOf<String, Any?>()
        param["msgType"] = type
        val list = mutableListOf<String>()

        // Group chats send the ID in groupIds and an empty friendAccounts. One-to-one chats send
        // it as imId and as the only entry of friendAccounts.
        if (isGroup) {
            val grouIds = mutableListOf<String>()
            grouIds.add(id)
            param["groupIds"] = grouIds

        } else {
            param["imId"] = id  //单对单的发送消息
            list.add(id)
        }
        param["friendAccounts"] = list

        val requestBody = HttpCreate.getRequestJsonBody(param)
        launchUI(
            viewModelScope,
            SetRedDataRequest(requestBody),
            onResult = {
                println()
            },
            onError = {
                println()
            }
        )
        // The chronic read sync below runs only when no guardianId is given.
        if (!guardianId.isNullOrEmpty()) {
            return
        }

        //同步慢病消息已读
        chronicImRead()
    }

    /**
     * Marks a single system message read; a null or empty msgId sends nothing.
     */
    fun setSysRedData(msgId: String?, isShowOut: Boolean) {
        if (msgId.isNullOrEmpty()) {
            return
        }
        var param = mutableMapOf<String, Any?>()
        // Sends message type 6, with empty groupIds and friendAccounts and the ID under MsgId.
        param["msgType"] = 6
        val grouIds = mutableListOf<String>()
        param["groupIds"] = grouIds
        val list = mutableListOf<String>()
        param["MsgId"] = msgId

        param["friendAccounts"] = list

        val requestBody = HttpCreate.getRequestJsonBody(param)
        launchUI(
            viewModelScope,
            SetRedDataAlternate(requestBody),
            onResult = {
                if (isShowOut) {
                    // The local unread count is decremented only after the server accepts the
                    // call, and only when the caller asked for it.
                    Utils.reduceUnread()
                }
            },
            onError = {}
        )

    }

    /*
    * 获取AI菜单
    * */
    fun getUserApplyAIMenu(mainActivity: MainActivity, isNeed: Boolean = true) {
        // Any non-null menu is published with isShow forced to true. A null result or an error
        // publishes a hidden menu with an empty string.
        launchUI(
            viewModelScope,
            FetchAiMenu(),
            onResult = {
                if (it != null) {
                    if (isNeed) {
                        // When isNeed is true, the token and family list fetch starts alongside
                        // publishing the menu.
                        getAiToken(mainActivity)
                    }
                    it.isShow = true
                    isShowAi.value = it
                } else {
                    isShowAi.value = AiMenuBean("", false)
                }
            },
            onError = {
                isShowAi.value = AiMenuBean("", false)
            }
        )
    }

    /*
    * 用户信息的更新
    * */
    fun getUserInfo() {
        // Stores the refreshed user both in memory and as serialized JSON in preferences.
        launchUI(
            viewModelScope,
            FetchUserInfo(),
            onResult = {
                MyConstants.UserCommon.setUserInfo(it?.userInfo)
                PreferenceHelper.setConfigUserInfo(
                    JsonManagerHelper.getHelper().beanToStr(it?.userInfo)
                )
            },
            onError = {
                dismissDialog()
            }
        )
    }

    /*
    * 将cgm数据上传
    * */

    fun loadPushData(historyEntity: CGMDataEntity?) {
        // Uploads one CGM snapshot in batches of counter records. The shared isPushing flag
        // rejects overlapping uploads until the last batch or an error clears it.
        if (historyEntity == null)
            return
        if (MyCgmManager.sInstance.isPushing)
            return
        // Set before any early return below, so every exit path that follows must reset it.
        MyCgmManager.sInstance.isPushing = true
        pushNumber = 0L
        //通过数据缓存的记录拿取监测的值
        var cgmData = mutableListOf<ValueEntity>()

        val historyList = historyEntity.historyList
        val bufferList = historyEntity.bufferList
        if (bufferList != null && historyList != null)
            // Buffered readings are appended to the entity's own historyList in place; if either
            // list is null, only historyList, when present, is used.
            historyList.addAll(bufferList)
        historyList?.forEach {
            // Each reading maps its status through getStatus and its glucose through Utils.divide
            // by "18", passed as strings.
            cgmData.add(
                ValueEntity(
                    it.appTime,
                    it.deviceSn ?: "",
                    getStatus(it.status).toString(),
                    Utils.divide(it.glucose.toString(), "18")
                )
            )

        }

        // An empty result clears the flag, logs and sends nothing.
        if (cgmData.isEmpty()) {
            MyCgmManager.sInstance.isPushing = false
            PrintLogToFileUtil.writeToFile(
                TimeUtils.getDateStrss()
                        + "CGM获取到的历史数据最后提交为空的"
            )
            return
        }

        // Without a patientDeviceId the server record cannot be addressed, so the upload is
        // dropped and logged; getPushTime refreshes that ID through getCgmSno.
        if (MyCgmManager.sInstance.patientDeviceId.isNullOrEmpty()) {
            MyCgmManager.sInstance.isPushing = false
            PrintLogToFileUtil.writeToFile(
                TimeUtils.getDateStrss()
                        + "CGM获取到的历史数据最后提交PatientDeviceId为空的"
            )
            return
        }

        // 按照counter条切分上传
        val pageSize =
            (if (cgmData.size % counter > 0) 1 else 0) + (cgmData.size / counter)
        // pageSize is the ceiling of size / counter. For example, 3000 records with counter 1440
        // give 2 full pages plus 1 for the remainder of 120, so 3 pages.
        println(pageSize)
        for (page in 0 until pageSize) {
            val param = mutableMapOf<String, Any?>()
            val items = mutableMapOf<String, Any?>()
            items["patientDevice_PatientDeviceId"] = MyCgmManager.sInstance.patientDeviceId
            items["remark"] = ""
            items["dataSources"] = "3"
            // Page slices for that example are [0,1440), [1440,2880) and [2880,3000); min keeps
            // the last slice within the list.
            val devicedata = cgmData.subList(
                page * counter,
                kotlin.math.min(counter * (page + 1), cgmData.size)
            )
            items["devicedata"] = devicedata
            param["input"] = items
            println("CGM上传的历史数据：" + Gson().toJson(param))
            PrintLogToFileUtil.writeToFile(
                TimeUtils.getDateStrss() + "CGM上传的历史数据条数: " + devicedata.size
            )
            val requestBody = HttpCreate.getRequestJsonBody(param)

            // All batches are launched without waiting for each other. Responses may arrive in any
            // order, and each adds its slice size to pushNumber.
            launchChronicUI(
                viewModelScope,
                PushCgmList(requestBody),
                onResult = {
                    dismissDialog()
                    pushNumber += devicedata.size
                    if (pushNumber >= cgmData.size) {
                        // Only the response that brings pushNumber up to the total finishes the
                        // run, and only its isSuccess decides between refresh and the no-data
                        // path.
                        MyCgmManager.sInstance.isPushing = false
                        if (it?.isSuccess != null && it.isSuccess == true) {
                            //上传cgm数据成功后调用H5刷新数据
                            MyCgmManager.sInstance.onRefresh()
                            if (MyCgmManager.sInstance.isExamination) {
                                // During an examination, a successful upload logs CGM record type
                                // 10, which also stops the examination in addCgmLogs.
                                addCgmLogs(10)
                            }
                            PrintLogToFileUtil.writeToFile(
                                TimeUtils.getDateStrss() + "CGM数据上传成功并且调用了H5刷新"
                            )
                        } else {
                            MyCgmManager.sInstance.onNotPushData()
                            PrintLogToFileUtil.writeToFile(
                                TimeUtils.getDateStrss() + "CGM数据上传成功但没有新数据不用调取H5刷新"
                            )
                        }
                        println("CGM数据上传成功：")
                        println("CGM数据上传成功" + Gson().toJson(param))
                    }

                },
                onError = {
                    MyCgmManager.sInstance.isPushing = false
                    PrintLogToFileUtil.writeToFile(
                        TimeUtils.getDateStrss() + "CGM数据上传失败loadPushData" +
                                "code: ${it.code}" + "  message${it.message}"
                    )
                    println(it)
                    MyCgmManager.sInstance.onNotPushData()

                    println("CGM数据上传失败:${it.message}")
                    dismissDialog()
                }
            )

        }

    }

    /**
     * Maps reading status 0 to 7 and every other value to 14.
     */
    fun getStatus(eventType: Int): Int {
        return if (eventType == 0) {
            7
        } else {
            14
        }
    }

    /*
    * 获取cgm的状态
    * */
    fun getPushTime(mainActivity:MainActivity) {
        // Without a patientDeviceId but with a known sno, the ID is refreshed through getCgmSno
        // instead of fetching the push time. With neither, nothing happens.
        if (MyCgmManager.sInstance.patientDeviceId.isNullOrEmpty()) {
            val sno = MyCgmManager.sInstance.sno
            if (sno.isNullOrEmpty()) {
                return
            }
            //重新获取patientDeviceId
            getCgmSno()
            return
        }

        // No new fetch starts while an upload is running.
        if (MyCgmManager.sInstance.isPushing) {
            return
        }

        launchChronicUI(
            viewModelScope,
            FetchPushTime(),
            onResult = {
                mainActivity.startCurrentIndex(it?.dateTime ?: "")

                println(it)
            },
            onError = {
                val sno = MyCgmManager.sInstance.sno
                if (sno.isNullOrEmpty()) {
                    // Error recovery matches the missing ID case: refresh only when an sno exists.
                    return@launchChronicUI
                }
                //重新获取patientDeviceId
                getCgmSno()
            }
        )


    }

    /*
    * 添加cgm记录
    * */
    fun addCgmLogs(type: Int) {
        // Stops the examination locally before the log is sent, whether or not the request
        // succeeds.
        MyCgmManager.sInstance.stopExamination()
        launchChronicUI(
            viewModelScope,
            AddCgmLogsCall(type),
            onResult = {
                println()
            },
            onError = {}
        )

    }

    /*
    * 设置cgm的状态
    * */
    fun setCgmStatus(type: Int) {
        launchChronicUI(
            viewModelScope,
            UpdateDeviceExceptionState(type),
            onResult = {
            },
            onError = {
            }
        )
    }

    //上传一次血压体征
    fun adddynamicbloodpressure(data:MutableMap<String,Any?>){
        // Writes "dataSources" into the caller's map and sends it as the only element of the
        // "input" list.
        val prama = mutableMapOf<String,Any>()
        val list = mutableListOf<Any>()
        data["dataSources"] = "3"
        list.add(data)
        prama["input"] = list
      val requestBody = HttpCreate.getRequestJsonBody(prama)
        launchChronicUI(
            viewModelScope,
            BloodPressureUploadCall(requestBody),
            onResult = {
                if(it == null || it.resultStatus != 0){
                    // A null response or a non-zero resultStatus shows the server message, or an
                    // empty string. Success is announced to other screens through EventBus.
                    val msg = it?.userMessageIndex ?: ""
                    ToastUtils.showToast(msg)
                }else{
                    EventBus.getDefault().post(
                        EventBusBean(
                            MyConstants.EventConstants.CHRONIC_PUSH_SUCCESS
                        )
                    )
                }
            },
            onError = {

            }
        )

    }

    /*
    * 慢病H5返回第一个的数据
    * */
    fun getChronicFirstData(back: (String?) -> Unit) {
        // Stores the login token, with null becoming an empty string, and then resolves the self
        // patient ID for the callback.
        launchUI(
            viewModelScope,
            ChronicLoginFetchCall(),
            onResult = {
                val token = it?.crmToken ?: ""
                PreferenceHelper.setChronicToken(token = token)
                /*
                * 返回成功后，应该同步修改家人信息
                * */
                getChFamilyList(back)
            },
            onError = {
                println()
            }
        )
    }

    /*
    * 返回成功后，应该同步修改家人信息
    * */
    fun getChFamilyList(back: (String?) -> Unit) {
        launchChronicUI(
            viewModelScope,
            ChFamilyListFetchCall(),
            onResult = {
                var pId = ""
                if (!it.isNullOrEmpty()) {
                    // Picks the pid of the first family member flagged isself. The callback gets
                    // an empty string when none exists, the list is empty, or the request fails.
                    pId = it.firstOrNull {
                        it.isself
                    }?.pid ?: ""
                }
                /*
                * 更新完后再执行其他操作
                * */
                back.invoke(pId)
            },
            onError = {
                back.invoke("")
                dismissDialog()
            }
        )
    }

    /*
    * 设置信息新通知
    * */
    fun setNewSuccess() {
        // Only logs the response or error; nothing is published from it.
        launchChronicUI(
            viewModelScope,
            SetNewSuccessRequest(),
            onResult = {
                println(it)
            },
            onError = {
                println(it)
            }
        )
    }

}
