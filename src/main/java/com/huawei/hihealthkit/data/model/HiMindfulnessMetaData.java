/*
 * Carries one mindfulness record as plain values: three rate doubles, four long time fields, the
 * int fields feeling and trainTime, and three strings. Each value is a public field with a getter
 * and a setter, and none of them checks or converts its input.
 */
package com.huawei.hihealthkit.data.model;

public class HiMindfulnessMetaData {
    /**
     * Fields are public, so callers may bypass the setters; a direct write and a setter call have
     * the same effect because each setter only assigns.
     */
    public double activeRate;
    public long avgDeepRelaxTime;
    public long avgIntoDeepRelaxTime;
    public double deepRelaxRate;
    public int feeling;
    public long firstIntoDeepRelaxTime;
    /**
     * The three String fields start as null and stay null until set, while the numeric fields
     * start at zero, so an unset record reads as zero rather than missing.
     */
    public String lessionId;
    public String lessionName;
    public long maxDeepRelaxTime;
    public double relaxRate;
    public String remark;
    /**
     * trainTime is an int while the other time fields are long, so values beyond Integer.MAX_VALUE
     * cannot be stored in it.
     */
    public int trainTime;

    public double getActiveRate() {
        return this.activeRate;
    }

    public long getAvgDeepRelaxTime() {
        return this.avgDeepRelaxTime;
    }

    public long getAvgIntoDeepRelaxTime() {
        return this.avgIntoDeepRelaxTime;
    }

    public double getDeepRelaxRate() {
        return this.deepRelaxRate;
    }

    public int getFeeling() {
        return this.feeling;
    }

    public long getFirstIntoDeepRelaxTime() {
        return this.firstIntoDeepRelaxTime;
    }

    public String getLessionId() {
        return this.lessionId;
    }

    public String getLessionName() {
        return this.lessionName;
    }

    public long getMaxDeepRelaxTime() {
        return this.maxDeepRelaxTime;
    }

    public double getRelaxRate() {
        return this.relaxRate;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getTrainTime() {
        return this.trainTime;
    }

    public void setActiveRate(double d) {
        this.activeRate = d;
    }

    public void setAvgDeepRelaxTime(long j) {
        this.avgDeepRelaxTime = j;
    }

    public void setAvgIntoDeepRelaxTime(long j) {
        this.avgIntoDeepRelaxTime = j;
    }

    public void setDeepRelaxRate(double d) {
        this.deepRelaxRate = d;
    }

    public void setFeeling(int i) {
        this.feeling = i;
    }

    public void setFirstIntoDeepRelaxTime(long j) {
        this.firstIntoDeepRelaxTime = j;
    }

    public void setLessionId(String str) {
        this.lessionId = str;
    }

    public void setLessionName(String str) {
        this.lessionName = str;
    }

    public void setMaxDeepRelaxTime(long j) {
        this.maxDeepRelaxTime = j;
    }

    public void setRelaxRate(double d) {
        this.relaxRate = d;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public void setTrainTime(int i) {
        this.trainTime = i;
    }
}
