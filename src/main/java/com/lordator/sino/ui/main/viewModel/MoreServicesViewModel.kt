/*
 * Loads the full grouped service menu into a single adapter and reports through loadFinish whether
 * anything came back. The request uses the interface language and the current patient's vipLevel.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.MoreServiceAdapter
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.utils.LocaleUtils

/**
 * 更多服务：首页服务宫格（sysPat-index-02）按分组的全部菜单
 */
class MoreServicesViewModel : BaseViewModel() {

    /**
     * The JVM name keeps this property's getter from clashing with getApt() below.
     */
    @get:JvmName("aptValue") private val apt: MoreServiceAdapter by lazy { MoreServiceAdapter() }

    //true 有数据，false 为空或失败
    val loadFinish = MutableLiveData<Boolean>()

    fun getApt() = apt

    fun loadData() {
        val enConfig = LocaleUtils.isEnConfig()
        // Asks for page 1 with up to 100 items. The language argument is 2 for English and 1
        // otherwise, and vipLevel is null when no patient is selected.
        viewModelScope.launchUI({
            RetrofitFac.iData.getServiceMenuList(
                "sysPat", "sysPat-index", 1, 100, if (enConfig) 2 else 1,
                "sysPat-index-02", 1, HomeFragment.patientBean?.vipLevel
            )
        }, {
            apt.setData(it)
            loadFinish.value = !it.isNullOrEmpty()
        }, {
            loadFinish.value = false
        })
    }
}
