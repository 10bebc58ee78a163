/*
 * Drives a membership-center screen: a pager with one card per tier (four cards), a tier bar with
 * a crown marker, and a grouped list of benefits for the tier being viewed. The selected family
 * member is the familyList entry whose isSelect is true. Its level, read through
 * LoadVipManager.getVipCont, seeds currentLevel, and that field drives the bar, the per-tier
 * colours, the tab highlight and the benefit list. Swiping the pager changes currentLevel and
 * rebuilds those views, while page scrolling moves the category tab highlight and the app bar's
 * collapse state switches backgrounds. Tapping a benefit or the floating icon builds a filtered
 * benefit list and opens a detail screen, with level 4 shown as "V5" throughout.
 */
package com.lordator.sino.ui.member.activity

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.ActivityMemberBinding
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.mode.MemberBenefits
import com.lordator.sino.ui.main.mode.MemberBenefitsBean
import com.lordator.sino.ui.main.mode.MemberVipBean
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.ui.main.weight.CustomBehavior
import com.lordator.sino.ui.member.adapter.MemberBenefitsAdapter
import com.lordator.sino.ui.member.viewModel.MemberViewModel
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.LoadVipManager
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.CorrelationDescriptionTool
import com.lordator.sino.weight.SwitchPatientTool
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state lives in the mutable fields below, which the view listeners, the view-model
 * observers and the level-refresh methods all read and write on the main thread. The initView,
 * initEvent, initModelObserve and initData overrides are the hooks inherited from BaseActivity
 * that build the screen.
 */
