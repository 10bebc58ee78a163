package com.norvefen.analysis;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvefen.analysis.data.Data;
import com.norvefen.analysis.data.gls.GlucoseData;
import com.norvefen.analysis.data.gls.GlucoseMeasurementCallback;
import com.norvefen.analysis.utils.DateTimeUtil;
import com.norvefen.analysis.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.List;

/**
 * Parses blood glucose data received from the device over Bluetooth.
 */
public class GlsAnalyst {

    /**
     * Lazy singleton without synchronization, in the same way as the other analysts.
     */
    public static GlsAnalyst mInst;

    public static GlsAnalyst getInstance() {
        if (mInst == null)
            mInst = new GlsAnalyst();

        return mInst;
    }

    /**
     * Sample types of the blood samples.
     */
    public static final int SAMPLE_TYPE_CAPILLARY_WHOLE_BLOOD = 0;
    public static final int SAMPLE_TYPE_CAPILLARY_PLASMA = 1;

    public static final int RACP_OP_CODE_NUMBER_OF_RECORDS_RESPONSE = 0x05;
    public static final int RACP_OP_CODE_RECORD_ACCESS_RESPONSE = 0x06;
    /**
     * 6 matches the "no records found" case handled in onHistoryDataReceived.
     */
    public static final int RACP_RESPONSE_NO_RECORDS_FOUND = 6;

    public boolean mIsMeasuring;

    /**
     * A callback for glucose records that are transferring from the device
     */
    public interface GlsMeasureCallback {

        default void onHistoryGlucoseMeasurementsRead(@NonNull final BluetoothDevice device, List<GlucoseData> value) {
        }

        /**
         * Called when data has been read from blood glucose measurement
         *
         * @param device the target device.
         * @param value  the measurement record
         */
        void onGlucoseMeasurementRead(@NonNull final BluetoothDevice device, GlucoseData value);

        /**
         * Called when the blood draw signal is received
         */
        void onBloodTook();

        void onGlucoseErrorRead(@NonNull final BluetoothDevice device, int errCode);


        /**
         * get the number of records
         */
        default void onNumberOfRecordsReceived(@NonNull final BluetoothDevice device, final @IntRange(from = 0) int number) {
        }

        default void onRecordAccessOperationCompleted(@NonNull final BluetoothDevice device, @RACPOpCode final int requestCode) {
        }

        default void onRecordAccessOperationCompletedWithNoRecordsFound(@NonNull final BluetoothDevice device, @RACPOpCode final int requestCode) {
        }

        default void onRecordAccessOperationError(@NonNull final BluetoothDevice device, @RACPOpCode final int requestCode, @RACPErrorCode final int errorCode) {
        }


        int RACP_OP_CODE_REPORT_STORED_RECORDS = 1;
        int RACP_OP_CODE_DELETE_STORED_RECORDS = 2;
        int RACP_OP_CODE_ABORT_OPERATION = 3;
        int RACP_OP_CODE_REPORT_NUMBER_OF_RECORDS = 4;
        int RACP_ERROR_OP_CODE_NOT_SUPPORTED = 2;
        int RACP_EEROR_INVALID_OPERATOR = 3;
        int RACP_ERROR_OPERATOR_NOT_SUPPORTED = 4;
        int RACP_ERROR_INVALID_OPERAND = 5;
        int RACP_ERROR_ABORT_UNSUCCESSFUL = 7;
        int RACP_ERROR_PROCEDURE_NOT_COMPLETED = 8;
        int RACP_ERROR_OPERAND_NOT_SUPPORTED = 9;

        @Retention(RetentionPolicy.SOURCE)
        @interface RACPOpCode {
        }

        @Retention(RetentionPolicy.SOURCE)
        @interface RACPErrorCode {
        }
    }

    public GlsMeasureCallback mCallback;

