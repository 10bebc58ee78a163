/*
 * Captures a calendar's local fields together with its zone and daylight offsets in quarter hours,
 * writes them in the transmitter's 9-byte form and reads that form back. Both offsets are taken
 * from the TimeZone at the calendar's instant, so one zone gives a different dstOffset in summer
 * and in winter. getDate rebuilds an instant by reading the stored wall clock in a fixed GMT
 * offset made from both fields.
 */
package com.zenlator.blecomm.entity;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date and time as the transmitter keeps it: the local wall clock, the standard offset and the
 * daylight-saving offset, both in quarter hours.
 * Byte form (9 bytes): year (uint16 LE), month, day, hour, minute, second, zone (int8), dst (uint8).
 */
public class AidexXDatetimeEntity {
    public static final int LENGTH = 9;
    /**
     * 900000 ms; for example a raw offset of +5:30 (19800000 ms) is stored as 22.
     */
    private static final int QUARTER_MILLIS = 15 * 60 * 1000;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int timeZone;
    public int dstOffset;

    public AidexXDatetimeEntity() {
        this(Calendar.getInstance());
    }

    /**
     * A null calendar stands for now in the default zone.
     */
    public AidexXDatetimeEntity(Calendar calendar) {
        Calendar c = calendar == null ? Calendar.getInstance() : calendar;
        year = c.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, while the stored month runs from 1 to 12.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
        TimeZone zone = c.getTimeZone();
        timeZone = zone.getRawOffset() / QUARTER_MILLIS;
        // Daylight part only: the total offset at that instant minus the raw offset. One hour
        // gives 4, and it is 0 outside daylight time.
        dstOffset = (zone.getOffset(c.getTimeInMillis()) - zone.getRawOffset()) / QUARTER_MILLIS;
    }

    public byte[] getBytes() {
        // The year goes low byte first. The zone is cast to a byte, so a negative value such as
        // -20 goes out as two's complement, and parse reads it back signed.
        return new byte[]{
                (byte) (year & 0xff), (byte) ((year >> 8) & 0xff),
                (byte) month, (byte) day, (byte) hour, (byte) minute, (byte) second,
                (byte) timeZone, (byte) dstOffset
        };
    }

    /**
     * Reads the 9-byte form at offset; null when too short or when the date is not set (year 0).
     */
    public static AidexXDatetimeEntity parse(byte[] data, int offset) {
        if (data == null || data.length < offset + LENGTH) {
            return null;
        }
        // Built for the current time, then every field is overwritten from the bytes.
        AidexXDatetimeEntity entity = new AidexXDatetimeEntity();
        entity.year = (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8);
        entity.month = data[offset + 2] & 0xff;
        entity.day = data[offset + 3] & 0xff;
        entity.hour = data[offset + 4] & 0xff;
        entity.minute = data[offset + 5] & 0xff;
        entity.second = data[offset + 6] & 0xff;
        // Read as a signed byte, so zones west of GMT come back negative; dst is read unsigned.
        entity.timeZone = data[offset + 7];
        entity.dstOffset = data[offset + 8] & 0xff;
        // A zero hour, minute or second is accepted; only the date fields mark a value as unset.
        if (entity.year == 0 || entity.month == 0 || entity.day == 0) {
            return null;
        }
        return entity;
    }

    /**
     * The zone the wall clock was read in: standard plus daylight-saving offset.
     */
    public TimeZone getWallClockZone() {
        // Example: timeZone 22 and dstOffset 4 give 26 quarters, or 390 minutes, and the id
        // GMT+06:30; -20 and 4 give GMT-04:00.
        int offset = (timeZone + dstOffset) * QUARTER_MILLIS;
        int minutes = Math.abs(offset) / 60000;
        // Locale.ENGLISH keeps the formatted digits ASCII, so TimeZone can parse the custom id.
        String id = String.format(java.util.Locale.ENGLISH, "GMT%s%02d:%02d", offset < 0 ? "-" : "+", minutes / 60, minutes % 60);
        return TimeZone.getTimeZone(id);
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance(getWallClockZone());
        // clear() zeroes the milliseconds and all other fields, so the result depends only on the
        // stored values.
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTime();
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second
                + " zone=" + timeZone + " dst=" + dstOffset;
    }
}
