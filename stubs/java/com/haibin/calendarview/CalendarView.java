// Stand-in for haibin CalendarView's CalendarView: a weekday bar over a month grid drawn by the MonthView class
// given to setMonthView. It keeps a date range and a selected day, pages month by month inside the range
// (selecting today or the 1st of the new month), marks the days of setSchemeDate, and reports selections,
// blocked days (intercept listener), days outside the range and month changes to its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Calendar mToday;
    private int mMinKey = 19000101;
    private int mMaxKey = 20991231;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private final Map<String, Calendar> mSchemes = new HashMap<>();

    private MonthView mMonthView;
    private Class<?> mWeekViewClass;

    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mShownYear = mToday.getYear();
        mShownMonth = mToday.getMonth();
        mSelected = mToday;
        addView(createWeekBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static LinearLayout createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        // The stub always starts the week on Sunday, both here and in the month grid's leading
        // empty cells; the library's CalendarView lets the week start be set, with Sunday as the
        // default.
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setPadding(0, padding, 0, padding);
            name.setText(names[i]);
            bar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    /** A day of this view: marked with its scheme and whether it lies in the range. */
    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.available = calendar.toKey() >= mMinKey && calendar.toKey() <= mMaxKey;
        Calendar scheme = mSchemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    /** Today's year. */
    public int getCurYear() {
        return mToday.getYear();
    }

    /** Today's month (1-based). */
    public int getCurMonth() {
        return mToday.getMonth();
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return mToday.getDay();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setMonthView(Class<?> cls) {
        if (mMonthView != null) removeView(mMonthView);
        try {
            mMonthView = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("MonthView needs a (Context) constructor: " + cls, e);
        }
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateMonthView();
    }

    public void setWeekView(Class<?> cls) {
        mWeekViewClass = cls;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        if (mMonthView != null) mMonthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** Limits the days that can be shown and selected; months are 1-based. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        mMaxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        int shown = mShownYear * 100 + mShownMonth;
        if (shown < mMinKey / 100) {
            mShownYear = minYear;
            mShownMonth = minYearMonth;
        } else if (shown > mMaxKey / 100) {
            mShownYear = maxYear;
            mShownMonth = maxYearMonth;
        }
        Calendar selected = day(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay());
        if (!selected.isAvailable()) {
            selected = selected.toKey() < mMinKey ? day(minYear, minYearMonth, minYearDay)
                    : day(maxYear, maxYearMonth, maxYearDay);
        }
        mSelected = selected;
        updateMonthView();
    }

    /** Marks the days of the map (keyed by Calendar.toString()) with their scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) mSchemes.putAll(schemes);
        mSelected = day(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay());
        updateMonthView();
    }

    /** Shows the day's month and selects the day; a day outside the range is ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        if (!calendar.isAvailable()) return;
        showMonth(year, month);
        select(calendar, false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(mToday.getYear(), mToday.getMonth(), mToday.getDay());
    }

    /**
     * The stub redraws the new month at once with no paging animation; the library's CalendarView
     * scrolls its month pager to the next or previous page.
     */
    public void scrollToNext() {
        int year = mShownMonth == 12 ? mShownYear + 1 : mShownYear;
        int month = mShownMonth == 12 ? 1 : mShownMonth + 1;
        pageTo(year, month);
    }

    public void scrollToPre() {
        int year = mShownMonth == 1 ? mShownYear - 1 : mShownYear;
        int month = mShownMonth == 1 ? 12 : mShownMonth - 1;
        pageTo(year, month);
    }

    /** Pages to a month inside the range and selects today there, else its 1st day (kept inside the range). */
    private void pageTo(int year, int month) {
        int key = year * 100 + month;
        if (key < mMinKey / 100 || key > mMaxKey / 100) return;
        showMonth(year, month);
        int dayKey = year == mToday.getYear() && month == mToday.getMonth() ? mToday.toKey() : key * 100 + 1;
        dayKey = Math.min(Math.max(dayKey, mMinKey), mMaxKey);
        select(day(dayKey / 10000, dayKey / 100 % 100, dayKey % 100), false);
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mShownYear || month != mShownMonth;
        mShownYear = year;
        mShownMonth = month;
        updateMonthView();
        if (changed && mMonthChangeListener != null) mMonthChangeListener.onMonthChange(year, month);
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        if (mMonthView != null) mMonthView.invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, isClick);
    }

    boolean isIntercepted(Calendar calendar) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar);
    }

    /** A tap on a day cell. */
    void onDayClick(Calendar calendar) {
        if (!calendar.isAvailable()) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(calendar);
        } else if (isIntercepted(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
        } else {
            select(calendar, true);
        }
    }

    private void updateMonthView() {
        if (mMonthView == null) return;
        mMonthView.mItems.clear();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mShownYear, mShownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        // Cells before the 1st stay empty and no cells follow the last day, so neighbouring
        // months' days are never shown; the library's MonthView can fill those cells with the
        // adjacent months' days, depending on its show mode.
        for (int i = 0; i < offset; i++) mMonthView.mItems.add(null);
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) mMonthView.mItems.add(day(mShownYear, mShownMonth, d));
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }
}
