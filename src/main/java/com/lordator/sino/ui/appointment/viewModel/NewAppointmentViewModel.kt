/*
 * Backs the screen for booking a new appointment. initIntent copies the launch extras into fields,
 * and the later requests use those fields as query parameters, so initIntent must run first.
 * initModel requests the schedulable dates into listDateBean. loadData requests hospitals grouped
 * by city, marks the preset city, publishes the list, and then chains into the doctor request,
 * which fills the adapter and reports success. The department notice and department detail
 * requests publish through deptNotice and portalDeptInfoBean, and toasts report the errors.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.TimeUtils

class NewAppointmentViewModel : com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel() {

    //选择的日期
    var dateStart: String? = null

    //定位信息
    var location: com.lordator.sino.bean.base.AMapLocation? = null

    //配置信息
    var hosId: Int? = null
    var cityName: String? = null
    var hosName: String? = null
    var allName: String? = null
    /**
     * These annotations name the Java accessors getIsSpeDept and setIsSpeDept instead of the
     * default isSpeDept and setSpeDept.
     */
    @get:JvmName("getIsSpeDept")
    @set:JvmName("setIsSpeDept")
    var isSpeDept: Boolean = false
    var patId: Int? = null
    var patName: String? = null
    var isLockPat: Int? = null


    //外层的适配器
    val adapter: com.lordator.sino.ui.appointment.adapter.MyExpandableListAdapter =
        com.lordator.sino.ui.appointment.adapter.MyExpandableListAdapter()

    //顶部的标题
    val titleAdapter: com.lordator.sino.ui.appointment.adapter.AppointmentTitleAdapter =
        com.lordator.sino.ui.appointment.adapter.AppointmentTitleAdapter()
    val success: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<Boolean> = MutableLiveData()
    var name: String = ""
    /**
     * -1 marks a missing ID; initIntent turns it into null so the requests send no value.
     */
    var secondaryDeptId: Int? = -1
    var firstLevelDeptId: Int? = -1

    /**
     * 医院的集合
     */
    var hosListBean: MutableLiveData<List<com.lordator.sino.ui.appointment.model.HosListBean>> =
        MutableLiveData()
    var listDateBean: MutableLiveData<List<com.lordator.sino.ui.appointment.model.DocDateBean>> = MutableLiveData()

    var portalDeptInfoBean: MutableLiveData<com.lordator.sino.ui.appointment.model.PortalDeptInfoBean> = MutableLiveData()

    //信息提示的情况
    val deptNotice: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     *  获取医生排班  相对详细的医生信息
     */
    private fun onDeptRelationDocListLoaded(listResult: List<com.lordator.sino.ui.appointment.model.HosAndDocListBean>?) {

        try {
            // Sorts with the shown comparator. If sorting throws, the unsorted list is used
            // instead. A null result is passed to the adapter as null.
            adapter.setDataList(listResult?.sortedWith(NewAppointmentViewModelGetDeptRelationDocListLambdaInlinedSortedByClosure7x1())?.toMutableList())
        } catch (e: Exception) {
            adapter.setDataList(listResult?.toMutableList())
        }

        // This is true only when the adapter holds at least one doctor entry after the update, so
        // an empty reply counts as no success rather than as an error.
        success.value = adapter.getMutableList().size > 0
    }

    /**
     *  医生异常
     */
    private fun onDeptRelationDocListError(resultThrowable: com.lordator.sino.http.scope.ResultThrowable) {

        error.value = true
        com.lordator.sino.utils.ToastUtils.showToast(resultThrowable.message)
    }

    /**
     *  获取 日期 失败
     */
    private fun onDeptSlotDateListError(resultThrowable: com.lordator.sino.http.scope.ResultThrowable) {

        com.lordator.sino.utils.ToastUtils.showToast(resultThrowable.message)
    }

    /**
     *  获取 日期
     */
    private fun onDeptSlotDateListLoaded(listResult: List<com.lordator.sino.ui.appointment.model.DocDateBean>?) {
        listDateBean.value = listResult

    }

    /**
     *  获取信息提示
     */
    private fun onDeptNoticeLoaded(result: com.lordator.sino.ui.appointment.model.DeptNoticeBean?) {
        deptNotice.value = result?.deptNotice

    }

    /**
     *  信息提示获取失败时不做处理
     */
    private fun onDeptInfoError(resultThrowable: com.lordator.sino.http.scope.ResultThrowable) {


    }

    /**
     *  科室详情加载完成
     */
    private fun onPortalDeptInfoLoaded(result: com.lordator.sino.ui.appointment.model.PortalDeptInfoBean?) {
        // Closes the dialog opened by getPortalDeptInfo; the error path closes it as well.
        dismissDialog()
        portalDeptInfoBean.value = result

    }

    /**
     *  科室详情加载失败
     */
    private fun onPortalDeptInfoError(resultThrowable: com.lordator.sino.http.scope.ResultThrowable) {

        dismissDialog()
        com.lordator.sino.utils.ToastUtils.showToast(resultThrowable.message)
    }

    /**
     *  获取带排班医生的医院信息
     */
    private fun onHosListLoaded(listResult: List<com.lordator.sino.ui.appointment.model.HosListBean>?) {

        // Selection runs before publishing so observers see the isSelect flags. The doctor request
        // that follows reads the cityName this step may have changed.
        selectDefaultHosList(listResult)
        hosListBean.value = listResult
        getDeptRelationDocList()
    }

    /**
     *  获取带排班医生的医院信息
     */
    private fun onHosListError(resultThrowable: com.lordator.sino.http.scope.ResultThrowable) {

        com.lordator.sino.utils.ToastUtils.showToast(resultThrowable.message)
        error.value = true
    }


    /**
     *  根据首页进入带的医院或城市配置  选中对应的城市和医院
     */
    fun selectDefaultHosList(listResult: List<com.lordator.sino.ui.appointment.model.HosListBean>?) {

        listResult?.let {

            if (!it.isEmpty()) {

                //有医院id时 选中包含该医院的城市
                if (hosId != null && hosId != -1) {

                    it.filter { it.hosList != null }
                        .filter { it.hosList?.any { it.ID == hosId } == true }.let {

                            // If no city lists the hospital, the method returns and leaves
                            // cityName and hosName unchanged.
                            if (!it.isEmpty()) {

                                it.first().let {

                                    cityName = it.cityName

                                    it.isSelect = true

                                    // This takes the first hospital in the selected city whose ID
                                    // matches hosId.
                                    hosName =
                                        it.hosList?.filter { it.ID == hosId }?.firstOrNull()?.hosName

                                }
                            } else {

                                return
                            }

                        }
                } else if (!cityName.isNullOrEmpty()) {

                    // The match is by substring: a preset "Hang" marks the first city whose name
                    // contains it, for example "Hangzhou". cityName itself is not rewritten.
                    val firstOrNull = it.filter { (it.cityName?.contains(cityName!!) == true) }.firstOrNull()

                    firstOrNull?.isSelect = true
                } else {

                    // With neither hospital nor city preset, setting cityName to allName makes
                    // later requests send no city filter.
                    if (firstLevelDeptId != null) cityName = allName
                }
            }
        }
    }

    /**
     *  获取科室医生排班信息
     */
    fun getDeptRelationDocList() {
        launchVerificationUI(viewModelScope, {

            RetrofitFac.iData.getDeptRelationDocList(
                firstLevelDeptId,
                hosId, secondaryDeptId, if (allName == cityName) null else cityName
                , location?.latitude, location?.longitude, dateStart, dateStart
            )
        }, { listResult ->
            onDeptRelationDocListLoaded(listResult)
        }, { resultThrowable ->
            onDeptRelationDocListError(resultThrowable)
        })

    }

    /**
     *  获取 日期
     */
    fun getDeptSlotDateList() {
        launchVerificationUI(viewModelScope, {

            // The date window comes from TimeUtils and does not depend on dateStart, so the date
            // list covers the full schedulable span.
            RetrofitFac.iData.getDeptSlotDateList(
                firstLevelDeptId,
                secondaryDeptId, hosId, if (allName == cityName) null else cityName,
                TimeUtils.getSchStr(), TimeUtils.getSchToNextStr(), null
            )
        }, { listResult ->

            onDeptSlotDateListLoaded(listResult)

        }, { resultThrowable ->

            onDeptSlotDateListError(resultThrowable)
        })

    }

    /**
     *  获取信息提示
     */
    fun getGetDeptInfo() {
        launchVerificationUI(viewModelScope, {

            // Only the secondary department ID is sent, as text.
            RetrofitFac.iData.getGetDeptInfo(secondaryDeptId.toString())
        }, { result ->

            onDeptNoticeLoaded(result)

        }, { resultThrowable ->

            onDeptInfoError(resultThrowable)
        })
    }

    /**
     * 获取科室详情
     */
    fun getPortalDeptInfo() {
        // The loading dialog is shown before the coroutine starts, and both callbacks dismiss it.
        showLoadDialog()
        launchUI(viewModelScope, {

            RetrofitFac.iData.getPortalDeptInfo(firstLevelDeptId)
        }, { result ->
            onPortalDeptInfoLoaded(result)

        }, { resultThrowable ->
            onPortalDeptInfoError(resultThrowable)
        })

    }

    /**
     *   获取首页传入的信息----
     */
    fun initIntent(intent: Intent) {

        // isLockPat and patId keep -1 when the extra is missing; only the three department and
        // hospital IDs below are turned into null.
        isLockPat = intent.getIntExtra("ISLOCKPAT", -1)
        patName = intent.getStringExtra("patName")
        patId = intent.getIntExtra("patId", -1)

        this.hosId = intent.getIntExtra("hosId", -1)

        // A missing name becomes an empty string so that name stays non-null.
        this.name = intent.getStringExtra("name") ?: ""

        this.secondaryDeptId = intent.getIntExtra("secondaryDeptId", -1)

        this.firstLevelDeptId = intent.getIntExtra("firstLevelDeptId", -1)

        this.cityName = intent.getStringExtra("AddressName")

        this.isSpeDept = intent.getBooleanExtra("IsSpeDept", false)

        // This runs before the -1 check below, so a missing secondaryDeptId gives the adapter -1,
        // not 0; the 0 fallback applies only if the field was already null.
        adapter.deptId = secondaryDeptId ?: 0

        if (hosId == -1)
            hosId = null

        if (secondaryDeptId == -1)
            secondaryDeptId = null

        if (firstLevelDeptId == -1)
            firstLevelDeptId = null

    }

    /**
     *  初始化时获取排班日期
     */
    override fun initModel() {
        super.initModel()

        // Only the date list is requested here; the hospital and doctor lists wait for loadData.
        getDeptSlotDateList()
    }

    /**
     *  加载医院列表
     */
    fun loadData() {


        // The location coordinates and dateStart should be set before this call, because the
        // hospital request and the doctor request that follows it both read them.
        launchVerificationUI(viewModelScope, {

            RetrofitFac.iData.getDeptRelationHosList(
                firstLevelDeptId,
                secondaryDeptId, location?.latitude, location?.longitude
                , dateStart,  dateStart
            )


        }, { listResult ->

            onHosListLoaded(listResult)

        }, { resultThrowable ->

            onHosListError(resultThrowable)
        })


    }

}
