package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.viewModelScope

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.chronicdisease.model.ChronicImBeanIndex
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.ui.main.fragment.sub.model.ChUpDataBean
import com.lordator.sino.utils.HttpCreate
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

/**
 * Each job class below takes its records and the push data, and reports completion only by calling
 * add() once.
 */
class NewChronicViewModel  : BaseViewModel(){


    /**
     * @ClassName CheckUpgradeCall
     * @Description http协程 检测app是否更新
     */
    class CheckUpgradeCall : suspend () -> ChUpDataBean {
        override suspend operator fun invoke(): ChUpDataBean {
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
        /**
         * Runs with this ViewModel as receiver, because putSleep, add() and recurrentSubmission
         * belong to the enclosing instance; the scope argument is not used.
         */
        override suspend operator fun invoke(scope: CoroutineScope) {
            // An empty list clears putSleep and calls add() so the upload sequence still advances;
            // recurrentSubmission is only reached with at least one item.
            if (dataList.size == 0) {
                putSleep = false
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
        /**
         * Every path ends in exactly one add() call: the empty-list return, the success callback
         * or the failure callback, so a failed upload still advances the sequence.
         */
        override suspend operator fun invoke(scope: CoroutineScope) {
            if (dataList.size == 0) {
                add()
                return
            }

            val map = mutableMapOf<String, Any>()
            val input = mutableMapOf<String, Any>()
            // A null chronicData or a null device id is sent as the string "-1" instead of
            // omitting the field.
            input["patientDevice_PatientDeviceId"] = chronicData?.patientDeviceId ?: "-1"
            input["remark"] = ""
            input["dataSources"] = "3"
            input["IsUserEnter"] = "YES"
            // The records travel as one JSON string inside the "input" object, not as a nested
            // array, so the body is {"input": {..., "devicedata": "[...]"}}.
            input["devicedata"] = Gson().toJson(dataList)
            map["input"] = input

            val requestJsonBody = HttpCreate.getRequestJsonBody(map)

            // The request is launched on viewModelScope rather than the passed scope, so invoke()
            // returns before the upload finishes and add() is called later from a callback.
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
        /**
         * Builds the same request body as SubmitDeviceDataJob but posts it through putHeight;
         * empty input and either result still call add() once.
         */
        override suspend operator fun invoke(scope: CoroutineScope) {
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
        /**
         * Same body and add() rule as SubmitHeightJob, posted through putStrength.
         */
        override suspend operator fun invoke(scope: CoroutineScope) {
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
            return RetrofitFac.iData.getImLoginData(map)
        }
    }
}
