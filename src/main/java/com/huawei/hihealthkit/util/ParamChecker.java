package com.huawei.hihealthkit.util;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.data.HiHealthData;
import com.huawei.hihealthkit.data.type.HiHealthSetType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Used to determine whether the HiHealth Kit API Set is used properly.
 */
public class ParamChecker {

    /**
     * User info keys accepted by {@link #isAllowedUserInfo(List)}.
     */
    public static final Set<String> ALLOWED_USER_INFO_KEYS = new HashSet<>();

    static {
        ALLOWED_USER_INFO_KEYS.add("Gender");
        ALLOWED_USER_INFO_KEYS.add("Birthday");
        ALLOWED_USER_INFO_KEYS.add("Height");
        ALLOWED_USER_INFO_KEYS.add("Weight");
    }

    /**
     * Check for null.
     *
     * @param callback Callback to receive the code and message from huawei health kit
     * @param objs objs is put in the array
     * @return true if any argument is null, after reporting the error to the callback
     */
    public static boolean checkNotNullArgs(ResultCallback callback, Object... objs) {
        // Reports code 2 only once, for the first null found; a null callback with a null argument
        // throws.
        for (Object obj : objs) {
            if (obj == null) {
                callback.onResult(2, HiHealthError.getErrorMessage(2));
                return true;
            }
        }
        return false;
    }

    /**
     * Check the data start time and end time.
     *
     * @param data Obtaining health data
     * @param callback Callback to receive the code and message from huawei health kit
     * @return true or false
     */
    public static boolean checkDataTimeRange(HiHealthData data, ResultCallback callback) {
        // Blood pressure and weight-ex records are point-in-time, so their start and end times
        // must be equal; any other type passes. Unlike checkNotNullArgs, this reports through
        // onError and returns false on failure.
        if ((data.getType() == HiHealthSetType.DATA_SET_BLOOD_PRESSURE
                || data.getType() == HiHealthSetType.DATA_SET_WEIGHT_EX)
                && data.getStartTime() != data.getEndTime()) {
            callback.onError(2, HiHealthError.getErrorMessage(2));
            return false;
        }
        return true;
    }

    /**
     * Check for non-fixed format data set.
     *
     * @param infoKeys data set
     * @return true or false
     */
    public static boolean isAllowedUserInfo(List<String> infoKeys) {
        // Null or empty lists are rejected; a duplicate key is still allowed; matching is
        // case-sensitive.
        return infoKeys != null && !infoKeys.isEmpty() && ALLOWED_USER_INFO_KEYS.containsAll(infoKeys);
    }
}
