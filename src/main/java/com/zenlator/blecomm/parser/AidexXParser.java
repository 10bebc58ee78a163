/*
 * Static decoders for AiDEX X payloads, plus AES decryption of stored values. Each decoder checks
 * the header length, then walks fixed-size records and stops at the first record that would run
 * past the array. A short or truncated payload therefore yields fewer entities rather than an
 * exception. Lists are never null, and device info returns null when a length field overruns the
 * data.
 */
package com.zenlator.blecomm.parser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns AiDEX X payloads into entities. All multi-byte numbers are little endian.
 * <ul>
 * <li>Brief histories (reply to GET_HISTORIES, also the history part of an advertisement):
 * start offset (uint16), count (uint8), then per record glucose mg/dL (uint16), status (uint8),
 * quality (uint8); record i has time offset start + i.</li>
 * <li>Raw histories: start offset (uint16), count (uint8), then per record i1 and i2 (int16, nA x 100)
 * and vc (uint16, mV).</li>
 * <li>Device info: type with flag (uint8), life days (uint8), edition length (uint8) and ASCII text,
 * model name length (uint8) and ASCII text.</li>
 * </ul>
 */
public final class AidexXParser {
    /**
     * Bytes per brief record: a uint16 glucose, then status and quality.
     */
    private static final int BRIEF_RECORD = 4;
    /**
     * Bytes per raw record: two int16 currents and a uint16 voltage.
     */
    private static final int RAW_RECORD = 6;
    /**
     * Inclusive mg/dL range a reading must fall in to be marked valid.
     */
    private static final int GLUCOSE_LOW = 36;
    private static final int GLUCOSE_HIGH = 450;

    // Placeholder key material (16 bytes each)
    private static final byte[] KEY = new byte[16];
    private static final byte[] IV = new byte[16];

    private AidexXParser() {
    }

    private static int u8(byte[] d, int i) {
        return d[i] & 0xff;
    }

    private static int u16(byte[] d, int i) {
        return (d[i] & 0xff) | ((d[i + 1] & 0xff) << 8);
    }

    private static int s16(byte[] d, int i) {
        // The cast to short restores the sign: bytes 0xFF, 0xFF give -1.
        return (short) u16(d, i);
    }

    public static List<AidexXHistoryEntity> getHistories(byte[] data) {
        List<AidexXHistoryEntity> list = new ArrayList<>();
        // At least the 3-byte header is needed; otherwise an empty list comes back.
        if (data == null || data.length < 3) {
            return list;
        }
        int start = u16(data, 0);
        int count = u8(data, 2);
        // Example: start 10, count 2 and 11 bytes give offsets 10 and 11. If the count said 3, the
        // third record would need bytes 11 to 14, so the loop stops.
        for (int i = 0; i < count; i++) {
            int p = 3 + i * BRIEF_RECORD;
            if (p + BRIEF_RECORD > data.length) {
                break;
            }
            AidexXHistoryEntity entity = new AidexXHistoryEntity();
            entity.timeOffset = start + i;
            entity.glucose = u16(data, p);
            entity.status = u8(data, p + 2);
            entity.quality = u8(data, p + 3);
            // Example: status 0 with glucose 120 gives 1, while glucose 30 or status 1 gives 0.
            entity.isValid = entity.status == 0 && entity.glucose >= GLUCOSE_LOW && entity.glucose <= GLUCOSE_HIGH ? 1 : 0;
            list.add(entity);
        }
        return list;
    }

    public static List<AidexXRawHistoryEntity> getRawHistory(byte[] data) {
        List<AidexXRawHistoryEntity> list = new ArrayList<>();
        if (data == null || data.length < 3) {
            return list;
        }
        int start = u16(data, 0);
        int count = u8(data, 2);
        for (int i = 0; i < count; i++) {
            int p = 3 + i * RAW_RECORD;
            if (p + RAW_RECORD > data.length) {
                break;
            }
            AidexXRawHistoryEntity entity = new AidexXRawHistoryEntity();
            entity.timeOffset = start + i;
            // A raw 1234 becomes 12.34 nA, and a vc of 3000 mV becomes 3.0 V.
            entity.i1 = s16(data, p) / 100f;
            entity.i2 = s16(data, p + 2) / 100f;
            entity.vc = u16(data, p + 4) / 1000f;
            // A slot whose two currents are both zero counts as empty.
            entity.isValid = entity.i1 != 0f || entity.i2 != 0f ? 1 : 0;
            list.add(entity);
        }
        return list;
    }

    /**
     * Null when the payload is too short for the fields it announces.
     */
    public static AidexXDeviceInfoEntity getAidexXDeviceInfo(byte[] data) {
        if (data == null || data.length < 3) {
            return null;
        }
        AidexXDeviceInfoEntity entity = new AidexXDeviceInfoEntity();
        entity.typeWithFlag = u8(data, 0);
        entity.days = u8(data, 1);
        int editionLength = u8(data, 2);
        // Needs the edition bytes and the length byte after them; an edition length of 3 needs at
        // least 7 bytes.
        if (data.length < 3 + editionLength + 1) {
            return null;
        }
        entity.edition = new String(data, 3, editionLength, StandardCharsets.US_ASCII);
        int p = 3 + editionLength;
        int keyLength = u8(data, p);
        // Example: with edition length 3, p is 6, and a name length of 2 needs 9 bytes.
        if (data.length < p + 1 + keyLength) {
            return null;
        }
        entity.key = new String(data, p + 1, keyLength, StandardCharsets.US_ASCII);
        return entity;
    }

    /**
     * Reverses the AES/CFB encryption used for stored values; the input is the cipher text, not
     * Base64. A failure gives an empty array.
     */
    public static byte[] aesDecrypt(byte[] data) {
        try {
            // A new Cipher is made for each call. CFB without padding returns exactly as many
            // bytes as it is given.
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
