/*
 * Backs a doctor appointment screen: it reads launch extras, loads the doctor's hospitals,
 * schedule dates and details, and exposes the results through LiveData and three list adapters.
 * initIntent must run first, because every request reads the ids it sets. When the hospital list
 * loads, selectDefaults marks the chosen hospital, first-level department and second-level
 * department, and fills the two department adapters. It may also overwrite hosId, firstLevelDeptId
 * and secondaryDeptId, so getDocSlotDates sends those defaults only if it is called after the
 * hospital list has been handled. Each request runs through launchVerificationUI with its own
 * success and failure handler.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.appointment.adapter.DocHosTabAdapter
import com.lordator.sino.ui.appointment.adapter.DoctorClassAAdapter
import com.lordator.sino.ui.appointment.adapter.SecondaryAdapter
import com.lordator.sino.ui.appointment.model.DocBeHosListBean
import com.lordator.sino.ui.appointment.model.DocDateBean
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils

class MakeDoctorViewModel: BaseViewModel() {
    var docId: Int? = null
    var firstLevelDeptId: Int? = null//一级科室id
    var secondaryDeptId: Int? = null//二级科室id
    var hosId: Int? = null //医院id
    var from: Int? = null
    var isLockPat :Int? = null
    var isSpe :String? = null

    var taskSeq: String? = null
    var patId: Int? = null
    var patName: String? = null
    var content: String? = null
    var location: AMapLocation? = null
    var toast: String? = null
    /**
     * Turns the -1 defaults from initIntent into null so requests omit those ids; hosId also maps
     * 0 to null. isLockPat is not cleaned and can stay -1. Example: a missing "docId" extra reads
     * as -1, then becomes null.
     */
    private fun initChange(){
        //入参过来会有默认-1  对于id的业务处理  如果是-1返回成null
        if (from == -1) from = null
        if (docId == -1) docId = null
        if (hosId == -1 || hosId == 0) hosId = null
        if (patId == -1) patId = null
        if (secondaryDeptId == -1) secondaryDeptId = null
        if (firstLevelDeptId == -1) firstLevelDeptId = null
    }
    val adapterClassA = DoctorClassAAdapter()
    val adapterSecondary = SecondaryAdapter()
    val docHosTabAdapter = DocHosTabAdapter()

    val dataList = MutableLiveData<List<DocBeHosListBean>>()
    val docBean = MutableLiveData<DocListBean>()

    var lisDocDateBean = MutableLiveData<List<DocDateBean>?>()
    val adapterSecondaryScroll = MutableLiveData<Int>()
    var noData = MutableLiveData<Boolean>()
    val loadField = MutableLiveData<Boolean>()
    fun initIntent(intent: Intent){
        isLockPat = intent.getIntExtra("ISLOCKPAT",-1)
        docId = intent.getIntExtra("docId",-1)
        hosId = intent.getIntExtra("hosId", -1)
        secondaryDeptId = intent.getIntExtra("secondaryDeptId", -1)
        firstLevelDeptId = intent.getIntExtra("firstLevelDeptId", -1)
        patName = intent.getStringExtra("patName")
        patId = intent.getIntExtra("patId", -1)
        taskSeq = intent.getStringExtra("TaskSeq")
        content = intent.getStringExtra("content")
        from = intent.getIntExtra("from", -1)
        toast = intent.getStringExtra("toast")
        isSpe = intent.getStringExtra("isSpe")
        // Runs last so the cleanup sees every id read above.
        initChange()
    }

    //接口调用
    fun getDocBeHosList() {
        viewModelScope.launchVerificationUI(
            block = { RetrofitFac.iData.getDocBeHosList(
                docId, location?.latitude, location?.longitude, if(isSpe == "1"){true}else{null}
            )},
            successBlock = {handleDocBeHosList(it) },
            failBlock = { showDocBeHosListError(it) }
        )
    }

    private fun handleDocBeHosList(it: List<DocBeHosListBean>?) {
        // On a null or empty list only noData is set; dataList keeps its earlier value.
        // selectDefaults runs before dataList is set, so observers receive hospitals whose
        // isSelect flags are already applied.
        if (it.isNullOrEmpty())noData.value = true else{
            //医院的默认选中的刷新
            selectDefaults(it)
            dataList.value = it
        }
    }
    //医院list请求失败
    private fun showDocBeHosListError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
    }

    //获取医生的排班日期
    fun getDocSlotDates() {
        // The date range comes from TimeUtils.getSchStr and getSchToNextStr, and the department
        // and hospital ids may have been rewritten by selectDefaults.
        viewModelScope.launchVerificationUI(
            block = { RetrofitFac.iData.getDocSlotDates(
                fDeptId =firstLevelDeptId,
                docId =docId,
                deptId =secondaryDeptId,
                hosId=hosId,
                TimeUtils.getSchStr(),
                TimeUtils.getSchToNextStr(),location?.latitude,location?.longitude)},
            successBlock = {   onDocSlotDatesLoaded(it) },
            failBlock = { onDocSlotDatesError(it) }
        )
    }

    // 时间段接口请求成功后对应更新页面的方法
    private fun onDocSlotDatesLoaded(it: List<DocDateBean>?) {
        //获取日期list
        lisDocDateBean.value = it
    }

    // 时间段接口请求失败后的处理
    private fun onDocSlotDatesError(it: ResultThrowable) {
        // This failure only sets loadField and shows no toast, while the other two request
        // failures show the error message.
        loadField.value = true
    }

    //获取医生的详细信息
    fun loadDocInfo() {
        viewModelScope.launchVerificationUI(
            block = { RetrofitFac.iData.loadDocInfo(docId)},
            successBlock = { onDocInfoLoaded(it)},
            failBlock = {showDocInfoError(it) }
        )
    }

    // 获取医生的详细信息接口请求成功后对应更新页面的方法
    private fun onDocInfoLoaded(it: DocListBean?) {
        //获取医生的详细信息
        docBean.value = it
    }
    //获取医生的详细信息请求失败
    private fun showDocInfoError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
    }

    /**
     * Selects the hospital whose id equals hosId. When that hospital is found and firstLevelDeptId
     * is null, it infers the first-level department as the one whose sub-list contains
     * secondaryDeptId. The flags are set on the beans themselves, so the same objects later posted
     * to dataList carry the selection.
     */
    fun selectDefaults(listHos: List<DocBeHosListBean>?) {
        if (listHos.isNullOrEmpty()) return
        //根据传值hosId找到对应的position
        var position = listHos.indexOfFirst { hosId == it.id }
        //判空处理  首先在一级科室和二级科室的时候先拿过position
        if (position == -1) {
            // Example: if hosId is null or not in the list, the first hospital is selected and its
            // id replaces hosId. In that case no first-level department is inferred.
            position = 0
            hosId = listHos[position].id
        } else if (firstLevelDeptId == null) {
            //判断是否有一级科室
            val listDeptLevel = listHos[position].deptList?.find {
                it.sDeptList?.find { secondLevel ->
                    secondLevel.deptId == secondaryDeptId
                } != null// 传过来的值
            }
            // Example: if secondaryDeptId 12 sits under department 3, firstLevelDeptId becomes 3.
            if (listDeptLevel != null) firstLevelDeptId = listDeptLevel.deptId
        }
        listHos[position].isSelect = true
        val firstPosition =
            listHos[position].deptList?.indexOfFirst {
                firstLevelDeptId == it.deptId  // 传过来的值
            }
        // firstPosition is null when deptList is null and -1 when nothing matches; both cases fall
        // through to the first-department default below.
        if (firstPosition != null && firstPosition != -1) {
            listHos[position].deptList!![firstPosition!!].isSelect = true
            adapterClassA.selectPosition = firstPosition
            adapterClassA.setData(listHos[position].deptList?.toMutableList())
            //判断secondaryDeptId是不是有偏移值
            val secondPosition =
                listHos[position].deptList?.get(firstPosition)?.sDeptList?.indexOfFirst {
                    secondaryDeptId == it.deptId
                }
            if (secondPosition != null && secondPosition != -1) {
                listHos[position].deptList!![firstPosition].sDeptList!![secondPosition!!].isSelect = true//存在的时候 改成选中
                adapterSecondary.selectPosition = secondPosition//选中的position
                adapterSecondary.setData(listHos[position].deptList?.get(firstPosition)?.sDeptList?.toMutableList())//二级科室列表
                // Only this branch posts a scroll position, so the view can scroll to a
                // second-level department that was matched deep in the list.
                adapterSecondaryScroll.value = adapterSecondary.selectPosition
                return
            }
            listHos[position].deptList?.get(firstPosition)?.sDeptList?.firstOrNull()?.isSelect = true//二级科室第一条改成默认选中
            // With no matching second-level id, the first sub-department is selected and its id
            // replaces secondaryDeptId. If there are no sub-departments, -1 is stored rather than
            // null.
            secondaryDeptId = listHos[position].deptList?.get(firstPosition)?.sDeptList?.firstOrNull()?.deptId ?: -1//默认secondaryDeptId为该属性的第一条值
            adapterSecondary.selectPosition = 0
            adapterSecondary.setData(listHos[position].deptList?.get(firstPosition)?.sDeptList?.toMutableList())//二级科室列表
            return
        }
        // 找不到一级科室时默认选中第一条
        if (!listHos[position].deptList.isNullOrEmpty()) {
            listHos[position].deptList?.get(0)?.isSelect = true
            firstLevelDeptId = listHos[position].deptList?.get(0)?.deptId ?: -1
            adapterClassA.selectPosition = 0
            adapterClassA.setData(listHos[position].deptList?.toMutableList())
            // secondaryDeptId changes only when the first department has sub-departments.
            // Otherwise it keeps its earlier value while adapterSecondary receives an empty or
            // null list.
            if (!listHos[position].deptList?.get(0)?.sDeptList.isNullOrEmpty()) {
                listHos[position].deptList?.get(0)?.sDeptList?.get(0)?.isSelect = true//二级科室第一条改成默认选中
                secondaryDeptId = listHos[position].deptList?.get(0)?.sDeptList?.get(0)?.deptId ?: -1//默认secondaryDeptId为该属性的第一条值
            }
            adapterSecondary.selectPosition = 0
            adapterSecondary.setData(listHos[position].deptList?.get(0)?.sDeptList?.toMutableList())//二级科室列表
        }
    }

}