    /**
     * Only the concentration, unit and time reach GlucoseData. The other parameters are accepted
     * but not stored, and type is always 0.
     */
    public final void notifyGlucoseMeasurement(@NonNull BluetoothDevice device, final int sequenceNumber,
                                          @NonNull final Calendar timeStamp, @Nullable final Float glucoseConcentration,
                                          @Nullable final Integer unit, @Nullable final Integer sampleLocation,
                                          @Nullable final Integer sampleType, @Nullable final GlucoseMeasurementCallback.GlucoseStatus status,
                                          boolean isContextInfoFollowing) {
        GlucoseData glucoseData = new GlucoseData();
        if (glucoseConcentration != null) {
            glucoseData.value = glucoseConcentration;
        }
        if (unit != null) {
            glucoseData.unit = unit;
            // Unit 1 means kg/L. The value is scaled by 1000, so 0.0012 becomes 1.2.
            if (unit == 1 && glucoseConcentration != null) {
                glucoseData.value = Utils.multiply(glucoseConcentration, 1000f);
            }
        }
        glucoseData.time = timeStamp.getTime();
        glucoseData.type = 0;

        if (mCallback != null) {
            mCallback.onGlucoseMeasurementRead(device, glucoseData);
        }
    }


    public final void resetMeasuring(@NonNull Data data) {
        mIsMeasuring = false;
    }

    /**
     * Method parses the blood glucose measurement value and sends the data to the callback class.
     *
     * @param device the target device.
     * @param value  the value of the blood glucose measurement characteristic
     */
    public void onGlucoseDataReceived(@NonNull final BluetoothDevice device,
                                      @Nullable byte[] value) {
        final Data data = new Data(value);
        // Ten bytes is the fixed part: flags 1, sequence number 2, base time 7.
        if (data.size() < 10) {
            //MESSAGE Invalid data length
            resetMeasuring(data);
            return;
        }
        int offset = 0;
        final int flags = data.getIntValue(Data.FORMAT_UINT8, offset++);

        final boolean isTimeOffsetPresent = (flags & 0x01) != 0;
        final boolean isGlucoseConcentrationPresent = (flags & 0x02) != 0;
        final boolean isUnitKgL = (flags & 0x04) != 0;
        final boolean isSensorStatusAnnunciationPresent = (flags & 0x08) != 0;
        final boolean isContextInfoFollowing = (flags & 0x10) != 0;

        // flags: 1
        // sequence number: 2
        // base time: 7 (year: 2, month: 1, day: 1, hour: 1, minute: 1, second: 1)

        final int expectedSize = 10 +
                (isTimeOffsetPresent ? 2 : 0) +
                (isGlucoseConcentrationPresent ? 3 : 0) +
                (isSensorStatusAnnunciationPresent ? 2 : 0);

        if (data.size() < expectedSize) {
            // MESSAGE: Invalid blood glucose measurement data length
            resetMeasuring(data);
            return;
        }
        final int sequenceNumber;

        sequenceNumber = data.getIntValue(Data.FORMAT_UINT16, offset);
        offset += 2;

        Calendar timeStamp = DateTimeUtil.readDateTime(data, offset);
        offset += 7;

        // A null base time ends the parse so that timeStamp is never dereferenced while null.
        if (timeStamp == null) {
            // MESSAGE Invalid base time
            resetMeasuring(data);
            return;
        }

        if (isTimeOffsetPresent) {
            // The offset is signed minutes, so the stored time can move backwards. For example,
            // -60 subtracts one hour.
            final int timeOffset = data.getIntValue(Data.FORMAT_SINT16, offset);
            offset += 2;

            // add the time offset to the time stamp
            timeStamp.add(Calendar.MINUTE, timeOffset);
        }

        Float glucoseConcentration = null;
        Integer unit = null;
        Integer sampleType = null;
        Integer sampleLocation = null;
        if (isGlucoseConcentrationPresent) {
            glucoseConcentration = data.getFloatValue(Data.FORMAT_SFLOAT, offset);
            offset += 2; // glucose concentration: 2

            // The high nibble is the sample type and the low nibble is the location. For example,
            // 0x12 gives type 1 and location 2.
            final int type_sl = data.getIntValue(Data.FORMAT_UINT8, offset++);
            sampleType = type_sl >> 4;
            sampleLocation = type_sl & 0x0F;
            unit = isUnitKgL ? 1 : 0;
        }

        GlucoseMeasurementCallback.GlucoseStatus status = null;
        if (isSensorStatusAnnunciationPresent) {
            final int sensorStatusAnnunciation = data.getIntValue(Data.FORMAT_UINT16, offset);
            // Status is the final optional field, so offset is not advanced after it.
            status = new GlucoseMeasurementCallback.GlucoseStatus(sensorStatusAnnunciation);
        }

        notifyGlucoseMeasurement(device, sequenceNumber, timeStamp, glucoseConcentration, unit, sampleLocation, sampleType, status, isContextInfoFollowing);

    }

