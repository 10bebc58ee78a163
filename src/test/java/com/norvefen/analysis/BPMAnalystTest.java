/*
 * Feeds raw Blood Pressure Measurement packets to the singleton BPMAnalyst through
 * onBpmNotifyValueChanged and checks the BPMData it passes to its callback. Before each test the
 * singleton's callback is replaced with one that stores the reading in read, so each test starts
 * from null and sees only its own packets.
 */
package com.norvefen.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothDevice;

import com.norvefen.analysis.data.bpm.BPMData;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;

/** The Blood Pressure Measurement bytes of a cuff as the app's analyst reads them. */
public class BPMAnalystTest {

    private BPMData read;

    @Before
    public void listen() {
        read = null;
        // This is replaced for every test because the singleton outlives each JUnit instance, and
        // an older callback would write into a finished test's field.
        BPMAnalyst.getInstance().mCallback = new BPMAnalyst.BMPCallback() {
            @Override
            public void onMeasureStart() {
            }

            @Override
            public void onBloodPressureMeasurementRead(BluetoothDevice device, BPMData data) {
                read = data;
            }

            @Override
            public void onIntermediateCuffPressureRead(BluetoothDevice device, BPMData data) {
            }
        };
    }

    @Test
    public void measurementWithTimestampAndPulseInMmHg() {
        // Flags 0x06 set the timestamp and pulse bits. The year bytes 0xEA,0x07 are little-endian
        // 0x07EA = 2026, then come month 12, day 13 and 10:30:05.
        byte[] value = {0x06, 120, 0, 80, 0, 93, 0, (byte) 0xEA, 0x07, 12, 13, 10, 30, 5, 72, 0};
        BPMAnalyst.getInstance().onBpmNotifyValueChanged(null, value);
        assertEquals(120, read.sbp);
        assertEquals(80, read.dbp);
        assertEquals(93f, read.meanArterialPressure, 0f);
        assertEquals(72, read.pulseRate);
        assertEquals(0, read.unit);
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 13, 10, 30, 5).getTime(), read.measureTime);
    }

    @Test
    public void kilopascalValuesCarryTheirExponent() {
        // SFLOAT 160e-1 = 16.0 kPa and 10.5 kPa, with no optional field
        byte[] value = {0x01, (byte) 0xA0, (byte) 0xF0, 105, (byte) 0xF0, 0, 0};
        // 0xF0A0 has exponent -1 and mantissa 160, so it reads 16.0. The 10.5 lands in the int
        // field as 10.
        BPMAnalyst.getInstance().onBpmNotifyValueChanged(null, value);
        assertEquals(16, read.sbp);
        assertEquals(10, read.dbp);
        assertEquals(1, read.unit);
    }

    @Test
    public void shortPacketsGiveNoReading() {
        // The flags plus three two-byte values need 7 bytes, and this packet sends 6.
        BPMAnalyst.getInstance().onBpmNotifyValueChanged(null, new byte[] {0x00, 120, 0, 80, 0, 93});
        // the pulse-rate flag asks for two more bytes than sent
        BPMAnalyst.getInstance().onBpmNotifyValueChanged(null, new byte[] {0x04, 120, 0, 80, 0, 93, 0, 72});
        assertNull(read);
    }
}
