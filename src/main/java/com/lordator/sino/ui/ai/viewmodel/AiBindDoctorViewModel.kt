/*
 * Loads the doctors that the patient marked isSelect in MainActivity.patientList can bind to, then
 * submits the chosen binding. getDoctorList feeds the location list to adapterClassA and the first
 * location's hospitals to adapter, reporting through success or fail. setBindDoctor reads the
 * selected doctor from adapter's hospitals, posts it and publishes the result on bindStatus. Both
 * calls do nothing when no patient is selected.
 */
package com.lordator.sino.ui.ai.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.MyApp
import com.lordator.sino.bean.AiDoctors
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchAiUI
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.ai.adapter.AiDoctorAdapter
import com.lordator.sino.ui.ai.adapter.AiExpandableListAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.HttpCreate

class AiBindDoctorViewModel : BaseViewModel() {
    val adapterClassA = AiDoctorAdapter()
    val adapter = AiExpandableListAdapter()
    val success = MutableLiveData<Boolean>()
    val fail = MutableLiveData<Boolean>()
    val bindStatus = MutableLiveData<Boolean>()
    fun getDoctorList() {
        var userToken = PreferenceHelper.getToken()
        if (userToken.isNullOrEmpty()) {
            userToken = MyApp.token
        }
         MainActivity.patientList?.firstOrNull { it.isSelect }?.let {patient->
            launchAiUI(viewModelScope, {
                RetrofitFac.getIData().getDoctorList(userToken, patient.pId)
            }, {
                val bean = it?.locations
                // A null response or an empty location list counts as failure. Otherwise the first
                // location is pre-selected and its hospitals are shown.
                if (bean.isNullOrEmpty()) {
                    fail.value = true
                } else {
                    bean[0].isSelect = true
                    adapterClassA.setData(bean)
                    adapter.setDataList(bean[0].hospitals)
                    success.value = true
                }
            }, { fail.value = true })
        }
    }

    fun setBindDoctor() {
        val mo = ArrayList<AiDoctors>()
        adapter.mutableList.forEach {
            // A hospital with a null doctors list adds no doctors.
            mo.addAll(it.doctors.orEmpty())
        }
        // Only the first selected doctor across all hospitals is bound. If none is selected,
        // nothing is sent.
        mo.firstOrNull { it.isSelect }?.let {dro->
            val params = mutableMapOf<String, Any>()
            val patient = MainActivity.patientList?.firstOrNull { it.isSelect }?:return
            // The dialog opens only once both doctor and patient exist, and both callbacks close
            // it.
            showLoadDialog()
            params["PatientId"] = patient.pId
            params["DoctorId"] = dro.doctorId
            launchAiUI(
                viewModelScope,
                { RetrofitFac.getIData().setBindDoctor(HttpCreate.getRequestJsonBody(params)) },
                {
                    bindStatus.value = it
                    dismissDialog()
                },
                {
                    bindStatus.value = false
                    dismissDialog()
                }
            )
        }
    }
}
