/*
 * Reads health records through HealthKitManager and uploads them to the chronic-disease backend
 * with one request per data type; it also binds and unbinds a patient device and checks whether
 * health access is open. getLastUpDataTime fetches a list of data types with their last upload
 * times, and startPush sends each known type to a method that reads and uploads it, counting every
 * dispatch in maxItem. The upload methods call add() when their reader returns nothing and when
 * their request ends, whether it succeeded or failed, and add() posts success once allIndex
 * reaches maxItem. All uploads of one push share maxItem and allIndex, and startPush resets both,
 * so a second push started before the first finishes also resets the counts the first is still
 * using.
 */
package com.lordator.sino.ui.settings.viewModel

import android.app.Activity
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.api.Api
import com.lordator.sino.api.ApiData
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.chronicdisease.model.GetPushTimeBean
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.ToastUtils
import com.google.gson.Gson
import com.huawei.hms.hihealth.HuaweiHiHealth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Keep
class HuaweiHealthModel : BaseViewModel() {
    /**
     * Set to 1 by unbindpatientdevice when the backend answers with resultStatus 0.
     */
    val successCommit: MutableLiveData<Int> = MutableLiveData()
    /**
     * Number of completions the current push expects, built up by startPush.
     */
    @Volatile
    var maxItem = 0
    /**
     * Number of completions counted so far by add(); it goes back to 0 when it reaches maxItem.
     */
    @Volatile
    var allIndex = 0
    /**
     * Receives an empty string once every expected upload of a push has called add().
     */
    var success = MutableLiveData<String>()
    /**
     * Receives the backend's userMessageIndex when commit is rejected, or null if no response
     * object arrived.
     */
    var fail = MutableLiveData<String>()
    /**
     * Receives the id returned by the backend after commit binds the device.
     */
    val bindString=MutableLiveData<String>()

    /**
     * Counts a finished upload; once all expected uploads are done, reports success and resets the counter.
     */
    @Synchronized
    fun add() {
        // The count and the check run later in a coroutine on the main dispatcher, so
        // @Synchronized only guards the launch. With maxItem 3, the third call sets success and
        // puts allIndex back to 0.
        viewModelScope.launch(Dispatchers.Main) {
            allIndex++
            println("次数========================$allIndex              $maxItem")
            // The test is equality, so if maxItem is 0 a call moves allIndex to 1 and success is
            // not posted.
            if (allIndex == maxItem) {
                success.value = ""
                allIndex = 0
            }

        }
    }

    /**
     * Binds a device by sending a body with "sno" and "deviceid" nested under
     * "PatientDeviceReqDto"; the loading dialog is dismissed on both result and error.
     */
    fun commit(sn: String?,deviceId:String) {
        val params=LinkedHashMap<String,Any?>()
        val map = mutableMapOf<String, Any?>()
        map["sno"]=sn
        map["deviceid"]=deviceId
        params["PatientDeviceReqDto"]=map
        launchChronicUI(viewModelScope = viewModelScope,block = CommitDeviceCall(HttpCreate.getRequestJsonBody(params)), onResult = {
            dismissDialog()
            if(it?.resultStatus==0){
                bindString.value=it.data.id
            }else{
                fail.value=it?.userMessageIndex
            }
        }, onError = {
            dismissDialog()
        })
    }



