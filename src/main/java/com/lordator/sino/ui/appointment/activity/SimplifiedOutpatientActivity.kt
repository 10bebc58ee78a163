/*
 * Shows a simplified outpatient screen with department tabs, a strip of dates, and hospital groups
 * listing doctors, and sends each tap to booking confirmation, a doctor web page or initChatSdk.
 * initData selects the first date and sets dateStart. The view model then publishes department
 * tabs, per-date slot flags, hospitals and success or error flags through LiveData, which
 * initModelObserve wires to handlers. Date and department changes reload through
 * excessiveLoadData, which shows the loading view and fetches only once the department list
 * exists, getting a location first when none is cached. View-model fields such as dateStart,
 * hosId, secondaryDeptId and name hold the current query, so every selection handler writes them
 * before it reloads.
 */
package com.lordator.sino.ui.appointment.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.createView.ExcessiveTopLoadingView
import com.lordator.sino.createView.ExcessiveTopNoScheduleView
import com.lordator.sino.databinding.ActivitySimplifiedOutpatientBinding
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.appointment.model.CommitAptBean
import com.lordator.sino.ui.appointment.model.DocDateBean
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.ui.appointment.model.HosAndDocListBean
import com.lordator.sino.ui.appointment.model.HosListBean
import com.lordator.sino.ui.appointment.model.ItemDateBean
import com.lordator.sino.ui.appointment.model.SimpleDeptBean
import com.lordator.sino.ui.appointment.viewModel.SimplifiedViewModel
import com.lordator.sino.ui.appointment.weight.DrugListTool
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.weight.CustomNotScrollBehavior
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.AptTimeDateTool
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.SelectOutpatientServiceTool
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class SimplifiedOutpatientActivity : BaseActivity<ActivitySimplifiedOutpatientBinding>() {

    /**
     * Lazy, so createStatusManager, which reads viewBind.constraint, runs on first access and not
     * while the activity is being constructed.
     */
    private val createExciveLazy = lazy { createStatusManager() }
    private val createExcessive: StatusManager get() = createExciveLazy.value
    private val viewModelLazy: Lazy<SimplifiedViewModel> = viewModels()
    /**
     * Both scrollers stay null until initAdapter and initSimplifiedTabs create them, so the safe
     * calls on them do nothing before that.
     */
    private var titleScroller: LinearSmoothScroller? = null
    private var deptScroller: LinearSmoothScroller? = null
    /**
     * Divisor that turns the app bar's scaled offset into the tvDeptName alpha inside the offset
     * listener.
     */
    private val maxAlpha = 255
    var lastServiceClose: Long = 0L
    /**
     * True from the moment selectTitleItem launches its delayed scroll until that scroll has been
     * started.
     */
    var isScrolling = false

    var searchDeleteTool: SearchRelieveTool? = null

    private var drugListTool: DrugListTool? = null

    override val layoutResId: Int get() = R.layout.activity_simplified_outpatient

    override val viewModel: SimplifiedViewModel get() = viewModelLazy.value


    override fun initData() {

        // Assumes the date range is non-empty; indexing 0 on an empty list throws.
        val listDateBean = TimeUtils.getDateRangeExample(this, false)

        listDateBean[0].let {
            it.isSelect = true
            // Joins timeYearAndMoth and day with a hyphen, the same format that selectTitleItem
            // and selectDate build.
            viewModel.dateStart = it.timeYearAndMoth + "-" + it.day
        }
        viewModel.titleAdapter.setData(listDateBean)
        // If simpleDeptBean has no value yet, this call only shows the loading view, and the real
        // fetch waits for onSimpleDeptLoaded.
        excessiveLoadData()
        startTipAnimation()
    }

    override fun initEvent() {
        // The drug-list row and the share image both open the same drug list dialog.
        viewBind.llDrugList.singleClick {
            showDrugListOnce()
        }
        viewBind.imageBack.singleClick {
            finish()
        }
        viewBind.imageShear.singleClick {
            showDrugListOnce()
        }

        viewModel.titleAdapter.setOnItemClickListener {
            val position = it.toInt()
            selectTitleItem(position)
        }

        viewBind.llMoreDate.singleClick {
            showTimeDateDialog()
        }
        // Returning true consumes the click so the default toggle does not run as well; groups
        // expand without animation.
        viewBind.expandableListViews.setOnGroupClickListener { parent, v, groupPosition, id ->
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition)
            } else {
                parent.expandGroup(groupPosition, false)
            }
            true
        }
        viewBind.constraintTitle.singleClick {
            showServiceDialog(viewBind.constraintTitle)
        }
        viewModel.adapter.setMyChildClickListener { groupPosition, childPosition ->
            val childItemData = viewModel.adapter.getChildItemData(groupPosition, childPosition)
            if (childItemData != null) {
                openDoctorDetail(childItemData)
            }
        }
        // Chooses an action per button: aptType 4 with a free slot books, through the reminder
        // dialog when popScript is non-empty. Otherwise, when isCanAdd is false and aptType is not
        // 2, it opens the doctor page. All other cases open chat. Example: aptType 4 with no slot
        // and isCanAdd false opens the doctor page.
        viewModel.adapter.setChildButtonClick { groupPosition, childPosition ->
            val childItemData = viewModel.adapter.getChildItemData(groupPosition, childPosition)
            if (childItemData == null) {
                return@setChildButtonClick
            }
            val aptType = childItemData.aptType
            if (childItemData.isHasSlot && aptType == 4) {
                val itemData = viewModel.adapter.getItemData(groupPosition)
                val popScript = childItemData.popScript
                if (!popScript.isNullOrEmpty()) {
                    showReminderDialog(childItemData, itemData)
                } else {
                    onBookClick(childItemData, itemData)
                }
            } else {
                if (!childItemData.isCanAdd) {
                    if ((childItemData.aptType != 2)) {
                        openDoctorDetail(childItemData)
                        return@setChildButtonClick
                    }
                }
                // With no department tab selected, the tap does nothing.
                val firstOrNull =
                    viewModel.simplifiedTabAdapter.lists?.firstOrNull { it.isSelect == true }
                        ?: return@setChildButtonClick
                // The map holds a fixed entry label plus the selected tab's deptName. It is turned
                // into JSON for initChatSdk, and the floating entry builds the same map.
                val map = buildMap {
                    put("入口", "轻松续药门诊")
                    put("科室", firstOrNull.deptName)
                }
                initChatSdk(otherMapArray = Utils.createJsonObject(map))
            }
        }
        // Gives accordion behaviour: all other groups collapse, the list selects this group, and
        // the app bar's maximum scroll is recomputed because the list height changed.
        viewBind.expandableListViews.setOnGroupExpandListener {
            collapseAllGroupExceptSelected(it)
            viewBind.expandableListViews.setSelectedGroup(it)
            calculateMaxScroll()
        }
        viewBind.expandableListViews.setOnGroupCollapseListener {
            // Posted so the behavior recomputes its maximum scroll after the collapse has been
            // handled, not in the middle of it.
            viewBind.expandableListViews.post {
                val behavior =
                    (viewBind.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is CustomNotScrollBehavior) {
                    val currentSlide = behavior.CurrentSlide
                    behavior.calculateMaxScrollH(this@SimplifiedOutpatientActivity)
                }
            }
        }

        // Updates the department ids and name, then reloads doctors and slot dates. The tab list
        // scrolls so that one tab stays to the left of the tapped one. Example: position 3 targets
        // 2, while position 0 targets -1 and skips the scroll.
        viewModel.simplifiedTabAdapter.setOnItemClickListener {
            val position = it.toInt()
            val itemData = viewModel.simplifiedTabAdapter.getItemData(position)
            viewModel.simplifiedTabAdapter.setClick(position)
            viewModel.secondaryDeptId = itemData?.deptId
            viewModel.firstLevelDeptId = itemData?.pDeptId
            viewModel.name = itemData?.deptName ?: ""
            excessiveLoadData()
            // Refreshes listDateBean, which updateTitleNumbers copies onto the date strip's slot
            // flags.
            viewModel.getDeptSlotDateList()
            deptScroller?.targetPosition = position - 1
            if (deptScroller?.targetPosition == -1) {
                return@setOnItemClickListener
            }
            viewBind.recycler.layoutManager?.startSmoothScroll(deptScroller)

        }

    }

    /**
     * A tap at positions 0 to 2 scrolls the strip to its start, and later positions keep two items
     * to their left (5 targets 3). Unlike selectDate, dateStart is always set, even for position
     * 0.
     */
    private fun selectTitleItem(position: Int) {
        viewModel.adapter.isSelectLimit = false
        viewModel.titleAdapter.setClickPosition(position)
        titleScroller?.targetPosition = if (position <= 2) 0 else position - 2
        if (titleScroller?.targetPosition == -1) {
            return
        }
        // While a scroll is pending during the 100 ms delay, a new tap starts no second scroll,
        // but still changes dateStart and reloads.
        if (!isScrolling) {
            isScrolling = true
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                viewBind.recyclerTitle.layoutManager?.startSmoothScroll(titleScroller)
                isScrolling = false
            }
        }
        // Without item data, only the scroll has been scheduled, and no reload happens.
        val itemData = viewModel.titleAdapter.getItemData(position) ?: return
        viewModel.dateStart = itemData.timeYearAndMoth + "-" + itemData.day
        excessiveLoadData()
    }


    override fun initIntent() {

        // The view model reads its query state from the launching intent; allName comes from a
        // string resource.
        viewModel.initIntent(intent)
        viewModel.allName = getString(R.string.string_all)

    }

    @SuppressLint("SetTextI18n")
    override fun initModelObserve() {
        super.initModelObserve()
        // success drives group expansion, error shows the error view, listDateBean marks dates
        // with slots, hosListBean sets the hospital title, and simpleDeptBean starts loading and
        // builds the tabs.
        viewModel.success.observe(this) { onSuccessChanged(it) }
        viewModel.error.observe(this) { onErrorChanged(it) }
        viewModel.listDateBean.observe(this) { updateTitleNumbers(it) }
        viewModel.hosListBean.observe(this) { updateHosTitle(it) }
        viewModel.simpleDeptBean.observe(this) { onSimpleDeptLoaded(it) }

    }

    /**
     * Opens only when slot dates exist. The dialog is created once and reused, a second call while
     * it is showing is ignored, the current date is preselected, and the dialog gets a mutable
     * copy of the slot list.
     */
    fun showTimeDateDialog() {
        val data = viewModel.listDateBean.value
        if (!data.isNullOrEmpty()) {
            if (aptTimeDateTool == null) {
                aptTimeDateTool = AptTimeDateTool(this)
            }
            if (aptTimeDateTool?.isShowing == true) {
                return
            }
            val select = viewModel.titleAdapter.getClickItem()
            aptTimeDateTool?.show()
            if (select != null) {
                aptTimeDateTool?.setSelectData(select)
            }
            aptTimeDateTool?.setDataNumber(viewModel.listDateBean.value?.toMutableList())
            aptTimeDateTool?.setClickItemListener { selectDate(it) }
        }
    }

    /**
     * Matches on both year-month and day; a date missing from the strip gives -1 and is ignored.
     */
    private fun selectDate(data: ItemDateBean) {
        viewModel.titleAdapter.lists?.indexOfFirst {
            it.timeYearAndMoth == data.timeYearAndMoth && it.day == data.day
        }?.let { position ->
            if (position == -1) {
                return
            }
            viewModel.titleAdapter.setClickPosition(position)
            // A date picked in the dialog is placed so that up to two items stay to its left.
            titleScroller?.targetPosition = (position - 2).coerceAtLeast(0)
            if (titleScroller?.targetPosition == -1) {
                return
            }
            // Picking the first date clears dateStart to null, while tapping it in the strip sets
            // it explicitly.
            viewModel.dateStart = if (position == 0) null else data.timeYearAndMoth + "-" + data.day
            viewBind.recyclerTitle.layoutManager?.startSmoothScroll(titleScroller)
            excessiveLoadData()
        }
    }

    /**
     * The arrow image turns 180 degrees while the dialog is open and resets on dismiss. The dialog
     * receives the hospital list, the current hosId and whether the first date is selected.
     * Choosing a hospital calls the view-model loads directly, so unlike excessiveLoadData it does
     * not wait for simpleDeptBean.
     */
    fun showServiceDialog(view: View) {
        if (selectServiceTool == null) {
            selectServiceTool = SelectOutpatientServiceTool(this)
        }
        if (selectServiceTool?.isShowing == true) {
            return
        }
        viewBind.imageJ.rotation = 180f
        selectServiceTool?.show(view)
        selectServiceTool?.reset()
        selectServiceTool?.setData(
            viewModel.hosListBean.value?.toMutableList(),
            viewModel.hosId,
            viewModel.titleAdapter.selectPosition == 0,
            false
        )
        selectServiceTool?.setOnDismissListener {
            lastServiceClose = System.currentTimeMillis()
            viewBind.imageJ.rotation = 0f
        }
        selectServiceTool?.setClick { t, u ->
            viewModel.hosName = t.hosName
            viewBind.tvHosTitle.text = t.hosName.toString()
            viewModel.hosId = t.ID
            viewModel.cityName = u.cityName
            createExcessive.showLoadingStatus()
            viewModel.getDeptRelationDocList()
            viewModel.getDeptSlotDateList()
        }
    }

    /**
     * The reminder dialog shows popScript. Its cleaner button dismisses the dialog and also
     * finishes this activity, while its main button continues to onBookClick.
     */
    private fun showReminderDialog(docListBean: DocListBean, itemData: HosAndDocListBean) {
        if (searchDeleteTool == null) {
            searchDeleteTool = SearchRelieveTool(this@SimplifiedOutpatientActivity)
        }
        searchDeleteTool?.show()
        searchDeleteTool?.setType(4)
        searchDeleteTool?.setTitleContent(getString(R.string.string_Appointment_reminder))
        searchDeleteTool?.setTipsContent(docListBean.popScript ?: "")
        searchDeleteTool?.setCleanerListener {
            searchDeleteTool?.dismiss()
            this@SimplifiedOutpatientActivity.finish()
        }
        searchDeleteTool?.setBtnClickListener {
            onBookClick(docListBean, itemData)
        }
    }


    /**
     * Created on first show and reused for later shows.
     */
    private var selectServiceTool: SelectOutpatientServiceTool? = null
    private var aptTimeDateTool: AptTimeDateTool? = null

    /**
     * Needs a clicked date, or it returns. The date text keeps the first five characters of
     * timeYearAndMoth, so that value must be at least five long, and then appends time.
     */
    private fun onBookClick(docListBean: DocListBean, itemData: HosAndDocListBean) {
        val clickItem = viewModel.titleAdapter.getClickItem() ?: return
        val id = docListBean.id
        val hosName = itemData.hosName
        val name = viewModel.name
        val content =
            clickItem.timeYearAndMoth?.substring(0, 5) + clickItem.time
        val appointmentWeek = if (clickItem.weekend.isNullOrEmpty()) "" else clickItem.weekend
        val latitude = itemData.latitude
        val longitude = itemData.longitude
        val hosId = itemData.ID
        val patId = viewModel.patId
        val patName = viewModel.patName
        // Defaults to 0; openDoctorDetail reads the same extra to decide on its extra URL
        // parameter.
        val aiIsForm = intent.getIntExtra("AI_Get_From", 0)
        val distance = itemData.distance
        val isLockPat = viewModel.isLockPat
        // Arguments are positional and must follow CommitAptBean's constructor order. The bean is
        // sent to ReservationConfirmationActivity as a JSON string under commitBean.
        val commitAptBean = CommitAptBean(
            id,
            hosName,
            viewModel.secondaryDeptId,
            viewModel.firstLevelDeptId,
            name,
            content.toString(),
            appointmentWeek.toString(),
            latitude,
            longitude,
            hosId,
            null,
            patId,
            patName,
            null,
            aiIsForm,
            distance,
            isLockPat
        )
        AnkoInternals.internalStartActivity(
            this,
            ReservationConfirmationActivity::class.java,
            arrayOf(
                "commitBean" to JsonManagerHelper.getHelper()
                    .beanToStr(commitAptBean)
            )
        )
    }

    /**
     * Loads in every branch. A cached location is reused; otherwise a lookup runs. On failure it
     * shows the message and loads without a location. On success it caches the result, so later
     * calls skip the lookup, unless the result was null.
     */
    private fun loadDataWithLocation() {
        if (viewModel.location != null) {
            viewModel.loadData()
        } else {
            LocationUtils.getLocationMsg(object : BaseLoadListener<AMapLocation> {
                override fun fail(message: String?) {
                    ToastUtils.showToast(message)
                    viewModel.loadData()
                }

                override fun success(daTa: AMapLocation?) {
                    viewModel.location = daTa
                    viewModel.loadData()
                }
            }, this@SimplifiedOutpatientActivity)
        }
    }

    /**
     * The loading view is shown even when the method returns early, and it stays until
     * onSimpleDeptLoaded starts a load.
     */
    private fun excessiveLoadData() {
        createExcessive.showLoadingStatus()
        if (viewModel.simpleDeptBean.value == null) {
            return
        }
        loadDataWithLocation()
    }

    /**
     * Places the loading and no-schedule views over viewBind.constraint and sends their taps to
     * onStatusAction.
     */
    private fun createStatusManager() = ExcessiveViewUtils.createExcessive(
        context = this,
        viewBind.constraint,
        false, ExcessiveTopLoadingView(), null, ExcessiveTopNoScheduleView(),
        click = ::onStatusAction
    )

    /**
     * Tapping the error or empty view retries the load; any other status string is ignored.
     */
    private fun onStatusAction(it: String) {
        when (it) {

            "VIEW_ERROR_STATUS", "VIEW_EMPTY_STATUS" -> {
                excessiveLoadData()
            }
        }
    }

    /**
     * When AI_Get_From is 1, the fromSource parameter is appended to the template before the
     * doctor id is formatted in. If addWebUrlEnParam returns null, the unmodified URL is used.
     */
    private fun openDoctorDetail(docBean: DocListBean) {
        var urlTmp: String =
            if (intent.getIntExtra("AI_Get_From", 0) == 1)
                Api.DOCTOR_DETAIL_HOS_WEB_URL + "&fromSource=AIDoctor"
            else
                Api.DOCTOR_DETAIL_HOS_WEB_URL
        var url = String.format(urlTmp, docBean.id)
        url = Utils.addWebUrlEnParam(url) ?: url
        WebNoToolbarDetailActivity.startWebDetail(this, url)
    }

    /**
     * Sets up the horizontal date strip with its scroller aimed at position 0, and binds the
     * expandable doctor list.
     */
    private fun initAdapter() {
        viewBind.recyclerTitle.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        viewBind.recyclerTitle.adapter = viewModel.titleAdapter
        titleScroller = MyLinearSmoothScroller(this)
        titleScroller?.targetPosition = 0
        (viewBind.recyclerTitle.layoutManager as? LinearLayoutManager)?.startSmoothScroll(
            titleScroller
        )
        viewBind.expandableListViews.setAdapter(viewModel.adapter)
    }


    override fun initView() {
        //初始化沉浸式titleBar
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
        initAdapter()
        showFloatEntry()
        // Posted so the drag callback is installed after the app bar has been laid out.
        viewBind.appBar.post {
            initDragCallback()
        }
        viewBind.appBar.addOnOffsetChangedListener { layout, verticalOffset ->
            println("$verticalOffset======================================")
            val behavior = (viewBind.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is CustomNotScrollBehavior) {
                // CurrentSlide is true only while the app bar is fully expanded, at offset 0.
                behavior.CurrentSlide = (verticalOffset == 0)
            }

            // 判断是否完全折叠
            if (layout.totalScrollRange == abs(verticalOffset)) {
                viewBind.constraintTip.background = ContextCompat.getDrawable(
                    this, R.drawable.shape_simplified_bg
                )
            } else {
                viewBind.constraintTip.background = ContextCompat.getDrawable(
                    this, R.mipmap.icon_sim_list_bg
                )
            }

            // Example: an offset of -280 gives 280 / 1.4 = 200.0, and 200.0 / 255 rounds to 0.78,
            // which becomes the tvDeptName alpha. The toolbar alpha is 200. At -420 the value is
            // 300, and the toolbar alpha is clamped to 255.
            val decimal =
                BigDecimal((abs(verticalOffset) / 1.4).toString())
            val divide =
                decimal.divide(BigDecimal(maxAlpha), 2, RoundingMode.HALF_DOWN)
            viewBind.tvDeptName.alpha = divide.toFloat()
            val a = decimal.toDouble()
            // 计算颜色值
            val c = Color.argb(0.coerceAtLeast(255.coerceAtMost(a.toInt())), 244, 245, 254)
            viewBind.toolbar.setBackgroundColor(c)
        }
        // One second after start, the drug list opens unless simplified_first is already set.
        // showDrugListOnce sets that flag, so this automatic show happens once until the
        // preference is cleared.
        lifecycleScope.launch {
            delay(1_000)
            if (!PreferenceUtils.getBoolean("simplified_first", false)) {
                showDrugListOnce()
            }

        }
        // Gives the custom behavior the list, title, tip and collapsing toolbar views, but only
        // when the app bar uses CustomNotScrollBehavior.
        val behavior = (viewBind.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is CustomNotScrollBehavior) {
            behavior.setViewList(
                viewBind.expandableListViews,
                viewBind.constraintTitle,
                viewBind.constraintTip,
                viewBind.collapsingToolbarLayout
            )
        }
    }

    @SuppressLint("RestrictedApi")
    private fun calculateMaxScroll() {
        val layoutParams = viewBind.appBar.layoutParams
        val coordinatorLayoutParams = layoutParams as CoordinatorLayout.LayoutParams
        val behavior = coordinatorLayoutParams.behavior
        if (behavior is CustomNotScrollBehavior) {
            behavior.calculateMaxScrollH(this)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the floating entry by the same tag set in showFloatEntry.
        EasyFloat.dismiss("5", true)
        createExcessive.onDestroy()

    }


    /**
     * Codes 100 and 1316 share one permission title, and only 1316 has refusal text.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            100 -> {
                getString(R.string.string_time_inmasion)
            }
            1316 -> getString(R.string.string_time_inmasion)
            else -> null
        }
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            1316 -> getString(R.string.string_time_open_inmasion)
            else -> null
        }
    }

    /**
     * Collapses every group except the selected one, checking all groupCount positions.
     */
    private fun collapseAllGroupExceptSelected(selectedPosition: Int) {
        val groupCount = viewModel.adapter.groupCount
        for (groupPosition in 0 until groupCount) {
            if (selectedPosition != groupPosition) {
                viewBind.expandableListViews.collapseGroup(groupPosition)
            }
        }
    }


    private fun onSuccessChanged(isSuccess: Boolean) {
        if (isSuccess) {
            createExcessive.showContextStatus()
            //优先展开有可预约医生的分组，否则展开第一个有医生的分组，都没有则展开第一组
            val mutableList = viewModel.adapter.getMutableList()
            // Example: groups [no doctors, doctors without slots, doctors with a slot] expand
            // index 2. Without any slot they expand 1, and when every group is empty they expand
            // 0. Each expandGroup also fires the expand listener, which collapses the rest.
            var findPlusAppointmentGroupIndex = mutableList.indexOfFirst {
                it.docList?.any { it.isHasSlot == true } == true
            }
            if (findPlusAppointmentGroupIndex == -1) {
                findPlusAppointmentGroupIndex = mutableList.indexOfFirst {
                    !it.docList.isNullOrEmpty()
                }
                if (findPlusAppointmentGroupIndex != -1) {
                    viewBind.expandableListViews.expandGroup(findPlusAppointmentGroupIndex)
                } else {
                    viewBind.expandableListViews.expandGroup(0)
                }
            } else {
                viewBind.expandableListViews.expandGroup(findPlusAppointmentGroupIndex)
            }
            // Posted so the maximum scroll is measured after the expanded group has been laid out.
            viewBind.appBar.post {
                calculateMaxScroll()
            }

        } else {
            createExcessive.showEmptyStatus()
        }
    }

    private fun onErrorChanged(it: Boolean) {
        createExcessive.showErrorStatus()
    }


    /**
     * Slides tvAdministration horizontally from -200 to 1400 pixels over 4 seconds, repeating
     * without end.
     */
    fun startTipAnimation() {
        val animation: Animation =
            TranslateAnimation(-200f, 1400f, 0f, 0f).apply {
                duration = 4000
                repeatCount = Animation.INFINITE
                fillAfter = true
            }
        viewBind.tvAdministration.animation = animation
        animation.run {
            startNow()
        }
    }


    /**
     * The floating icon, tagged 5, appears only over the current activity, is hidden on the login
     * and settings screens, and snaps to the right edge. Its click opens chat with the selected
     * department, and does nothing when no tab is selected.
     */
    private fun showFloatEntry() {
        EasyFloat.with(this).setLayout(R.layout.layout_inter2_icon_me)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 800)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_RIGHT).setTag("5")
            .setFilter(
                NewLoginActivity::class.java, SettingsActivity::class.java
            )
            .registerCallback {
                touchEvent { view, _ ->
                    view.setOnClickListener {
                        val firstOrNull =
                            viewModel.simplifiedTabAdapter.lists?.firstOrNull { it.isSelect == true }
                                ?: return@setOnClickListener
                        val map = buildMap {
                            put("入口", "轻松续药门诊")
                            put("科室", firstOrNull.deptName)
                        }
                        initChatSdk(otherMapArray = Utils.createJsonObject(map))

                    }
                }
            }.show()
    }

    /**
     * Shows the chosen hospital name, or the all-campuses text while hosName is null or empty.
     */
    private fun updateHosTitle(list: List<HosListBean>) {
        viewBind.tvHosTitle.text = if (viewModel.hosName.isNullOrEmpty()) {
            getString(R.string.string_All_campuses_clinics)
        } else {
            viewModel.hosName
        }
    }


    /**
     * Copies isHasSlot onto the date items by index; getOrNull skips entries beyond the strip's
     * length.
     */
    private fun updateTitleNumbers(datas: List<DocDateBean>) {
        for (i in 0..<datas.size) {
            val bean = viewModel.titleAdapter.lists?.getOrNull(i)
            bean?.isNumber = datas[i].isHasSlot
        }
        viewModel.titleAdapter.notifyDataSetChanged()
    }

    /**
     * Up to two departments use a grid with one column per department (at least one), and more
     * than two use a horizontal list. Example: 2 departments give 2 columns, and 5 departments
     * give a scrolling row.
     */
    fun initSimplifiedTabs() {
        val bean = viewModel.simpleDeptBean.value ?: return
        when (bean.size) {
            in 0..2 -> {
                viewBind.recycler.layoutManager = GridLayoutManager(this, bean.size.coerceAtLeast(1))
            }

            else ->
                viewBind.recycler.layoutManager = LinearLayoutManager(this).apply {
                    orientation = LinearLayoutManager.HORIZONTAL

                }

        }
        viewBind.recycler.adapter = viewModel.simplifiedTabAdapter
        deptScroller = MyLinearSmoothScroller(this)
        viewModel.simplifiedTabAdapter.setData(bean.toMutableList())
        // The selected tab is scrolled to one place from the left after 500 ms; a selection at
        // position 0 gives -1 and no scroll.
        val selectPosition = viewModel.simplifiedTabAdapter.lists?.indexOfFirst { it.isSelect == true }
        if (selectPosition != -1) {
            deptScroller?.targetPosition = selectPosition!! - 1
            if (deptScroller?.targetPosition == -1) {
                return
            }
            lifecycleScope.launch {
                delay(500)
                viewBind.recycler.layoutManager?.startSmoothScroll(deptScroller)
            }

        }


    }

    /**
     * Starts the doctor load first, then builds the tabs from the same department list.
     */
    private fun onSimpleDeptLoaded(deptBeans: List<SimpleDeptBean>) {
        loadDataWithLocation()
        initSimplifiedTabs()
    }

    /**
     * Shows the dialog on every call unless it is already showing; the flag it stores only stops
     * the automatic show in initView.
     */
    fun showDrugListOnce() {
        if (drugListTool == null) {
            drugListTool = DrugListTool(this)
        }
        if (drugListTool?.isShowing == true) {
            return
        }
        drugListTool?.show()
        PreferenceUtils.setBoolean("simplified_first", true)
    }

    /**
     * The callback is set only when the behavior is CustomNotScrollBehavior, so the app bar then
     * moves only through scrolling content.
     */
    private fun initDragCallback() {
        val layoutParams = viewBind.appBar.layoutParams
        val coordinatorLayoutParams = layoutParams as CoordinatorLayout.LayoutParams
        val behavior = coordinatorLayoutParams.behavior
        if (behavior is CustomNotScrollBehavior) {
            // 禁止直接拖动 AppBarLayout
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
            })
        }
    }

}
