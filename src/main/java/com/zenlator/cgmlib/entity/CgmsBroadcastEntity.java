/*
 * Collects one broadcast packet from the blecomm parser through the CgmBroadcastEntity setter
 * callbacks. Only date-time, state, primary, glucose and history are set here. Warm-up time,
 * remaining days, trend and glucose time keep their defaults unless other code assigns them.
 */
package com.zenlator.cgmlib.entity;

import com.zenlator.blecomm.parser.CgmBroadcastEntity;
import com.zenlator.blecomm.parser.CgmHistoryEntity;

import java.util.Date;

public class CgmsBroadcastEntity implements CgmBroadcastEntity {
    public long dateTime;
    public int state;
    int primary;
    public int warmUpRemainTime;
    public int remainDays;
    public int glucoseTread;
    public Date glucoseTime;
    public float glucose;
    public CgmsHistoryEntity history;

    @Override
    public String toString() {
        return "CgmsBroadcastEntity{" +
                "dateTime=" + dateTime +
                ", state=" + state +
                ", primary=" + primary +
                ", warmUpRemainTime=" + warmUpRemainTime +
                ", remainDays=" + remainDays +
                ", glucoseTread=" + glucoseTread +
                ", glucoseTime=" + glucoseTime +
                ", glucose=" + glucose +
                ", history=" + history +
                '}';
    }

    @Override
    public void _setDatetime(long value) {
        dateTime = value;
    }

    @Override
    public void _setState(int value) {
        state = value;
    }

    @Override
    public void _setPrimary(int value) {
        primary = value;
    }

    @Override
    public void _setGlucose(float value) {
        glucose = value;
    }

    /**
     * The battery value is dropped, because no field stores it.
     */
    @Override
    public void _setBattery(int value) {
    }

    @Override
    public void _setHistory(CgmHistoryEntity value) {
        // The cast requires the parser to pass a CgmsHistoryEntity. Any other implementation
        // throws ClassCastException, while null is stored as null.
        history = (CgmsHistoryEntity) value;
    }
}
