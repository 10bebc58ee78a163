/*
 * Drives a department-picking screen. It reads the patient, campus and preselected first-level
 * department from a Bundle, loads the first-level department list, marks one entry as selected,
 * then loads that entry's related departments and splits them between two content adapters.
 * initIntent must run before loadData, because hosId and firstLevelDeptId feed both requests. The
 * screen observes the outcomes through LiveData: error for being offline or a failed request,
 * success for whether any departments came back, and two flags for section visibility.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.appointment.adapter.FindAptContentAdapter
import com.lordator.sino.ui.appointment.adapter.FindAptLiftAdapter
import com.lordator.sino.ui.appointment.model.NewDeptBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

class FindAppointmentViewModel : BaseViewModel() {

    var patName: String? = null
    var patId: Int? = null
    /**
     * Starts at -1, and initIntent turns a -1 into null, so the requests receive null instead of
     * the sentinel.
     */
    var hosId: Int? = -1         //院区id

    var addressName: String? = null
    var firstLevelDeptId: Int? = -1   // 一级科室id

    val adapterDaily = FindAptContentAdapter()     // 日常科室
    val adapterSpecialized = FindAptContentAdapter() // 专科
    val adapterLift = FindAptLiftAdapter()
    val isShowDaity = MutableLiveData<Boolean>()
    val isShowSpecialized = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()

    fun initIntent(intent: Bundle) {
        patName = intent.getString("patName")
        // patId keeps -1 when the key is missing; unlike the other ids, it is never converted to
        // null.
        patId = intent.getInt("patId",-1)
        // Bundle.getInt without a default returns 0 for a missing key, so only an explicit -1
        // becomes null here.
        hosId = intent.getInt("hosId")
        addressName = intent.getString("AddressName")
        firstLevelDeptId = intent.getInt("firstLevelDeptId", -1)
        // A null id makes handleDeptList fall back to the first entry of the list.
        firstLevelDeptId = if (firstLevelDeptId == -1) null else firstLevelDeptId
        hosId = if (hosId == -1) null else hosId
    }

    fun loadData() {
        // When offline, no request is made and only the error flag is raised.
        if (Utils.isNetConnected()) {
            loadAllDepts()
        }else{
            error.value = true
        }
    }

    fun loadAllDepts() {
        launchVerificationUI(viewModelScope, {
            RetrofitFac.iData.getAllDeptList(hosId)
        }, { data ->
            handleDeptList(data)
        }, { throwable ->
            handleDeptListError(throwable)
        })
    }

    private fun handleDeptList(result: List<NewDeptBean>?) {
        if (!result.isNullOrEmpty()) {
            // The preselected id wins only if it appears in the list; otherwise the first entry is
            // selected. For example, an id of 7 that is absent from [3, 5] selects 3. The
            // related-department request starts before the left adapter receives its data.
            firstLevelDeptId?.let { id ->
                result.find { it.ID == id }?.let {
                    it.isSelect = true
                    loadRalationDeptList(it.ID)
                } ?: run {
                    result[0].isSelect = true
                    loadRalationDeptList(result[0].ID)
                }
            } ?: run {
                result[0].isSelect = true
                loadRalationDeptList(result[0].ID)
            }
            adapterLift.setData(result.toMutableList())
            // 找到选择条目的当前位置
            val position = result.indexOfFirst { it.isSelect }
            if (position != -1) {
                adapterLift.selectPosition = position
            }
        } else {
            success.value = false
        }
    }

    /**
     * Both request errors are handled alike: the error flag is set and the throwable's message is
     * shown as a toast.
     */
    private fun handleDeptListError(throwable: ResultThrowable) {
        error.value = true
        ToastUtils.showToast(throwable.message)
    }

    fun loadRalationDeptList(deptId: Int) {
        launchVerificationUI(viewModelScope, {
            RetrofitFac.iData.getRalationDeptList(deptId, hosId)
        }, { data ->
            handleRelationDeptList(data)
        }, { throwable ->
            handleRelationDeptError(throwable)
        })
    }

    private fun handleRelationDeptList(result: List<NewDeptBean>?) {
        distributeDepts(result)
    }

    private fun handleRelationDeptError(throwable: ResultThrowable) {
        error.value = true
        ToastUtils.showToast(throwable.message)
    }

    fun distributeDepts(list: List<NewDeptBean>?) {
        if (!list.isNullOrEmpty()) {
            val lis = ArrayList<NewDeptBean>()
            val di = ArrayList<NewDeptBean>()
            for (newDeptBean in list) {
                // A deptType of 1 goes to the daily list, and every other value goes to the
                // specialized list. For example, types [1, 2, 1] give 2 daily entries and 1
                // specialized entry.
                if (newDeptBean.deptType == 1) {
                    lis.add(newDeptBean)
                } else {
                    di.add(newDeptBean)
                }
            }
            adapterDaily.setData(lis)
            adapterSpecialized.setData(di)
            isShowDaity.value = !adapterDaily.getLists().isNullOrEmpty()
            isShowSpecialized.value = !adapterSpecialized.getLists().isNullOrEmpty()
            // success becomes true as soon as either adapter holds an entry.
            if (adapterDaily.getLists().isNullOrEmpty() && adapterSpecialized.getLists().isNullOrEmpty()) {
                success.value = false
            } else {
                success.value = true
            }
        } else {
            success.value = false
        }
    }

    // 添加浏览统计
    fun statistics(key: String) {
        // Uses launchUI rather than launchVerificationUI. Both handlers only print a blank line,
        // so the outcome never reaches the LiveData.
        launchUI(viewModelScope, {
            RetrofitFac.iData.statistics(
                mutableMapOf(
                    "key" to key,
                    "channel" to 5,
                    "menuId" to 0
                )
            )
        }, { data ->
            handleStatisticsResult(data)
        }, { throwable ->
            handleStatisticsError(throwable)
        })
    }

    private fun handleStatisticsResult(data: Any?){
        println()
    }

    private fun handleStatisticsError(throwable: ResultThrowable){
        println()
    }

}
