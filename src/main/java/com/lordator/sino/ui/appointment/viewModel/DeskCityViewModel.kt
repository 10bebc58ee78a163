/*
 * Drives a desk's appointment screen by chaining requests: refreshHos stores the hospital and
 * filter, then loadSer, setSerList, loadDoctorsByDate and loadData follow, each request's success
 * or failure starting the next. The first service in the list becomes selected, and its id filters
 * both the slot-range request feeding crewList and the per-date doctor request feeding
 * dataAdapter. showType is 0 while requests run, then updateShowType sets it to 1 or 2. setDateStr
 * changes the day and re-runs the slot and doctor loads once initModel has run.
 */
package com.lordator.sino.ui.appointment.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.desk.DeskDoctorBean
import com.lordator.sino.bean.desk.DeskSerBean
import com.lordator.sino.bean.desk.HosListModel
import com.lordator.sino.bean.desk.SlotByBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.appointment.adapter.DeskDetailAdapter
import com.lordator.sino.ui.appointment.adapter.DeskSerAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.TimeUtils
import com.haibin.calendarview.Calendar

class DeskCityViewModel : BaseViewModel() {
    val serAdapter by lazy { DeskSerAdapter() }
    val dataAdapter by lazy { DeskDetailAdapter() }
    /**
     * Screen state: 0 while loading, 1 when doctors are listed, 2 when the doctor list is empty.
     */
    val showType = MutableLiveData(0)
    val dataLiveData = MutableLiveData<String>()
    private var dateStr: String? = null
    var deskId: String? = null
    var selectSerId = 0
    var hosModel: HosListModel? = null
    /**
     * Starts true, so setDateStr only records the date until initModel clears this flag.
     */
    private var initialized = true
    var selectCharacteristic = ""

    fun initDesk(deskId: String?) {
        this.deskId = deskId
    }

    override fun initModel() {
        super.initModel()
        initialized = false
    }

    fun refreshHos(model: HosListModel, selectCharacteristic: String) {
        showType.value = 0
        //获取分类
        this.selectCharacteristic = selectCharacteristic
        //获取排版号源
        hosModel = model
        loadSer()
    }

    fun setDateStr(calendar: Calendar) {
        // Month and day are not zero-padded, so month 3 gives "3"; dataLiveData receives only year
        // and month.
        dateStr = "${calendar.year}-${calendar.month}-${calendar.day}"
        dataLiveData.value = "${calendar.year}-${calendar.month}"
        if (initialized) return
        loadDoctorsByDate()
    }

    fun setSelectSer(position: Int) {
        // A position with no item leaves selectSerId unchanged, and no reload is started here.
        val bean = serAdapter.getSerItem(position) ?: return
        selectSerId = bean.servId
    }


    private fun loadData() {
        showType.value = 0
        L.d("serDataTag", "date:$dateStr")
        // dateStr is sent as the date and as both ends of the range; a blank selectCharacteristic
        // is sent as null.
        viewModelScope.launchUI({
            RetrofitFac.iData.deskDoctorData(
                deskId, dateStr, hosModel?.id?.toString(), selectSerId.toString(),
                dateStr, dateStr, "",
                keyStr = if (selectCharacteristic.isNotEmpty()) selectCharacteristic else null
            )
        }, successBlock = {
            dismissDialog()
            println()
            var list = mutableListOf<DeskDoctorBean>()
            it?.schedulingSlotBylanguages?.forEach { bean ->
                bean.doctorWithHosDeptByLanguages?.forEach { doctorBean ->
                    doctorBean.doctorWithHosDeptByLanguage?.let { deskDoctorBean ->
                        if (doctorBean.hasSlot == 0 && deskDoctorBean.aptType != 2) {
                            // Doctors with hasSlot 0 are dropped unless aptType is 2, so hasSlot 0
                            // with aptType 1 is skipped while hasSlot 0 with aptType 2 is kept.
                            return@let
                        }
                        list.add(deskDoctorBean)
                    }
                }
            }
            dataAdapter.setData(list)
            updateShowType()
        }, failBlock = {
            dismissDialog()
            updateShowType()
        })
    }


    private fun loadSer() {
        // The dialog stays up through the whole chain and is dismissed only when loadData
        // finishes.
        showLoadDialog()
        L.d("serDataTag", "id:${hosModel?.id},deskId:$deskId")
        // Success and failure both go through setSerList, so the doctor loads still run when the
        // service request fails.
        viewModelScope.launchUI({
            RetrofitFac.iData.deskSerListData(
                deskId, hosModel?.id?.toString(), null, keyStr =
                if (selectCharacteristic.isNotEmpty()) selectCharacteristic else null
            )
        }, successBlock = {
            setSerList(it)
        }, failBlock = {
            setSerList(null)
        })
    }

    /**
     * 获取科室 数据
     */
    fun loadDoctorsByDate() {
        showType.value = 0
        viewModelScope.launchUI(
            {
                // The slot range runs from TimeUtils.getSchStr() to getSchToNextStr() and does not
                // depend on dateStr.
                RetrofitFac.iData.deskDoctorDataCode(
                    deskId, TimeUtils.getSchStr(), hosModel?.id?.toString(),
                    selectSerId.toString(), TimeUtils.getSchStr(),
                    TimeUtils.getSchToNextStr(), "",
                    keyStr = if (selectCharacteristic.isNotEmpty()) selectCharacteristic else null
                )
            }, {
                //加载对应日期下的医生数据
                loadData()
                // On success loadData starts before crewList is posted; on failure an empty list
                // is posted first.
                crewList.value = it?.schedulingSlotBylanguages?.toMutableList()
            }, {
                crewList.value = mutableListOf()
                //加载对应日期下的医生数据
                loadData()
            }
        )
    }

    val crewList = MutableLiveData<MutableList<SlotByBean>>()

    /**
     * 设置服务列表数据
     */
    fun setSerList(it: List<DeskSerBean>?) {

        //默认选中第一个，加载数据
        it?.forEachIndexed { index, bean ->
            if (index == 0) {
                // With a null or empty list this never runs, so the previous selectSerId stays in
                // use.
                selectSerId = bean.servId
            }
            bean.isSelect = index == 0

        }
        serAdapter.setData(it?.toMutableList())
        loadDoctorsByDate()
    }

    /**
     * 更新状态
     */
    fun updateShowType() {
        // A null or empty list counts as empty and gives 2.
        val lists = dataAdapter.lists
        showType.value = if (lists.isNullOrEmpty()) {
            2
        } else {
            1
        }
    }
}
