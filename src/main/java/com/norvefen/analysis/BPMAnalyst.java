/*
 * Turns raw Bluetooth notification bytes from a blood pressure monitor into BPMData objects and
 * hands them to one registered listener. Final readings arrive through onBpmNotifyValueChanged,
 * which decodes systolic, diastolic and mean pressure plus optional fields and passes them to
 * notifyBloodPressureRead. Cuff pressure during inflation arrives through onICPnotifyValueChanged,
 * which decodes the same flag-driven layout and passes it to notifyIntermediateCuffPressure. When
 * a packet fails a length check, both parsers call resetMeasuring and stop. The instance from
 * getInstance holds the callback and measuring flag for every caller.
 */
package com.norvefen.analysis;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvefen.analysis.data.Data;
import com.norvefen.analysis.data.bpm.BPMData;
import com.norvefen.analysis.data.bpm.BloodPressureTypes;
import com.norvefen.analysis.utils.DateTimeUtil;

import java.util.Calendar;

public class BPMAnalyst {
    /**
     * Created on the first getInstance call and reused after that, so the callback and the
     * measuring flag live in this one shared object.
     */
    public static BPMAnalyst mInst;
    /**
     * Receives every parsed result; when it is null, each notify method still builds its BPMData
     * and then drops it.
     */
    public BMPCallback mCallback;

    /**
     * Within this class it is only ever set to false, by resetMeasuring when an incoming packet is
     * rejected.
     */
    public boolean mIsMeasuring;

    public static BPMAnalyst getInstance() {
        if (mInst == null)
            mInst = new BPMAnalyst();

        return mInst;
    }

    public final void notifyIntermediateCuffPressure(@NonNull BluetoothDevice device, float pressure, int unit,
                                                @Nullable Float pulseRate, @Nullable Integer userIndex,
                                                @Nullable BloodPressureTypes.BPMStatus status, @Nullable Calendar timestamp) {
        // a pressure of -0.1 signals the start of a measurement
        if (pressure == -0.1f) {
            if (mCallback != null)
                mCallback.onMeasureStart();
            return;
        }

        // From here the value is a cuff pressure reading; it is stored in sbp, and the int cast
        // truncates it, so 152.6 becomes 152, while dbp and the mean pressure are not set here.
        BPMData bpmData = new BPMData();

        bpmData.sbp = (int)pressure;
        bpmData.unit = unit;
        // An absent user index is stored as 0, so a packet without one looks the same as a packet
        // for user 0.
        bpmData.userId = userIndex != null ? userIndex : 0;
        if (pulseRate != null)
            bpmData.pulseRate = pulseRate.intValue();
        // The four status flags are copied only when the packet carried a status field; otherwise
        // BPMData keeps whatever values it starts with.
        if (status != null) {
            bpmData.bodyMovementDetection = status.bodyMovementDetected;
            bpmData.cuffFitDetection = status.cuffTooLose;
            bpmData.improperMeasurementPosition = status.improperMeasurementPosition;
            bpmData.irregularPulseDetection = status.irregularPulseDetected;
        }

        if (mCallback != null)
            mCallback.onIntermediateCuffPressureRead(device, bpmData);
    }

    public final void notifyBloodPressureRead(@NonNull BluetoothDevice device, float systolic, float diastolic,
                                         float meanArterialPressure, int unit, @Nullable Float pulseRate,
                                         @Nullable Integer userIndex, @Nullable BloodPressureTypes.BPMStatus status,
                                         @Nullable Calendar timestamp) {

        BPMData bpmData = new BPMData();

        // Systolic and diastolic are truncated by the cast while the mean arterial pressure keeps
        // its fraction, so 118.9, 79.4 and 92.6 become 118, 79 and 92.6.
        bpmData.sbp = (int)systolic;
        bpmData.dbp = (int)diastolic;
        bpmData.unit = unit;
        bpmData.meanArterialPressure = meanArterialPressure;
        bpmData.userId = userIndex != null ? userIndex : 0;
        if (pulseRate != null)
            bpmData.pulseRate = pulseRate.intValue();
        if (status != null) {
            bpmData.bodyMovementDetection = status.bodyMovementDetected;
            bpmData.cuffFitDetection = status.cuffTooLose;
            bpmData.improperMeasurementPosition = status.improperMeasurementPosition;
            bpmData.irregularPulseDetection = status.irregularPulseDetected;
        }
        if (timestamp != null)
            bpmData.measureTime = timestamp.getTime();

        if (mCallback != null)
            mCallback.onBloodPressureMeasurementRead(device, bpmData);
    }

    /**
     * Ends the measuring state whenever a parser rejects a packet; callers pass the rejected
     * packet.
     */
    public final void resetMeasuring(@NonNull Data data) {
        mIsMeasuring = false;
    }

