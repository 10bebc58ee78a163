/*
 * Shows a doctor's profile, the hospitals where they work and a calendar of bookable dates, and
 * turns a tapped date into an appointment hand-off or another booking path. Loading starts with
 * the doctor info and an optional location lookup. The view model then fills its LiveData, and the
 * observers bind the hospital tabs, department lists and calendar. A hospital tab owns first-level
 * departments, and each of those owns secondary departments. Every selection change writes the
 * chosen ids into the view model and then reloads the slots and the limitation text. A date tap
 * goes through `commitAppointment`, or through the choose-hospital, add-number or reminder dialogs
 * first.
 */
package com.lordator.sino.ui.appointment.activity

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.createView.ExcessiveNoScheduleView
import com.lordator.sino.databinding.ActivityMakeDoctorBinding
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.appointment.model.CommitAptBean
import com.lordator.sino.ui.appointment.model.HosModel
import com.lordator.sino.ui.appointment.model.ItemDateBean
import com.lordator.sino.ui.appointment.viewModel.MakeDoctorViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AccessRestrictionsUtils
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.AddNumberTool
import com.lordator.sino.weight.ChooseServiceAptTool
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MakeDoctorActivity : BaseActivity<ActivityMakeDoctorBinding>() {
    override val layoutResId = R.layout.activity_make_doctor
    override val viewModel: MakeDoctorViewModel by viewModels()
    /**
     * Page-level loading/content switcher, built on first use rather than at construction.
     */
    private val createExcessive by lazy { createMainStatusManager() }
    /**
     * Loading/empty switcher that covers only the date area, so slots can reload without blanking
     * the whole page.
     */
    private val scheduleStatus by lazy { createScheduleStatusManager() }
    override fun initEvent() {
        viewBind.myCalendarView.setClickItemListener { onDateItemClick(it) }
        viewModel.adapterClassA.setOnItemClickListener { onClassAItemClick(it) }
        viewModel.adapterSecondary.setOnItemClickListener { onSecondaryItemClick(it) }
        viewModel.docHosTabAdapter.setOnItemClickListener {
            onHosTabItemClick(it)
        }
        viewBind.llIntroduction.singleClick { openDoctorDetailWeb() }
        viewBind.tvDoctorIntroduction.singleClick { openDoctorDetailWeb() }
    }

    /**
     * Selecting a secondary department updates `secondaryDeptId`, which both `refreshLimitation`
     * and the slot request depend on. The id must be stored before those two run.
     */
    private fun onSecondaryItemClick(position: Int) {
        viewModel.adapterSecondary.setClickPosition(position)
        val item = viewModel.adapterSecondary.getItemData(position) ?: return
        viewModel.secondaryDeptId = item.deptId
        smoothScrollTo(
            viewBind.recyclerSecondary.layoutManager,
            position,
            secondaryScroller
        )
        refreshLimitation()
        loadDocSlots()
    }

    /**
     * Switching hospital resets both department lists to the first first-level department and its
     * first secondary department. Any of the `get(0)` calls throws on an empty list. The catch
     * then leaves both lists empty and both department ids at -1, and the slots are still
     * reloaded.
     */
    private fun onHosTabItemClick(position: Int) {
        val item = viewModel.docHosTabAdapter.getItemData(position) ?: return
        viewModel.docHosTabAdapter.setClickPosition(position)
        try {
            viewModel.firstLevelDeptId = item.deptList?.get(0)?.deptId ?: -1
            viewModel.secondaryDeptId = item.deptList?.get(0)?.sDeptList?.get(0)?.deptId ?: -1
            viewModel.hosId = item.id
            //刷新一级科室数据
            viewModel.adapterClassA.setClickPosition(-1)
            item.deptList?.get(0)?.isSelect = true
            viewModel.adapterClassA.setData(item.deptList?.toMutableList())
            //刷新二级科室数据
            viewModel.adapterSecondary.setClickPosition(-1)
            item.deptList?.get(0)?.sDeptList?.get(0)?.isSelect = true
            viewModel.adapterSecondary.setData(item.deptList?.get(0)?.sDeptList?.toMutableList())
            // The highlight is restored from the `isSelect` flag set just above. For example, if
            // the first secondary department is flagged, `pos` is 0.
            val pos = viewModel.adapterSecondary.lists?.indexOfFirst { it.isSelect } ?: -1
            if (pos != -1) viewModel.adapterSecondary.setClickPosition(pos)
        } catch (e: Exception) {
            viewModel.adapterClassA.setClickPosition(-1)
            viewModel.adapterClassA.setData(mutableListOf())

            viewModel.adapterSecondary.setClickPosition(-1)
            viewModel.adapterSecondary.setData(mutableListOf())

            viewModel.firstLevelDeptId = -1
            viewModel.secondaryDeptId = -1
        }
        // These run after the ids and lists are settled, so the slots, the limitation and the
        // header reflect the new hospital.
        loadDocSlots()
        refreshLimitation()
        bindHosHeader()
        smoothScrollTo(viewBind.recycler.layoutManager, position, hosTabScroller)
    }

    //医生限号
    fun refreshLimitation() {
        val bean = viewModel.docBean.value ?: return
        if (bean.durationList.isNullOrEmpty()) {
            viewBind.llLimitation.isVisible = false
            viewBind.tvLimitation.text = getString(R.string.string_no_bind)
            return
        }
        val interval = AccessRestrictionsUtils(this)
            .getInterval(bean.durationList, viewModel.secondaryDeptId)
        viewBind.llLimitation.isVisible = interval.isNotEmpty()
        viewBind.tvLimitation.text = interval
    }

    private fun onClassAItemClick(position: Int) {
        viewModel.adapterClassA.setClickPosition(position)
        val item = viewModel.adapterClassA.getItemData(position) ?: return
        viewModel.firstLevelDeptId = item.deptId
        // The secondary list resets to its first entry. `selectPosition` is set to 0 because
        // `commitAppointment` reads the department from that position.
        viewModel.adapterSecondary.setClickPosition(-1)
        item.sDeptList?.get(0)?.isSelect = true
        viewModel.adapterSecondary.selectPosition = 0
        viewModel.adapterSecondary.setData(item.sDeptList?.toMutableList())
        // If this department has no sub-departments, the id falls back to -1.
        viewModel.secondaryDeptId = item.sDeptList?.get(0)?.deptId ?: -1
        loadDocSlots()
        smoothScrollTo(
            viewBind.recyclerClassA.layoutManager,
            position,
            classAScroller
        )
        refreshLimitation()
    }

    override fun initData() {
        excessiveLoadData()
        // The tip dialog only appears when `from` equals 10 and a non-empty toast text came with
        // the intent.
        if (viewModel.from == 10 && viewModel.toast?.isNotEmpty() == true) {
            showTimeSelectTips(viewModel.toast ?: "")
        }
    }

    //加载医生信息，并在获取定位后加载院区列表
    private fun excessiveLoadData() {
        //开始加载数据
        createExcessive.showLoadingStatus()
        viewModel.loadDocInfo()
        loadLocationThenDoctors()
    }

    /**
     * Once the permission is granted, everything is loaded again, so the location lookup can now
     * succeed.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        excessiveLoadData()
    }

    override fun initIntent() {
        viewModel.initIntent(intent)
    }

    override fun initModelObserve() {
        // Rebinding the header, limitation and calendar mode whenever the doctor info arrives.
        viewModel.docBean.observe(this) {
            bindDoctorInfo()
        }
        viewModel.dataList.observe(this) {
            // The arrow is only shown when there is more than one hospital to pick from.
            if (it.size > 1) {
                viewBind.imageJt.visibility = View.VISIBLE
            } else {
                viewBind.imageJt.visibility = View.GONE
            }
            // A new hospital list drives every dependent view: the header, the slots, the
            // limitation text and the tab scroll position.
            viewModel.docHosTabAdapter.setData(it?.toMutableList())
            bindHosHeader()
            loadDocSlots()
            refreshLimitation()
            val pos = viewModel.docHosTabAdapter.lists?.indexOfFirst { it.isSelect } ?: -1
            if (pos != -1) {
                // The scroll is posted so that it runs after the adapter has laid out the new
                // tabs.
                viewBind.recycler.post {
                    smoothScrollTo(viewBind.recycler.layoutManager, pos, hosTabScroller)
                }
            }
        }
        viewModel.lisDocDateBean.observe(this) {
            createExcessive.showContextStatus()
            // The calendar is only shown when at least one date has a slot or allows adding. A
            // list made only of closed dates shows the empty schedule instead.
            if ((it?.size ?: 0) > 0 && it!!.firstOrNull { item -> item.isHasSlot || item.isCanAdd } != null) {
                viewBind.myCalendarView.setDataNumber(it, 1)
                scheduleStatus.showContextStatus()
            } else {
                scheduleStatus.showEmptyStatus()
            }
        }
        // With no data, the department section is hidden and the schedule shows its empty view,
        // while the rest of the page stays visible.
        viewModel.noData.observe(this) {
            viewBind.constraintDept.visibility = View.GONE
            createExcessive.showContextStatus()
            scheduleStatus.showEmptyStatus()
            refreshLimitation()
        }

        // A failed load still leaves the loading state, but with an empty schedule.
        viewModel.loadField.observe(this) {
            createExcessive.showContextStatus()
            scheduleStatus.showEmptyStatus()
        }

        viewModel.adapterSecondaryScroll.observe(this) {
            viewBind.recyclerSecondary.post {
                smoothScrollTo(
                    viewBind.recyclerSecondary.layoutManager,
                    it!!,
                    secondaryScroller
                )
            }
        }
    }

    /**
     * Centralises the animated scrolling of the three horizontal lists using their reused
     * scrollers. Outside English, the target is one item before the tapped one. For example,
     * position 3 gives target 2, while positions 0 and 1 give 0. In English, position 3 stays 3.
     */
    private fun smoothScrollTo(
        layoutManager: RecyclerView.LayoutManager?,
        position: Int,
        linearSmoothScroller: LinearSmoothScroller?
        ) {
        try {
            val isEN = LocaleUtils.isEnConfig()
            if (position <= 1 && !isEN) {
                linearSmoothScroller?.targetPosition = 0
            } else {
                linearSmoothScroller?.targetPosition = if (!isEN) position - 1 else position
            }
            // Only one scroll can be pending at a time; a call arriving while `scrolling` is true
            // is dropped. The target is written before this check, so a dropped call on the same
            // scroller still changes where the pending scroll lands.
            if (linearSmoothScroller?.targetPosition == -1 || scrolling) return
            scrolling = true
            // Waits 200 ms off the main thread, then starts the scroll and clears the flag on the
            // UI thread.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(200)
                runOnUiThread {
                    layoutManager?.startSmoothScroll(linearSmoothScroller)
                    scrolling = false
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        //Adapter 初始化
        viewBind.recyclerClassA.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        viewBind.recyclerClassA.adapter = viewModel.adapterClassA
        classAScroller = MyLinearSmoothScroller(this).apply {
            targetPosition = 0
        }
        viewBind.recyclerClassA.layoutManager!!.startSmoothScroll(classAScroller)

        viewBind.recyclerSecondary.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        secondaryScroller = MyLinearSmoothScroller(this).apply {
            targetPosition = 0
        }
        viewBind.recyclerSecondary.layoutManager!!.startSmoothScroll(secondaryScroller)
        viewBind.recyclerSecondary.adapter = viewModel.adapterSecondary
        //院区科室列表
        viewBind.recycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        viewBind.recycler.adapter = viewModel.docHosTabAdapter
        hosTabScroller = MyLinearSmoothScroller(this).apply {
            targetPosition = 0
        }
        viewBind.recycler.layoutManager!!.startSmoothScroll(hosTabScroller)
        //设置标题
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { finish() }
        viewBind.toolbar.setRightImageClickListener {
            shareDoctor()
        }
        showFloatEntry()
    }

    /**
     * Fills the profile header from `docBean`, then refreshes the limitation text, the calendar
     * mode and the hospital header that depend on it.
     */
    @SuppressLint("SetTextI18n")
    fun bindDoctorInfo() {
        val docBean = viewModel.docBean.value ?: return
        //头像
        ImageLoad.load(docBean.listImage, viewBind.imageHeard)
        //docName
        viewBind.tvDocTitle.text = docBean.docName
        //科室
        viewBind.tvDocArea.text = StringUtils.getDocSting(docBean.docRalaName)
        ///语言
        viewBind.tvDocLanguage.text = docBean.docLanguage
        //擅长
        val goodContent = Utils.delHTMLTag(docBean.docDesc ?: "")
        viewBind.tvBeGoodAt.text = goodContent
        viewBind.llProfessional.visibility = if (goodContent.isEmpty()) View.GONE else View.VISIBLE
        viewBind.llLan.visibility = if (docBean.docLanguage.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (docBean.isAIDoc) {
            // In English the AI tips stack vertically with an extra bottom margin; otherwise they
            // sit side by side.
            val orientation = if (LocaleUtils.isEnConfig()) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            viewBind.llAuddi.orientation = orientation
            if (orientation != LinearLayout.HORIZONTAL) {
                val layoutParams = (viewBind.llAuddi.layoutParams as ViewGroup.MarginLayoutParams)
                layoutParams.bottomMargin = Utils.sp2px(10f)
                viewBind.llAuddi.layoutParams = layoutParams
            }
            viewBind.tvIsAddAi.visibility = View.VISIBLE
            val layoutAiAdd = LayoutInflater.from(this).inflate(R.layout.layout_ai_add_doc_tip, null, false)
            // Service counts above 1000 are shortened by `get1000K`; 850 stays "850". The number
            // is then highlighted inside the formatted sentence.
            val sADocServCount = if (docBean.aiDocServCount > 1000) Utils.get1000K(docBean.aiDocServCount) else docBean.aiDocServCount.toString()
            val sAddServCount = String.format(getString(R.string.string_ai_add_doc_ti_ddddp), sADocServCount)
            val spanAdd = SpannableString(sAddServCount)
            StringUtils.setSpannableString(sADocServCount, sAddServCount, spanAdd)
            layoutAiAdd.findViewById<TextView>(R.id.tvContent).text = spanAdd
            //AI 提出建议
            val layoutReviewed = LayoutInflater.from(this).inflate(R.layout.layout_ai_add_doc_tip, null, false)
            val sAiDocSuggest = StringUtils.getNumberK(docBean.aiDocSuggestCount)
            val sAiReviewed = String.format(getString(R.string.string_ai_Reviewed_suggestions), sAiDocSuggest)
            val spanReviewed = SpannableString(sAiReviewed)
            StringUtils.setSpannableString(sAiDocSuggest, sAiReviewed, spanReviewed)
            layoutReviewed.findViewById<TextView>(R.id.tvContent).text = spanReviewed

            // The tips are cleared first so that repeated binds do not stack copies. The service
            // tip needs at least 5 services, and the suggestion tip needs at least 50.
            viewBind.llAiAddTip.removeAllViews()
            viewBind.llAiAddTip.orientation = orientation
            if (docBean.aiDocServCount >= 5) viewBind.llAiAddTip.addView(layoutAiAdd)
            if (docBean.aiDocSuggestCount >= 50) viewBind.llAiAddTip.addView(layoutReviewed)
            viewBind.llAiAddTip.visibility = View.VISIBLE
        } else {
            viewBind.llAiAddTip.visibility = View.GONE
            viewBind.tvIsAddAi.visibility = View.GONE
        }
        refreshLimitation()
        //设置号源展示
        viewBind.myCalendarView.setIsDept(docBean.isSpeDoc,docBean.docNoSlotDesc) {
            reportOfflineAppointment()
        }

        //筛选
        bindHosHeader()
    }

    /**
     * Shows the selected hospital's name and distance, falling back to the first entry when none
     * is flagged. An empty distance yields no "km" suffix.
     */
    private fun bindHosHeader() {
        val bean = viewModel.dataList.value ?: return
        val selected = bean.firstOrNull { it.isSelect } ?: bean[0]
        viewBind.tvFindAppointment.text = selected.hosName
        viewBind.tvKM.text = if (selected.distance.isNullOrEmpty()) "" else selected.distance + "km"
    }

    /**
     * 分享
     */
    fun shareDoctor() {
        val bean = viewModel.docBean.value ?: return
        val hosWebUrl = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, viewModel.docId)
        val url = Utils.addWebUrlEnParam(hosWebUrl) ?: ""
        val title = bean.docName
        val desc = Utils.delHTMLTag(bean.docDesc ?: "")
        ShareUtils.showShare(this, url, title,desc,bean.listImage, false, -1)
    }

    /**
     * 获取定位
     * 然后获取医生院区列表
     */
    fun loadLocationThenDoctors() {
        if (viewModel.location != null) {
            viewModel.getDocBeHosList()
            return
        }
        LocationUtils.getLocationMsg(object : BaseLoadListener<AMapLocation> {
            override fun fail(message: String?) {
                ToastUtils.showToast(message)
                viewModel.getDocBeHosList()
            }

            override fun success(daTa: AMapLocation?) {
                viewModel.location = daTa
                viewModel.getDocBeHosList()
            }
        }, this)
    }

    /**
     * 刷新号源数据
     */
    fun loadDocSlots() {
        scheduleStatus.showLoadingStatus()
        viewModel.getDocSlotDates()
    }

    //提示
    private var tipsCurrencyTool: TipsCurrencyTool? = null

    /**
     * 展示提示完成函数
     */
    fun showTimeSelectTips(string: String) {
        if (tipsCurrencyTool == null) tipsCurrencyTool = TipsCurrencyTool(this)
        tipsCurrencyTool?.show()
        tipsCurrencyTool?.setTipsContent(string)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
    }
    //提醒弹窗
    private var searchRelieveTool: SearchRelieveTool? = null
    /**
     * Closing the reminder leaves the page entirely rather than only dismissing it.
     */
    private fun dismissRemindAndFinish() {
        searchRelieveTool?.dismiss()
        finish()
    }

    fun getTipsCurrencyTool() = tipsCurrencyTool

    fun setTipsCurrencyTool(tipsCurrencyTool: TipsCurrencyTool?) {
        this.tipsCurrencyTool = tipsCurrencyTool
    }

    /**
     * Busy flag shared by `smoothScrollTo`; the public setter can also clear it.
     */
    private var scrolling = false

    fun isScrolling() = scrolling

    fun setScrolling(b: Boolean) {
        scrolling = b
    }

    private var classAScroller: LinearSmoothScroller? = null
    private var secondaryScroller: LinearSmoothScroller? = null
    private var hosTabScroller: LinearSmoothScroller? = null

    /**
     * Removes the floating entry by the same tag it was created with in `showFloatEntry`.
     */
    override fun onDestroy() {
        super.onDestroy()
        EasyFloat.dismiss("6", true)
    }

    private var addNumberTool: AddNumberTool? = null
    /**
     * 显示加号窗口
     */
    fun showAddNumberDialog() {
        if (addNumberTool == null) {
            addNumberTool = AddNumberTool(this)
        }
        addNumberTool?.show()
        if (!viewModel.docBean.value?.additionalText.isNullOrEmpty()) addNumberTool?.setContent(viewModel.docBean.value?.additionalText!!)
        addNumberTool?.setClickType {
            reportOfflineAppointment(true)
        }
    }

    private var chooseServiceTool: ChooseServiceAptTool? = null

    /**
     * 选择院区弹窗
     */
    fun showChooseServiceDialog(item: ItemDateBean, hosList: MutableList<HosModel>?) {
        // Same gating as `commitAppointment`. A date that is neither numbered nor addable is
        // ignored. A non-numbered date with `aptType` other than 2 opens the add-number dialog.
        // For example, `isNumber` false, `isCanAdd` true and `aptType` 1 ends there. An `aptType`
        // of 2 reports an offline appointment.
        if (!item.isNumber && item.isCanAdd != true) return
        if (!item.isNumber && item.aptType != 2) {
            showAddNumberDialog()
            return
        }
        if (item.aptType == 2) {
            reportOfflineAppointment()
            return
        }
        if (chooseServiceTool == null) {
            chooseServiceTool = ChooseServiceAptTool(this)
        }
        // No second chooser is opened while one is showing or while the activity is finishing.
        if (chooseServiceTool?.isShowing == true || isFinishing) return
        val docBean = viewModel.docBean.value ?: return
        chooseServiceTool?.show()
        chooseServiceTool?.setDataList(hosList, item.time, docBean.docName)
        chooseServiceTool?.setClickListener {
            // The chosen index picks the hospital that is passed on to `commitAppointment`.
            commitAppointment(item, hosList!![it])
        }
    }

    /**
     * 显示提示Dialog
     * @param aptItem 选中的日期
     * @param content 内容
     */
    fun showRemindDialog(aptItem: ItemDateBean, content: String) {
        if (searchRelieveTool == null) searchRelieveTool = SearchRelieveTool(this)
        searchRelieveTool?.show()
        searchRelieveTool?.setType(4)
        searchRelieveTool?.setTitleContent(getString(R.string.string_Appointment_reminder))
        searchRelieveTool?.setTipsContent(content)
        searchRelieveTool?.setCleanerListener {
            dismissRemindAndFinish()
        }
        searchRelieveTool?.setBtnClickListener {
            onRemindConfirm(aptItem)
        }
    }

    /**
     * A non-empty `popScript` interrupts every date tap with a reminder. Otherwise routing depends
     * on the hospitals attached to that date. More than one opens the chooser, exactly one commits
     * with it, and none commits with the selected hospital tab.
     */
    private fun onDateItemClick(item: ItemDateBean) {
        val onlyTips = viewModel.docBean.value?.popScript
        if (!onlyTips.isNullOrEmpty()) {
            //展示提示
            showRemindDialog(item, onlyTips)
            return
        }
        val lists = viewModel.lisDocDateBean.value ?: return
        val hosModel = lists.firstOrNull { it.date == item.time }
        if (hosModel?.hosModel != null && hosModel.hosModel!!.size > 1) {
            showChooseServiceDialog(item, hosModel.hosModel?.toMutableList())
            return
        }
        if (hosModel?.hosModel != null && hosModel.hosModel!!.size == 1) {
            commitAppointment(item, hosModel.hosModel!![0])
            return
        }
        commitAppointment(item)
    }

    /**
     * A retry on the error or empty page reloads the doctor info and the hospital list.
     */
    private fun createMainStatusManager(): StatusManager {
        return ExcessiveViewUtils.createExcessive(this, viewBind.main) {
            when (it) {
                "VIEW_ERROR_STATUS", "VIEW_EMPTY_STATUS" -> {
                    excessiveLoadData()
                }
            }
        }
    }

    /**
     * A retry here reloads only the slots and uses the no-schedule empty view.
     */
    private fun createScheduleStatusManager(): StatusManager {
        return ExcessiveViewUtils.createExcessive(this, viewBind.constraintDate, emptyView = ExcessiveNoScheduleView()) {
            when (it) {
                "VIEW_ERROR_STATUS", "VIEW_EMPTY_STATUS" -> {
                    //刷新号源数据
                    loadDocSlots()
                }
            }
        }
    }

    /**
     * Floating entry limited to this activity, tagged "6" so that `onDestroy` can remove it, and
     * filtered out of the login and settings screens.
     */
    private fun showFloatEntry() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_inter2_icon_me)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 800)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .setTag("6")
            .setFilter(NewLoginActivity::class.java, SettingsActivity::class.java)
            .registerCallback {
                // The click listener is attached from the touch callback, and a tap reports an
                // offline appointment.
                touchEvent { v, _ ->
                    v.setOnClickListener {
                       reportOfflineAppointment()
                    }
                }
            }
            .show()
    }

    /**
     * Same routing as `onDateItemClick` without the reminder check, so confirming does not reopen
     * the reminder.
     */
    private fun onRemindConfirm(itemData: ItemDateBean) {
        val lists = viewModel.lisDocDateBean.value ?: return
        val hosModel = lists.firstOrNull { it.date == itemData.time }
        if (hosModel?.hosModel != null && hosModel.hosModel!!.size > 1) {
            showChooseServiceDialog(itemData, hosModel.hosModel?.toMutableList())
            return
        }
        if (hosModel?.hosModel != null && hosModel.hosModel!!.size == 1) {
            commitAppointment(itemData, hosModel.hosModel!![0])
            return
        }
        commitAppointment(itemData)
    }

    /**
     * Builds an analytics map from the entry label, the doctor name and the highlighted secondary
     * department when one exists. The map goes as JSON to `initChatSdk`, and one of two statistics
     * events is recorded depending on `isAdd`.
     */
    fun reportOfflineAppointment(isAdd: Boolean = false) {
        //埋点
        val map = mutableMapOf<String, Any>()
        map["入口"] = "医生线下预约${if (isAdd) "加号" else ""}"
        map["医生"] = viewModel.docBean.value?.docName ?: ""
        var dept = viewModel.adapterSecondary.lists?.firstOrNull { it.isSelect }
        dept?.let { map["科室"] = it.deptName ?: "" }
        initChatSdk(extras = Utils.createJsonObject(map))
        Utils.statistics(if (isAdd) "xiaoying_docApptAdd" else "xiaoying_docAppt")
    }

    /**
     * Collects the booking data and opens the confirmation page with `CommitAptBean` serialised to
     * JSON under "commitBean". It returns silently when there is no secondary department at
     * `selectPosition` or no selected hospital tab.
     */
    fun commitAppointment(item: ItemDateBean, hosModel: HosModel? = null) {
        if (!item.isNumber && item.isCanAdd != true) return
        if (!item.isNumber && item.aptType != 2) {
            showAddNumberDialog()
            return
        }
        if (item.aptType == 2) {
            reportOfflineAppointment()
            return
        }
        //获取科室数据
        val deptItem = viewModel.adapterSecondary.getItemData(viewModel.adapterSecondary.selectPosition) ?: return
        //获取院区数据
        val hListData = viewModel.dataList.value?.firstOrNull { it.isSelect } ?: return
        // Fields from the date's own hospital win, and each null one falls back to the selected
        // tab. This is why `onDateItemClick` can pass null.
        val hosName = hosModel?.hosShortName ?: hListData.hosName
        val hosLatitude = hosModel?.latitude ?: hListData.latitude
        val hosLongitude = hosModel?.longitude ?: hListData.longitude
        val distance = hosModel?.distance ?: hListData.distance
        val hosId = hosModel?.hosId ?: hListData.id
        //跳转确认页面
        val commitBean = CommitAptBean(viewModel.docId, hosName, deptItem.deptId,
            viewModel.firstLevelDeptId, deptItem.deptName, item.time?:"",
            item.weekend?:"", hosLatitude, hosLongitude,
            hosId, viewModel.taskSeq, viewModel.patId, viewModel.patName,
            viewModel.content, intent.getIntExtra("AI_Get_From", 0),
            distance, viewModel.isLockPat
        )
        AnkoInternals.internalStartActivity(
            this,
            ReservationConfirmationActivity::class.java,
            arrayOf<Pair<String, Any?>>("commitBean" to JsonManagerHelper.getHelper().beanToStr(commitBean))
        )
    }

    /**
     * 跳转Web详情页面
     */
    fun openDoctorDetailWeb() {
        // The extra query part is appended before formatting, only when `AI_Get_From` is 1. The
        // unparameterised URL is used if `addWebUrlEnParam` returns null.
        val url = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL + if (intent.getIntExtra("AI_Get_From", 0) == 1) "&fromSource=AIDoctor" else "", viewModel.docId)
        val webUrl = Utils.addWebUrlEnParam(url)
        WebNoToolbarDetailActivity.startWebDetail(this, webUrl?:url)
    }

    /**
     * The same text is returned for every request code.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return getString(R.string.string_time_open_ku)
    }

    /**
     * The same title is returned for every request code.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_inmasion)
    }
}
