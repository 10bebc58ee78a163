/*
 * Loads one doctor's detail and age-limit data for a service page and publishes the name, avatar,
 * specialties, department text and chosen hospital through LiveData for the screen to observe.
 * initIntent must fill doctorId and isHasNumber before initModel triggers loadData, because both
 * requests read them. applyDoctorData chooses one hospital in one of three ways: by hosId when
 * given, otherwise by matching selectDeptId against hospital ids, otherwise the first hospital of
 * the first city. The follow flow is split in two: getIsFollowDoc stores the current state in
 * type, and setFollowInterest reads type to send the opposite state.
 */
package com.lordator.sino.ui.doctor.viewModel

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.bean.doctor.DoctorCityHosModel
import com.lordator.sino.bean.doctor.DoctorDeptModel
import com.lordator.sino.bean.doctor.DoctorMakeModel
import com.lordator.sino.bean.doctor.HosDoctorListModel
import com.lordator.sino.bean.hos.SpecializDeptBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.patient.model.DocAgeLimitBean
import com.lordator.sino.utils.L
import com.lordator.sino.utils.SingleLiveEvent

class DoctorSerViewModel : BaseViewModel() {

    /**
     * Cities, each holding its hospitals. getHosByPosition addresses it as [city][hospital]. Only
     * applyDoctorData fills it.
     */
    var allDataModel: List<DoctorCityHosModel>? = null
    var deptBeanList: List<DoctorDeptModel>? = null
    var doctorId: String? = null
    /**
     * Stays 0 until a response arrives. It becomes 1 once applyDoctorData finishes and 2 when the
     * detail is null or the request fails.
     */
    val showViewType = MutableLiveData(0)
    var characteristic = false
    val selectHosLiveData = MutableLiveData<HosDoctorListModel>()
    val characteristicLiveData = MutableLiveData<List<SpecializDeptBean>>()
    val doctorNameLiveData = MutableLiveData<String>()
    val doctorHeadLiveData = MutableLiveData<String>()
    val deskLiveData = MutableLiveData<DoctorDeptModel>()
    val deskNameData = MutableLiveData<String>()

    var isTrue = false
    var serId: String? = null
    var selectDeptId: String? = null
    var newDeptId: String? = null
    var selectSerId: String? = null
    var tipsToast: String? = null
    var form: String? = null
    var hosId: Int? = null
    var content: String? = null
    var isShowAddress: Boolean = false
    var isHasNumber: Boolean = false
    var patId: Int? = 0
    var patName: String? = ""
    val showDetails = MutableLiveData<Boolean>()
    var taskseq: String? = "0"
    var selectCharacteristic: String = ""
    var hisServCode: String = ""
    /**
     * -1 means the intent carried no date part.
     */
    var selectYear = -1
    var selectMonth = -1
    var selectDay = -1


    val follow = MutableLiveData<Boolean>()
    var type = 1//1: 未关注 2：已关注

    val docAgeLimitBeanList = SingleLiveEvent<List<DocAgeLimitBean>>()

    override fun initModel() {
        super.initModel()
        loadData()
    }


    fun initIntent(intent: Intent) {
        doctorId = intent.getStringExtra("doctorId")
        isTrue = intent.getBooleanExtra("isTrue", false)
        characteristic = intent.getBooleanExtra("characteristic", false)
        selectYear = intent.getIntExtra("selectYear", -1)
        selectMonth = intent.getIntExtra("selectMonth", -1)
        selectDay = intent.getIntExtra("selectDay", -1)
        serId = intent.getStringExtra("selectServiceId")
        selectDeptId = intent.getStringExtra("selectDeptId")
        selectSerId = intent.getStringExtra("selectSerId")
        newDeptId = intent.getStringExtra("newDeptId")
        tipsToast = intent.getStringExtra("toast")
        form = intent.getStringExtra("form")
        // Defaults to -1 when absent, and applyDoctorData treats -1 as no preselected hospital.
        hosId = intent.getIntExtra("hosId", -1)
        content = intent.getStringExtra("content")
        patId = intent.getIntExtra("patId", 0)
        patName = intent.getStringExtra("patName")
        showDetails.value =
            intent.getBooleanExtra("showDetails", false)
        taskseq = intent.getStringExtra("taskseq")
        // An absent extra becomes an empty string, so applyDoctorData checks the first specialty
        // instead of matching by key.
        selectCharacteristic = intent.getStringExtra("selectCharacteristic").orEmpty()
        hisServCode = intent.getStringExtra("hisServCode").orEmpty()
        isShowAddress = intent.getBooleanExtra("isShowAddress", false)
        isHasNumber = intent.getBooleanExtra("isHasNumber", false)
        L.d("selectDeptId", "selectDeptId:" + selectDeptId + "--------newDeptId:" + newDeptId)
    }


