/*
 * Wraps a byte array and decodes integers and IEEE-11073 floats from it at a byte offset. Both
 * getters take the size from the low nibble of the format, check that offset to offset + size lies
 * inside the array, and read the bytes little endian with unsigned. They then apply the sign or
 * exponent rules. An out-of-range read or an unknown format gives null instead of an exception.
 */
package com.norvefen.analysis.data;

import androidx.annotation.Nullable;

/**
 * A characteristic value with typed reads, little endian like BluetoothGattCharacteristic: the
 * low nibble of a format is its size in bytes.
 */
public class Data {
    public static final int FORMAT_UINT8 = 0x11;
    public static final int FORMAT_UINT16 = 0x12;
    public static final int FORMAT_UINT24 = 0x13;
    public static final int FORMAT_UINT32 = 0x14;
    public static final int FORMAT_SINT8 = 0x21;
    public static final int FORMAT_SINT16 = 0x22;
    public static final int FORMAT_SINT24 = 0x23;
    public static final int FORMAT_SINT32 = 0x24;
    public static final int FORMAT_SFLOAT = 0x32;
    public static final int FORMAT_FLOAT = 0x34;

    /**
     * The array is kept as given, and getValue returns that same array.
     */
    private final byte[] value;

    public Data(@Nullable byte[] value) {
        // A null array becomes an empty one, so size is 0 and every read returns null.
        this.value = value == null ? new byte[0] : value;
    }

    public byte[] getValue() {
        return value;
    }

    public int size() {
        return value.length;
    }

    private static int typeLength(int format) {
        return format & 0xF;
    }

    private int unsigned(int offset, int length) {
        int result = 0;
        for (int i = 0; i < length; i++) {
            // Byte i supplies bits 8i to 8i + 7, so the bytes 0x34 0x12 give 0x1234.
            result |= (value[offset + i] & 0xFF) << (8 * i);
        }
        return result;
    }

    private static int toSigned(int unsigned, int bits) {
        int sign = 1 << (bits - 1);
        // Two's complement of a value `bits` wide. For 8 bits, sign is 0x80, so 0xFF becomes 0xFF
        // - 0x100 = -1 and 0x7F stays 127.
        return (unsigned & sign) != 0 ? unsigned - (sign << 1) : unsigned;
    }

    /**
     * Null when the value is too short for the format at that offset.
     */
    @Nullable
    public Integer getIntValue(int format, int offset) {
        int length = typeLength(format);
        if (offset < 0 || offset + length > value.length) {
            return null;
        }
        int unsigned = unsigned(offset, length);
        switch (format) {
            case FORMAT_UINT8:
            case FORMAT_UINT16:
            case FORMAT_UINT24:
            case FORMAT_UINT32:
                return unsigned;
            case FORMAT_SINT8:
            case FORMAT_SINT16:
            case FORMAT_SINT24:
            case FORMAT_SINT32:
                // At 4 bytes the unsigned result already fills all 32 bits of a Java int, so its
                // sign is already correct.
                return length == 4 ? unsigned : toSigned(unsigned, length * 8);
            default:
                // Formats whose low nibble passes the range check but are not integer formats,
                // such as FORMAT_SFLOAT, end up here.
                return null;
        }
    }

    /**
     * IEEE-11073 SFLOAT (4-bit exponent, 12-bit mantissa) or FLOAT (8-bit exponent, 24-bit
     * mantissa); null when too short.
     */
    @Nullable
    public Float getFloatValue(int format, int offset) {
        int length = typeLength(format);
        if (offset < 0 || offset + length > value.length) {
            return null;
        }
        switch (format) {
            case FORMAT_SFLOAT: {
                int raw = unsigned(offset, 2);
                // The low 12 bits are the mantissa and the top 4 bits the exponent. For example,
                // raw 0xF07B (bytes 0x7B 0xF0) has mantissa 123 and exponent -1, which gives 12.3.
                int mantissa = raw & 0x0FFF;
                switch (mantissa) {
                    case 0x07FF:
                        return Float.NaN;
                    case 0x0800:
                        return Float.NaN;
                    case 0x07FE:
                        return Float.POSITIVE_INFINITY;
                    case 0x0802:
                        return Float.NEGATIVE_INFINITY;
                    default:
                }
                return (float) (toSigned(mantissa, 12) * Math.pow(10, toSigned(raw >> 12, 4)));
            }
            case FORMAT_FLOAT: {
                int raw = unsigned(offset, 4);
                int mantissa = raw & 0x00FFFFFF;
                // The low 24 bits are the signed mantissa, and the high byte, cast to byte, is the
                // signed exponent. An exponent byte of 0xFE is -2, so mantissa 1234 gives 12.34.
                return (float) (toSigned(mantissa, 24) * Math.pow(10, (byte) (raw >> 24)));
            }
            default:
                return null;
        }
    }
}
