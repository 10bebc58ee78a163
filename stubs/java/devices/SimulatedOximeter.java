// Stand-in for the Berry pulse oximeter (no SDK; the device itself): a simulated oximeter advertising the
// name "BerryMed" with a three-byte model tail after its advertising data, with the data service
// 49535343-fe7d-... (notify characteristic 49535343-1e4d-..., command characteristic 49535343-8841-...).
// Values go out as framed packets: [0xAA][length][type] then, for type 85 (oxygen), pulse rate (uint16 BE),
// SpO2 (uint8), PI x 1000 (uint16 BE); for type 86 (pulse wave), wave (uint8), status (bit 1: no finger).
// The run sets every value it sends.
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
    static final int TYPE_OXYGEN = 85;
    static final int TYPE_WAVE = 86;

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

    /** One reading: SpO2 in percent, pulse rate per minute, perfusion index. */
    public void sendReading(int spo2, int pulseRate, float pi) {
        int piValue = Math.round(pi * 1000);
        send(SERVICE, RECEIVE, new byte[]{(byte) 0xAA, 8, TYPE_OXYGEN, (byte) (pulseRate >> 8), (byte) pulseRate,
                (byte) spo2, (byte) (piValue >> 8), (byte) piValue});
    }

    /** One pulse wave sample; fingerOut sets the probe status bit. */
    public void sendPulseWave(int wave, boolean fingerOut) {
        send(SERVICE, RECEIVE, new byte[]{(byte) 0xAA, 5, TYPE_WAVE, (byte) wave, (byte) (fingerOut ? 0x02 : 0)});
    }
}
