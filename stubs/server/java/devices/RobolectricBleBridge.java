// Stand-in for the radio between the phone and the simulated devices (stubs/java/devices) under Robolectric:
// it puts their advertisements into the app's running scans (BluetoothLeScanner and legacy startLeScan),
// and when the app opens GATT to one of them it offers the device's services, passes the app's
// characteristic writes to the device and the device's notifications to the app.
package devices;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the simulated peripherals, registers each one with the Robolectric adapter so that a GATT
 * connect to its address runs attach, and delivers their advertisements to running scans only when
 * advertise is called, once per call.
 */
public final class RobolectricBleBridge {
    private final BluetoothAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SimulatedPeripheral> devices = new ArrayList<>();

    public RobolectricBleBridge(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }

    public void add(final SimulatedPeripheral peripheral) {
        devices.add(peripheral);
        BluetoothDevice device = adapter.getRemoteDevice(peripheral.getAddress());
        shadowOf(device).setName(peripheral.getName());
        shadowOf(device).setGattConnectionInterceptor(gatt -> attach(peripheral, gatt));
    }

    /** One advertisement of every device to every scan running now. */
    public void advertise() {
        for (SimulatedPeripheral peripheral : devices) {
            advertise(peripheral);
        }
    }

    @SuppressWarnings("deprecation")
    public void advertise(SimulatedPeripheral peripheral) {
        BluetoothDevice device = adapter.getRemoteDevice(peripheral.getAddress());
        byte[] record = peripheral.getScanRecord();
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            callback.onLeScan(device, peripheral.getRssi(), record);
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), peripheral.getRssi(),
                    SystemClock.elapsedRealtimeNanos());
            // Every registered ScanCallback receives the result whatever ScanFilter it started
            // with, unlike Android, which delivers only matching results.
            for (ScanCallback callback : new ArrayList<>(shadowOf(scanner).getScanCallbacks())) {
                callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    private void attach(final SimulatedPeripheral peripheral, final BluetoothGatt gatt) {
        final ShadowBluetoothGatt shadow = shadowOf(gatt);
        for (BluetoothGattService service : peripheral.createServices()) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                shadow.allowCharacteristicNotification(c);
            }
        }
        final BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    peripheral.onDisconnected();
                }
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                final UUID service = c.getService().getUuid();
                final UUID uuid = c.getUuid();
                final byte[] value = c.getValue() == null ? null : c.getValue().clone();
                // The device receives the write only after the app's onCharacteristicWrite has
                // run, the reverse of a real write with response.
                handler.post(() -> peripheral.onWrite(service, uuid, value));
            }
        });
        final SimulatedPeripheral.Link link = new SimulatedPeripheral.Link() {
            @Override
            public void notify(UUID service, UUID characteristic, byte[] value) {
                BluetoothGattService s = gatt.getService(service);
                BluetoothGattCharacteristic c = s == null ? null : s.getCharacteristic(characteristic);
                if (c == null) {
                    return;
                }
                c.setValue(value);
                app.onCharacteristicChanged(gatt, c, value.clone());
            }

            @Override
            public void disconnect() {
                peripheral.onDisconnected();
                shadow.notifyDisconnection(peripheral.getAddress());
            }
        };
        handler.post(() -> {
            peripheral.onConnected(link);
            shadow.notifyConnection(peripheral.getAddress());
        });
    }
}