    /**
     * 进入页面所需加载的数据
     */
    private fun loadData() {
        // Runs as a separate coroutine alongside the detail request, so the two results can arrive
        // in either order.
        loadDocAgeLimit()
        viewModelScope.launchUI({
            RetrofitFac.iData.doctorDetailCity(doctorId, isHasNumber)
        }, success@{ data ->
            if (data == null) {
                showViewType.value = 2
                return@success
            }
            applyDoctorData(data)

        }, error@{ _ ->
            showViewType.value = 2
        })
    }

    /**
     * 年龄限制
     */
    fun loadDocAgeLimit() {
        viewModelScope.launchUI({
            RetrofitFac.iData.getDocAgeLimit(doctorId.orEmpty())
        }, success@{ data ->
            docAgeLimitBeanList.value = data
        }, error@{ _ ->
            docAgeLimitBeanList.call()
        })
    }

    fun applyDoctorData(data: DoctorMakeModel) {
        doctorNameLiveData.value = data.docName.orEmpty()
        doctorHeadLiveData.value = data.listImage.orEmpty()

        // With no selected key, the first specialty is checked. Otherwise every entry whose keyStr
        // equals the key is checked, which may be none.
        if (!data.specializDeptList.isNullOrEmpty()) {
            if (selectCharacteristic.isEmpty()) {
                data.specializDeptList?.get(0)?.isCheck = true
            } else {
                data.specializDeptList?.forEach {
                    if (it.keyStr == selectCharacteristic) {
                        it.isCheck = true
                    }
                }
            }
        }

        allDataModel = data.hosCity
        characteristicLiveData.value = data.specializDeptList
        L.d("modelDoctorTag", "allDataModel:" + (allDataModel.isNullOrEmpty()))
        deptBeanList = data.dept
        L.d("modelDoctorTag", "deptBeanList:" + (deptBeanList.isNullOrEmpty()))
        if (!deptBeanList.isNullOrEmpty()) {
            // A passed department id only switches this to showing the first department. The id
            // itself is not looked up here.
            if (!selectDeptId.isNullOrEmpty()) {
                deskLiveData.value = deptBeanList!![0]
                deskNameData.value = deptBeanList!![0].name
            } else {
                // Joins all names with commas and then drops the trailing one. For example, names
                // A and B give "A,B," and then "A,B". The list is non-empty here, so at least one
                // comma exists to delete.
                val sb = StringBuilder()
                deptBeanList?.forEach { bean ->
                    sb.append(bean.name)
                    sb.append(",")
                }
                val desk = sb.deleteCharAt(sb.length - 1)
                deskNameData.value = desk.toString()
            }
        }

        // If hosId matches no hospital, selectHosLiveData keeps its previous value and nothing
        // else is chosen.
        if (hosId != null && hosId != -1) {
            loopTraversalDepId(data, hosId!!)
        } else {
            // With no match, positions fall back to (0, 0), the first hospital of the first city,
            // if one exists.
            val index = findSelectedHosPosition()
            val groupPosition = index?.first ?: 0
            val childPosition = index?.second ?: 0

            val selectHos = getHosByPosition(groupPosition, childPosition)
            L.d("modelDoctorTag", "selectHos:$selectHos")
            if (selectHos != null) {
                selectHosLiveData.value = selectHos
            }
        }
        // Set last so that observers reacting to 1 already find every field above filled.
        showViewType.value = 1
    }

