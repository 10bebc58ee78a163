/*
 * Scan results enter through onScanResult and are posted to the main looper. There
 * dispatchAdvertisement hands each to the first registered controller that matches, or else to the
 * static discovered callback. A controller's connect goes through doConnect, connectGatt, service
 * discovery and the CCCD write before onLinkReady marks the link ready and calls handleConnected.
 * Frames flow out through write and back through notifications to handleFrame. The link state
 * (gatt, characteristic, connected, connecting and servingController) is changed only by runnables
 * on the main looper. A single timer bounds the whole opening sequence.
 */
package com.zenlator.blecomm;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenlator.blecomm.controller.BleController;
import com.zenlator.blecomm.controller.BleControllerInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The radio side shared by all controllers: it turns scan results into advertisements for the
 * registered controllers (or discoveries for the rest), and keeps the one GATT link that a
 * controller uses to exchange frames with its transmitter. Subclasses do the scanning.
 * All link events are handled on the main looper.
 */
@SuppressLint("MissingPermission")
public abstract class BleAdapter {
    /** Client characteristic configuration descriptor. */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Spans connection, discovery and the descriptor write, since only onLinkReady or closeGatt
     * cancels the timer.
     */
    private static final long CONNECT_TIMEOUT = 15000L;

    /**
     * Set by a subclass through setInstance; getInstance returns null before that.
     */
    protected static BleAdapter instance;

    public static BleAdapter getInstance() {
        return instance;
    }

    protected static void setInstance(BleAdapter adapter) {
        instance = adapter;
    }

    /**
     * Null when none was given; getBluetoothAdapter then returns null and every connect fails.
     */
    protected Context context;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so register and unregister may run while dispatchAdvertisement iterates over
     * a snapshot.
     */
    protected final List<BleController> controllers = new CopyOnWriteArrayList<>();

    /**
     * Set in doConnect just before connectGatt and cleared by onLinkFailed or onLinkClosed;
     * closeGatt leaves it as it is.
     */
    private BleController servingController;
    private BluetoothGatt gatt;
    /**
     * Set only once discovery found the characteristic, and needed by write.
     */
    private BluetoothGattCharacteristic characteristic;
    private boolean connected;
    /**
     * connecting lasts from connectGatt until onLinkReady or closeGatt; connected holds only
     * between onLinkReady and closeGatt.
     */
    private boolean connecting;

