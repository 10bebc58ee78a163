package com.lordator.sino.ui.main.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.api.Api
import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicMessageUI
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchOtherAllUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.chronicdisease.model.ChronicImBeanIndex
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo
import com.lordator.sino.ui.chronicdisease.model.GetPushTimeBean
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.adapter.ChBannerAdapter
import com.lordator.sino.ui.main.adapter.ChHealthAdapter
import com.lordator.sino.ui.main.adapter.ChRecordAdapter
import com.lordator.sino.ui.main.adapter.ChServiceAdapter
import com.lordator.sino.ui.main.adapter.NewChronicAdapter
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.adapter.BannerTitleApt
import com.lordator.sino.ui.main.fragment.sub.adapter.ScheduleApt
import com.lordator.sino.ui.main.fragment.sub.model.AptToBeBean
import com.lordator.sino.ui.main.fragment.sub.model.ChConfigBean
import com.lordator.sino.ui.main.fragment.sub.model.ChHomeData
import com.lordator.sino.ui.main.fragment.sub.model.ChRemindBean
import com.lordator.sino.ui.main.fragment.sub.model.ChSubDataBean
import com.lordator.sino.ui.main.fragment.sub.model.ChUnreadBean
import com.lordator.sino.ui.main.fragment.sub.model.ChUpDataBean
import com.lordator.sino.ui.main.fragment.sub.model.ChVipInfo
import com.lordator.sino.ui.main.fragment.sub.model.ChargeBean
import com.lordator.sino.ui.main.fragment.sub.model.ChronicBannerBean
import com.lordator.sino.ui.main.fragment.sub.model.ChronicEntityBean
import com.lordator.sino.ui.main.fragment.sub.model.DataBean
import com.lordator.sino.ui.main.fragment.sub.model.DoctorFeedBackBean
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.fragment.sub.model.InformedConsentBean
import com.lordator.sino.ui.main.fragment.sub.model.MedicationBean
import com.lordator.sino.ui.main.fragment.sub.model.TrySevenBean
import com.lordator.sino.ui.settings.model.AddDeviceBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.VideoUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

/**
 * Rows of the education list are DataBean. loadData is left empty, so nothing loads until a caller
 * runs one of the explicit entry points such as getChronicData, Refresh or getPatientEducation.
 */
class NewChronicViewModel:BaseRecViewModel<DataBean>() {

    /**
     * Created lazily on first access. getIsCharge, getPatientEducation and refreshPatientEducation
     * read and edit its lists field directly to insert, replace or remove rows, including the
     * free-tip row marked isShowFree.
     */
    override val adapter: NewChronicAdapter by lazy { NewChronicAdapter() }

    private val bannerTitleApt = BannerTitleApt()

    private val chHealthAdapter = ChHealthAdapter()

    private val recordAdapter = ChRecordAdapter()

    private val serviceAdapter = ChServiceAdapter()

    private val bannerAdapter = ChBannerAdapter()

    private val scheduleApt = ScheduleApt()

    /**
     * Replaced as a whole list by updateTodoBanner each time every pending to-do request has
     * answered. It holds at most one entry per to-do kind, and the first entry comes marked as
     * selected.
     */
    private val chBannerList = SingleLiveEvent<List<ChronicBannerBean>>()

    private val configBean = SingleLiveEvent<ChConfigBean>()

    private val familyList = SingleLiveEvent<List<FamilyListBean>>()

    private val homeBackImage = SingleLiveEvent<ChConfigBean>()

    private val scanCode = SingleLiveEvent<CouPonInfo>()

    /**
     * Set to true after the health cards load. Set to false when the family list, configuration,
     * login or health-card requests fail; getHomeData posts it only when isNeedNotice is true.
     */
    private val loadSuccessState = SingleLiveEvent<Boolean>()

    private val deviceId = SingleLiveEvent<String>()

    private val bindId = SingleLiveEvent<String>()

    private val successCommit = SingleLiveEvent<String>()

    /**
     * add fires it with an empty string once pushFinishCount reaches maxItem. startPush also fires
     * it when the waist entry is the only data type, and getLastUpDataTime fires it on failure. It
     * is a var, so setSuccess can put a different event object in its place, and observers of the
     * old object then stop getting values.
     */
    private var success = SingleLiveEvent<String>()

    //需要上传的健康数据项数
    private var maxItem:Int = 0

    private val invalidity = SingleLiveEvent<Boolean>()

    /**
     * Chunk size for heart-rate and sleep uploads: heartSubmission and recurrentSubmission send
     * slices of about this many entries per request, one request after another.
     */
    private val maxPosition:Int = 30000

    private var chronicEntityBean = SingleLiveEvent<ChronicEntityBean>()

    /**
     * getPatientSignAppReport sets it on every successful reply, null included, before deciding
     * whether to run its callback.
     */
    var informedConsentBean = SingleLiveEvent<InformedConsentBean>()

    private val chRemindBean = SingleLiveEvent<ChRemindBean>()

    private val chVipInfo = SingleLiveEvent<ChVipInfo>()

    private val trySevenBean = SingleLiveEvent<TrySevenBean>()

    private val sharedAuth = SingleLiveEvent<Int>()

    private val time = SingleLiveEvent<String>()

    /**
     * Last upgrade reply stored by getIsUpgrade. It is not published through any event and is read
     * only through getChUpDataBean.
     */
    private var chUpDataBean:ChUpDataBean? = null

    private val showAddCh = SingleLiveEvent<Boolean>()

    private val guardian = SingleLiveEvent<Boolean>()

    /**
     * Starts as true. The sign-report, upgrade, server-time and login steps set it to false when
     * their chain ends, on success or on failure.
     */
    var isRequesting:Boolean = true

    //刷新 加载的条数
    private val pageSize:Int = 100

    /**
     * Row of the education list that refreshPatientEducation reloads. It stays -2 until
     * setHealthSelectPosition is called.
     */
    private var healthSelectPosition:Int = -2

    /**
     * Set by setFromService. The next getChronicFamilyList picks the family member that matches
     * HomeFragment.patientBean and then clears the flag, so it affects a single list load only.
     */
    private var isFromService:Boolean = false

    /**
     * Counts login retries in getChronicFirstData. A reply with an empty token is retried only
     * while ++index stays below 2, which allows at most one retry, and index goes back to 0 once a
     * login is accepted.
     */
    private var index:Int = 0

    //已返回的待办请求数
    private var todoFinishCount = 0

    //已发出的待办请求数
    private var todoCount = 0

    //已完成的上传数
    private var pushFinishCount = 0

    private var doctorFeedBackBean: DoctorFeedBackBean? = null

    private var medicationListBean: MedicationBean? = null

    private var aptToBeBean:AptToBeBean? = null

    private var chHealthData:List<ChSubDataBean>? = null

    /**
     * Lets only one getHomeData request run at a time; it is cleared on both outcomes.
     */
    private var isRequesHomeData = false

    //首页健康数据为空时的重试次数
    private var homeDataRetryCount = 0

    private val isNotLoadMore = SingleLiveEvent<Boolean>()

    /**
     * Sent as QueryType with every education request. Only replies for type "1" are cached, and
     * only for the user themself.
     */
    var queryType:String? = "1"

    /**
     * Attempts left for getPatientEducation. Success and Refresh reset it to 2, and each failure
     * takes one away.
     */
    private var reconnect:Int = 2

    /**
     * UI state code. getPatientEducation and refreshPatientEducation post 2 after the list
     * changes, and getPatientEducation posts 4 once its retries are used up.
     */
    private val singleUiDataType = SingleLiveEvent<Int>()

    /**
     * getPatientEducation reads it to decide whether to add the free tip. It stays null until
     * getIsCharge answers, and while it is null no tip is added there.
     */
    private val chargeBean = MutableLiveData<ChargeBean>()

    private val chUnreadBean = MutableLiveData<ChUnreadBean>()

    private val chronicImBea = SingleLiveEvent<ChronicImBean>()

    //普通心率数据上传
    private var isPutHeartRate = false

    private var isPutSleep = false

    /**
     * Cursor into the heart-rate list during a chunked upload. It goes back to 0 when the upload
     * finishes or a chunk fails.
     */
    private var heartPosition = 0

    /**
     * The matching cursor into the sleep list, used by recurrentSubmission the same way.
     */
    private var recurrentPosition = 0

    private val url = SingleLiveEvent<String>()

    private val successMedication = MutableLiveData<Boolean>()

    private val successDoctorFeedback = MutableLiveData<Boolean>()

    private val unbind = SingleLiveEvent<Boolean>()

