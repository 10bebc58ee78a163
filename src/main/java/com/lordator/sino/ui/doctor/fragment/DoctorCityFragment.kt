/*
 * Shows a calendar, a grid of service tabs and a grid of time slots for one doctor, and sends the
 * chosen slot on to the appointment booking screen. A caller builds the fragment through
 * getDoctorCityFg, whose arguments Bundle is handed to the view model in initIntent; initView then
 * wires both lists before the calendar. The view model holds all shared state: picking a date
 * calls setDateStr, picking a tab calls setSerSelect, and picking a slot marks it in dataAdapter.
 * submitAppoint later reads that state, and the public update and refresh methods let an outer
 * screen change it first.
 */
package com.lordator.sino.ui.doctor.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.doctor.DoctorDeptModel
import com.lordator.sino.bean.doctor.HosDoctorListModel
import com.lordator.sino.databinding.FgDoctorCityBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.activity.NewAppointActivity
import com.lordator.sino.ui.appointment.weight.SingleMonthView
import com.lordator.sino.ui.appointment.weight.SingleWeekView
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.doctor.viewModel.DoctorCityFgViewModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.haibin.calendarview.CalendarView
import java.util.Calendar

/**
 * Implements the calendar's intercept listener so that days before today can be blocked from
 * selection.
 */
