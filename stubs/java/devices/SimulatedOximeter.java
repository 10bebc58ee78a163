// Stand-in for the Berry pulse oximeter (no SDK; the device itself): a simulated oximeter advertising the
// name "BerryMed" with a three-byte model tail after its advertising data, with the data service
// 49535343-fe7d-... (notify characteristic 49535343-1e4d-..., command characteristic 49535343-8841-...).
// Values go out as a stream of packets whose first byte alone has bit 7 set: sync (signal strength in the low
// 4 bits), pleth wave, bar graph (low 4 bits) with bit 6 holding bit 7 of the pulse rate, pulse rate (low 7
// bits), SpO2; the model 00 02 00 adds PI x 10 and the respiration rate. Without a finger the pulse rate is 255
// and SpO2 127. The run sets every value it sends.
// The sleep model (00 00 07) also keeps a night's recording the run sets (setRecording) and hands it over on the
// command characteristic's frames 55 AA len cmd cksum: GET (0x15) answers 55 AA 05 15 and the sample count in 3
// bytes; 0x00, 0x11, 0xE0, 0xE1 are acknowledged; 0x02, 0x03, 0x06 send SpO2, pulse rate and PI x 10 packed in
// 12 bits (10 samples in 15 bytes); 0x04 sends the three values a byte each per sample (5 samples in 15 bytes);
// 0x05 sends groups of 3 samples in 14 bytes (2-byte group index, then SpO2, pulse rate in 2 bytes, PI x 10);
// 0x30 deletes the recording. Each answer is one frame 55 AA len cmd payload cksum (cksum makes len..cksum sum to
// 0xFF), sent in notifications of at most 20 bytes; only whole groups are sent.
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
    private int[] spo2 = new int[0], pulseRate = new int[0], pi10 = new int[0];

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
            if (value.length > 3 && (value[0] & 0xFF) == 0x55 && (value[1] & 0xFF) == 0xAA) answer(value[3] & 0xFF);
        }
    }

    /** The night's recording: per sample SpO2 in percent, pulse rate per minute and perfusion index x 10. */
    public void setRecording(int[] spo2, int[] pulseRate, int[] pi10) {
        this.spo2 = spo2.clone();
        this.pulseRate = pulseRate.clone();
        this.pi10 = pi10.clone();
    }

    public int getRecordedSamples() {
        return spo2.length;
    }

    private void answer(int cmd) {
        int n = spo2.length;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        switch (cmd) {
            case 0x15:
                out.write(n >> 16); out.write(n >> 8); out.write(n);
                break;
            case 0x02: packed(out, spo2, n / 10 * 10); break;
            case 0x03: packed(out, pulseRate, n / 10 * 10); break;
            case 0x06: packed(out, pi10, n / 10 * 10); break;
            case 0x04:
                for (int i = 0; i < n / 5 * 5; i++) {
                    out.write(spo2[i]); out.write(pulseRate[i]); out.write(pi10[i]);
                }
                break;
            case 0x05:
                for (int g = 0; g < n / 3; g++) {
                    out.write(g >> 8); out.write(g);
                    for (int i = g * 3; i < g * 3 + 3; i++) {
                        out.write(spo2[i]); out.write(pulseRate[i] >> 8); out.write(pulseRate[i]); out.write(pi10[i]);
                    }
                }
                break;
            case 0x30:
                setRecording(new int[0], new int[0], new int[0]);
                break;
            case 0x00: case 0x11: case 0xE0: case 0xE1:
                break;
            default:
                return;
        }
        byte[] payload = out.toByteArray();
        byte[] frame = new byte[payload.length + 5];
        frame[0] = 0x55;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) (payload.length + 2);
        frame[3] = (byte) cmd;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        int sum = 0;
        for (int i = 2; i < frame.length - 1; i++) sum += frame[i] & 0xFF;
        frame[frame.length - 1] = (byte) (0xFF - sum);
        for (int i = 0; i < frame.length; i += 20) {
            send(SERVICE, RECEIVE, java.util.Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20)));
        }
    }

    /** Values of 12 bits, two in three bytes. */
    private static void packed(java.io.ByteArrayOutputStream out, int[] values, int count) {
        for (int i = 0; i + 1 < count; i += 2) {
            int a = values[i], b = values[i + 1];
            out.write(a >> 4); out.write(((a & 0xF) << 4) | ((b >> 8) & 0xF)); out.write(b);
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
