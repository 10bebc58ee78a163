/*
 * Declares what the CGM SDK offers a host app. That covers feeding it scan results, pairing and
 * unpairing, starting a sensor, calibrating, reading glucose trends and history, and reading or
 * clearing stored CGM state. Operations report through Callback, while queries return entities
 * directly.
 */
package com.zenlator.cgmlib.inter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.zenlator.cgmlib.entity.CgmEntity;
import com.zenlator.cgmlib.entity.CgmStatusEntity;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.entity.GlucoseTrendEntity;
import com.zenlator.cgmlib.entity.HistoryEntity;

import java.util.Date;
import java.util.List;

/**
 * What the CGM SDK offers its host app.
 */
public interface ICgmComInterface {
    /**
     * The two overloads carry the same scan data, either as one ScanResult or as its device,
     * record bytes and RSSI.
     */
    void setScanData(ScanResult result);

    void setScanData(BluetoothDevice device, byte[] bytes, int rssi);

    void setEnableUploadData(boolean enable);

    void pair(String token, String sn, Callback callback);

    void forceDelete();

    void unPair(Callback callback);

    void newSensor(boolean isReserve, Date date, Callback callback);

    void calibration(float glucose, Date date, Callback callback);

    void setEnabledTask(boolean isTask);

    GlucoseTrendEntity getGlucoseTrends(List<GlucoseEntity> list, float hypo, float hyper);

    GlucoseTrendEntity getGlucoseTrends(Date startTime, Date endTime, float hypo, float hyper);

    HistoryEntity getHistory(String deviceSn, Date start, Date end);

    CgmEntity getCgmInfo();

    CgmStatusEntity getCgmStatus();

    void clearInfo();
}
