package com.lordator.sino.ui.appointment.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.appointment.adapter.NewAppointAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils

class AddAppointViewModel : BaseViewModel() {

    private var deptId: String? = null
    private var hosId: String? = null
    private var doctorId: String? = null
    private var serId: String? = null

    val birthLiveData = MutableLiveData<String>()

    val firstNameLiveData = MutableLiveData<String>()

    val lastNameLiveData = MutableLiveData<String>()

    val appointTimeLiveData = MutableLiveData<String>()

    val checkGenderId = MutableLiveData<Int>()

    var beanList: MutableList<AppointBean?>? = null

    val phoneLiveData = MutableLiveData<String>()

    val remarkLiveData = MutableLiveData<String>()

    val saveResult = MutableLiveData<Boolean>()

    val hosNameLiveData = MutableLiveData<String>()

    val deptNameLiveData = MutableLiveData<String>()

    val doctorNameLiveData = MutableLiveData<String>()

    val imagePathLiveData = MutableLiveData<String>()

    val adapter: NewAppointAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): NewAppointAdapter {
        return NewAppointAdapter()
    }

    fun commitClick(view: View) {
        val appointTime = appointTimeLiveData.value
        // Checks run in order time, selected patient, remark, and stop at the first failure, so
        // only one toast shows.
        if (appointTime.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.please_input_time))
            return
        }
        val selectBean = adapter.getSelectBean()
        if (selectBean == null) {
            ToastUtils.showToast(view.context.getString(R.string.please_select_appoint))
            return
        }
        val remark = remarkLiveData.value
        if (remark.isNullOrEmpty()) {
            ToastUtils.showToast(view.context.getString(R.string.please_input_describe))
            return
        }
        showLoadDialog()
        // The loading dialog opened above is dismissed on both the success and error paths.
        launchUI(viewModelScope, {
            RetrofitFac.getIData().appointQuickCommit(
                hosId,
                deptId,
                doctorId,
                serId,
                appointTime,
                remark,
                MyConstants.UserCommon.userInfo?.id?.toString().orEmpty(),
                selectBean.familyName,
                selectBean.patName,
                selectBean.phoneNo,
                "",
                "1",
                selectBean.birthday,
                selectBean.gender
            )
        }, {
            onCommitSuccess(it)
        }, {
            onCommitError(it)
        })
    }

    /**
     * The response body is ignored; only reaching success sets saveResult to true.
     */
    private fun onCommitSuccess(list:String) {
        dismissDialog()
        saveResult.value = true
    }

    private fun onCommitError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showToast(it.message)
    }

    fun setBirthTime(isBirth: Boolean, time: String?) {
        // A null time leaves both fields unchanged.
        val data = time ?: return
        // The flag is inverted relative to its name: true writes the appointment time, false
        // writes the birth date.
        val liveData = if (isBirth) appointTimeLiveData else birthLiveData
        liveData.value = data
    }

    fun initDetail(
        hosName: String?,
        deptName: String?,
        doctorName: String?,
        imagePath: String?
    ) {
        hosNameLiveData.value = hosName.orEmpty()
        deptNameLiveData.value = deptName.orEmpty()
        doctorNameLiveData.value = doctorName.orEmpty()
        imagePathLiveData.value = imagePath.orEmpty()
    }

    fun initId(
        deptId: String?,
        hosId: String?,
        doctorId: String?,
        serId: String?
    ) {
        this.deptId = deptId
        this.hosId = hosId
        this.doctorId = doctorId
        this.serId = serId
    }

    fun loadAdd(
        surname: String?,
        name: String?,
        phone: String?,
        birth: String?,
        sexInt: Int?
    ) {
        launchUI(viewModelScope, {
            RetrofitFac.getIData().appointAdd(
                0,
                surname,
                name,
                null,
                birth,
                sexInt,
                null,
                null,
                phone,
                null,
                null,
                null,
                null,
                null
            )
        }, {
            onAddSuccess(it)
        }, {
            onAddError(it)
        })
    }

    private fun onAddSuccess(bean: AppointBean?) {
        bean ?: return
        // Created lazily because loadData may not have succeeded before the first add.
        if (beanList == null) {
            beanList = ArrayList()
        }
        // Removing any entry with the same id before inserting at 0 keeps beanList free of
        // duplicates and puts the newest first.
        val index = indexOfBean(bean)
        if (index >= 0) {
            beanList?.removeAt(index)
        }
        beanList?.add(0, bean)
        addSuccess(bean)
    }

    /**
     * Matches by id only; returns -1 when the list is unset, the argument is null, or no id
     * matches.
     */
    fun indexOfBean(appointBean: AppointBean?): Int {
        val beans = beanList ?: return -1
        beans.forEachIndexed { index, bean ->
            if (appointBean != null && bean?.id == appointBean.id) {
                return index
            }
        }
        return -1
    }

    fun addSuccess(appointBean: AppointBean?) {
        appointBean ?: return
        L.d("patientTag", "appointBean:$appointBean")
        // Every other entry is deselected so exactly one entry, the new one, is selected.
        val lists = adapter.getLists() ?: ArrayList()
        lists.forEach {
            it?.isSelect = false
        }
        appointBean.isSelect = true
        val index = adapter.isExistBean(appointBean)
        if (index >= 0) {
            lists.removeAt(index)
        }
        // The new entry goes to the front, then loadSuccess trims the shown list to four.
        lists.add(0, appointBean)
        loadSuccess(lists)
    }

    private fun onAddError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
    }

    /**
     * Removes the entry from both beanList and the adapter list, each by its own lookup.
     */
    fun removeItem(appointBean: AppointBean?) {
        appointBean?:return
        if (beanList == null) {
            beanList = ArrayList()
        }
        val index = indexOfBean(appointBean)
        if (index >= 0) {
            beanList?.removeAt(index)
        }
        L.d("patientTag", "appointBean:$appointBean")
        val lists = adapter.getLists() ?: ArrayList()
        val existBean = adapter.isExistBean(appointBean)
        L.d("appointTag","appointTag:$existBean")
        if (existBean >= 0) {
            lists.removeAt(existBean)
        }
        // Unlike addSuccess, this sets the adapter data directly, so the four-entry cap is not
        // applied here.
        adapter.setData(lists)
    }

    fun loadData() {
        launchUI(viewModelScope, {
            RetrofitFac.getIData().appointNewDate()
        }, {
            onLoadDataSuccess(it)
        }, {
            onLoadDataError(it)
        })
    }

    private fun onLoadDataSuccess(list: MutableList<AppointBean?>?) {
        // Loaded entries are appended, so calling loadData twice duplicates entries in beanList.
        if (list != null) {
            if (beanList == null) {
                beanList = ArrayList()
            }
            beanList?.addAll(list)
        }
        loadSuccess(list)
    }

    // Shows at most the first four entries in the adapter.
    private fun loadSuccess(daTa: MutableList<AppointBean?>?) {
        // An empty or null result returns early and leaves the adapter showing its previous data.
        if (daTa.isNullOrEmpty()) return
        val list: MutableList<AppointBean?> = ArrayList()
        // For example, six entries show entries 0 to 3; exactly four are copied whole.
        if (daTa.size > 4) {
            list.add(daTa[0])
            list.add(daTa[1])
            list.add(daTa[2])
            list.add(daTa[3])
        } else {
            list.addAll(daTa)
        }
        adapter.setData(list)
    }

    private fun onLoadDataError(it: ResultThrowable) {
        ToastUtils.showToast(it.message)
    }
}
