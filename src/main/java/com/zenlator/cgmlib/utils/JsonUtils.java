/*
 * Copies the calibration fields of one JSON settings object into a float array. Each field has a
 * fixed position, from expirationTime at index 0 to imagRefOffset at index 40, 41 values in all.
 * optDouble returns NaN for a missing or non-numeric key, so an absent field becomes Float.NaN in
 * its slot and no exception is thrown. Because the fields are read by position, adding, removing
 * or reordering a line shifts every later index for whatever reads the array.
 */
package com.zenlator.cgmlib.utils;

import org.json.JSONObject;

public class JsonUtils {

    public static float[] toConfig(JSONObject ini) {
        return new float[]{
                (float) ini.optDouble("expirationTime"),
                (float) ini.optDouble("calFactor"),
                (float) ini.optDouble("offsetDefault"),
                (float) ini.optDouble("calFactor1"),
                (float) ini.optDouble("calFactor2"),
                (float) ini.optDouble("calFactor3"),
                (float) ini.optDouble("calFactor4"),
                (float) ini.optDouble("calFactor5"),
                (float) ini.optDouble("calFactorHours2"),
                (float) ini.optDouble("calFactorHours3"),
                (float) ini.optDouble("calFactorHours4"),
                (float) ini.optDouble("offset1"),
                (float) ini.optDouble("offset2"),
                (float) ini.optDouble("offset3"),
                (float) ini.optDouble("offset4"),
                (float) ini.optDouble("offset5"),
                (float) ini.optDouble("offsetHours2"),
                (float) ini.optDouble("offsetHours3"),
                (float) ini.optDouble("offsetHours4"),
                (float) ini.optDouble("initializationBias"),
                (float) ini.optDouble("isigRef"),
                (float) ini.optDouble("isigNonlinearC1"),
                (float) ini.optDouble("isigNonlinearC0"),
                (float) ini.optDouble("calFactorLowerScale"),
                (float) ini.optDouble("calFactorUpperScale"),
                (float) ini.optDouble("sensFactorLower"),
                (float) ini.optDouble("sensFactorUpper"),
                (float) ini.optDouble("realLower"),
                (float) ini.optDouble("realUpper"),
                (float) ini.optDouble("realNewSensor"),
                (float) ini.optDouble("realRef"),
                (float) ini.optDouble("realRefFactor"),
                (float) ini.optDouble("realRefChangeStartHour"),
                (float) ini.optDouble("realRefChangePerHour"),
                (float) ini.optDouble("realRefSensChanged"),
                (float) ini.optDouble("imagLower"),
                (float) ini.optDouble("imagUpper"),
                (float) ini.optDouble("imagRef"),
                (float) ini.optDouble("imagRefFactor"),
                (float) ini.optDouble("imagRefSensChanged"),
                (float) ini.optDouble("imagRefOffset"),
        };
    }


}
