/*
 * Drives the home screen. It holds the section adapters and the LiveData flags the fragment
 * observes. getFamilyList_2 picks the current family member and then calls loadData, which starts
 * the banner, recent-visit and health requests side by side. The selected patient is shared
 * through the static HomeFragment.patientBean and patientBeanList. The city, coupon, red-dot and
 * upgrade calls are independent and run whenever the screen calls them.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.HomeHealthBean
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.http.scope.launchVerificationUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.HealthAdapter
import com.lordator.sino.ui.main.adapter.HomeServiceAdapter
import com.lordator.sino.ui.main.adapter.HomeToDoBannerAdapter
import com.lordator.sino.ui.main.adapter.HosBannerAdapter
import com.lordator.sino.ui.main.adapter.IntroductionAdapter
import com.lordator.sino.ui.main.adapter.NearBannerAdapter
import com.lordator.sino.ui.main.adapter.TabOutpatientAdapter
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.fragment.sub.model.VersionBean
import com.lordator.sino.ui.main.mode.City
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.ui.settings.model.OnlineCoupon
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 首页：顶部 banner、服务宫格、待办、近期就诊、健康档案、机构（城市）列表与家庭成员切换
 */
class HomeViewModel : BaseViewModel() {

    //首页功能项
    val aptFunction: HomeServiceAdapter by lazy { HomeServiceAdapter() }

    //健康档案
    val chHealthAdapter: HealthAdapter by lazy { HealthAdapter() }

    //顶部轮播
    val hosBannerAdapter: HosBannerAdapter by lazy { HosBannerAdapter() }

    //近期就诊
    val nearBannerAdapter: NearBannerAdapter by lazy { NearBannerAdapter() }

    //待办
    val toDoBannerAdapter: HomeToDoBannerAdapter by lazy { HomeToDoBannerAdapter() }

    //机构城市
    val tabOutpatientAdapter: TabOutpatientAdapter by lazy { TabOutpatientAdapter() }

    //机构介绍
    val introductionAdapter: IntroductionAdapter by lazy { IntroductionAdapter() }

    //当前选中的城市
    var cityItem = 0
    private var cities: MutableList<City>? = null
    /**
     * Returns the same list object that setCityName stored, not a copy.
     */
    val cityName: MutableList<City>? get() = cities

    fun setCityName(list: MutableList<City>?) {
        cities = list
    }

    //家庭成员
    val familyList = MutableLiveData<List<BindPatientBean>>()

    //没有家庭成员
    val noFamily = MutableLiveData<Boolean>()

    //家庭成员加载中，不能切换
    var noChange = false

    //三个/四个入口
    val homeData1 = MutableLiveData<List<Page>>()

    //顶部轮播数据
    val banner2 = MutableLiveData<List<Page>>()

    //数据加载完成
    val isLoadFinish = MutableLiveData<Boolean>()

    //会员卡续费标识
    val isShowRenewIcon = MutableLiveData<Boolean>()

    //近期就诊
    val isShowNear = MutableLiveData<Boolean>()

    //待办
    val isShowToDo = MutableLiveData<Boolean>()

    //健康档案
    val isShowHealth = MutableLiveData<Boolean>()
    /**
     * Assigned before isShowHealth changes, so an observer of that flag reads the new list.
     */
    var homeHealthList: MutableList<HomeHealthBean>? = null

    //首页优惠券弹窗
    val bannerCoupon = MutableLiveData<OnlineCoupon>()

