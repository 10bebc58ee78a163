/*
 * Holds one page of a prescription list, filtered by a status read from the page arguments and by
 * the current patient ID. Call initBundle and updateId before loadData, because loadData reads
 * both values for its server request. It passes the result to the base class's loadSuccess or
 * loadFail.
 */
package com.lordator.sino.ui.prescription.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.prescription.adapter.PrescriptionItemAdapter
import com.lordator.sino.bean.prescription.PrescriptionModel

/**
 * Description: 处方列表页面
 */
class PrescriptionFgViewModel : BaseRecViewModel<PrescriptionModel>() {

    private var status = 0
    private var patientId: String? = null

    /**
     * 读取页面传入的处方状态
     */
    fun initBundle(bundle: Bundle?) {
        // Falls back to status 0 when the bundle is null or has no "status" entry.
        status = bundle?.getInt("status", 0) ?: 0
    }

    /**
     * 更新ID
     * @param patId String?
     */
    fun updateId(patId: String?) {
        patientId = patId
    }

    override fun loadData() {
        viewModelScope.launchUI({
            // A null patient ID is sent as an empty string.
            RetrofitFac.iData.loadPrescriptionData(status, patientId ?: "")
        }, {
            // Only the info field goes on, and it is null if the response itself is null.
            loadSuccess(it?.info)
        }, {
            loadFail()
        })
    }

    /**
     * Lazy, so the adapter is built once per ViewModel on first access.
     */
    override val adapter: PrescriptionItemAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): PrescriptionItemAdapter {
        return PrescriptionItemAdapter()
    }
}
