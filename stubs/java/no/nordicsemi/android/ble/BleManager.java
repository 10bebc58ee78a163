// Stand-in for Nordic Android-BLE-Library 2.7.0 BleManager: connects one device over GATT (connectGatt),
// retries a failed connect, and reports the connection to a ConnectionObserver. Only what src uses.
package no.nordicsemi.android.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.observer.BondingObserver;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

@SuppressLint("MissingPermission")
public abstract class BleManager {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    private boolean ready;
    private ConnectionObserver connectionObserver;
    private BondingObserver bondingObserver;
    private int retriesLeft;
    private int retryDelay;
    private boolean autoConnect;

    public BleManager(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    public void log(int priority, @NonNull String message) {
        Log.println(priority, "BleManager", message);
    }

    /**
     * Nothing in this stub reads this value, whereas the library refreshes the GATT cache on
     * disconnection when it returns true.
     */
    protected boolean shouldClearCacheWhenDisconnected() {
        return false;
    }

    public void setConnectionObserver(ConnectionObserver observer) {
        connectionObserver = observer;
    }

    /**
     * The observer is only stored here and never gets a bonding event; the library reports bond
     * changes to it.
     */
    public void setBondingObserver(BondingObserver observer) {
        bondingObserver = observer;
    }

    public BondingObserver getBondingObserver() {
        return bondingObserver;
    }

    public BluetoothDevice getBluetoothDevice() {
        return device;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public boolean isConnected() {
        return connectionState == BluetoothProfile.STATE_CONNECTED;
    }

    public boolean isReady() {
        return ready;
    }

    @NonNull
    public ConnectRequest connect(@NonNull BluetoothDevice device) {
        return new ConnectRequest(device);
    }

    @NonNull
    public DisconnectRequest disconnect() {
        return new DisconnectRequest();
    }

    public void close() {
        if (gatt != null) {
            gatt.close();
        }
        gatt = null;
        ready = false;
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
    }

    private void startConnect(BluetoothDevice target) {
        device = target;
        connectionState = BluetoothProfile.STATE_CONNECTING;
        if (connectionObserver != null) {
            connectionObserver.onDeviceConnecting(target);
        }
        log(Log.VERBOSE, "Connecting to " + target.getAddress());
        gatt = target.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            handler.post(() -> {
                if (g != gatt) {
                    return;
                }
                BluetoothDevice d = g.getDevice();
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    connectionState = BluetoothProfile.STATE_CONNECTED;
                    if (connectionObserver != null) {
                        connectionObserver.onDeviceConnected(d);
                    }
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    boolean wasConnected = connectionState == BluetoothProfile.STATE_CONNECTED;
                    close();
                    if (wasConnected) {
                        if (connectionObserver != null) {
                            // Disconnects report only REASON_SUCCESS or REASON_LINK_LOSS here, and
                            // failed connects below always report REASON_UNKNOWN; the library
                            // derives the reason from the GATT status.
                            connectionObserver.onDeviceDisconnected(d, status == BluetoothGatt.GATT_SUCCESS
                                    ? ConnectionObserver.REASON_SUCCESS : ConnectionObserver.REASON_LINK_LOSS);
                        }
                    } else if (retriesLeft > 0) {
                        retriesLeft--;
                        handler.postDelayed(() -> startConnect(d), retryDelay);
                    } else if (connectionObserver != null) {
                        connectionObserver.onDeviceFailedToConnect(d, ConnectionObserver.REASON_UNKNOWN);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, int status) {
            handler.post(() -> {
                if (g != gatt) {
                    return;
                }
                // Any discovery, even a failed one, makes the manager ready here; the library
                // first checks the required services and runs initialization, disconnecting with
                // REASON_NOT_SUPPORTED if they are missing.
                ready = true;
                if (connectionObserver != null) {
                    connectionObserver.onDeviceReady(g.getDevice());
                }
            });
        }
    };

    public final class ConnectRequest {
        private final BluetoothDevice target;

        ConnectRequest(BluetoothDevice target) {
            this.target = target;
        }

        public ConnectRequest useAutoConnect(boolean autoConnect) {
            BleManager.this.autoConnect = autoConnect;
            return this;
        }

        public ConnectRequest retry(int count, int delay) {
            retriesLeft = count;
            retryDelay = delay;
            return this;
        }

        public void enqueue() {
            handler.post(() -> startConnect(target));
        }
    }

    public final class DisconnectRequest {
        public void enqueue() {
            handler.post(() -> {
                BluetoothDevice d = device;
                if (gatt == null || d == null) {
                    return;
                }
                if (connectionObserver != null) {
                    connectionObserver.onDeviceDisconnecting(d);
                }
                gatt.disconnect();
                boolean wasConnected = isConnected();
                close();
                if (wasConnected && connectionObserver != null) {
                    // This reports the disconnection right after gatt.disconnect() without waiting
                    // for the GATT callback, which the library waits for.
                    connectionObserver.onDeviceDisconnected(d, ConnectionObserver.REASON_TERMINATE_LOCAL_HOST);
                }
            });
        }
    }
}
