/*
 * Carries one sensor status snapshot with its latest glucose reading, all set in one constructor
 * call. Equality and hashing use only state, warm-up time, remaining hours, trend type, glucose
 * value and glucose time. Two snapshots that differ only in pairing flag, event index or trend
 * value therefore count as equal.
 */
package com.zenlator.cgmlib.entity;

import java.util.Date;
import java.util.Objects;

public class CgmStatusEntity {
    public boolean pairingValid;
    public int eventIndex;
    public int state;
    public int warmUpRemainTime;
    public int remainHour;
    public int glucoseTreadType;
    public Date glucoseTime;
    public float glucose;
    public float glucoseTread;

    public CgmStatusEntity(boolean pairingValid, int eventIndex, int state, int warmUpRemainTime,
                           int remainHour, int glucoseTreadType,
                           Date glucoseTime, float glucose, float glucoseTread) {
        this.pairingValid = pairingValid;
        this.state = state;
        this.warmUpRemainTime = warmUpRemainTime;
        this.remainHour = remainHour;
        this.glucoseTreadType = glucoseTreadType;
        this.glucoseTime = glucoseTime;
        this.glucose = glucose;
        this.glucoseTread = glucoseTread;
        this.eventIndex = eventIndex;

    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;

        if(!(o instanceof CgmStatusEntity)) return false;

        CgmStatusEntity entity = (CgmStatusEntity) o;
        boolean isDateEquals;
        // Dates match when both hold the same millisecond time. When at least one is null, the
        // else branch is true only if both are null.
        if(glucoseTime != null && entity.glucoseTime != null)
            isDateEquals = glucoseTime.getTime() == entity.glucoseTime.getTime();
        else isDateEquals = (glucoseTime != null || entity.glucoseTime == null)
                && (glucoseTime == null || entity.glucoseTime != null);


        return state == entity.state &&
                warmUpRemainTime == entity.warmUpRemainTime &&
                remainHour == entity.remainHour &&
                glucoseTreadType == entity.glucoseTreadType &&
                Float.compare(entity.glucose, glucose) == 0 &&
                isDateEquals;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals. Date.hashCode depends only on the millisecond time,
        // so snapshots that are equal also hash alike.
        return Objects.hash(state, warmUpRemainTime, remainHour,
                glucoseTreadType, glucoseTime, glucose);
    }

    @Override
    public String toString() {
        return "pairingValid=" + pairingValid + "," +
                "state=" + state +
                ", warmUpRemainTime=" + warmUpRemainTime +
                ", remainHour=" + remainHour +
                ", glucoseTread=" + glucoseTreadType +
                ", glucoseTime=" + glucoseTime +
                ", glucose=" + glucose + "}";
    }
}
