// Stand-in for a BLE peripheral (no SDK): the device side of a simulated health device. It advertises a
// scan record, offers GATT services, takes the app's characteristic writes and answers through its Link.
// It uses framework types only; a host (under Robolectric, devices.RobolectricBleBridge in the test
// sources) carries scans, connections, writes and notifications between it and the app's BLE code.
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.function.LongSupplier;

public abstract class SimulatedPeripheral {
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** How the device reaches the phone while connected. */
    public interface Link {
        void notify(UUID service, UUID characteristic, byte[] value);

        void disconnect();
    }

    private final String address;
    private String name;
    private int rssi = -60;
    private LongSupplier clock = System::currentTimeMillis;
    private Link link;

    protected SimulatedPeripheral(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /** The device's clock in ms; a run may set its own. */
    public long now() {
        return clock.getAsLong();
    }

    public void setClock(LongSupplier clock) {
        this.clock = clock;
    }

    public boolean isConnected() {
        return link != null;
    }

    /** Fresh service objects for one connection. */
    public abstract List<BluetoothGattService> createServices();

    /** The app wrote value to the characteristic. */
    public abstract void onWrite(UUID service, UUID characteristic, byte[] value);

    public void onConnected(Link link) {
        this.link = link;
    }

    public void onDisconnected() {
        link = null;
    }

    /** Payload of the manufacturer specific data, after the company id; null for none. */
    protected byte[] getManufacturerData() {
        return null;
    }

    /** Company identifier of the manufacturer data. */
    protected int getCompanyId() {
        return 0xFFFF;
    }

    /** Bytes after the advertising structures (some devices append an address tail). */
    protected byte[] getScanRecordTail() {
        return null;
    }

    /** The advertisement: flags, complete local name, manufacturer data. */
    public byte[] getScanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        byte[] data = getManufacturerData();
        if (data != null) {
            out.write(data.length + 3);
            out.write(0xFF);
            out.write(getCompanyId() & 0xff);
            out.write((getCompanyId() >> 8) & 0xff);
            out.write(data, 0, data.length);
        }
        byte[] tail = getScanRecordTail();
        if (tail != null) {
            out.write(tail, 0, tail.length);
        }
        return out.toByteArray();
    }

    /**
     * send notifies whenever a link exists, even if the app never enabled notifications in the
     * CCCD; a real peripheral sends notifications only after that descriptor write.
     */
    protected void send(UUID service, UUID characteristic, byte[] value) {
        if (link != null) {
            link.notify(service, characteristic, value);
        }
    }

    public void disconnect() {
        if (link != null) {
            link.disconnect();
        }
    }

    protected static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return c;
    }
}
