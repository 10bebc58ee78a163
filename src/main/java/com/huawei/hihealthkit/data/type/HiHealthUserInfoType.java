/*
 * Adds one data type id, HEALTH_USER_PROFILE, for user profile data.
 */
package com.huawei.hihealthkit.data.type;

public class HiHealthUserInfoType extends HiHealthDataType {
    public static final int HEALTH_USER_PROFILE = 101100;

    public HiHealthUserInfoType() {
    }
}
