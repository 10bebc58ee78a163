/*
 * Accepts one or more ASCII letters or digits; null and empty text fail.
 */
package com.zenlator.cgmlib.utils;

public final class StrValidate {
    private StrValidate() {
    }

    /**
     * True when the text holds only ASCII letters and digits.
     */
    public static boolean isLetterDigit(String text) {
        return text != null && text.matches("[A-Za-z0-9]+");
    }
}
