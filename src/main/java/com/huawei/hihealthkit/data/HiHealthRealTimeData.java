/*
 * Distinguishes real-time readings from other HiHealthData by subtype alone; it adds no fields or
 * behavior.
 */
package com.huawei.hihealthkit.data;

public class HiHealthRealTimeData extends HiHealthData {
  public HiHealthRealTimeData() {}
}
