/*
 * Runs a doctor's booking screen: it holds the chosen hospital, department, doctor, service and
 * date, fetches the doctor's service list and then the schedule, and publishes results to two
 * adapters and LiveData fields. The usual path is initIntent, then refreshHos, which calls
 * loadSer. The service result passes through applySerList and markSelectedSer to settle serId.
 * loadSlotSummary then fetches the schedule range and loadData fetches slots for the chosen date.
 * setDateStr reloads only the day's slots, and only after initModel has cleared initPending;
 * setSerSelect reloads both.
 */
package com.lordator.sino.ui.doctor.viewModel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.desk.DeskCrewBean
import com.lordator.sino.bean.desk.DeskSerBean
import com.lordator.sino.bean.desk.SlotDateDetailBean
import com.lordator.sino.bean.doctor.DoctorDeptModel
import com.lordator.sino.bean.doctor.DoctorDetailBean
import com.lordator.sino.bean.doctor.HosDoctorListModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.appointment.adapter.DeskSerAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.doctor.adapter.DeskDoctorAdapter
import com.lordator.sino.utils.TimeUtils
import com.haibin.calendarview.Calendar

class DoctorCityFgViewModel : BaseViewModel() {

    /**
     * Factory methods for the adapters; the lazy properties below call them once, so each view
     * model keeps one adapter of each kind.
     */
    companion object {
        @JvmStatic
        private fun createSerAdapter() = DeskSerAdapter()

        @JvmStatic
        fun createDataAdapter() = DeskDoctorAdapter()
    }

    var hosModel: HosDoctorListModel? = null
    var selectDept: DoctorDeptModel? = null
    var newDeptId: String? = null
    var dept: List<DoctorDeptModel>? = null
    var doctorId: String? = null
    var date: String? = null
    var serId: String? = null
    var selectSerId: String? = null
    /**
     * These stay -1 if initIntent gets null arguments; getInt there has no default, so a missing
     * key stores 0.
     */
    var selectCurYear = -1
    var selectCurMonth = -1
    var selectCurDay = -1
    var characteristic: Boolean? = false
    var content: String? = null
    var patId: Int? = 0
    var patName: String? = ""
    var taskseq: String? = ""
    var selectCharacteristic: String = ""
    var selectCharacteristicName: String = ""
    var hisServCode: String = ""
    var imagePath: String? = null
    var doctorName: String? = null
    var hisDeptCode: String? = null
    var hisDocCode: String? = null
    var hisHosCode: String? = null

    //服务列表适配器
    val serAdapter: DeskSerAdapter by lazy { createSerAdapter() }

    //获取数据列表适配器
    val dataAdapter: DeskDoctorAdapter by lazy { createDataAdapter() }
    /**
     * Screen state: 0 while a day's slots load, 1 when slots were found, 2 when the result is
     * empty or the request failed.
     */
    val showViewType: MutableLiveData<Int> = MutableLiveData()
    /**
     * Schedule summary for the range TimeUtils.schStr to schToNextStr, or null when the response
     * or its slotDateList is null.
     */
    val crewList: MutableLiveData<List<SlotDateDetailBean>?> = MutableLiveData()
    val dataLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Cleared by initModel; until then setDateStr only records the date.
     */
    private var initPending = true

    /** 获取排班日期列表 */
    private fun loadSlotSummary() {
        // The third lambda is the failure path, as loadData shows by passing its ResultThrowable
        // to onDataError; here it only closes the dialog opened by loadSer.
        viewModelScope.launchUI({
            RetrofitFac.iData.deskDateList(
                null, doctorId, serId,
                hosModel?.id?.toString(),
                TimeUtils.schStr, TimeUtils.schToNextStr
            )
        }, { bean ->
            crewList.value = bean?.slotDateList
            hisDeptCode = bean?.hisDeptCode
            hisDocCode = bean?.hisDocCode
            hisHosCode = bean?.hisHosCode
        }, {
            dismissDialog()
        })
    }

    private fun onDataLoaded(bean: DeskCrewBean?) {
        dismissDialog()
        newDeptId = bean?.deptId
        // Each department whose id string equals deptId is assigned in turn, so the last match
        // wins; with no match selectDept keeps its previous value.
        dept?.forEach { model ->
            if (model.id.toString() == newDeptId) selectDept = model
        }
        val slotDaTa = flattenSlots(bean?.slotDateList)
        dataAdapter.setData(slotDaTa?.toMutableList())
        // flattenSlots may return null or an empty list, and both lead to the empty state 2.
        showViewType.value = if (slotDaTa.isNullOrEmpty()) 2 else 1
    }

    private fun onDataError(it: ResultThrowable) {
        dismissDialog()
        showViewType.value = 2
    }

