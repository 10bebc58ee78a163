/*
 * Byte helpers for SDK data: Base64 text without line breaks, uppercase hex, and joining and
 * slicing of arrays.
 */
package com.zenlator.cgmlib.utils;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static String encodeBase64(byte[] data) {
        // NO_WRAP keeps the output on one line, and decoding expects the same form.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String byte2HexStr(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xff makes a negative byte print as two digits, so -1 prints as FF.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /**
     * length bytes from start; fewer when the array ends first.
     */
    public static byte[] subByte(byte[] data, int start, int length) {
        // Example: with 5 bytes, start 3 and length 4 give 2 bytes.
        int n = Math.max(0, Math.min(length, data.length - start));
        byte[] out = new byte[n];
        System.arraycopy(data, start, out, 0, n);
        return out;
    }
}