    /**
     * Returns the first (city index, hospital index) whose hospital id equals selectDeptId as
     * text. Returns null when the list is empty, the id is missing or nothing matches.
     */
    fun findSelectedHosPosition(): Pair<Int, Int>? {
        if (allDataModel.isNullOrEmpty()) return null
        for ((cityIndex, city) in allDataModel!!.withIndex()) {
            val hosPosition = city.hosByLanguages?.indexOfFirst { hos ->
                !selectDeptId.isNullOrEmpty() && selectDeptId == hos.id.toString()
            } ?: -1

            if (hosPosition != -1) {
                return Pair(cityIndex, hosPosition)
            }
        }
        return null
    }

    fun setSelectHos(cityPosition: Int, hosPosition: Int) {
        // Invalid positions leave the current selection unchanged.
        val selectedHos = getHosByPosition(cityPosition, hosPosition) ?: return
        selectHosLiveData.value = selectedHos
    }

    fun getHosByPosition(groupPosition: Int, childPosition: Int): HosDoctorListModel? {
        val allDataModelList = allDataModel
        L.d("modelDoctorTag", "allDataModelList:" + allDataModelList.isNullOrEmpty())
        // Out-of-range or empty levels return null instead of throwing, so callers may pass
        // unchecked positions.
        if (allDataModelList.isNullOrEmpty() || groupPosition !in allDataModelList.indices) {
            return null
        }

        val doctorCityHosModeList = allDataModelList[groupPosition].hosByLanguages
        L.d("modelDoctorTag", "doctorCityHosModeList:" + doctorCityHosModeList.isNullOrEmpty())
        if (doctorCityHosModeList.isNullOrEmpty() || childPosition !in doctorCityHosModeList.indices) {
            return null
        }

        L.d("modelDoctorTag", "childPosition:" + doctorCityHosModeList[childPosition])
        return doctorCityHosModeList[childPosition]
    }


    /**
     * Scans cities in order and stops at the first hospital whose id equals depId. It selects that
     * hospital through setSelectHos and returns whether one was found. applyDoctorData ignores the
     * result.
     */
    fun loopTraversalDepId(data: DoctorMakeModel?, depId: Int): Boolean {
        var isMatch = false
        if (data != null && !data.hosCity.isNullOrEmpty()) {
            for (i in 0 until data.hosCity!!.size) {
                val doctorCityHosModel = data.hosCity!![i]
                val depSize = doctorCityHosModel.hosByLanguages?.size
                    ?: 0
                for (j in 0 until depSize) {
                    if (doctorCityHosModel.hosByLanguages!![j].id == depId) {
                        setSelectHos(i, j)
                        isMatch = true
                        break
                    }
                }
                // Breaks the outer loop too, so a hospital listed under several cities is selected
                // only at its first city.
                if (isMatch) break
            }
        }
        return isMatch
    }

    fun getIsFollowDoc() {
        viewModelScope.launchUI({
            RetrofitFac.iData.getIsFollowDoc(doctorId.orEmpty())
        }, success@{ isFollow ->
            type = if (isFollow == true) 2 else 1
            // Always posts true whatever the answer, so observers must read type to learn the
            // actual state.
            follow.value = true
            dismissDialog()
        }, error@{ _ ->
            dismissDialog()
        })
    }

    fun setFollowInterest() {
        viewModelScope.launchUI({
            // Sends 2 when type is 1 and 1 otherwise. type is not changed here, so repeated calls
            // send the same value until getIsFollowDoc reloads it.
            RetrofitFac.iData.setFollowInterest(doctorId.orEmpty(), if (type == 1) 2 else 1)
        }, success@{
        }, error@{ _ ->
        })
    }

    /**
     * 统计上报
     */
    fun statistics(key: String) {
        // Both outcomes are ignored apart from printing an empty line.
        viewModelScope.launchUI(StatisticsCall(key), success@ { _ ->
            System.out.println()
        }, error@ { _ ->
            System.out.println()
        })
    }

}
