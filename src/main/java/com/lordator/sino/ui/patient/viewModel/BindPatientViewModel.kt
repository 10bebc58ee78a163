/*
 * Loads the user's bound patients, gives each a display state, then fetches a doctor's age rules
 * and marks which patients meet them before filling the list adapter. Data flows from loadData
 * through adapterUpdateList to verifyDocInfo, and the rule result then runs through
 * applyDeptAgeLimit, applyAgeLimit, checkAgeLimitItem and compareCycleNumber. initIntent and
 * authorizationType should be called before loadData, because doctorId, deptId and
 * authorizationType are read while the list is processed. isEmpty follows the adapter's contents
 * after each list update or deletion, and docAgeLimitBeanList passes the fetched rules on to
 * observers.
 */
package com.lordator.sino.ui.patient.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.patient.model.DocAgeLimitBeanItem
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class BindPatientViewModel : BaseViewModel() {
    /**
     * Matches the -1 default read in initIntent and selects department-specific age rules in
     * applyDeptAgeLimit.
     */
    var deptId: Int = -1
    private var deptName: String? = null
    private var doctorId: String? = null

    val adapter: BaseBindRecAdapter<BindPatientBean> by lazy {
        object : BaseBindRecAdapter<BindPatientBean>() {
            override fun getLayoutResId(viewType: Int): Int = R.layout.item_patient_normal

            // 数据绑定变量 id
            override fun getVariableId(viewType: Int): Int = 7
        }
    }

    /**
     * When this is 1, adapterUpdateList clears readSignOff on every item.
     */
    var authorizationType: Int = -1
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val isHaveData: MutableLiveData<Boolean> = MutableLiveData()
    val docAgeLimitBeanList: SingleLiveEvent<DocListBean> = SingleLiveEvent()

    /**
     * itState is turned into a string and matched against each patient's authorizationDetailIds to
     * decide the empower flag.
     */
    fun loadData(itState: Int) {
        showLoadDialog()
        launchUI(
            viewModelScope,
            FamilyListFetcher(),
            { list -> handleLoadDataResult(itState, list) },
            { error -> handleLoadDataError(error) }
        )
    }

    /**
     * isHaveData becomes true only for a non-empty list; a null list or a failed request sets it
     * to false.
     */
    fun getTheAddFamily() {
        showLoadDialog()
        launchUI(
            viewModelScope,
            { RetrofitFac.iData.getTcPatList(true) },
            { dataList -> handleAddFamilyResult(dataList) },
            { error -> handleAddFamilyError(error) }
        )
    }

    fun initIntent(intent: Intent) {
        intent.run {
            deptName = getStringExtra("deptName")
            doctorId = getStringExtra("doctorId")
            // A null doctorId is later passed as null to loadDocInfo.
            deptId = getIntExtra("deptId", -1)
        }
    }

    /**
     * The first matching branch wins. For example, ties 2, age "15" and no guardian gives state 2
     * even when online data is incomplete. State 1 means ties 0, 3 means online data is
     * incomplete, 4 means itState is not among the authorized ids, and -1 means no branch matched.
     */
    fun adapterUpdateList(list: List<BindPatientBean>?, itState: Int) {
        list?.forEach { item ->
            if (authorizationType == 1) {
                item.readSignOff = false
            }
            when {
                item.ties == 0 -> item.state = 1
                // When ties is non-zero, an absent or non-numeric age does not count as under 18,
                // so the later checks decide the state.
                (item.age?.toIntOrNull()?.let { it < 18 } == true)
                        && !item.isPerfectGuardian -> {
                    item.state = 2
                }
                !item.isPerfect_Online -> {
                    item.state = 3
                    if (!isShowPatient(item, "$itState")) {
                        item.showEmpower = true
                    }
                }
                !isShowPatient(item, "$itState") -> {
                    item.state = 4
                    item.showEmpower = true
                }
                else -> item.state = -1
            }
            // mrnCode is only written when mrn has text; otherwise it keeps its previous value.
            if (item.mrn.isNullOrEmpty().not()) {
                item.mrnCode = "MRN：${item.mrn}"
            }
            item.headName = StringUtils.getHeadName((item.name))
        }

        // A null list skips rule verification, so the adapter and isEmpty are left unchanged.
        list?.let {
            verifyDocInfo(it)
        }
    }

    private fun verifyDocInfo(list: List<BindPatientBean>) {
        launchVerificationUI(
            viewModelScope,
            { RetrofitFac.iData.loadDocInfo(doctorId?.toInt()) },
            { dataList -> handleDocListResult(list, dataList) },
            { error -> handleDocListError(list, error) }
        )
    }

    private fun handleLoadDataResult(itState: Int, list: List<BindPatientBean>?) {
        dismissDialog()
        adapterUpdateList(list, itState)
    }

    private fun handleLoadDataError(error: ResultThrowable) {
        updateEmptyState()
        dismissDialog()
    }

    private fun handleAddFamilyResult(dataList: List<BindPatientBean>?) {
        isHaveData.value = (dataList?.size ?: 0) > 0
        dismissDialog()
    }

    private fun handleAddFamilyError(error: ResultThrowable) {
        isHaveData.value = false
        dismissDialog()
    }

    private fun handleDocListResult(
        list: List<BindPatientBean>,
        docList: DocListBean?
    ) {
        // A null result or an empty rule list means no restriction, so every patient counts as
        // satisfying.
        if (docList?.durationList.isNullOrEmpty()) {
            // 如果没有配置规则，直接显示所有患者
            list.forEach { item -> item.isSatisfy = true }
            adapter.setData(list.toMutableList())
            updateEmptyState()
        } else {
            applyDeptAgeLimit(docList?.durationList, list)
        }
        // Observers receive the result even when it is null.
        docAgeLimitBeanList.value = docList
    }

    private fun handleDocListError(
        list: List<BindPatientBean>,
        error: ResultThrowable
    ) {
        // 获取失败，显示所有患者
        list.forEach { item -> item.isSatisfy = true }
        // Emits without a value, so observers can react to the failure without any rule data.
        docAgeLimitBeanList.call()
        adapter.setData(list.toMutableList())
    }

    /**
     * Returns true when any comma-separated id equals str exactly. For example, "3,5" matches "5"
     * but not "35", and null ids return false.
     */
    fun isShowPatient(itemData: BindPatientBean, str: String?): Boolean {
        var isShow = false
        itemData.authorizationDetailIds?.split(",")?.forEach {
            if (it == str) {
                isShow = true
            }
        }
        return isShow
    }

    private fun applyDeptAgeLimit(
        docAgeLimitList: List<DocAgeLimitBeanItem>?,
        bindPatientList: List<BindPatientBean>
    ) {
        if (docAgeLimitList.isNullOrEmpty()) return
        
        // Rules for this deptId take priority, and department-wide rules (deptId null or 0) are
        // used only when none match. With deptId 4 and rules for 4 and 0, only the rules for 4
        // apply.
        val filterList: List<DocAgeLimitBeanItem> =
            docAgeLimitList.filter { item -> item.deptId == deptId }.takeIf(List<DocAgeLimitBeanItem>::isNotEmpty)
                ?: docAgeLimitList.filter { item -> item.deptId == null || item.deptId == 0 }

        bindPatientList.forEach { item ->
            applyAgeLimit(filterList, item)
        }
        adapter.setData(bindPatientList.toMutableList())
        updateEmptyState()
    }

    /**
     * Counts passed rules onto the bean's existing satisfyNumber, and isSatisfy is true only when
     * that count equals the rule count. Three rules with three passes gives true. With no rules,
     * isSatisfy is true only if satisfyNumber is 0.
     */
    fun applyAgeLimit(
        docAgeLimitBean: List<DocAgeLimitBeanItem>,
        bindPatientBean: BindPatientBean
    ) {
        docAgeLimitBean.forEach { item ->
            if (checkAgeLimitItem(item.curTime, item, bindPatientBean)) {
                bindPatientBean.apply {
                    satisfyNumber += 1
                }
            }
        }

        bindPatientBean.apply {
            isSatisfy = docAgeLimitBean.size == satisfyNumber
        }
    }

    private fun checkAgeLimitItem(
        curTime: String?,
        docAgeLimitItem: DocAgeLimitBeanItem,
        bindPatientBean: BindPatientBean
    ): Boolean {
        // Cycle 1 compares age in days and cycle 2 in months, both measured from birthday to the
        // rule's curTime. Cycle 3 uses the age string as years. Missing dates or age count as a
        // pass, while an unknown cycle fails and leaves the patient unsatisfied.
        return when (docAgeLimitItem.cycle) {
            1 -> {
                // 日
                if (curTime.isNullOrEmpty() || bindPatientBean.birthday.isNullOrEmpty()) true else compareCycleNumber(
                    docAgeLimitItem,
                    TimeUtils.timeDifferenceDay(bindPatientBean.birthday!!, curTime)
                )
            }

            2 -> {
                // 月
                if (curTime.isNullOrEmpty() || bindPatientBean.birthday.isNullOrEmpty()) true else compareCycleNumber(
                    docAgeLimitItem,
                    TimeUtils.timeDifferenceMonth(bindPatientBean.birthday!!, curTime)
                )
            }

            3 -> {
                // 年
                if (bindPatientBean.age.isNullOrEmpty()) true else compareCycleNumber(docAgeLimitItem, bindPatientBean.age?.toInt() ?: 0)
            }

            else -> false
        }
    }

    /**
     * Compares the patient's age in the rule's unit against quantity. Symbol "<" with quantity 18
     * and age 17 passes, and any other symbol fails.
     */
    private fun compareCycleNumber(
        docAgeLimitItem: DocAgeLimitBeanItem,
        cycleNumber: Int
    ): Boolean {
        return when (docAgeLimitItem.symbol) {
            "=" -> cycleNumber == docAgeLimitItem.quantity
            "<" -> cycleNumber < docAgeLimitItem.quantity
            "<=" -> cycleNumber <= docAgeLimitItem.quantity
            ">" -> cycleNumber > docAgeLimitItem.quantity
            ">=" -> cycleNumber >= docAgeLimitItem.quantity
            else -> false
        }
    }

    fun authorizationType(i: Int) {
        this.authorizationType = i
    }

    /**
     * An out-of-range position returns before the loading dialog is shown.
     */
    fun deleteItem(position: Int) {
        // 获取指定位置的数据
        val itemData = adapter.getItemData(position) ?: return
        showLoadDialog()
        
        launchUI(
            viewModelScope,
            { RetrofitFac.iData.removePatient(itemData.patId.toString()) },
            { data -> handleDeleteResult(itemData, position, data) },
            { error -> handleDeleteError(error) }
        )
    }
    
    private fun handleDeleteResult(
        itemData: BindPatientBean,
        position: Int,
        data: Any?
    ) {
        // Deleting a patient with ties 1 also notifies other screens through EventBus.
        if (itemData.ties == 1) {
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_DELETE_OUT))
        }
        dismissDialog()
        // 从列表中移除指定数据并更新界面
        adapter.removeItemData(position)
        updateEmptyState()
    }
    
    private fun handleDeleteError(error: ResultThrowable) {
        dismissDialog()
        // On failure the list is untouched and the error message is shown.
        ToastUtils.showToast(error.message)
    }

    /**
     * isEmpty is true when the adapter's list is null or has no items.
     */
    fun updateEmptyState() {
        val lists = adapter.getLists()
        L.d("bindTag", "lists:${lists.isNullOrEmpty()}")
        isEmpty.value = lists.isNullOrEmpty()
    }

    /**
     * The request's outcome is ignored either way; nothing in the UI changes.
     */
    fun myReadMyPatReport(patId: String?) {
        launchUI(
            viewModelScope,
            PatientReportFetcher(patId),
            { data -> handleReportResult(data) },
            { error -> handleReportError(error) }
        )
    }
    
    private fun handleReportResult(data: Any?) {
        // 结果无需处理
    }
    
    private fun handleReportError(error: ResultThrowable) {
        // 失败时无需处理
    }
}
