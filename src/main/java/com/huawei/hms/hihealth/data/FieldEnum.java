/*
 * Empty interface that declares no methods; implementing it adds only a type.
 */
package com.huawei.hms.hihealth.data;

public interface FieldEnum {
}
