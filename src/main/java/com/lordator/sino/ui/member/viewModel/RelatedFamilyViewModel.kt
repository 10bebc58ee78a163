/*
 * Backs a screen that links a patient to family members. initIntent must run first so lastPid
 * holds the patient id. loadFamilyList then fetches the family list, picks the entry matching
 * lastPid, and, if any member has ties equal to 1, fetches relevance data for that patient before
 * publishing both lists; otherwise it publishes the list alone. setFamilyRelevance later posts the
 * matched patient with the first ties-1 member and reports through success.
 */
package com.lordator.sino.ui.member.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.mode.FamilyRelevanceBean
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils

class RelatedFamilyViewModel : BaseViewModel() {

    /**
     * Set only by initIntent; it becomes null when the intent has no pid extra, and then no list
     * entry with a non-null pId will match.
     */
    var lastPid: String? = ""
    var patientBean: BindPatientBean? = null
    val familyList = SingleLiveEvent<List<BindPatientBean>?>()
    val success = SingleLiveEvent<Boolean>()
    val familyRelevanceBean = SingleLiveEvent<List<FamilyRelevanceBean>?>()

    val isHaveData = MutableLiveData<Boolean>()
    fun initIntent(intent: Intent) {
        lastPid = intent.getStringExtra("pid")
    }

    private fun onFamilyListError(it: ResultThrowable) {
        dismissDialog()
    }

    private fun onFamilyListLoaded(it: MutableList<BindPatientBean>?) {
        if (it != null) {
            // When the list is null, patientBean keeps its earlier value; when no entry matches,
            // it becomes null.
            patientBean = it.find {
                it.pId == lastPid
            }
        }
        // For example, members with ties 0 and 1 trigger the relevance request, while an empty
        // list or all ties 0 is published directly.
        if (!it.isNullOrEmpty() && it.any { it.ties == 1 }) {
            familyRelevanceGet(patientBean?.pId,it)
        } else {
            familyList.value = it
            dismissDialog()
        }
    }

    private fun onFamilyRelevanceSetError(it: ResultThrowable) {
        dismissDialog()
        ToastUtils.showCenterToast(it.message);
    }

    private fun onFamilyRelevanceSet(it: Any?) {
        dismissDialog()
        success.value = true
    }

    private fun onFamilyRelevanceError(it: ResultThrowable) {
        dismissDialog()
    }

    private fun onFamilyRelevanceLoaded(it: List<FamilyRelevanceBean>?, data: MutableList<BindPatientBean>) {
        familyRelevanceBean.value = it
        familyList.value = data
        dismissDialog()
    }

    private fun onTheAddFamilyError(it: ResultThrowable) {
        isHaveData.value = false
        dismissDialog()
    }

    private fun onTheAddFamilyLoaded(it: List<BindPatientBean>?) {
        // A null result counts as empty: null or zero entries give false, three entries give true.
        isHaveData.value = (it?.size ?: 0) > 0
        dismissDialog()
    }

    fun familyRelevanceGet(pId: String?,familyList: MutableList<BindPatientBean>) {
        val arr = mutableListOf<String?>()
        // The request takes a list holding just this one id, which may be null.
        arr.add(pId)
        launchVerificationUI(viewModelScope, {
            RetrofitFac.iData.familyRelevanceGet(arr)
        }, {
            onFamilyRelevanceLoaded(it,familyList)
        }, {
            // On failure the loaded list is still published without relevance data, and the
            // dialog closes.
            this@RelatedFamilyViewModel.familyList.value = familyList
            onFamilyRelevanceError(it)
        })
    }

    fun setFamilyRelevance() {
        showLoadDialog()
        // Reads the list last published by loadFamilyList; if none was published, both bean and
        // its pId are null in the request.
        val bean = familyList.value?.find { it.ties == 1 }
        launchVerificationUI(viewModelScope, {
            RetrofitFac.iData.setFamilyRelevance(patientBean?.pId,bean?.pId)
        }, {
            onFamilyRelevanceSet(it)
        }, {
            onFamilyRelevanceSetError(it)
        })
    }

    fun loadFamilyList() {
        launchUI(viewModelScope, {
            RetrofitFac.iData.getFamilyList()
        }, {
            onFamilyListLoaded(it)
        }, {
            onFamilyListError(it)
        })
    }

    /**
     * Loads the patient list and reports whether it has any entries.
     */
    fun getTheAddFamily() {
        showLoadDialog()
        launchUI(viewModelScope, {
            RetrofitFac.iData.getTcPatList(true)
        }, {
            onTheAddFamilyLoaded(it)
        }, {
            onTheAddFamilyError(it)
        })
    }
}