    private final Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            // The flag check makes a run that comes after the link became ready do nothing.
            if (connecting) {
                closeGatt();
                onLinkFailed();
            }
        }
    };

    protected BleAdapter(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public abstract void startBtScan(boolean isPeriodic);

    /**
     * Stops scanning; with restart true a new scan starts right away.
     */
    public abstract void stopBtScan(boolean restart);

    public void register(BleController controller) {
        // Prevents duplicates. Registration order decides which controller gets an advertisement
        // that several match.
        if (!controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    public void unregister(BleController controller) {
        controllers.remove(controller);
    }

    public boolean isRegistered(BleController controller) {
        return controllers.contains(controller);
    }

    protected BluetoothAdapter getBluetoothAdapter() {
        // doConnect treats a null adapter as a failed connect.
        if (context == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * The advertised name reads "model-serial"; the serial is the part after the last dash.
     */
    public static String snFromName(String name) {
        // Examples: X-ABC123 gives ABC123, A-B-C gives C, a name without a dash gives null, and a
        // trailing dash gives an empty string.
        if (name == null) {
            return null;
        }
        int dash = name.lastIndexOf('-');
        return dash < 0 ? null : name.substring(dash + 1);
    }

    /**
     * Reads the complete or short local name (types 0x09, 0x08) of a raw scan record.
     */
    public static String nameFromScanRecord(byte[] record) {
        // The complete name is preferred over the shortened one.
        byte[] name = field(record, 0x09);
        if (name == null) {
            name = field(record, 0x08);
        }
        return name == null ? null : new String(name, StandardCharsets.UTF_8);
    }

    /**
     * Reads the manufacturer specific data (type 0xFF) of a raw scan record, without the two
     * bytes of the company identifier.
     */
    public static byte[] manufacturerData(byte[] record) {
        byte[] data = field(record, 0xFF);
        // Example: field bytes 34 12 01 02 give payload 01 02; exactly two bytes give an empty
        // array.
        if (data == null || data.length < 2) {
            return null;
        }
        byte[] payload = new byte[data.length - 2];
        System.arraycopy(data, 2, payload, 0, payload.length);
        return payload;
    }

    /**
     * Walks the advertising structures, each laid out as [length][type][length-1 data bytes].
     * Example: 03 09 41 42 has type 0x09 and returns 41 42, and the next structure starts at i +
     * 4. Zero-length padding or a structure running past the end stops the walk. Only the first
     * match is returned.
     */
    private static byte[] field(byte[] record, int type) {
        if (record == null) {
            return null;
        }
        int i = 0;
        while (i < record.length) {
            int length = record[i] & 0xff;
            if (length == 0 || i + 1 + length > record.length) {
                break;
            }
            if ((record[i + 1] & 0xff) == type) {
                byte[] out = new byte[length - 1];
                System.arraycopy(record, i + 2, out, 0, length - 1);
                return out;
            }
            i += length + 1;
        }
        return null;
    }

    /**
     * Entry point for every scan result. A registered controller with the same address or serial
     * gets the advertisement; any other device is reported as discovered.
     */
    public void onScanResult(String address, String name, int rssi, byte[] scanRecord) {
        // The name inside the record wins over the name passed in.
        String advertisedName = nameFromScanRecord(scanRecord);
        if (advertisedName == null) {
            advertisedName = name;
        }
        final BleControllerInfo info = new BleControllerInfo(address, advertisedName, snFromName(advertisedName), rssi,
                manufacturerData(scanRecord));
        // Posting moves controller matching and callbacks onto the main looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdvertisement(info);
            }
        });
    }

    protected void dispatchAdvertisement(BleControllerInfo info) {
        // The first match wins, and the discovered callback is skipped for it.
        for (BleController controller : controllers) {
            if (controller.matches(info)) {
                onControllerAdvertising(controller, info);
                return;
            }
        }
        // Read at dispatch time, so a callback set later applies to later results; with none set
        // the result is dropped.
        BleController.DiscoveredCallback callback = BleController.getDiscoveredCallback();
        if (callback != null) {
            callback.onDiscovered(info);
        }
    }

    /**
     * Override point for subclasses; the default forwards the advertisement unchanged.
     */
    protected void onControllerAdvertising(BleController controller, BleControllerInfo info) {
        controller.handleAdvertisement(info);
    }

    public boolean isConnectState() {
        return connected;
    }

    public boolean isServing(BleController controller) {
        // BleController uses this to choose between writing a frame and opening the link.
        return servingController == controller && (connected || connecting);
    }

    /**
     * Opens the link for the controller; a link held for another controller is dropped first.
     */
    public void connect(final BleController controller) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                doConnect(controller);
            }
        });
    }

    private void doConnect(BleController controller) {
        // A repeat call for a ready link reports handleConnected again, which lets queued commands
        // flow; while the link is still opening, it just waits.
        if (servingController == controller && (connected || connecting)) {
            if (connected) {
                controller.handleConnected();
            }
            return;
        }
        // Switching controllers closes the old link and tells the old controller it was
        // disconnected; the subclass hooks are not called for this switch.
        if (gatt != null) {
            BleController previous = servingController;
            closeGatt();
            if (previous != null) {
                previous.handleDisconnected();
            }
        }
        BluetoothAdapter adapter = getBluetoothAdapter();
        String mac = controller.getMac();
        // checkBluetoothAddress accepts only uppercase hex, so the address is upper-cased for both
        // the check and getRemoteDevice.
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase(Locale.ENGLISH))) {
            controller.handleConnectFailed();
            return;
        }
        servingController = controller;
        connecting = true;
        BluetoothDevice device = adapter.getRemoteDevice(mac.toUpperCase(Locale.ENGLISH));
        // autoConnect false makes a direct attempt, and TRANSPORT_LE forces the LE transport.
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        // Bounds the whole opening sequence up to onLinkReady.
        handler.postDelayed(connectTimeout, CONNECT_TIMEOUT);
    }

    public void disconnect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BleController controller = servingController;
                // Taken before closeGatt clears the flags.
                boolean wasLinked = connected || connecting;
                if (gatt != null) {
                    gatt.disconnect();
                }
                // Once gatt is null, the later state change of the old link fails the g != gatt
                // check, so onLinkClosed below is its only report.
                closeGatt();
                if (controller != null && wasLinked) {
                    onLinkClosed(controller);
                }
            }
        });
    }

    /**
     * Resets every link field except servingController, which the callers clear through
     * onLinkFailed or onLinkClosed.
     */
    private void closeGatt() {
        handler.removeCallbacks(connectTimeout);
        if (gatt != null) {
            gatt.close();
        }
        gatt = null;
        characteristic = null;
        connected = false;
        connecting = false;
    }

    /**
     * servingController is cleared first so isServing is false while the controller handles the
     * failure, letting it call connect again. The subclass hooks run before the controller hears
     * of it.
     */
    private void onLinkFailed() {
        BleController controller = servingController;
        servingController = null;
        onDisconnectedFromDevice();
        onConnectFailure();
        if (controller != null) {
            controller.handleConnectFailed();
        }
    }

    /**
     * Unlike onLinkFailed, onConnectFailure is not called.
     */
    private void onLinkClosed(BleController controller) {
        servingController = null;
        onDisconnectedFromDevice();
        controller.handleDisconnected();
    }

    /**
     * Hook for subclasses, called after a link ended or failed.
     */
    protected void onDisconnectedFromDevice() {
    }

    /**
     * Hook for subclasses, called when a link could not be opened.
     */
    protected void onConnectFailure() {
    }

    /**
     * Hook for subclasses, called when a link is ready for frames.
     */
    protected void onConnectSuccess() {
    }

    /**
     * BleController treats false as an immediate timeout for the command. Android GATT takes one
     * write at a time, and writeCharacteristic returns false while one is still pending.
     */
    public boolean write(byte[] frame) {
        if (!connected || gatt == null || characteristic == null) {
            return false;
        }
        // WRITE_TYPE_DEFAULT asks for a write with response.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        characteristic.setValue(frame);
        return gatt.writeCharacteristic(characteristic);
    }

    /**
     * GATT callbacks arrive off the main thread. The serving controller is read when the runnable
     * runs, so frames arriving after the link closed are dropped.
     */
    private void handleFrame(final byte[] value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (servingController != null && value != null) {
                    servingController.handleFrame(value);
                }
            }
        });
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Events from a gatt already closed or replaced are ignored.
                    if (g != gatt) {
                        return;
                    }
                    // A connected state with an error status is ignored; the timer or a later
                    // disconnect ends the attempt.
                    if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                        g.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        // A drop of a ready link counts as a disconnect, while a drop during
                        // opening counts as a failure.
                        boolean wasConnected = connected;
                        BleController controller = servingController;
                        closeGatt();
                        if (wasConnected && controller != null) {
                            onLinkClosed(controller);
                        } else {
                            onLinkFailed();
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (g != gatt || servingController == null) {
                        return;
                    }
                    // Each controller type supplies its own service and characteristic UUIDs.
                    BluetoothGattService service = g.getService(servingController.getServiceUuid());
                    BluetoothGattCharacteristic c = service == null ? null
                            : service.getCharacteristic(servingController.getCharacteristicUuid());
                    if (status != BluetoothGatt.GATT_SUCCESS || c == null) {
                        g.disconnect();
                        closeGatt();
                        onLinkFailed();
                        return;
                    }
                    characteristic = c;
                    // This enables delivery on the phone side only; writing the CCCD asks the
                    // transmitter to send notifications. Without a CCCD the link counts as ready
                    // at once.
                    g.setCharacteristicNotification(c, true);
                    BluetoothGattDescriptor descriptor = c.getDescriptor(CCCD);
                    if (descriptor == null) {
                        onLinkReady();
                        return;
                    }
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // The link stays not ready, with the timer running, until onDescriptorWrite
                    // reports the result.
                    g.writeDescriptor(descriptor);
                }
            });
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt g, BluetoothGattDescriptor descriptor, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Descriptor writes that finish after the link is ready or closed are ignored.
                    if (g != gatt || !connecting) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        onLinkReady();
                    } else {
                        g.disconnect();
                        closeGatt();
                        onLinkFailed();
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            if (g == gatt) {
                handleFrame(value);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            if (g == gatt) {
                handleFrame(c.getValue());
            }
        }
    };

    /**
     * connected is set before handleConnected because the controller's first sendNext calls write,
     * which needs it. The subclass hook runs before the controller starts sending.
     */
    private void onLinkReady() {
        handler.removeCallbacks(connectTimeout);
        connecting = false;
        connected = true;
        onConnectSuccess();
        if (servingController != null) {
            servingController.handleConnected();
        }
    }
}
