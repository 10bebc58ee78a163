// Stand-in for FastBle (com.clj.fastble 2.3.x) BleManager, including the modified setScanSate() the app calls:
// scans with BluetoothAdapter.startLeScan under a BleScanRuleConfig, connects over GATT (connectGatt, service
// discovery, reconnect attempts), enables notifications/indications and writes characteristics. Only what src uses.
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public class BleManager {
    private static final String TAG = "FastBle";
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MultipleBluetoothController multipleBluetoothController = new MultipleBluetoothController();
    private final List<BleDevice> scanResults = new ArrayList<>();
    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private BleScanCallback scanCallback;
    private boolean scanning;
    private boolean enableLog;
    private int reConnectCount;
    private long reConnectInterval = 5000;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;

    private final Runnable scanTimeout = () -> stopScan(true);

    private final BluetoothAdapter.LeScanCallback leScanCallback = (device, rssi, scanRecord) ->
            handler.post(() -> onLeScan(device, rssi, scanRecord));

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        if (context == null && app != null) {
            context = app;
            BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = manager == null ? null : manager.getAdapter();
        }
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return multipleBluetoothController;
    }

    public BleManager enableLog(boolean enable) {
        enableLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        // Negative values become zero, but there is no upper cap here, while FastBle limits the
        // reconnect count to 10.
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time <= 0 ? 100 : time;
        return this;
    }

    public long getOperateTimeout() {
        return operateTimeout;
    }

    public BleManager setOperateTimeout(long timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    private void log(String message) {
        if (enableLog) {
            Log.i(TAG, message);
        }
    }

    private boolean isBluetoothEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Puts the scanner back to idle, dropping a scan still running without reporting it, so a new
     * scan can start.
     */
    public void setScanSate() {
        if (scanning && bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        handler.removeCallbacks(scanTimeout);
        scanning = false;
        scanCallback = null;
    }

    public void scan(BleScanCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleScanCallback can not be Null!");
        }
        if (!isBluetoothEnable() || scanning) {
            log("Bluetooth not enable or scan action already exists!");
            callback.onScanStarted(false);
            return;
        }
        scanResults.clear();
        scanCallback = callback;
        scanning = bluetoothAdapter.startLeScan(leScanCallback);
        callback.onScanStarted(scanning);
        if (scanning && scanRuleConfig.getScanTimeOut() > 0) {
            handler.postDelayed(scanTimeout, scanRuleConfig.getScanTimeOut());
        }
    }

    private static String advertisedName(byte[] record) {
        int i = 0;
        while (record != null && i < record.length) {
            int length = record[i] & 0xff;
            if (length == 0 || i + 1 + length > record.length) {
                break;
            }
            int type = record[i + 1] & 0xff;
            if (type == 0x09 || type == 0x08) {
                return new String(record, i + 2, length - 1, StandardCharsets.UTF_8);
            }
            i += length + 1;
        }
        return null;
    }

    private void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        BleScanCallback callback = scanCallback;
        if (!scanning || callback == null) {
            return;
        }
        BleDevice bleDevice = new BleDevice(device, rssi, scanRecord, SystemClock.elapsedRealtimeNanos(),
                advertisedName(scanRecord));
        if (!scanRuleConfig.accepts(bleDevice.getName())) {
            return;
        }
        callback.onLeScan(bleDevice);
        for (BleDevice found : scanResults) {
            if (found.getMac().equals(bleDevice.getMac())) {
                return;
            }
        }
        scanResults.add(bleDevice);
        callback.onScanning(bleDevice);
    }

    private void stopScan(boolean report) {
        BleScanCallback callback = scanCallback;
        if (scanning && bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        handler.removeCallbacks(scanTimeout);
        scanning = false;
        scanCallback = null;
        if (report && callback != null) {
            callback.onScanFinished(new ArrayList<>(scanResults));
        }
    }

    /**
     * Stops the scan and reports what it found.
     */
    public void cancelScan() {
        stopScan(true);
    }

    /**
     * Stops the scan without reporting it.
     */
    public void deleteScan() {
        stopScan(false);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleGattCallback can not be Null!");
        }
        if (!isBluetoothEnable() || bleDevice == null || bleDevice.getDevice() == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return null;
        }
        BleBluetooth link = multipleBluetoothController.buildConnectingBle(bleDevice);
        link.connect(context, callback, reConnectCount, reConnectInterval, connectOverTime, operateTimeout);
        return link.getBluetoothGatt();
    }

    public void disconnect(BleDevice bleDevice) {
        BleBluetooth link = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (link != null) {
            link.disconnect();
        }
    }

    /**
     * Reads this stub's own connected flag of the link; FastBle asks BluetoothManager for the
     * device's GATT connection state instead.
     */
    public boolean isConnected(BleDevice bleDevice) {
        BleBluetooth link = multipleBluetoothController.getBleBluetooth(bleDevice);
        return link != null && link.isConnected();
    }

    /**
     * A null callback is not checked here and fails on first use; FastBle throws
     * IllegalArgumentException for it.
     */
    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        BleBluetooth link = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (link == null || !link.isConnected()) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        link.notify(uuidService, uuidNotify, callback);
    }

    public void indicate(BleDevice bleDevice, String uuidService, String uuidIndicate, BleIndicateCallback callback) {
        BleBluetooth link = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (link == null || !link.isConnected()) {
            callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        link.indicate(uuidService, uuidIndicate, callback);
    }

    /**
     * Sends the whole array in one writeCharacteristic and reports it as packet 1 of 1; FastBle by
     * default splits data longer than 20 bytes into 20-byte packets and reports each one.
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is Null!"));
            return;
        }
        BleBluetooth link = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (link == null || !link.isConnected()) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        link.write(uuidService, uuidWrite, data, callback);
    }

    public void destroy() {
        stopScan(false);
        multipleBluetoothController.destroy();
    }
}
