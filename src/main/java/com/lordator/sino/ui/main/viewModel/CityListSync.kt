/*
 * Attaches each department to the city entry it belongs to, puts a combined entry holding every
 * department at index 0, then hands the list to the view model. The cities list is changed in
 * place, and each run inserts another entry at index 0, so it is run once per freshly loaded list.
 * The serialised list is compared with the copy stored under cache_data_Department, and the
 * adapters are refreshed on the main thread only when the two differ.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.main.mode.City
import com.lordator.sino.ui.main.mode.DepartmentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 科室 循环便利把第二层数据匹配到第一层
 */
class CityListSync(
    private val cities: MutableList<City>?,
    private val enConfig: Boolean,
    private val departmentList: MutableList<DepartmentModel>?,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        cities?.forEachIndexed { _, city ->
            val listDepartment = arrayListOf<DepartmentModel>()
            departmentList?.forEach {
                // Matching compares trimmed names, and two null names also match, so a city
                // without a name collects the departments without one.
                if (city.cityName?.trim() == it.cityName?.trim()) {
                    listDepartment.add(it)
                }
            }
            city.cityList = listDepartment
            // A city with three matches gets a label such as "Name  (3)", with two spaces before
            // the count.
            city.cityNameNumber = city.cityName + "  (" + listDepartment.size + ")"
        }
        if (enConfig) {
            cities?.add(
                0,
                City("全部", "All (" + departmentList?.size + ')' , "All", true, departmentList)
            )
        } else {
            cities?.add(
                0,
                City("全部", "全部 (" + departmentList?.size + ')' , "All", true, departmentList)
            )
        }
        val localCities = cities
        val newsCacheArticles = JsonManagerHelper.helper.beanListToStr(localCities)
        if(newsCacheArticles==null)return
        val oldNewsCacheArticles = PreferenceHelper.getStingData("cache_data_Department")
        model.setCityName(localCities)
        if (newsCacheArticles != oldNewsCacheArticles) {
            PreferenceHelper.setStringData("cache_data_Department", newsCacheArticles)
            withContext(Dispatchers.Main) {
                if (!localCities.isNullOrEmpty()){
                    model.tabOutpatientAdapter.setData(localCities)
                    model.introductionAdapter.setData(localCities[model.cityItem].cityList?.toMutableList())
                }
            }
        }
    }
}