    /**
     * 首页数据：banner 与服务宫格（HomeDataSort 分类），近期就诊，登录后再取当前成员的健康档案
     */
    fun loadData() {
        // The locale is read once, before the request starts, and passed in.
        val enConfig = LocaleUtils.isEnConfig()
        // On success the three lists start empty. HomeDataSort receives them with the page list
        // and this view model and runs on Dispatchers.IO.
        viewModelScope.launchUI(HomeBannerFetch(enConfig, this), {
            val bannerList = mutableListOf<Page>()
            val homeListData1 = mutableListOf<Page>()
            val homeListData = mutableListOf<Page>()
            viewModelScope.launch(
                Dispatchers.IO,
                block = HomeDataSort(it?.pageList?.toMutableList(), bannerList, homeListData1, homeListData, this)
            )
        }, {
            // A failed banner request reports isLoadFinish false.
            isLoadFinish.value = false
        })
        // These start without waiting for the banner request, so all three requests run at the
        // same time.
        loadNear()
        // The health request runs only when Utils.isLogin() returns false.
        if (!Utils.isLogin()) {
            loadHealth()
        }
    }

    /**
     * 家庭成员：保留之前选中的成员，否则选本人，再否则第一个
     */
    fun getFamilyList_2() {
        // Set while the member list loads. Both outcomes clear it before doing anything else.
        noChange = true
        viewModelScope.launchUI({ FetchFamilyList()() }, { list ->
            noChange = false
            // With no members the shared list is cleared, but the home data still loads.
            if (list.isNullOrEmpty()) {
                HomeFragment.patientBeanList = null
                noFamily.value = true
                loadData()
                return@launchUI
            }
            HomeFragment.patientBeanList = list
            noFamily.value = false
            // Priority: the member already chosen (same pId), then the one with ties == 1, then
            // the first. E.g. [A(ties 0), B(ties 1)] with no current patient selects B.
            val selected = list.find { it.pId == HomeFragment.patientBean?.pId }
                ?: list.find { it.ties == 1 }
                ?: list[0]
            // Compares by identity, so exactly one bean ends up selected even if two beans are
            // equal.
            list.forEach { it.isSelect = it === selected }
            familyList.value = list
            // familyList is set first because loadHealth reads the selected member from it.
            loadData()
        }, {
            // On failure the previous familyList stays, and loadData still runs.
            noChange = false
            loadData()
        })
    }

    //近期就诊
    private fun loadNear() {
        viewModelScope.launchUI(TreatedDataFetch(), {
            nearBannerAdapter.setData(it?.treList)
            // A null answer counts as empty and hides the section.
            isShowNear.value = !it?.treList.isNullOrEmpty()
        }, {
            isShowNear.value = false
        })
    }

    //当前成员的健康档案
    private fun loadHealth() {
        // Uses the selected member from familyList, or else the shared HomeFragment.patientBean.
        val pid = familyList.value?.find { it.isSelect }?.pId ?: HomeFragment.patientBean?.pId
        // A missing pid hides the section without making a request.
        if (pid.isNullOrEmpty()) {
            isShowHealth.value = false
            return
        }
        viewModelScope.launchUI({ FetchPatientHealth(pid)() }, {
            homeHealthList = it
            isShowHealth.value = !it.isNullOrEmpty()
        }, {
            isShowHealth.value = false
        })
    }

    //待办
    fun getToDoCase() {
        viewModelScope.launchUI({ FetchToDoList(LocaleUtils.isEnConfig())() }, {
            toDoBannerAdapter.setData(it)
            isShowToDo.value = !it.isNullOrEmpty()
        }, {
            isShowToDo.value = false
        })
    }

    /**
     * 待办已读，成功后刷新待办
     */
    fun setReadPatient(Ids: List<String>, patientID: String?) {
        val mapClass = mutableMapOf<String, Any?>()
        mapClass["FunctionalChannels"] = 0
        mapClass["PatientId"] = patientID
        mapClass["Ids"] = Ids
        // The fields are nested under "input": {"input": {"FunctionalChannels": 0, "PatientId": …,
        // "Ids": […]}}.
        val requestBody = HttpCreate.getRequestJsonBody(mutableMapOf<String, Any>("input" to mapClass))
        viewModelScope.launchChronicUI({ RetrofitFac.iData.setReadPatient(requestBody) }, {
            getToDoCase()
        }, {})
    }

