// Stand-in for the Huawei Health kit's HiHealthDataType: the base of the kit's data type code tables.
package com.huawei.hihealthkit.data.type;

public class HiHealthDataType {
}
