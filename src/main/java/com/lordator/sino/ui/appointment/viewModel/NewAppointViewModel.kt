/*
 * Backs a new-appointment screen. It reads the booking context (hospital, department, doctor,
 * date, time and preselected patient) from the launching Intent, loads the patient list, lets the
 * user add or remove patients, and submits the appointment. Patients are held twice: beanList
 * mirrors server data, while the adapter holds the displayed list with its selection flags. Every
 * request goes through viewModelScope.launchUI, which takes a request block, a success callback
 * and an error callback. Results reach the view through LiveData such as confirmId,
 * repeatedSubmission, patNameUpdata and newAppointBean, so initIntent must fill the ids before
 * commit is called.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.appointment.adapter.NewAppointAdapter
import com.lordator.sino.ui.appointment.model.NewAppointModel
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils

class NewAppointViewModel : BaseViewModel() {

    /**
     * Intent patient id used by loadSuccess to preselect a row; 0, the default when the extra is
     * absent, means no preselection.
     */
    var patId: Int? = 0
    var id: Int? = 0
    var patName: String? = ""
    var taskseq: String? = ""
    var selectCharacteristicName: String? = null
    val confirmId = MutableLiveData<String>()

    /**
     * Success callback for commitCharacteristic; that path never sets committing, so this callback
     * leaves it alone.
     */
    fun onAppointSuccess(it: String?) {
        dismissDialog()
        confirmId.value = it
    }

    fun onAppointError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
    }

    fun onCommitSuccess(it: String?) {
        dismissDialog()
        // Resetting committing here and in onCommitError lets commit() run again; without it every
        // later commit would return early.
        committing = false
        confirmId.value = it
    }

    fun onCommitError(it: ResultThrowable) {
        dismissDialog()
        // Code 13 goes to repeatedSubmission for the view to handle instead of a toast; any other
        // code is toasted.
        if (it.code == 13) {
            repeatedSubmission.value = it.message
        } else {
            ToastUtils.showToast(it.message)
        }
        committing = false
    }

    fun onMemberCardLoaded(it: NewAppointModel?) {
        dismissDialog()
        newAppointBean.value = it
    }

    fun onMemberCardError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
    }

    /**
     * 判断患者[p]在列表中的位置
     */
    private fun indexOfBean(p: AppointBean?): Int {
        // Linear scan by id that returns the first matching index. It returns -1 when beanList is
        // null, p is null or nothing matches; for ids [5, 8, 9] and p.id 8 it returns 1.
        val list = beanList ?: return -1
        var index = 0
        list.forEach {
            if (p != null && it.id == p.id) {
                return index
            }
            index++
        }
        return -1
    }

    fun onPatientAdded(it: AppointBean?) {
        // The first beanList entry with the same id is dropped before the bean is inserted at the
        // front, so re-adding a patient moves it rather than duplicating it. addSuccess then
        // mirrors this in the adapter.
        it ?: return
        if (beanList == null) {
            beanList = ArrayList()
        }
        val index = indexOfBean(it)
        if (index >= 0) {
            beanList?.removeAt(index)
        }
        beanList?.add(0, it)
        addSuccess(it)
    }

    fun onPatientAddError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
    }

    fun onDataLoaded(it: List<AppointBean>?) {
        // A null result leaves beanList untouched, and loadSuccess then returns at once on null.
        it?.let { source ->
            if (beanList == null) {
                beanList = ArrayList()
            }
            // Clearing before addAll replaces the mirror's contents instead of appending a second
            // copy.
            beanList?.clear()
            beanList?.addAll(source)
        }
        loadSuccess(it)
    }

    fun onDataLoadError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
    }

    private fun loadSuccess(daTa: List<AppointBean>?) {
        // Null or empty data returns early, so the adapter keeps whatever it showed before.
        daTa ?: return
        if (daTa.isEmpty()) {
            return
        }
        // The data is copied into a new list before being handed to the adapter, so setData always
        // receives a separate list object.
        val len = ArrayList<AppointBean>()
        len.addAll(daTa)
        // Matches each bean's id against the Intent patId and marks it selected. With patId 42 and
        // a bean whose id is 42, that bean gets patId "42" and isSelect true. patName is taken
        // from the bean only when the Intent gave none, and it is then pushed to patNameUpdata.
        if (patId != 0) {
            for (l in len) {
                if (l.id == patId) {
                    l.patId = patId.toString()
                    l.isSelect = true
                    if (patName.isNullOrEmpty()) {
                        patName = l.patName
                        patNameUpdata.value = patName
                    }
                }
            }
        }
        adapter.setData(len)
    }


    val describeLiveData = MutableLiveData<String>()

    //科室id
    private var deptId: String? = null

    //医院id
    private var hosId: String? = null

    //医生id
    var doctorId: String? = null

    //注册号
    private var userNumber: String? = null

    private var serId: String? = null

    //日期
    var date: String? = null

    //时间
    var startTime: String? = null

    //是否是特色服务
    private var characteristic = false

    //与his对接字段
    var hisDeptCode: String? = null
    var hisDocCode: String? = null
    var hisHosCode: String? = null
    /**
     * Created on first access and shared by loading, adding, removing and by getSelectBean in both
     * submit methods.
     */
    val adapter: NewAppointAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter() = NewAppointAdapter()

    //选择的特色服务项目
    var selectCharacteristic: String? = null

    val hosNameLiveData = MutableLiveData<String>()
    val deptNameLiveData = MutableLiveData<String>()
    val doctorNameLiveData = MutableLiveData<String>()
    val imagePathLiveData = MutableLiveData<String>()

    //更新患者姓名
    val patNameUpdata = MutableLiveData<String>()

    //防重复提交
    var committing = false

    //防重复提交
    val repeatedSubmission = MutableLiveData<String>()

    //获取会员医院信息
    val newAppointBean = MutableLiveData<NewAppointModel>()

    private var form: String? = null
    var beanList: MutableList<AppointBean>? = null

    fun commitCharacteristic(context:Context){
        // Trimming before the isNullOrEmpty check means a whitespace-only description is rejected.
        val content = describeLiveData.value?.trim()?.toString()
        // String templates render a null field as the text null, so a missing date or startTime
        // still yields a non-null string.
        val selectDate = "$date $startTime"
        val selectPatient = adapter.getSelectBean()
        if (selectPatient == null) {
            ToastUtils.showToast(
                context.getString(R.string.please_select_appoint)
            )
            return
        }
        if (content.isNullOrEmpty()) {
            ToastUtils.showToast(
                context.getString(R.string.please_input_describe)
            )
            return
        }
        showLoadDialog()
        viewModelScope.launchUI({
            // Sends the selected bean's id, where commit sends its patId, plus a fixed "1" flag.
            RetrofitFac.iData.appointCharacteristicCommit(
                hosId,
                deptId,
                doctorId,
                serId,
                selectDate,
                selectPatient.id,
                userNumber,
                content,
                selectPatient.patName,
                selectPatient.phoneNo,
                selectPatient.email,
                "1"
            )
        }, {
            onAppointSuccess(it)
        }, {
            onAppointError(it)
        })
    }

    //提交
    fun commit(context: Context) {
        val content = describeLiveData.value?.trim()?.toString()
        val selectDate = "$date $startTime"
        val selectPatient = adapter.getSelectBean()
        if (selectPatient == null) {
            ToastUtils.showToast(
                context.getString(R.string.please_select_appoint)
            )
            return
        }
        if (content.isNullOrEmpty()) {
            ToastUtils.showToast(
                context.getString(R.string.please_input_describe)
            )
            return
        }
        // The guard comes after validation, so a failed validation never leaves committing stuck
        // at true. It is set before the launch so that a second tap returns here.
        if (committing) {
            return
        }
        committing = true
        showLoadDialog()
        // f is "10" only when form is "10"; otherwise it is sent as null.
        var f: String? = null
        if (form == "10") {
            f = "10"
        }
        // An empty or null taskseq is sent as null rather than as an empty string.
        val seqNo =
            if (taskseq.isNullOrEmpty()) null else taskseq
        val special =  if (selectCharacteristic.isNullOrEmpty()) {
            null
        } else {
            selectCharacteristic.toString()
        }
        viewModelScope.launchUI({
            // Beyond commitCharacteristic's arguments this also sends the HIS codes, a fixed 5, f,
            // seqNo and special.
            RetrofitFac.iData.appointCommit(
                hosId,
                deptId,
                doctorId,
                serId,
                selectDate,
                selectPatient.patId,
                userNumber,
                content,
                selectPatient.patName,
                selectPatient.phoneNo,
                selectPatient.email,
                "1",
                hisDeptCode,
                hisDocCode,
                hisHosCode,
                5,
                f,
                seqNo,
                special
            )
        }, {
            onCommitSuccess(it)
        }, {
            onCommitError(it)
        })
    }

    /**
     * 患者添加成功后，选中该患者并放到列表首位
     */
    fun addSuccess(appointBean: AppointBean?) {
        // Clears every selection flag, selects the given bean and moves it to the front, removing
        // any copy that adapter.isExistBean reports. setData receives a new ArrayList built from
        // len.
        appointBean ?: return
        L.d("patientTag","appointBean:$appointBean")
        // When the adapter has no list yet, a fresh empty list is used.
        val len = adapter.lists ?: ArrayList()
        len.forEach {
            it.isSelect = false
        }
        appointBean.isSelect = true
        val index = adapter.isExistBean(appointBean)
        if (index >= 0) {
            len.removeAt(index)
        }
        len.add(0, appointBean)
        adapter.setData(ArrayList(len))
    }

    fun confirm(view: View) {
        // Always routes to commit, never to commitCharacteristic.
        commit(view.context)
    }

    //获取我的会员卡
    fun getMyMemberCard(memberPatId: String?) {
        // No loading dialog is shown here, although both callbacks call dismissDialog.
        viewModelScope.launchUI({
            RetrofitFac.iData.getMyMemberCard(
                hosId,
                deptId,
                doctorId,
                serId,
                memberPatId,
                deptId
            )
        }, {
            onMemberCardLoaded(it)
        }, {
            onMemberCardError(it)
        })
    }

    fun initIntent(intent: Intent) {
        // String extras that are absent become null, except the label extras, which fall back to
        // "".
        doctorId = intent.getStringExtra("doctorId")
        userNumber = intent.getStringExtra("userNumber")
        deptId = intent.getStringExtra("deptId")
        hosId = intent.getStringExtra("hosId")
        serId = intent.getStringExtra("serId")
        startTime = intent.getStringExtra("startTime")
        date = intent.getStringExtra("date")
        characteristic = intent.getBooleanExtra("characteristic", false)
        hisDeptCode = intent.getStringExtra("hisDeptCode")
        hisDocCode = intent.getStringExtra("hisDocCode")
        hisHosCode = intent.getStringExtra("hisHosCode")
        hosNameLiveData.value = intent.getStringExtra("hosName") ?: ""

        selectCharacteristicName = intent.getStringExtra("selectCharacteristicName")
        // A special-service name, when present, replaces the department name as the department
        // label.
        if (!selectCharacteristicName.isNullOrEmpty()) {
            deptNameLiveData.value = selectCharacteristicName
        } else {
            deptNameLiveData.value = intent.getStringExtra("deptName") ?: ""
        }

        doctorNameLiveData.value = intent.getStringExtra("doctorName") ?: ""
        imagePathLiveData.value = intent.getStringExtra("imagePath") ?: ""

        selectCharacteristic = intent.getStringExtra("selectCharacteristic")
        // An empty selectCharacteristic is normalised to null so that commit sends null for it.
        if (selectCharacteristic.isNullOrEmpty()){
            selectCharacteristic = null
        }

        // A missing form becomes "", which never equals "10" in commit.
        form = intent.getStringExtra("form") ?: ""
        val content = intent.getStringExtra("content") ?: ""
        if (content.isNotEmpty()) {
            describeLiveData.value = content
        }

        // patId and id are both read from the same "patId" extra, defaulting to 0.
        patId = intent.getIntExtra("patId", 0)
        id = intent.getIntExtra("patId", 0)
        patName = intent.getStringExtra("patName")
        taskseq = intent.getStringExtra("taskseq")
    }

    override fun initModel() {
        super.initModel()
        // Loading the patient list happens whenever initModel runs, after the base class setup.
        loadData()
    }

    fun loadAdd(surname: String?, name: String?, phone: String?, birth: String?, sexInt: Int?) {
        // The add result flows to onPatientAdded, which updates beanList and the adapter; this
        // path shows no loading dialog.
        viewModelScope.launchUI(
            AppointAddCall(surname, name, birth, sexInt, phone),
            {
                onPatientAdded(it)
            },
            {
                onPatientAddError(it)
            }
        )
    }

    fun loadData() {
        viewModelScope.launchUI(
            AppointNewDateCall(),
            {
                onDataLoaded(it)
            },
            {
                onDataLoadError(it)
            })
    }


    fun removeItem(appointBean: AppointBean?) {
        // Removes the bean from beanList by id, then from the adapter's list at the index
        // isExistBean returns. Unlike addSuccess, len is passed to setData without copying.
        appointBean ?: return
        if (beanList == null) {
            beanList = arrayListOf()
        }
        val indexList = indexOfBean(appointBean)
        if (indexList >= 0) {
            beanList?.removeAt(indexList)
        }
        L.d("patientTag","appointBean:$appointBean")
        val len = adapter.lists ?: ArrayList()
        val index = adapter.isExistBean(appointBean)
        L.d("appointTag", "appointTag:$index")
        if (index >= 0) {
            len.removeAt(index)
        }
        adapter.setData(len)
    }

}
