/*
 * Reassembles a byte stream from a pulse oximeter into length-prefixed packets and decodes each
 * one into oxygen readings or pulse wave values for one OxiCallback. decodeData feeds
 * appendAndParse, which appends to the shared 64-byte buffer and waits until the length in byte 1
 * has arrived. It then dispatches on byte 2 to parseBloodOxygen or parsePulseWave and feeds any
 * bytes past that packet back in. Both parsers read fixed positions, so the current packet must
 * start at index 0.
 */
package com.norvefen.analysis;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.norvefen.analysis.data.Data;
import com.norvefen.analysis.data.oxi.BloodOxygenData;
import com.norvefen.bluetooth.utils.ParserUtils;
import com.norvefen.bluetooth.utils.Utils;

import java.util.Arrays;

public class OximeterAnalyst {

    public static final String TAG = "OximeterAnalyst";
    public static OximeterAnalyst mInst;

    public static OximeterAnalyst getInstance() {
        if (mInst == null)
            mInst = new OximeterAnalyst();

        return mInst;
    }

    public OxiCallback mOxiCallback;
    public int bufferLength = 0;
    /**
     * clearBuffer zero-fills this, so fixed-offset reads of a short packet never pick up bytes
     * from an earlier one.
     */
    public final byte[] buffer = new byte[64];

    public final void parseBloodOxygen(BluetoothDevice device) {
        new StringBuilder().append("bo : ").append(ParserUtils.parse(buffer));
        final Data data = new Data(buffer);
        BloodOxygenData bodata = new BloodOxygenData();

        // Pulse rate is big-endian over bytes 3 and 4; perfusion index is bytes 6 and 7 divided by
        // 1000, so 0x01,0xF4 gives 500 and then 0.5.
        final int pr = (Utils.unsignedByteToInt(buffer[3]) << 8) + Utils.unsignedByteToInt(buffer[4]);
        final Integer bo2 = data.getIntValue(Data.FORMAT_UINT8, 5);
        final float pi = ((Utils.unsignedByteToInt(buffer[6]) << 8) + Utils.unsignedByteToInt(buffer[7])) / (float) 1000;

        // A saturation above 100 drops the whole packet and fires no callback.
        if (bo2 != null && bo2 < 101) {
            bodata.pulseRate = pr;
            bodata.saturation = bo2;
            bodata.pi = pi;
            new StringBuilder().append("bod : ").append(bodata.toJsonString());
            if (mOxiCallback != null) {
                mOxiCallback.onOxygenDataRead(device, bodata);
            }
        }
    }

    public final void parsePulseWave(BluetoothDevice device) {
        final Data data = new Data(buffer);
        final Integer pr = data.getIntValue(Data.FORMAT_UINT8, 3);
        final Integer status = data.getIntValue(Data.FORMAT_UINT8, 4);
        if (pr == null)
            return;
        if (status == null)
            return;
        // The wave value is reported before the probe check, so status 0x06, giving (0x06 & 0x02)
        // >> 1 = 1, fires both onPulseWaveRead and onSensorOff.
        if (mOxiCallback != null) {
            mOxiCallback.onPulseWaveRead(device, pr);
        }

        final int probeStatus = (status & 0x02) >> 1;// 0：手指正常插入,1：手指未插入或脱落
        if (probeStatus == 1) {
            if (mOxiCallback != null) {
                mOxiCallback.onSensorOff(device);
            }
        }

    }

    public final void appendAndParse(BluetoothDevice device, byte[] value) {
        if (value == null) {
            return;
        }
        // The check is strict, so at most 63 bytes are buffered; a fragment that would reach 64
        // discards itself and everything already buffered.
        if (value.length + bufferLength < buffer.length) {
            System.arraycopy(value, 0, buffer, bufferLength, value.length);
            bufferLength += value.length;
        } else {
            new StringBuilder().append("value is too long.").append(bufferLength);
            clearBuffer();
            return;
        }

        if (bufferLength <= 1) {
            new StringBuilder().append("value length is not enough : ").append(bufferLength);
            return;
        }

        // byte 1 holds the packet length
        if (buffer[1] <= 0) {
            new StringBuilder().append("packet length is err : ").append(buffer[1]);
            clearBuffer();
            return;
        }
        // buffer[1] is a signed byte, so a declared length of 128 or more reads as negative and is
        // rejected above; a partial packet returns and waits for more.
        if (bufferLength < buffer[1]) {
            new StringBuilder().append("value length is not enough : ").append(bufferLength).append(" , ").append(buffer[1]);
            return;
        }

        int handler = buffer[2];
        switch (handler) {
            case 85:
                parseBloodOxygen(device);
                break;
            case 86:
                parsePulseWave(device);
                break;
            default:
                new StringBuilder().append("handler is err : ").append(handler);
                clearBuffer();
                return;
        }
        int needLen = buffer[1];
        new StringBuilder().append("needLen = ").append(needLen);

        // With 20 bytes buffered and a length of 12, the last 8 bytes are copied out, the buffer
        // is cleared, and they are parsed again from index 0.
        if (needLen < bufferLength) {
            byte[] another = new byte[bufferLength - needLen];
            System.arraycopy(buffer, needLen, another, 0, bufferLength - needLen);
            new StringBuilder().append("next pack ... : ").append(ParserUtils.parse(value));
            clearBuffer();
            appendAndParse(device, another);
        } else {
            clearBuffer();
        }
    }

    public final void clearBuffer() {
        Arrays.fill(buffer, (byte) 0);
        bufferLength = 0;
    }

    public void decodeData(BluetoothDevice device, byte[] value) {

        appendAndParse(device, value);
    }

    public void setCallback(OxiCallback callback) {
        this.mOxiCallback = callback;
    }

    public interface OxiCallback {
        void onOxygenDataRead(@NonNull final BluetoothDevice device, BloodOxygenData data);

        void onPulseWaveRead(@NonNull final BluetoothDevice device, Integer pr);

        void onSensorOff(@NonNull final BluetoothDevice device);
    }
}
