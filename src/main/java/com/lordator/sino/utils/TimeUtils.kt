/*
 * Converts between the server's date strings, Date, Calendar and millisecond values, and builds
 * the day lists for the appointment screens. Most string inputs go through parse, which normalizes
 * separators and tries patterns from longest to shortest. format uses the device locale, while the
 * display helpers choose English or Chinese patterns through isEn. Each call creates its own
 * SimpleDateFormat and Calendar instances, so no formatter is shared between calls. The schedule
 * and calendar builders start from the current time or startOfToday and step a Calendar one day at
 * a time.
 */
package com.lordator.sino.utils

import android.content.Context
import com.lordator.sino.ui.appointment.model.CalendarDateBean
import com.lordator.sino.ui.appointment.model.ItemDateBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times as the app shows them and the server sends them ("yyyy-MM-dd HH:mm:ss").
 */
object TimeUtils {

    const val TIME_TYPE = "yyyy-MM-dd HH:mm:ss"
    const val TIME_TYPE_Y_M_D = "yyyy-MM-dd"

    // The longest range read at once
    private const val MAX_RANGE_DAYS = 28L * 24 * 60 * 60 * 1000

    private fun isEn(context: Context?): Boolean {
        // Only the language of the first configured locale counts, so en-US and en-GB both give
        // true; a null context falls back to the default locale.
        val locale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
        return locale.language == Locale.ENGLISH.language
    }

    /**
     * Reads the date-time forms the server sends: "yyyy-MM-dd HH:mm:ss", "yyyy-MM-ddTHH:mm:ss"
     * (with or without fractions or zone), "yyyy-MM-dd HH:mm", "yyyy-MM-dd" and the same with "/".
     */
    private fun parse(str: String?): Date? {
        if (str.isNullOrBlank()) return null
        // Replacing T and / lets one set of patterns serve ISO and slash forms, e.g.
        // 2024/03/09T08:30:00 becomes 2024-03-09 08:30:00.
        val text = str.trim().replace('T', ' ').replace('/', '-')
        // Patterns run longest first because DateFormat.parse ignores trailing text: trying
        // yyyy-MM-dd first would accept a full date-time and drop its time. The same behaviour
        // lets fractions and zone suffixes pass, with the time read as local. Parsing is lenient,
        // so 2024-02-30 rolls over to 2024-03-01.
        for (format in arrayOf(TIME_TYPE, "yyyy-MM-dd HH:mm", TIME_TYPE_Y_M_D)) {
            try {
                return SimpleDateFormat(format, Locale.getDefault()).parse(text) ?: continue
            } catch (e: ParseException) {
            }
        }
        return null
    }

    private fun format(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)

    /**
     * The current time, e.g. 2024-03-09 08:30:05.
     */
    fun getDateStrss(): String = format(Date(), TIME_TYPE)

    /**
     * The getter of this property and the function getDateStrss would both compile to
     * getDateStrss(); the JvmName avoids that clash, so Java callers see dateStrss().
     */
    @get:JvmName("dateStrss")
    val dateStrss: String
        get() = getDateStrss()

    fun stampToTime(stamp: Long): String = format(Date(stamp), TIME_TYPE)

    /**
     * The time in milliseconds, with milliseconds, for timing logs.
     */
    fun getLongSToTime(stamp: Long): String = format(Date(stamp), "yyyy-MM-dd HH:mm:ss.SSS")

    /**
     * Milliseconds of a date-time string, or null when it does not parse.
     */
    fun strToLong(str: String?): Long? = parse(str)?.time