    /**
     * 会员卡概览：有即将到期的卡时服务宫格显示续费标识
     */
    fun getSimpleOverview() {
        // Returns early when Utils.isLogin() is true.
        if (Utils.isLogin()) {
            return
        }
        val reqDto = mutableMapOf<String, Any>("memberCardCode" to "001")
        // Sent as {"reqDto": {"memberCardCode": "001"}}.
        val requestBody = HttpCreate.getRequestJsonBody(mutableMapOf<String, Any>("reqDto" to reqDto))
        viewModelScope.launchVerificationUI(FetchSimpleOverview(requestBody), {
            isShowRenewIcon.value = !it.isNullOrEmpty()
        }, {
            isShowRenewIcon.value = false
        })
    }

    //首页优惠券弹窗
    fun getIndexV4CouponModal() {
        viewModelScope.launchUI({ FetchCouponModal()() }, {
            // A null coupon does not emit, so observers keep the previous value.
            if (it != null) bannerCoupon.value = it
        }, {})
    }

    /**
     * 城市与机构：城市列表取完再取机构，由 CityListSync 按城市归类
     */
    fun loadCity() {
        val enConfig = LocaleUtils.isEnConfig()
        // The departments are requested only after the cities succeed. A failure at either step
        // ends the chain quietly, and CityListSync then runs on Dispatchers.IO.
        viewModelScope.launchUI({ FetchCity()() }, { cityModel ->
            viewModelScope.launchUI(DepartmentFetch(), { departments ->
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = CityListSync(cityModel?.cities?.toMutableList(), enConfig, departments, this)
                )
            }, {})
        }, {})
    }

    /**
     * 慢病版本检测：成功且返回了版本信息即需升级（不是最新），回调升级提示
     */
    fun getIsUpgrade(back: (Boolean, VersionBean?) -> Unit) {
        showLoadDialog()
        viewModelScope.launch(Dispatchers.Main) {
            // runCatching turns any failure into null, so the dialog is always dismissed and back
            // is always called.
            val result = runCatching { FetchUpgradeStatus()() }.getOrNull()
            dismissDialog()
            // E.g. code 1 with data gives (true, data); code 1 without data, or a failed request,
            // gives (false, null).
            back(result?.code == 1 && result.data != null, result?.data)
        }
    }

    /**
     * 非本人成员：向服务端设置慢病授权
     */
    fun setChronicAuthorization() {
        // Without a current patient no request is sent.
        val pid = HomeFragment.patientBean?.pId ?: return
        val requestBody = HttpCreate.getRequestJsonBody(mutableMapOf<String, Any>("pid" to pid))
        viewModelScope.launchUI({ RetrofitFac.iData.setChronicAuthorization(requestBody) }, {}, {})
    }

    //我的报告红点
    fun getRedData() {
        viewModelScope.launchUI({ FetchRedData()() }, {
            // A null answer or msgCount 0 clears the dot.
            val showRed = (it?.msgCount ?: 0) > 0
            // Every menu item whose jumpContent contains "sysPat-MyReport" gets the flag, and one
            // full refresh follows.
            aptFunction.lists?.forEach { page ->
                if (page.jumpContent?.contains("sysPat-MyReport") == true) {
                    page.showRed = showRed
                }
            }
            aptFunction.notifyDataSetChanged()
        }, {})
    }

    //账单、检验报告红点
    fun loadRedData() {
        viewModelScope.launchUI(PaidRedLoader(), {
            // A null answer clears both dots.
            aptFunction.setBillRed(it?.isRedOrder == true)
            aptFunction.setInspectionReportRed(it?.isReportPre == true)
        }, {})
    }

    fun statistics(key: String) {
        // Fire-and-forget; both the result and any error are ignored.
        viewModelScope.launchUI(StatisticsRequest(key), {}, {})
    }
}
