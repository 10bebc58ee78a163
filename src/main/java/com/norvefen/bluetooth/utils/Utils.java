/*
 * Reads a byte as unsigned: masking with 0xFF turns -1 into 255.
 */
package com.norvefen.bluetooth.utils;

public final class Utils {
    private Utils() {
    }

    public static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }
}
