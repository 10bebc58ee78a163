/*
 * Shows a desk's booking screen: a grid of services, a month calendar and a list of bookable
 * items. The desk id travels from the factory's arguments to the view model in initModelObserve.
 * The view model owns both adapters, the chosen service and the chosen date. Picking a service
 * sends the calendar back to today. Each available day the calendar selects is passed to the view
 * model. Tapping an item either opens its detail directly or first shows a reminder dialog that
 * leads to the same detail.
 */
package com.lordator.sino.ui.appointment.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.desk.HosListModel
import com.lordator.sino.databinding.FgDeskCityBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.viewModel.DeskCityViewModel
import com.lordator.sino.ui.appointment.weight.SingleMonthView
import com.lordator.sino.ui.appointment.weight.SingleWeekView
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.SearchRelieveTool
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class DeskCityFragment : BaseFragment<FgDeskCityBinding>(),
    CalendarView.OnCalendarInterceptListener {
    override val layoutResId: Int
        get() = R.layout.fg_desk_city
    /**
     * The view model is scoped to this fragment through viewModels(), so it is kept and shared
     * across this fragment's view callbacks.
     */
    override val viewModel: DeskCityViewModel by viewModels()

    override val variableId: Int
        get() = 19

    /**
     * Set only from the select listener, and only for days the calendar reports as available, so
     * it stays null until such a selection arrives.
     */
    var selectDate: com.haibin.calendarview.Calendar? = null

    companion object {
        /**
         * The id is stored under "deskId", the key initModelObserve reads back; a null id is
         * stored as-is.
         */
        fun getDeskCityFg(deskId: String?): DeskCityFragment {
            val deskCityFragment = DeskCityFragment()
            val bundle = Bundle()
            bundle.putString("deskId", deskId)
            deskCityFragment.arguments = bundle
            return deskCityFragment
        }
    }

    /**
     * Reads the service id that the view model updates when a service tile is tapped.
     */
    fun getSelectSer(): Int {
        return viewModel.selectSerId
    }

    /**
     * Created on the first searchDelete call and reused afterwards.
     */
    var searchDeleteTool: SearchRelieveTool? = null

    /**
     * Once permission is granted, the chat SDK is opened with no listener, the same call the
     * customer-service button makes.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        initChatSdk(listener = null)
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return getString(R.string.string_time_open_inmasion)
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_inmasion)
    }

    /**
     * Arguments are null when the fragment is built without the factory, and then initDesk
     * receives null.
     */
    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.initDesk(arguments?.getString("deskId"))
    }

    /**
     * Taps on blocked days are ignored.
     */
    override fun onCalendarInterceptClick(
        calendar: com.haibin.calendarview.Calendar?,
        isClick: Boolean,
    ) {

    }

    // Days before now cannot be selected
    override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
        // The comparison uses the start of today, so today's cell stays selectable; the library
        // blocks selecting earlier days.
        return calendar.timeInMillis < TimeUtils.startOfToday().timeInMillis
    }

    override fun initView() {
        initRecycler()
        initCalendar()
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.igLeftCal.singleClick {
            // curMonth is the month of the calendar's today, not the month shown, so this always scrolls
            // back; the calendar's range stops it at the current month.
            if(isCurrentMonth()){
                viewBind.calView.scrollToPre()
            }

        }
        // This has no month check; the range set in initCalendar bounds how far it can go.
        viewBind.igRightCal.singleClick {
            viewBind.calView.scrollToNext()

        }
        // The click is logged before the chat opens.
        viewBind.includeEmptyDoctor.tvCustomerServiceYing.singleClick {
            Utils.sendMobDataClick(this.context, "APPT_Doc_Ying")
            initChatSdk(listener = null)
        }
    }

    fun refreshCheck(model: HosListModel, selectCharacteristic: String) {
        viewModel.refreshHos(model, selectCharacteristic)
    }


    /**
     * The dialog is reused, but its listeners are replaced on every call, so the action button
     * always opens the position passed most recently. The close button only dismisses the dialog.
     */
    fun searchDelete(position: Int, string: String) {
        if (searchDeleteTool == null) {
            searchDeleteTool = SearchRelieveTool(requireActivity())
        }

        searchDeleteTool?.show()
        searchDeleteTool?.setType(4)


        val title = "${getString(R.string.string_Appointment_reminder)}"

        searchDeleteTool?.setTitleContent(title)
        searchDeleteTool?.setTipsContent(string)
        searchDeleteTool?.setCleanerListener {
            searchDeleteTool?.dismiss()
        }
        searchDeleteTool?.setBtnClickListener {
            openDoctorDetail(position)

        }


    }

    /**
     * java.util.Calendar.MONTH is zero-based and curMonth is one-based, hence the +1; in March
     * MONTH is 2, so the result is true when curMonth is 3.
     */
    fun isCurrentMonth(): Boolean {
        val now = java.util.Calendar.getInstance()
        val month = viewBind.calView.curMonth
        return now.get(java.util.Calendar.MONTH) + 1 == month
    }


    fun openDoctorDetail(position: Int) {

        // If the position has no data, nothing happens.
        val item = viewModel.dataAdapter.getItemData(position) ?: return
        // Type 2 opens the web detail with the item id formatted into the URL; the URL with the
        // added parameter is used when it is non-null. Any other type only logs the click.
        if (item.aptType == 2) {
            val url = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, item.id)
            WebNoToolbarDetailActivity.startWebDetail(requireActivity(), Utils.addWebUrlEnParam(url) ?: url)
        } else {
            Utils.sendMobDataClick(context, "APPT_Depart_Doc")
        }
    }

    private fun initRecycler() {

        viewBind.recTop.layoutManager = GridLayoutManager(context, 2)

        // After the service changes, the calendar is scrolled back to today.
        viewModel.serAdapter.setOnItemClickListener { position ->
            viewModel.setSelectSer(position)
            viewBind.calView.scrollToCurrent()
        }


        viewBind.recData.layoutManager = LinearLayoutManager(context)
        // Draws 1dp dividers inset 15dp on both sides.
        viewBind.recData.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.parseColor("#EEEFF3"))
                .sizeResId(R.dimen.dp_1)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .build()
        )

        viewModel.dataAdapter.setOnItemClickListener { position ->
            val item = viewModel.dataAdapter.getItemData(position)
            if (item == null) {
                return@setOnItemClickListener
            }
            // Items with a pop-up script show a reminder dialog before opening the detail
            if (item.isPop) {
                searchDelete(position, item.popScript)

            } else {
                openDoctorDetail(position)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initCalendar() {
        viewBind.calView.setMonthView(SingleMonthView::class.java)
        viewBind.calView.setWeekView(SingleWeekView::class.java)
        // This routes every day through onCalendarIntercept, which blocks past days.
        viewBind.calView.setOnCalendarInterceptListener(this)


        // The range runs from today to the same month and day 100 years later. Both months get +1
        // because java.util.Calendar counts January as 0.
        val calendar = java.util.Calendar.getInstance()
        val endCalendar = java.util.Calendar.getInstance()
        viewBind.calView.setRange(
            calendar[java.util.Calendar.YEAR],
            calendar[java.util.Calendar.MONTH] + 1,
            calendar[java.util.Calendar.DAY_OF_MONTH],
            endCalendar[java.util.Calendar.YEAR] + 100,
            endCalendar[java.util.Calendar.MONTH] + 1,
            endCalendar[java.util.Calendar.DAY_OF_MONTH]
        )
        viewBind.calView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(
                calendar: com.haibin.calendarview.Calendar,
                isClick: Boolean,
            ) {
                "onCalendarSelect:${calendar.day}----isClick:${isClick}"
                // Unavailable days, such as intercepted ones, leave both the view model and
                // selectDate unchanged.
                if (calendar.isAvailable) {
                    viewModel.setDateStr(calendar)
                    selectDate = calendar
                }


            }

            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {

            }
        })
        // The month is not zero-padded, so July renders as "-7".
        viewBind.calView.setOnMonthChangeListener { year, month ->
            viewBind.tvDate.text = "${year}" + "-" + "$month"
        }
        // Brings the calendar to today when the screen opens.
        viewBind.calView.scrollToCalendar(
            calendar[java.util.Calendar.YEAR],
            calendar[java.util.Calendar.MONTH] + 1,
            calendar[java.util.Calendar.DAY_OF_MONTH]
        )
        // Passes the calendar's current selection to the view model, so a date is set before the
        // user taps anything.
        viewModel.setDateStr(viewBind.calView.selectedCalendar)
    }
}
