/*
 * Confirms a completed submission and offers to put the appointment in the system calendar.
 * initIntent reads the intent extras that addCalendar later uses. The confirm button and
 * initAgreePermission both lead to addCalendar, which first asks for the calendar permissions.
 * When the base class reports them granted, initAgreePermission runs addCalendar again. The
 * returned event id is saved in preferences under confirmId.
 */
package com.lordator.sino.ui.appointment.activity

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityCommitSuccessBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils

import java.util.ArrayList

class CommitSuccessActivity : BaseActivity<ActivityCommitSuccessBinding>() {
    override val layoutResId: Int = R.layout.activity_commit_success
    override val viewModel: BaseViewModel? = null
    var title: String? = null
    var data = ""
    var startTime: String = ""
    var confirmId = ""

    override fun initView() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { finish() }
    }

    override fun initIntent() {
        super.initIntent()
        // Missing extras become empty strings, but title stays null so addCalendar can fall back
        // to the default reminder text.
        data = intent.getStringExtra("data") ?: ""
        startTime = intent.getStringExtra("startTime") ?: ""
        confirmId = intent.getStringExtra("confirmId") ?: ""
        title = intent.getStringExtra("title")
    }

    override fun permissionList(): Array<String>? {
        return Constants.schedulePermission()
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_Calendar)
    }

    override fun setRefuseTool(requestCode: Int): String {
        return getString(R.string.string_time_authorization)
    }

    /**
     * Re-enters addCalendar so the event is written once the permission request started there
     * succeeds.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        addCalendar()
    }

    override fun initEvent() {
        viewBind.tvSpecial.singleClick {
            showCallDialog("5550100", this)
        }
        viewBind.tvPhone.singleClick {
            showCallDialog("5550101", this)
        }
        viewBind.tvOtherPhone.singleClick {
            showCallDialog("5550102", this)
        }
        viewBind.tvConfirm.singleClick {
            addCalendar()
        }
        viewBind.tvBack.singleClick {
            finish()
        }
    }

    fun addCalendar(){
        //使用系统日历默认app写入需要日历授权
        if (!PermissionUtils.requestAllPermission(this, Constants.schedulePermission(), 1318)){
            return
        }
        // The event ends at the appointment time and starts 15 minutes earlier, e.g. a parsed time
        // T gives start T − 900000 ms and end T. If startTime cannot be parsed, both values are
        // null and the error toast is shown.
        val startLong = TimeUtils.strToLong(startTime)?.minus(1000 * 60 * 15)
        val endLong = TimeUtils.strToLong(startTime)
        if (startLong != null && endLong != null) {
                CalendarReminderUtils.addCalendarSingleEvent(
                this,
                title ?: getString(R.string.string_appointment_reminder),
                startLong,
                endLong,
                15
            ) {
                // Only a non-null id is saved and confirmed with a toast; a null result shows
                // nothing.
                if (it != null) {
                    PreferenceUtils.setLong(confirmId, it)
                    ToastUtils.showToast(getString(R.string.string_Successfully_added))
                }
            }
        } else {
            ToastUtils.showToast(getString(R.string.string_time_add_error))
        }

    }
}
