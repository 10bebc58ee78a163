// Stand-in for the Berry pulse oximeter (no SDK; the device itself): a simulated oximeter advertising the
// name "BerryMed" with a three-byte model tail after its advertising data, with the data service
// 49535343-fe7d-... (notify characteristic 49535343-1e4d-..., command characteristic 49535343-8841-...).
// Values go out as a stream of packets whose first byte alone has bit 7 set: sync (signal strength in the low
// 4 bits), pleth wave, bar graph (low 4 bits) with bit 6 holding bit 7 of the pulse rate, pulse rate (low 7
// bits), SpO2; the model 00 02 00 adds PI x 10 and the respiration rate. Without a finger the pulse rate is 255
// and SpO2 127. The run sets every value it sends.
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SimulatedOximeter extends SimulatedPeripheral {
    public static final UUID SERVICE = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
    public static final UUID RECEIVE = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");
    public static final UUID COMMAND = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");
    private static final byte[] MODEL_WITH_PI = {0, 2, 0};

    private byte[] model = {0, 0, 0};
    private final List<byte[]> commands = Collections.synchronizedList(new ArrayList<>());

    public SimulatedOximeter(String address) {
        super(address, "BerryMed");
    }

    /** The three bytes that end the advertisement and tell the model (e.g. 00 02 00). */
    public void setModel(byte[] model) {
        this.model = model;
    }

    @Override
    protected byte[] getScanRecordTail() {
        return model;
    }

    public List<byte[]> getCommands() {
        return new ArrayList<>(commands);
    }

    @Override
    public List<BluetoothGattService> createServices() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic(RECEIVE, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        service.addCharacteristic(characteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
        return Collections.singletonList(service);
    }

    @Override
    public void onWrite(UUID service, UUID characteristic, byte[] value) {
        if (COMMAND.equals(characteristic) && value != null) {
            commands.add(value.clone());
        }
    }

    /** One reading: SpO2 in percent, pulse rate per minute, perfusion index, respiration rate per minute. */
    public void sendReading(int spo2, int pulseRate, float pi, int respirationRate) {
        send(SERVICE, RECEIVE, packet(64, spo2, pulseRate, Math.round(pi * 10), respirationRate));
    }

    /** The probe has no finger in it. */
    public void sendFingerOut() {
        send(SERVICE, RECEIVE, packet(0, 127, 255, 0, 0));
    }

    private byte[] packet(int wave, int spo2, int pulseRate, int pi10, int respirationRate) {
        boolean long7 = java.util.Arrays.equals(model, MODEL_WITH_PI);
        byte[] p = new byte[long7 ? 7 : 5];
        p[0] = (byte) (0x80 | 0x08);
        p[1] = (byte) (wave & 0x7F);
        p[2] = (byte) (0x05 | ((pulseRate & 0x80) >> 1));
        p[3] = (byte) (pulseRate & 0x7F);
        p[4] = (byte) (spo2 & 0x7F);
        if (long7) {
            p[5] = (byte) (pi10 & 0x7F);
            p[6] = (byte) (respirationRate & 0x7F);
        }
        return p;
    }
}
