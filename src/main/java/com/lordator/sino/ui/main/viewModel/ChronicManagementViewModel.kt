/*
 * Sends chronic-care requests (device binding, coupons, instant-message login and read marks, log
 * files) through launchChronicUI, launchUI or launchChronicMessageUI, and hands results to the UI
 * through LiveData, SingleLiveEvent or callbacks. The largest path is the health-data upload.
 * getLastUpDataTime fetches the last upload time per data type, startPush starts one HealthKit
 * reader per type, and each finished type reports back through add(). startPush counts the
 * expected completions in maxItem and bumps cuntVersion, so a callback carrying an older version
 * skips add(), and success is posted once allIndex reaches maxItem. Heart-rate and sleep lists go
 * out in chunks of maxPosition rows, and isPutHeartRate and isPutSleep block a second run of the
 * same kind. The ViewModel also holds three dialogs that it shows, toggles or rebuilds for the
 * activity passed in.
 */
package com.lordator.sino.ui.main.viewModel

import android.app.Activity
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.api.Api
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicMessageUI
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo
import com.lordator.sino.ui.chronicdisease.model.GetPushTimeBean
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.mode.SleepDataBean
import com.lordator.sino.ui.settings.model.DeviceData
import com.lordator.sino.ui.settings.model.DeviceDataType
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.weight.TipsNoTitleDialog
import com.lordator.sino.weight.YuYueFailedDialog
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

@Keep
class ChronicManagementViewModel : BaseViewModel() {
    /**
     * Index into ChronicPushBean.listHkData during the one-by-one last-time lookup.
     * getLastUpDataTime resets it to 0, and each non-null lookup result advances it by one until
     * it equals the list size.
     */
    internal var position = 0
    /**
     * Chunk cursor into the heart-rate list used by heartSubmission. A multi-row run ends when it
     * reaches size - 1. It is reset to 0 when a run finishes or a chunk fails.
     */
    var heartPosition = 0
    /**
     * Chunk cursor into the sleep list used by recurrentSubmission. Unlike heartPosition, a run
     * ends when it reaches size. It is reset to 0 on completion or on a failed chunk.
     */
    var recurrentPosition = 0
    /**
     * Set while a heart-rate read or chunked upload is running, so putHeartRate does not start a
     * second one.
     */
    var isPutHeartRate = false
    /**
     * Sleep counterpart of isPutHeartRate. putSleep sets it, and it is cleared when
     * recurrentSubmission reaches the end of the list or a sleep chunk fails.
     */
    var isPutSleep = false

    /**
     * Number of completions startPush expects for the current run: one per started data type, plus
     * two for weight. add() compares allIndex against it.
     */
    @Volatile
    var maxItem = 0

    /**
     * 数据上传成功重置index
     * */
    @Volatile
    var allIndex = 0
    /**
     * Gets an empty string in three cases: an upload run finishes (allIndex reaches maxItem), a
     * last-upload-time lookup fails, or a waist-circumference entry is the only entry in
     * startPush.
     */
    var success: MutableLiveData<String> = MutableLiveData()

    /**
     * Set to true only after adddynamicbloodpressure succeeds. The oxygen-saturation variant posts
     * nothing.
     */
    var yuYueSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filtered device list from getAddDeviceData, paired with the type value the caller passed in.
     */
    val deviceData: MutableLiveData<DeviceDataType> = MutableLiveData()
    /**
     * Run counter. startPush increments it and hands its value to every reader it starts. A
     * callback whose dataVersion no longer equals it skips add(), so a late result from an earlier
     * run cannot complete the current one.
     */
    var cuntVersion = 0
    /**
     * Largest number of rows sent per heart-rate or sleep chunk request, though a final chunk can
     * hold one row more (see heartSubmission).
     */
    val maxPosition = 30000
    /**
     * Lets only one log upload run at a time in pushWriteToFile. It is cleared on success and on
     * failure.
     */
    var isPush = false

    //睡眠数据上传成功
    var pushSuccess: MutableLiveData<SleepDataBean> = MutableLiveData()
    /**
     * Gets "1" when the left-side fetch in getQuestLeftInfoView returns null, and "2" when it
     * returns anything.
     */
    var leftS: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Same "1"/"2" encoding, filled by getQuestRightInfoView.
     */
    var right: SingleLiveEvent<String> = SingleLiveEvent()
    var tipsNoTitleDialog: TipsNoTitleDialog? = null
    /**
     * Gets "0" after a successful commit without a callback; otherwise it gets the server's
     * userMessageIndex, which may be null.
     */
    val successCommit: MutableLiveData<String> = MutableLiveData()

    //设备列表id
    val deviceId = MutableLiveData<String>()

    //是否有自己的随申伴id
    val isHasMySelfPat: SingleLiveEvent<ChronicLogin> = SingleLiveEvent()

    //优惠券扫码
    val scanCode: SingleLiveEvent<CouPonInfo> = SingleLiveEvent()

    //获取CGM数据时间
    val cgmTime: MutableLiveData<String?> = MutableLiveData()

    /**
     * Set to true after unbindpatientdevice succeeds. A failure posts nothing.
     */
    val unbind: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Set to true when the HealthKit electrocardiogram read reports failure.
     */
    val invalidity: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Dialog for showNotFindTool. It is replaced on every call that finds it not showing.
     */
    var notCurrencyTool: YuYueFailedDialog? = null
    /**
     * Dialog for showStartedTool. It is built once and reused, so it stays tied to the first
     * activity it was built with.
     */
    var notStartedTool: YuYueFailedDialog? = null

