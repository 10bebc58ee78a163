// Stand-in for FastBle (com.clj.fastble 2.3.x) BleBluetooth: the GATT link to one device, with the pending
// notify/indicate/write operations and the callbacks for characteristic values.
package com.clj.fastble.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BleBluetooth {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BleDevice bleDevice;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private final Map<UUID, BleIndicateCallback> indicateCallbacks = new HashMap<>();
    private final Map<UUID, Runnable> descriptorResults = new HashMap<>();
    private final Map<UUID, BleWriteCallback> writeCallbacks = new HashMap<>();
    private BleGattCallback gattCallback;
    private BluetoothGatt gatt;
    private boolean connected;
    private boolean activeDisconnect;
    private int retriesLeft;
    private long retryInterval;
    private long connectOverTime;
    private long operateTimeout;
    private Context context;
    private Runnable onClosed;

    private final Runnable connectTimeout = this::onConnectTimeout;

    public BleBluetooth(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public boolean isConnected() {
        return connected;
    }

    public BluetoothGatt getBluetoothGatt() {
        return gatt;
    }

    void setOnClosed(Runnable onClosed) {
        this.onClosed = onClosed;
    }

    public void connect(Context context, BleGattCallback callback, int reConnectCount, long reConnectInterval,
                        long connectOverTime, long operateTimeout) {
        this.context = context;
        this.gattCallback = callback;
        this.retriesLeft = reConnectCount;
        this.retryInterval = reConnectInterval;
        this.connectOverTime = connectOverTime;
        this.operateTimeout = operateTimeout;
        callback.onStartConnect();
        openGatt();
    }

    private void openGatt() {
        activeDisconnect = false;
        gatt = bleDevice.getDevice().connectGatt(context, false, coreCallback, android.bluetooth.BluetoothDevice.TRANSPORT_LE);
        handler.postDelayed(connectTimeout, connectOverTime);
    }

    private void onConnectTimeout() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        onConnectFailed(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
    }

    private void onConnectFailed(BleException exception) {
        handler.removeCallbacks(connectTimeout);
        if (retriesLeft > 0) {
            retriesLeft--;
            handler.postDelayed(this::openGatt, retryInterval);
            return;
        }
        gatt = null;
        if (onClosed != null) {
            onClosed.run();
        }
        if (gattCallback != null) {
            gattCallback.onConnectFail(bleDevice, exception);
        }
    }

    /**
     * Reports the loss at once with GATT_SUCCESS status; FastBle waits for the system's
     * disconnected state change before calling onDisConnected.
     */
    public void disconnect() {
        activeDisconnect = true;
        if (gatt != null) {
            gatt.disconnect();
        }
        handler.post(() -> onLinkLost(BluetoothGatt.GATT_SUCCESS));
    }

    private void onLinkLost(int status) {
        BluetoothGatt g = gatt;
        boolean wasConnected = connected;
        connected = false;
        handler.removeCallbacks(connectTimeout);
        if (g != null) {
            g.close();
        }
        gatt = null;
        notifyCallbacks.clear();
        indicateCallbacks.clear();
        writeCallbacks.clear();
        descriptorResults.clear();
        if (onClosed != null) {
            onClosed.run();
        }
        if (wasConnected && gattCallback != null && g != null) {
            gattCallback.onDisConnected(activeDisconnect, bleDevice, g, status);
        }
    }

    private BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
        if (gatt == null || serviceUuid == null || characteristicUuid == null) {
            return null;
        }
        try {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public void notify(String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        if (c == null || (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            return;
        }
        notifyCallbacks.put(c.getUuid(), callback);
        enable(c, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, callback::onNotifySuccess,
                () -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write failed")));
    }

    public void indicate(String serviceUuid, String characteristicUuid, BleIndicateCallback callback) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        if (c == null || (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) {
            callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support indicate!"));
            return;
        }
        indicateCallbacks.put(c.getUuid(), callback);
        enable(c, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, callback::onIndicateSuccess,
                () -> callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write failed")));
    }

    private void enable(BluetoothGattCharacteristic c, byte[] value, Runnable onSuccess, Runnable onFailure) {
        // The boolean result is ignored; FastBle fails the operation when
        // setCharacteristicNotification returns false.
        gatt.setCharacteristicNotification(c, true);
        BluetoothGattDescriptor descriptor = c.getDescriptor(CCCD);
        // A characteristic without a CCCD descriptor counts as success here; FastBle reports a
        // failure instead.
        if (descriptor == null) {
            onSuccess.run();
            return;
        }
        // Timeout and a refused descriptor write share one GATT-coded failure here, while FastBle
        // reports a timeout with its own timeout error.
        final Runnable timeout = () -> {
            descriptorResults.remove(c.getUuid());
            onFailure.run();
        };
        descriptorResults.put(c.getUuid(), () -> {
            handler.removeCallbacks(timeout);
            onSuccess.run();
        });
        handler.postDelayed(timeout, operateTimeout);
        descriptor.setValue(value);
        if (!gatt.writeDescriptor(descriptor)) {
            handler.removeCallbacks(timeout);
            descriptorResults.remove(c.getUuid());
            onFailure.run();
        }
    }

    public void write(String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        if (c == null || (c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        // No timeout guards a write here, so a lost onCharacteristicWrite leaves the callback
        // waiting; FastBle fails the write after operateTimeout.
        writeCallbacks.put(c.getUuid(), callback);
        c.setValue(data);
        if (!gatt.writeCharacteristic(c)) {
            writeCallbacks.remove(c.getUuid());
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail"));
        }
    }

    private void onValue(BluetoothGattCharacteristic c, byte[] value) {
        BleNotifyCallback notifyCallback = notifyCallbacks.get(c.getUuid());
        if (notifyCallback != null) {
            notifyCallback.onCharacteristicChanged(value);
        }
        BleIndicateCallback indicateCallback = indicateCallbacks.get(c.getUuid());
        if (indicateCallback != null) {
            indicateCallback.onCharacteristicChanged(value);
        }
    }

    private final BluetoothGattCallback coreCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (g != gatt) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        onLinkLost(status);
                    } else {
                        g.close();
                        onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                if (g != gatt) {
                    return;
                }
                handler.removeCallbacks(connectTimeout);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    gattCallback.onConnectSuccess(bleDevice, g, status);
                } else {
                    g.disconnect();
                    g.close();
                    onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "GATT discover services exception occurred!"));
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            final UUID uuid = descriptor.getCharacteristic().getUuid();
            handler.post(() -> {
                Runnable result = descriptorResults.remove(uuid);
                // A non-success status runs nothing here, so the failure only arrives when the
                // operateTimeout runnable fires; FastBle fails at once with the status.
                if (result != null && status == BluetoothGatt.GATT_SUCCESS) {
                    result.run();
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            final byte[] value = c.getValue();
            handler.post(() -> {
                BleWriteCallback callback = writeCallbacks.remove(c.getUuid());
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onWriteSuccess(1, 1, value);
                } else {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            handler.post(() -> onValue(c, value));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            final byte[] value = c.getValue();
            handler.post(() -> onValue(c, value));
        }
    };
}
