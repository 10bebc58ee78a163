/*
 * Formats bytes as uppercase two-digit hex joined by dashes after a "(0x) " prefix; masking with
 * 0xFF keeps negative bytes to two digits, e.g. {10, -1} gives "(0x) 0A-FF".
 */
package com.norvefen.bluetooth.utils;

public final class ParserUtils {
    private ParserUtils() {
    }

    /**
     * The bytes as "(0x) 0A-1B-..", or an empty text for none.
     */
    public static String parse(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder("(0x) ");
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append('-');
            }
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }
}
