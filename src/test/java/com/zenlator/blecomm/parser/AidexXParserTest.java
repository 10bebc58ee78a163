/*
 * Feeds hand-built byte arrays to AidexXParser.getHistories and getRawHistory and checks the
 * records. The layout is a little-endian start offset and a count, then fixed-size records whose
 * offsets count up by one; partial trailing records are dropped.
 */
package com.zenlator.blecomm.parser;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

/** The brief and raw history bytes of the AiDEX X transmitter as the parser turns them into records. */
public class AidexXParserTest {

    @Test
    public void briefRecordsFollowTheStartOffsetAndOnlyNormalInRangeReadingsAreValid() {
        byte[] data = {
                (byte) 0xC8, 0x01, 4,            // start offset 456, 4 records
                126, 0, 0, 90,                   // 126 mg/dL, normal
                (byte) 0xC3, 0x01, 0, 90,        // 451 mg/dL: above 450
                126, 0, 1, 90,                   // warming up
                36, 0, 0, 80};                   // 36 mg/dL: the lowest valid value
        List<AidexXHistoryEntity> list = AidexXParser.getHistories(data);
        assertEquals(4, list.size());
        // 0xC8,0x01 in little-endian is 0x01C8 = 456, so the fourth record is 456 + 3 = 459.
        assertEquals(456, list.get(0).timeOffset);
        assertEquals(459, list.get(3).timeOffset);
        assertEquals(126, list.get(0).glucose);
        assertEquals(451, list.get(1).glucose);
        int[] valid = {1, 0, 0, 1};
        // Only the normal 126 and the 36 at the low edge are valid; 451 and the warm-up record are
        // not.
        for (int i = 0; i < 4; i++) assertEquals(valid[i], list.get(i).isValid);
    }

    @Test
    public void aTruncatedPacketGivesTheWholeRecordsOnly() {
        byte[] data = {10, 0, 3, 100, 0, 0, 90, 101, 0, 0};
        assertEquals(1, AidexXParser.getHistories(data).size());
        // Two bytes hold no count, and the result is empty rather than an exception.
        assertEquals(0, AidexXParser.getHistories(new byte[] {10, 0}).size());
    }

    @Test
    public void rawRecordsAreScaledToNanoampsAndVolts() {
        // 0x04D2 = 1234 gives 12.34. 0xFF9C is -100 as a signed value, giving -1.0. 0x03E8 = 1000
        // gives 1.0.
        byte[] data = {5, 0, 1, (byte) 0xD2, 0x04, (byte) 0x9C, (byte) 0xFF, (byte) 0xE8, 0x03};
        AidexXRawHistoryEntity raw = AidexXParser.getRawHistory(data).get(0);
        assertEquals(5, raw.timeOffset);
        assertEquals(12.34f, raw.i1, 1e-4);
        assertEquals(-1.0f, raw.i2, 1e-4);
        assertEquals(1.0f, raw.vc, 1e-4);
        assertEquals(1, raw.isValid);
    }
}
