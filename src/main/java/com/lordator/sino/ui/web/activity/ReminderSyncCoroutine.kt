/*
 * Writes the reminders of a CalendarBean into the device calendar and reports the new event ids
 * back to the web page. An entry that has an id has its old event deleted first. It is then added
 * again once its dates parse, and the new id is collected with the device id and the entry's uuid.
 */
package com.lordator.sino.ui.web.activity

import com.lordator.sino.R
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.cgm.viewModel.CalendarBean
import com.lordator.sino.ui.cgm.viewModel.ReminderTime
import com.lordator.sino.utils.CalendarReminderUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.delay

suspend fun WebNoToolbarFamilyActivity.reminderSync(bean: CalendarBean) {
    delay(1000)
    val array: MutableList<CalendarSuccess> = ArrayList()

    bean.reminderTimeList.forEach { reminderTime ->

        // An existing event (id other than empty or "null") is removed before it is added again
        val id = reminderTime.id
        if (!id.isNullOrEmpty() && id != "null") {
            CalendarReminderUtils.deleteCalendarEvent(this, id) { }
        }

        val startDate = TimeUtils.strToLong(reminderTime.startDate)
        val endDate = TimeUtils.strToLong(reminderTime.endDate)

        // If either date fails to parse, the loading dialog is closed and a toast is shown, but
        // the loop then moves on to the next entry.
        if (startDate == null || endDate == null) {
            runOnUiThread {
                dismissDialogLoad()
                ToastUtils.showToast(getString(R.string.string_time_add_error))
            }
            return@forEach
        }

        delay(1000)

        CalendarReminderUtils.addCalendarEvent(
            this,
            reminderTime.title,
            reminderTime.eventEndDate,
            startDate,
            endDate,
            reminderTime.eventType
        ) { id ->
            array.add(
                CalendarSuccess(
                    id.toString(),
                    Utils.androidId,
                    reminderTime.uuid
                )
            )
        }
    }

    // The collected list is turned into JSON and passed to the page as one single-quoted string,
    // and an empty list is still sent.
    runOnUiThread {
        dismissDialogLoad()
        viewBind.webBase.evaluateJavascript(
            "javascript:setReminderSuccessAppRender('${
                JsonManagerHelper.helper.beanListToStr(array)
            }')"
        ) {}
    }
}
