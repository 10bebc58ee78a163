/*
 * Filters BLE scan results by advertised name and adds one retry of a failed connection, on top of
 * BleAdapter. Results enter through scanCallback, pushed by the host or produced by its own
 * scanner through leScanCallback. Only names with the AiDEX prefix reach onScanResult. connect
 * remembers the controller so onConnectFailure can post one delayed reconnect, and a success
 * clears the retry flag.
 */
package com.zenlator.cgmlib.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.zenlator.blecomm.BleAdapter;
import com.zenlator.blecomm.controller.BleController;

/**
 * Adapter of the G7 transmitters. Scan results come from the host app (scanCallback) or from its
 * own scan; a failed connect is tried again once while retries are allowed.
 */
@SuppressLint("MissingPermission")
public class G7BleAdapter extends BleAdapter {
    private static final String NAME_PREFIX = "AiDEX";
    private static final long RETRY_DELAY = 2000L;

    /** False during the OTA reconnect, where the OTA flow does its own retries. */
    public boolean needRetry = true;

    private BleController lastController;
    /**
     * Set when a retry is posted and cleared only by a successful connect, so a failure of the
     * retry itself is not retried again.
     */
    private boolean retried;
    private boolean scanning;

    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // A result without a scan record passes null bytes, which leaves the name to the
            // device.
            scanCallback(result.getDevice(), result.getScanRecord() == null ? null : result.getScanRecord().getBytes(),
                    result.getRssi());
        }
    };

    private G7BleAdapter(Context context) {
        super(context);
    }

    public static synchronized void init(Context context) {
        // Creates the adapter only when the shared instance is not already one, so repeated init
        // calls keep the first.
        if (!(getInstance() instanceof G7BleAdapter)) {
            setInstance(new G7BleAdapter(context));
        }
    }

    /**
     * One scan result; only devices advertising a name starting with AiDEX are used.
     */
    public void scanCallback(BluetoothDevice device, byte[] bytes, int rssi) {
        String name = nameFromScanRecord(bytes);
        if (name == null) {
            name = device.getName();
        }
        // The prefix test is case-sensitive, and a device with no name from either source is
        // dropped.
        if (name == null || !name.startsWith(NAME_PREFIX)) {
            return;
        }
        onScanResult(device.getAddress(), name, rssi, bytes);
    }

    @Override
    public void startBtScan(boolean isPeriodic) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        // The flag stops a second startScan with the same callback while a scan is running.
        if (scanning || adapter == null || !adapter.isEnabled()) {
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(leScanCallback);
            scanning = true;
        }
    }

    @Override
    public void stopBtScan(boolean restart) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (scanning && adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(leScanCallback);
        }
        // Cleared even when Bluetooth is off and nothing was stopped, so a later start is not
        // blocked.
        scanning = false;
        if (restart) {
            startBtScan(true);
        }
    }

    @Override
    public void connect(BleController controller) {
        lastController = controller;
        super.connect(controller);
    }

    @Override
    protected void onConnectSuccess() {
        retried = false;
    }

    @Override
    protected void onConnectFailure() {
        final BleController controller = lastController;
        if (needRetry && !retried && controller != null) {
            retried = true;
            // Reconnects with the controller captured at failure after 2 seconds; connect then
            // records it again as lastController.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connect(controller);
                }
            }, RETRY_DELAY);
        }
    }
}
