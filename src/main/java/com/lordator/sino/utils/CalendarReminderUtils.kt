/*
 * Keeps the app's reminders as events in the device calendar through the calendar content
 * provider. Every write first resolves the id of the app's own local calendar, found by its
 * account name and type, and creates that calendar as a sync adapter when it is missing. Each
 * event insert is followed by one alert reminder row for the new event id. The event id goes back
 * through a callback that runs synchronously, before the adding method returns. Deleting, title
 * lookups and reads of the app calendar's events use the same provider, and some paths end with a
 * provider-changed broadcast so calendar views reload.
 */
package com.lordator.sino.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.annotation.UiThread
import com.lordator.sino.R
import com.lordator.sino.ui.cgm.model.CalendarEvent
import com.lordator.sino.ui.cgm.viewModel.CalendarAddBean
import java.util.TimeZone

object CalendarReminderUtils {
    //获取日历账户的url
    const val CALENDARS_URI = "content://com.android.calendar/calendars"
    //获取日历事件的url
    const val EVENTS_URI = "content://com.android.calendar/events"
    //获取日历提醒的url
    const val REMINDERS_URI = "content://com.android.calendar/reminders"

    /**
     * These three values identify the app's calendar. createLocalCalendar writes them, and
     * queryCalendarId matches on ACCOUNT_NAME and ACCOUNT_TYPE. Changing any of them leaves an
     * existing calendar unmatched, so the next getCalendarId creates a new one.
     */
    const val CALENDAR_NAME = "calapp"
    const val ACCOUNT_NAME = "$CALENDAR_NAME@${CALENDAR_NAME}.example"
    const val ACCOUNT_TYPE = "com.android.$CALENDAR_NAME"