    /**
     * Cached bound-device reply. getBindDeviceList answers from it when it is set and a callback
     * is given.
     */
    private var addDeviceBean: AddDeviceBean? = null

    override fun loadData() {}

    //所有待办请求返回后生成轮播数据
    fun updateTodoBanner(){
        if(++todoFinishCount != todoCount)return
        val datas = arrayListOf<ChronicBannerBean>()
        val bean = aptToBeBean
        // An appointment is shown only when its id is positive and the family list has an entry
        // whose pid matches the selected member. Without that entry the method returns early, and
        // no banner list is published at all for this round.
        if(bean != null && bean.id>0L){
            val firstData = familyList.value?.firstOrNull { it.pid == NewChronicFragment.userInfo?.pid } ?: return
            bean.aptPeople = firstData.name
            // Type codes 0, 1 and 2 always come in the order appointment, doctor feedback,
            // medication, whatever order the replies arrived in.
            datas.add(ChronicBannerBean(0, aptToBeBean = bean))
        }
        doctorFeedBackBean?.let {
            if(it.id>0L)datas.add(ChronicBannerBean(1, doctorFeedBackBean = it))
        }
        medicationListBean?.let {
            if(it.id>0L)datas.add(ChronicBannerBean(2, medicationListBean = it))
        }
        // Only the first entry is marked, so exactly one item starts out selected; an empty list
        // is published as it is.
        if(datas.isNotEmpty())datas[0].isSelect = true
        chBannerList.value = datas
    }

    //下拉刷新复位
    fun Refresh(){
        // Goes back to the first page and restores both retry attempts before loading education
        // again, so a failed earlier run does not shorten the new one.
        pageIndex = 1
        reconnect = 2
        getPatientEducation()
    }

    //全部上传完成后通知
    @Synchronized
    fun add(){
        // Synchronized so that finishing uploads are each counted once. When the count reaches
        // maxItem, success fires and the counter goes back to 0, ready for the next round. If
        // maxItem is 0, the first call gives 1, the two values never meet, and success does not
        // fire from here.
        pushFinishCount++
        if(pushFinishCount==maxItem){
            success.value = ""
            pushFinishCount = 0
        }
    }

