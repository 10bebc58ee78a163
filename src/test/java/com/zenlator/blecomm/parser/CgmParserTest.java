/*
 * Lays out little-endian buffers with ByteBuffer and checks what CgmParser.getBroadcast and
 * getHistories build from them. One buffer is a nine-byte broadcast header followed by one history
 * record; the other is a run of records with leftover bytes after them.
 */
package com.zenlator.blecomm.parser;

import static org.junit.Assert.assertEquals;

import com.zenlator.cgmlib.entity.CgmsBroadcastEntity;
import com.zenlator.cgmlib.entity.CgmsHistoryEntity;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import org.junit.Test;

/** The G7 transmitter's advertisement and history bytes as CgmParser turns them into the cgmlib entities. */
public class CgmParserTest {

    /**
     * Writes 13 bytes in the buffer's byte order: seconds, event index, sensor, type and a float
     * value.
     */
    private static ByteBuffer record(ByteBuffer b, long seconds, int event, int sensor, int type, float value) {
        return b.putInt((int) seconds).putShort((short) event).putShort((short) sensor).put((byte) type).putFloat(value);
    }

    @Test
    public void broadcastGlucoseIsInTenthsOfMmolAndCarriesItsLatestRecord() {
        ByteBuffer b = ByteBuffer.allocate(9 + CgmParser.HISTORY_LENGTH).order(ByteOrder.LITTLE_ENDIAN);
        // The short 68 becomes glucose 6.8, in tenths of mmol/L.
        b.putInt(1_765_600_000).put((byte) 1).put((byte) 1).putShort((short) 68).put((byte) 90);
        record(b, 1_765_600_000L, 240, 3, 7, 6.8f);
        CgmsBroadcastEntity entity = CgmParser.getBroadcast(b.array());
        assertEquals(6.8f, entity.glucose, 1e-5);
        assertEquals(1, entity.state);
        assertEquals(240, entity.history.eventIndex);
        // The record's seconds come back as milliseconds: 1,765,600,000 × 1000.
        assertEquals(1_765_600_000_000L, entity.history.deviceTimeL);
        assertEquals(6.8f, entity.history.eventValue, 1e-5);
    }

    @Test
    public void historiesStopAtTheLastWholeRecord() {
        // The five spare zero bytes after the two records are too few for another record, so the
        // list stops at two.
        ByteBuffer b = ByteBuffer.allocate(1 + 2 * CgmParser.HISTORY_LENGTH + 5).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 3);
        record(b, 100, 1, 2, 7, 5.5f);
        record(b, 400, 2, 2, 7, 5.9f);
        List<CgmsHistoryEntity> list = CgmParser.getHistories(b.array());
        assertEquals(2, list.size());
        assertEquals(2, list.get(1).eventIndex);
        assertEquals(5.9f, list.get(1).eventValue, 1e-5);
    }
}