    /**
     * 创建一个日历账户
     */
    fun createLocalCalendar(context: Context): Long {
        // The calendar's time zone is the device default at the moment of creation and is not
        // updated later.
        val timeZone = TimeZone.getDefault()
        var value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getString(R.string.app_name))
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        value.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        // Rows in the calendars table are inserted as a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER=true together with the account name and type that this mode
        // requires.
        var calendarUri = Uri.parse(CALENDARS_URI)
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            .build()
        var result = context.contentResolver.insert(calendarUri, value)
        // The new calendar's row id is the last segment of the returned URI. -1 stands for a null
        // insert result, and getCalendarId treats any negative value as failure.
        return if (result == null) {
            -1
        } else {
            //返回创建账户的ID
            ContentUris.parseId(result)
        }
    }

    /**
     * 发送事件
     */
    @UiThread
    fun addCalendarEvent(context: Context?, title: String?, endRepeatTime: String?, startTime: Long, endTime: Long, type: Int, success: (id: Long?) -> Unit) {
        // With a null context or no calendar id, the method returns without calling success, so a
        // caller waiting on the callback hears nothing.
        if (context == null) {
            return
        }
        // This may create the app calendar as a side effect when it does not exist yet.
        var calendarId = getCalendarId(context)
        if (calendarId < 0) {
            return
        }
        val timeZone = TimeZone.getDefault()
        var value = ContentValues()
        value.put(CalendarContract.Events.TITLE, title)
        value.put(CalendarContract.Events.DESCRIPTION, "")
        //插入账户的id
        value.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        value.put(CalendarContract.Events.DTSTART, startTime)
        value.put(CalendarContract.Events.DTEND, endTime)
        value.put(CalendarContract.Events.HAS_ALARM, 1)
        //这里是设置时区
        value.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)
        //这里是设置重复的规则
        value.put(CalendarContract.Events.RRULE, "FREQ=DAILY;UNTIL=${endRepeatTime?.replace("-","")}T150000;INTERVAL=$type;WKST=SU")
        var uri: Uri? = null
        // Any exception from the insert, such as a SecurityException when calendar write
        // permission is not granted, is reported as success(null).
        try {
             uri = context.contentResolver.insert(Uri.parse(EVENTS_URI), value)
        } catch (e: Exception) {
            success(null)
            return
        }

        if (uri == null) {
            success(null)
            return
        }
        // The event id is the last path segment of the returned URI and is the key used by the
        // reminder row below and by deleteCalendarEvent.
        val eventId = ContentUris.parseId(uri)
        //创建事件的提醒
        value = ContentValues()
        value.put(CalendarContract.Reminders.EVENT_ID, eventId.toInt())
        value.put(CalendarContract.Reminders.MINUTES, 30) //提前多少分钟提醒
        value.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        val reminderUri = context.contentResolver.insert(Uri.parse(REMINDERS_URI), value)
        // If the reminder row is not added, the event stays in the calendar, but success is not
        // called and no refresh is sent.
        if (reminderUri == null) {
            return
        }
        // The callback runs before the refresh broadcast, so the caller gets the id even if the
        // broadcast throws.
        success(eventId)
        refreshCalendar(context)
    }

    /**
     * 添加一轮提醒: one event per time of the bean's reminder times (yyyy-MM-dd HH:mm), titled with
     * the bean's title, alerting its minutes ahead. A time that already has an event (its id) has
     * that event replaced, and its new id is marked "_UPDATE". The ids come back in the order of
     * the times; a time that could not be added gives "".
     */
    fun createCalendarEvent(context: Context, bean: CalendarAddBean): List<String> {
        // Each reminder maps to exactly one entry, so the result has the same size and order as
        // reminderTimeList.
        return bean.reminderTimeList.map { reminder ->
            val old = reminder.id
            // An id that is null, empty or the literal text "null" means the time has no earlier
            // event to remove.
            val replaced = !old.isNullOrEmpty() && old != "null"
            if (replaced) deleteCalendarEvent(context, old!!)
            // If the time does not parse, start is null, nothing is added, and the entry stays "".
            val start = TimeUtils.strToDate(reminder.time, MyConstants.FORMAT_TIME4)?.time
            var id = ""
            if (start != null) {
                // Start and end are the same instant, which makes a zero-length event. id is set
                // inside the callback, which addCalendarSingleEvent calls before returning, so it
                // holds its final value below. Example: old id "42" is deleted, the new insert
                // returns 57, and the entry becomes "57_UPDATE".
                addCalendarSingleEvent(context, bean.title, start, start, bean.minute) { eventId ->
                    if (eventId != null) id = if (replaced) "${eventId}_UPDATE" else eventId.toString()
                }
            }
            id
        }
    }

    /**
     * 发送单个事件
     */
    @UiThread
    fun addCalendarSingleEvent(
        context: Context?,
        title: String?,
        startTime: Long,
        endTime: Long,
        advanceTime: Int,
        success: (id: Long?) -> Unit
    ) {
        // Follows the same steps as addCalendarEvent but writes no RRULE, so the event happens
        // once. advanceTime is the reminder's lead in minutes, and no refresh broadcast is sent
        // afterwards.
        if (context == null) {
            return
        }
        var calendarId = getCalendarId(context)
        if (calendarId < 0) {
            return
        }
        val timeZone = TimeZone.getDefault()
        var value = ContentValues()
        value.put(CalendarContract.Events.TITLE, title)
        value.put(CalendarContract.Events.DESCRIPTION, "")
        //插入账户的id
        value.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        value.put(CalendarContract.Events.DTSTART, startTime)
        value.put(CalendarContract.Events.DTEND, endTime)
        value.put(CalendarContract.Events.HAS_ALARM, 1)
        //这里是设置时区
        value.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)
        var uri: Uri? = null
        try {
            uri = context.contentResolver.insert(Uri.parse(EVENTS_URI), value)
        } catch (e: Exception) {
            success(null)
            return
        }

        if (uri == null) {
            success(null)
            return
        }
        val eventId = ContentUris.parseId(uri)
        //创建事件的提醒
        value = ContentValues()
        value.put(CalendarContract.Reminders.EVENT_ID, eventId.toInt())
        value.put(CalendarContract.Reminders.MINUTES, advanceTime) //提前多少分钟提醒
        value.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        // As in addCalendarEvent, a missing reminder row leaves the event in place and skips the
        // callback.
        val reminderUri = context.contentResolver.insert(Uri.parse(REMINDERS_URI), value)
        if (reminderUri == null) {
            return
        }
        success(eventId)
    }

    /**
     * 获取日历账户的id
     *
     * @return 日历账户的id
     */
    fun getCalendarId(context: Context): Int {
        // Returns a non-negative id or -1. A missing calendar is created once and then queried
        // again, so a create that succeeds can still yield -1 if the second query finds nothing.
        var calendarId = queryCalendarId(context)
        if (calendarId < 0) {
            //获取失败的情况
            if (createLocalCalendar(context) >= 0) {
                calendarId = queryCalendarId(context)
            } else {
                calendarId = -1
            }
        }
        return calendarId
    }

    /**
     * The lint check suppressed here warns that getColumnIndex can return -1. The code reads _ID
     * as if the column is always present in the full projection.
     */
    @SuppressLint("Range")
    fun queryCalendarId(context: Context): Int {
        var calendarId = -1
        val calendarUri = Uri.parse(CALENDARS_URI)
        // Only calendar rows of this app's account are matched, and the _ID of the first one is
        // returned. It returns -1 if the cursor is null or empty.
        val cursor = context.contentResolver.query(
            calendarUri, null,
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(ACCOUNT_NAME, ACCOUNT_TYPE), null
        )
            ?: return calendarId
        try {
            // When several rows match, only the first one's id is used.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            }
        } finally {
            cursor.close()
        }
        return calendarId
    }

    /**
     * Deletes the event whose id is parseId, but only when some reminder row points at it, because
     * the id is looked up among the EVENT_ID values of the reminder rows. back is called on every
     * path, including a null context, a null cursor and a parseId that fails toLong, such as
     * "57_UPDATE". A refresh is broadcast after any non-empty reminder scan, whether or not a row
     * matched.
     */
    @UiThread
    fun deleteCalendarEvent(context: Context?, parseId: String, back: (()->Unit)? = null) {
        if (context == null) {
            back?.invoke()
            return
        }
        val cursor = context.contentResolver.query(
            CalendarContract.Reminders.CONTENT_URI,
            arrayOf(CalendarContract.Reminders.EVENT_ID),
            null,
            null,
            null
        )
        if (cursor == null) {
            back?.invoke()
            return
        }
        var eventTemp: Long
        try {
            eventTemp = parseId.toLong()
        } catch (e: Exception) {
            cursor.close()
            back?.invoke()
            return
        }

        if (cursor.moveToFirst()) {
            do {
                val eventIdTemp = cursor.getLong(0)
                if (eventTemp == eventIdTemp) {
                    val delUri = ContentUris.withAppendedId(
                        Uri.parse(EVENTS_URI), eventIdTemp)
                    context.contentResolver.delete(delUri, null, null)
                    // Stops at the first matching reminder row, so the delete runs once even when
                    // the event has several reminders.
                    break
                }
            } while (cursor.moveToNext())
            cursor.close()
            refreshCalendar(context)
            back?.invoke()
            return
        }
        cursor.close()
        back?.invoke()
    }

    /**
     * Returns false only when a non-deleted event, in any calendar the query returns, has exactly
     * this title. A null cursor, an empty title or no match gives true.
     */
    @UiThread
    fun isNoCalendarData(context: Context, title: String): Boolean {
        var cursor : Cursor? = null
        try {
            cursor = context.contentResolver.query(
                Uri.parse(
                    EVENTS_URI
                ),
                null,
                " (" + (CalendarContract.Events.DELETED) + " != 1)",
                null,
                null
            )
            if (cursor == null) {
                return true
            }
            if (cursor.count > 0) { //遍历所有事件，找到title跟需要查询的title一样的项
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val eventTitle = cursor.getString(
                        cursor.getColumnIndex(CalendarContract.Events.TITLE)
                    )
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        return false
                    }
                    cursor.moveToNext()
                }
            }
        } finally {
            // The finally block also closes the cursor on the early return inside the loop.
            cursor?.close()
        }
        return true
    }

    /**
     * True only when the events query returns no cursor at all. An empty cursor gives false.
     */
    fun isNoCursor(context: Context): Boolean {
        return context.contentResolver.query(
            Uri.parse(
                EVENTS_URI
            ),
            null,
            " (" + (CalendarContract.Events.DELETED) + " != 1)",
            null,
            null
        ) == null
    }


    /**
     * Returns null without READ_CALENDAR, without a calendar id, or when the events query gives a
     * null cursor. Otherwise it returns one CalendarEvent per event row of the app's own calendar,
     * in cursor order, or an empty list. getCalendarId may create the calendar here, which writes
     * to the provider.
     */
    @SuppressLint("Range")
    fun queryAccountEvent(context: Context):List<CalendarEvent>?{
       if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
           return null
       }
       val calendarId = getCalendarId(context)
        if(calendarId < 0){
            return null
        }
        val EVENT_PROJECTION: Array<String> = arrayOf<String>(
            CalendarContract.Events.CALENDAR_ID,  //日历ID
            CalendarContract.Events.TITLE,  //标题
            CalendarContract.Events.DESCRIPTION,  //描述
            CalendarContract.Events.EVENT_LOCATION,  //地点
            CalendarContract.Events.DISPLAY_COLOR,  //显示该事件时所用的颜色
            CalendarContract.Events.STATUS,  //事件的状态
            CalendarContract.Events.DTSTART,  //开始时间
            CalendarContract.Events.DTEND,  //结束时间
            CalendarContract.Events.DURATION,  //持续时间如("PT1H"持续1H)
            CalendarContract.Events.EVENT_TIMEZONE,  //开始时间的时区
            CalendarContract.Events.EVENT_END_TIMEZONE,  //结束时间的时区
            CalendarContract.Events.ALL_DAY,  //是否是全天事件
            CalendarContract.Events.ACCESS_LEVEL,  //事件的私密程度(默认共有)
            CalendarContract.Events.AVAILABILITY,  //事件的忙闲状态
            CalendarContract.Events.HAS_ALARM,  //是否有提醒
            CalendarContract.Events.RRULE,  //重复事件的规则
            CalendarContract.Events.RDATE,  //重复事件的时间
            CalendarContract.Events.HAS_ATTENDEE_DATA,  //是否有嘉宾
            CalendarContract.Events.LAST_DATE,  //最后的日期
            CalendarContract.Events.ORGANIZER,  //组织者
            CalendarContract.Events.IS_ORGANIZER,  //是否是组织者
            CalendarContract.Events._ID //事件ID
        )
        val EVENT_REMINDER_PROJECTION: Array<String> = arrayOf<String>(
            CalendarContract.Reminders._ID,  //提醒ID
            CalendarContract.Reminders.EVENT_ID,  //事件ID
            CalendarContract.Reminders.MINUTES,  //事件开始之前提示
            CalendarContract.Reminders.METHOD //提醒对应的方式
        )
        // The single selection argument binds the calendar id to the "?" in the events query, so
        // events from other calendars are left out.
        val EVENT_ARRAY: Array<String> = arrayOf(calendarId.toString())
        val evUri = CalendarContract.Events.CONTENT_URI
        val erUri = CalendarContract.Reminders.CONTENT_URI
        val result = context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
        if (result) {
            val ev_cursor = context.contentResolver.query(
                evUri,
                EVENT_PROJECTION, "(" + (CalendarContract.Events.CALENDAR_ID
                        + " = ?)"), EVENT_ARRAY, null
            ) ?: return null
            val eventList = ArrayList<CalendarEvent>()

            if (ev_cursor.moveToFirst()) {
                do {
                    val event = CalendarEvent()
                    // The event is added to the list before its fields are filled in. Because it
                    // is the same object, the values set below appear in the list.
                    eventList.add(event)
                    event.id = (ev_cursor.getLong(ev_cursor.getColumnIndex(CalendarContract.Events._ID)))
                    event.calID = (ev_cursor.getLong(ev_cursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID)))
                    event.title = (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.TITLE)))
                    event.description = (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION)))
                    event.eventLocation =
                        (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION)))
                    event.displayColor =
                        (ev_cursor.getInt(ev_cursor.getColumnIndex(CalendarContract.Events.DISPLAY_COLOR)))
                    event.status = (ev_cursor.getInt(ev_cursor.getColumnIndex(CalendarContract.Events.STATUS)))
                    event.start = (ev_cursor.getLong(ev_cursor.getColumnIndex(CalendarContract.Events.DTSTART)))
                    event.end = (ev_cursor.getLong(ev_cursor.getColumnIndex(CalendarContract.Events.DTEND)))
                    // 持续时间只被读取，不写入事件
                    event.duration
                    ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.DURATION))
                    event.eventTimeZone = (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE)))
                    event.eventEndTimeZone =
                        (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.EVENT_END_TIMEZONE)))
                    event.allDay = (ev_cursor.getInt(ev_cursor.getColumnIndex(CalendarContract.Events.ALL_DAY)))
                    event.accessLevel =
                        (ev_cursor.getInt(ev_cursor.getColumnIndex(CalendarContract.Events.ACCESS_LEVEL)))
                    event.availability =
                        (ev_cursor.getInt(ev_cursor.getColumnIndex(CalendarContract.Events.AVAILABILITY)))
                    event.hasAlarm = (ev_cursor.getInt(ev_cursor.getColumnIndex(CalendarContract.Events.HAS_ALARM)))
                    event.rRule = (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.RRULE)))
                    event.rDate = (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.RDATE)))
                    event.hasAttendeeData =
                        (ev_cursor.getInt(ev_cursor.getColumnIndex(CalendarContract.Events.HAS_ATTENDEE_DATA)))
                    event.lastDate = (ev_cursor.getInt(ev_cursor.getColumnIndex(CalendarContract.Events.LAST_DATE)))
                    event.organizer = (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.ORGANIZER)))
                    event.isOrganizer =
                        (ev_cursor.getString(ev_cursor.getColumnIndex(CalendarContract.Events.IS_ORGANIZER)))
                    //获得事件提醒
                    context.contentResolver.query(
                        erUri, EVENT_REMINDER_PROJECTION,
                        ("(" + CalendarContract.Reminders.EVENT_ID + " = ?)"),
                        arrayOf(event.id.toString()), null
                    ).use { er_cursor ->
                        if (er_cursor != null && er_cursor.moveToFirst()) {
                            val reminders: MutableList<CalendarEvent.EventReminders?> =
                                ArrayList()
                            do {
                                val reminder =
                                    CalendarEvent.EventReminders()
                                reminders.add(reminder)
                            } while (er_cursor.moveToNext())
                        }
                    }
                } while (ev_cursor.moveToNext())
                ev_cursor.close()
            }
            return eventList
        }
        return null
    }

    /**
     * Sends ACTION_PROVIDER_CHANGED with the calendar content URI so receivers of calendar changes
     * reload. It carries nothing about which event changed.
     */
    fun refreshCalendar(context: Context) {
        val intent = Intent(Intent.ACTION_PROVIDER_CHANGED)
        intent.data = CalendarContract.CONTENT_URI
        context.sendBroadcast(intent)
    }


}