    // 将 resourceList[].slotList 中的号源两层拍平
    fun flattenSlots(slotDateList: List<SlotDateDetailBean>?): List<DoctorDetailBean>? {
        if (slotDateList.isNullOrEmpty()) return null
        val result = ArrayList<DoctorDetailBean>()
        // Example: date A with resources holding 2 and 3 slots and date B with a null resourceList
        // yield 5 items in list order; with no slots at all an empty list is returned, not null.
        slotDateList.forEach { dateBean ->
            val resources = dateBean.resourceList
            if (!resources.isNullOrEmpty()) {
                resources.forEach { resource ->
                    val slots = resource.slotList
                    if (!slots.isNullOrEmpty()) {
                        result.addAll(slots)
                    }
                }
            }
        }
        return result
    }

    fun markSelectedSer(serBeans : List<DeskSerBean>? ){
        serBeans?.forEachIndexed { index, bean ->
            // 未指定服务时默认选中第一项
            if (selectSerId.isNullOrEmpty()) {
                if (index == 0) {
                    bean.isSelect = true
                    serId = bean.servId.toString()
                } else {
                    bean.isSelect = false
                }
            } else {
                // If selectSerId matches no item, every item is deselected and serId keeps its
                // earlier value.
                if (bean.servId.toString() == selectSerId){
                    bean.isSelect = true
                    serId = bean.servId.toString()
                } else {
                    bean.isSelect = false
                }
            }
        }
    }

    fun applySerList(daTa: List<DeskSerBean>?) {
        if (daTa != null && daTa.size > 0) {
            // A non-empty hisServCode picks the matching service; if none matches, selectSerId
            // keeps its value from initIntent, while without hisServCode the first service
            // overrides it.
            if (hisServCode.isNotEmpty()){
                for (bean in daTa) {
                    if (bean.hisServCode == hisServCode) {
                        bean.isSelect = true
                        selectSerId = (bean.servId.toString())
                    } else {
                        bean.isSelect = false
                    }
                }
            } else {
                selectSerId = (daTa[0].servId.toString())
            }
            markSelectedSer(daTa)
            serAdapter.setData(daTa.toMutableList())
        }
        // Both loads run even for a null or empty list, using whatever serId was set before.
        loadSlotSummary()
        loadData()
    }

    fun initIntent(arguments: Bundle?) {
        if (arguments == null) return
        doctorId = arguments.getString("doctorId")
        selectSerId = arguments.getString("selectSerId")
        selectCurYear = arguments.getInt("selectCurYear")
        selectCurMonth = arguments.getInt("selectCurMonth")
        selectCurDay = arguments.getInt("selectCurDay")
        characteristic = arguments.getBoolean("characteristic",false)
        content = arguments.getString("content")
        patId = arguments.getInt("patId",0)
        patName = arguments.getString("patName")
        taskseq = arguments.getString("taskseq")
        selectCharacteristic = arguments.getString("selectCharacteristic") ?:""
        hisServCode = arguments.getString("hisServCode") ?:""
    }

    override fun initModel() {
        super.initModel()
        initPending = false
    }

    /**
     * 获取服务列表
     */
    fun loadSer() {
        // The dialog is closed by onDataLoaded, onDataError or the summary's failure path, since
        // applySerList always starts both loads.
        showLoadDialog()
        viewModelScope.launchUI({
            RetrofitFac.iData.deskSerListData(
                null,
                hosModel?.id?.toString(),
                doctorId,
                if (selectCharacteristic.isNotEmpty()){
                    selectCharacteristic
                } else {
                    null
                },
            )
        }, { list ->
            applySerList(list)
        }, {
            // A failed service request still reaches applySerList with null, so the schedule loads
            // with the previous serId.
            applySerList(null)
        })
    }

    //更新医院与科室信息后重新加载服务
    fun refreshHos(
        model: HosDoctorListModel,
        selectDept: DoctorDeptModel?,
        newDeptId: String?,
        dept: List<DoctorDeptModel>?,
        characteristic: String,
        name: String
    ) {
        // The context is stored before loadSer, which reads hosModel and selectCharacteristic to
        // build its request.
        selectCharacteristic =characteristic
        selectCharacteristicName = name
        this.hosModel = model
        this.selectDept = selectDept
        this.newDeptId = newDeptId
        this.dept = dept
        loadSer()
    }

    fun setDateStr(calendar: Calendar) {
        // Parts are not zero-padded: month 3 and day 7 give a date ending in "-3-7".
        date = "${calendar.year}-${calendar.month}-${calendar.day}"
        dataLiveData.value = "${calendar.year}-${calendar.month}"
        // initModel 之前只记录日期，不加载数据
        if (initPending) return
        loadData()
    }

    fun setSerSelect(position: Int) {
        // An invalid position returns before serId changes or any request starts.
        val serItem = serAdapter.getSerItem(position) ?: return
        serId = serItem.servId.toString()
        loadSlotSummary()
        loadData()
    }

    private fun loadData(){
        // The same date is passed as start and end, so only that day's slots are fetched.
        showViewType.value = 0
        viewModelScope.launchUI({
            RetrofitFac.iData.deskDateList(
                null,
                doctorId,
                serId,
                hosModel?.id?.toString(),
                date, date
            )
        }, { bean ->
            onDataLoaded(bean)
        }, {
            onDataError(it)
        })
    }
}
