/*
 * Extends the Nordic BleManager with three settings other code reads: a typed callbacks object, an
 * optional connect filter and a clear-cache flag. BleService calls connectable for each scanned
 * device to decide whether to connect. Library log messages go to logcat under the tag
 * "BleManager".
 */
package com.norvefen.bluetooth.le.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;

/**
 * 封装所有的区别部分.
 */
public abstract class YUBleManager<E extends YUBleCallback> extends BleManager {

    public interface OnConnectListener {
        boolean connectable(BluetoothDevice info, int rssi, ScanRecord scanRecord);
    }

    @Nullable
    public E callbacks;

    public OnConnectListener connectListener;

    /**
     * With no listener set, every scanned device is accepted; otherwise the listener decides from
     * the device, RSSI and scan record.
     */
    public boolean connectable(BluetoothDevice info, int rssi, ScanRecord scanRecord) {
        return connectListener == null || connectListener.connectable(info, rssi, scanRecord);
    }

    public boolean clearCacheOnDisconnect = false;

    public @Nullable E getCallbacks() {
        return callbacks;
    }

    public void setClearCache(boolean clearCacheOnDisconnect) {
        this.clearCacheOnDisconnect = clearCacheOnDisconnect;
    }

    public void setCallbacks(E callbacks) {
        this.callbacks = callbacks;
    }

    public void setOnConnectListener(OnConnectListener listener) {
        connectListener = listener;
    }

    /**
     * Returns the flag set by setClearCache, which is false by default.
     */
    public boolean shouldClearCacheWhenDisconnected() {
        return clearCacheOnDisconnect;
    }

    public YUBleManager(@NonNull final Context context) {
        super(context);
    }

    @Override
    public void log(final int priority, @NonNull final String message) {
        // Writes every message at the priority it was given, with no level filtering here.
        Log.println(priority, "BleManager", message);
    }
}
