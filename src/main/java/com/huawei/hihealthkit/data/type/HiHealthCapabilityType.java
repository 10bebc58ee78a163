/*
 * Holds one capability type code, HEALTH_CAPABILITY_TYPE, whose value is 1.
 */
package com.huawei.hihealthkit.data.type;

public class HiHealthCapabilityType {
    public static final int HEALTH_CAPABILITY_TYPE = 1;
}
