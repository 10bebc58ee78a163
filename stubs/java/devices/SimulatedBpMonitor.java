// Stand-in for the YuWell blood pressure monitor (no SDK; the device itself): a simulated monitor with the
// Bluetooth Blood Pressure service (0x1810): Intermediate Cuff Pressure (0x2A36, notify), Blood Pressure
// Measurement (0x2A35, indicate) and Date Time (0x2A08, write), in the SIG byte layout (SFLOAT values,
// little endian). The run sets the name and address, and each reading that measure() sends.
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SimulatedBpMonitor extends SimulatedPeripheral {
    public static final UUID SERVICE = UUID.fromString("00001810-0000-1000-8000-00805f9b34fb");
    public static final UUID BLOOD_PRESSURE = UUID.fromString("00002a35-0000-1000-8000-00805f9b34fb");
    public static final UUID ICP = UUID.fromString("00002a36-0000-1000-8000-00805f9b34fb");
    public static final UUID DATE_TIME = UUID.fromString("00002a08-0000-1000-8000-00805f9b34fb");

    /** One measurement: pressures in mmHg, pulse per minute, the user slot and the status flags. */
    public static final class Reading {
        public final int systolic;
        public final int diastolic;
        public final float meanArterialPressure;
        public final int pulseRate;
        public final int userId;
        public final int status;

        public Reading(int systolic, int diastolic, int pulseRate, int userId, int status) {
            this.systolic = systolic;
            this.diastolic = diastolic;
            this.meanArterialPressure = diastolic + (systolic - diastolic) / 3f;
            this.pulseRate = pulseRate;
            this.userId = userId;
            this.status = status;
        }
    }

    private long clockOffset;
    private boolean clockSet;

    public SimulatedBpMonitor(String address, String name) {
        super(address, name);
    }

    public boolean isClockSet() {
        return clockSet;
    }

    @Override
    public List<BluetoothGattService> createServices() {
        // This service has no Blood Pressure Feature characteristic (0x2A49), which the Bluetooth
        // Blood Pressure Service requires of a device.
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic(BLOOD_PRESSURE, BluetoothGattCharacteristic.PROPERTY_INDICATE));
        service.addCharacteristic(characteristic(ICP, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        service.addCharacteristic(characteristic(DATE_TIME,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE));
        return Collections.singletonList(service);
    }

    /** The phone sets the monitor's clock: year (uint16), month, day, hours, minutes, seconds. */
    @Override
    public void onWrite(UUID service, UUID characteristic, byte[] value) {
        if (DATE_TIME.equals(characteristic) && value != null && value.length >= 7) {
            ByteBuffer b = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(b.getShort() & 0xffff, b.get() - 1, b.get(), b.get(), b.get(), b.get());
            clockOffset = c.getTimeInMillis() - now();
            clockSet = true;
        }
    }

    /** IEEE-11073 SFLOAT with one decimal (exponent -1), or exponent 0 for whole values. */
    static short sfloat(float value) {
        int exponent = value == Math.rint(value) ? 0 : -1;
        int mantissa = Math.round(value * (exponent == 0 ? 1 : 10));
        return (short) (((exponent & 0xF) << 12) | (mantissa & 0x0FFF));
    }

    private static final short SFLOAT_NAN = 0x07FF;

    private byte[] cuffPressure(float pressure) {
        return ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 0).putShort(sfloat(pressure)).putShort(SFLOAT_NAN).putShort(SFLOAT_NAN).array();
    }

    /**
     * A measurement as the monitor reports it: the start marker (-0.1) and the rising cuff pressure
     * as notifications, then the result as an indication with time stamp, pulse, user and status.
     */
    public void measure(Reading reading, float... cuffPressures) {
        send(SERVICE, ICP, cuffPressure(-0.1f));
        for (float p : cuffPressures) {
            send(SERVICE, ICP, cuffPressure(p));
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now() + clockOffset);
        ByteBuffer b = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 0x1E)
                .putShort(sfloat(reading.systolic)).putShort(sfloat(reading.diastolic))
                .putShort(sfloat(Math.round(reading.meanArterialPressure * 10) / 10f))
                .putShort((short) c.get(Calendar.YEAR)).put((byte) (c.get(Calendar.MONTH) + 1))
                .put((byte) c.get(Calendar.DAY_OF_MONTH)).put((byte) c.get(Calendar.HOUR_OF_DAY))
                .put((byte) c.get(Calendar.MINUTE)).put((byte) c.get(Calendar.SECOND))
                .putShort(sfloat(reading.pulseRate)).put((byte) reading.userId).putShort((short) reading.status);
        send(SERVICE, BLOOD_PRESSURE, b.array());
    }
}
