/*
 * Converts between Date and text with two fixed patterns and finds midnight boundaries, all in the
 * default time zone.
 */
package com.zenlator.cgmlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public enum DateFormat {
        ALL_TIME("yyyy-MM-dd HH:mm:ss"),
        DATE("yyyy-MM-dd");

        public final String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateUtils() {
    }

    /**
     * Null when the text does not match the format.
     */
    public static Date stringToDate(String text, DateFormat format) {
        if (text == null) {
            return null;
        }
        try {
            // Builds a new formatter each call, since SimpleDateFormat keeps parse state and is
            // not thread-safe. The English locale keeps digits independent of the device language,
            // and text after a matching prefix is ignored.
            return new SimpleDateFormat(format.pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToString(Date date, DateFormat format) {
        return new SimpleDateFormat(format.pattern, Locale.ENGLISH).format(date);
    }

    public static String getNowTime(DateFormat format) {
        return dateToString(new Date(), format);
    }

    /**
     * Midnight of the date's day, moved by the given number of days.
     */
    public static Date getNextDayZeroTime(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Midnight is set before adding days, so 0 gives the start of the same day, 1 the next
        // midnight and -1 the previous one.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
