/*
 * Formats bytes for logs and compares dotted version strings numerically.
 */
package com.zenlator.cgmlib.utils;

public final class UtilHelper {
    private UtilHelper() {
    }

    /**
     * Bytes as space-separated uppercase hex pairs.
     */
    public static String binaryToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Example: bytes 0x0A and -1 give "0A FF".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * True when newVersion is later than currentVersion, compared part by part on the dots.
     */
    public static boolean verSionCompare(String currentVersion, String newVersion) {
        String[] current = currentVersion.split("\\.");
        String[] next = newVersion.split("\\.");
        for (int i = 0; i < Math.max(current.length, next.length); i++) {
            int c = i < current.length ? parse(current[i]) : 0;
            // Missing parts and parts that are not numbers count as 0. So 1.2.0 is not newer than
            // 1.2, while 1.10 is newer than 1.2 since 10 > 2.
            int n = i < next.length ? parse(next[i]) : 0;
            if (c != n) {
                return n > c;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
