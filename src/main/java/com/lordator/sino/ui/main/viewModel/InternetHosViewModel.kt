/*
 * Drives the internet hospital home screen by fetching home data, banners, coupons and followed
 * doctors, then filling list adapters and LiveData flags that the view observes. loadData starts a
 * fixed chain: the home request triggers loadBanner on success or failure, loadBanner triggers
 * loadButtonBanner the same way, and loadButtonBanner ends by setting success to true. isLoading
 * blocks a second loadData while one is pending, and homeIntentHosModel caches the hospital tool
 * response for later calls.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordator.sino.R
import com.lordator.sino.bean.hos.HomeIntentHosModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.doctor.model.FollowDocList
import com.lordator.sino.ui.main.adapter.DepartmentAdapter
import com.lordator.sino.ui.main.adapter.DoctorAdapter
import com.lordator.sino.ui.main.adapter.HomeBannerAdapter
import com.lordator.sino.ui.main.adapter.HosBannerAdapter
import com.lordator.sino.ui.main.adapter.RecentDoctorAdapter
import com.lordator.sino.ui.main.adapter.TreatedAdapter
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.ToastUtils

class InternetHosViewModel : BaseViewModel() {

    var aptType = 0

    //已诊治
    val treatedAdapter: TreatedAdapter by lazy {
        createTreatedAdapter()
    }

    //科室列表
    val departmentAdapter: DepartmentAdapter by lazy {
        createDepartmentAdapter()
    }

    //专家列表
    val doctorAdapter: DoctorAdapter by lazy {
        createDoctorAdapter()
    }

    val bannerButtonAdapter: HomeBannerAdapter by lazy {
        createHomeBannerAdapter()
    }


    val bannerAdapter: HosBannerAdapter by lazy {
        createHosBannerAdapter()
    }


    //常访专家列表
    val recentDoctorAdapter = RecentDoctorAdapter(R.drawable.shape_dep_bg)

    //常访专家列表
    val followDocList = SingleLiveEvent<List<FollowDocList>>()


    /**
     * Set only by a successful getInternetHospitalTool request, never by loadData; once non-null
     * it stops further requests.
     */
    var homeIntentHosModel: HomeIntentHosModel? = null

    //是否展示轮播图
    val isShowBanner = MutableLiveData<Boolean>(false)

    //语言环境
    var isEnConfig = LocaleUtils.isEnConfig()

    /**
     * Receives the "sysPat-Virtual-Banner2" pages from loadButtonBanner, or an empty list when
     * none match.
     */
    val towSelectBean = MutableLiveData<List<Page>>()

    //是否展示按钮轮播图
    val isShowButtonBanner = MutableLiveData(false)


    //科室显示
    val departmentService = MutableLiveData(false)

    //是否有专家数据
    val visitService = MutableLiveData(false)


    //活动图片
    val activityImg = MutableLiveData<String>()


    val checkOff = SingleLiveEvent<Boolean>()

    //页面加载框
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Becomes true when loadButtonBanner finishes, whether or not it succeeded, so it marks the
     * end of the load chain.
     */
    val success = MutableLiveData<Boolean>()

    private fun createHosBannerAdapter(): HosBannerAdapter {
        return HosBannerAdapter()
    }

    private fun createHomeBannerAdapter(): HomeBannerAdapter {
        return HomeBannerAdapter()
    }

    private fun createDepartmentAdapter(): DepartmentAdapter {
        return DepartmentAdapter()
    }

    private fun createDoctorAdapter(): DoctorAdapter {
        return DoctorAdapter()
    }


    fun loadData() {
        // A null value counts as idle, so the first call proceeds; while it is true, further calls
        // return at once.
        if (isLoading.value != null && isLoading.value!!) return
        isLoading.value = true
        viewModelScope.launchUI({
            RetrofitFac.iData.loadHomeIntentHos()
        }, { result ->
            applyHomeIntent(result)
            // Banners load after the home request in both outcomes, so they still appear when the
            // home data fails.
            loadBanner()
        }, { msg ->
            loadFail()
            loadBanner()
        })
    }

    private fun loadFail() {
        isLoading.value = false
    }

    fun applyHomeIntent(data: HomeIntentHosModel?) {
        treatedAdapter.setData(data?.treList)
        // A list of 11 departments is cut to its first 8; a null list counts as size 0 and is
        // passed through.
        if ((data?.deptList?.size ?: 0) > 8) {
            departmentAdapter.setData(data?.deptList?.take(8)?.toMutableList())
        } else {
            departmentAdapter.setData(data?.deptList)
        }
        doctorAdapter.setData(data?.docList)
        isLoading.value = false
        // The flags come from the adapters' lists after setData, so a null or empty section leaves
        // its flag false.
        departmentService.value = (departmentAdapter.lists?.size ?: 0) > 0
        visitService.value = (doctorAdapter.lists?.size ?: 0) > 0
    }


    fun loadBanner() {
        val enConfig = LocaleUtils.isEnConfig()
        viewModelScope.launchUI({
            // The first argument is 2 for an English locale and 1 otherwise; the locale is read on
            // each call, unlike isEnConfig, which is fixed at construction.
            RetrofitFac.iData.getInternetBanner(
                if (enConfig) 2 else 1,
                "sysPat",
                100,
                1,
                1,
                "sysPat-index",
                "sysPat-Virtual-Banner"
            )
        }, { result ->
            bannerAdapter.setData(result?.pageList)
            loadButtonBanner()
            updateBannerShowType()
        }, { msg ->
            loadButtonBanner()
            // On failure the banner adapter keeps its previous data, and the visibility flag is
            // recomputed from that.
            updateBannerShowType()
        })
    }

    /**banner状态
     *
     */
    fun updateBannerShowType() {
        isShowBanner.value = !bannerAdapter.list.isNullOrEmpty()
    }

    fun getBannerShowType(): Boolean {
        // Returns false while isShowBanner has no value.
        return isShowBanner.value ?: false
    }

    /**按钮轮播图
     *
     */
    fun loadButtonBanner() {
        val enConfig = LocaleUtils.isEnConfig()
        viewModelScope.launchUI(InternetBannerRequest(enConfig), { result ->
            val og = mutableListOf<Page>()
            val ob = mutableListOf<Page>()
            // Locations are compared exactly, and pages matching neither value are dropped.
            result?.pageList?.forEach {
                if (it.location == "sysPat-Virtual-Banner3") {
                    ob.add(it)
                }
                if (it.location == "sysPat-Virtual-Banner2") {
                    og.add(it)
                }
            }
            towSelectBean.value = og
            bannerButtonAdapter.setData(ob)
            isShowButtonBanner.value = !bannerButtonAdapter.list.isNullOrEmpty()
            success.value = true
        }, { msg ->
            success.value = true
            // success was already set, so observers see the chain end even when a toast reports
            // the error.
            ToastUtils.showToast(msg.message)
        })
    }


    /**内部到院
     *
     */
    fun getInternetHospitalTool() {
        val local = homeIntentHosModel
        if (local != null) {
            checkOff.value = local.checkOff
            return
        }
        viewModelScope.launchUI({
            RetrofitFac.iData.getInternetHospitalTool()
        }, { result ->
            homeIntentHosModel = result
            // Later calls use the cached branch above; a failed request caches nothing, so the
            // next call retries.
            checkOff.value = result?.checkOff
        }, {
        })
    }


    override fun initModel() {
        super.initModel()
        loadData()
    }


    private fun createTreatedAdapter(): TreatedAdapter {
        return TreatedAdapter()
    }


    /**
     * 获取用户可以使用的优惠券
     */
    fun pullUserCoupon() {
        // Both coupon requests start independently with no fixed completion order, and the first
        // one's result is ignored.
        viewModelScope.launchUI(PullUserCouponRequest(), {}, {})
        viewModelScope.launchUI(PullActCouponRequest(), {
            if (it == null) return@launchUI
            // activityImg changes only when rData is true; a null response or a false flag keeps
            // the previous image.
            if (it.rData) {
                activityImg.value = it.activityImg
            }
        }, {
            println()
        })
    }

    /**常访专家
     *
     */
    fun loadFollowDocList() {
        viewModelScope.launchUI({
            // Failures leave followDocList unchanged.
            RetrofitFac.iData.getFollowDocList(
                2
            )
        }, { result ->
            followDocList.value = result
        }, {})
    }

}
