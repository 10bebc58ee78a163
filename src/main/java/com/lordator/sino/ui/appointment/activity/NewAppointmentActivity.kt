/*
 * Runs the appointment screen for one department. It shows a horizontal date strip, an expandable
 * list of hospitals with their doctors, and a banner for department notices. excessiveLoadData
 * shows the loading overlay, gets the location once and then asks the view model to load. The
 * observers in initModelObserve then switch the overlay and expand one group. Date taps
 * (selectDate) and calendar picks (scrollToDate) both set viewModel.dateStart, scroll the strip
 * with the shared smoothScroller and reload. Taps on doctor rows lead to a booking screen, the
 * doctor's web page or the chat SDK.
 */
package com.lordator.sino.ui.appointment.activity

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.databinding.ActivityNewAppointmentBinding
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.appointment.model.CommitAptBean
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.ui.appointment.model.HosAndDocListBean
import com.lordator.sino.ui.appointment.model.ItemDateBean
import com.lordator.sino.ui.appointment.viewModel.NewAppointmentViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.ImageSaveUtil
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.AptTimeDateTool
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.SelectOutpatientServiceTool
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewAppointmentActivity : BaseActivity<ActivityNewAppointmentBinding>() {
    private val layoutId: Int = R.layout.activity_new_appointment
    override val viewModel: NewAppointmentViewModel by viewModels()
    /**
     * First-level department id for which initIntent hides the department-introduction row.
     */
    private val specialDeptId = 2295
    /**
     * Built on first use over viewBind.constraint, and released in onDestroy; its callback reloads
     * when the user acts on the error or empty view.
     */
    private val createExcessive by lazy {
        ExcessiveViewUtils.createExcessive(
            this,
            viewBind.constraint
        ) {
            // Only these two status strings start a reload; any other status passed to the
            // callback is ignored.
            when (it) {
                "VIEW_ERROR_STATUS",
                "VIEW_EMPTY_STATUS" -> {
                    excessiveLoadData()
                }
            }
        }
    }
    /**
     * One scroller shared by initAdapter, selectDate and scrollToDate; each caller sets
     * targetPosition before calling startSmoothScroll.
     */
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Set to the current time whenever the hospital popup is dismissed.
     */
    var lastClickTime: Long = 0L

    /**
     * 滚动标记
     */
    var isScrolling: Boolean = false

    /**
     * 预约提醒弹窗
     */
    var searchDeleteTool: SearchRelieveTool? = null

    /**
     * 预约日期提示弹窗
     */
    private var aptTimeDateTool: AptTimeDateTool? = null

    /**
     * 选择门诊提示弹窗
     */
    private var selectOutpatientServiceTool: SelectOutpatientServiceTool? = null

    override val layoutResId: Int get() {
        return layoutId
    }

    /**
     * Index 0 of the date range is the "no specific date" entry (selectDate and scrollToDate send
     * a null dateStart for it), so the first real date at index 1 is preselected. dateStart is
     * built as timeYearAndMoth + "-" + day.
     */
    override fun initData() {
        val dateRangeExample = TimeUtils.getDateRangeExample(this)
        val itemDateBean = dateRangeExample[1]
        itemDateBean.isSelect = true
        viewModel.dateStart = itemDateBean.timeYearAndMoth + "-" + itemDateBean.day
        viewModel.titleAdapter.setData(dateRangeExample)
        // Starts the list load (with location lookup) before the department-introduction request.
        excessiveLoadData()
        //获取门诊介绍数据
        viewModel.getGetDeptInfo()
    }

    override fun initEvent() {
        // Shows the name held by the view model; deptSelectLauncher sets it again when another
        // department comes back.
        viewBind.tvDeptName.text = viewModel.name
        //返回
        viewBind.imageBack.singleClick {
            finish()
        }
        //门诊介绍
        viewBind.llDeptDetail.singleClick {
            // The ids fill the placeholders of DESK_DETAIL_URL; if addWebUrlEnParam returns null,
            // the raw URL is used. The page opens through deptSelectLauncher, so its result can
            // switch the department.
            val url = String.format(
                Api.DESK_DETAIL_URL,
                viewModel.firstLevelDeptId,
                viewModel.secondaryDeptId
            )
            deptSelectLauncher.launch(arrayOf("url" to (Utils.addWebUrlEnParam(url) ?: url)))
        }
        //分享
        viewBind.imageShear.singleClick {
            // Only requests the data; the share sheet is opened by the portalDeptInfoBean
            // observer.
            viewModel.getPortalDeptInfo()
        }
        //点击日期
        viewModel.titleAdapter.setOnItemClickListener {
            selectDate(it)
        }
        //点击日历
        viewBind.llMoreDate.singleClick {
            showDateDialog()
        }
        //展开/折叠分组
        viewBind.expandableListView.setOnGroupClickListener { expandableListView, view, position, id ->
            if (expandableListView.isGroupExpanded(position))
                expandableListView.collapseGroup(position)
            else
                expandableListView.expandGroup(position, false)
            // Returning true consumes the click, so only the manual toggle above runs; expandGroup
            // is called without animation.
            true
        }
        //点击切换院区
        viewBind.constraintTitle.singleClick {
            showServicePopup(it)
        }
        // A tap on a doctor row opens the doctor's web page; rows with no data are ignored.
        viewModel.adapter.setMyChildClickListener { groupPosition, childPosition ->
            val childItemData = viewModel.adapter.getChildItemData(groupPosition, childPosition)
                ?: return@setMyChildClickListener
            openDoctorDetail(childItemData)
        }
        viewModel.adapter.setChildButtonClick { groupPosition, childPosition ->
            val itemData = viewModel.adapter.getChildItemData(groupPosition, childPosition)
                ?: return@setChildButtonClick
            // Booking is offered only when a slot exists and aptType is 4; a non-empty popScript
            // shows the reminder popup first. Otherwise the detail page opens, unless the doctor
            // can take an extra patient or aptType is 2. For example, isHasSlot false, isCanAdd
            // false and aptType 2 opens the chat SDK.
            if (itemData.isHasSlot && itemData.aptType == 4) {
                val groupItemData = viewModel.adapter.getItemData(groupPosition)
                if (itemData.popScript.isNullOrEmpty()) {
                    startMakeDoctor2(itemData, groupItemData)
                } else {
                    showAppointmentReminder(itemData, groupItemData)
                }
            } else {
                if (!itemData.isCanAdd && itemData.aptType != 2) {
                    openDoctorDetail(itemData)
                } else {
                    // Entry and department values passed to the chat SDK as JSON, followed by a
                    // statistics event.
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    map["入口"] = "科室线下预约加号"
                    map["科室"] = viewModel.name
                    initChatSdk(jsonObject = Utils.createJsonObject(map))
                    Utils.statistics("xiaoying_deptApptAdd")
                }
            }
        }
        // Collapses every other group so at most one stays open; expanding group 2 of 4 collapses
        // groups 0, 1 and 3, then setSelectedGroup moves group 2 to the top.
        viewBind.expandableListView.setOnGroupExpandListener { groupPosition ->
            val count = viewModel.adapter.groupCount
            for (i in 0 until count) {
                if (groupPosition != i) {  // 折叠其他已展开的ExpandableListView
                    viewBind.expandableListView.collapseGroup(i)
                }
            }
            viewBind.expandableListView.setSelectedGroup(groupPosition)
        }
    }

    override fun initIntent() {
        viewModel.initIntent(intent)
        // Fallback city label used in the hospital header when no city is chosen.
        viewModel.allName = getString(R.string.string_all)
        //隐藏门诊介绍
        if (viewModel.firstLevelDeptId == specialDeptId) {
            viewBind.llDeptDetail.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initModelObserve() {
        super.initModelObserve()
        // On success, the first group holding a doctor with a free slot is expanded. If there is
        // none, the first group with any doctor is expanded, else group 0. For groups [no doctors,
        // doctors without slots, doctors with a slot], index 2 is expanded; with no slots
        // anywhere, index 1.
        viewModel.success.observe(this) {
            if (it) {
                createExcessive.showContextStatus()
                val indexOf = viewModel.adapter.getMutableList().indexOfFirst {
                    (it.docList?.size ?: 0) > 0 &&
                            it.docList?.find { item -> item.isHasSlot } != null
                }
                if (indexOf != -1) {
                    viewBind.expandableListView.expandGroup(indexOf)
                } else {
                    val firstOrNull: Int =
                        viewModel.adapter.getMutableList().indexOfFirst { (it.docList?.size ?: 0) > 0 }
                    if (firstOrNull != -1) {
                        viewBind.expandableListView.expandGroup(firstOrNull)
                    } else {
                        viewBind.expandableListView.expandGroup(0)
                    }
                }
            } else {
                // False shows the empty view, whose callback reloads when tapped.
                createExcessive.showEmptyStatus()
            }
        }
        viewModel.error.observe(this) {
            createExcessive.showErrorStatus()
        }
        //更新数据
        viewModel.listDateBean.observe(this) {
            // Slot date i maps to strip entry i + 1 because entry 0 is the no-date item. For
            // example, it[0].isHasSlot true marks lists[1] as having slots.
            val size = it.size
            for (i in 0 until size) {
                viewModel.titleAdapter.lists?.let { lit ->
                    if (i < lit.size) {
                        //更新title数据 预约
                        lit[i + 1]?.isNumber = it[i].isHasSlot
                    }
                }
            }
            // One full refresh after all flags are updated.
            viewModel.titleAdapter.notifyDataSetChanged()
        }
        viewModel.hosListBean.observe(this) {
            // Header reads "city-hospital"; it falls back to allName for the city and to the
            // all-campuses string for the hospital.
            viewBind.tvHosTitle.text =
                "${
                    if (viewModel.cityName.isNullOrEmpty()) viewModel.allName else viewModel.cityName
                }-${
                    if (viewModel.hosName.isNullOrEmpty()) getString(R.string.string_All_campuses_clinics) else viewModel.hosName
                }"
        }
        viewModel.portalDeptInfoBean.observe(this) {
            // The share link is the same introduction URL as the intro row. The text is the
            // description with HTML tags removed, and the image is a bitmap of viewContent. The
            // path is formatted with both ids and the department name.
            val url = String.format(
                Api.DESK_DETAIL_URL,
                viewModel.firstLevelDeptId,
                viewModel.secondaryDeptId
            )
            val contentText = Utils.delHTMLTag(it.desc)
            val bitmap = ImageSaveUtil.viewToBitmap(viewBind.viewContent)
            val format = String.format(
                Api.SHARE_DEP_PATH,
                viewModel.firstLevelDeptId,
                viewModel.secondaryDeptId,
                it.deptName
            )
            val shareUrl = Utils.addWebUrlEnParam(url) ?: url
            ShareUtils.showShareWx(
                this,
                shareUrl,
                it.deptName,
                contentText,
                bitmap,
                format,
                true
            )
        }
        viewModel.deptNotice.observe(this) {
            // An empty notice hides the whole tip row instead of showing a blank banner.
            if (it.isEmpty()) {
                viewBind.llEKTip.visibility = View.GONE
            } else {
                viewBind.llEKTip.visibility = View.VISIBLE
                viewBind.tvDeptNotice.text = it
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        //滚动
        initAdapter()
        // The floating entry is added after the lists are set up, and onDestroy removes it by tag.
        showFloatEntry()
    }

    override fun onDestroy() {
        super.onDestroy()
        createExcessive.onDestroy()
        // The tag "5" matches setTag in showFloatEntry, so this removes this screen's floating
        // button.
        EasyFloat.dismiss("5", true)
    }


    /**
     * 更新滚动区域
     */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        // Horizontal layout manager for the date strip.
        layoutManager.orientation = RecyclerView.HORIZONTAL
        viewBind.recyclerTitle.layoutManager = layoutManager
        viewBind.recyclerTitle.adapter = viewModel.titleAdapter
        smoothScroller = MyLinearSmoothScroller(this)
        // The first scroll goes to position 0, so the strip starts at its beginning.
        smoothScroller?.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)
        viewBind.expandableListView.setAdapter(viewModel.adapter)
    }

    /**
     * 右侧悬浮入口
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showFloatEntry() {
        // Floating button on the right edge, vertically centred with a y offset of 800. It is
        // shown only in this activity, settles on the right side and is hidden in the login and
        // settings activities.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_inter2_icon_me)
            .setGravity(
                Gravity.END or Gravity.CENTER_VERTICAL, 0, 800
            )
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .setTag("5")
            .setFilter(
                NewLoginActivity::class.java,
                SettingsActivity::class.java
            )
            .registerCallback {
                // The click listener is set again on each touch event, and each tap opens the chat
                // SDK with the department entry values.
                touchEvent { view, event ->
                    view.setOnClickListener {
                        val map: MutableMap<String, Any?> = mutableMapOf()
                        map["入口"] = "科室线下预约"
                        map["科室"] = viewModel.name
                        initChatSdk(jsonObject = Utils.createJsonObject(map))
                        Utils.statistics("xiaoying_deptappt")
                    }
                }
            }.show()
    }

    /**
     * Called from the calendar dialog; it finds the strip entry with the same year-month and day.
     */
    private fun scrollToDate(item: ItemDateBean) {
        val index = viewModel.titleAdapter.lists?.indexOfFirst {
            it.timeYearAndMoth == item.timeYearAndMoth &&
                    it.day == item.day
        }

        // A match becomes the selection, and the target is two items earlier, at least 0; for
        // example, index 5 gives target 3 and index 1 gives 0. With no match, entry 0 is selected
        // and the target is 0.
        if (index != null && index != -1) {
            viewModel.titleAdapter.setClickPosition(index)
            smoothScroller?.targetPosition = (index - 2).coerceAtLeast(0)
        } else {
            viewModel.titleAdapter.setClickPosition(0)
            smoothScroller?.targetPosition = 0
        }
        //目标位置无效
        if (smoothScroller?.targetPosition == -1)
            return
        // dateStart is null only when the match is entry 0; in every other case it is built from
        // the picked item's date.
        viewModel.dateStart = if (index == 0) null else item.timeYearAndMoth + "-" + item.day
        viewBind.recyclerTitle.layoutManager?.startSmoothScroll(smoothScroller)
        excessiveLoadData()
    }

    /**
     * 选择日期
     */
    private fun selectDate(position: Int) {
        // The adapter's limit flag is on only for the no-date entry at position 0.
        viewModel.adapter.isSelectLimit = position == 0
        viewModel.titleAdapter.setClickPosition(position)
        // The target is two items before the tap, clamped to 0; for example, position 7 gives 5,
        // and positions 0 to 2 give 0.
        if (position <= 2) {
            smoothScroller?.targetPosition = 0
        } else {
            smoothScroller?.targetPosition = position - 2
        }
        //目标位置无效
        if (smoothScroller?.targetPosition == -1)
            return
        if (!isScrolling) {
            isScrolling = true
            //延迟滚动
            CoroutineScope(Dispatchers.Main).launch {
                // The scroll starts 100 ms after the tap, on the main thread.
                delay(100)
                viewBind.recyclerTitle.layoutManager?.startSmoothScroll(smoothScroller)
                isScrolling = false
            }
        }
        // An index with no data stops here, after the selection and scroll have already been
        // updated.
        val childItemData = viewModel.titleAdapter.getItemData(position) ?: return
        viewModel.dateStart =
            if (position == 0) null else childItemData.timeYearAndMoth + "-" + childItemData.day
        excessiveLoadData()
    }

    /**
     * 显示日历
     */
    fun showDateDialog() {
        // The calendar opens only once slot dates have loaded. The dialog is created once, reused
        // and not reopened while it is showing.
        if (viewModel.listDateBean.value.isNullOrEmpty()) {
            return
        }
        if (aptTimeDateTool == null)
            aptTimeDateTool = AptTimeDateTool(this)
        if (aptTimeDateTool!=null&&aptTimeDateTool!!.isShowing)
            return
        // The current strip selection is read before show, so the dialog can mark it as selected.
        val sectionItem = viewModel.titleAdapter.clickItem
        aptTimeDateTool?.show()
        if (sectionItem != null) {
            aptTimeDateTool?.setSelectData(sectionItem)
        }
        // The dialog gets a mutable copy of the slot dates, and a picked item goes through
        // scrollToDate.
        aptTimeDateTool?.setDataNumber(viewModel.listDateBean.value?.toMutableList())
        aptTimeDateTool?.setClickItemListener {
            scrollToDate(it)
        }
    }

    /**
     * 显示院区
     */
    fun showServicePopup(view: View) {
        // Created once and reused; a second tap while it is open does nothing.
        if (selectOutpatientServiceTool == null)
            selectOutpatientServiceTool = SelectOutpatientServiceTool(this)

        if(selectOutpatientServiceTool!=null&&selectOutpatientServiceTool!!.isShowing)
            return
        // The arrow stays flipped while the popup is open and is reset in the dismiss listener.
        viewBind.imageJ.rotation = 180f
        selectOutpatientServiceTool?.show(view)
        // The popup receives the hospital list, the current hosId, and whether the no-date entry
        // is selected.
        selectOutpatientServiceTool?.setData(viewModel.hosListBean.value?.toMutableList(), viewModel.hosId,viewModel.titleAdapter.selectPosition==0)
        selectOutpatientServiceTool?.setOnDismissListener {
            lastClickTime = System.currentTimeMillis()
            viewBind.imageJ.rotation = 0f
        }
        // Picking a hospital updates the name, header, hosId and city, then reloads the doctors
        // and slot dates directly, without excessiveLoadData.
        selectOutpatientServiceTool?.setClick { data, hosListBean ->
            viewModel.hosName = data.hosName
            viewBind.tvHosTitle.text = "${hosListBean.cityName}-${data.hosName}"
            viewModel.hosId = data.ID
            viewModel.cityName = hosListBean.cityName
            createExcessive.showLoadingStatus()
            //刷新科室对应医生列表
            viewModel.getDeptRelationDocList()
            //获取对应日期数据
            viewModel.getDeptSlotDateList()
        }
    }

    /**
     * Handles the result of the department web page. A null result, or one without
     * firstLevelDeptId (default -1), changes nothing. Otherwise the screen switches department and
     * reloads slot dates, the list and the introduction; secondaryDeptId defaults to -1 when
     * absent.
     */
    val deptSelectLauncher =
        registerForActivityResult(InternalStartContract(WebNoToolbarDetailActivity::class.java)) {
            if (it == null || it.getIntExtra("firstLevelDeptId", -1) == -1) {
                return@registerForActivityResult
            }
            viewModel.firstLevelDeptId = it.getIntExtra("firstLevelDeptId", -1)
            viewModel.secondaryDeptId = it.getIntExtra("secondaryDeptId", -1)
            viewModel.name = it.getStringExtra("name") ?: ""
            viewBind.tvDeptName.text = viewModel.name
            //获取对应日期数据
            viewModel.getDeptSlotDateList()
            excessiveLoadData()
            //获取门诊介绍数据
            viewModel.getGetDeptInfo()
        }

    /**
     * 加载数据
     */
    private fun excessiveLoadData() {
        // Location is fetched only while viewModel.location is null. On success it is cached, so
        // later loads skip the lookup. On failure a toast is shown and the load still runs;
        // location stays null, so the next load tries again.
        createExcessive.showLoadingStatus()
        if (viewModel.location == null) {
            LocationUtils.getLocationMsg(object : BaseLoadListener<AMapLocation> {
                override fun success(data: AMapLocation?) {
                    viewModel.location = data
                    viewModel.loadData()
                }

                override fun fail(message: String?) {
                    ToastUtils.showToast(message)
                    viewModel.loadData()
                }
            }, this)
        } else {
            viewModel.loadData()
        }
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        // Request codes 100 and 1316 share one permission title; any other code gets null.
        when (requestCode) {
            100, 1316 -> {
                return getString(R.string.string_time_inmasion)
            }

            else -> return null
        }
    }

    override fun setRefuseTool(requestCode: Int): String? {
        // Only request code 1316 has refusal text.
        return when (requestCode) {
            1316 -> getString(R.string.string_time_open_inmasion)
            else -> null
        }
    }


    /**
     * 预约挂号
     */
    private fun startMakeDoctor2(docListBean: DocListBean, hosBean: HosAndDocListBean) {
        // With a real date selected, booking goes to the confirmation screen. With the no-date
        // entry at position 0, MakeDoctorActivity opens with patient, doctor, hospital and
        // department extras, AI_Get_From is forwarded (default 0) and isSpe is "0".
        if (viewModel.titleAdapter.selectPosition != 0) {
            startReservationConfirm(docListBean, hosBean)
        } else {
            AnkoInternals.internalStartActivity(
                this,
                MakeDoctorActivity::class.java,
                arrayOf(
                    Pair("ISLOCKPAT", viewModel.isLockPat),
                    Pair("patName", viewModel.patName),
                    Pair("patId", viewModel.patId),
                    Pair("docId", docListBean.id),
                    Pair("hosId", hosBean.ID),
                    Pair("secondaryDeptId", viewModel.secondaryDeptId),
                    Pair("firstLevelDeptId", viewModel.firstLevelDeptId),
                    Pair(
                        "AI_Get_From",
                        intent.getIntExtra("AI_Get_From", 0)
                    ),
                    Pair("isSpe", "0")
                )
            )
        }
    }

    /**
     * 预约提醒弹窗
     */
    private fun showAppointmentReminder(
        docListBean: DocListBean,
        groupItemData: HosAndDocListBean
    ) {
        // The popup is reused, and its listeners are set again on each call, so they use the
        // latest doctor and hospital.
        if (searchDeleteTool == null)
            searchDeleteTool = SearchRelieveTool(this)
        searchDeleteTool?.show()
        searchDeleteTool?.setType(4)
        searchDeleteTool?.setTitleContent(getString(R.string.string_Appointment_reminder))
        searchDeleteTool?.setTipsContent(docListBean.popScript ?: "")
        // Dismissing by this action also closes the whole appointment screen.
        searchDeleteTool?.setCleanerListener {
            searchDeleteTool?.dismiss()
            finish()
        }
        // Confirming continues into the normal booking routing.
        searchDeleteTool?.setBtnClickListener {
            startMakeDoctor2(docListBean, groupItemData)
        }
    }

    //查看确认挂号信息
    private fun startReservationConfirm(
        bean: DocListBean,
        hosBean: HosAndDocListBean
    ) {
        // Needs a selected strip item; without one, nothing happens.
        val clickItem = viewModel.titleAdapter.clickItem ?: return
        // The appointment is sent as a JSON string under "commitBean". Its time is the first five
        // characters of timeYearAndMoth followed by the item's time.
        AnkoInternals.internalStartActivity(
            this,
            ReservationConfirmationActivity::class.java,
            arrayOf(
                Pair(
                    "commitBean", JsonManagerHelper.helper.beanToStr(
                        CommitAptBean(
                            docId = bean.id,
                            address = hosBean.hosName,
                            secondaryDeptId = viewModel.secondaryDeptId,
                            firstLevelDeptId = viewModel.firstLevelDeptId,
                            deptName = viewModel.name,
                            time = clickItem.timeYearAndMoth?.substring(0, 5) + clickItem.time,
                            timeWork = clickItem.weekend ?: "",
                            latitude = hosBean.latitude,//纬度
                            longitude = hosBean.longitude,//经度
                            hosId = hosBean.ID,
                            taskSeq = null,
                            patId = viewModel.patId,
                            patName = viewModel.patName,
                            content = null,
                            getFrom = intent.getIntExtra("AI_Get_From", 0),
                            distance = hosBean.distance,
                            isLockPat = viewModel.isLockPat,
                        )
                    )
                )
            ))
    }

    /**
     * 跳转医生详情
     */
    private fun openDoctorDetail(docBean: DocListBean) {
        // The doctor id fills DOCTOR_DETAIL_HOS_WEB_URL. "&fromSource=AIDoctor" is added only when
        // AI_Get_From is 1, before the URL is passed to addWebUrlEnParam.
        var url = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, docBean.id)
        //区分入口
        val fromSource: String =
            if (intent.getIntExtra("AI_Get_From", 0) == 1) "&fromSource=AIDoctor" else ""
        url += fromSource
        WebNoToolbarDetailActivity.startWebDetail(
            this,
            Utils.addWebUrlEnParam(url) ?: url
        )
    }

}
