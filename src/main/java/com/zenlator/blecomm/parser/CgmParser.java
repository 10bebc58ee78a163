/*
 * Each decoder first creates an entity by reflection, then wraps the payload in a little-endian
 * ByteBuffer and reads its fields in sequence, so the order of the reads is the byte layout.
 * Length checks come before any read. A payload too short for the fixed part returns the bare
 * entity or an empty list, and record loops stop when fewer bytes remain than one record needs, so
 * trailing bytes are ignored. Unsigned fields are masked into wider types.
 */
package com.zenlator.blecomm.parser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns CGM (G7 transmitter) payloads into the host SDK's entities, which implement the
 * Cgm*Entity interfaces and are created by their class names in the host entity package.
 * All numbers are little endian.
 * <ul>
 * <li>History record (13 bytes): date time in seconds (uint32), event index (uint16), sensor index
 * (uint16), event type (uint8), event value (float32).</li>
 * <li>Advertisement: date time (uint32), state (uint8), primary (uint8), glucose in mmol/L x 10
 * (uint16), battery (uint8), then one history record.</li>
 * <li>Histories: count (uint8), then the records.</li>
 * <li>Encrypted full histories: count (uint8), then per record date time (uint32), event index
 * (uint16) and 16 encrypted bytes.</li>
 * <li>Device info: serial (6 ASCII), endian, device type, model (uint8 each), capacity (uint16),
 * edition length (uint8) and ASCII text.</li>
 * <li>Default parameters: CONFIG_FIELDS float32 values in the order of CgmConfigEntity.</li>
 * </ul>
 */
public final class CgmParser {
    /**
     * 4 + 2 + 2 + 1 + 4 bytes.
     */
    public static final int HISTORY_LENGTH = 13;
    /**
     * Date time 4, event index 2 and an encrypted block of 16 bytes.
     */
    public static final int FULL_HISTORY_LENGTH = 22;
    /**
     * Floats in a full parameter payload, which is 160 bytes.
     */
    public static final int CONFIG_FIELDS = 40;
    private static final String ENTITY_PACKAGE = "com.zenlator.cgmlib.entity.";

