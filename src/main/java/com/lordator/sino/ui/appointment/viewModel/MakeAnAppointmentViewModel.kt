/*
 * Keeps the patient and hospital choice read from an Intent, builds the four tab fragments from
 * it, and sends statistics requests. initFgList reads the fields when initModel runs, so
 * initIntent must be called first or the fragments get the defaults of -1 and null.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.appointment.fragment.FindAppointmentFragment
import com.lordator.sino.ui.appointment.fragment.FindDoctorFragment
import com.lordator.sino.ui.appointment.fragment.InspectFragment
import com.lordator.sino.ui.appointment.fragment.InvitedExpertsFragment
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.SingleLiveEvent

class MakeAnAppointmentViewModel :
    BaseViewModel() {


    var patName: String? = null
    var patId: Int? = null
    var hosId = -1
    var hosName: String? = null
    var addressName: String? = null
    var firstLevelDeptId: Int? = -1
    /**
     * initIntent sets this to 0 when the select_position extra is absent.
     */
    var selectPosition: Int = 0

    val fgList = SingleLiveEvent<List<Fragment>>()     //fragment集合

    override fun initModel() {
        initFgList()
    }

    /**
     * 初始化添加fragment集合
     */
    private fun initFgList(){
        // List order is fixed: FindAppointmentFragment at 0, FindDoctorFragment at 1,
        // InvitedExpertsFragment at 2, InspectFragment at 3.
        fgList.value = mutableListOf<Fragment>().apply {
            add(FindAppointmentFragment.getInstance(hosId,addressName,firstLevelDeptId,patId,patName))
            add(FindDoctorFragment.getInstance(hosId,addressName,patId,patName))
            add(InvitedExpertsFragment())
            add(InspectFragment())
        }

    }

    fun initIntent(intent: Intent){
        patName =intent.getStringExtra("patName")   //病人姓名
        // getIntExtra returns -1 when the extra is missing, so after initIntent patId and
        // firstLevelDeptId are never null.
        patId = intent.getIntExtra("patId",-1)      //病人id
        hosId = intent.getIntExtra("hosId",-1)      //医院id
        firstLevelDeptId = intent.getIntExtra("firstLevelDeptId",-1)    //科室id
        hosName = intent.getStringExtra("hosName")          //医院名称
        addressName = intent.getStringExtra("AddressName")      //地址
        selectPosition = intent.getIntExtra("select_position",0)    //选中fragment
    }

    /**
     * Sends the key with channel fixed at 5 and menuId at 0; the response goes to
     * onStatisticsSuccess and failures to onStatisticsError.
     */
    fun statistics(key:String){
        viewModelScope.launchUI( {
            RetrofitFac.iData.statistics(mutableMapOf<String,Any>().apply {
                put("key",key)
                put("channel",5)
                put("menuId",0)
            })
        },{
            onStatisticsSuccess(it)
        },{
            onStatisticsError(it)
        })
    }
    private fun onStatisticsSuccess(it: Any?) {
        println()
    }
    private fun onStatisticsError(it: ResultThrowable) {
        println()

    }
}
