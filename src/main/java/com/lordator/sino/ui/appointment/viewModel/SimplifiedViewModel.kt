/*
 * Holds the state and network calls for a simplified department booking screen, where a department
 * is chosen and then its hospitals, doctors and dates are listed. initIntent seeds the ids and
 * city from the launching Intent, and initModel then loads the department tags. Their result picks
 * a department and triggers the date list. loadData fetches hospitals grouped by city; its result
 * picks a hospital or city and then triggers the doctor list, which fills the expandable adapter.
 * Results reach the UI through the LiveData fields, and success and error flag the doctor/hospital
 * outcome.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.appointment.adapter.MyExpandableListAdapter
import com.lordator.sino.ui.appointment.adapter.SimTitleAdapter
import com.lordator.sino.ui.appointment.adapter.SimplifiedTabAdapter
import com.lordator.sino.ui.appointment.model.DocDateBean
import com.lordator.sino.ui.appointment.model.HosAndDocListBean
import com.lordator.sino.ui.appointment.model.HosListBean
import com.lordator.sino.ui.appointment.model.SimpleDeptBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils

class SimplifiedViewModel : BaseViewModel() {

    /**
     * 定位信息
     */
    var location: AMapLocation? = null

    /**
     * 医院id
     */
    var hosId: Int? = null

    /**
     * 城市名称
     */
    var cityName: String? = null

    /**
     * 医院名字
     */
    var hosName: String? = null

    /**
     * 全部名字
     */
    var allName: String? = null

    /**
     * 就诊人id
     */
    var patId: Int? = null

    /**
     * 就诊人
     */
    var patName: String? = null

    /**
     * 是否锁定就诊人
     */
    var isLockPat: Int? = null

    /**
     * 适配器
     */
    val adapter = MyExpandableListAdapter()

    val titleAdapter = SimTitleAdapter()

    val simplifiedTabAdapter = SimplifiedTabAdapter()
    /**
     * Set after each doctor list result: true only when the adapter ends up holding at least one
     * item.
     */
    val success = MutableLiveData<Boolean>()

    /**
     * Set to true when the hospital list or the doctor list request fails; it is never reset to
     * false here.
     */
    val error = MutableLiveData<Boolean>()

    /**
     * 科室名字
     */
    var name: String = ""


    /**
     * 科室id
     */
    var secondaryDeptId: Int? = -1

    /**
     * 一级科室id
     */
    var firstLevelDeptId: Int? = -1

    /**
     * 医院列表
     */
    var hosListBean = MutableLiveData<List<HosListBean>>()

    /**
     * 列表时间
     */
    var listDateBean = MutableLiveData<List<DocDateBean>>()

    /**
     * 科室及一级标签
     */
    val simpleDeptBean = MutableLiveData<List<SimpleDeptBean>>()


    /**
     * 查询科室关联的医生列表 失败
     */
    private fun onDeptRelationDocError(it: ResultThrowable) {
        error.value = true
        ToastUtils.showToast(it.message)
    }

    /**
     * 查询科室日期列表 失败
     */
    private fun onDeptSlotDateListError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
    }

    /**
     * 查询科室日期列表 成功
     */
    private fun onDeptSlotDateList(list: List<DocDateBean>?) {
        listDateBean.value = list
    }

    /**
     * 查询科室及一级标签 成功
     */
    private fun onSimpleDept(list: List<SimpleDeptBean>?) {
        dismissDialog()
        // If firstLevelDeptId is null, for example because the Intent had no such extra, this
        // search finds a match only when an item's pDeptId is also null; otherwise the first item
        // is selected below.
        val findSimpleDeptBean = list?.find { it.pDeptId == firstLevelDeptId }
        if (findSimpleDeptBean != null) {
            findSimpleDeptBean.isSelect = true
            firstLevelDeptId = findSimpleDeptBean.pDeptId
            secondaryDeptId = findSimpleDeptBean.deptId
            name = findSimpleDeptBean.deptName
        } else {
            // 默认选中第一个
            list?.firstOrNull()?.apply {
                isSelect = true
            }
            if (list?.isNotEmpty() == true) {
                firstLevelDeptId = list[0].pDeptId
                secondaryDeptId = list[0].deptId
                name = list[0].deptName
            }
        }
        // Runs before simpleDeptBean is published, so the date request already uses the ids chosen
        // above.
        getDeptSlotDateList()
        simpleDeptBean.value = list
    }

    /**
     * 查询科室及一级标签 失败
     */
    private fun onSimpleDeptError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
        // The date list is still requested on failure, using whatever ids initIntent left.
        getDeptSlotDateList()
    }

    /**
     * 查询科室关联的医院列表 成功
     */
    private fun onHosList(list: List<HosListBean>?) {
        selectHospital(list)
        hosListBean.value = list
        getDeptRelationDocList()
    }

    /**
     * 查询科室关联的医院列表 失败
     */
    private fun onHosListError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
        error.value = true
    }

    /**
     * 按医院id或城市名称选中城市
     */
    private fun selectHospital(list: List<HosListBean>?) {
        // With an empty or null list nothing is selected and cityName and hosName stay unchanged.
        if (list.isNullOrEmpty()) {
            return
        }
        if (hosId != null && hosId != -1) {
            // Finds the first city group whose hosList contains hosId; if no group has it, the
            // method returns with no selection.
            val mHosBean = list.find {
                val mItem = it.hosList?.find { item ->
                    item.ID == hosId
                }
                mItem != null
            } ?: return
            cityName = mHosBean.cityName
            mHosBean.isSelect = true
            hosName = mHosBean.hosList?.find {
                it.ID == hosId
            }?.hosName
        } else {
            val name = cityName
            // With no hospital id, the first city whose name contains the stored cityName is
            // marked selected, so a stored "Xi" would select a city named "Xian".
            if (!name.isNullOrEmpty()) {
                list.find {
                    val cityName = it.cityName ?: return@find false
                    cityName.contains(this.cityName!!)
                }?.isSelect = true
            } else {
                if (firstLevelDeptId != null) {
                    // Copying allName into cityName makes later requests send null as the city,
                    // because they compare allName with cityName.
                    cityName = allName
                }
            }
        }
    }

    /**
     * 查询科室关联的医生列表 成功
     */
    private fun onDeptRelationDocList(list: List<HosAndDocListBean>?) {
        try {
            // Sorting order comes from the given comparator; if sorting throws, the catch below
            // fills the adapter with the list in its received order.
            val pair = list?.sortedWith(SimplifiedViewModelGetDeptRelationDocListLambdaInlinedSortedByClosure7x1<HosAndDocListBean>())
            adapter.setDataList(if (list != null && pair != null) {
                pair.toMutableList()
            } else {
                null
            })
        } catch (e: Exception) {
            adapter.setDataList(list?.toMutableList())
        }
        success.value = adapter.getMutableList().size > 0
    }

    /**
     * 查询科室关联的医生列表
     */
    fun getDeptRelationDocList() {
        viewModelScope.launchVerificationUI(
            {
                RetrofitFac.iData.getDeptRelationDocList(
                    firstLevelDeptId,
                    hosId,
                    secondaryDeptId,
                    if (allName == cityName) null else cityName,
                    location?.latitude,
                    location?.longitude,
                    dateStart,
                    dateStart,
                )
            },
            {
                onDeptRelationDocList(it)
            },
            {
                onDeptRelationDocError(it)
            }
        )
    }

    /**
     * 查询科室日期列表
     */
    fun getDeptSlotDateList() {
        viewModelScope.launchVerificationUI(
            {
                RetrofitFac.iData.getDeptSlotDateList(
                    firstLevelDeptId,
                    secondaryDeptId,
                    hosId,
                    if (allName == cityName) null else cityName,
                    TimeUtils.getSchStr(),
                    TimeUtils.getSchToNextStr(),
                    true
                )
            },
            {
                onDeptSlotDateList(it)
            },
            {
                onDeptSlotDateListError(it)
            }
        )
    }

    /**
     * 查询科室及一级标签
     */
    fun getSimpleDept() {
        viewModelScope.launchUI(
            {
                RetrofitFac.iData.getSimpleDept()
            },
            {
                onSimpleDept(it)
            },
            {
                onSimpleDeptError(it)
            }
        )
    }

    /**
     *初始化的数据
     */
    fun initIntent(intent: Intent) {
        // getIntExtra returns -1 for missing extras, so each id is -1 or the given value at this
        // point.
        isLockPat = intent.getIntExtra("ISLOCKPAT", -1)
        patName = intent.getStringExtra("patName")
        patId = intent.getIntExtra("patId", -1)
        hosId = intent.getIntExtra("hosId", -1)
        name = intent.getStringExtra("name") ?: ""
        secondaryDeptId = intent.getIntExtra("secondaryDeptId", -1)
        firstLevelDeptId = intent.getIntExtra("firstLevelDeptId", -1)
        cityName = intent.getStringExtra("AddressName")
        // This runs before the -1 to null conversion below, so the adapter gets -1 when the
        // secondaryDeptId extra is missing, never 0.
        adapter.deptId = secondaryDeptId ?: 0
        // Turns the -1 "missing" value into null so the requests send no value for these ids.
        if (hosId == -1) {
            hosId = null
        }
        if (secondaryDeptId == -1) {
            secondaryDeptId = null
        }
        if (firstLevelDeptId == -1) {
            firstLevelDeptId = null
        }
    }

    override fun initModel() {
        super.initModel()
        // Starts the chain: department tags, then the date list.
        getSimpleDept()
    }

    /**
     * 刷新数据
     */
    fun loadData() {
        // Refreshes hospitals for the current department ids, location and dateStart. A successful
        // result goes on to reload the doctor list, so one call updates both.
        viewModelScope.launchVerificationUI(
            {
                RetrofitFac.iData.getDeptRelationHosList(
                    firstLevelDeptId,
                    secondaryDeptId,
                    location?.latitude,
                    location?.longitude,
                    dateStart,
                    dateStart
                )
            },
            {
                onHosList(it)
            },
            {
                onHosListError(it)
            }
        )
    }

    /**
     * 日期
     */
    var dateStart: String? = null

}
