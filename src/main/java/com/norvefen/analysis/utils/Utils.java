/*
 * Holds float arithmetic helpers in a class that cannot be instantiated.
 */
package com.norvefen.analysis.utils;

import java.math.BigDecimal;

public final class Utils {
    private Utils() {
    }

    /**
     * Multiplies on the decimal values as printed, so 0.0012 x 1000 gives exactly 1.2.
     */
    public static float multiply(float a, float b) {
        // Float.toString gives the short decimal form, and only the exact product is rounded back
        // to float.
        return new BigDecimal(Float.toString(a)).multiply(new BigDecimal(Float.toString(b))).floatValue();
    }
}
