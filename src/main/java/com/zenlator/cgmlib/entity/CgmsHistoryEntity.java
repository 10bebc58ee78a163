/*
 * Builds one history record from the blecomm parser through the CgmHistoryEntity setter callbacks.
 * The date setter turns seconds into milliseconds and also into a formatted string. The encrypted
 * payload is stored as Base64 text in data, and raw values are ignored.
 */
package com.zenlator.cgmlib.entity;

import com.zenlator.blecomm.parser.CgmHistoryEntity;
import com.zenlator.cgmlib.utils.Base64Utils;
import com.zenlator.cgmlib.utils.DateUtils;

import java.util.Date;

public class CgmsHistoryEntity implements CgmHistoryEntity {
    public int id;
    public long deviceTimeL;
    public String sensorId;
    public String data;
    public String deviceTime;
    public String deviceSn;
    public int sensorIndex;
    public int eventIndex;
    public int eventType;
    public int dataStatus;
    public float eventValue;

    @Override
    public String toString() {
        return "History [eventIndex=" + eventIndex + ", deviceTime=" + deviceTime + ", sensorIndex=" + sensorIndex
                + ", eventType=" + eventType
                + ", dataStatus=" + dataStatus + ", eventValue=" + eventValue
                + ", encrypStr='" + data + '\''
                + ", deviceSn='" + deviceSn + '\''
                + ", data='" + data + '\''
                + ']';
    }

    @Override
    public void _setDatetime(long value) {
        // The parser supplies seconds, and multiplying by 1000 gives Java milliseconds; for
        // example, 1700000000 becomes 1700000000000. Because value is a long, the product cannot
        // overflow int.
        deviceTimeL = value * 1000;
        // deviceTime is rebuilt from deviceTimeL on each call, so the two fields agree after this
        // setter runs.
        deviceTime = DateUtils.dateToString(new Date(deviceTimeL), DateUtils.DateFormat.ALL_TIME);
    }

    @Override
    public void _setEventIndex(int value) {
        eventIndex = value;
    }

    @Override
    public void _setSensorIndex(int value) {
        sensorIndex = value;
    }

    @Override
    public void _setEventValue(float value) {
        eventValue = value;
    }

    @Override
    public void _setRawValue(float[] values) {

    }

    @Override
    public void _setEventType(int value) {
        eventType = value;
    }

    @Override
    public void _setEncrypValue(byte[] value) {
        // data holds the Base64 form of the encrypted bytes, and toString prints it twice, under
        // encrypStr and under data.
        data = Base64Utils.encodeBase64(value);
        String result = "result : ";
        result += data;
    }
}