    fun strToDate(str: String?, format: String): Date? {
        // Unlike parse, only the given format is tried and separators are not normalized; a
        // mismatch gives null.
        if (str.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format, Locale.getDefault()).parse(str)
        } catch (e: ParseException) {
            null
        }
    }

    fun dataToStr(date: Date?, format: String): String? {
        date ?: return null
        return format(date, format)
    }

    /**
     * Whether the text is a valid date of exactly this format.
     */
    fun isTimesStr(str: String?, format: String): Boolean {
        if (str.isNullOrEmpty()) return false
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Non-lenient parsing rejects impossible values, so 2024-02-30 gives false here, while
        // lenient parsing would roll it to March 1.
        sdf.isLenient = false
        return try {
            sdf.parse(str) != null
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * A day ("yyyy-MM-dd") to the start of that day as "yyyy-MM-dd HH:mm:ss".
     */
    fun formatDate(str: String?): String? {
        // A full date-time keeps its time, e.g. 2024-03-09 08:30 gives 2024-03-09 08:30:00; only a
        // bare day gets 00:00:00.
        val date = parse(str) ?: return null
        return format(date, TIME_TYPE)
    }

    /**
     * The date part of a date-time, e.g. 2024-03-09; the text itself when it does not parse.
     */
    fun formatDateLine(str: String?): String? {
        str ?: return null
        // Unparseable text is returned unchanged, so the raw server value is still shown.
        val date = parse(str) ?: return str
        return format(date, TIME_TYPE_Y_M_D)
    }

    /**
     * Date and time of a chronic-care reading, e.g. 2024-03-09 08:30.
     */
    fun formatChronicDateLine(str: String?): String? {
        str ?: return null
        val date = parse(str) ?: return str
        return format(date, "yyyy-MM-dd HH:mm")
    }

    /**
     * Java-time and ISO forms ("2024-03-09T08:30:00") to "yyyy-MM-dd HH:mm:ss".
     */
    fun localDateTimeToStr(str: String?): String? {
        str ?: return null
        val date = parse(str) ?: return str
        return format(date, TIME_TYPE)
    }

    /**
     * Month and day of a date-time, with the year when isYear and the time when isCompletely:
     * "2024年03月09日 08:30" or "Mar 09, 2024 08:30".
     */
    fun strToDateMMDD(
        context: Context?,
        str: String?,
        isCompletely: Boolean = true,
        isYear: Boolean = true
    ): String {
        // A null str gives "", and an unparseable one comes back unchanged.
        val date = parse(str) ?: return str ?: ""
        val en = isEn(context)
        val pattern = if (en) {
            "MMM dd" + (if (isYear) ", yyyy" else "") + (if (isCompletely) " HH:mm" else "")
        } else {
            (if (isYear) "yyyy年" else "") + "MM月dd日" + (if (isCompletely) " HH:mm" else "")
        }
        // The locale is fixed so month names follow the chosen language; e.g. English with isYear
        // and isCompletely both false gives Mar 09.
        return SimpleDateFormat(pattern, if (en) Locale.ENGLISH else Locale.CHINESE).format(date)
    }

    /**
     * Morning or afternoon of a time of day ("09:00", or a date-time).
     */
    fun getTimeApStr(time: String?): String? {
        if (time.isNullOrEmpty()) return null
        // The hour is the text after the last space, up to the colon. 2024-03-09 13:05 gives 13,
        // so PM. 09:00 has no space and gives 9, so AM. Text that yields no number gives null.
        val hour = time.trim().substringAfterLast(' ').substringBefore(':').toIntOrNull() ?: return null
        val en = Locale.getDefault().language == Locale.ENGLISH.language
        return if (hour < 12) {
            if (en) "AM" else "上午"
        } else {
            if (en) "PM" else "下午"
        }
    }

    /**
     * The chat time of a message: the time today, "Yesterday" and the time, the month and day this
     * year, the full date before.
     */
    fun getTimeFormatText(date: Date?, context: Context?): String {
        date ?: return ""
        val en = isEn(context)
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val time = format(date, "HH:mm")
        // Yesterday is found by stepping the calendar back one day, so on 1 January a date of 31
        // December last year still counts. The checks run in order: today, yesterday, then this
        // year.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        return when {
            now[Calendar.YEAR] == then[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] == then[Calendar.DAY_OF_YEAR] -> time
            yesterday[Calendar.YEAR] == then[Calendar.YEAR] && yesterday[Calendar.DAY_OF_YEAR] == then[Calendar.DAY_OF_YEAR] ->
                (if (en) "Yesterday " else "昨天 ") + time
            now[Calendar.YEAR] == then[Calendar.YEAR] -> format(date, "MM-dd HH:mm")
            else -> format(date, "yyyy-MM-dd HH:mm")
        }
    }

    /**
     * The time left, counted down once a second by the caller, as days and hh:mm:ss.
     */
    fun formatMillisToDayTime(millisLong: Long, context: Context?): String {
        // The value is split as a count of seconds, with negatives clamped to 0; e.g. 90061 gives
        // 1 day and 01:01:01.
        val seconds = if (millisLong < 0) 0 else millisLong
        val day = seconds / (24 * 60 * 60)
        val hour = seconds % (24 * 60 * 60) / (60 * 60)
        val minute = seconds % (60 * 60) / 60
        val second = seconds % 60
        val hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
        return if (isEn(context)) "$day days $hms" else "${day}天$hms"
    }

    /**
     * Seconds from start to end (milliseconds).
     */
    fun formatSeconds(startTime: Long, endTime: Long): Long = (endTime - startTime) / 1000

    /**
     * A video length in milliseconds as mm:ss, or h:mm:ss from an hour on.
     */
    fun calculateTimes(millis: Int): String {
        // E.g. 3725000 ms is 3725 s, giving 1:02:05; 65000 ms gives 01:05. Sub-second remainders
        // are dropped.
        val total = millis / 1000
        val hour = total / 3600
        val minute = total % 3600 / 60
        val second = total % 60
        return if (hour > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hour, minute, second)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        }
    }

    /**
     * Whether the range is short enough to be read at once: 28 days at most.
     */
    fun timeDifference(startDate: Date, endDate: Date): Boolean =
        endDate.time - startDate.time <= MAX_RANGE_DAYS

    /**
     * Whether the range (milliseconds) is longer than a month from its start.
     */
    fun timeDifferenceLong(startTime: Long, endTime: Long): Boolean =
        timePreviousMonthLong(startTime) < endTime

    /**
     * The time one month after the given one (milliseconds): the end of a page of a month.
     */
    fun timePreviousMonthLong(startTime: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        // Calendar clamps the day to the target month's length, so 31 January plus a month is 28
        // or 29 February.
        calendar.add(Calendar.MONTH, 1)
        return calendar.timeInMillis
    }

    /**
     * Calendar months from the first date to the second, e.g. 2023-01-15 to 2023-03-02 is 2.
     */
    fun timeDifferenceMonth(startStr: String, endStr: String): Int {
        val start = parse(startStr) ?: return 0
        val end = parse(endStr) ?: return 0
        val s = Calendar.getInstance().apply { time = start }
        val e = Calendar.getInstance().apply { time = end }
        // Days of the month are ignored, so 2023-01-31 to 2023-02-01 is 1; an end earlier than the
        // start gives a negative count.
        return (e[Calendar.YEAR] - s[Calendar.YEAR]) * 12 + e[Calendar.MONTH] - s[Calendar.MONTH]
    }

    /**
     * Whole days from the first date to the second.
     */
    fun timeDifferenceDay(startStr: String, endStr: String): Int {
        // Times are cut off before parsing so only dates count, e.g. 2024-03-09 23:00 to
        // 2024-03-10 01:00 is 1 day; unparseable input gives 0.
        val start = parse(startStr.substringBefore(' ').substringBefore('T')) ?: return 0
        val end = parse(endStr.substringBefore(' ').substringBefore('T')) ?: return 0
        return ((end.time - start.time) / (24 * 60 * 60 * 1000)).toInt()
    }

    /**
     * Whether the date-time lies more than a year back.
     */
    fun isMoreThanAYearAgoLegacy(str: String?): Boolean {
        val date = parse(str) ?: return false
        val yearAgo = Calendar.getInstance()
        yearAgo.add(Calendar.YEAR, -1)
        // The bound is now minus a year, time of day included; null or unparseable text gives
        // false.
        return date.before(yearAgo.time)
    }

    /**
     * A day of the schedule ("yyyy-MM-dd") as a Calendar; today when it does not parse.
     */
    fun getSchDate(date: String?): Calendar {
        val calendar = Calendar.getInstance()
        // An unparseable or null date leaves the current date and time.
        parse(date)?.let { calendar.time = it }
        return calendar
    }

    /**
     * Now plus one calendar month, with the time of day kept; this is the end of the appointment
     * window.
     */
    private fun schEnd(): Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }

    /**
     * First day of the appointment window: today.
     */
    fun getSchStr(): String = format(Date(), TIME_TYPE_Y_M_D)

    /**
     * Last day of the appointment window: the same day next month.
     */
    fun getSchToNextStr(): String = format(schEnd().time, TIME_TYPE_Y_M_D)

    /**
     * The JvmName has the same reason as for dateStrss: these getters would otherwise clash with
     * getSchStr and getSchToNextStr.
     */
    @get:JvmName("schStr")
    val schStr: String
        get() = getSchStr()

    @get:JvmName("schToNextStr")
    val schToNextStr: String
        get() = getSchToNextStr()

    private fun weekName(calendar: Calendar, en: Boolean): String =
        if (en) {
            SimpleDateFormat("EEE", Locale.ENGLISH).format(calendar.time)
        } else {
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 indexes this
            // Sunday-first array.
            arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[calendar[Calendar.DAY_OF_WEEK] - 1]
        }

    /**
     * The calendar days come from startOfToday, so they sit at midnight; only days before today
     * are expired, not today itself.
     */
    private fun itemDate(calendar: Calendar, en: Boolean, isOtherMoth: Boolean, today: Calendar?): ItemDateBean {
        val day = String.format(Locale.getDefault(), "%02d", calendar[Calendar.DAY_OF_MONTH])
        return ItemDateBean(
            timeYearAndMoth = format(calendar.time, "yyyy-MM"),
            day = day,
            isOtherMoth = isOtherMoth,
            weekend = weekName(calendar, en),
            time = format(calendar.time, TIME_TYPE_Y_M_D),
            isExpire = today != null && calendar.before(today)
        )
    }

    /**
     * The days of the appointment window, from getSchStr to getSchToNextStr, one item a day
     * (month "yyyy-MM", day "dd", weekday, date "MM-dd"); with hasTitle, an item without a date
     * (the "no limit" entry) comes first.
     */
    fun getDateRangeExample(context: Context?, hasTitle: Boolean = true): MutableList<ItemDateBean> {
        val en = isEn(context)
        val list = mutableListOf<ItemDateBean>()
        // The title item carries no date and always comes first.
        if (hasTitle) list.add(ItemDateBean())
        val day = Calendar.getInstance()
        val end = schEnd()
        // day and end both start from the current moment, and end is read slightly later, so the
        // last day is included. On 9 March the list runs through 9 April: 32 days after the title.
        while (!day.after(end)) {
            list.add(
                ItemDateBean(
                    timeYearAndMoth = format(day.time, "yyyy-MM"),
                    day = String.format(Locale.getDefault(), "%02d", day[Calendar.DAY_OF_MONTH]),
                    weekend = weekName(day, en),
                    time = format(day.time, "MM-dd")
                )
            )
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

    /** Today at 00:00:00.000, taken fresh on each call. */
    fun startOfToday(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * count months of the calendar, starting offset months after the current one. Each month
     * holds whole weeks (Sunday first): the days of the month and, around them, the days of the
     * months before and after (isOtherMoth). Days before today are expired.
     */
    fun getCalendarDate(count: Int, offset: Int, context: Context?): MutableList<CalendarDateBean> {
        val en = isEn(context)
        val today = startOfToday()
        val list = mutableListOf<CalendarDateBean>()
        for (i in 0 until count) {
            // Each month starts on its 1st at midnight, copied from today; offset + i may be
            // negative to reach earlier months.
            val month = (today.clone() as Calendar).apply {
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, offset + i)
            }
            val days = mutableListOf<ItemDateBean>()
            val day = (month.clone() as Calendar).apply {
                // Steps back to the Sunday on or before the 1st: 2024-03-01 is a Friday
                // (DAY_OF_WEEK 6), so 5 days back gives 2024-02-25.
                add(Calendar.DAY_OF_MONTH, -(get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
            }
            // Goes to the last day of the month, then forward to its Saturday: 2024-03-31 is a
            // Sunday, so 6 days on gives 2024-04-06, which makes six whole weeks.
            val last = (month.clone() as Calendar).apply {
                add(Calendar.MONTH, 1)
                add(Calendar.DAY_OF_MONTH, -1)
                add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - get(Calendar.DAY_OF_WEEK))
            }
            while (!day.after(last)) {
                // Comparing only the month field is enough, because the extra days at either end
                // belong to the neighbouring months.
                days.add(itemDate(day, en, day[Calendar.MONTH] != month[Calendar.MONTH], today))
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            list.add(CalendarDateBean(format(month.time, "yyyy-MM"), days))
        }
        return list
    }
}

/**
 * Reads this date-time with inFormat, moves it by amount of the Calendar field (MINUTE,
 * HOUR_OF_DAY, DAY_OF_MONTH, WEEK_OF_MONTH, ...) and writes it with outFormat; the text itself
 * when it does not parse.
 */
fun String.parseCalendarStr(amount: Long, field: Int, inFormat: String, outFormat: String): String {
    // amount is narrowed to Int for Calendar.add. E.g. 2024-03-09 08:30 plus 30 of MINUTE, with
    // yyyy-MM-dd HH:mm in and out, gives 2024-03-09 09:00; a ParseException returns the text
    // unchanged.
    return try {
        val date = SimpleDateFormat(inFormat, Locale.getDefault()).parse(this) ?: return this
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(field, amount.toInt())
        SimpleDateFormat(outFormat, Locale.getDefault()).format(calendar.time)
    } catch (e: ParseException) {
        this
    }
}
