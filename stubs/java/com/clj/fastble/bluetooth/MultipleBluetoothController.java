// Stand-in for FastBle (com.clj.fastble 2.3.x) MultipleBluetoothController: the links to the connected devices,
// one per address.
package com.clj.fastble.bluetooth;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleBluetoothController {
    /**
     * One map with no size limit holds connecting and connected links; FastBle keeps them apart
     * and caps connected ones at maxConnectCount.
     */
    private final Map<String, BleBluetooth> links = new HashMap<>();

    public synchronized BleBluetooth buildConnectingBle(BleDevice device) {
        BleBluetooth link = new BleBluetooth(device);
        final String key = device.getMac();
        link.setOnClosed(() -> removeBleBluetooth(key));
        links.put(key, link);
        return link;
    }

    public synchronized BleBluetooth getBleBluetooth(BleDevice device) {
        return device == null ? null : links.get(device.getMac());
    }

    public synchronized void removeBleBluetooth(String mac) {
        links.remove(mac);
    }

    public synchronized boolean isContainDevice(BleDevice device) {
        return device != null && links.containsKey(device.getMac());
    }

    public synchronized List<BleDevice> getDeviceList() {
        List<BleDevice> list = new ArrayList<>();
        for (BleBluetooth link : links.values()) {
            if (link.isConnected()) {
                list.add(link.getDevice());
            }
        }
        return list;
    }

    public synchronized void disconnectAllDevice() {
        for (BleBluetooth link : new ArrayList<>(links.values())) {
            link.disconnect();
        }
    }

    public synchronized void destroy() {
        disconnectAllDevice();
        links.clear();
    }
}