    public void onBpmNotifyValueChanged(@NonNull final BluetoothDevice device,
                                        @Nullable byte[] value) {

        final Data data = new Data(value);
        // Seven bytes is the fixed part: one flags byte followed by three two-byte SFLOAT
        // pressures at offsets 1, 3 and 5.
        if(data.size() < 7) {
            //MESSAGE Invalid data length
            resetMeasuring(data);
            return;
        }
        int offset = 0;
        final int flags = data.getIntValue(Data.FORMAT_UINT8, 0);

        final int unit = (flags & 0x01) == 0 ? 0 : 1;
        final boolean isTimestampPresent = (flags & 0x02) != 0;
        final boolean isPulseRatePresent = (flags & 0x04) != 0;
        final boolean isUserIdPresent = (flags & 0x08) != 0;
        final boolean isMeasurementStatusPresent = (flags & 0x10) != 0;
        // Each optional field adds its size in the order it appears (timestamp 7, pulse rate 2,
        // user id 1, status 2), so flags 0x0E need 7 + 7 + 2 + 1 = 17 bytes.
        final int expectedLength = 7 +
                (isTimestampPresent ? 7 : 0) +
                (isPulseRatePresent ? 2 : 0) +
                (isUserIdPresent ? 1 : 0) +
                (isMeasurementStatusPresent ? 2 : 0);
        if (data.size() < expectedLength) {
            //MESSAGE Invalid blood pressure measurement data length
            resetMeasuring(data);
            return;
        }

        float meanArterialPressure, systolic, diastolic;
        BloodPressureTypes.BPMStatus status = null;
        Integer userIndex = null;
        Float pulseRate = null;
        Calendar timestamp = null;

        systolic = data.getFloatValue(Data.FORMAT_SFLOAT, 1);
        diastolic = data.getFloatValue(Data.FORMAT_SFLOAT, 3);
        meanArterialPressure = data.getFloatValue(Data.FORMAT_SFLOAT, 5);
        // Optional fields start right after the pressures, and offset advances only past fields
        // the flags mark as present, so later fields shift forward when earlier ones are missing.
        offset = 7;
        if (isTimestampPresent) {
            timestamp = DateTimeUtil.readDateTime(data, offset);
            offset += 7;
        }
        if (isPulseRatePresent) {
            pulseRate = data.getFloatValue(Data.FORMAT_SFLOAT, offset);
            offset += 2;
        }
        if (isUserIdPresent) {
            userIndex = data.getIntValue(Data.FORMAT_UINT8, offset);
            offset += 1;
        }
        if (isMeasurementStatusPresent) {
            // Status is the last field, so offset is not advanced after reading it.
            final int statusValue = data.getIntValue(Data.FORMAT_UINT16, offset);
            status = new BloodPressureTypes.BPMStatus(statusValue);
        }

        notifyBloodPressureRead(device, systolic, diastolic, meanArterialPressure, unit,
                pulseRate, userIndex, status, timestamp);
    }

    public void onICPnotifyValueChanged(@NonNull final BluetoothDevice device,
                                        @Nullable byte[] value) {

        final Data data = new Data(value);
        if(data.size() < 7) {
            //MESSAGE Invalid data length
            resetMeasuring(data);
            return;
        }
        int offset = 0;
        // The post-increment leaves offset at 1, so the single pressure below is read from the
        // byte right after the flags.
        final int flags = data.getIntValue(Data.FORMAT_UINT8, offset++);

        final int unit = (flags & 0x01) == 0 ? 0 : 1;
        final boolean isTimestampPresent = (flags & 0x02) != 0;
        final boolean isPulseRatePresent = (flags & 0x04) != 0;
        final boolean isUserIdPresent = (flags & 0x08) != 0;
        final boolean isMeasurementStatusPresent = (flags & 0x10) != 0;
        final int expectedLength = 7 +
                (isTimestampPresent ? 7 : 0) +
                (isPulseRatePresent ? 2 : 0) +
                (isUserIdPresent ? 1 : 0) +
                (isMeasurementStatusPresent ? 2 : 0);
        if (data.size() < expectedLength) {
            //MESSAGE Invalid blood pressure measurement data length
            resetMeasuring(data);
            return;
        }

        float pressure;
        BloodPressureTypes.BPMStatus status = null;
        Integer userIndex = null;
        Float pulseRate = null;
        Calendar timestamp = null;

        pressure = data.getFloatValue(Data.FORMAT_SFLOAT, offset);
        // the pressure fields take 6 bytes after the flags
        offset = 7;
        if (isTimestampPresent) {
            timestamp = DateTimeUtil.readDateTime(data, offset);
            offset += 7;
        }
        if (isPulseRatePresent) {
            pulseRate = data.getFloatValue(Data.FORMAT_SFLOAT, offset);
            offset += 2;
        }
        if (isUserIdPresent) {
            userIndex = data.getIntValue(Data.FORMAT_UINT8, offset);
            offset += 1;
        }
        if (isMeasurementStatusPresent) {
            final int statusValue = data.getIntValue(Data.FORMAT_UINT16, offset);
            status = new BloodPressureTypes.BPMStatus(statusValue);
        }

        notifyIntermediateCuffPressure(device, pressure, unit, pulseRate, userIndex, status, timestamp);
    }

    /**
     * Replaces any earlier listener on the shared instance; passing null silences all three
     * callbacks.
     */
    public void setBMPCallbacks(BMPCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * onMeasureStart fires for the start-marker pressure, and the other two deliver a BPMData
     * together with the device it came from.
     */
    public interface BMPCallback {
        void onMeasureStart();

        void onBloodPressureMeasurementRead(@NonNull final BluetoothDevice device, BPMData bmpData);

        void onIntermediateCuffPressureRead(@NonNull final BluetoothDevice device, BPMData bmpData);

    }
}
