/*
 * Lists glucose trend codes from 0 to 7, running from fast rise to fast fall, with 0 for unknown.
 * None are final, so they can be reassigned.
 */
package com.zenlator.cgmlib.constants;

public class GlucoseTrend {
    public static int GLUCOSE_TREND_UNKOWN = 0;
    public static int GLUCOSE_TREND_FAST_UP = 1;
    public static int GLUCOSE_TREND_UP = 2;
    public static int GLUCOSE_TREND_SLOW_UP = 3;
    public static int GLUCOSE_TREND_STEADY = 4;
    public static int GLUCOSE_TREND_SLOW_DOWN = 5;
    public static int GLUCOSE_TREND_DOWN = 6;
    public static int GLUCOSE_TREND_FAST_DOWN= 7;
}
