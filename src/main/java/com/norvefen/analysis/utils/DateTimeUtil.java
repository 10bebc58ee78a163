/*
 * Turns the seven-byte Date Time field of a Data value into a Calendar, reading each part with
 * getIntValue at fixed offsets from the start.
 */
package com.norvefen.analysis.utils;

import com.norvefen.analysis.data.Data;

import java.util.Calendar;

public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /**
     * Reads a Bluetooth Date Time (year uint16, month, day, hours, minutes, seconds) at offset;
     * null when it does not fit. Month 0 (unknown) and day 0 leave those fields unset.
     */
    public static Calendar readDateTime(Data data, int offset) {
        // The size check covers all seven bytes, so no getIntValue call below returns null before
        // it is unboxed to int.
        if (data.size() < offset + 7) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time that getInstance filled in, so fields left unset fall back
        // to Calendar defaults rather than today's values.
        calendar.clear();
        int year = data.getIntValue(Data.FORMAT_UINT16, offset);
        int month = data.getIntValue(Data.FORMAT_UINT8, offset + 2);
        int day = data.getIntValue(Data.FORMAT_UINT8, offset + 3);
        // A year of 0 likewise leaves the year unset.
        if (year > 0) {
            calendar.set(Calendar.YEAR, year);
        }
        if (month > 0) {
            calendar.set(Calendar.MONTH, month - 1);
        }
        if (day > 0) {
            calendar.set(Calendar.DATE, day);
        }
        calendar.set(Calendar.HOUR_OF_DAY, data.getIntValue(Data.FORMAT_UINT8, offset + 4));
        calendar.set(Calendar.MINUTE, data.getIntValue(Data.FORMAT_UINT8, offset + 5));
        calendar.set(Calendar.SECOND, data.getIntValue(Data.FORMAT_UINT8, offset + 6));
        return calendar;
    }
}
