/*
 * Loads the doctor list for one hospital and groups it by initial letter into the adapter,
 * optionally limited to doctors that still have numbers. loadData sets showViewType to 0 and then
 * sends the request, which ends in either loadSuccess or loadFail. Both end with showViewType set
 * to 1 when groups exist or 2 when there are none. hosId and isHasNumber are read when the request
 * is built, so set them before initModel or loadData runs.
 */
package com.lordator.sino.ui.appointment.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.main.DoctorGroupBean
import com.lordator.sino.bean.main.NewDoctorBean
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.appointment.adapter.DoctorGroupAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L

class DoctorFgViewModel : BaseViewModel() {
    //医生列表适配器
    val dataAdapter: DoctorGroupAdapter by lazy { DoctorGroupAdapter() }

    //显示类型 0表示加载 1表示有数据 2表示无数据
    val showViewType = MutableLiveData<Int>()
    var hosId: Int? = null
    var isHasNumber = false //只看医生是否有号
    override fun initModel() {
        super.initModel()
        loadData()
    }

    fun loadData() {
        showViewType.value = 0
        viewModelScope.launchUI({
            RetrofitFac.iData.doctorData(
                hosId,
                null,
                isHasNumber
            )
        }, {
            loadSuccess(it)
        }, {
            loadFail()
        })
    }

    /**
     * A failed request keeps any groups already shown. Only a null or empty adapter list switches
     * to the no-data state 2.
     */
    private fun loadFail() {
        showViewType.value =
            if (dataAdapter.getLists() == null || dataAdapter.getLists()!!.isEmpty()) 2 else 1
    }

    /**
     * Builds one DoctorGroupBean per distinct initial, and doctors without an initial go to "#".
     * Example: initials A, B, null, A give group A with 2 doctors, B with 1 and # with 1. The
     * groups are then ordered by DoctorGroupBean's natural order before setData.
     */
    private fun loadSuccess(dataList: MutableList<NewDoctorBean>?) {
        val doctorBeans = dataAdapter.getLists() ?: ArrayList()
        doctorBeans.clear()
        dataList?.forEach {
            val sort = if (it.initial.isNullOrEmpty()) {
                "#"
            } else {
                it.initial!!
            }
            var doctorGroupBean = findGroupByTitle(sort, doctorBeans)
            if (doctorGroupBean == null) {
                doctorGroupBean = DoctorGroupBean(sort)
                doctorBeans.add(doctorGroupBean)
            }
            val doctorList = doctorGroupBean.beans ?: ArrayList()
            // The group adapter lists its doctors as NewDocBean.
            doctorList.add(NewDocBean(it.id, it.sort, sort, it.docImg ?: "", it.docName ?: ""))
            doctorGroupBean.beans = doctorList
        }
        doctorBeans.sort()
        dataAdapter.setData(doctorBeans)
        L.d("doctorTag", "lists:$doctorBeans")
        showViewType.value =
            if (doctorBeans.isEmpty()) 2 else 1
    }

    /**
     * Linear search where the first match wins. Groups with a null or empty title never match, so
     * a new group is created for them.
     */
    private fun findGroupByTitle(
        sort: String,
        listsBean: MutableList<DoctorGroupBean>
    ): DoctorGroupBean? {
        listsBean.forEach { bean ->
            if (!bean.title.isNullOrEmpty() && bean.title == sort) {
                return bean
            }
        }
        return null
    }
}
