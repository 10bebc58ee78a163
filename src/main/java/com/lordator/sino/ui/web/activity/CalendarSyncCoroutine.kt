/*
 * After a two-second wait, walks the bean's reminder list: each reminder with a usable id first
 * has its old system calendar event deleted, and each one whose start and end dates parse gets a
 * new event after one more second. Each add callback appends the new event id, the Android id and
 * the reminder uuid to a shared success list. When the loop ends, the loading dialog is closed on
 * the UI thread and the list is sent as JSON to the page's setReminderSuccessAppRender function.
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

/**
 * 同步日历提醒协程处理类
 * @property appointWebBean CalendarBean 日历
 * @property activity WebNoToolbarDetailActivity
 */
class CalendarSyncCoroutine(
    private val appointWebBean: CalendarBean,
    private val activity: WebNoToolbarDetailActivity
) {
    /**
     * Must be called from a coroutine; the minimum wait is two seconds plus one second per
     * reminder with valid dates, so three valid reminders take at least five seconds.
     */
    suspend fun run() {
        // 延迟执行
        delay(2000)

        // 定义成功列表
        val list: ArrayList<CalendarSuccess> = arrayListOf()

        // 设置提醒
        // 遍历提醒集合
        for (value: ReminderTime in appointWebBean.reminderTimeList) {
            // 判断id不为空
            if (value.id.isNullOrEmpty() || value.id == "null") {
                // 空 不处理
            } else {
                // 不为空 则删除日历id值
                CalendarReminderUtils.deleteCalendarEvent(activity, value.id) {

                }
            }
            // 新增事件开始时间
            val startTime = TimeUtils.strToLong(value.startDate)
            // 结束时间
            val endTime = TimeUtils.strToLong(value.endDate)
            // 判断开始时间 ，结束时间不为空
            if (startTime == null || endTime == null) {
                // A reminder with an unparsable date closes the dialog and shows an error toast,
                // but the loop goes on to the next reminder.
                activity.runOnUiThread {
                    // 关闭加载弹窗
                    activity.dismissDialogLoad()
                    ToastUtils.showToast(activity.getString(R.string.string_time_add_error))
                }
            } else {
                // 延迟执行
                delay(1000)
                // 同步系统日历
                CalendarReminderUtils.addCalendarEvent(
                    activity,
                    value.title,
                    value.eventEndDate,
                    startTime,
                    endTime,
                    value.eventType
                ) {
                    // 事项id,androidId,APP-uuid
                    list.add(CalendarSuccess(it.toString(), Utils.getAndroidId(), value.uuid))
                }
            }
        }
        // This runs even when no reminder succeeded; an empty list is still serialized and sent,
        // and a null result from the helper becomes an empty string.
        activity.runOnUiThread {
            // 关闭加载弹窗
            activity.dismissDialogLoad()
            // 编译成json回传
            val safeStr: String = JsonManagerHelper.getHelper().beanListToStr(list).orEmpty()
            // The page's return value from this script is ignored.
            activity.viewBind.webBase.evaluateJavascript(
                "javascript:setReminderSuccessAppRender('" + safeStr
                        + "')"
            ) { }
        }
    }
}
