/*
 * Fetches one level of the address hierarchy into the list. initTypeProvinces must run before
 * loadData, because it sets which endpoint is called and the parent id it gets.
 */
package com.lordator.sino.ui.settings.viewModel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.me.AddressProModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.settings.adapter.ProvinceCityAdapter

/**
 * 省市区选择: one level per screen. viewType 1 lists the provinces, 2 the cities of the province
 * with the given id, 3 the areas of the city with the given id.
 */
class ProvincesCityViewModel : BaseRecViewModel<AddressProModel>() {

    /**
     * 1 省 2 市 3 区
     */
    var viewType = 1

    /**
     * 上一级选中的id
     */
    private var parentId = -1

    /**
     * 本级选中的名称和id
     */
    var selectName: String? = null
    var selectId = -1

    override val adapter: ProvinceCityAdapter by lazy {
        ProvinceCityAdapter()
    }

    /**
     * The first level is opened without extras, so a missing typeId means the provinces.
     */
    fun initTypeProvinces(intent: Intent) {
        viewType = intent.getIntExtra("typeId", 1)
        // A missing id leaves -1, which only the city and area levels send.
        parentId = intent.getIntExtra("id", -1)
    }

    override fun loadData() {
        viewModelScope.launchUI({
            // Any viewType other than 2 or 3 loads the provinces.
            when (viewType) {
                2 -> RetrofitFac.iData.loadCityData(parentId.toString())
                3 -> RetrofitFac.iData.loadAreaData(parentId.toString())
                else -> RetrofitFac.iData.loadProvincesData()
            }
        }, {
            loadSuccess(it)
        }, {
            loadFail()
        })
    }
}