    /**
     * Method parses the blood glucose errors and sends the data to the callback class.
     *
     * @param device the target device.
     * @param value  the received characteristic value
     */
    public void onGlucoseErrorDataReceived(@NonNull final BluetoothDevice device,
                                           @Nullable byte[] value) {
        final Data data = new Data(value);// get service data at of characteristic
        // Values shorter than three bytes are ignored. Only opcode 14 is handled, and every other value
        // is ignored.
        if (data.size() < 3) {
            return;
        }
        final int opCode = data.getIntValue(Data.FORMAT_UINT8, 0);// get operator code at of data
        if(opCode == 14){
            // The two-byte code at byte 1 either signals the blood draw or is passed on as an
            // error code.
            final int errCode = data.getIntValue(Data.FORMAT_UINT16, 1);
            if(errCode == 0x7FF){//引血信号
                if(mCallback != null){
                    mCallback.onBloodTook();
                }
            }else {
                if(mCallback != null){
                    mCallback.onGlucoseErrorRead(device, errCode);
                }
            }
        }
    }

    /**
     * Method parses the blood glucose historical records and sends the data to the callback class.
     *
     * @param device the target device.
     * @param value  the received record access control point value
     */
    public void onHistoryDataReceived(@NonNull final BluetoothDevice device,
                                      @Nullable byte[] value) {

        final Data data = new Data(value);
        // minimum field is operation Code, operator, and filter type
        if (data.size() < 3) {
            // MESSAGE Invalid data length
            resetMeasuring(data);
            return;
        }
        // Only the two response opcodes are accepted. Any other opcode clears mIsMeasuring.
        final int opCode = data.getIntValue(Data.FORMAT_UINT8, 0);
        switch (opCode) {
            case RACP_OP_CODE_NUMBER_OF_RECORDS_RESPONSE:
            case RACP_OP_CODE_RECORD_ACCESS_RESPONSE:

                final int operator = data.getIntValue(Data.FORMAT_UINT8, 1);
                if (operator != 0) {
                    // MESSAGE Invalid operator value
                    resetMeasuring(data);
                    return;
                }
                switch (opCode) {
                    case RACP_OP_CODE_NUMBER_OF_RECORDS_RESPONSE: {
                        // The count width follows the payload size after opcode and operator. A
                        // total of 3, 4 or 6 bytes gives UINT8, UINT16 or UINT32. Any other size
                        // is rejected.
                        final int length = data.size() - 2;
                        final int numberOfRecords;
                        switch (length) {
                            case 1:
                                numberOfRecords = data.getIntValue(Data.FORMAT_UINT8, 2);
                                break;
                            case 2:
                                numberOfRecords = data.getIntValue(Data.FORMAT_UINT16, 2);
                                break;
                            case 4:
                                numberOfRecords = data.getIntValue(Data.FORMAT_UINT32, 2);
                                break;
                            default:
                                resetMeasuring(data);
                                return; // invalid response. MESSAGE
                        }
                        if (mCallback != null) {
                            mCallback.onNumberOfRecordsReceived(device, numberOfRecords);
                        }
                    }
                    break;
                    case RACP_OP_CODE_RECORD_ACCESS_RESPONSE: {
                        // A record access response is exactly opcode, operator, the request opcode
                        // being answered, and the response code.
                        if (data.size() != 4) {
                            resetMeasuring(data);
                            return; // invalid response. MESSAGE
                        }
                        final int requestCode = data.getIntValue(Data.FORMAT_UINT8, 2);
                        final int responseCode = data.getIntValue(Data.FORMAT_UINT8, 3);

                        switch (responseCode) {
                            // Response code 1 means success and 6 means no records. Every other
                            // code is passed on as an error for that request.
                            case 1:
                                if (mCallback != null) {
                                    mCallback.onRecordAccessOperationCompleted(device, requestCode);
                                }
                                break;
                            case 6:
                                if (mCallback != null) {
                                    mCallback.onRecordAccessOperationCompletedWithNoRecordsFound(device, requestCode);
                                }
                                break;

                            default:

                                if (mCallback != null) {
                                    mCallback.onRecordAccessOperationError(device, requestCode, responseCode);
                                }
                                break;
                        }
                    }

                }
                break;
            default:
                // MESSAGE Invalid Op Code
                resetMeasuring(data);
                return;
        }
    }

    public void setGlsCallbacks(GlsMeasureCallback mCallback) {
        this.mCallback = mCallback;
    }
}