    private CgmParser() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(String simpleName) {
        try {
            // The host class needs a no-argument constructor. The cast is unchecked, so the class
            // must also implement the interface that the caller's T extends.
            return (T) Class.forName(ENTITY_PACKAGE + simpleName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Thrown before any parsing, even for null data, because every decoder creates its
            // entity first.
            throw new IllegalStateException("entity " + simpleName + " not available", e);
        }
    }

    private static ByteBuffer buffer(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static <T extends CgmHistoryEntity> T readHistory(ByteBuffer b) {
        T history = create("CgmsHistoryEntity");
        // Masked into a long, so times of 2^31 seconds or more stay positive.
        history._setDatetime(b.getInt() & 0xffffffffL);
        history._setEventIndex(b.getShort() & 0xffff);
        history._setSensorIndex(b.getShort() & 0xffff);
        history._setEventType(b.get() & 0xff);
        // Advances the buffer by exactly HISTORY_LENGTH bytes, which the callers' remaining checks
        // rely on.
        history._setEventValue(b.getFloat());
        return history;
    }

    public static <T extends CgmBroadcastEntity> T getBroadcast(byte[] data) {
        T entity = create("CgmsBroadcastEntity");
        // 9 header bytes (4 + 1 + 1 + 2 + 1) plus one record, 22 in all; below that no setter
        // runs.
        if (data == null || data.length < 9 + HISTORY_LENGTH) {
            return entity;
        }
        ByteBuffer b = buffer(data);
        entity._setDatetime(b.getInt() & 0xffffffffL);
        entity._setState(b.get() & 0xff);
        entity._setPrimary(b.get() & 0xff);
        // Tenths of mmol/L: a raw 56 gives 5.6.
        entity._setGlucose((b.getShort() & 0xffff) / 10f);
        entity._setBattery(b.get() & 0xff);
        entity._setHistory(readHistory(b));
        return entity;
    }

    public static <T extends CgmHistoryEntity> List<T> getHistories(byte[] data) {
        List<T> list = new ArrayList<>();
        if (data == null || data.length < 1) {
            return list;
        }
        ByteBuffer b = buffer(data);
        int count = b.get() & 0xff;
        // Example: count 3 with 27 bytes after the count byte reads two records and then stops.
        for (int i = 0; i < count && b.remaining() >= HISTORY_LENGTH; i++) {
            list.add(CgmParser.<T>readHistory(b));
        }
        return list;
    }

    public static <T extends CgmHistoryEntity> List<T> getEncrypFullHistories(byte[] data, int sensorIndex) {
        List<T> list = new ArrayList<>();
        if (data == null || data.length < 1) {
            return list;
        }
        ByteBuffer b = buffer(data);
        int count = b.get() & 0xff;
        for (int i = 0; i < count && b.remaining() >= FULL_HISTORY_LENGTH; i++) {
            T history = create("CgmsHistoryEntity");
            history._setDatetime(b.getInt() & 0xffffffffL);
            history._setEventIndex(b.getShort() & 0xffff);
            // The sensor index comes from the caller, not from the payload; event type and value
            // stay unset.
            history._setSensorIndex(sensorIndex);
            byte[] encrypted = new byte[16];
            // Copies exactly 16 bytes, which completes the 22 checked above.
            b.get(encrypted);
            history._setEncrypValue(encrypted);
            list.add(history);
        }
        return list;
    }

    public static <T extends CgmDeviceEntity> T getDeviceInfo(byte[] data) {
        T entity = create("CgmInfoEntity");
        // 6 + 1 + 1 + 1 + 2 + 1: the fixed fields plus the edition length byte.
        if (data == null || data.length < 12) {
            entity._setEdition("");
            return entity;
        }
        ByteBuffer b = buffer(data);
        byte[] sn = new byte[6];
        b.get(sn);
        entity._setSn(new String(sn, StandardCharsets.US_ASCII));
        entity._setEndian(b.get() & 0xff);
        entity._setDeviceType(b.get() & 0xff);
        entity._setModel(b.get() & 0xff);
        entity._setCapacity(b.getShort() & 0xffff);
        // Clamped to the bytes left, so a length byte of 10 with 4 bytes after it yields a
        // 4-character edition instead of a BufferUnderflowException.
        int length = Math.min(b.get() & 0xff, b.remaining());
        byte[] edition = new byte[length];
        b.get(edition);
        entity._setEdition(new String(edition, StandardCharsets.US_ASCII));
        return entity;
    }

    public static <T extends CgmConfigEntity> T getDeviceConfig(byte[] data) {
        T entity = create("CgmsConfigEntity");
        if (data == null) {
            return entity;
        }
        ByteBuffer b = buffer(data);
        // Only whole floats are read. 10 bytes set et and rl and drop the last 2, and bytes past
        // 160 are ignored.
        for (int i = 0; i < CONFIG_FIELDS && b.remaining() >= 4; i++) {
            setConfig(entity, i, b.getFloat());
        }
        return entity;
    }

    private static void setConfig(CgmConfigEntity e, int index, float v) {
        switch (index) {
            case 0: e.setEt(v); break;
            case 1: e.setRl(v); break;
            case 2: e.setRu(v); break;
            case 3: e.setSfl(v); break;
            case 4: e.setSfu(v); break;
            case 5: e.setCf(v); break;
            case 6: e.setCf1(v); break;
            case 7: e.setOfs(v); break;
            case 8: e.setOfs1(v); break;
            case 9: e.setInl0(v); break;
            case 10: e.setInl1(v); break;
            case 11: e.setCfls(v); break;
            case 12: e.setCfus(v); break;
            case 13: e.setCfh2(v); break;
            case 14: e.setCf2(v); break;
            case 15: e.setOfs2(v); break;
            case 16: e.setCfh3(v); break;
            case 17: e.setCf3(v); break;
            case 18: e.setOfs3(v); break;
            case 19: e.setCfh4(v); break;
            case 20: e.setCf4(v); break;
            case 21: e.setOfs4(v); break;
            case 22: e.setCf5(v); break;
            case 23: e.setOfs5(v); break;
            case 24: e.setOfsh2(v); break;
            case 25: e.setOfsh3(v); break;
            case 26: e.setOfsh4(v); break;
            case 27: e.setIl(v); break;
            case 28: e.setIr(v); break;
            case 29: e.setRns(v); break;
            case 30: e.setIb(v); break;
            case 31: e.setIu(v); break;
            case 32: e.setRr(v); break;
            case 33: e.setRrf(v); break;
            case 34: e.setRrcsh(v); break;
            case 35: e.setRrcph(v); break;
            case 36: e.setIrd(v); break;
            case 37: e.setIrsc(v); break;
            case 38: e.setIrf(v); break;
            case 39: e.setRrsc(v); break;
            // Indexes outside 0 to 39 set nothing; the caller's loop bound keeps them from
            // occurring.
            default:
        }
    }
}
