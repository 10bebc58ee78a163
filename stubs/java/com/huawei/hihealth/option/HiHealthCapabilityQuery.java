// Stand-in for the Huawei Health kit's HiHealthCapabilityQuery: what capability a query asks about.
package com.huawei.hihealth.option;

public class HiHealthCapabilityQuery {
}
