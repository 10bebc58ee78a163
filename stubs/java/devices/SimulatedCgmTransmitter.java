// Stand-in for the AiDEX X CGM transmitter (no SDK; the device itself): a simulated transmitter that the
// app's CGM code (com.zenlator.blecomm / com.talmeria.xlib) reaches over GATT. Serial, firmware, sensor
// start, life and the glucose of every minute come from the run. It speaks the frame protocol of
// blecomm: commands [opcode][payload] on characteristic 0x2AAC of service 0x181F, answers
// [opcode][result][payload] as notifications of the same characteristic; advertisements carry the
// broadcast type, the sensor state and the latest brief records. Numbers are little endian.
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.IntUnaryOperator;

public class SimulatedCgmTransmitter extends SimulatedPeripheral {
    public static final UUID SERVICE = UUID.fromString("0000181f-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("00002aac-0000-1000-8000-00805f9b34fb");

    static final int PAIR = 4;
    static final int UNPAIR = 5;
    static final int GET_DEVICE_INFO = 0x10;
    static final int GET_BOOT_VERSION = 0x11;
    static final int GET_START_TIME = 0x12;
    static final int SET_NEW_SENSOR = 0x13;
    static final int GET_HISTORIES = 0x20;
    static final int GET_RAW_HISTORIES = 0x21;
    static final int SET_CALIBRATION = 0x30;
    static final int GET_DEFAULT_PARAM = 0x40;
    static final int SET_DEFAULT_PARAM = 0x41;
    static final int DELETE_BOND = 0x50;

    static final int STATE_RUNNING = 0;
    static final int STATE_NEW_SENSOR = 1;
    static final int STATE_EXPIRED = 2;

    private static final int MAX_RECORDS = 20;
    private static final int ADVERTISED_RECORDS = 3;
    private static final int WARM_UP_MINUTES = 60;

    /** One calibration the transmitter accepted or refused. */
    public static final class Calibration {
        public final int glucose;
        public final int timeOffset;
        public final boolean accepted;

        Calibration(int glucose, int timeOffset, boolean accepted) {
            this.glucose = glucose;
            this.timeOffset = timeOffset;
            this.accepted = accepted;
        }
    }

    private final String sn;
    private String edition = "1.0.0";
    private int typeWithFlag = 0;
    private int lifeDays = 15;
    private String modelName = "1034_GX-01E";
    private byte[] bootVersion = {1, 0, 0};
    private byte[] key;
    private byte[] defaultParam = new byte[0];
    private Long sensorStart;
    private boolean acceptPairing = true;
    private boolean paired;
    private IntUnaryOperator glucose = offset -> 0;
    private IntUnaryOperator status = offset -> offset < WARM_UP_MINUTES ? 1 : 0;
    private IntUnaryOperator quality = offset -> 100;
    private final List<Calibration> calibrations = Collections.synchronizedList(new ArrayList<>());

    /**
     * @param address MAC address, e.g. "C0:00:00:00:00:01"
     * @param sn      serial number; the transmitter advertises "AiDEX X-" + sn
     */
    public SimulatedCgmTransmitter(String address, String sn) {
        super(address, "AiDEX X-" + sn);
        this.sn = sn;
        try {
            key = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(sn.getBytes(StandardCharsets.UTF_8)), 16);
        } catch (Exception e) {
            key = new byte[16];
        }
    }

    public String getSn() {
        return sn;
    }

    public void setFirmware(String edition, int typeWithFlag, int lifeDays, String modelName) {
        this.edition = edition;
        this.typeWithFlag = typeWithFlag;
        this.lifeDays = lifeDays;
        this.modelName = modelName;
    }

