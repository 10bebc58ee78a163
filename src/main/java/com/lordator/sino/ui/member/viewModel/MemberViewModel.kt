/*
 * Loads the account's family members, marks one as selected, and then fetches that member's
 * benefits and sorts them into tier lists. getFamilyList starts the chain: onFamilyListLoaded
 * picks the member, publishes familyList and calls getMemberBenefits. Once the benefits arrive,
 * onBenefitsLoaded fills v1List to v4List before it sets isShowData to true, so observers can read
 * the lists as soon as they are told. familyRelevanceGet and statistics are separate requests, and
 * only the first stores its result.
 */
package com.lordator.sino.ui.member.viewModel

import androidx.lifecycle.viewModelScope

import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.HomeBannerAdapter
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.mode.FamilyRelevanceBean
import com.lordator.sino.ui.main.mode.MemberBenefitsBean
import com.lordator.sino.ui.member.adapter.MemberBannerAdapter
import com.lordator.sino.ui.member.adapter.MemberBenefitsAdapter
import com.lordator.sino.utils.SingleLiveEvent

class MemberViewModel : BaseViewModel() {

    /**
     * Holds the raw response from the latest benefits load and stays null until the first load.
     */
    var benefitsList: List<MemberBenefitsBean>? = null


    /**
     * banner
     */
    val apt = MemberBannerAdapter()

    /**
     * 权益
     */
    val aptBenefit = MemberBenefitsAdapter()

    /**
     * 首页快捷入口
     */
    val hosBannerAdapter = HomeBannerAdapter()

    val familyList = SingleLiveEvent<MutableList<BindPatientBean>?>()

    val isShowData = SingleLiveEvent<Boolean>()

    /**
     * v1List gets every benefit, v2List those allowing V2, V3 or V5, v3List those allowing V3 or
     * V5, and v4List those allowing V5, so each list contains the next one.
     */
    val v1List = mutableListOf<MemberBenefitsBean>()
    val v2List = mutableListOf<MemberBenefitsBean>()
    val v3List = mutableListOf<MemberBenefitsBean>()
    val v4List = mutableListOf<MemberBenefitsBean>()

    val noFamily = SingleLiveEvent<Boolean>()
    val familyRelevanceBean = SingleLiveEvent<MutableList<FamilyRelevanceBean>?>()
    private fun setFamilyRelevance(k: List<FamilyRelevanceBean>?) {
        familyRelevanceBean.value = k as MutableList<FamilyRelevanceBean>?
    }

    /**
     * 获取家人关联信息
     */
    fun familyRelevanceGet(pid:String){
        // The request takes a list of ids, so the single pid is wrapped in one.
        val param = mutableListOf(pid)

        viewModelScope.launchVerificationUI({
            RetrofitFac.iData.familyRelevanceGet(param)
        }, {
            setFamilyRelevance(it)
        }, {
        })
    }


    private fun onFamilyListLoaded(k: List<BindPatientBean>?) {
        if (!k.isNullOrEmpty()) {
            noFamily.value = false
            val patientBean = HomeFragment.patientBean
            // The selection order is as follows. With no home patient, pick ties == 1. If there is
            // a home patient but no earlier list, match its pId. Otherwise, keep the pId that was
            // selected in the previous list.
            val selectedPatient = if (patientBean == null) {
                k.find { it.ties == 1 }
            } else if (familyList.value == null) {
                k.find { it.pId == HomeFragment.patientBean?.pId }
            } else {
                k.find { it.pId == familyList.value!!.find { bean -> bean.isSelect }!!.pId }
            }

            // 未匹配到成员时默认选中第一个
            val targetPatient = selectedPatient ?: k[0]
            // The selection flag is set before the list is published, so observers see which
            // member is selected.
            targetPatient.isSelect = true

            familyList.value = k as MutableList<BindPatientBean>?
            getMemberBenefits(targetPatient.pId ?: "")
        } else {
            noFamily.value = true
        }
    }

    private fun onFamilyListFailed(s: ResultThrowable) {
        isShowData.value = false
    }

    /**
     *
     * 获取会员权益
     */
    fun getMemberBenefits(pid: String) {
        // The lists are cleared first because onBenefitsLoaded only appends to them, so a second
        // load would otherwise duplicate entries.
        v1List.clear()
        v2List.clear()
        v3List.clear()
        v4List.clear()
        viewModelScope.launchVerificationUI({ RetrofitFac.iData.getMemberBenefits(pid) },
            { onBenefitsLoaded(it) }, { onBenefitsFailed(it) })

    }

    private fun onBenefitsLoaded(k: List<MemberBenefitsBean>?) {
        benefitsList = k
        k?.forEach {
            v1List.add(it)

            // For example, codes [V3] go into v1List, v2List and v3List but not v4List, while
            // codes [V1] go only into v1List.
            if (it.allowMemberLevelCodes?.contains("V2") == true) {
                v2List.add(it)
            } else {
                if (it.allowMemberLevelCodes?.contains("V3") == true) {
                    v2List.add(it)
                } else {
                    if (it.allowMemberLevelCodes?.contains("V5") == true) {
                        v2List.add(it)
                    }
                }
            }

            if (it.allowMemberLevelCodes?.contains("V3") == true) {
                v3List.add(it)
            } else {
                if (it.allowMemberLevelCodes?.contains("V5") == true) {
                    v3List.add(it)
                }
            }

            if (it.allowMemberLevelCodes?.contains("V5") == true) {
                v4List.add(it)
            }
        }
        // This is set to true even when the response is null, in which case all four lists stay
        // empty.
        isShowData.value = true
    }

    private fun onBenefitsFailed(s: ResultThrowable) {
        isShowData.value = false
        println()
    }


    /**
     *  统计
     */
    fun statistics(
        key: String,
        menuId: String = "0",
        busId: String? = null
    ) {
        // The channel is always 5, and busId is sent as null when it is not given.
        val param = mutableMapOf(
            "key" to key,
            "channel" to 5,
            "menuId" to menuId,
            "busId" to busId
        )

        viewModelScope.launchUI({ RetrofitFac.iData.statistics(param) },
            { onStatisticsSuccess(it) },
            { onStatisticsFailed(it) })
    }

    private fun onStatisticsSuccess(k: Any?) {
        println()
    }

    private fun onStatisticsFailed(s: ResultThrowable) {
        println()
    }

    fun getFamilyList() {
        // Unlike the benefits request, this uses launchUI, and a failure only sets isShowData to
        // false.
        viewModelScope.launchUI({ RetrofitFac.iData.getFamilyList() }, { onFamilyListLoaded(it) }, { onFamilyListFailed(it) })
    }
}
