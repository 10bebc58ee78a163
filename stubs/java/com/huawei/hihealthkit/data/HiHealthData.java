// Stand-in for the Huawei Health kit's HiHealthData: a record's data type code, time span and metadata.
package com.huawei.hihealthkit.data;

public class HiHealthData {

    private int type;
    private long startTime;
    private long endTime;
    private String metaData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }
}