    public void setBootVersion(byte[] bootVersion) {
        this.bootVersion = bootVersion;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public byte[] getKey() {
        return key;
    }

    public void setDefaultParam(byte[] defaultParam) {
        this.defaultParam = defaultParam;
    }

    public byte[] getDefaultParam() {
        return defaultParam;
    }

    /** Start of the sensor session in ms; null while a new sensor waits to be started. */
    public void setSensorStart(Long startMillis) {
        this.sensorStart = startMillis == null ? null : startMillis / 1000 * 1000;
    }

    public Long getSensorStart() {
        return sensorStart;
    }

    public void setAcceptPairing(boolean acceptPairing) {
        this.acceptPairing = acceptPairing;
    }

    public boolean isPaired() {
        return paired;
    }

    /** Glucose in mg/dL of the reading at each time offset (minutes since the sensor start). */
    public void setGlucose(IntUnaryOperator glucose) {
        this.glucose = glucose;
    }

    /** Status of the reading at each offset: 0 normal, 1 warming up or unstable, 2 sensor error. */
    public void setStatus(IntUnaryOperator status) {
        this.status = status;
    }

    public void setQuality(IntUnaryOperator quality) {
        this.quality = quality;
    }

    public List<Calibration> getCalibrations() {
        return new ArrayList<>(calibrations);
    }

    /** Minutes since the sensor start; 0 without a session. */
    public int getCurrentOffset() {
        if (sensorStart == null) {
            return 0;
        }
        return (int) Math.max(0, (now() - sensorStart) / 60000L);
    }

    public int getSensorState() {
        if (sensorStart == null) {
            return STATE_NEW_SENSOR;
        }
        return now() >= sensorStart + lifeDays * 86400000L ? STATE_EXPIRED : STATE_RUNNING;
    }

    private boolean valid(int offset) {
        int g = glucose.applyAsInt(offset);
        return status.applyAsInt(offset) == 0 && g >= 36 && g <= 450;
    }

    /** Working electrode currents (nA) and voltage (V) derived from the glucose of that minute. */
    public float[] rawAt(int offset) {
        int g = glucose.applyAsInt(offset);
        return new float[]{g * 0.1f, g * 0.08f, 1.5f};
    }

    @Override
    public List<BluetoothGattService> createServices() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        return Collections.singletonList(service);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private byte[] briefRecords(int from, int count) {
        ByteBuffer b = le(3 + count * 4);
        b.putShort((short) from).put((byte) count);
        for (int offset = from; offset < from + count; offset++) {
            b.putShort((short) (status.applyAsInt(offset) == 1 ? 0 : glucose.applyAsInt(offset)));
            b.put((byte) status.applyAsInt(offset));
            b.put((byte) quality.applyAsInt(offset));
        }
        return b.array();
    }

    private byte[] rawRecords(int from, int count) {
        ByteBuffer b = le(3 + count * 6);
        b.putShort((short) from).put((byte) count);
        for (int offset = from; offset < from + count; offset++) {
            float[] raw = rawAt(offset);
            b.putShort((short) Math.round(raw[0] * 100)).putShort((short) Math.round(raw[1] * 100))
                    .putShort((short) Math.round(raw[2] * 1000));
        }
        return b.array();
    }

    private int countFrom(int from) {
        int current = sensorStart == null ? 0 : Math.min(getCurrentOffset(), lifeDays * 1440);
        return from < 1 || from > current ? 0 : Math.min(MAX_RECORDS, current - from + 1);
    }

    /** Broadcast type (1 discover, 2 connected), sensor state, the newest brief records. */
    @Override
    protected byte[] getManufacturerData() {
        int current = getSensorState() == STATE_NEW_SENSOR ? 0 : Math.min(getCurrentOffset(), lifeDays * 1440);
        int count = Math.min(ADVERTISED_RECORDS, current);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(isConnected() ? 2 : 1);
        out.write(getSensorState());
        byte[] records = briefRecords(current - count + 1, count);
        out.write(records, 0, records.length);
        return out.toByteArray();
    }

    private static byte[] datetime(long millis) {
        TimeZone zone = TimeZone.getDefault();
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(millis);
        int quarter = 15 * 60 * 1000;
        ByteBuffer b = le(9);
        b.putShort((short) c.get(Calendar.YEAR)).put((byte) (c.get(Calendar.MONTH) + 1))
                .put((byte) c.get(Calendar.DAY_OF_MONTH)).put((byte) c.get(Calendar.HOUR_OF_DAY))
                .put((byte) c.get(Calendar.MINUTE)).put((byte) c.get(Calendar.SECOND))
                .put((byte) (zone.getRawOffset() / quarter)).put((byte) ((zone.getOffset(millis) - zone.getRawOffset()) / quarter));
        return b.array();
    }

    private static long parseDatetime(byte[] d, int p) {
        ByteBuffer b = ByteBuffer.wrap(d, p, 9).order(ByteOrder.LITTLE_ENDIAN);
        int year = b.getShort() & 0xffff;
        int month = b.get(), day = b.get(), hour = b.get(), minute = b.get(), second = b.get();
        int zone = b.get(), dst = b.get() & 0xff;
        int offset = (zone + dst) * 15;
        TimeZone tz = TimeZone.getTimeZone(String.format(Locale.ENGLISH, "GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60));
        Calendar c = Calendar.getInstance(tz);
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    private void reply(int opcode, int result, byte[] payload) {
        byte[] frame = new byte[2 + (payload == null ? 0 : payload.length)];
        frame[0] = (byte) opcode;
        frame[1] = (byte) result;
        if (payload != null) {
            System.arraycopy(payload, 0, frame, 2, payload.length);
        }
        send(SERVICE, CHARACTERISTIC, frame);
    }

    @Override
    public void onWrite(UUID service, UUID characteristic, byte[] value) {
        if (!CHARACTERISTIC.equals(characteristic) || value == null || value.length == 0) {
            return;
        }
        int opcode = value[0] & 0xff;
        ByteBuffer args = ByteBuffer.wrap(value, 1, value.length - 1).order(ByteOrder.LITTLE_ENDIAN);
        switch (opcode) {
            case PAIR:
                if (acceptPairing) {
                    paired = true;
                    reply(PAIR, 1, key);
                } else {
                    reply(PAIR, 0, null);
                }
                break;
            case UNPAIR:
                paired = false;
                reply(UNPAIR, 1, null);
                break;
            case DELETE_BOND:
                reply(DELETE_BOND, 1, null);
                break;
            case GET_DEVICE_INFO: {
                byte[] e = edition.getBytes(StandardCharsets.US_ASCII);
                byte[] m = modelName.getBytes(StandardCharsets.US_ASCII);
                ByteBuffer b = le(4 + e.length + m.length);
                b.put((byte) typeWithFlag).put((byte) lifeDays).put((byte) e.length).put(e).put((byte) m.length).put(m);
                reply(GET_DEVICE_INFO, 1, b.array());
                break;
            }
            case GET_BOOT_VERSION:
                reply(GET_BOOT_VERSION, 1, bootVersion);
                break;
            case GET_START_TIME:
                reply(GET_START_TIME, 1, sensorStart == null ? new byte[9] : datetime(sensorStart));
                break;
            case SET_NEW_SENSOR:
                if (value.length >= 10) {
                    sensorStart = parseDatetime(value, 1);
                    reply(SET_NEW_SENSOR, 1, null);
                } else {
                    reply(SET_NEW_SENSOR, 0, null);
                }
                break;
            case GET_HISTORIES: {
                int from = args.getShort() & 0xffff;
                reply(GET_HISTORIES, 1, briefRecords(from, countFrom(from)));
                break;
            }
            case GET_RAW_HISTORIES: {
                int from = args.getShort() & 0xffff;
                reply(GET_RAW_HISTORIES, 1, rawRecords(from, countFrom(from)));
                break;
            }
            case SET_CALIBRATION: {
                int reference = args.getShort() & 0xffff;
                int offset = args.getShort() & 0xffff;
                boolean accept = getSensorState() == STATE_RUNNING && offset <= getCurrentOffset() && valid(offset);
                calibrations.add(new Calibration(reference, offset, accept));
                if (accept) {
                    reply(SET_CALIBRATION, 1, le(8).putFloat(reference / (float) glucose.applyAsInt(offset)).putFloat(0f).array());
                } else {
                    reply(SET_CALIBRATION, 0, null);
                }
                break;
            }
            case GET_DEFAULT_PARAM:
                reply(GET_DEFAULT_PARAM, 1, defaultParam);
                break;
            case SET_DEFAULT_PARAM:
                defaultParam = Arrays.copyOfRange(value, 1, value.length);
                reply(SET_DEFAULT_PARAM, 1, null);
                break;
            default:
                reply(opcode, 2, null);
        }
    }
}
