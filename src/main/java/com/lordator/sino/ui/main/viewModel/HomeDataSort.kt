/*
 * Sorts the page entries from one response into service, tab and banner lists by their location
 * and shortens the service list for display. Each list is stored as JSON in preferences when it
 * has changed, and the results go to the view model on the main thread. The three target lists
 * come from the caller and are only appended to, so they should be empty on entry or earlier items
 * will remain. After the UI update, red-dot loads start for the matching services.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.LoadVipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据 处理
 */
class HomeDataSort(
    private val list: MutableList<Page>?,
    private val bannerList: MutableList<Page>,
    private val homeListData1: MutableList<Page>,
    private val homeListData: MutableList<Page>,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sizeTab = list?.size ?: 0
        for (i in 0 until sizeTab) {
            val jsonBean = list?.get(i)
            jsonBean?.let {
                println("location——————"+jsonBean.location)
                // Any other location is skipped; ban01 entries are matched but not kept, and only
                // ban02 entries reach bannerList.
                when (jsonBean.location) {
                    "sysPat-index-02" -> {
                        // Entries whose jumpContent contains SYS_PAT_DISEASE are left out; a null
                        // jumpContent counts as not containing it, so those entries are kept.
                        if (jsonBean.jumpContent?.contains(JumpManager.SYS_PAT_DISEASE) != true) {
                            jsonBean.imgUrl = LoadVipManager.getIconImage(jsonBean)
                            homeListData.add(jsonBean)
                        }
                    }

                    "sysPat-index-03" -> {
                        homeListData1.add(jsonBean)
                    }

                    "sysPat-index-ban01","sysPat-index-ban02" -> {
                        if (jsonBean.location ==  "sysPat-index-ban02") {
                            bannerList.add(jsonBean)
                        }
                    }
                }
            }
        }
        var aptFunctionData = mutableListOf<Page>()
        // Over 8 services shows the first 7 plus a Page(isMore = true) placeholder, 8 items total; 8
        // or fewer are shown as they are.
        if (homeListData.size > 8) {
            for (i in 0..6) {
                aptFunctionData.add(homeListData[i])
            }
            aptFunctionData.add(
                Page(
                    isMore = true
                )
            )
        } else {
            // Here aptFunctionData is the same list object as homeListData, not a copy.
            aptFunctionData = homeListData
        }
        val serviceCache = JsonManagerHelper.helper.beanListToStr(aptFunctionData)
        val serviceOldCache = PreferenceHelper.getStingData("cache_data_service")
        // A null or empty JSON never overwrites the stored copy.
        if (!serviceCache.isNullOrEmpty()&&serviceCache != serviceOldCache) {
            PreferenceHelper.setStringData("cache_data_service", serviceCache)
        }
        val homeData1Cache: String? = JsonManagerHelper.helper.beanListToStr(model.homeData1.value)
        val homeData1OldCache = PreferenceHelper.getStingData("cache_tab_service")

        if (!homeData1Cache.isNullOrEmpty()&&homeData1Cache != homeData1OldCache) {
            PreferenceHelper.setStringData("cache_tab_service", homeData1Cache)
        }
        val bannerListCache: String? = JsonManagerHelper.helper.beanListToStr(bannerList)
        val bannerListOldCache: String? = PreferenceHelper.getStingData("cache_data_home_banner")
        if (!bannerListCache.isNullOrEmpty() && bannerListCache != bannerListOldCache) {
            PreferenceHelper.setStringData("cache_data_home_banner", bannerListCache)
        }
        withContext(Dispatchers.Main) {
            model.homeData1.value = homeListData1
            // The service adapter is reset only when the JSON differs from the stored copy, while
            // homeData1, banner2 and isLoadFinish are set on every run.
            if(serviceCache != serviceOldCache){
                model.aptFunction.setData(aptFunctionData)
            }
            if (!bannerListCache.isNullOrEmpty() && bannerListCache != bannerListOldCache) {
                model.hosBannerAdapter.setData(bannerList)
            }
            model.banner2.value = bannerList
            // 数据加载完成，更新 LiveData
            model.isLoadFinish.value = true
        }
        // getRedData runs once for every entry whose jumpContent contains sysPat-MyReport, so two
        // such entries trigger it twice.
        for (item in homeListData) {
            if(item.jumpContent?.contains("sysPat-MyReport")==true){
                model.getRedData()
            }
            if (item.funKey == "My_Greenland") {
                model.loadRedData()
            }
        }
    }
}
