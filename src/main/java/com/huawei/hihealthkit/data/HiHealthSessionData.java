/*
 * Builds a session record by passing a type, a start and end time, and optional meta data to
 * inherited setters.
 */
package com.huawei.hihealthkit.data;

public class HiHealthSessionData extends HiHealthData {
  public HiHealthSessionData(int type, String metaData, long startTime, long endTime) {
    this.setType(type);
    this.setStartTime(startTime);
    this.setEndTime(endTime);
    this.setMetaData(metaData);
  }

  /**
   * Does not call setMetaData, so meta data keeps whatever value the superclass starts with.
   */
  public HiHealthSessionData(int type, long startTime, long endTime) {
    this.setType(type);
    this.setStartTime(startTime);
    this.setEndTime(endTime);
  }

  public HiHealthSessionData() {
    // Delegates to the four-argument constructor, so setMetaData is called with null.
    this(0, null, 0L, 0L);
  }
}