class MemberActivity :
    BaseActivity<ActivityMemberBinding>() {
    /**
     * Created on first use in showSwitchPatient and then reused for later opens, so it stays null
     * until the switch entry is first tapped.
     */
    var switchPatientTool: SwitchPatientTool? = null
    /**
     * Created on first use in showCorrelationDescription and reused, which lets that method skip a
     * second show while the dialog is already open.
     */
    var correlationDescriptionTool: CorrelationDescriptionTool? = null

    /**
     * AppBar 是否已完全收起
     */
    var isCollapsed = false
    /**
     * Index (0..3) of the highlighted benefit category tab. The nested-scroll listener writes it
     * and updateTabSelection reads it.
     */
    var tabIndex = 0
    /**
     * While true, the nested-scroll listener returns at once and leaves tabIndex alone.
     * resetTabScrolling clears it again.
     */
    var isTabScrolling = false
    /**
     * Status overlay placed over constraintLayout and built on first access. Its callback gets a
     * status string, and only the error and empty statuses trigger a reload.
     */
    private val createExcessive by lazy {
        ExcessiveViewUtils.createExcessive(
            this,
            viewBind.constraintLayout
        ) {
            // A tap on the error or empty overlay restarts the whole load: loading status plus a
            // fresh family-list request.
            if (it == "VIEW_ERROR_STATUS" || it == "VIEW_EMPTY_STATUS") {
                excessiveLoadData()
            }
        }
    }

    /**
     * Tier on display, 1..4, where 4 is labelled "V5". It stays 0 until refreshLevel runs, and
     * after that the pager callback sets it to position + 1.
     */
    var currentLevel = 0

    /**
     * Inflated floating icon. updateLevelStyle swaps its imageYin image for each tier, and does
     * nothing while this is null.
     */
    var floatView: View? = null

    /**
     * The first onResume follows initData, which has already started a load, so only later resumes
     * reload.
     */
    var isFirstResume = true
    /**
     * Pixel distance over which the title bar fades in. For example, an app bar offset of -250
     * gives 250 / 500 = 0.50 alpha.
     */
    val scrollRange = 500
    /**
     * Re-entry guard for refreshBenefits. It is set for the duration of one rebuild and cleared at
     * the end.
     */
    var isRefreshingBenefits = false

    override val viewModel: MemberViewModel by viewModels()

    override val layoutResId: Int = R.layout.activity_member

    /**
     * Set in updateLevelStyle. It chooses between the unlock banner and the member title, and
     * updateLevelTabs reads it to pick the llSub background.
     */
    var isUnlocked = true// true 表示当前查看的等级不高于已有等级

    /**
     * Shows the icon only over this activity, docked right and 220dp down, hidden on
     * NewLoginActivity and SettingsActivity. The "member" tag is the one onDestroy dismisses.
     */
    private fun showFloatIcon() {
        floatView = LayoutInflater.from(this).inflate(R.layout.layout_inter2_icon_me, null)
        EasyFloat.with(this)
            .setLayout(floatView!!)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, Utils.dip2px(220f))
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .setTag("member")
            .setFilter(NewLoginActivity::class.java, SettingsActivity::class.java)
            .registerCallback {
                // The click handler is installed from EasyFloat's touch callback, which supplies
                // the floating view.
                touchEvent { view, _ ->
                    view.setOnClickListener {
                        // Looks up the benefit with rightsCode "ZX1003" in the full benefit list.
                        val orEmpty: MemberBenefitsBean? = viewModel.benefitsList?.find {
                            it.rightsCode == "ZX1003"
                        }
                        val bindPatientBeans: BindPatientBean? =
                            viewModel.familyList.value?.find { it.isSelect }
                        // If that benefit is missing, or the member's level maps to "Ying" in
                        // isYingService, the chat opens. With no selected member the level is "",
                        // which isYingService answers with true, so the chat also opens.
                        if (orEmpty == null || isYingService(orEmpty, bindPatientBeans?.vipLevel ?: "")) {
                            // The chat gets a JSON object whose single entry records the member's
                            // level. A null member gives "null" in the text.
                            initChatSdk(
                                json = Utils.createJsonObject(
                                    mutableMapOf(
                                        Pair(
                                            "入口",
                                            "会员中心-${bindPatientBeans?.vipLevel}"
                                        )
                                    )
                                )
                            )
                            Utils.statistics("xiaoying_vipCenter")
                        } else {
                            // Otherwise the benefit detail screen opens for the member's own
                            // level, focused on this benefit.
                            startMembershipBenefits(
                                bindPatientBeans?.vipLevel ?: "",
                                orEmpty.rightsCode
                            )
                        }
                    }
                }
            }
            .show()
    }

    /**
     * The immersion bar is configured before super.initView. After that come the floating icon,
     * the card pager and the benefit list, and finally the first level styling with no member.
     */
    override fun initView() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
        super.initView()
        showFloatIcon()
        initBanner()
        initAdapter()
        // Posted so it runs after layout, once the app bar's CoordinatorLayout params and behavior
        // are attached. The list is then scrolled to the top, the offset reset to 0, and the drag
        // callback installed.
        viewBind.appBar.post {
            val behavior = (viewBind.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is CustomBehavior) {
                viewBind.recycler.scrollToPosition(0)
                behavior.setTopAndBottomOffset(0)
                behavior.setDragCallback(MemberActivityInitViewClosure2x1x1())
            }
        }
        // Called with no member, so the styling comes from getVipCont(null) until the family list
        // arrives.
        refreshLevel()
    }

    /**
     * Each single-click listener is given its view, a 400 ms value and this activity.
     */
    override fun initEvent() {
        super.initEvent()
        val llAdd = viewBind.llAdd
        llAdd.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure(llAdd, 400L, this))
        // The position passed by the card adapter picks the action: 0 switch member, 1 family
        // relevance lookup, 2 relevance description, 3 points mall, 4 member card.
        viewModel.apt.setSwitchListener { position ->
            when (position) {
                0 -> {
                    showSwitchPatient()
                }
                1 -> {//亲属关联
                    // Does nothing if the adapter has no item at that position.
                    val itemData = viewModel.apt.getItemData(position) ?: return@setSwitchListener
                    viewModel.familyRelevanceGet(itemData.pid)
                }
                2 -> {
                    showCorrelationDescription()
                }
                3 -> {//积分商城
                    val itemData = viewModel.apt.getItemData(position) ?: return@setSwitchListener
                    // The card's pid is formatted into the mall URL. A null result from
                    // addWebUrlEnParam is passed on as "".
                    val addWebUrlEnParam =
                        Utils.addWebUrlEnParam(String.format(Api.POINTS_MALL_INDEX, itemData.pid))
                    WebNoToolbarDetailActivity.startWebDetail(this, addWebUrlEnParam ?: "")
                }
                4 -> {//会员卡
                    WebNoToolbarDetailActivity.startWebDetail(
                        this,
                        Utils.addWebUrlEnParam(Api.MY_CARD_URL) ?: ""
                    )
                }
            }
        }
        val imageBackNO = viewBind.imageBackNO
        imageBackNO.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure2(imageBackNO, 400L, this))
        val imageBack = viewBind.imageBack
        imageBack.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure3(imageBack, 400L, this))
        val imageBack2 = viewBind.imageBack2
        imageBack2.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure4(imageBack2, 400L, this))
        val tvMyAccount = viewBind.tvMyAccount
        tvMyAccount.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure5(tvMyAccount, 400L, this))
        val tvMyAccount2 = viewBind.tvMyAccount2
        tvMyAccount2.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure6(tvMyAccount2, 400L, this))
        // The offset i runs from 0 (expanded) down to minus totalScrollRange. Its magnitude
        // divided by scrollRange, rounded to 2 places, becomes the title bar's alpha.
        viewBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            // 按滚动距离调整顶部标题栏透明度
            val bigDecimal = BigDecimal(abs(i).toString()).divide(
                BigDecimal(scrollRange),
                2,
                RoundingMode.HALF_DOWN
            )
            viewBind.constraint.alpha = bigDecimal.toFloat()
            // The title bar is shown only once the bar has moved more than 30 px.
            if (abs(i) > 30) {
                viewBind.constraint.visibility = View.VISIBLE
            } else {
                viewBind.constraint.visibility = View.GONE
            }

            val totalScrollRange: Int =
                viewBind.appBar.totalScrollRange
            // Collapsed means fully collapsed, with |i| equal to totalScrollRange. updateCollapsed
            // ignores repeats of the same state.
            if (Math.abs(i) == totalScrollRange) {
                updateCollapsed(true)
            } else {
                updateCollapsed(false)
            }
        })
        // Adds up the list children's heights in order and picks the first child whose running
        // bottom is at or below scrollY. For example, with heights 400 and 300 and no margin,
        // scrollY 350 gives tab 0 and scrollY 500 gives tab 1.
        viewBind.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 滚动到哪一组权益就选中对应的标签
            if (isTabScrolling) {
                return@OnScrollChangeListener
            }

            viewBind.recycler.let {
                var height = 0
                // If scrollY is past every child, the loop ends without a match and tabIndex is
                // left as it was.
                for (t in 0 until it.childCount) {
                    height += it[t].height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0)
                    if (scrollY <= height) {
                        tabIndex = t
                        updateTabSelection()
                        return@OnScrollChangeListener
                    }
                }
            }
        })
        // The text width is only known after layout. The listener removes itself so the gradient
        // is built once.
        viewBind.tvLock.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBind.tvLock.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A horizontal two-colour gradient spanning the text's width. CLAMP repeats the
                // edge colours beyond it.
                val gradient = LinearGradient(
                    0f,
                    0f,
                    viewBind.tvLock.width.toFloat(),
                    0f,
                    intArrayOf(Color.parseColor("#FFF1D9"), Color.parseColor("#F9D9AB")),
                    null,
                    Shader.TileMode.CLAMP
                )
                viewBind.tvLock.paint.shader = gradient
            }
        })
        // Swiping the card pager changes the tier on display: page 0..3 becomes level 1..4. The
        // page is then restyled for the selected member and its benefits are rebuilt.
        viewBind.banner.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentLevel = position + 1
                updateLevelStyle(viewModel.familyList.value?.find { it.isSelect })
                refreshBenefits()
            }
        })
        val tvDiagnosisBenefits = viewBind.tvDiagnosisBenefits
        tvDiagnosisBenefits.setOnClickListener(
            MemberActivityInitEventInlinedSingleClickDefaultClosure7(tvDiagnosisBenefits, 400L, this)
        )
        val tvPremiumBenefits = viewBind.tvPremiumBenefits
        tvPremiumBenefits.setOnClickListener(
            MemberActivityInitEventInlinedSingleClickDefaultClosure8(tvPremiumBenefits, 400L, this)
        )
        val tvCourtesy = viewBind.tvCourtesy
        tvCourtesy.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure9(tvCourtesy, 400L, this))
        val tvFamilyBenefits = viewBind.tvFamilyBenefits
        tvFamilyBenefits.setOnClickListener(
            MemberActivityInitEventInlinedSingleClickDefaultClosure10(tvFamilyBenefits, 400L, this)
        )
        val llLeft = viewBind.llLeft
        llLeft.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure11(llLeft, 400L, this))
        val llRight = viewBind.llRight
        llRight.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure12(llRight, 400L, this))
        // Handles a tap on one benefit in a group. A missing group, data list or item ends the
        // handler.
        viewModel.aptBenefit.setOnChildItemListener(object : MemberBenefitsAdapter.OnChildItemListener {
            override fun childClick(groupPosition: Int, childPosition: Int) {
                val itemData = viewModel.aptBenefit.getItemData(groupPosition) ?: return
                val dataList = itemData.dataList ?: return
                val bean = dataList[childPosition] ?: return
                viewModel.statistics("Membership_" + bean.rightsCode + "_click")
                if (bean.isLock) {
                    // Level 4 is looked up under "V5", matching the codes stored in
                    // allowMemberLevelCodes.
                    val levelCode = if (currentLevel == 4) "V5" else "V$currentLevel"
                    // If the tier on display allows this benefit, that tier is used; otherwise the
                    // first allowed level is used. At level 4 this yields "V4", which
                    // startMembershipBenefits maps back to "V5".
                    val vip = if (bean.allowMemberLevelCodes?.contains(levelCode) == true) {
                        "V$currentLevel"
                    } else {
                        bean.allowMemberLevelCodes?.get(0) ?: ""
                    }
                    startMembershipBenefits(vip, bean.rightsCode)
                } else {
                    try {
                        val selectBean = viewModel.familyList.value?.find { it.isSelect } ?: return
                        // The member's level is compared numerically with the tier on display. For
                        // example, member "V3" viewing level 2 opens as "V3", and viewing level 3
                        // also opens as "V3". An empty or non-numeric level throws
                        // NumberFormatException, which the catch swallows, so the tap does
                        // nothing.
                        if (selectBean.vipLevel.orEmpty().replace("V", "").toInt() > currentLevel) {
                            startMembershipBenefits(selectBean.vipLevel.orEmpty(), bean.rightsCode)
                            return
                        }
                        startMembershipBenefits("V$currentLevel", bean.rightsCode)
                    } catch (e: Exception) {
                    }
                }
            }
        })
        val tvV1 = viewBind.tvV1
        tvV1.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure13(tvV1, 400L, this))
        val tvV2 = viewBind.tvV2
        tvV2.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure14(tvV2, 400L, this))
        val tvV3 = viewBind.tvV3
        tvV3.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure15(tvV3, 400L, this))
        val tvV4 = viewBind.tvV4
        tvV4.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure16(tvV4, 400L, this))
        val imageBanner = viewBind.imageBanner
        imageBanner.setOnClickListener(MemberActivityInitEventInlinedSingleClickDefaultClosure17(imageBanner, 400L, this))
    }

    /**
     * View-model results switch the screen between its loading, empty, no-family and content
     * states.
     */
    override fun initModelObserve() {
        super.initModelObserve()
        // A true value rebuilds the benefits and cards for the selected member and shows the
        // content. A false value shows the empty overlay, and tapping it reloads.
        viewModel.isShowData.observe(this) {
            if (it) {
                refreshBenefits()
                updateVipCards(viewModel.familyList.value?.find { bean -> bean.isSelect })
                createExcessive.showContextStatus()
            } else {
                createExcessive.showEmptyStatus()
            }
        }
        // Swaps between the no-family layout and the member content (the coordinator).
        viewModel.noFamily.observe(this) {
            if (it) {
                createExcessive.showContextStatus()
                viewBind.constraintNo.visibility = View.VISIBLE
                viewBind.coordinator.visibility = View.GONE
            } else {
                viewBind.coordinator.visibility = View.VISIBLE
                viewBind.constraintNo.visibility = View.GONE
            }
        }
        // The first relevance entry must point at the family member whose ties is 1. On a mismatch
        // a toast is shown and nothing opens. An empty or null list skips that check.
        viewModel.familyRelevanceBean.observe(this) { familyRelevance ->
            val value2 = viewModel.familyList.value?.find { it.ties == 1 }
            //已关联的家人与可关联的家人不一致时给出提示
            if (!familyRelevance.isNullOrEmpty() && familyRelevance[0].relevancePid != value2?.pId) {
                ToastUtils.showCenterToast(getString(R.string.string_yiguanl))
                return@observe
            }
            // The pid of the selected member is passed as a string. With no member selected it
            // becomes "null".
            val value4 = viewModel.familyList.value?.find { it.isSelect }?.pId//被选中的家人
            AnkoInternals.internalStartActivity(
                this,
                RelatedFamilyActivity::class.java,
                arrayOf(Pair("pid", value4.toString()))
            )
        }
    }

    /**
     * The tier pager neither autoplays nor wraps around. It is first filled with cards for
     * HomeFragment.patientBean, before the family list loads.
     */
    fun initBanner() {
        viewBind.banner.setAutoPlay(false).setCirculate(false).setAdapter(viewModel.apt)
        updateVipCards(HomeFragment.patientBean)
        viewModel.hosBannerAdapter.setBannerActivity(this)
        // The second banner turns every 3000 ms and starts with a single empty Page.
        viewBind.nobanner.setAutoPlay(true).setAutoTurningTime(3000L).setAdapter(viewModel.hosBannerAdapter)
        val list = ArrayList<Page>()
        list.add(Page())
        viewModel.hosBannerAdapter.setData(list)
    }

    /**
     * Restyles the whole header and tab strip for currentLevel. isUnlocked is set before
     * updateLevelTabs runs, because that call reads it. For example, a level-2 member viewing tier
     * 3 gives 3 ≤ 2 false, so the unlock banner shows.
     */
    fun updateLevelStyle(patientBean: BindPatientBean?) {
        updateTabSelection()
        isUnlocked = currentLevel <= LoadVipManager.getVipCont(patientBean)
        if (isUnlocked) {
            viewBind.llUnlock.visibility = View.GONE
            viewBind.llMemberTitle.visibility = View.VISIBLE
        } else {
            viewBind.llMemberTitle.visibility = View.GONE
            viewBind.llUnlock.visibility = View.VISIBLE
        }
        // Both arrows are shown first, then tier 1 hides the left arrow and tier 4 hides the right
        // one. Any tier outside 1..4 gets only these visibility changes.
        viewBind.llLeft.visibility = View.VISIBLE
        viewBind.llRight.visibility = View.VISIBLE
        when (currentLevel) {
            1 -> {
                floatView?.findViewById<ImageView>(R.id.imageYin)
                    ?.setImageResource(R.mipmap.icon_zhuanshu_v1)
                viewBind.llLeft.visibility = View.GONE
                // The first three tiers set the same colours and drawables, differing only in
                // their resource names.
                viewBind.tvV2.setTextColor(getColor(R.color.black_4c_50))
                viewBind.tvV3.setTextColor(getColor(R.color.black_4c_50))
                viewBind.tvV4.setTextColor(getColor(R.color.black_4c_50))
                viewBind.tvV1.setTextColor(getColor(R.color.black_4c_50))
                viewBind.tvMyAccount.setTextColor(getColor(R.color.black_4c))
                viewBind.tvMyAccount2.setTextColor(getColor(R.color.black_4c))
                viewBind.viewD1.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v1)
                viewBind.viewD2.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v1)
                viewBind.viewD3.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v1)
                viewBind.coordinator.setBackgroundColor(getColor(R.color.v1))
                viewBind.appBar.setBackgroundColor(getColor(R.color.v1))
                viewBind.imageBackGround.setImageResource(R.mipmap.icon_mb_v1)
                viewBind.tvConName.text = getString(R.string.string_v1_qy)
                viewBind.tvLock.text = getString(R.string.string_family_lock_v1)
                viewBind.tvMemberName.setTextColor(getColor(R.color.black_4c))
                viewBind.imageMbLeft.setImageResource(R.mipmap.icon_mb_left_v1)
                viewBind.imageMbRight.setImageResource(R.mipmap.icon_mb_right_v1)
                viewBind.llUnlock.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_bg_v1)
                updateLevelTabs()
                viewBind.recycler.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_bg2_v1)
                // getLevelBackgroundRes also reads currentLevel, so it picks the drawable for this
                // same tier.
                viewBind.viewBackGround.background = ContextCompat.getDrawable(this, getLevelBackgroundRes())
            }
            2 -> {
                floatView?.findViewById<ImageView>(R.id.imageYin)
                    ?.setImageResource(R.mipmap.icon_zhuanshu_v2)
                viewBind.tvV2.setTextColor(getColor(R.color.red_9f_50))
                viewBind.tvV3.setTextColor(getColor(R.color.red_9f_50))
                viewBind.tvV4.setTextColor(getColor(R.color.red_9f_50))
                viewBind.tvV1.setTextColor(getColor(R.color.red_9f_50))
                viewBind.tvMyAccount.setTextColor(getColor(R.color.red_9f))
                viewBind.tvMyAccount2.setTextColor(getColor(R.color.red_9f))
                viewBind.tvLock.text = getString(R.string.string_family_lock_v2)
                viewBind.viewD1.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v2)
                viewBind.viewD2.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v2)
                viewBind.viewD3.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v2)
                viewBind.coordinator.setBackgroundColor(getColor(R.color.v2))
                viewBind.appBar.setBackgroundColor(getColor(R.color.v2))
                viewBind.imageBackGround.setImageResource(R.mipmap.icon_mb_v2)
                viewBind.tvConName.text = getString(R.string.string_v2_qy)
                viewBind.tvMemberName.setTextColor(getColor(R.color.red_9f))
                viewBind.imageMbLeft.setImageResource(R.mipmap.icon_mb_left_v2)
                viewBind.imageMbRight.setImageResource(R.mipmap.icon_mb_right_v2)
                viewBind.llUnlock.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_bg_v2)
                updateLevelTabs()
                viewBind.recycler.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_bg2_v2)
                viewBind.viewBackGround.background = ContextCompat.getDrawable(this, getLevelBackgroundRes())
            }
            3 -> {
                floatView?.findViewById<ImageView>(R.id.imageYin)
                    ?.setImageResource(R.mipmap.icon_zhuanshu_v3)
                viewBind.tvV2.setTextColor(getColor(R.color.yellow_A1_50))
                viewBind.tvV3.setTextColor(getColor(R.color.yellow_A1_50))
                viewBind.tvV4.setTextColor(getColor(R.color.yellow_A1_50))
                viewBind.tvV1.setTextColor(getColor(R.color.yellow_A1_50))
                viewBind.tvMyAccount.setTextColor(getColor(R.color.yellow_A1))
                viewBind.tvMyAccount2.setTextColor(getColor(R.color.yellow_A1))
                viewBind.viewD1.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v3)
                viewBind.viewD2.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v3)
                viewBind.viewD3.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v3)
                viewBind.coordinator.setBackgroundColor(getColor(R.color.v3))
                viewBind.appBar.setBackgroundColor(getColor(R.color.v3))
                viewBind.imageBackGround.setImageResource(R.mipmap.icon_mb_v3)
                viewBind.tvConName.text = getString(R.string.string_v3_qy)
                viewBind.tvMemberName.setTextColor(getColor(R.color.yellow_A1))
                viewBind.imageMbLeft.setImageResource(R.mipmap.icon_mb_left_v3)
                viewBind.imageMbRight.setImageResource(R.mipmap.icon_mb_right_v3)
                viewBind.tvLock.text = getString(R.string.string_family_lock_v3)
                viewBind.llUnlock.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_bg_v3)
                updateLevelTabs()
                viewBind.recycler.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_bg2_v3)
                viewBind.viewBackGround.background = ContextCompat.getDrawable(this, getLevelBackgroundRes())
            }
            4 -> {
                floatView?.findViewById<ImageView>(R.id.imageYin)
                    ?.setImageResource(R.mipmap.icon_zhuanshu_v4)
                // Tier 4 is the last page, so there is no right arrow.
                viewBind.llRight.visibility = View.GONE
                viewBind.tvV2.setTextColor(getColor(R.color.yellow_72_50))
                viewBind.tvV3.setTextColor(getColor(R.color.yellow_72_50))
                viewBind.tvV4.setTextColor(getColor(R.color.yellow_72_50))
                viewBind.tvV1.setTextColor(getColor(R.color.yellow_72_50))
                viewBind.tvMyAccount.setTextColor(getColor(R.color.yellow_72))
                viewBind.tvMyAccount2.setTextColor(getColor(R.color.yellow_72))
                viewBind.viewD1.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v4)
                viewBind.viewD2.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v4)
                viewBind.viewD3.background = ContextCompat.getDrawable(this, R.drawable.shape_y_v4)
                viewBind.coordinator.setBackgroundColor(getColor(R.color.v4))
                viewBind.appBar.setBackgroundColor(getColor(R.color.v4))
                viewBind.imageBackGround.setImageResource(R.mipmap.icon_mb_v4)
                viewBind.tvConName.text = getString(R.string.string_v4_qy)
                viewBind.tvMemberName.setTextColor(getColor(R.color.yellow_72))
                viewBind.imageMbLeft.setImageResource(R.mipmap.icon_mb_left_v4)
                viewBind.imageMbRight.setImageResource(R.mipmap.icon_mb_right_v4)
                viewBind.tvLock.text = getString(R.string.string_family_lock_v4)
                viewBind.llUnlock.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_bg_v4)
                updateLevelTabs()
                viewBind.recycler.background = ContextCompat.getDrawable(this, R.drawable.shape_mb_b_bg2_v4)
                viewBind.viewBackGround.background = ContextCompat.getDrawable(this, getLevelBackgroundRes())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the floating icon registered under the same "member" tag in showFloatIcon.
        EasyFloat.dismiss("member", true)
    }

    override fun onResume() {
        super.onResume()

        // Returning to this screen, for example from a detail page, fetches the family list again.
        // The first resume is skipped because initData has already loaded it.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        viewModel.getFamilyList()
    }

    /**
     * Resets all four category tabs to plain, then highlights the one at tabIndex. Any other index
     * leaves all four plain. The highlight drawable depends on currentLevel, so it must be
     * reapplied after the tier changes.
     */
    fun updateTabSelection() {
        viewBind.tvDiagnosisBenefits.background = null
        viewBind.tvDiagnosisBenefits.setTextColor(getColor(R.color.black_A2))
        viewBind.tvDiagnosisBenefits.typeface = Typeface.DEFAULT
        viewBind.tvPremiumBenefits.background = null
        viewBind.tvPremiumBenefits.setTextColor(getColor(R.color.black_A2))
        viewBind.tvPremiumBenefits.typeface = Typeface.DEFAULT
        viewBind.tvCourtesy.background = null
        viewBind.tvCourtesy.setTextColor(getColor(R.color.black_A2))
        viewBind.tvCourtesy.typeface = Typeface.DEFAULT
        viewBind.tvFamilyBenefits.background = null
        viewBind.tvFamilyBenefits.setTextColor(getColor(R.color.black_A2))
        viewBind.tvFamilyBenefits.typeface = Typeface.DEFAULT
        when (tabIndex) {
            0 -> {
                viewBind.tvDiagnosisBenefits.background = getTabSelectedDrawable()
                viewBind.tvDiagnosisBenefits.setTextColor(getColor(R.color.white))
                viewBind.tvDiagnosisBenefits.typeface = Typeface.DEFAULT_BOLD
            }
            1 -> {
                viewBind.tvPremiumBenefits.background = getTabSelectedDrawable()
                viewBind.tvPremiumBenefits.setTextColor(getColor(R.color.white))
                viewBind.tvPremiumBenefits.typeface = Typeface.DEFAULT_BOLD
            }
            2 -> {
                viewBind.tvCourtesy.background = getTabSelectedDrawable()
                viewBind.tvCourtesy.setTextColor(getColor(R.color.white))
                viewBind.tvCourtesy.typeface = Typeface.DEFAULT_BOLD
            }
            3 -> {
                viewBind.tvFamilyBenefits.background = getTabSelectedDrawable()
                viewBind.tvFamilyBenefits.setTextColor(getColor(R.color.white))
                viewBind.tvFamilyBenefits.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * Builds one card per tier, 1..4, for the given member. isLevelUpDisplay is true when the
     * member's level exceeds the card's tier. For example, a level-3 member gets true on cards 1
     * and 2 and false on cards 3 and 4. A null member gives an empty name and pid, a null age and
     * no relation badge.
     */
    fun updateVipCards(it: BindPatientBean?) {
        val listOf = mutableListOf<MemberVipBean>(
            MemberVipBean(
                R.mipmap.icon_mb_q_v1,
                R.mipmap.icon_mb_b_v1,
                it?.name ?: "",
                it?.age?.toInt(),
                null,
                R.mipmap.icon_mb_jt_v1,
                R.mipmap.icon_mb_jf,
                R.mipmap.icon_mb_yhq_v1,
                color = getColor(R.color.white),
                it?.pId ?: "",
                isLevelUpDisplay = LoadVipManager.getVipCont(it) > 1,
                isRelationDisplay = it != null && it.ties == 1
            ),
            MemberVipBean(
                R.mipmap.icon_mb_q_v2,
                R.mipmap.icon_mb_b_v2,
                it?.name ?: "",
                it?.age?.toInt(),
                null,
                R.mipmap.icon_mb_jt_v2,
                R.mipmap.icon_mb_jf_v2,
                R.mipmap.icon_mb_yhq_v2,
                color = getColor(R.color.white),
                it?.pId ?: "",
                isLevelUpDisplay = LoadVipManager.getVipCont(it) > 2,
                isRelationDisplay = it != null && it.ties == 1
            ),
            MemberVipBean(
                R.mipmap.icon_mb_q_v3,
                R.mipmap.icon_mb_b_v3,
                it?.name ?: "",
                it?.age?.toInt(),
                null,
                R.mipmap.icon_mb_jt_v3,
                R.mipmap.icon_mb_jf_v3,
                R.mipmap.icon_mb_yhq_v3,
                color = getColor(R.color.yellow_FE),
                it?.pId ?: "",
                isLevelUpDisplay = LoadVipManager.getVipCont(it) > 3,
                isRelationDisplay = it != null && it.ties == 1
            ),
            MemberVipBean(
                R.mipmap.icon_mb_q_v4,
                R.mipmap.icon_mb_b_v4,
                it?.name ?: "",
                it?.age?.toInt(),
                R.drawable.shape_mb_gcccc_bg_v4,
                R.mipmap.icon_mb_jt_v4,
                R.mipmap.icon_mb_jf_v4,
                R.mipmap.icon_mb_yhq_v4,
                color = getColor(R.color.yellow_FE),
                it?.pId ?: "",
                isLevelUpDisplay = LoadVipManager.getVipCont(it) > 4,
                isRelationDisplay = it != null && it.ties == 1
            )
        )
        // Replaces the whole pager data set with these four cards.
        viewModel.apt.setData(listOf)
    }


    override fun initData() {
        super.initData()
        // Starts the first load. Its results arrive through the isShowData and noFamily observers.
        excessiveLoadData()
    }


    /**
     * The order matters: currentLevel must be set before the bar, tabs and styling read it. The
     * pager then jumps without animation to page currentLevel - 1. For example, level 3 goes to
     * page 2.
     */
    fun refreshLevel(it: BindPatientBean? = null) {
        currentLevel = LoadVipManager.getVipCont(it)
        updateLevelBar(it)
        updateTabSelection()
        updateLevelStyle(it)
        viewBind.banner.viewPager2.setCurrentItem(currentLevel - 1, false)
    }

    /**
     * Moves the crown and the highlight background to the member's own level, which may differ
     * from the tier on display.
     */
    fun updateLevelBar(patientBean: BindPatientBean?) {
        viewBind.tvV1.text = "V1"
        viewBind.tvV2.text = "V2"
        viewBind.tvV3.text = "V3"
        // The fourth label reads "V5", matching how level 4 is shown everywhere else.
        viewBind.tvV4.text = "V5"
        val constraintBar = viewBind.constraintBar
        // Cloned from the bar's current layout. A level outside 1..4 leaves the constraints
        // unchanged and only the labels are reset.
        val set = ConstraintSet()
        set.clone(constraintBar)
        // 皇冠和背景移到当前已有等级的位置
        when (LoadVipManager.getVipCont(patientBean)) {
            1 -> {
                // Tying both START and END to the same edge centres the crown on view1's start.
                // The background's width is the span from view1's start to that same edge.
                set.connect(viewBind.imageHuangGuan.id, ConstraintSet.END, viewBind.view1.id, ConstraintSet.START)
                set.connect(viewBind.imageHuangGuan.id, ConstraintSet.START, viewBind.view1.id, ConstraintSet.START)
                set.connect(viewBind.viewBackGround.id, ConstraintSet.END, viewBind.view1.id, ConstraintSet.START)
                set.connect(viewBind.viewBackGround.id, ConstraintSet.START, viewBind.view1.id, ConstraintSet.START)
                viewBind.tvV1.text = getString(R.string.string_Current_Level)
            }
            2 -> {
                set.connect(viewBind.imageHuangGuan.id, ConstraintSet.END, viewBind.view2.id, ConstraintSet.START)
                set.connect(viewBind.imageHuangGuan.id, ConstraintSet.START, viewBind.view2.id, ConstraintSet.START)
                set.connect(viewBind.viewBackGround.id, ConstraintSet.END, viewBind.view2.id, ConstraintSet.START)
                set.connect(viewBind.viewBackGround.id, ConstraintSet.START, viewBind.view1.id, ConstraintSet.START)
                viewBind.tvV2.text = getString(R.string.string_Current_Level)
            }
            3 -> {
                set.connect(viewBind.imageHuangGuan.id, ConstraintSet.END, viewBind.view3.id, ConstraintSet.START)
                set.connect(viewBind.imageHuangGuan.id, ConstraintSet.START, viewBind.view3.id, ConstraintSet.START)
                set.connect(viewBind.viewBackGround.id, ConstraintSet.END, viewBind.view3.id, ConstraintSet.START)
                set.connect(viewBind.viewBackGround.id, ConstraintSet.START, viewBind.view1.id, ConstraintSet.START)
                viewBind.tvV3.text = getString(R.string.string_Current_Level)
            }
            4 -> {
                // Level 4 anchors on the end edge of view3 rather than on a fourth view. The
                // background then spans from view1's start to view3's end.
                set.connect(viewBind.imageHuangGuan.id, ConstraintSet.END, viewBind.view3.id, ConstraintSet.END)
                set.connect(viewBind.imageHuangGuan.id, ConstraintSet.START, viewBind.view3.id, ConstraintSet.END)
                set.connect(viewBind.viewBackGround.id, ConstraintSet.END, viewBind.view3.id, ConstraintSet.END)
                set.connect(viewBind.viewBackGround.id, ConstraintSet.START, viewBind.view1.id, ConstraintSet.START)
                viewBind.tvV4.text = getString(R.string.string_Current_Level)
            }
        }
        // Applies the edited constraints to the bar.
        set.applyTo(constraintBar)
    }

    /**
     * Reuses one dialog. Tapping again while it is open does nothing; otherwise it is shown with
     * type 0.
     */
    fun showCorrelationDescription() {
        if (correlationDescriptionTool == null) {
            correlationDescriptionTool = CorrelationDescriptionTool(this)
        }
        val tool = correlationDescriptionTool
        if (tool != null && tool.isShowing) {
            return
        }
        correlationDescriptionTool?.show()
        correlationDescriptionTool?.setType(0)
    }

    /**
     * Does nothing until the family list has loaded. The dialog is reused, and its list and click
     * handler are set again on every open.
     */
    fun showSwitchPatient() {
        if (viewModel.familyList.value == null) {
            return
        }
        if (switchPatientTool == null) {
            switchPatientTool = SwitchPatientTool(this)
        }
        switchPatientTool?.show()
        switchPatientTool?.setDataList(
            viewModel.familyList.value!!
        )
        switchPatientTool?.setClickListener {
            // 切换家人后按新选中的家人刷新
            val bean = viewModel.familyList.value?.find { it.isSelect }
            refreshLevel(bean)
            updateVipCards(bean)
            viewModel.getMemberBenefits(bean?.pId ?: "")
        }
    }

    /**
     * 打开权益详情页，vip 为要查看的等级
     */
    fun startMembershipBenefits(vip: String, rightsCode: String) {
        // Nothing opens unless the family list is loaded and a member is selected.
        val list = ArrayList<MemberBenefitsBean>()
        val value = viewModel.familyList.value ?: return
        val bean = value.find { it.isSelect } ?: return
        // V4 等级对外显示为 V5
        val lockVip = if (vip == "V4") "V5" else vip
        // Every benefit allowed at lockVip is mutated in place on the shared view-model beans.
        // Only the tapped rightsCode is marked selected, and isOther flags benefits that the
        // member's own level does not include.
        viewModel.benefitsList?.forEach { benefitsBean ->
            val allowMemberLevelCodes = benefitsBean.allowMemberLevelCodes
            if (allowMemberLevelCodes != null && allowMemberLevelCodes.contains(lockVip)) {
                benefitsBean.isSelect = benefitsBean.rightsCode == rightsCode
                benefitsBean.isOther = !allowMemberLevelCodes.contains(bean.vipLevel)
                benefitsBean.lockVip = lockVip
                list.add(benefitsBean)
            }
        }
        // With no matching benefit no screen opens. The customPhone extra carries the member's
        // vipLevel.
        if (list.isNotEmpty()) {
            AnkoInternals.internalStartActivity(
                this,
                MembershipBenefitsActivity::class.java,
                arrayOf(
                    Pair("data", JsonManagerHelper.getHelper().beanListToStr(list)),
                    Pair("name", lockVip),
                    Pair("pid", bean.pId),
                    Pair("patId", bean.patId),
                    Pair("customPhone", bean.vipLevel)
                )
            )
        }
    }

    /**
     * 按权益分类分组，并显示或隐藏对应的分组标签
     */
    fun groupBenefits(list: List<MemberBenefitsBean>): MutableList<MemberBenefits> {
        // Sorts benefits into categories "01", "02" and "03", in that fixed order, and drops any
        // other category. Empty groups are left out, so the result has 0 to 3 entries. As a side
        // effect, each group's section label is shown or hidden.
        val result = ArrayList<MemberBenefits>()
        val diagnosisList = ArrayList<MemberBenefitsBean>()
        val premiumList = ArrayList<MemberBenefitsBean>()
        val courtesyList = ArrayList<MemberBenefitsBean>()
        for (bean in list) {
            when (bean.rightsCategory) {
                "01" -> diagnosisList.add(bean)
                "02" -> premiumList.add(bean)
                "03" -> courtesyList.add(bean)
            }
        }
        if (diagnosisList.isNotEmpty()) {
            viewBind.llDiagnosisBenefits.visibility = View.VISIBLE
            result.add(MemberBenefits(getString(R.string.string_Diagnosis_Benefits), diagnosisList))
        } else {
            viewBind.llDiagnosisBenefits.visibility = View.GONE
        }
        if (premiumList.isNotEmpty()) {
            viewBind.llPremiumBenefits.visibility = View.VISIBLE
            result.add(MemberBenefits(getString(R.string.string_Premium_Benefits), premiumList))
        } else {
            viewBind.llPremiumBenefits.visibility = View.GONE
        }
        if (courtesyList.isNotEmpty()) {
            viewBind.llCourtesyBenefits.visibility = View.VISIBLE
            result.add(MemberBenefits(getString(R.string.string_Courtesy_Benefits), courtesyList))
        } else {
            viewBind.llCourtesyBenefits.visibility = View.GONE
        }
        return result
    }

    /**
     * 当前选中标签之前各分组的总高度
     */
    fun getTabScrollOffset(): Int {
        // Adds up the heights and bottom margins of the list children before tabIndex. Children
        // not yet laid out (index ≥ childCount) are skipped. For example, tab 2 with children of
        // 400 and 300 px and zero margins gives 700.
        var height = 0
        for (t in 0 until tabIndex) {
            if (viewBind.recycler.childCount > t) {
                height += viewBind.recycler[t].height +
                        ((viewBind.recycler[t].layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
        }
        return height
    }

    /**
     * Any level outside 1..4, including the initial 0, falls back to the tier-1 drawable.
     */
    fun getTabSelectedDrawable(): Drawable? {
        return when (currentLevel) {
            1 -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v1)
            2 -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v2)
            3 -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v3)
            4 -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v4)
            else -> ContextCompat.getDrawable(this, R.drawable.shape_mb_b_select_v1)
        }
    }

    /**
     * Maps tiers 1..4 to background drawables and returns 0 for any other level.
     */
    fun getLevelBackgroundRes(): Int {
        return when (currentLevel) {
            1 -> R.drawable.shape_mb_select_v1
            2 -> R.drawable.shape_mb_select_v2
            3 -> R.drawable.shape_mb_select_v3
            4 -> R.drawable.shape_mb_select_v4
            else -> 0
        }
    }

    /**
     * Picks the per-tier csType field by level string. "V5" reads csTypeV4. Any other string,
     * including "V4" and "", returns true. For example, level "V2" with csTypeV2 set to "Ying"
     * gives true.
     */
    fun isYingService(memberBenefitsBean: MemberBenefitsBean, vipLevel: String): Boolean {
        when (vipLevel) {
            "V1" -> return memberBenefitsBean.csTypeV1 == "Ying"
            "V2" -> return memberBenefitsBean.csTypeV2 == "Ying"
            "V3" -> return memberBenefitsBean.csTypeV3 == "Ying"
            "V5" -> return memberBenefitsBean.csTypeV4 == "Ying"
        }
        return true
    }

    /**
     * 延时后恢复滚动联动标签
     */
    fun resetTabScrolling() {
        // Runs in lifecycleScope, so it is cancelled with the activity. The block passed to
        // withContext runs on the IO dispatcher. The flag is cleared afterwards, back on the
        // scope's main-thread dispatcher.
        lifecycleScope.launch {
            withContext(Dispatchers.IO, DelaySuspendLambda())
            isTabScrolling = false
        }
    }

    /**
     * AppBar 收起或展开时切换标签栏背景
     */
    fun updateCollapsed(addToken: Boolean) {
        // Repeated calls with the same state return early. Both branches rerun updateLevelTabs,
        // which sets llSub's background. When collapsing, the white fill is applied after that
        // call so it overrides llSub. When expanding, only llTabBg is cleared and llSub keeps the
        // tier background.
        if (addToken) {
            if (isCollapsed) return
            isCollapsed = true
            updateLevelTabs()
            viewBind.llSub.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            viewBind.llTabBg.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        } else {
            if (!isCollapsed) return
            isCollapsed = false
            updateLevelTabs()
            viewBind.llTabBg.background = null
        }
    }

    /**
     * Rebuilds the benefit groups from the list for currentLevel and hands them to the benefit
     * adapter. Any level outside 1..4 leaves the adapter unchanged.
     */
    fun refreshBenefits() {
        if (isRefreshingBenefits) {
            return
        }
        isRefreshingBenefits = true
        // Each benefit is locked unless its allowed codes contain the selected member's vipLevel.
        // A null code list or no selected member means locked. For example, member "V2" with
        // allowed ["V2", "V3"] is unlocked, and with ["V3"] it is locked.
        val bindPatientBean = viewModel.familyList.value?.find { it.isSelect }
        when (currentLevel) {
            1 -> {
                groupBenefits(viewModel.v1List).let { benefitsBeans ->
                    benefitsBeans.forEach { benefitsBean ->
                        benefitsBean.dataList?.let { bean ->
                            for (it in bean) {
                                it.isLock = !(it.allowMemberLevelCodes?.contains(
                                    bindPatientBean?.vipLevel
                                ) ?: false)
                                it.lockColor = R.drawable.shape_mb_lock_v1
                                it.icon = it.iconV1
                                it.vipText = "V$currentLevel"
                            }
                        }
                    }
                    viewModel.aptBenefit.setData(benefitsBeans)
                }
            }
            2 -> {
                groupBenefits(viewModel.v2List).let { benefitsBeans ->
                    benefitsBeans.forEach { benefitsBean ->
                        benefitsBean.dataList?.let { bean ->
                            for (it in bean) {
                                it.isLock = !(it.allowMemberLevelCodes?.contains(bindPatientBean?.vipLevel)
                                    ?: false)
                                it.lockColor = R.drawable.shape_mb_lock_v2
                                it.icon = it.iconV2
                                it.vipText = "V$currentLevel"
                            }
                        }
                    }
                    viewModel.aptBenefit.setData(benefitsBeans)
                }
            }
            3 -> {
                groupBenefits(viewModel.v3List).let { benefitsBeans ->
                    benefitsBeans.forEach { benefitsBean ->
                        benefitsBean.dataList?.let { bean ->
                            for (it in bean) {
                                it.isLock = !(it.allowMemberLevelCodes?.contains(
                                    bindPatientBean?.vipLevel
                                ) ?: false)
                                it.lockColor = R.drawable.shape_mb_lock_v3
                                it.icon = it.iconV3
                                it.vipText = "V$currentLevel"
                            }
                        }
                    }
                    viewModel.aptBenefit.setData(benefitsBeans)
                }
            }
            4 -> {
                groupBenefits(viewModel.v4List).let { benefitsBeans ->
                    benefitsBeans.forEach { benefitsBean ->
                        benefitsBean.dataList?.let { bean ->
                            for (it in bean) {
                                it.isLock = !(it.allowMemberLevelCodes?.contains(
                                    bindPatientBean?.vipLevel
                                ) ?: false)
                                it.icon = it.iconV4
                                it.lockColor = R.drawable.shape_mb_lock_v4
                                // At tier 4 the label reads "V5", consistent with the bar and the
                                // detail screen.
                                it.vipText = "V${currentLevel + 1}"
                            }
                        }
                    }
                    viewModel.aptBenefit.setData(benefitsBeans)
                }
            }
        }
        // The body is synchronous, so the guard only blocks a call made from inside this rebuild.
        isRefreshingBenefits = false
    }

    /**
     * Clears all four level-label backgrounds, then marks the label for currentLevel with white
     * text and its tier drawable. The other labels' text colours come from updateLevelStyle.
     */
    fun updateLevelTabs() {
        viewBind.tvV1.background = null
        viewBind.tvV2.background = null
        viewBind.tvV3.background = null
        viewBind.tvV4.background = null
        when (currentLevel) {
            1 -> {
                viewBind.tvV1.setTextColor(getColor(R.color.white))
                viewBind.tvV1.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_mb_current_level_v1)
                // Uses the plain tier background when the tier on display is unlocked and the bg3
                // variant otherwise.
                viewBind.llSub.background = ContextCompat.getDrawable(
                    this,
                    if (isUnlocked) R.drawable.shape_mb_b_bg_v1 else R.drawable.shape_mb_b_bg3_v1
                )
            }
            2 -> {
                viewBind.tvV2.setTextColor(getColor(R.color.white))
                viewBind.tvV2.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_mb_current_level_v2)
                viewBind.llSub.background = ContextCompat.getDrawable(
                    this,
                    if (isUnlocked) R.drawable.shape_mb_b_bg_v2 else R.drawable.shape_mb_b_bg3_v2
                )
            }
            3 -> {
                viewBind.tvV3.setTextColor(getColor(R.color.white))
                viewBind.tvV3.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_mb_current_level_v3)
                viewBind.llSub.background = ContextCompat.getDrawable(
                    this,
                    if (isUnlocked) R.drawable.shape_mb_b_bg_v3 else R.drawable.shape_mb_b_bg3_v3
                )
            }
            4 -> {
                viewBind.tvV4.setTextColor(getColor(R.color.white))
                viewBind.tvV4.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_mb_current_level_v4)
                viewBind.llSub.background = ContextCompat.getDrawable(
                    this,
                    if (isUnlocked) R.drawable.shape_mb_b_bg_v4 else R.drawable.shape_mb_b_bg3_v4
                )
            }
        }
    }

    /**
     * Vertical list backed by the view model's benefit adapter, which refreshBenefits fills and
     * whose child clicks initEvent handles.
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        viewBind.recycler.layoutManager = linearLayoutManager
        viewBind.recycler.adapter = viewModel.aptBenefit
    }

    /**
     * Shows the loading overlay, then requests the family list. The isShowData and noFamily
     * observers later replace the overlay.
     */
    private fun excessiveLoadData() {
        createExcessive.showLoadingStatus()
        viewModel.getFamilyList()
    }

}