    /**
     * 上传CGM日志，类型不为 1001、1004 时先停止检测
     * */
    fun addCgmLogs(type: Int) {
        // Codes 1001 and 1004 both appear in getMessageContent's table. Every other code stops the
        // running CGM examination before the log upload is launched.
        if (type != 1004 && type != 1001) {
            MyCgmManager.sInstance.stopExamination()
        }
        // Both outcomes only print, so the caller learns nothing about the result.
        launchChronicUI(viewModelScope, AddCgmLog(type, this), {
            println()
        }, {
            println()
        })
    }


    fun commit(
        sn: String?, deviceId: String,
        back: ((msg: String) -> Unit)? = null,
    ) {
        // Builds the body {"PatientDeviceReqDto": {"sno": sn, "deviceid": deviceId}}. The inner
        // map allows nulls because sn may be null.
        val map = mutableMapOf<String, Any>()
        val maps = mutableMapOf<String, Any?>()
        maps["sno"] = sn
        maps["deviceid"] = deviceId
        map["PatientDeviceReqDto"] = maps
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)

        // No loading dialog is shown here, yet both outcomes dismiss one.
        launchChronicUI(viewModelScope, CommitDeviceCall(requestJsonBody), {
            dismissDialog()
            // With a callback, "" means success. A null response also gives "", because
            // resultStatus is then null and the missing userMessageIndex falls back to "". Without
            // a callback the result goes to successCommit instead.
            if (back != null) {
                if (it?.resultStatus == 0) {
                    back("")
                } else {
                    back(it?.userMessageIndex ?: "")
                }
            } else {
                if (it?.resultStatus == 0) {
                    successCommit.value = "0"
                } else {
                    successCommit.value = it?.userMessageIndex
                }
            }
        }, {
            dismissDialog()
        })
    }

    /**
     * 绑定设备加载列表
     * */
    fun getAddDeviceData(type: Int) {
        // The body is {"input": {}}, the same one loadDeviceList and loadDataBind build for the
        // same device-list call.
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["input"] = mutableMapOf<String, Any>()

        val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
        // dismissDialog runs inside the request block before the call, and again in both outcome
        // callbacks.
        launchChronicUI(viewModelScope, {
            dismissDialog()
            return@launchChronicUI RetrofitFac.iData.getDeviceList(requestJsonBody)
        }, {
            dismissDialog()
            val mutableList = mutableListOf<DeviceData>()
            // Entries whose devicecode is "ios" in any letter case are always dropped. "huawei"
            // entries are kept only when PermissionUtils.isHuawei or Api.isOpenHealthKits() is
            // true. A null devicecode passes both checks. Example: codes [iOS, Huawei, x] give
            // [Huawei, x] in the first branch and [x] in the second.
            if (PermissionUtils.isHuawei || Api.isOpenHealthKits()) {
                it?.data
                    ?.forEach {
                        if (it.devicecode?.lowercase() != "ios") {
                            mutableList.add(it)
                        }
                    }
            } else {
                it?.data
                    ?.forEach {
                        if (it.devicecode?.lowercase() != "ios" && it.devicecode?.lowercase() != "huawei"
                        ) {
                            mutableList.add(it)
                        }
                    }
            }
            // Posted even when the list is empty or the response had no data. A failed request
            // posts nothing.
            deviceData.value = DeviceDataType(type, mutableList)
            print("")
        }, {
            dismissDialog()
        })
    }


    /**
     * 查询相关的授权
     * */
    fun getAuthentication(familyListBean: FamilyListBean, useId: (String) -> Unit) {
        // For the user's own entry the id comes from the server, falling back to "" when it is
        // missing, and a failed request never calls useId. For a family member the stored userId
        // is passed back at once, without a request.
        if (familyListBean.isself) {
            launchChronicUI(viewModelScope, {
                dismissDialog()
                return@launchChronicUI RetrofitFac.iData.getAuthentication()
            }, {
                useId(it?.data?.useid ?: "")
            }, {
                println()
            })
        } else {
            useId(familyListBean.userId)
        }
    }


    /**
     * 获取登录后Pat自己，判断有无自己的Pat
     * */
    fun getChronicData(boolean: Boolean) {
        // Stores crmToken as the chronic token ("" when absent), then copies the caller's flag
        // onto the result as isVisibleFr before posting. A null response stores "" and posts null.
        launchUI(viewModelScope, FetchChronicLogin(), {
            PreferenceHelper.setChronicToken(it?.crmToken ?: "")
            it?.isVisibleFr = boolean
            isHasMySelfPat.value = it
        }, {
            println()
        })
    }

    /** 获取随申伴会话列表 */
    fun getImLoginData(back: (ChronicImBean?) -> Unit) {
        // Returns without calling back when NewChronicFragment.userInfo is null. The login request
        // starts only after getAuthentication has supplied the user id.
        val user = NewChronicFragment.userInfo ?: return
        getAuthentication(user) { userId ->
            val paramsMap = mutableMapOf<String, Any>()
            paramsMap["pid"] = user.pidExt
            paramsMap["userId"] = userId
            paramsMap["roleCode"] = "P"
            paramsMap["guardianPid"] = ""
            //登录IM
            launchChronicUI(viewModelScope, ImLoginFetcher(paramsMap), {
                back.invoke(it?.data)
            }, {
                dismissDialog()
            })
        }
    }

    /**获取功能版本**/
    fun getChronicVersion(boolean: (Boolean) -> Unit) {
        //获取是否显示功能
        launchChronicUI(viewModelScope, FetchChronicVersion(), {
            // Reports false only when the server version is non-empty and equals the stored one.
            // Example: stored "3" with response "3" gives false, while a response of "4", empty or
            // null gives true. The new value is not stored here.
            if (!it.isNullOrEmpty() && PreferenceHelper.chronicVersion == it) {
                boolean.invoke(false)
            } else {
                boolean.invoke(true)
            }
        }, {
            // On failure the stored version is cleared and false is reported, so the next
            // successful check returns true.
            PreferenceHelper.chronicVersion = ""
            boolean.invoke(false)
            print(it)
        })
    }

    /**获取随申伴首页数据**/
    fun getChronicDisease(chronicImBean: (ChronicImBean?) -> Unit) {
        // The loading dialog is dismissed on both outcomes, and on failure the callback is never
        // invoked.
        showLoadDialog()
        launchChronicUI(viewModelScope, FetchChronicDisease(), {
            dismissDialog()
            chronicImBean.invoke(it?.data)
        }, {
            dismissDialog()
            print(it)
        })
    }

    /**连接随申伴**/
    fun adddynamicbloodpressure(data: MutableMap<String, Any?>) {
        val paramsMap = mutableMapOf<String, Any>()
        // Writes dataSources = "3" into the caller's own map, so the caller sees the change. The
        // map is then sent as the only element of a list under "input".
        data["dataSources"] = "3"
        val list = mutableListOf<Any>()
        list.add(data)
        paramsMap["input"] = list
        val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
        launchChronicUI(viewModelScope, AddBloodPressure(requestJsonBody), {
            yuYueSuccess.value = true
        }, {
        })
    }

    /**连接随申伴**/
    fun adddyBeiRuinamicbloodpressure(data: MutableMap<String, Any?>) {
        val paramsMap = mutableMapOf<String, Any>()
        // Adds the same dataSources tag, but sends the map itself under "input" rather than a
        // one-element list. Neither outcome reports anything.
        data["dataSources"] = "3"
        paramsMap["input"] = data
        val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
        launchChronicUI(viewModelScope, AddOxygenSaturation(requestJsonBody), {

        }, {
        })
    }

    /**检查优惠券**/
    fun getCouPonInfo(serviceKey: String) {
        // Defaults to the whole key. Any '&'-separated part containing "Id" replaces it with the
        // text after its first '='. If several parts match, the last one wins. A matching part
        // without '=' is skipped.
        val couponId = AtomicReference<String?>(serviceKey)
        serviceKey.split("&").let {
            if (it.isNotEmpty()) {
                it.forEach {
                    if (it.contains("Id") && it.contains("=")) {
                        couponId.set(it.split("=")[1])
                    }
                }
            }
        }
        // The AtomicReference itself, not its string, goes to the fetcher. The server message (or
        // "") is copied onto the coupon before it is posted to scanCode. A null coupon posts
        // nothing, and a failure shows its message as a toast.
        launchChronicMessageUI(viewModelScope, CouponStatusFetcher(couponId), { msg, data ->
            data?.message = msg ?: ""
            data?.let {
                scanCode.value = it
            }
        }, {
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * 获取CGM最新的上传时间
     * */
    fun getPushTime() {
        // Skips the request when no patient device id is known, or when MyCgmManager reports that
        // an upload is in progress.
        val patientDeviceId = MyCgmManager.sInstance.patientDeviceId
        if (patientDeviceId.isNullOrEmpty() || MyCgmManager.sInstance.isPushing) {
            return
        }
        launchChronicUI(
            viewModelScope,
            PushTimeFetcher(), {
                // dateTime may be null and is posted as it is.
                cgmTime.value = it?.dateTime
                println(it)
            }, {
                // A failure is only written to the log file, with the time and the patient device
                // id.
                PrintLogToFileUtil.writeToFile(
                    TimeUtils.getDateStrss() + "获取CMG上传时间getPushTime失败" + MyCgmManager.sInstance.patientDeviceId + "报错信息" + it.message,
                    false
                )
            })
    }

    @Synchronized
    fun add() {
        allIndex++
        if (allIndex == maxItem) {
            success.value = ""
            allIndex = 0
        }
    }

    /**
     * 左支架或者右支架是否有数据
     * **/
    fun getQuestLeftInfoView() {
        showLoadDialog()
        // The answer rests only on whether the response is null. A failure posts nothing to leftS.
        launchUI(viewModelScope, QuestInfoView19Fetcher(), {
            dismissDialog()
            if (it == null) {
                leftS.value = ("1")
            } else {
                leftS.value = ("2")
            }
        }, {
            dismissDialog()
            println()
        })
    }


    fun getQuestRightInfoView() {
        showLoadDialog()
        launchUI(viewModelScope, QuestInfoView18Fetcher(), {
            dismissDialog()
            if (it == null) {
                right.value = "1"
            } else {
                right.value = "2"
            }
        }, {
            dismissDialog()
            println()
        })
    }

    fun loadDeviceList() {
        showLoadDialog()
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["input"] = mutableMapOf<String, Any>()
        val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
        launchChronicUI(viewModelScope, {
            dismissDialog()
            return@launchChronicUI RetrofitFac.iData.getDeviceList(requestJsonBody)
        }, {
            dismissDialog()
            // When several entries are huawei devices, the id of the last one wins, because each
            // match overwrites deviceId.
            it?.data?.forEach {
                if (it.devicecode?.lowercase() == "huawei") {
                    deviceId.value = (it.id)
                }
            }
            print("")
        }, {
            dismissDialog()
        })
    }

    fun loadDataBind(dataList: (List<DeviceData>) -> Unit) {
        showLoadDialog()
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["input"] = mutableMapOf<String, Any>()
        val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
        launchChronicUI(viewModelScope, {
            dismissDialog()
            return@launchChronicUI RetrofitFac.iData.getDeviceList(requestJsonBody)
        }, {
            dismissDialog()
            val list = it?.data
            // The callback runs only for a non-empty list. A null or empty result, or a failure,
            // never calls it.
            if (!list.isNullOrEmpty()) {
                dataList(it.data!!)
            }
            print("")
        }, {
            dismissDialog()
        })
    }

    /**
     * 上传睡眠数据
     * */
    fun pushSleepData(list: MutableList<Byte>, mac: String) {
        val dataList = mutableListOf<Int>()
        list.forEach {
            // Masks each signed byte to 0..255, so the JSON carries unsigned values. Example: byte
            // -1 becomes 255, and 127 stays 127.
            dataList.add(it.toInt() and 0xFF)
        }
        val paramsMap = mutableMapOf<String, Any>()
        val paramsMaps = mutableMapOf<String, Any>()
        paramsMaps["Data"] = dataList
        paramsMaps["Mac"] = mac
        paramsMap["input"] = paramsMaps
        val model = HttpCreate.getRequestJsonBody(paramsMap)
        launchChronicUI(
            viewModelScope,
            PushSleepDataCall(model), {
                // The caller's buffer is cleared on both outcomes, so the bytes are gone even when
                // the upload failed.
                list.clear()
                pushSuccess.value = it
            },
            {
                list.clear()
            }
        )
    }

    /**
     * 上传日志文件
     * */
    fun pushWriteToFile() {
        if (isPush) {
            return
        }
        isPush = true
        launchChronicUI(viewModelScope, UploadLogFileCall(), {
            isPush = false
            println()
        }, {
            isPush = false
            println()
        })
    }

    /**
     * 只获取上一次时间之后的内容
     * */
    private val mutableList = mutableListOf<GetPushTimeBean>()
    fun getLastUpDataTime(data: ChronicPushBean?) {
        // Clears the shared time buffer and the cursor before each run. With no HealthKit entries
        // or only one, a single request fetches the times; with more, getHKListData looks them up
        // one entry at a time.
        mutableList.clear()
        position = 0
        val listHkData = data?.listHkData
        if (listHkData.isNullOrEmpty() || listHkData.size <= 1) {
            launchChronicUI(viewModelScope, LastUpdateTimeFetcher(data), {
                startPush(it, data)
            }, {
                // A failed lookup posts the same empty success value as a finished run, and no
                // upload starts.
                success.value = ""
            })
        } else {
            getHKListData(data)
        }
    }

    private fun getHKListData(data: ChronicPushBean?) {
        val listHkData = data?.listHkData
        // Sequential loop: each lookup result is appended to mutableList until position reaches
        // the list size, and then all collected times go to startPush. Example: three entries give
        // lookups at positions 0, 1 and 2, and position 3 triggers startPush.
        if (listHkData != null && position == listHkData.size) {
            startPush(mutableList, data)
        } else {
            getLastUpDataTimes(data)
        }
    }

    private fun getLastUpDataTimes(data: ChronicPushBean?) {
        launchChronicUI(
            viewModelScope,
            LastUpdateTimeByPositionFetcher(data, this), {
                // A null result stops the chain. position is not advanced, startPush is never
                // called and success is not posted.
                if (it != null) {
                    position += 1
                    mutableList.addAll(it)
                    getHKListData(data)
                }
            },
            {
                success.value = ""
            }
        )
    }

    /**
     * 按数据类型上传各项数据
     * */
    fun startPush(list: List<GetPushTimeBean>?, data: ChronicPushBean?) {
        // The counters are reset and cuntVersion is bumped before any reader starts. Readers from
        // an earlier run therefore hold an older version and can no longer call add() for this
        // run.
        maxItem = 0
        allIndex = 0
        cuntVersion++
        var createWeightTime: String? = ""
        var isWeight = false
        // The first pass only records whether a body-mass entry exists and keeps the dateTime of
        // the last one. Weight is handled after the loop rather than inside the when.
        list?.forEach {
            if (it.dataType == "HKQuantityTypeIdentifierBodyMass") {
                createWeightTime = it.dateTime
                isWeight = true
            }
        }
        list?.forEach {
            // Each recognised type with a non-null dateTime adds one to maxItem just before its
            // reader starts. Entries with a null dateTime and unlisted types, including body mass,
            // add nothing here. Example: heart-rate, sleep and body-mass entries give maxItem 1,
            // then 2, then 4 after weight.
            when (it.dataType) {
                "Electrocardiogram" -> {
                    it.dateTime?.let { time ->
                        maxItem++
                        getElectrocardiogram(time, data, cuntVersion)
                    }
                    //上传心电数据
                }
                "ExerciseDuration" -> {
                    it.dateTime?.let { time ->
                        maxItem++
                        putRunSpeed(time, it.dataType, data, cuntVersion)
                    }
                    //上传锻炼时间的数据
                }
                "HKCategoryTypeIdentifierSleepAnalysis" -> {
                    //上传睡眠数据
                    it.dateTime?.let { time ->
                        maxItem++
                        putSleep(time, it.dataType, data, cuntVersion)
                    }
                }
                "HKQuantityTypeIdentifierBloodGlucose" -> {
                    it.dateTime?.let { time ->
                        maxItem++
                        putBloodSugar(time, it.dataType, data, cuntVersion)
                    }
                    //上传血糖数据
                }
                "HKQuantityTypeIdentifierBloodPressure" -> {
                    //上传血压数据
                    it.dateTime?.let { time ->
                        maxItem++
                        putBloodPressure(time, it.dataType, data, cuntVersion)
                    }
                }
                "HKQuantityTypeIdentifierBodyFatPercentage" -> {
                    it.dateTime?.let { time ->
                        maxItem++
                        putBodyFat(time, it.dataType, data, cuntVersion)
                    }
                    //上传体脂数据
                }
                "HKQuantityTypeIdentifierHeartRate" -> {
                    it.dateTime?.let { time ->
                        maxItem++
                        putHeartRate(time, it.dataType, data, cuntVersion)
                    }
                }
                "HKQuantityTypeIdentifierRestingHeartRate" -> {
                    it.dateTime?.let { time ->
                        maxItem++
                        restingHeartRate(time, it.dataType, data, cuntVersion)
                    }
                    //静息心率
                }
                "HKQuantityTypeIdentifierOxygenSaturation" -> {
                    it.dateTime?.let { time ->
                        maxItem++
                        putBloodOxygen(time, it.dataType, data, cuntVersion)
                    }
                    //血氧数据
                }
                "HKQuantityTypeIdentifierStepCount" -> {
                    it.dateTime?.let { time ->
                        maxItem++
                        putHeartSeep(time, it.dataType, data, cuntVersion)
                    }
                    //计步
                }
                "HKQuantityTypeIdentifierWaistCircumference" -> {
                    // Waist circumference is never uploaded. Success is posted only when it is the
                    // only entry in the list.
                    if (list.size == 1) {
                        success.value = ""
                    }
                }
            }
        }
        // createWeightTime is non-null here only if the last body-mass entry had a dateTime. Two
        // completions are expected, matching the height and weight callbacks of
        // readWeightAndHeight.
        if (isWeight && createWeightTime != null) {
            maxItem += 2
            putWeightAndHeight(createWeightTime!!, data, cuntVersion)
        }
    }

    /**
     * 心电数据
     * */
    fun getElectrocardiogram(startTime: String, chronicData: ChronicPushBean?, dataVersion: Int) {
        // Null or empty ECG data counts as done at once; otherwise all readings go in one request
        // as a JSON string under devicedata. Both upload outcomes count the item, but the
        // read-failure callback only sets invalidity and never calls add().
        HealthKitManager.healthKitManager.getElectrocardiogram(startTime, {
            if (it != null && it.isNotEmpty()) {
                val paramsMap = mutableMapOf<String, Any>()
                val paramsMaps = mutableMapOf<String, Any>()
                // "-1" is sent when no patient device id is available, as in the other uploads
                // below.
                paramsMaps["patientDevice_PatientDeviceId"] =
                    chronicData?.patientDeviceId ?: "-1"
                paramsMaps["remark"] = ""
                paramsMaps["dataSources"] = "3"
                paramsMaps["IsUserEnter"] = "YES"
                paramsMaps["devicedata"] = Gson().toJson(it)
                paramsMap["input"] = paramsMaps
                val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
                launchChronicUI(
                    viewModelScope, ElectrocardiogramUploader(requestJsonBody),
                    {
                        if (dataVersion == cuntVersion) {
                            add()
                        }
                        println("心电========================")
                        println(it)
                    },
                    {
                        if (dataVersion == cuntVersion) {
                            add()
                        }
                        println(it)
                    }
                )
            } else {
                if (dataVersion == cuntVersion) {
                    add()
                }
            }
        }, {
            invalidity.value = true
        })
    }

    /**
     * 运动数据
     * */
    fun putRunSpeed(
        startTime: String,
        type: String,
        chronicData: ChronicPushBean?,
        dataVersion: Int,
    ) {
        HealthKitManager.healthKitManager.runSpeed(startTime, type, {
            // The HealthKit result goes to SubmitStrengthData on the main dispatcher, along with
            // the run version and this ViewModel. The readers below follow the same pattern.
            viewModelScope.launch(
                Dispatchers.Main,
                block = SubmitStrengthData(it, dataVersion, this@ChronicManagementViewModel, chronicData)
            )
        })
    }

    /**
     * 静息心率
     * */
    fun restingHeartRate(startTime: String, type: String, chronicData: ChronicPushBean?, dataVersion: Int) {
        HealthKitManager.healthKitManager.restingHeartRate(startTime, type, { serverList ->
            viewModelScope.launch(
                Dispatchers.Main,
                block = PushRestingHeartRateData(serverList, dataVersion, this@ChronicManagementViewModel, chronicData)
            )
        })
    }

    /**
     * 血压数据
     * */
    fun putBloodPressure(
        startTime: String,
        type: String,
        chronicData: ChronicPushBean?,
        dataVersion: Int,
    ) {
        // Prints the current time before the blood-pressure read begins. The reader then delivers
        // two lists, which are passed together to BloodPressurePushTask.
        println("开始查询" + TimeUtils.getLongSToTime(System.currentTimeMillis()))
        HealthKitManager.healthKitManager.readBloodPressure(startTime, type, { serverList, diastolicList ->
            viewModelScope.launch(
                Dispatchers.Main,
                block = BloodPressurePushTask(
                    serverList,
                    diastolicList,
                    dataVersion,
                    this@ChronicManagementViewModel,
                    chronicData
                )
            )
        })
    }


    /**
     * 心率数据
     * */
    fun putHeartRate(
        startTime: String,
        type: String,
        chronicData: ChronicPushBean?,
        dataVersion: Int,
    ) {
        // Blocks a second heart-rate read while one is still chunking, counting the item as done.
        // The flag is cleared by heartSubmission or by a failed chunk upload.
        if (isPutHeartRate) {
            if (dataVersion == cuntVersion) {
                add()
            }
            return
        }
        // Set before the read starts, so a second call that arrives while the read is still
        // running is also blocked.
        isPutHeartRate = true
        HealthKitManager.healthKitManager.readHeart(startTime, type, { serverList ->
            viewModelScope.launch(
                Dispatchers.Main,
                block = SubmitHeartRateData(serverList, this@ChronicManagementViewModel, dataVersion, chronicData)
            )
        })
    }

    /**
     * 身高数据
     * */
    fun putHeight(
        it: List<PutDataBean>,
        chronicData: ChronicPushBean?,
        dataVersion: Int
    ) {
        // Height rows from readWeightAndHeight go to SubmitHeightData on the main dispatcher. This
        // matches one of the two completions startPush reserves for weight.
        viewModelScope.launch(
            Dispatchers.Main,
            block = SubmitHeightData(it, dataVersion, this@ChronicManagementViewModel, chronicData)
        )
    }

    /**
     * 体脂数据
     * */
    fun putBodyFat(startTime: String, type: String, chronicData: ChronicPushBean?, dataVersion: Int) {
        HealthKitManager.healthKitManager.readBodyFat(startTime, type, { serverList ->
            viewModelScope.launch(
                Dispatchers.Main,
                block = SubmitBodyFatData(serverList, dataVersion, this@ChronicManagementViewModel, chronicData)
            )
        })
    }

    /**
     * 步数数据
     * */
    fun putHeartSeep(startTime: String, type: String, chronicData: ChronicPushBean?, dataVersion: Int) {
        HealthKitManager.healthKitManager.readSeep(startTime, type, { serverList ->
            viewModelScope.launch(
                Dispatchers.Main,
                block = SubmitHeartSeepData(serverList, dataVersion, this@ChronicManagementViewModel, chronicData)
            )
        })
    }

    /**
     * 血糖数据
     * */
    fun putBloodSugar(startTime: String, type: String, chronicData: ChronicPushBean?, dataVersion: Int) {
        HealthKitManager.healthKitManager.readBloodSugar(startTime, type, { serverList ->
            viewModelScope.launch(
                Dispatchers.Main,
                block = SubmitBloodSugarData(serverList, dataVersion, this@ChronicManagementViewModel, chronicData)
            )
        })
    }

    /**
     * 血氧数据
     * */
    fun putBloodOxygen(startTime: String, type: String, chronicData: ChronicPushBean?, dataVersion: Int) {
        HealthKitManager.healthKitManager.readBloodOxygen(startTime, type, { serverList ->
            if (serverList.isEmpty()) {
                if (dataVersion == cuntVersion) {
                    add()
                }
                return@readBloodOxygen
            }
            val paramsMaps = mutableMapOf<String, Any>()
            paramsMaps["patientDevice_PatientDeviceId"] =
                chronicData?.patientDeviceId ?: "-1"
            paramsMaps["remark"] = ""
            paramsMaps["dataSources"] = "3"
            paramsMaps["IsUserEnter"] = "YES"
            paramsMaps["devicedata"] = Gson().toJson(serverList)
            val paramsMap = mutableMapOf<String, Any>()
            paramsMap["input"] = paramsMaps
            val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
            launchChronicUI(viewModelScope, PutOxygenSaturationCall(requestJsonBody), {
                if (dataVersion == cuntVersion) {
                    add()
                }
                println("血氧========================")
                println(it)
            }, {
                if (dataVersion == cuntVersion) {
                    add()
                }
                println(it)
            })
        })
    }

    /**
     * list is the whole heart-rate list and mutableList is the chunk being sent. An empty list
     * marks a single-row send, so success then counts the item directly.
     */
    fun pushHeartSubmission(
        list: List<PutDataBean>,
        mutableList: List<PutDataBean>,
        chronicData: ChronicPushBean?,
        dataVersion: Int,
    ) {
        val paramsMap = mutableMapOf<String, Any>()
        val paramsMaps = mutableMapOf<String, Any>()
        paramsMaps["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
        paramsMaps["remark"] = ""
        paramsMaps["dataSources"] = "3"
        paramsMaps["IsUserEnter"] = "YES"
        paramsMaps["devicedata"] = Gson().toJson(mutableList)
        paramsMap["input"] = paramsMaps
        val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
        // When rows are left, success moves on to the next chunk through heartSubmission, and the
        // item is counted there once the cursor reaches the end.
        launchChronicUI(viewModelScope, HeartRateUploader(requestJsonBody), {
            if (list.isNotEmpty()) {
                heartSubmission(list, chronicData, dataVersion)
            } else if (dataVersion == cuntVersion) {
                add()
            }
            println("心率========================")
            println(it)
        }, {
            // A failed chunk drops the rest of the list. For a multi-row run the cursor and guard
            // are reset, and the item counts as done.
            if (list.isNotEmpty()) {
                heartPosition = 0
                isPutHeartRate = false
            }
            if (dataVersion == cuntVersion) {
                add()
            }
            println(it)
        })
    }

    fun heartSubmission(list: List<PutDataBean>, chronicData: ChronicPushBean?, dataVersion: Int) {
        // A single row is sent once, and the guard is cleared right away, before that request
        // returns.
        if (list.size == 1) {
            //说明只有一条数据只需要上传即可
            pushHeartSubmission(mutableListOf(), list, chronicData, dataVersion)
            heartPosition = 0
            isPutHeartRate = false
        } else {
            // Example with 70,000 rows: the calls send rows 0..29,999 (cursor 30,000), then
            // 30,000..59,999 (cursor 60,000), then 60,000..69,999 (cursor parked at 69,999). The
            // call after that success finds cursor == size - 1, resets and counts the item.
            if (heartPosition == list.size - 1) {
                heartPosition = 0
                isPutHeartRate = false
                if (dataVersion == cuntVersion) {
                    add()
                }
            } else {
                val mutableListOf = mutableListOf<PutDataBean>()
                // The final chunk runs from the cursor to the end of the list, so it can hold
                // maxPosition + 1 rows. Example: 30,001 rows go out in one request, because 0 +
                // 30,000 >= 30,000.
                if (heartPosition + maxPosition >= list.size - 1) {
                    for (i in heartPosition until list.size) {
                        mutableListOf.add(list[i])
                    }
                    heartPosition = list.size - 1
                } else {
                    for (i in heartPosition until heartPosition + maxPosition) {
                        mutableListOf.add(list[i])
                    }
                    heartPosition += maxPosition
                }
                pushHeartSubmission(list, mutableListOf, chronicData, dataVersion)
            }
        }
    }

    /**
     * 睡眠
     * */
    fun pushRecurrentSubmission(
        list: List<PutDataBean>,
        mutableList: List<PutDataBean>,
        chronicData: ChronicPushBean?,
        dataVersion: Int,
    ) {
        // Same body as the heart-rate upload. mutableList is the chunk and list is the whole sleep
        // list.
        val paramsMap = mutableMapOf<String, Any>()
        val paramsMaps = mutableMapOf<String, Any>()
        paramsMaps["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
        paramsMaps["remark"] = ""
        paramsMaps["dataSources"] = "3"
        paramsMaps["IsUserEnter"] = "YES"
        paramsMaps["devicedata"] = Gson().toJson(mutableList)
        paramsMap["input"] = paramsMaps
        val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
        launchChronicUI(viewModelScope, PutSleepCall(requestJsonBody), {
            // Each successful chunk triggers the next one. The run ends through the end-of-list
            // check in recurrentSubmission, or when a chunk fails.
            recurrentSubmission(list, chronicData, dataVersion)
            println("睡眠========================")
            println(it)
        }, {
            // A failed chunk drops the remaining rows, clears the cursor and guard, and counts the
            // item.
            recurrentPosition = 0
            isPutSleep = false
            if (dataVersion == cuntVersion) {
                add()
            }
            println(it)
        })
    }

    /**
     * 睡眠
     * */
    fun recurrentSubmission(list: List<PutDataBean>, chronicData: ChronicPushBean?, dataVersion: Int) {
        // An empty list completes at once, because cursor 0 already equals size 0, and no request
        // is sent.
        if (recurrentPosition == list.size) {
            recurrentPosition = 0
            isPutSleep = false
            if (dataVersion == cuntVersion) {
                add()
            }
        } else {
            val mutableListOf = mutableListOf<PutDataBean>()
            // This is chunking like heartSubmission, keyed on recurrentPosition. The last chunk
            // parks the position at size, and the item completes when the next call finds it
            // there, so a single row is sent the same way.
            if (recurrentPosition + maxPosition >= list.size - 1) {
                for (i in recurrentPosition until list.size) {
                    mutableListOf.add(list[i])
                }
                recurrentPosition = list.size
            } else {
                for (i in recurrentPosition until recurrentPosition + maxPosition) {
                    mutableListOf.add(list[i])
                }
                recurrentPosition += maxPosition
            }
            pushRecurrentSubmission(list, mutableListOf, chronicData, dataVersion)
        }
    }

    /**
     * 中高强度数据
     * */
    fun putStrength(
        startTime: String,
        type: String,
        chronicData: ChronicPushBean?,
    ) {
        // Not called from startPush. It counts completion through add() without a dataVersion
        // check, both on empty data and on either upload outcome.
        HealthKitManager.healthKitManager.readStrength(startTime, type, { s ->
            if (s.isEmpty()) {
                add()
                return@readStrength
            }
            val paramsMaps = mutableMapOf<String, Any>()
            paramsMaps["patientDevice_PatientDeviceId"] =
                chronicData?.patientDeviceId ?: "-1"
            paramsMaps["remark"] = ""
            paramsMaps["dataSources"] = "3"
            paramsMaps["IsUserEnter"] = "YES"
            paramsMaps["devicedata"] = Gson().toJson(s)
            val paramsMap = mutableMapOf<String, Any>()
            paramsMap["input"] = paramsMaps
            val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
            launchChronicUI(viewModelScope, SubmitStrength(requestJsonBody), {
                add()
                println("中高强度========================")
                println(it)
            }, {
                add()
                println(it)
            })
        })
    }

    /**
     * 睡眠信息
     * */
    fun putSleep(startTime: String, type: String, chronicData: ChronicPushBean?, dataVersion: Int) {
        // Works like the heart-rate guard: a sleep request that arrives during a run only counts
        // the item as done. isPutSleep is set before the read starts.
        if (isPutSleep) {
            if (dataVersion == cuntVersion) {
                add()
            }
            return
        }
        isPutSleep = true
        HealthKitManager.healthKitManager.readSleep(startTime, type, { serverList ->
            viewModelScope.launch(
                Dispatchers.Main,
                block = RecurrentSubmission(serverList, this@ChronicManagementViewModel, dataVersion, chronicData)
            )
        })
    }

    /**
     * 体重
     * */
    fun putWeightAndHeight(
        startTime: String,
        chronicData: ChronicPushBean?,
        dataVersion: Int,
    ) {
        // The first callback feeds putHeight and the second feeds putWeight.
        HealthKitManager.healthKitManager.readWeightAndHeight(startTime, {
            putHeight(it, chronicData, dataVersion)
        }, {
            putWeight(it, chronicData, dataVersion)
        })

    }

    fun putWeight(
        it: List<PutDataBean>,
        chronicData: ChronicPushBean?,
        dataVersion: Int,
    ) {
        viewModelScope.launch(
            Dispatchers.Main,
            block = PushWeightData(it, dataVersion, this@ChronicManagementViewModel, chronicData)
        )
    }

    /**
     * 设置消息已读
     * */
    fun setRedData(id: String, type: Int, isGroup: Boolean, guardianId: String?) {
        // The SDK read mark uses the group call for groups and the one-to-one call otherwise. The
        // server request below is sent whatever the SDK result.
        if (isGroup) {
            V2TIMManager.getMessageManager()
                .markGroupMessageAsRead(id, ChronicManagementViewModelSetRedDataClosure())
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(id, ChronicManagementViewModelSetRedDataClosure2())
        }
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["msgType"] = type
        val friendAccounts = mutableListOf<String>()
        // For a group, groupIds holds the id and friendAccounts stays empty. For a one-to-one
        // chat, the id goes into both imId and friendAccounts.
        if (isGroup) {
            val groupIds = mutableListOf<String>()
            groupIds.add(id)
            paramsMap["groupIds"] = groupIds
        } else {
            paramsMap["imId"] = id
            friendAccounts.add(id)
        }
        paramsMap["friendAccounts"] = friendAccounts
        val requestJsonBody = HttpCreate.getRequestJsonBody(paramsMap)
        launchUI(viewModelScope, RedDataUploader(requestJsonBody), {
            println()
        }, {
            println()
        })
        // chronicImRead runs only when guardianId is null or empty.
        if (guardianId.isNullOrEmpty()) {
            chronicImRead()
        }
    }

    /**
     * 标记随申伴消息已读
     * */
    fun chronicImRead() {
        // Both outcomes are ignored.
        launchChronicUI(viewModelScope, ReadChronicImSuspend(), {
        }, {

        })
    }

    /**
     * 显示没有绑定的工具
     * */
    fun showNotFindTool(activity: Activity, msg: String) {
        if (notCurrencyTool?.isShowing != true) {
            notCurrencyTool = YuYueFailedDialog(activity)
        }
        // A second call while the dialog is visible closes it instead of updating it. A dialog
        // that is not showing is rebuilt with the activity passed in.
        if (notCurrencyTool?.isShowing == true) {
            notCurrencyTool?.dismiss()
            return
        }
        notCurrencyTool?.show()
        notCurrencyTool?.setTipsContent(msg)
    }

    /**
     * 显示未上线的工具
     * */
    fun showStartedTool(activity: Activity, msg: String) {
        // Built once and then reused, so it keeps the first activity even when a later call passes
        // a different one.
        if (notStartedTool == null) {
            notStartedTool = YuYueFailedDialog(activity)
        }
        if (notStartedTool?.isShowing == true) {
            notStartedTool?.dismiss()
            return
        }
        notStartedTool?.show()
        notStartedTool?.setTipsContent(msg)
        // The click listener is replaced on every show, and it finishes the activity passed to
        // that call.
        notStartedTool?.setClickListener {
            activity.finish()
        }
    }

    /**
     * 显示QA失效的工具
     * */
    fun showTipsFindTool(activity: Activity, msg: String) {
        // Nothing is shown on a finishing activity or while the dialog is already visible. The
        // dialog is rebuilt with the activity passed in.
        if (activity.isFinishing) {
            return
        }
        if (tipsNoTitleDialog?.isShowing == true) {
            return
        }
        if (tipsNoTitleDialog?.isShowing != true) {
            tipsNoTitleDialog = TipsNoTitleDialog(activity)
        }
        tipsNoTitleDialog?.show()
        tipsNoTitleDialog?.hiedImageClean(true)
        tipsNoTitleDialog?.setTipsContent(msg)
        tipsNoTitleDialog?.setBtnClickListener(object :
            TipsNoTitleDialog.BtnDLClickListener {
            // Confirm dismisses the dialog and drops the reference, so the next call builds a new
            // one.
            override fun confirm() {
                tipsNoTitleDialog?.dismiss()
                tipsNoTitleDialog = null
            }
        })
    }

    fun unbindpatientdevice(deviceId: String) {
        // The dialog is dismissed before the request and again on each outcome. Success sets
        // unbind, and a failure posts nothing.
        launchChronicUI(viewModelScope, {
            dismissDialog()
            return@launchChronicUI RetrofitFac.iData.unbindpatientdevice(deviceId)
        }, {
            dismissDialog()
            unbind.value = true
        }, {
            dismissDialog()
        })
    }

    //获取异常情况
    fun getMessageContent(type: Int): String {
        // Maps the CGM status codes 1–8 and 1001–1004 to fixed messages. Any other code, including
        // 0, yields the fallback text. addCgmLogs treats 1001 and 1004 specially.
        return when (type) {
            1 -> "客户手机蓝牙未开启"
            2 -> "客户手机定位未开启"
            3 -> "客户蓝牙连接，等待不足5min"
            4 -> "没有连接到设备"
            5 -> "客户设备状态进入稳定中"
            6 -> "其他异常"
            7 -> "请开启位置权限及附近设备权限进行数据传输"
            8 -> "传感器异常，请等待恢复，预计需要2个小时"
            1001 -> "配对信息为空"
            1002 -> "拉取历史数据超时"
            1003 -> "传感器故障"
            1004 -> "蓝牙开始链接"
            else -> "不详"
        }
    }

}
