/*
 * Builds a scrollable home screen from InternetHosViewModel: two auto-turning banner pagers,
 * horizontal lists of treated records and doctors, a four-column department grid, a row of two to
 * four image entries, and a three-column grid of followed doctors. LiveData observers turn
 * view-model emissions into visibility changes, adapter data and banner start/stop calls. onResume
 * starts the data loads and the one-time coupon and hospital-tool requests. Taps open a web detail
 * page built from an Api format string, hand an item to JumpManager, or open NewLoginActivity
 * whenever Utils.isLogin() returns true. bannerPager auto-turns only while the fragment is resumed
 * and not hidden, and stops on pause and during loading.
 */
package com.lordator.sino.ui.main.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.FgInternetHosBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.doctor.model.FollowDocList
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.adapter.HosBannerAdapter
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.ui.main.viewModel.InternetHosViewModel
import com.lordator.sino.ui.main.weight.ScaleInTransformer
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.CouponTool
import com.lordator.sino.weight.InternetHospitalTool
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ktx.immersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class InternetHosFragment : BaseFragment<FgInternetHosBinding>(), View.OnClickListener {

    /**
     * Three-span grid for the followed-doctor list. It is null until initRecyclerViews creates it,
     * so if handleFollowDocList runs earlier, the ?. call skips installing the span lookup.
     */
    var interestGlManager: GridLayoutManager? = null
    override val viewModel: InternetHosViewModel by viewModels()
    override val layoutResId: Int = R.layout.fg_internet_hos
    override val variableId: Int = 35
    /**
     * Set on the first onResume that requests getInternetHospitalTool, and never cleared, so the
     * request is made once per fragment instance. showInternetHospitalDialog shows nothing until
     * it is true.
     */
    var isSelectInternet = false
    /**
     * Mirrors onResume/onPause and is read only by showInternetHospitalDialog, so a checkOff
     * emission that arrives while paused opens no dialog.
     */
    private var resumed = false

    /**
     * Sets up the second pager, ivBanner, with bannerButtonAdapter. Unlike bannerPager, none of
     * the lifecycle or loading handlers below ever stop or restart its auto-turning.
     */
    private fun initBanner() {
        viewBind.ivBanner.setAutoPlay(true).run {
            setIndicator(
                viewBind.banner3Indicator.run {
                    setIndicatorColor(Color.parseColor("#E4E4E4"))
                    setIndicatorSelectorColor(Color.parseColor("#005FA2"))
                },
                false
            ).setAutoTurningTime(3000)
            setAdapter(viewModel.bannerButtonAdapter)
        }
        // requireActivity throws when the fragment is detached, so this must run while attached,
        // as it does from initView.
        viewModel.bannerButtonAdapter.setBannerActivity(requireActivity())
    }

    override fun initEvent() {
        super.initEvent()
        // 400ms 内防重复点击
        val tvDeskOther = viewBind.tvDeskOther
        tvDeskOther.setOnClickListener(
            InternetHosFragmentInitEventInlinedSingleClickDefaultClosure(tvDeskOther, 400L, this)
        )
        val tvSearchHos = viewBind.tvSearchHos
        tvSearchHos.setOnClickListener(
            InternetHosFragmentInitEventInlinedSingleClickDefaultClosure2(tvSearchHos, 400L, this)
        )
        val tvDoctorMore = viewBind.tvDoctorMore
        tvDoctorMore.setOnClickListener(
            InternetHosFragmentInitEventInlinedSingleClickDefaultClosure3(tvDoctorMore, 400L, this)
        )
        // The nine entry images of the two-, three- and four-image layouts are registered through
        // singleClick with this fragment as listener, so all their taps end in onClick, which
        // dispatches by view id.
        viewBind.InternetFour.image1.singleClick(this)
        viewBind.InternetFour.image2.singleClick(this)
        viewBind.InternetFour.image3.singleClick(this)
        viewBind.InternetFour.image4.singleClick(this)
        viewBind.InternetThree.image1.singleClick(this)
        viewBind.InternetThree.image2.singleClick(this)
        viewBind.InternetThree.image3.singleClick(this)
        viewBind.InternetTow.image2.singleClick(this)
        viewBind.InternetTow.image1.singleClick(this)

        viewModel.treatedAdapter.setOnItemClickListener {
            onTreatedItemClick(it.toInt())
        }

        viewModel.departmentAdapter.setOnItemClickListener {
            onDepartmentItemClick(it.toInt())
        }

        viewModel.doctorAdapter.setOnItemClickListener {
            onDoctorItemClick(it.toInt())
        }

        // Every emission rebuilds the followed-doctor section, including hiding it when the list
        // is empty.
        viewModel.followDocList.observe(this) { value ->
            handleFollowDocList(value)
        }
        viewModel.recentDoctorAdapter.setOnItemClickListener {
            onRecentDoctorItemClick(it.toInt())
        }
        val tvAttentionMore = viewBind.tvAttentionMore
        tvAttentionMore.setOnClickListener(
            InternetHosFragmentInitEventInlinedSingleClickDefaultClosure4(tvAttentionMore, 400L, this)
        )
    }

    /**
     * Observers use the fragment as lifecycle owner, so LiveData delivers to them only while it is
     * at least started.
     */
    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.apply {
            isShowBanner.observe(this@InternetHosFragment) {
                onShowBannerChanged(it)
            }
            isLoading.observe(this@InternetHosFragment) {
                onLoadingChanged(it)
            }
            activityImg.observe(this@InternetHosFragment) {
                onActivityImageChanged(it)
            }
            success.observe(this@InternetHosFragment) {
                onSuccessChanged(it)
            }
            checkOff.observe(this@InternetHosFragment) {
                onCheckOffChanged(it)
            }
        }
    }

    /**
     * Only starts turning. A false value leaves bannerPager in whatever state it is in, and the
     * start also needs the fragment to be visible and resumed.
     */
    private fun onShowBannerChanged(it: Boolean?) {
        if (it == true && !isHidden && isResumed) {
            viewBind.bannerPager.startTurning()
        }
    }

    /**
     * Turning stops for the duration of a load. When loading ends, the pull-to-refresh indicator
     * is closed, and turning resumes only if the fragment is visible, resumed and
     * getBannerShowType() is true; a load that ends while paused leaves the pager stopped until
     * onResume.
     */
    private fun onLoadingChanged(it: Boolean?) {
        if (it == true) viewBind.bannerPager.stopTurning() else {
            viewBind.smartRefresh.finishRefresh()
            if (!isHidden && isResumed && viewModel.getBannerShowType()) viewBind.bannerPager.startTurning()
        }
    }

    private fun onActivityImageChanged(it: String) {
        showCoupon(it)
    }

    /**
     * Hides the loading layout shown in initView whatever the value. recTreated is made visible
     * only when its adapter holds at least one item and is never hidden here, so an empty later
     * result keeps an already shown list visible.
     */
    private fun onSuccessChanged(it: Boolean?) {
        viewBind.llLoading.visibility = View.GONE
        if ((viewModel.treatedAdapter.getLists()?.size ?: 0) > 0) {
            viewBind.recTreated.visibility = View.VISIBLE
        }
    }

    private fun onCheckOffChanged(it: Boolean) {
        if (it) showInternetHospitalDialog()
    }

    /**
     * At most three followed doctors are shown. Example: 5 entries give data = entries 0..2 with
     * tvAttentionMore visible; 3 entries give all three with tvAttentionMore gone; 0 entries hide
     * both the recycler and llAttention.
     */
    private fun handleFollowDocList(value: List<FollowDocList>) {
        if (value.isNotEmpty() && value.size != 0) {
            viewBind.recentDoctorRecycler.visibility = View.VISIBLE
            viewBind.llAttention.visibility = View.VISIBLE
            val data = ArrayList<FollowDocList>()
            if (value.size > 3) {
                viewBind.tvAttentionMore.visibility = View.VISIBLE
                for (i in 0..2) {
                    data.add(value[i])
                }
            } else {
                viewBind.tvAttentionMore.visibility = View.GONE
                data.addAll(value)
            }
            viewModel.recentDoctorAdapter.setData(data)
            // The span lookup receives the trimmed list, so it sees at most three items, the same
            // as the adapter.
            interestGlManager?.spanSizeLookup = InternetHosFragmentInitEventClosure7x1(data, this)
        } else {
            viewBind.recentDoctorRecycler.visibility = View.GONE
            viewBind.llAttention.visibility = View.GONE
        }
    }

    override fun initView() {
        immersionBar {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            statusBarView(viewBind.viewStatus)
            navigationBarDarkIcon(true)
        }
        super.initView()
        // llLoading stays visible until the first success emission reaches onSuccessChanged.
        viewBind.llLoading.visibility = View.VISIBLE
        initRecyclerViews()
        initBanner()
    }


    /**
     * 初始化 RecyclerView 组件及其适配器和监听器。
     */
    private fun initRecyclerViews() {
        // 就诊记录列表
        viewBind.recTreated.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        // A transparent divider of Utils.dip2px(10.0f) only adds a gap between the horizontal
        // items; the doctor list below uses the same spacing.
        viewBind.recTreated.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .size(Utils.dip2px(10.0f))
                .build()
        )
        // 科室
        viewBind.recDepartment.layoutManager = GridLayoutManager(context, 4)
        // The first argument, 4, must match the span count of the GridLayoutManager above, or the
        // spacing is computed for the wrong number of columns.
        viewBind.recDepartment.addItemDecoration(
            GridSpacingItemDecoration(4, Utils.dip2px(10.0f), false)
        )
        // 医生
        viewBind.recDoctor.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBind.recDoctor.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .size(Utils.dip2px(10.0f))
                .build()
        )

        // When Utils.isLogin() is true the tap only opens NewLoginActivity. Otherwise the item at
        // the position goes to jumpManager, and a position without data does nothing.
        viewModel.bannerAdapter.setOnItemClickListener(object : HosBannerAdapter.OnItemClickListener {
            override fun itemClick(position: Int) {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, emptyArray())
                    return
                }
                viewModel.bannerAdapter.getItemData(position)?.let {
                    jumpManager.setJump(requireActivity(), it)
                }
            }
        })
        viewBind.bannerPager.apply {
            setAutoPlay(true)
            setIndicator(
                viewBind.bannerIndicator.run {
                    setIndicatorColor(Color.parseColor("#E4E4E4"))
                    setIndicatorSpacing(5.0f)
                    setIndicatorSelectorColor(Color.parseColor("#1581F7"))

                },
                false
            )
            setPageMargin(Utils.dip2px(15.0f), Utils.dip2px(10.0f))
            setPageTransformer(ScaleInTransformer())
            setAutoTurningTime(3000)
            setAdapter(viewModel.bannerAdapter)
        }
        viewBind.smartRefresh.setEnableLoadMore(false)
        viewBind.smartRefresh.setOnRefreshListener { refreshLayout ->
            onRefresh(
                refreshLayout
            )
        }
        // Each new entry list re-runs selectType, so the visible image layout follows the latest
        // list size.
        viewModel.towSelectBean.observe(this) {
            selectType(it)
        }

        interestGlManager = GridLayoutManager(requireContext(), 3)
        viewBind.recentDoctorRecycler.layoutManager = interestGlManager
        viewBind.recentDoctorRecycler.adapter = (viewModel.recentDoctorAdapter)
        // Starts the adapter with an empty list so the grid has data before the first
        // followed-doctor emission.
        viewModel.recentDoctorAdapter.setData(mutableListOf())
    }

    /**
     * Each handled size shows one layout, hides the other two, and loads entries by index.
     * Example: 3 entries show llThree and load entries 0, 1, 2 into its image1 to image3. A list
     * of 1 entry or more than 4 matches no branch, so all three layouts keep their previous
     * visibility.
     */
    fun selectType(list: List<Page>) {
        if (list.isEmpty()) {
            viewBind.InternetTow.llTow.visibility = View.GONE
            viewBind.InternetThree.llThree.visibility = View.GONE
            viewBind.InternetFour.llFour.visibility = View.GONE
        } else
            when (list.size) {
                4 -> {
                    viewBind.InternetTow.llTow.visibility = View.GONE
                    viewBind.InternetThree.llThree.visibility = View.GONE
                    viewBind.InternetFour.llFour.visibility = View.VISIBLE
                    loadSelectImage(list[0].imgUrl ?: "", viewBind.InternetFour.image1)
                    loadSelectImage(list[1].imgUrl ?: "", viewBind.InternetFour.image2)
                    loadSelectImage(list[2].imgUrl ?: "", viewBind.InternetFour.image3)
                    loadSelectImage(list[3].imgUrl ?: "", viewBind.InternetFour.image4)
                }

                3 -> {
                    viewBind.InternetTow.llTow.visibility = View.GONE
                    viewBind.InternetThree.llThree.visibility = View.VISIBLE
                    viewBind.InternetFour.llFour.visibility = View.GONE
                    loadSelectImage(list[0].imgUrl ?: "", viewBind.InternetThree.image1)
                    loadSelectImage(list[1].imgUrl ?: "", viewBind.InternetThree.image2)
                    loadSelectImage(list[2].imgUrl ?: "", viewBind.InternetThree.image3)
                }

                2 -> {
                    viewBind.InternetTow.llTow.visibility = View.VISIBLE
                    viewBind.InternetThree.llThree.visibility = View.GONE
                    viewBind.InternetFour.llFour.visibility = View.GONE
                    loadSelectImage(list[0].imgUrl ?: "", viewBind.InternetTow.image1)
                    loadSelectImage(list[1].imgUrl ?: "", viewBind.InternetTow.image2)
                }
            }
    }

    /**
     * Glide shows intent_hos_video_new_bg when the load fails.
     */
    fun loadSelectImage(url: String, image: ImageView) {
        Glide.with(requireContext())
            .load(url)
            .error(R.mipmap.intent_hos_video_new_bg)
            .into(image)
    }

    /**
     * Starting needs three conditions: not hidden, resumed, and getBannerShowType() true. Stopping
     * happens only when isResumed is false, which is the case checked from onPause.
     */
    fun updateBannerTurning(isStart: Boolean) {
        L.d(
            "baseFragmentTag",
            "onPause-className:${InternetHosFragment::class.java.name}" +
                    ",isStart:${isStart}" +
                    ",isHidden:${isHidden}" +
                    ",isResumed:${isResumed}"
        )
        if (isStart) {
            if (!isHidden && isResumed) {
                if (viewModel.getBannerShowType()) {
                    viewBind.bannerPager.startTurning()
                }
            }
        } else {
            if (!isResumed) {
                viewBind.bannerPager.stopTurning()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared before the banner call, so showInternetHospitalDialog already refuses while the
        // pause is in progress.
        resumed = false
        updateBannerTurning(false)
    }

    var isFirst = true

    override fun onResume() {
        super.onResume()
        resumed = true
        updateBannerTurning(true)
        // The coupon is pulled once per instance, and only when Utils.isLogin() is false. isFirst
        // is cleared only in that case, so a first resume with isLogin() true defers the pull to a
        // later resume.
        if (isFirst && !Utils.isLogin()) {
            getPullUserCoupon()
            isFirst = false
        }
        // A null department list marks data as never loaded, so only the first resume loads it;
        // later reloads come from pull-to-refresh.
        if (viewModel.departmentAdapter.getLists() == null) {
            viewModel.loadData()
        }
        // Unlike the calls above, the followed-doctor list is reloaded on every resume while
        // Utils.isLogin() is false.
        if (!Utils.isLogin()) viewModel.loadFollowDocList()
        if (!isSelectInternet) {
            isSelectInternet = true
            // The resulting checkOff emission reaches showInternetHospitalDialog, which now passes
            // its isSelectInternet check.
            viewModel.getInternetHospitalTool()
        }
    }

    /**
     * Created on first use, and the one instance serves the banner, entry-image and statistics
     * calls.
     */
    val jumpManager by lazy { createJumpManager() }

    private fun createJumpManager(): JumpManager {
        return JumpManager()
    }

    /**
     * The same ids (image1 to image4) are shared by the two-, three- and four-image layouts, so
     * the id alone picks an index into towSelectBean. A tap on image3 always opens entry 2,
     * whichever layout is visible. selectType may leave an older layout visible for other list
     * sizes, so a tap on an id without an entry opens nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.image1 -> {
                jumpManager.setJump(requireActivity(), viewModel.towSelectBean.value!![0])
            }

            R.id.image2 -> {
                viewModel.towSelectBean.value?.getOrNull(1)?.let { jumpManager.setJump(requireActivity(), it) }
            }

            R.id.image3 -> {
                viewModel.towSelectBean.value?.getOrNull(2)?.let { jumpManager.setJump(requireActivity(), it) }
            }

            R.id.image4 -> {
                viewModel.towSelectBean.value?.getOrNull(3)?.let { jumpManager.setJump(requireActivity(), it) }
            }
        }
    }

    /**
     * refreshLayout is not used. The indicator is closed in onLoadingChanged once isLoading
     * becomes false.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadData()
    }

    /**
     * 就诊记录 点击
     */
    private fun onTreatedItemClick(position: Int) {
        val item = viewModel.treatedAdapter.getItemData(position)

        // No navigation when the item or its orderNo is null.
        val orderNo = item?.orderNo ?: return
        val url = String.format(Api.OFF_LINE_SUCCESS, "", orderNo)
        // Falls back to the unmodified url when addWebUrlEnParam returns null.
        WebNoToolbarDetailActivity.startWebDetail(requireContext(), Utils.addWebUrlEnParam(url) ?: url)
    }

    /**
     * 科室 点击
     */
    private fun onDepartmentItemClick(position: Int) {
        // Same login gate as the banner. Otherwise the item's id fills DESK_DETAIL_WEB_URL, and
        // "&isOnline=1" is appended after addWebUrlEnParam processes the URL.
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, emptyArray())
        } else {
            viewModel.departmentAdapter.getItemData(position)?.let {
                val url = String.format(Api.DESK_DETAIL_WEB_URL, it.id)
                WebNoToolbarDetailActivity.startWebDetail(
                    requireContext(),
                    Utils.addWebUrlEnParam(url) + "&isOnline=1"
                )
            }
        }
    }

    /**
     * 医生 点击
     */
    private fun onDoctorItemClick(position: Int) {
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, emptyArray())
        } else {
            val item = viewModel.doctorAdapter.getItemData(position)
            item?.let {
                val url =
                    String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL_Online, item.docId, 1)
                WebNoToolbarDetailActivity.startWebDetail(requireActivity(), Utils.addWebUrlEnParam(url) ?: url)
            }
        }
    }

    private var couponTool: CouponTool? = null

    fun showCoupon(couponImg: String) {
        // activity is checked for null first, so requireActivity cannot throw on the finishing
        // check.
        if (activity == null || requireActivity().isFinishing) return
        // One CouponTool is created and reused. Each activityImg emission shows it again and then
        // sets the new image path.
        if (couponTool == null) {
            couponTool = CouponTool(requireActivity())
        }
        couponTool?.show()
        couponTool?.setImagePath(couponImg, requireActivity())
    }

    private var hospitalTool: InternetHospitalTool? = null
    fun showInternetHospitalDialog() {
        // The dialog needs the hospital-tool request to have been made, the fragment to be resumed
        // and the activity not finishing. One InternetHospitalTool is reused, and a second show is
        // skipped while it is showing.
        if(!isSelectInternet) return
        if(!resumed) return
        if (activity?.isFinishing == true) return
        if (hospitalTool == null) {
            hospitalTool = InternetHospitalTool(requireActivity())
        }
        if(hospitalTool?.isShowing == true) return
        hospitalTool?.show()
    }

    fun getPullUserCoupon() {
        viewModel.pullUserCoupon()
    }

    fun updateSpanCount(
        layoutManager: GridLayoutManager,
        newSpanCount: Int
    ) {
        // requestLayout makes the grid lay its children out again with the new span count.
        layoutManager.spanCount = newSpanCount
        layoutManager.requestLayout()
    }

    /**
     * 最近咨询医生 点击
     */
    private fun onRecentDoctorItemClick(position: Int) {
        // The statistics call comes before the login check, so it is recorded for every tap,
        // including those redirected to NewLoginActivity.
        jumpManager.statistics(null, "attention_virtual")
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java, emptyArray())
        } else {
            viewModel.recentDoctorAdapter.getItemData(position)?.let {
                val url = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL_Online, it.docId, 1)
                WebNoToolbarDetailActivity.startWebDetail(requireActivity(), Utils.addWebUrlEnParam(url) ?: url)
            }
        }
    }

}