    /**
     * Uploads electrocardiogram records read from startTime, and counts exactly one completion
     * through add() whether the records are uploaded or empty.
     */
    fun getElectrocardiogram(startTime: String, chronicData: String?) {
        // The invalidity callback does nothing, so if the reader reports through it, this upload
        // never calls add().
        HealthKitManager.healthKitManager.getElectrocardiogram(startTime, status = {
            if (!it.isNullOrEmpty()) {
                val params = LinkedHashMap<String, Any?>()
                val input = mutableMapOf<String, Any?>()
                // Without a patient device id, "-1" is sent in its place.
                input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
                input["remark"] = ""
                input["dataSources"] = "3"
                input["IsUserEnter"] = "YES"
                // The records go to the backend as one JSON string built by Gson.
                input["devicedata"] = Gson().toJson(it)
                params["input"] = input
                // add() is called on both result and error, so a failed upload still counts toward
                // maxItem.
                launchChronicUI(viewModelScope = viewModelScope, block = PutElectrocardiogramCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                    add()
                    println("心电========================")
                    println(it)

                }, onError = {
                    add()
                    println(it)

                })
            } else {
                // A null or empty result is still counted, so the push can finish without this
                // upload.
                add()
            }
        }, invalidity = {})
    }

    /**
     * The resting heart rate data goes to UploadDeviceData, which runs on the main dispatcher and
     * gets this model and the device id.
     */
    fun restingHeartRate(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.restingHeartRate(startTime, type) {
            viewModelScope.launch(Dispatchers.Main, block = UploadDeviceData(it, this@HuaweiHealthModel, chronicData))
        }

    }

    /**
     * Reads high and medium intensity records from startTime and uploads them through
     * StrengthCall, following the same count-on-empty, count-on-finish pattern as the other upload
     * methods.
     */
    fun putStrength(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readStrength(startTime, type) {
            // An empty reading is counted right away, so startPush's maxItem can still be reached.
            if (it.size == 0) {
                add()
                return@readStrength
            }
            // The body has the form {"input": {...}} with the device id, an empty remark,
            // dataSources "3", IsUserEnter "YES" and the records as JSON under devicedata.
            val params = LinkedHashMap<String, Any?>()
            val input = mutableMapOf<String, Any?>()
            input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(it)
            params["input"] = input
            launchChronicUI(viewModelScope = viewModelScope, block = StrengthCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                add()
                println("中高强度========================")
                println(it)


            }, onError = {
                add()
                println(it)
            })
        }
    }

    /**
     * Uploads body fat records through PutBodyFatCall with the same body and counting as
     * putStrength.
     */
    fun putBodyFat(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readBodyFat(startTime, type) {
            if (it.size == 0) {
                add()
                return@readBodyFat
            }
            val params = LinkedHashMap<String, Any?>()
            val input = mutableMapOf<String, Any?>()
            input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(it)
            params["input"] = input
            launchChronicUI(viewModelScope = viewModelScope, block = PutBodyFatCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                add()
                println("体脂========================")
                println(it)


            }, onError = {
                add()
                println(it)
            })
        }
    }

    /**
     * The run speed result goes to UploadStrengthData on the main dispatcher, together with this
     * model and the device id.
     */
    fun putRunSpeed(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.runSpeed(startTime, type) {
            viewModelScope.launch(Dispatchers.Main, block = UploadStrengthData(it, this@HuaweiHealthModel, chronicData))
        }

    }

    /**
     * startPush routes the step count type here; the records from readSeep go through
     * PutHeartSeepCall with the shared body layout.
     */
    fun putHeartSeep(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readSeep(startTime, type) {
            if (it.size == 0) {
                add()
                return@readSeep
            }
            val params = LinkedHashMap<String, Any?>()
            val input = mutableMapOf<String, Any?>()
            input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(it)
            params["input"] = input
            launchChronicUI(viewModelScope = viewModelScope, block = PutHeartSeepCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                add()
                println("步数========================")
                println(it)


            }, onError = {
                add()
                println(it)
            })
        }
    }

    /**
     * Uploads heart rate records through PutHeartRateCall; an empty list or a finished request
     * each add exactly one completion.
     */
    fun putHeartRate(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readHeart(startTime, type) {
            if (it.size == 0) {
                add()
                return@readHeart
            }
            val params = LinkedHashMap<String, Any?>()
            val input = mutableMapOf<String, Any?>()
            input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(it)
            params["input"] = input
            launchChronicUI(viewModelScope = viewModelScope, block = PutHeartRateCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                add()
                println("心率========================")
                println(it)


            }, onError = {
                add()
                println(it)
            })
        }
    }

    /**
     * Uploads blood oxygen records through PutOxygenSaturationCall with the shared body layout and
     * counting.
     */
    fun putBloodOxygen(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readBloodOxygen(startTime, type) {
            if (it.size == 0) {
                add()
                return@readBloodOxygen
            }
            val params = LinkedHashMap<String, Any?>()
            val input = mutableMapOf<String, Any?>()
            input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(it)
            params["input"] = input
            launchChronicUI(viewModelScope = viewModelScope, block = PutOxygenSaturationCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                add()
                println("血氧========================")
                println(it)


            }, onError = {
                add()
                println(it)
            })
        }
    }

    /**
     * The reader returns systolic and diastolic lists separately, and both go into one request.
     */
    fun putBloodPressure(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readBloodPressure(startTime, type) { systolic, diastolic ->
            if (systolic.size == 0 && diastolic.size == 0) {
                add()
                return@readBloodPressure

            }
            val params = LinkedHashMap<String, Any?>()
            val input = mutableMapOf<String, Any?>()
            input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            // Blood pressure uses two JSON fields in place of devicedata.
            input["bloodPressureDiastolicJson"] = Gson().toJson(diastolic)
            input["bloodPressureSystolicJson"] = Gson().toJson(systolic)
            params["input"] = input
            launchChronicUI(viewModelScope = viewModelScope, block = PutBloodPressureCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                add()
                println("血压========================")
                println(it)


            }, onError = {
                add()
                println(it)
            })
        }
    }

    /**
     * Uploads blood sugar records through PutBloodSugarCall; apart from field insertion order, the
     * body matches the other uploads.
     */
    fun putBloodSugar(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readBloodSugar(startTime, type) {
            if (it.size == 0) {
                add()
                return@readBloodSugar
            }
            val params = LinkedHashMap<String, Any?>()
            val input = mutableMapOf<String, Any?>()
            input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
            input["remark"] = ""
            input["IsUserEnter"] = "YES"
            input["dataSources"] = "3"
            input["devicedata"] = Gson().toJson(it)
            params["input"] = input

            launchChronicUI(viewModelScope = viewModelScope, block = PutBloodSugarCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                add()
                println("血糖========================")

            }, onError = {
                add()
                println(it)
            })
        }
    }

    /**
     * The reader answers through separate height and weight callbacks, which is why startPush adds
     * 2 to maxItem for this one call.
     */
    fun putWeightAndHeight(startTime: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readWeightAndHeight(startTime, heights = {
            putHeight(it, chronicData)

        }, weight = {
            putWeight(it, chronicData)
        })
    }

    /**
     * Height records are handed to UploadChronicData on the main dispatcher with this model and
     * the device id.
     */
    fun putHeight(it: List<PutDataBean>, chronicData: String?) {
        viewModelScope.launch(Dispatchers.Main, block = UploadChronicData(it, this@HuaweiHealthModel, chronicData))

    }

    /**
     * Weight records are handed to UploadWeightData on the main dispatcher with this model and the
     * device id.
     */
    fun putWeight(it: List<PutDataBean>, chronicData: String?) {
        viewModelScope.launch(Dispatchers.Main, block = UploadWeightData(it, this@HuaweiHealthModel, chronicData))

    }

    /**
     * Uploads sleep records through SleepRequestCall and counts one completion on empty, success
     * or error.
     */
    fun putSleep(startTime: String, type: String, chronicData: String?) {
        HealthKitManager.healthKitManager.readSleep(startTime, type) {
            if (it.size == 0) {
                add()
                return@readSleep

            }
            val params = LinkedHashMap<String, Any?>()
            val input = mutableMapOf<String, Any?>()
            input["patientDevice_PatientDeviceId"] = chronicData ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            input["devicedata"] = Gson().toJson(it)
            params["input"] = input
            launchChronicUI(viewModelScope = viewModelScope, block = SleepRequestCall(HttpCreate.getRequestJsonBody(params)), onResult = {
                add()
                println("睡眠========================")
                println(it)


            }, onError = {
                add()
                println(it)
            })


        }

    }


    /**
     * Fetches the last upload time for each data type and starts the push with the given device
     * id; on error the push does not start, so success is not posted.
     */
    fun getLastUpDataTime(data: String?) {
        launchChronicUI(viewModelScope = viewModelScope, block = GetLastUpDataTimeCall(), onResult = {
            startPush(it, data)

        }, onError = {
            println(it)

        })
    }




    /**
     * 开始数据传输
     */
    fun startPush(list: List<GetPushTimeBean>?, data: String?) {
        // pushDate keeps the dateTime of the last height or body mass entry in the list.
        var isHasWeight = false
        var pushDate: String? = ""
        // Both counters are reset before any upload is dispatched, so completions from this push
        // are counted from 0.
        maxItem=0
        allIndex=0
        list?.forEach {
            // Height and body mass are handled once after the loop, not once per entry.
            if (it.dataType == "HKQuantityTypeIdentifierHeight" || it.dataType == "HKQuantityTypeIdentifierBodyMass") {
                isHasWeight = true
                pushDate = it.dateTime
            }
        }
        list?.forEach {

            // Types that are not matched here, height and body mass included, do not raise
            // maxItem.
            when (it.dataType) {
                "HKQuantityTypeIdentifierBloodGlucose" -> {
                    // An entry without a dateTime is skipped and not counted. For example, glucose
                    // and heart rate entries with times plus a height entry give maxItem 2 here,
                    // then 4 after the weight step.
                    it.dateTime?.let { startTime ->
                        maxItem++
                        putBloodSugar(startTime, it.dataType, data)
                    }
                }

                "HKQuantityTypeIdentifierBloodPressure" -> {
                    it.dateTime?.let { startTime ->
                        maxItem++
                        putBloodPressure(startTime, it.dataType, data)
                    }
                }

                "HKQuantityTypeIdentifierOxygenSaturation" -> {
                    it.dateTime?.let { startTime ->
                        maxItem++
                        putBloodOxygen(startTime, it.dataType, data)
                    }
                }

                "HKQuantityTypeIdentifierHeartRate" -> {
                    it.dateTime?.let { startTime ->
                        maxItem++
                        putHeartRate(startTime, it.dataType, data)
                    }
                }

                "HKQuantityTypeIdentifierRestingHeartRate" -> {
                    it.dateTime?.let { startTime ->
                        maxItem++
                        restingHeartRate(startTime, it.dataType, data)
                    }
                }

                "HKQuantityTypeIdentifierStepCount" -> {
                    it.dateTime?.let { startTime ->
                        maxItem++
                        putHeartSeep(startTime, it.dataType, data)
                    }
                }

                "Electrocardiogram" -> {
                    it.dateTime?.let { startTime ->
                        maxItem++
                        getElectrocardiogram(startTime, data)
                    }
                }
                "HKQuantityTypeIdentifierWaistCircumference" -> {
                }
                "HKQuantityTypeIdentifierBodyFatPercentage" -> {
                    // The waist circumference branch above is matched but dispatches and counts
                    // nothing.
                    it.dateTime?.let { startTime ->
                        maxItem++
                        putBodyFat(startTime, it.dataType, data)
                    }
                }

                "HKCategoryTypeIdentifierSleepAnalysis" -> {
                    it.dateTime?.let { startTime ->
                        maxItem++
                        putSleep(startTime, it.dataType, data)
                    }
                }

                "ExerciseDuration" -> {
                    // Exercise duration goes to putRunSpeed, which reads run speed from the same
                    // start time.
                    it.dateTime?.let { startTime ->
                        maxItem++
                        putRunSpeed(startTime, it.dataType, data)
                    }
                }


            }
        }
        // If the last height or body mass entry has no dateTime, no weight or height upload is
        // dispatched and maxItem stays unchanged.
        if (isHasWeight) {
            pushDate?.let {
                maxItem += 2
                putWeightAndHeight(it, data)
            }

        }


    }

    /**
     * Builds a new Retrofit client for Api.BASE_HUAWEI_HEALTH_URL with a Gson converter on each
     * call and asks the health service whether access is open.
     */
    fun getIsOpenHealth(accessToken: String, status: (Int) -> Unit) {
        val retrofit = Retrofit.Builder().baseUrl(Api.BASE_HUAWEI_HEALTH_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The request runs asynchronously with enqueue, and the token is passed with the "Bearer "
        // prefix; the result is delivered through the closure that wraps status.
        retrofit.create(ApiData::class.java).getIsOpenHealth("Bearer $accessToken").enqueue(HuaweiHealthModelGetIsOpenHealthClosure(status))
    }

    /**
     * Asks the HMS consents controller to cancel authorization for the given list; both listeners
     * only print, so the caller gets no result.
     */
    fun cancelAuthorization(activity: Activity, list: List<String>) {
        HuaweiHiHealth.getConsentsController(activity).cancelAuthorization("YOUR_APP_ID", list)
                .addOnSuccessListener {
                    println("addOnSuccessListener")

                }.addOnFailureListener {
                    println("addOnFailureListener")

                }
    }

    /**
     * Unbinds the device and sets successCommit to 1 when the backend answers with resultStatus 0.
     */
    fun unbindpatientdevice(deviceId: String) {
        // The dialog is dismissed inside the request block, before the request is sent.
        launchChronicUI(viewModelScope = viewModelScope, block = {
            dismissDialog()
            RetrofitFac.iData.unbindpatientdevice(deviceId)

        }, onResult = {
            if (it?.resultStatus==0){
                successCommit.value=1
            }else{
                // Any other status, including a null response, shows the backend's
                // userMessageIndex as a toast.
                ToastUtils.showToast(it?.userMessageIndex)
            }
        }, onError = {
            dismissDialog()
        })
    }
}
