// Stand-in for FastBle (com.clj.fastble 2.3.x) BleScanCallback: onLeScan for every result, onScanning for each
// new device that passes the scan rule, onScanFinished with those devices.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
