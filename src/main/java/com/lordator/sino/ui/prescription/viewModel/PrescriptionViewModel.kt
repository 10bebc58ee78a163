/*
 * Builds the patient picker for prescriptions and tracks the chosen patient and a
 * family-permission flag as LiveData. initModel must run first: it seeds patientList with an "all
 * patients" entry at index 0 and selects it. loadData then appends bound patients from the server
 * after that entry. Nothing here clears the list, so every successful load appends its patients
 * again.
 */
package com.lordator.sino.ui.prescription.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.bean.me.FamilyListPermissionModel
import com.lordator.sino.bean.me.PatientSelectModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.LocaleUtils

class PrescriptionViewModel : BaseViewModel() {

    val patientList: MutableList<PatientSelectModel> = mutableListOf()
    val checkPatient: MutableLiveData<PatientSelectModel> = MutableLiveData()
    /**
     * Starts as true until the permission response replaces it.
     */
    val isAllAuthorized: MutableLiveData<Boolean> = MutableLiveData(true)

    private fun isAllAuthorized(bean: FamilyListPermissionModel?) {
        // A null response sets the LiveData value to null, not false.
        isAllAuthorized.value = bean?.isAllAuthorized
    }

    private fun authorizedError(it: ResultThrowable) {

    }

    //查询已绑定的绑定列表
    private fun getPatients(list: List<BindPatientBean>?) {
        addPatients(list)
    }

    private fun getPatientsFailed(it: ResultThrowable) {

    }

    fun addPatients(related: List<BindPatientBean>?) {
        if (related.isNullOrEmpty()) {
            return
        }
        val dataList = mutableListOf<PatientSelectModel>()
        related.forEach {
            // Server entries start unchecked, with their id turned into a string for matching in
            // updateCheck.
            dataList.add(PatientSelectModel(it.id.toString(), it.patName, false))
        }
        if (dataList.isNotEmpty()) {
            patientList.addAll(dataList)
        }
    }

    override fun initModel() {
        // 初始化查询列表
        val item = PatientSelectModel("", if (LocaleUtils.isEnConfig) "Patient List" else "全部就诊人", true)
        patientList.add(item)
        checkPatient.value = patientList[0]
    }

    fun loadData() {
        viewModelScope.launchUI({
            RetrofitFac.iData.getBindPatientList("")
        }, {
            getPatients(it)
        }, {
            getPatientsFailed(it)
        })
    }

    fun loadFamilyListPermission() {
        viewModelScope.launchUI({
            RetrofitFac.iData.getBindFamilyListPermission("2")
        }, {
            isAllAuthorized(it)
        }, {
            authorizedError(it)
        })
    }

    fun updateCheck(model: PatientSelectModel) {
        checkPatient.value = model
        for (e in patientList) {
            // Only entries whose id equals the chosen id stay checked. For example, choosing id
            // "12" unchecks the "all" entry (id ""), and choosing "all" unchecks every server
            // entry.
            e.isCheck = e.id == model.id
        }
    }
}