    fun getChronicFamilyList(back:()->Unit){
        // Loads the family list and decides which member becomes NewChronicFragment.userInfo, then
        // publishes the list, runs back and closes the dialog. On failure back is not run and
        // loadSuccessState gets false, so the rest of the chain in getChronicData stops.
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getChFamilyList() },
            { list ->
                if (NewChronicFragment.userInfo?.isself == true) {
                    // Written to the cache only when the current member is the user themself, the
                    // same rule the other home caches follow.
                    PreferenceUtils.setString("CH_HOME_FAMILY", JsonManagerHelper.getHelper().beanListToStr(list))
                }
                if (isFromService) {
                    // A member opened from a service is matched by pidExt against the pId of
                    // HomeFragment.patientBean. Without a match the user's own entry is chosen and
                    // marked.
                    val servicePatient = list?.firstOrNull { it.pidExt == HomeFragment.patientBean?.pId }
                    if (servicePatient != null) {
                        servicePatient.select = true
                        NewChronicFragment.userInfo = servicePatient
                    } else {
                        NewChronicFragment.userInfo = list?.firstOrNull { it.isself }
                        NewChronicFragment.userInfo?.select = true
                    }
                    isFromService = false
                } else if (NewChronicFragment.userInfo == null) {
                    NewChronicFragment.userInfo = list?.firstOrNull { it.isself }
                    NewChronicFragment.userInfo?.select = true
                } else {
                    // The previous member stays selected when its pid is still in the list and it
                    // had a non-empty userId. Otherwise the user's own entry takes its place.
                    val current = list?.firstOrNull {
                        it.pid == NewChronicFragment.userInfo!!.pid && !NewChronicFragment.userInfo?.userId.isNullOrEmpty()
                    } ?: list?.firstOrNull { it.isself }
                    NewChronicFragment.userInfo = current
                    // Marks the first entry whose userId equals the new member's; no other entry
                    // is cleared here.
                    list?.firstOrNull { it.userId == NewChronicFragment.userInfo?.userId }?.select = true
                }
                familyList.value = list
                back()
                dismissDialog()
            },
            {
                loadSuccessState.value = false
                dismissDialog()
            }
        )
    }

    fun checkqrstatus(serviceKey:String){
        // Takes the id out of a query-style key. The last part between '&' signs that contains
        // both "Id" and "=" gives the text after its first '='. For "a=1&QRId=77" the id is "77";
        // a key with no such part is sent whole.
        val value = serviceKey.split("&")
        var id = serviceKey
        value.forEach {
            if(it.contains("Id") && it.contains("=")){
                id = it.split("=")[1]
            }
        }
        // The status reply starts a second lookup through getCouPonInfo. It passes along the
        // reply's id and QR state, and those values are then written onto the final info.
        viewModelScope.launchChronicMessageUI(
            { RetrofitFac.iData.getCouPonStatus(id) },
            { _, info ->
                getCouPonInfo(info?.id.toString(), info?.QRstate ?: 0, info?.id ?: 0L)
            },
            {
                ToastUtils.showToast(it.message)
            }
        )
    }

    /**
     * Sends the serial and the device id nested under PatientDeviceReqDto. successCommit gets "0"
     * when resultStatus is 0, and otherwise the reply's userMessageIndex, which can be null when
     * the reply itself is null.
     */
    fun commit(sn:String?,deviceId:String){
        val map = mutableMapOf<String, Any>().apply {
            this["PatientDeviceReqDto"] = mutableMapOf<String,Any?>().apply {
                this["sno"] = sn
                this["deviceid"] = deviceId
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.commitDevice(requestBody) },
            { data ->
                dismissDialog()
                if (data != null && data.resultStatus == 0) {
                    successCommit.value = "0"
                } else {
                    successCommit.value = data?.userMessageIndex
                }
            },
            { dismissDialog() }
        )
    }

    fun getAddDeviceBean() = addDeviceBean

    fun getAptToBe(dataBean:ChSubDataBean){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["FunctionalChannels"] = 0
                // PatientId is sent only for another family member, and the user themself is
                // queried without it. When no member is selected the key is still added, with a
                // null value.
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.getAptToBe(requestBody)
            },
            {
                // Keeps the menu entry that started the request on the reply, so the banner item
                // stays linked to it.
                it?.dataBean = dataBean
                aptToBeBean = it
                updateTodoBanner()
            },
            {
                aptToBeBean = null
                updateTodoBanner()
            }
        )
    }

    fun getAptToBeBean() = aptToBeBean

    /**
     * For the user themself the id comes from the authentication request, or "0" when the reply
     * has none. For anyone else the member's own userId is passed at once, with no request. If the
     * request fails, useId is never called.
     */
    fun getAuthentication(familyListBean: FamilyListBean,useId:(String)->Unit){
        if(familyListBean.isself){
            viewModelScope.launchChronicUI(
                {
                    dismissDialog()
                    RetrofitFac.iData.getAuthentication()
                },
                { response ->
                    useId(response?.data?.useid ?: "0")
                },
                {
                    println()
                }
            )
        }else{
            useId(familyListBean.userId)
        }
    }

    /**
     * Hands back the mrn from the same authentication request, or an empty string when it is
     * missing. Not called on failure.
     */
    fun getAuthenticationMrn(mrn:(String)->Unit){
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.getAuthentication()
            },
            { response ->
                mrn.invoke(response?.data?.mrn ?: "")
            },
            {
                println()
            }
        )
    }

    fun getBannerAdapter() = bannerAdapter
    fun getBannerTitleApt() = bannerTitleApt

    /**
     * back gets true when no bound device exists other than ones coded "ios". With a callback and
     * a cached reply, the answer comes from the cache. With a null callback the request always
     * runs, which only refreshes addDeviceBean.
     */
    fun getBindDeviceList(back:((Boolean)->Unit)?){
        if (back != null){
            val deviceBean = addDeviceBean
            if (deviceBean != null) {
                val isHasList = deviceBean.data?.filter {
                    it.deviceCode.lowercase() != "ios"
                }
                // The list counts only when it is non-null and non-empty. A single device coded
                // "IOS" lowercases to "ios", filters out, and gives true.
                back(!(isHasList!=null && isHasList.isNotEmpty()))
                return
            }
        }
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getBindDeviceList() },
            { bean ->
                addDeviceBean = bean
                val isHasList = bean?.data?.filter {
                    it.deviceCode.lowercase() != "ios"
                }
                back?.invoke(!(isHasList!=null && isHasList.isNotEmpty()))
                println()
            },
            {
                // A failed request is treated the same as having no devices.
                back?.invoke(true)
            }
        )
    }

    fun getBindId() = bindId

    fun getBindStateBy(){
        val map = mutableMapOf<String,Any>().apply {
            // Fixed query body. The reply replaces chronicEntityBean's value, and a failure leaves
            // it unchanged.
            this["DeviceCategory"] = "HealthyCareDevice"
            this["Isdynamic"] = 0
            this["deviceType"] = "HuaWei"
        }
        viewModelScope.launchChronicUI(
            { dismissDialog();RetrofitFac.iData.getBindStateBy(map) },
            {
                chronicEntityBean.value = it
            },
            {
            }
        )
    }

    fun getChBannerList() = chBannerList

    fun getChHealthAdapter() = chHealthAdapter

    fun getChHealthData() = chHealthData

    fun getChHomeBackGround(){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["FunctionalChannels"] = 0
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { dismissDialog();RetrofitFac.iData.getChHomeBackGround(requestBody) },
            {
                // Written to the cache only for the user themself, like the other home caches.
                if (NewChronicFragment.userInfo?.isself == true) {
                    PreferenceUtils.setString("CH_HOME_BACK", JsonManagerHelper.getHelper().beanToStr(it))
                }
                homeBackImage.value = it
            },
            {
            }
        )
    }

    fun getChRemindBean(): SingleLiveEvent<ChRemindBean> {
        return chRemindBean
    }

    fun getChUnreadBean() = chUnreadBean

    fun getChUpDataBean() = chUpDataBean

    fun getChVipInfo(): SingleLiveEvent<ChVipInfo> {
        return chVipInfo
    }

    fun getChargeBean() = chargeBean

    /**
     * Runs the home loading in order. The family list comes first so userInfo is set; then the
     * sign report, whose callback starts configuration and background only when the report allows
     * it.
     */
    fun getChronicData(){
        getChronicFamilyList {
            getPatientSignAppReport {
                getConfigurationData()
                getChHomeBackGround()
            }
        }
    }

    fun getChronicEntityBean(): SingleLiveEvent<ChronicEntityBean> {
        return chronicEntityBean
    }

    fun getChronicImBea(): SingleLiveEvent<ChronicImBean> {
        return chronicImBea
    }

    fun getConfigBean() = configBean

    /**
     * Looks up the status by content. When info comes back, its message, QR state and id are
     * replaced with the values passed in, and the result goes to scanCode. A null info only shows
     * the message as a toast.
     */
    fun getCouPonInfo(content: String,qrState:Int,id:Long){
        viewModelScope.launchChronicMessageUI(
            { RetrofitFac.iData.getCouPonStatus(content) },
            { message, info ->
                if (info == null) {
                    ToastUtils.showToast(message)
                } else {
                    info.message = message ?: ""
                    info.QRstate = qrState
                    info.id = id
                    scanCode.value = info
                }
            },
            {
                ToastUtils.showToast(it.message)
            }
        )
    }

    fun getDeviceId() = deviceId

    /**
     * The doctor-feedback fetcher among the three to-do requests; both outcomes feed
     * updateTodoBanner.
     */
    fun getDoctorFeedBack(dataBean:ChSubDataBean){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["FunctionalChannels"] = 0
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.getDoctorFeedBack(requestBody)
            },
            {
                it?.dataBean = dataBean
                doctorFeedBackBean = it
                updateTodoBanner()
            },
            {
                doctorFeedBackBean = null
                updateTodoBanner()
            }
        )
    }

    fun getDoctorFeedBackBean() = doctorFeedBackBean

    /**
     * Reads electrocardiogram data since startTime and uploads it as one item. Null or empty data
     * counts as finished at once, and the upload counts on either outcome. HealthKitManager's
     * second callback sets invalidity instead and does not call add.
     */
    fun getElectrocardiogram(startTime:String,chronicData: ChronicPushBean?){
        HealthKitManager.healthKitManager.getElectrocardiogram(startTime,{ data ->
            if (data != null && data.isNotEmpty()) {
                val map = mutableMapOf<String, Any>().apply {
                    this["input"] = mutableMapOf<String, Any>().apply {
                        // "-1" is sent as the device id when no push data is given. The other four
                        // fields keep the same fixed values in every upload body in this class.
                        this["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId?: "-1"
                        this["remark"] = ""
                        this["dataSources"] = "3"
                        this["IsUserEnter"] = "YES"
                        this["devicedata"] = Gson().toJson(data)
                    }
                }
                val requestBody = HttpCreate.getRequestJsonBody(map)
                viewModelScope.launchChronicUI(
                    { RetrofitFac.iData.putElectrocardiogram(requestBody) },
                    { result ->
                        add()
                        println("\u5fc3\u7535========================")
                        println(result)
                    },
                    {
                        add()
                        println(it)
                    }
                )
            } else {
                add()
            }
        },{ _ ->
            invalidity.value = true
        })
    }

    fun getFamilyList() = familyList

    fun getGuardian() = guardian

    fun getHealthSelectPosition():Int = healthSelectPosition

    fun getHeartPosition():Int = heartPosition

    fun getHomeBackImage():SingleLiveEvent<ChConfigBean> {
        return homeBackImage
    }

    fun getHomeData(data:List<ChSubDataBean>, isNeedNotice:Boolean=true){
        // A call that comes while a request is running is dropped, not queued; its data and
        // isNeedNotice are lost.
        if(isRequesHomeData)return
        isRequesHomeData = true
        chHealthData = data
        val map = mutableMapOf<String, Any>().apply {
            // Codes holds each requested card's secondaryFunction, in the same order as data.
            val list = mutableListOf<String>().apply {
                data.forEach { add(it.secondaryFunction) }
            }
            this["input"] = mutableMapOf<String, Any>().apply {
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    val patientId = NewChronicFragment.userInfo?.pid
                    // Unlike the other body builders, this one leaves PatientId out entirely when
                    // the pid is null or empty.
                    if(!patientId.isNullOrEmpty()){
                        this["PatientId"] = NewChronicFragment.userInfo?.pid!!
                    }
                }
                this["FunctionalChannels"] = 0
                this["Codes"] = list
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getHomeData(requestBody) },
            { list ->
                isRequesHomeData = false
                if (NewChronicFragment.userInfo?.isself == true) {
                    PreferenceUtils.setString("CH_HOME_MY_DATA", JsonManagerHelper.getHelper().beanListToStr(list))
                }
                val homeList = ArrayList<ChHomeData>()
                list?.forEach { item ->
                    if (item != null) {
                        //名称取自子菜单
                        data.firstOrNull { it.secondaryFunction == item.chartCode }?.let { item.name = it.name }
                        homeList.add(item)
                    }
                }
                // A non-empty reply resets the retry count. An empty reply counts as one more
                // retry: the first six go through getIsUpgrade, which renews the login first, and
                // the seventh in a row shows an empty list. The count resets only after a
                // non-empty reply, so later empty replies show an empty list straight away.
                if (!list.isNullOrEmpty()) {
                    homeDataRetryCount = 0
                    chHealthAdapter.setData(homeList)
                    if (isNeedNotice) loadSuccessState.value = true
                } else if (++homeDataRetryCount > 6) {
                    chHealthAdapter.setData(ArrayList())
                    if (isNeedNotice) loadSuccessState.value = true
                } else {
                    getIsUpgrade()
                }
            },
            {
                isRequesHomeData = false
                if (isNeedNotice) loadSuccessState.value = false
            }
        )
    }

    /**
     * Writes clock-in status from the reply onto the caller's list, changing that list in place,
     * and then gives the same list to recordAdapter. A null reply sets every matching status to 0.
     */
    fun getHomeMyRecords(data: MutableList<ChSubDataBean>) {
        val map = mutableMapOf<String, Any>().apply {
            val list = mutableListOf<String>().apply {
                data.forEach { add(it.secondaryFunction) }
            }
            this["input"] = mutableMapOf<String, Any?>().apply {
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
                this["FunctionalChannels"] = 0
                this["Codes"] = list
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getHomeMyRecords(requestBody) },
            { bean ->
                var removeDiet = false
                data.forEach { item ->
                    when (item.secondaryFunction) {
                        "Sport" -> item.clockInStatus = bean?.sportState ?: 0
                        "Diet" -> {
                            // Diet is removed only when the reply exists and its dietState is
                            // exactly 0. A null reply keeps the item, with status 0.
                            if (bean != null && bean.dietState == 0) removeDiet = true
                            item.clockInStatus = bean?.dietState ?: 0
                        }
                        "Medication" -> item.clockInStatus = bean?.medicationState ?: 0
                    }
                }
                //饮食未打卡时不显示饮食项
                if (removeDiet) {
                    val dietIndex = data.indexOfFirst { it.secondaryFunction == "Diet" }
                    if (dietIndex != -1) data.removeAt(dietIndex)
                }
                recordAdapter.setData(data)
            },
            {
            }
        )
    }

    fun getImLoginData(){
        // Nothing happens when no member is selected.
        val userInfo = NewChronicFragment.userInfo ?: return
        getAuthentication(userInfo){ userId ->
            val map = mutableMapOf<String, Any?>()
            map["pid"] = userInfo.pidExt
            map["userId"] = userId
            map["roleCode"] = "P"
            // guardianPid is empty for the user themself. For others it is the user's own pidExt
            // taken from the loaded family list, and null if that list has no entry for the user.
            map["guardianPid"] = if (userInfo.isself) "" else familyList.value?.firstOrNull { it.isself }?.pidExt
            viewModelScope.launchChronicUI(
                { RetrofitFac.iData.getImLoginData(map) },
                { chronicImBea.value = it?.data },
                { dismissDialog() }
            )
        }
    }

    fun getIndex() = index

    fun getInvalidity(): SingleLiveEvent<Boolean> {
        return invalidity
    }

    fun getIsCharge(){

        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                // The pid is passed only for another member; for the user themself the argument is
                // null.
                RetrofitFac.iData.getIsCharge(if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    NewChronicFragment.userInfo?.pid
                }else{
                    null
                })
            }   ,
            { bean ->
                chargeBean.value = bean
                //未收费时在列表末尾追加一条免费提示
                if (chargeBean.value?.isCharge != true && !adapter.lists.isNullOrEmpty()) {
                    val lastItem = adapter.lists?.get(adapter.lists!!.size - 1)
                    if (lastItem?.isShowFree != true) {
                        val firstItem = adapter.lists!![0]
                        val helper = JsonManagerHelper.getHelper()
                        val freeItem = helper.strToBean(helper.beanToStr(firstItem), DataBean::class.java)
                        freeItem?.isShowFree = true
                        if (freeItem != null) adapter.addItemData(freeItem)
                    }
                }
                // Both outcomes go on to getUnreadNumber, so unread counts load even when the
                // charge query fails.
                getUnreadNumber()
            },
            {
                println()
                getUnreadNumber()
            }
        )
    }

    fun getIsNotLoadMore(): SingleLiveEvent<Boolean> {
        return isNotLoadMore
    }

    fun getChronicFirstData(back:(ChronicLogin?)->Unit){
        viewModelScope.launchUI(
            FetchChronicLogin(),
            { login ->
                if (!login?.crmToken.isNullOrEmpty() || login == null || !login.isHasMySelfPat) {
                    if (login != null) {
                        PreferenceHelper.setChronicToken(login.crmToken ?: "")
                    }
                    // When an accepted login follows a retry, shown by index not being 0,
                    // education is loaded again.
                    if (index != 0) getPatientEducation()
                    index = 0
                    back.invoke(login)
                } else if (++index < 2) {
                    //未拿到令牌时再请求一次
                    viewModelScope.launch(block = FirstDataLoader(this@NewChronicViewModel, back))
                }
            },
            {
                // On failure back is not called; the load counts as failed and isRequesting is
                // cleared.
                loadSuccessState.value = false
                isRequesting = false
            }
        )
    }

    /**
     * Renews the login and posts CHRONIC_TOKEN_SUCCESS once MainActivity.chronicTokenEffective
     * turns from false to true. For a user with a self patient it then loads upgrade info and
     * after it the server time; otherwise showAddCh gets true.
     */
    fun getIsUpgrade(){
        getChronicFirstData { login ->
            if (!MainActivity.chronicTokenEffective) {
                MainActivity.chronicTokenEffective = true
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_TOKEN_SUCCESS))
            }
            if (login != null && login.isHasMySelfPat) {
                viewModelScope.launchOtherAllUI(
                    { RetrofitFac.iData.getIsUpgrade() },
                    {
                        chUpDataBean = it
                        getTimeData()
                    },
                    {
                        println()
                        isRequesting = false
                    }
                )
            } else {
                showAddCh.value = true
                isRequesting = false
            }
        }
    }

    /**
     * Fetches the last upload time for each data type, and the list drives startPush. On failure
     * success fires at once, with no uploads.
     */
    fun getLastUpDataTime(data: ChronicPushBean?) {
        viewModelScope.launchChronicUI(
            LastUpdateTimeFetcher(data),
            { list-> startPush(list,data) },
            { success.value = "" }
        )
    }

    fun getLessThanSeven() {
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getLessThanSeven() },
            {
                trySevenBean.value = it
            },
            {

            }
        )
    }

    fun getLoadSuccess(): SingleLiveEvent<Boolean> {
        return loadSuccessState
    }

    fun getMaxItem():Int = maxItem

    fun getMaxPosition() = maxPosition

    /**
     * The medication fetcher among the three to-do requests; both outcomes feed updateTodoBanner.
     */
    fun getMedicationList(dataBean:ChSubDataBean){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["FunctionalChannels"] = 0
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.getMedicationList(requestBody)
            },
            {
                it?.dataBean = dataBean
                medicationListBean = it
                updateTodoBanner()
            },
            {
                medicationListBean = null
                updateTodoBanner()
            }
        )
    }

    fun getMedicationListBean() = medicationListBean

    /**
     * Reloads the family list without the callback chain. With no member it selects the user's own
     * entry. When the member is the user themself, it puts in the fresh self entry without marking
     * it. Otherwise it marks the entry with the same userId.
     */
    fun getOneChFamilyList() {
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getChFamilyList() },
            { list ->
                if (NewChronicFragment.userInfo == null) {
                    NewChronicFragment.userInfo = list?.firstOrNull { it.isself }
                    NewChronicFragment.userInfo?.select = true
                } else if (NewChronicFragment.userInfo?.isself == true) {
                    NewChronicFragment.userInfo = list?.firstOrNull { it.isself }
                } else {
                    list?.firstOrNull { it.userId == NewChronicFragment.userInfo?.userId }?.select = true
                }
                familyList.value = list
            },
            {
                loadSuccessState.value = false
                dismissDialog()
            }
        )
    }

    /**
     * Runs only for the user themself. A true result leads to getLessThanSeven; any other result,
     * or a failure, leads to getPatientCurrentOrder.
     */
    fun getOnlyStatus(){
        //判断是否是本人登录
        if(NewChronicFragment.userInfo?.isself == true){
            viewModelScope.launchChronicUI(
                OnlyStatusQuery(),
                { b->
                    if (b != true) getPatientCurrentOrder() else getLessThanSeven()
                },
                { getPatientCurrentOrder() }
            )
        }
    }

    fun getPageSize():Int = pageSize

    fun getPatientCurrentOrder(){
        viewModelScope.launchChronicUI(
            PatientCurrentOrderQuery(),
            { info -> chVipInfo.value = info },
            {
            }
        )
    }

    fun getPatientEducation(){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["FunctionalChannels"] = 0
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
                // pageIndex is the current paging position, which Refresh sets back to 1.
                this["PageIndex"] = pageIndex
                this["PageSize"] = pageSize
                this["PageSort"] = true
                this["QueryType"] = queryType
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { dismissDialog();RetrofitFac.iData.getPatientEducation(requestBody) },
            { bean ->
                reconnect = 2
                if (NewChronicFragment.userInfo?.isself == true && queryType == "1") {
                    PreferenceUtils.setString("CH_HOME_HEALTH", JsonManagerHelper.getHelper().beanToStr(bean))
                }
                // A page with fewer than 20 rows is treated as the last one and stops loading
                // more. pageSize asks for 100, so a page of 20 to 99 rows still allows another
                // load.
                val size = bean?.pageData?.size ?: 0
                //最后一页：移除旧的免费提示，未收费时重新追加到末尾
                if (size < 20) {
                    isNotLoadMore.value = true
                    // The old free-tip row is removed first, so at most one stays in the list.
                    val freeItem = adapter.lists?.firstOrNull { it.isShowFree }
                    if (freeItem != null) adapter.removeItemData(freeItem)
                    // A new tip is added only after chargeBean has loaded and isCharge is not
                    // true. For an empty page it copies the adapter's first row and adds it to the
                    // adapter. Otherwise it copies the page's first row and appends it to the page
                    // before loadSuccess runs.
                    if (chargeBean.value != null && chargeBean.value?.isCharge != true) {
                        val helper = JsonManagerHelper.getHelper()
                        if (bean?.pageData.isNullOrEmpty()) {
                            if (!adapter.lists.isNullOrEmpty()) {
                                val firstItem = adapter.lists?.get(0)
                                val newFreeItem = helper.strToBean(helper.beanToStr(firstItem), DataBean::class.java)
                                newFreeItem?.isShowFree = true
                                adapter.addItemData(newFreeItem)
                            }
                        } else {
                            val firstItem = bean?.pageData?.get(0)
                            val newFreeItem = helper.strToBean(helper.beanToStr(firstItem), DataBean::class.java)
                            newFreeItem?.isShowFree = true
                            if (newFreeItem != null && bean != null) {
                                bean.pageData?.add(newFreeItem)
                            }
                        }
                    }
                }
                // loadSuccess gets the page with any tip already appended, and getVideoTime fills
                // in missing durations after that.
                loadSuccess(bean?.pageData)
                getVideoTime(bean?.pageData)
                singleUiDataType.value = 2
            },
            {
                // Each failure uses one attempt and renews the login. Starting from 2, the first
                // failure leaves 1 and tries again; the second leaves 0 and posts 4.
                reconnect--
                getChronicFirstData { login ->
                    if (login != null) {
                        PreferenceHelper.setChronicToken(login.crmToken ?: "")
                    }
                    if (reconnect > 0) {
                        viewModelScope.launch { getPatientEducation() }
                    } else {
                        singleUiDataType.value = 4
                    }
                }
            }
        )
    }

    /**
     * Requests the informed-consent report. back runs unless the report is paid and h5SignStatus
     * is 0, and it always runs on failure. isRequesting is cleared on both outcomes.
     */
    fun getPatientSignAppReport(back:()->Unit){
        val map = mutableMapOf<String, Any>().apply {
            this["reqDto"] = mutableMapOf<String, Any>().apply {
                this["Id"] = 0
                this["LinkUrl"] = Api.BASE_WEB_CHRONIC_URL
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getPatientSignAppReport(requestBody) },
            { bean ->
                informedConsentBean.value = bean
                if (bean == null || !bean.paymentStatus || bean.h5SignStatus != 0) {
                    back()
                }
                isRequesting = false
            },
            {
                isRequesting = false
                back()
            }
        )
    }

    /**
     * Shows a loader and then publishes the appointment details URL, which can be null; the loader
     * closes on both outcomes.
     */
    fun getPpAppointmentDetails(dataBean:AptToBeBean){
        showLoadDialog()
        val map = mutableMapOf<String, Any>().apply {
            this["reqDto"] = mutableMapOf<String, Any?>().apply {
                this["Usrn"] = dataBean.aptUsrn
                this["AppointmentSource"] = dataBean.appointmentSource
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getPpAppointmentDetails(requestBody) },
            {
                url.value = it?.data?.appointmentDetailsUrl
                dismissDialog()
            },
            {
                dismissDialog()
            }
        )
    }

    fun getReconnect() = reconnect

    fun getRecordAdapter() = recordAdapter

    fun getRecurrentPosition() = recurrentPosition

    fun getScanCode(): SingleLiveEvent<CouPonInfo> {
        return scanCode
    }

    fun getScheduleApt() = scheduleApt

    fun getServiceAdapter() = serviceAdapter

    fun getSharedAuth(): SingleLiveEvent<Int> {
        return sharedAuth
    }

    fun getShowAddCh(): SingleLiveEvent<Boolean> {
        return showAddCh
    }

    fun getSingleUiDataType(): SingleLiveEvent<Int> {
        return singleUiDataType
    }

    fun getStrongRemindTip(){
        // Runs only for the user themself, and the request body has an empty input map.
        if(NewChronicFragment.userInfo?.isself != true)return
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any>()
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getStrongRemindTip(requestBody) },
            {
                chRemindBean.value = it
            },
            {
            }
        )
    }

    fun getSuccess(): SingleLiveEvent<String> {
        return success
    }

    fun getSuccessCommit(): SingleLiveEvent<String> {
        return successCommit
    }

    fun getSuccessDoctorFeedback() = successDoctorFeedback

    fun getSuccessMedication() = successMedication

    fun getTime(): SingleLiveEvent<String> {
        return time
    }

    fun getTodaySToDoList(data:List<ChSubDataBean>){
        todoCount = 0

        todoFinishCount = 0

        doctorFeedBackBean = null

        medicationListBean = null

        aptToBeBean = null

        data.forEach {
            when(it.secondaryFunction){
                "DoctorFeedback" ->{
                    todoCount++
                    getDoctorFeedBack(it)
                }
                "AppointmentTask"->{
                    todoCount++
                    getAptToBe(it)
                }
                "MedicationReminder" ->{
                    todoCount++
                    getMedicationList(it)
                }
            }
        }
    }

    fun getTrySevenBean(): SingleLiveEvent<TrySevenBean> {
        return trySevenBean
    }

    fun getUnbind() = unbind

    fun getUrl(): SingleLiveEvent<String> {
        return url
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getVideoTime(list:List<DataBean>?){
        viewModelScope.launch(Dispatchers.IO) {
            //补全教育视频的时长
            list?.filter { bean -> bean.videoTime.isNullOrEmpty() }?.forEach { bean ->
                VideoUtils.getVideoDuration(bean.contentLink){ duration ->
                    bean.videoTime = duration.toString()
                }
            }
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun isFromService() = isFromService

    fun isPutHeartRate() = isPutHeartRate

    fun isPutSleep() = isPutSleep

    fun isRequesHomeData() = isRequesHomeData

    /**
     * Publishes the configuration and caches it under its own key only for the user themself. On
     * failure it reports a failed load.
     */
    fun getConfigurationData(){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["FunctionalChannels"] = 0
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.getConfigurationData(requestBody)
            },
            {
                configBean.value = it
                if (NewChronicFragment.userInfo?.isself == true) {
                    PreferenceUtils.setString("ch_home_data_1", JsonManagerHelper.getHelper().beanToStr(it))
                }
            },
            {
                loadSuccessState.value = false
                dismissDialog()
            })
    }

    /**
     * For the user themself it fetches the unread count and then, when isNeedRequest is true, the
     * bind state. For other members it skips the unread count and loads the bind state and
     * guardian red point directly.
     */
    fun getUnreadNumber(isNeedRequest:Boolean = true){
        if(NewChronicFragment.userInfo?.isself == true){
            val map = mutableMapOf<String, Any>().apply {
                this["input"] = mutableMapOf<String, Any>().apply {
                    this["FunctionalChannels"] = 0
                }
            }
            val requestBody = HttpCreate.getRequestJsonBody(map)
            viewModelScope.launchChronicUI(
                {
                    dismissDialog()
                    RetrofitFac.iData.getUnreadNumber(requestBody)
                },
                {
                    chUnreadBean.value = it
                    if (isNeedRequest) getBindStateBy()
                },
                {
                }
            )
        }else{
            getBindStateBy()
            getGuardianRedPoint()
        }
    }

    fun loadDeviceList(isBinding:Boolean = false){
        showLoadDialog()
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any>()
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.getDeviceList(requestBody)
            },
            { bean ->
                dismissDialog()
                // Each device whose code, lowercased, equals the fixed code publishes its id: to
                // bindId when isBinding is true, otherwise to deviceId. With several matches, the
                // last one is the value left behind.
                bean?.data?.forEach { device ->
                    if (device.devicecode?.lowercase() == "huawei") {
                        if (isBinding) {
                            bindId.value = device.id
                        } else {
                            deviceId.value = device.id
                        }
                    }
                }
                print("")
            },
            {
                dismissDialog()
            }
        )
    }

    /**
     * Sends one chunk. On success, heartSubmission runs again with the full list to send the next
     * chunk or finish, so chunks go out one after another, never in parallel. On failure the
     * cursor and flag reset, and the whole heart-rate item counts as finished.
     */
    fun pushHeartSubmission(list:List<PutDataBean>, mutableList:List<PutDataBean>, chronicData: ChronicPushBean?){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any>().apply {
                this["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId?: "-1"
                this["remark"] = ""
                this["dataSources"] = "3"
                this["IsUserEnter"] = "YES"
                this["devicedata"] = Gson().toJson(mutableList)
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.putHeartRate(requestBody) },
            { result ->
                heartSubmission(list, chronicData)
                println("\u5fc3\u7387========================")
                println(result)
            },
            {
                heartPosition = 0
                isPutHeartRate = false
                add()
                println(it)
            }
        )
    }

    /**
     * The sleep counterpart of pushHeartSubmission: success moves on to the next chunk through
     * recurrentSubmission, and failure resets and counts the item.
     */
    fun pushRecurrentSubmission(list:List<PutDataBean>, mutableList:List<PutDataBean>, chronicData: ChronicPushBean?){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any>().apply {
                this["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId?: "-1"
                this["remark"] = ""
                this["dataSources"] = "3"
                this["IsUserEnter"] = "YES"
                this["devicedata"] = Gson().toJson(mutableList)
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.putSleep(requestBody) },
            { result ->
                recurrentSubmission(list, chronicData)
                println("\u7761\u7720========================")
                println(result)
            },
            {
                recurrentPosition = 0
                isPutSleep = false
                add()
                println(it)
            }
        )
    }

    //操作血氧数据
    fun putBloodOxygen(startTime:String,type:String,chronicData: ChronicPushBean?){
        // An empty reading counts as finished with no request. Otherwise there is one upload,
        // counted on either outcome.
        HealthKitManager.healthKitManager.readBloodOxygen(startTime,type){
            if(it.size == 0){
                add()
                return@readBloodOxygen
            }
            val map = mutableMapOf<String, Any>().apply {
                this["input"] = mutableMapOf<String, Any>().apply {
                    this["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId?: "-1"
                    this["remark"] = ""
                    this["dataSources"] = "3"
                    this["IsUserEnter"] = "YES"
                    this["devicedata"] = Gson().toJson(it)
                }
            }
            val requestBody = HttpCreate.getRequestJsonBody(map)
            viewModelScope.launchChronicUI(
                { RetrofitFac.iData.putOxygensaturation(requestBody) },
                { result ->
                    add()
                    println("\u8840\u6c27========================")
                    println(result)
                },
                { error ->
                    add()
                    println(error)
                }
            )
        }
    }

    fun putBloodPressure(startTime:String,type:String,chronicData: ChronicPushBean?){
        println("\u5f00\u59cb\u67e5\u8be2" + TimeUtils.getLongSToTime(System.currentTimeMillis()))
        HealthKitManager.healthKitManager.readBloodPressure(startTime,type){ systolic, diastolic ->
            viewModelScope.launch(Dispatchers.Main) {
                // Systolic and diastolic readings are joined into one list and sent as a single
                // upload, so blood pressure counts as one item.
                submitDeviceData(systolic + diastolic, chronicData) { body -> RetrofitFac.iData.putBloodPressure(body) }
            }
        }
    }

    fun putBloodSugar(startTime:String,type:String,chronicData: ChronicPushBean?){
        HealthKitManager.healthKitManager.readBloodSugar(startTime,type){
            viewModelScope.launch(Dispatchers.Main) {
                submitDeviceData(it, chronicData) { body -> RetrofitFac.iData.putBloodSugar(body) }
            }
        }
    }

    fun putBodyFat(startTime:String,type:String,chronicData: ChronicPushBean?){
        HealthKitManager.healthKitManager.readBodyFat(startTime,type){
            viewModelScope.launch(Dispatchers.Main) {
                submitDeviceData(it, chronicData) { body -> RetrofitFac.iData.putBodyFat(body) }
            }
        }
    }

    //操作心率数据
    fun putHeartRate(startTime:String,type:String,chronicData: ChronicPushBean?) {
        // The flag stops a second run while chunks are still uploading. Such a call returns at
        // once, without reading data or calling add.
        if(isPutHeartRate)return
        isPutHeartRate = true
        HealthKitManager.healthKitManager.readHeart(startTime,type){
            viewModelScope.launch(Dispatchers.Main) {
                // An empty reading clears the flag and counts as finished. Otherwise the chunked
                // upload starts at heartPosition.
                if (it.isEmpty()) {
                    isPutHeartRate = false
                    add()
                } else {
                    heartSubmission(it, chronicData)
                }
            }
        }
    }

    //操作 步数 参数
    fun putHeartSeep(startTime:String,type:String,chronicData: ChronicPushBean?){
        HealthKitManager.healthKitManager.readSeep(startTime,type){
            viewModelScope.launch(Dispatchers.Main) {
                submitDeviceData(it, chronicData) { body -> RetrofitFac.iData.putHeartSeep(body) }
            }
        }
    }

    //异步处理推送身高
    fun putHeight(it: List<PutDataBean>, chronicData: ChronicPushBean?){
        // Called by putWeightAndHeight. It is one of the two items that startPush sets aside for
        // body mass.
        viewModelScope.launch(Dispatchers.Main) {
            submitDeviceData(it, chronicData) { body -> RetrofitFac.iData.putHeight(body) }
        }
    }

    fun putRunSpeed(startTime:String,type:String,chronicData: ChronicPushBean?){
        // Reads data through runSpeed but uploads it through putStrength.
        HealthKitManager.healthKitManager.runSpeed(startTime,type){
            viewModelScope.launch(Dispatchers.Main) {
                submitDeviceData(it, chronicData) { body -> RetrofitFac.iData.putStrength(body) }
            }
        }
    }

    fun putSleep(startTime:String,type:String,chronicData: ChronicPushBean?){
        // Same guard as putHeartRate: while a sleep upload is running, a second call returns
        // without counting.
        if(isPutSleep)return
        isPutSleep = true
        HealthKitManager.healthKitManager.readSleep(startTime,type){
            viewModelScope.launch(Dispatchers.Main) {
                if (it.isEmpty()) {
                    isPutSleep = false
                    add()
                } else {
                    recurrentSubmission(it, chronicData)
                }
            }
        }
    }

    fun putStrength(startTime:String,type:String,chronicData: ChronicPushBean?){
        // An empty reading counts as finished with no request. Otherwise there is one upload,
        // counted on either outcome.
        HealthKitManager.healthKitManager.readStrength(startTime,type){
            if(it.size == 0){
                add()
                return@readStrength
            }
            val map = mutableMapOf<String, Any>().apply {
                this["input"] = mutableMapOf<String, Any>().apply {
                    this["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId?: "-1"
                    this["remark"] = ""
                    this["dataSources"] = "3"
                    this["IsUserEnter"] = "YES"
                    this["devicedata"] = Gson().toJson(it)
                }
            }
            val requestBody = HttpCreate.getRequestJsonBody(map)
            viewModelScope.launchChronicUI(
                { RetrofitFac.iData.putStrength(requestBody) },
                { result ->
                    add()
                    println("\u4e2d\u9ad8\u5f3a\u5ea6========================")
                    println(result)
                },
                { error ->
                    add()
                    println(error)
                }
            )
        }
    }

    //操作体重数据
    fun putWeight(it:List<PutDataBean>,chronicData: ChronicPushBean?) {
        viewModelScope.launch(Dispatchers.Main) {
            submitDeviceData(it, chronicData) { body -> RetrofitFac.iData.putWeight(body) }
        }
    }

    /**
     * The reader calls back separately for height and for weight. Each path runs submitDeviceData
     * once, which is why startPush sets aside two items.
     */
    fun putWeightAndHeight(startTime:String,chronicData: ChronicPushBean?){
        HealthKitManager.healthKitManager.readWeightAndHeight(startTime,
            { list -> putHeight(list, chronicData) },
            { list -> putWeight(list, chronicData) })
    }

    //上传一组健康数据，完成后计数
    private fun <T> submitDeviceData(list:List<*>, chronicData: ChronicPushBean?, request: suspend (RequestBody) -> BaseChronicResponse<T>){
        // An empty list still counts as finished, so add can reach maxItem.
        if (list.isEmpty()) {
            add()
            return
        }
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any>().apply {
                this["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId?: "-1"
                this["remark"] = ""
                this["dataSources"] = "3"
                this["IsUserEnter"] = "YES"
                this["devicedata"] = Gson().toJson(list)
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        // Counted on either outcome; a failed upload is not retried.
        viewModelScope.launchChronicUI(
            { request(requestBody) },
            { add() },
            { add() }
        )
    }

    fun getTimeData() {
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.getCurrentTime() },
            {
                // On failure time gets an empty string, so observers still receive a value.
                time.value = it
            },
            {
                isRequesting = false
                time.value = ""
            }
        )
    }

    //睡眠提交
    fun recurrentSubmission(list:List<PutDataBean>,chronicData: ChronicPushBean?){
        // Sleep data uses the same chunking as heartSubmission. recurrentPosition is the cursor,
        // and reaching size marks the end, resets state and counts one finished item.
        if(recurrentPosition == list.size){
            recurrentPosition = 0
            isPutSleep = false
            add()
        }else{
            val pushList = arrayListOf<PutDataBean>()
            // For example, 45000 items go out as 0..29999 and then 30000..44999. The cursor then
            // stays at 45000 until the closing call.
            if(maxPosition+recurrentPosition>=list.size-1){
                // With 30001 items the first pass already takes this branch, since 0 + 30000 >=
                // 30000, and sends all of them in one request.
                for(i in recurrentPosition until list.size){
                    pushList.add(list[i])
                }
                recurrentPosition = list.size
            }else{

                for(i in recurrentPosition until maxPosition+recurrentPosition){
                    pushList.add(list[i])
                }
                recurrentPosition+=maxPosition
            }
            pushRecurrentSubmission(list,pushList,chronicData)
        }
    }

    fun refreshPatientEducation(healthSelectPosition:Int){
        // Works out the page that holds the selected row as the ceiling of Utils.divideOne applied
        // to position + 1 and pageSize. It then asks for that single page.
        val page = ceil(Utils.divideOne((healthSelectPosition + 1).toString(), pageSize.toString())).toInt()
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["FunctionalChannels"] = 0
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
                this["PageIndex"] = page
                this["PageSize"] = pageSize
                this["PageSort"] = true
                this["QueryType"] = queryType
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.getPatientEducation(requestBody)
            },
            { bean ->
                val lists = adapter.lists ?: return@launchChronicUI
                // Stops when the list is missing or no longer reaches the selected position.
                if ((adapter.lists?.size ?: 0) <= healthSelectPosition) return@launchChronicUI
                val oldItem = lists[healthSelectPosition]
                // The row is matched by educationId within the fetched page. A match replaces it
                // and keeps an existing videoTime, so the duration need not be read again; a miss
                // removes the row.
                val newItem = bean?.pageData?.firstOrNull { it.educationId == oldItem.educationId }
                if (newItem != null) {
                    lists[healthSelectPosition] = newItem
                    if (!oldItem.videoTime.isNullOrEmpty()) {
                        newItem.videoTime = oldItem.videoTime
                    }
                    adapter.notifyItemChanged(healthSelectPosition)
                } else {
                    adapter.removeItemData(healthSelectPosition)
                    if (!adapter.lists.isNullOrEmpty()) {
                        // If the first remaining row is the free tip, or no row remains, the
                        // adapter is cleared and 2 is posted.
                        if (adapter.lists!![0].isShowFree) {
                            adapter.cleaner()
                            singleUiDataType.value = 2
                        }
                    } else {
                        adapter.cleaner()
                        singleUiDataType.value = 2
                    }
                }
            },
            {
            }
        )
    }

    //操作静息心率数据
    fun restingHeartRate(startTime:String,type:String,chronicData: ChronicPushBean?){
        HealthKitManager.healthKitManager.restingHeartRate(startTime,type){
            viewModelScope.launch(Dispatchers.Main) {
                submitDeviceData(it, chronicData) { body -> RetrofitFac.iData.AddRestingHeartRate(body) }
            }
        }
    }

    fun separateDoctorFeedback(data:ChSubDataBean){
        todoFinishCount--
        getUnreadNumber()
        getDoctorFeedBack(data)
    }

    fun separateMedication(data:ChSubDataBean){
        // Same step-back for medication, without refreshing unread counts.
        todoFinishCount--
        getMedicationList(data)
    }

    fun setActivareLessThanSeven(UnionKey:String){
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.setActivareLessThanSeven(UnionKey) },
            { },
            { }
        )
    }

    fun setAddDeviceBean(bean: AddDeviceBean?){
        addDeviceBean = bean
    }

    fun setAptToBeBean(bean: AptToBeBean?){
        aptToBeBean = bean
    }

    fun setChHealthData(list: List<ChSubDataBean>?){
        chHealthData = list
    }

    fun setChUpDataBean(bean: ChUpDataBean?){
        chUpDataBean = bean
    }

    fun setChronicEntityBean(event: SingleLiveEvent<ChronicEntityBean>){
        chronicEntityBean = event
    }

    fun setDoctorFeedBackBean(bean: DoctorFeedBackBean?){
        doctorFeedBackBean = bean
    }

    fun setFromService(fromService: Boolean){
        isFromService = fromService
    }

    fun setHealthSelectPosition(position: Int){
        healthSelectPosition = position
    }

    fun setHeartPosition(position: Int){
        heartPosition = position
    }

    fun setIndex(value: Int){
        index = value
    }

    fun setMaxItem(value: Int){
        maxItem = value
    }

    fun setMedicationListBean(bean: MedicationBean?){
        medicationListBean = bean
    }

    /**
     * Reports a reminder action. Code carries the type argument, and the reply is ignored.
     */
    fun setNumberOfAnimations(dataBean: ChRemindBean, type: Int){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["Id"] = dataBean.id
                this["Type"] = dataBean.type
                this["Code"] = type
                this["ReportId"] = dataBean.reportId
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.setNumberOfAnimations(requestBody) },
            { println() },
            { println() }
        )
    }

    fun setPatientCurrentOrder(){
        viewModelScope.launchChronicUI(
            PatientCurrentOrderSetter(),
            { },
            { }
        )
    }

    fun setPutHeartRate(putHeartRate: Boolean){
        isPutHeartRate = putHeartRate
    }

    fun setPutSleep(putSleep: Boolean){
        isPutSleep = putSleep
    }

    fun setReadPatient(Ids: List<String>, type: Int){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["FunctionalChannels"] = 0
                if(NewChronicFragment.userInfo == null || NewChronicFragment.userInfo?.isself == false){
                    this["PatientId"] = NewChronicFragment.userInfo?.pid
                }
                this["Ids"] = Ids
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.setReadPatient(requestBody)
            },
            {
                // Type 0 marks medication as read and type 1 doctor feedback; any other value
                // publishes nothing.
                when (type) {
                    0 -> successMedication.value = true
                    1 -> successDoctorFeedback.value = true
                }
            },
            { }
        )
    }

    fun setReconnect(value: Int){
        reconnect = value
    }

    fun setRecurrentPosition(position: Int){
        recurrentPosition = position
    }

    fun setRequesHomeData(requesting: Boolean){
        isRequesHomeData = requesting
    }

    /**
     * After a successful sign, runs back and then the sign-report step again, which loads
     * configuration and background when the report allows it.
     */
    fun setSignFreeForm(back:()->Unit){
        showLoadDialog()
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.setSignFreeForm() },
            {
                dismissDialog()
                back()
                getPatientSignAppReport {
                    getConfigurationData()
                    getChHomeBackGround()
                }
            },
            { dismissDialog() }
        )
    }

    fun setStrongRemindTip(dataBean: ChRemindBean, type: Int){
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any?>().apply {
                this["Id"] = dataBean.id
                this["Type"] = dataBean.type
                this["Code"] = type
                this["ReportId"] = dataBean.reportId
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchChronicUI(
            { RetrofitFac.iData.setStrongRemindTip(requestBody) },
            { },
            { }
        )
    }

    fun setSuccess(event: SingleLiveEvent<String>){
        success = event
    }

    //按数据类型分别读取并上传健康数据
    fun startPush(list: List<GetPushTimeBean>?, data: ChronicPushBean?){
        var hasBodyMass = false
        // Resets the expected and finished counts for a new round. Each known type that has a
        // dateTime adds one expected upload before its reader starts.
        maxItem = 0
        pushFinishCount = 0
        var bodyMassTime: String? = ""
        if (list != null) {
            // The first pass only finds the body-mass time; with several such entries, the last
            // one is used.
            for (bean in list) {
                if (bean.dataType == "HKQuantityTypeIdentifierBodyMass") {
                    bodyMassTime = bean.dateTime
                    hasBodyMass = true
                }
            }
            for (bean in list) {
                // Entries without a type are skipped, as are types without a dateTime and types
                // not listed below.
                val dataType = bean.dataType ?: continue
                when (dataType) {
                    "HKQuantityTypeIdentifierBloodGlucose" -> bean.dateTime?.let {
                        maxItem++
                        putBloodSugar(it, dataType, data)
                    }
                    "HKQuantityTypeIdentifierOxygenSaturation" -> bean.dateTime?.let {
                        maxItem++
                        putBloodOxygen(it, dataType, data)
                    }
                    "HKQuantityTypeIdentifierAppleExerciseTime" -> bean.dateTime?.let {
                        maxItem++
                        putRunSpeed(it, dataType, data)
                    }
                    "HKQuantityTypeIdentifierHeartRate" -> bean.dateTime?.let {
                        maxItem++
                        putHeartRate(it, dataType, data)
                    }
                    "HKQuantityTypeIdentifierWaistCircumference" -> if (list.size == 1) {
                        success.value = ""
                    }
                    "HKQuantityTypeIdentifierRestingHeartRate" -> bean.dateTime?.let {
                        maxItem++
                        restingHeartRate(it, dataType, data)
                    }
                    "HKQuantityTypeIdentifierStepCount" -> bean.dateTime?.let {
                        maxItem++
                        putHeartSeep(it, dataType, data)
                    }
                    "HKQuantityTypeIdentifierBloodPressure" -> bean.dateTime?.let {
                        maxItem++
                        putBloodPressure(it, dataType, data)
                    }
                    "Electrocardiogram" -> bean.dateTime?.let {
                        maxItem++
                        getElectrocardiogram(it, data)
                    }
                    "HKQuantityTypeIdentifierBodyFatPercentage" -> bean.dateTime?.let {
                        maxItem++
                        putBodyFat(it, dataType, data)
                    }
                    "HKCategoryTypeIdentifierSleepAnalysis" -> bean.dateTime?.let {
                        maxItem++
                        putSleep(it, dataType, data)
                    }
                }
            }
        }
        //体重和身高各算一项
        if (hasBodyMass && bodyMassTime != null) {
            // For example, heart rate, sleep and body mass give maxItem 1 + 1 + 2 = 4.
            maxItem += 2
            putWeightAndHeight(bodyMassTime, data)
        }
    }

    fun unbindpatientdevice(deviceId: String){
        viewModelScope.launchChronicUI(
            {
                dismissDialog()
                RetrofitFac.iData.unbindpatientdevice(deviceId)
            },
            {
                dismissDialog()
                unbind.value = true
            },
            { dismissDialog() }
        )
    }

    fun getGuardianRedPoint(){
        val userInfo = NewChronicFragment.userInfo ?: return
        // For a guardian member, asks with the member's pid and the user's own pid. guardian is
        // false when the family list has no self entry, and for members who are not guardians.
        if (userInfo.isGuardian) {
            val self = familyList.value?.firstOrNull { it.isself }
            if (self == null) {
                guardian.value = false
                return
            }
            viewModelScope.launchChronicUI(
                {
                    dismissDialog()
                    RetrofitFac.iData.getGuardianRedPoint(userInfo.pid, self.pid)
                },
                { guardian.value = it },
                { }
            )
        } else {
            guardian.value = false
        }
    }

    //心跳提交
    fun heartSubmission(list:List<PutDataBean>,chronicData: ChronicPushBean?){
        // Ends a chunked upload once heartPosition has passed the last index. It resets the
        // cursor and flag for the next run and counts the whole heart-rate item as one finished
        // upload.
        if(heartPosition == list.size){
            heartPosition = 0
            isPutHeartRate = false
            add()
            return
        }
        val pushList = arrayListOf<PutDataBean>()
        // Cuts the list into chunks of at most maxPosition (30000) items. For example, 70000 items
        // go out as 0..29999, then 30000..59999, then 60000..69999. The cursor then sits at 70000
        // (size), which ends the next call.
        if(maxPosition+heartPosition>=list.size-1){
            for(i in heartPosition until list.size){
                pushList.add(list[i])
            }
            // Setting the cursor to size makes the equality check at the top true on the next
            // pass.
            heartPosition = list.size
        }else{
            for(i in heartPosition until maxPosition+heartPosition){
                pushList.add(list[i])
            }
            heartPosition+=maxPosition
        }
        pushHeartSubmission(list,pushList,chronicData)
    }

    fun getSharedAuth(phone: String, QRId: String){
        // Shows a loader; the outcome goes to sharedAuth as a code.
        showLoadDialog()
        val map = mutableMapOf<String, Any>().apply {
            this["input"] = mutableMapOf<String, Any>().apply {
                this["Mobile"] = phone
                this["QRId"] = QRId
            }
        }
        val requestBody = HttpCreate.getRequestJsonBody(map)
        viewModelScope.launchOtherAllUI(
            { RetrofitFac.iData.getSharedAuth(requestBody) },
            { index ->
                println()
                // An empty message code gives 0, the listed success code gives 1, and any other
                // code gives 2. A request failure is also reported as 2.
                if (!index?.messageCode.isNullOrEmpty()) {
                    if (index?.messageCode == "GL_Success_UserService_0017") {
                        sharedAuth.value = 1
                    } else {
                        sharedAuth.value = 2
                    }
                } else {
                    sharedAuth.value = 0
                }
                dismissDialog()
            },
            {
                dismissDialog()
                sharedAuth.value = 2
            }
        )
    }

    /**
     * @ClassName CheckUpgradeCall
     * @Description http协程 检测app是否更新
     */
    class CheckUpgradeCall : suspend () -> ChUpDataBean {
        override suspend operator fun invoke(): ChUpDataBean {
            // Wraps the upgrade request as a suspend function value.
            return RetrofitFac.iData.getIsUpgrade()
        }
    }

    /**
     * @ClassName ResubmitDataJob
     * @Description http协程重新提交数据
     */
    inner class ResubmitDataJob(
        private val dataList: MutableList<PutDataBean>,
        private val chronicData: ChronicPushBean?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // An empty list clears the sleep flag and counts as finished. Otherwise the chunked
            // sleep upload starts at recurrentPosition.
            if (dataList.size == 0) {
                setPutSleep(false)
                add()
                return
            }

            recurrentSubmission(dataList, chronicData)
        }

    }

    /**
     * @ClassName SubmitDeviceDataJob
     * @Description http协程提交设备数据
     */
    inner class SubmitDeviceDataJob(
        private val dataList: MutableList<PutDataBean>,
        private val chronicData: ChronicPushBean?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // An empty list counts as finished at once. Otherwise there is one upload through
            // PutHeartSeepCall, counted on either outcome.
            if (dataList.size == 0) {
                add()
                return
            }

            val map = mutableMapOf<String, Any>()
            val input = mutableMapOf<String, Any>()
            input["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(dataList)
            map["input"] = input

            val requestJsonBody = HttpCreate.getRequestJsonBody(map)

            launchChronicUI(
                viewModelScope,
                PutHeartSeepCall(requestJsonBody),
                {
                    add()
                    println("步数========================")
                    println(it)
                },
                {
                    add()
                    println(it)
                }
            )

        }
    }

    /**
     * @ClassName SubmitHeightJob
     * @Description http协程提交体重身高数据
     */
    inner class SubmitHeightJob(
        private val dataList: MutableList<PutDataBean>,
        private val chronicData: ChronicPushBean?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // Uploads through putHeight only, counting the item on either outcome; an empty list
            // counts at once.
            if (dataList.size == 0) {
                add()
                return
            }

            val map = mutableMapOf<String, Any>()
            val input = mutableMapOf<String, Any>()
            input["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(dataList)
            map["input"] = input

            val requestJsonBody = HttpCreate.getRequestJsonBody(map)

            launchChronicUI(
                viewModelScope,
                {
                    RetrofitFac.iData.putHeight(requestJsonBody)
                },
                {
                    add()
                    println("身高========================")
                    println(it)
                },
                {
                    add()
                    println(it)
                }
            )

        }
    }

    /**
     * @ClassName SubmitStrengthJob
     * @Description http协程提交运动数据
     */
    inner class SubmitStrengthJob(
        private val dataList: MutableList<PutDataBean>,
        private val chronicData: ChronicPushBean?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // Uploads through putStrength and counts the item the same way; an empty list counts
            // at once.
            if (dataList.size == 0) {
                add()
                return
            }

            val map = mutableMapOf<String, Any>()
            val input = mutableMapOf<String, Any>()
            input["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(dataList)
            map["input"] = input

            val requestJsonBody = HttpCreate.getRequestJsonBody(map)

            launchChronicUI(
                viewModelScope,
                {
                    RetrofitFac.iData.putStrength(requestJsonBody)
                },
                {
                    add()
                    println("跑步========================")
                    println(it)
                },
                {
                    add()
                    println(it)
                }
            )

        }
    }

    /**
     *  请求聊天界面用的IM登录数据
     */
    class ImLoginCall(private val map: MutableMap<String, Any>) : suspend () -> BaseChronicResponse<ChronicImBeanIndex> {
        override suspend operator fun invoke(): BaseChronicResponse<ChronicImBeanIndex> {
            // Hands the map straight to getImLoginData.
            return RetrofitFac.iData.getImLoginData(map)
        }
    }
}
