/*
 * Runs a Bluetooth LE scan-and-connect loop as an Android service that holds one device manager at
 * a time. Scan batches go through onDeviceScanned, and the first accepted device stops the scan
 * and gets a queued connection. A later disconnection restarts scanning through
 * connectionCallback. The manager, scanner and main-thread handler are shared by the callbacks,
 * the binder and setManager. onCreate must find an adapter before scanner and handler exist, and
 * setManager must be called before any device is accepted.
 */
package com.norvefen.bluetooth.le.core;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

import no.nordicsemi.android.ble.observer.ConnectionObserver;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * 设备管理，定时扫描，连接，断开等
 * {@link #setManager(YUBleManager)} 设置设备管理对象
 * {@link LocalBinder#setIntervals(int, int)} 设置扫描间隔时间
 * {@link #startScan(boolean)}  开始扫描
 * {@link #stopScan()} 停止扫描
 * {@link #onDeviceScanned(ScanResult)} 收到扫描结果，返回true，则进行连接。可以重写此方法来自定义一些条件
*/
@SuppressLint("NewApi")
public class BleService extends Service {
    public final static String TAG = BleService.class.getSimpleName();

    /**
     * Holds at most one manager; it is null until setManager runs and is set back to null in
     * onDestroy.
     */
    protected YUBleManager mBleManager;
    protected BleScanner scanner;

    /**
     * Acts only on batch results; single results and failures are just logged.
     */
    public final ScanCallback scanCallback = new ScanCallback() {

        public final void connectDevice(BluetoothDevice device) {
            if (mBleManager != null) {
                // Connects with autoConnect off, retrying up to 3 times 150 ms apart, through the
                // manager's request queue.
                mBleManager.connect(device).useAutoConnect(false).retry(3, 150).enqueue();
            }
        }

        public final void stopScan() {
            scanner.stopScan();
        }

        @SuppressLint("MissingPermission")
        @Keep
        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            // Keeps the first result that onDeviceScanned accepts and resets the variable after
            // each rejection, so it is non-null after the loop only on a match; with batch [A
            // rejected, B accepted, C], B is connected and C is never checked.
            ScanResult scanResult = null;
            for (ScanResult r : results) {
                scanResult = r;
                Log.v(TAG, "onBatchScanResults(), Device=" + r.getDevice() + ", mDeviceName="
                        + (r.getScanRecord() != null ? r.getScanRecord().getDeviceName() : r.getDevice().getName())
                        + ", mRssi=" + r.getRssi());
                if (onDeviceScanned(r)) {
                    break;
                } else {
                    scanResult = null;
                }
            }
            if (scanResult != null) {
                final BluetoothDevice device = scanResult.getDevice();
                // Both runs are posted to the main-looper handler, so the scan stops at 100 ms,
                // before the connection is queued at 400 ms.
                handler.postDelayed(this::stopScan, 100);
                handler.postDelayed(() -> connectDevice(device), 400);
            }
        }

        @Keep
        @Override
        public void onScanFailed(int errorCode) {
            Log.v(TAG, "onScanFailed: " + errorCode);
        }

        @Keep
        @Override
        public void onScanResult(int callbackType, @NonNull ScanResult result) {
            Log.v(TAG, "onScanResult: " + result);
        }
    };

    public Handler handler;
    public BluetoothAdapter adapter;

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        BluetoothManager bluetoothManager = (BluetoothManager)getSystemService(Context.BLUETOOTH_SERVICE);
        // If either lookup fails, adapter, scanner and handler all stay null.
        if (bluetoothManager == null) {
            return;
        }

        adapter = bluetoothManager.getAdapter();
        if (adapter == null) {
            return;
        }

        scanner = new BleScanner(this, scanCallback);
        handler = new Handler(getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        enableAdapter();
        // START_STICKY asks the system to recreate the service after it is killed; each start also
        // tries to turn the adapter on.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBleManager != null) {
            mBleManager.close();
            mBleManager = null;
        }
        if (scanner != null) {
            scanner.stopScan();
        }
        scanner = null;
        if (handler != null) {
            // Drops any pending delayed scan stop or connect from onBatchScanResults, so none runs
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        adapter = null;
    }

    public final void enableAdapter() {
        if (adapter != null) {
            adapter.enable();
        }
    }

    /**
     * 收到扫描结果，返回true，会停止扫描并进行连接
     */
    public boolean onDeviceScanned(ScanResult info) {
        // Accepts a device only when a manager is set, it is not already connected, and its
        // connectable check passes.
        return mBleManager != null
                && !mBleManager.isConnected()
                && mBleManager.connectable(info.getDevice(), info.getRssi(), info.getScanRecord());
    }

    /**
     * Keeps the EventBus state posting and adds a scan restart after a disconnection; a failed
     * connection attempt posts its state but does not restart scanning.
     */
    public final CallbacksHandler.EventBusCallback connectionCallback = new CallbacksHandler.EventBusCallback() {

        public final void restartScan() {
            scanner.restartScan();
        }

        @Override
        public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
            super.onDeviceDisconnected(device, reason);
            restartScan();
        }
    };

    /**
     * 设置蓝牙设备管理类
     * @return 返回true表示设置成功，返回false表示未改变。
     */
    public final boolean setManager(YUBleManager tmp) {
        // Uses connectionCallback as both the bonding and the connection observer and passes no
        // callbacks, so any callbacks already on the manager are kept.
        tmp.setBondingObserver(connectionCallback);
        return setManager(tmp, connectionCallback, null);
    }

    public final void startScan(boolean special) {
        scanner.startScan(special);
    }


    public final void stopScan() {
        scanner.stopScan();
    }

    public final int getConnectionState() {
        // 0 is BluetoothProfile.STATE_DISCONNECTED, reported when no manager is set.
        return mBleManager == null ? 0 : mBleManager.getConnectionState();
    }

    /**
     * Gives clients bound in the same process direct calls into this service instance.
     */
    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }

        public boolean setBleManager(YUBleManager tmp) {
            return BleService.this.setManager(tmp);
        }
        public boolean setBleManager(YUBleManager tmp, ConnectionObserver callback, YUBleCallback callbacks) {
            return BleService.this.setManager(tmp, callback, callbacks);
        }

        public void setIntervals(int scanDuration, int pauseInterval) {
            scanner.setIntervals(scanDuration, pauseInterval);
        }
        public void setScanFilters(List<ScanFilter> list) {
            if (scanner != null) {
                scanner.setFilters(list);
            }
        }
        public BluetoothDevice getDevice() {
            return mBleManager != null ? mBleManager.getBluetoothDevice() : null;
        }
        public int getConnectionState() {
            return BleService.this.getConnectionState();
        }
        public void scanBleDevice() {
            BleService.this.startScan(false);
        }
        public void scanBleDevice(boolean special) {
            BleService.this.startScan(special);
        }
        public void stopScanBleDevice() {
            BleService.this.stopScan();
        }
        public void disconnect() {
            if (mBleManager != null && mBleManager.isConnected()) {
                mBleManager.disconnect();
            }
        }
    }

    /**
     * 设置蓝牙设备管理类
     * @param mBleManager 蓝牙管理类
     * @param connectionObserver 连接监听器
     * @param callbacks 数据接收监听器
     * @return true, 设置成功
     *         false, 参数相同，未改变
     */
    public final boolean setManager(YUBleManager mBleManager, ConnectionObserver connectionObserver, YUBleCallback callbacks) {
        // Returns false only when the same manager is passed while it is still connected; the same
        // manager while disconnected falls through, returns true and restarts scanning.
        if (this.mBleManager != null
                && this.mBleManager.equals(mBleManager)
                && this.mBleManager.isConnected()) {
            return false;
        }
        // Closes the previous manager only if it is connected; a disconnected one is replaced
        // without being closed.
        if (this.mBleManager != null && this.mBleManager.isConnected()) {
            this.mBleManager.close();
        }
        this.mBleManager = mBleManager;
        if (mBleManager != null) {
            // Sets callbacks only if the manager has none, so existing callbacks are never
            // overwritten.
            if (mBleManager.getCallbacks() == null && callbacks != null) {
                mBleManager.setCallbacks(callbacks);
            }
            if (connectionObserver != null) {
                mBleManager.setConnectionObserver(connectionObserver);
            }
            // Passing null clears the manager and starts no scan; any non-null manager starts a
            // normal scan right away.
            scanner.startScan(false);
        }

        return true;
    }
}