class DoctorCityFragment : BaseFragment<FgDoctorCityBinding>(),
    CalendarView.OnCalendarInterceptListener {

    companion object {
        /**
         * Packs every value under a fixed string key; the view model's initIntent must read the
         * same keys, so renaming one here silently drops that value. Nullable strings are stored
         * as null, while a null patId is stored as 0.
         */
        fun getDoctorCityFg(
            doctorId: String?,
            selectSerId: String?,
            curYear: Int,
            curMonth: Int,
            curDay: Int,
            characteristic: Boolean,
            selectDeptId: String?,
            newDeptId: String?,
            form: String?,
            content: String?,
            patId: Int?,
            patName: String?,
            taskseq: String?,
            selectCharacteristic: String,
            hisServCode: String
        ): DoctorCityFragment {
            val args = Bundle()
            val fragment = DoctorCityFragment()
            args.putString("doctorId", doctorId)
            args.putString("selectSerId", selectSerId)
            // These year, month and day values are read back as selectCurYear, selectCurMonth and
            // selectCurDay when the calendar first scrolls.
            args.putInt("selectCurYear", curYear)
            args.putInt("selectCurMonth", curMonth)
            args.putInt("selectCurDay", curDay)
            args.putBoolean("characteristic", characteristic)
            args.putString("selectDeptId", selectDeptId)
            args.putString("newDeptId", newDeptId)
            args.putString("form", form)
            args.putString("content", content)
            args.putInt("patId", patId ?: 0)
            args.putString("patName", patName)
            args.putString("taskseq", taskseq)
            args.putString("selectCharacteristic", selectCharacteristic)
            args.putString("hisServCode", hisServCode)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCalendar() {
        // 周月视图同步
        viewBind.calView.setMonthView(SingleMonthView::class.java)
        viewBind.calView.setWeekView(SingleWeekView::class.java)
        // Routes every date through onCalendarIntercept below, so days before today are treated as
        // blocked.
        viewBind.calView.setOnCalendarInterceptListener(this)
        //开始时间
        val startDate = Calendar.getInstance()
        //结束时间
        val endDate = Calendar.getInstance()
        //日期范围
        viewBind.calView.setRange(
            startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1,
            startDate.get(Calendar.DAY_OF_MONTH),
            endDate.get(Calendar.YEAR) + 100, endDate.get(Calendar.MONTH) + 1,
            endDate.get(Calendar.DAY_OF_MONTH)
        )
        viewBind.calView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {

            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                // Only available days update the view model's date; blocked days change nothing.
                if (calendar.isAvailable) {
                    viewModel.setDateStr(calendar)
                }
            }
        })
        viewBind.calView.setOnMonthChangeListener { year, month ->
            updateMonthTitle(year, month)
        }
        // 滚动至当前
        if (viewModel.selectCurYear != -1 && viewModel.selectCurMonth != -1 && viewModel.selectCurDay != -1) {
            viewBind.calView.scrollToCalendar(
                viewModel.selectCurYear,
                viewModel.selectCurMonth,
                viewModel.selectCurDay
            )
        } else {
            viewBind.calView.scrollToCalendar(
                startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH) + 1,
                startDate.get(Calendar.DAY_OF_MONTH)
            )
        }
        // Pushes the calendar's selected day to the view model once after the initial scroll, so a
        // date is set before the user taps anything. Unlike the listener above, this call does not
        // check isAvailable.
        viewModel.setDateStr(
            viewBind.calView.selectedCalendar
        )
    }

    private fun updateMonthTitle(year: Int, month: Int) {
        // The month is not zero-padded, so March 2024 shows as 2024-3.
        viewBind.tvDate.text = "$year-$month"
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerViews() {
        viewBind.recTop.layoutManager = GridLayoutManager(context, 2)
        viewModel.serAdapter.setOnItemClickListener {
            // The click callback's value is converted with toInt() and used as the position in the
            // service list.
            onSerItemSelected(it.toInt())
        }
        viewBind.recData.layoutManager = GridLayoutManager(context, 3)
        viewModel.dataAdapter.setOnItemClickListener {
            onDoctorTimeSelected(it.toInt())
        }
    }
    /* 点击响应区 */
    /**
     * 选项卡响应
     */
    private fun onSerItemSelected(position: Int) {
        viewModel.setSerSelect(position)
        // Changing the service tab moves the calendar back to today's date.
        viewBind.calView.scrollToCurrent()
    }

    /**
     * 医生时间选择列表
     */
    private fun onDoctorTimeSelected(position: Int) {
        // The adapter keeps the chosen slot; submitAppoint reads it back through getSelectBean.
        viewModel.dataAdapter.setDoctorTimeBean(position)
    }
    /**
     * 映射布局id
     */
    override val layoutResId: Int
        get() = R.layout.fg_doctor_city
    /**
     * binding中的variable的id
     */
    override val variableId: Int = 23
    /**
     * 创建ViewModel
     */
    override val viewModel: DoctorCityFgViewModel by viewModels()


    override fun initIntent() {
        super.initIntent()
        // Must run before initView, because initCalendar reads the preselected date that this
        // fills in.
        viewModel.initIntent(arguments)
    }

    override fun initView() {
        initRecyclerViews()
        initCalendar()
    }

    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // initChatSdk is called here once permissions are granted, and also directly from
        // openCustomerService.
        initChatSdk()
    }

    override fun setRefuseTool(requestCode: Int): String? {
        // The same refusal text is returned for every requestCode.
        return getString(R.string.string_time_open_inmasion)
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_inmasion)
    }

    override fun initEvent() {
        super.initEvent()
        // curMonth is the month of the calendar's today, not the month shown, so this always scrolls
        // back; setRange keeps the user from paging before the current month.
        viewBind.igLeftCal.singleClick(400) {
            if (isCurrentMonth()) viewBind.calView.scrollToPre()
        }
        // Forward paging has no check here; only the range set in initCalendar limits it.
        viewBind.igRightCal.singleClick(400) { viewBind.calView.scrollToNext() }
        viewBind.tvConfirm.singleClick(400) { submitAppoint() }
        viewBind.includeDoctorCity.tvCustomerServiceYing.singleClick(400) {
            openCustomerService()
        }
    }

    /**
     * Compares today's month with the calendar's curMonth, the month of its today too, not the
     * month shown.
     */
    internal fun isCurrentMonth(): Boolean {
        val startDate = Calendar.getInstance()
        val month = startDate.get(Calendar.MONTH)
        val curMonth = viewBind.calView.curMonth
        return month + 1 == curMonth
    }

    /**
     * 提交
     */
    fun submitAppoint() {
        val selectBean = viewModel.dataAdapter.getSelectBean()
        // Without a chosen time slot the user sees a toast and no screen is opened.
        if (null == selectBean) {
            ToastUtils.showToast(getString(R.string.please_input_time))
            return
        }
        L.d(
            "netDeptTag",
            "startConfirm:${viewModel.selectDept?.id?.toString()}---------${viewModel.newDeptId}"
        )

        val bean = viewModel.hosModel
        // An explicit newDeptId wins; when it is null or empty the selected department's id is
        // used, so newDeptId "" with a department id of 12 sends "12". With no selected department
        // the extra is null.
        val newDeptId =
            if (viewModel.newDeptId.isNullOrEmpty()) viewModel.selectDept?.id?.toString() else viewModel.newDeptId
        // Unlike the other extras, form is read straight from the fragment arguments and falls
        // back to an empty string.
        val from = arguments?.getString("form") ?: ""
        // Most values come from the view model at the moment of the tap, so any update method
        // called earlier is reflected here.
        AnkoInternals.internalStartActivity(
            requireContext(),
            NewAppointActivity::class.java,
            arrayOf(
                "doctorId" to viewModel.doctorId,
                "hosId" to bean?.id?.toString(),
                "userNumber" to selectBean.usrn,
                "startTime" to selectBean.startTime,
                "date" to viewModel.date,
                "serId" to viewModel.serId,
                "hosName" to viewModel.hosModel?.name,
                "deptName" to viewModel.selectDept?.name,
                "doctorName" to viewModel.doctorName,
                "imagePath" to viewModel.imagePath,
                "deptId" to newDeptId,
                "characteristic" to viewModel.characteristic,
                "hisDeptCode" to viewModel.hisDeptCode,
                "hisDocCode" to viewModel.hisDocCode,
                "hisHosCode" to viewModel.hisHosCode,
                "form" to from,
                "content" to viewModel.content,
                "patId" to viewModel.patId,
                "patName" to viewModel.patName,
                "taskseq" to viewModel.taskseq,
                "selectCharacteristic" to viewModel.selectCharacteristic,
                "selectCharacteristicName" to viewModel.selectCharacteristicName
            )
        )
    }

    /**
     * Lets an outer screen swap the hospital, department and characteristic data; the view model
     * does the actual refresh.
     */
    fun refreshCheck(
        model: HosDoctorListModel,
        selectDept: DoctorDeptModel?,
        newDeptId: String?,
        dept: List<DoctorDeptModel>?,
        characteristic: String,
        name: String
    ) {
        viewModel.refreshHos(model, selectDept, newDeptId, dept, characteristic, name)
    }

    fun updateDoctorName(name: String) {
        // Only stored; it is read when submitAppoint builds the extras.
        viewModel.doctorName = name
    }

    fun updateCharacteristic(characteristic: String, name: String) {
        viewModel.selectCharacteristic = characteristic
        viewModel.selectCharacteristicName = name
        // Both fields are set before loadSer so the reload sees the new characteristic.
        viewModel.loadSer()
    }

    fun updateImagePath(path: String) {
        viewModel.imagePath = path
    }

    /**
     * 打开 客服 入口
     */
    fun openCustomerService() {
        L.d("startServiceTag", "startService")
        // Records a click event under this name before the chat SDK is started.
        Utils.sendMobDataClick(context, "APPT_Doc_Ying")
        initChatSdk()
    }

    override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
        // The cutoff is the start of today, taken fresh on each call, so today stays selectable
        // and only earlier days count as past.
        val comeTimeMillis = calendar.timeInMillis
        // Returning true marks the day as intercepted, which the calendar then treats as
        // unavailable.
        return comeTimeMillis < TimeUtils.startOfToday().timeInMillis
    }

    /**
     * Taps on intercepted days are ignored and give the user no feedback.
     */
    override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {

    }


}
