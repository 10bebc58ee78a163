/*
 * Pairs a HiHealthData type and time span with a map of values, held by reference in the public
 * field map.
 */
package com.huawei.hihealthkit.data;

import java.util.Map;

public class HiHealthSetData extends HiHealthData {

  public Map<Integer, Double> map;

  /**
   * Callers must pass Integer keys and Double values. The raw Map is assigned without a check, so
   * mismatched entries surface only as a ClassCastException when read through the typed field.
   */
  public HiHealthSetData(int type, Map map, long startTime, long endTime) {
    this.setType(type);
    this.map = map;
    this.setStartTime(startTime);
    this.setEndTime(endTime);
  }

  public HiHealthSetData(int type, long startTime, long endTime) {
    this(type, null, startTime, endTime);
  }

  /**
   * Leaves map null, so getMap returns null until setMap is called.
   */
  public HiHealthSetData() {
    this(0, null, 0L, 0L);
  }

  public Map getMap() {
    return map;
  }

  public void setMap(Map map) {
    this.map = map;
  }
}
