/*
 * Stores one transmitter's pairing and progress data: access id and key bytes, MAC, serial, token,
 * user id, expiry, and sensor and event indexes with their maximums. Fields are public and are
 * also reached through getter/setter pairs that read and write them directly. userId,
 * isSensorInsertError and sensorFirstTime have no accessors. The three-argument constructor marks
 * a record as new or old in the other field.
 */
package com.zenlator.cgmlib.entity;

import java.util.Arrays;

public class TransmitterEntity {
    public int id;

    /**
     * 访问id
     */
    public byte[] accessId;

    /**
     * 加密密钥
     */
    public byte[] encryptionKey;

    /**
     * 蓝牙mac地址
     */
    public String deviceMac;

    /**
     * 使用的传输器sn
     */
    public String deviceSn;

    public String token;


    public String userId;

    /**
     * 过期时间
     */
    public int expirationTime;

    /**
     * 传输器sensorIndex
     */
    public int sensorIndex;

    /**
     * 传输器eventIndex
     */
    public int eventIndex;

    /**
     * 最大的传输器 eventIndex
     */
    public int fullEventIndex;


    /**
     * 最大的传输器 sensorIndex
     */
    public int fullSensorIndex;

    /**
     * new or old
     */
    public String other;


    public int isSensorInsertError;

    public int sensorFirstTime;

    /**
     * Leaves every field at its default (null or 0), including other. A record built this way is
     * therefore neither new nor old until setOther runs.
     */
    public TransmitterEntity(){

    }

    public TransmitterEntity(String deviceSn, String userId, boolean isNew) {
        this.deviceSn = deviceSn;
        this.userId = userId;
        // other holds the literal text new or old, so code that reads it compares strings, not a
        // boolean.
        this.other = isNew ? "new" : "old";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public byte[] getAccessId() {
        return accessId;
    }

    /**
     * The array reference is stored as passed, and getAccessId returns that same array. Later
     * changes to the caller's array show through this entity.
     */
    public void setAccessId(byte[] accessId) {
        this.accessId = accessId;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    /**
     * As with accessId, the key array is shared with the caller and not copied.
     */
    public void setEncryptionKey(byte[] encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public int getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(int expirationTime) {
        this.expirationTime = expirationTime;
    }

    public int getSensorIndex() {
        return sensorIndex;
    }

    public void setSensorIndex(int sensorIndex) {
        this.sensorIndex = sensorIndex;
    }

    public int getEventIndex() {
        return eventIndex;
    }

    public void setEventIndex(int eventIndex) {
        this.eventIndex = eventIndex;
    }

    public int getFullEventIndex() {
        return fullEventIndex;
    }

    public void setFullEventIndex(int fullEventIndex) {
        this.fullEventIndex = fullEventIndex;
    }

    public int getFullSensorIndex() {
        return fullSensorIndex;
    }

    public void setFullSensorIndex(int fullSensorIndex) {
        this.fullSensorIndex = fullSensorIndex;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }


    @Override
    public String toString() {
        // accessId and encryptionKey are printed as full byte lists and the token is included, so
        // this text holds every key byte. isSensorInsertError and sensorFirstTime are not printed.
        return "TransmitterEntity{" +
                "id=" + id +
                ", accessId=" + Arrays.toString(accessId) +
                ", encryptionKey=" + Arrays.toString(encryptionKey) +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", expirationTime=" + expirationTime +
                ", sensorIndex=" + sensorIndex +
                ", eventIndex=" + eventIndex +
                ", fullEventIndex=" + fullEventIndex +
                ", fullSensorIndex=" + fullSensorIndex +
                ", other=" + other +
                '}';
    }
}
