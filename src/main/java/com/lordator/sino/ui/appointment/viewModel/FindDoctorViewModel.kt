/*
 * Loads the doctors for one hospital, groups them by initial into DoctorGroupAdapter, and
 * separately loads the patient's consulted doctors into ConsultedDoctorAdapter, showing at most
 * three of them. initIntent must run before loadDataList, because it fills hosId, which the doctor
 * request sends. loadDataList starts both requests; their results reach the view only through
 * LiveData: success or error for the grouped list, and isShowConsulted or isShowLookMore for the
 * consulted section. sideArray collects the group keys in sorted order.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.main.DoctorGroupBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.appointment.adapter.ConsultedDoctorAdapter
import com.lordator.sino.ui.appointment.adapter.DoctorGroupAdapter
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel

class FindDoctorViewModel : BaseViewModel() {

    val adapter = DoctorGroupAdapter()

    val consultedDoctorAdapter = ConsultedDoctorAdapter()

    val success = MutableLiveData<Boolean>()

    val error = MutableLiveData<Boolean>()

    var isShowConsulted = MutableLiveData<Boolean>()

    var isShowLookMore = MutableLiveData<Boolean>()

    private var hosId: Int? = -1

    var patName: String? = null
    var patId: Int? = null

    var addressName: String? = null

    var consultedNumber = 0

    var sideArray = ArrayList<String>()

    fun initIntent(intent: Bundle) {
        patName = intent.getString("patName")
        // A missing patId becomes -1. A missing hosId becomes 0 from getInt, not null.
        patId = intent.getInt("patId",-1)
        hosId = intent.getInt("hosId")
        addressName = intent.getString("AddressName")
        // Only an explicit -1 is turned into null before it reaches getAllDocList.
        if (hosId != null && hosId == -1) {
            hosId = null
        }
    }

    fun loadDataList() {
        // The consulted list is requested independently, so its failure does not affect success or
        // error.
        loadConsulted()
        launchVerificationUI(viewModelScope,
            block = {
                RetrofitFac.iData.getAllDocList(hosId)
            },
            onResult = {
                if (it == null || it.isEmpty()) {
                    // A null or empty reply leaves the adapter untouched.
                    success.value = false
                } else {
                    groupByInitial(it)
                }
            },
            onError = {
                error.value = true
            })
    }

    private fun loadConsulted() {
        launchVerificationUI(viewModelScope,
            block = {
                RetrofitFac.iData.getAptDocList()
            },
            onResult = { list: List<NewDocBean>? ->
                this.consultedNumber = list?.size ?: 0
                if ((list?.size ?: 0) > 3) {
                    val strList = ArrayList<NewDocBean>()
                    for (i in 0 until 3) {
                        strList.add(list!![i])
                    }
                    this.isShowLookMore.value = true
                    consultedDoctorAdapter.setData(strList)
                } else {
                    this.isShowLookMore.value = false
                    consultedDoctorAdapter.setData(list?.toMutableList())
                }

                if ((consultedDoctorAdapter.lists?.size ?: 0) > 0) {
                    this.isShowConsulted.value = true
                } else {
                    this.isShowConsulted.value = false
                }
            },
            onError = {
                this.isShowConsulted.value = false
            }
        )
    }

    /**
     * Matches titles ignoring case and skips groups with a null or empty title. A null sort throws
     * at the !! once a titled group is reached.
     */
    fun findGroup(sort: String?, listsBean: List<DoctorGroupBean>): DoctorGroupBean? {
        for (three in listsBean) {
            if (three.title.isNullOrEmpty()) {
                continue
            }
            if (three.title?.lowercase() == sort!!.lowercase()) {
                return three
            }
        }
        return null
    }

    fun groupByInitial(dataList: List<NewDocBean>?) {
        // The adapter's own list is cleared and refilled in place, so the groups are rebuilt from
        // scratch on every call.
        val datas: MutableList<DoctorGroupBean> = adapter.lists?: arrayListOf<DoctorGroupBean>()
        datas.clear()
        dataList?.let {
            for (doctor in dataList) {
                val index =
                    if (doctor.initial.isNullOrEmpty()) "#" else doctor.initial.toString()
                var groupBean = findGroup(index, datas)
                if (groupBean == null) {
                    // A key is added to sideArray only when its group is first created in datas.
                    sideArray.add(index)
                    val docGroup = DoctorGroupBean(index)
                    groupBean = docGroup
                    datas.add(groupBean)
                }
                val busList: MutableList<NewDocBean> = groupBean.beans?: arrayListOf<NewDocBean>()
                busList.add(doctor)
                groupBean.beans = busList
            }
        }
        sideArray.sort()
        // Group order comes from DoctorGroupBean's own comparison.
        datas.sort()
        adapter.setData(datas)
        success.value = true
    }


    /**
     * @param key 需要统计的参数KEY
     */
    fun statistics(key: String) {
        // Sends the key with channel 5 and menuId 0. Success and failure are both only printed.
        launchUI(
            viewModelScope,
            block = {
                RetrofitFac.iData.statistics(mutableMapOf("key" to key, "channel" to 5, "menuId" to 0))
            },
            onResult = {
                println()
            },
            onError = {
                println()
            }
        )
    }

}
