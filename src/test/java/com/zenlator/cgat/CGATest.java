/*
 * Builds CGA from days of glucose slots in mmol/L and checks the band shares, daily and overall
 * means, spread and estimated HbA1c.
 */
package com.zenlator.cgat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The CGM statistics of the chronic pages: bands, variability and the estimated HbA1c. */
public class CGATest {

    @Test
    public void bandEdgesBelongToTheTargetRangeAndEmptySlotsDoNotCount() {
        // 0 and NaN are empty slots, leaving four values: 3.8 below, 3.9 and 10.0 in range, 10.1
        // above. That gives 25/50/25.
        double[][] day = {{3.8, 3.9, 10.0, 10.1, 0, Double.NaN}};
        double[][] pt = new CGA(day, true).getPeriodPT(new double[] {0, 3.9, 10.0, 30});
        assertArrayEquals(new double[] {25, 50, 25}, pt[1], 1e-9);
        assertEquals(4, new CGA(day, true).getPeriodNUM()[0], 0);
    }

    @Test
    public void variabilityAndEstimatedHba1cOfAPeriod() {
        double[][] days = {{5, 7}, {9, 0}};
        CGA cga = new CGA(days, true);
        assertArrayEquals(new double[] {6, 9, 7}, cga.getPeriodMBG(), 1e-9);
        // The values 5, 7 and 9 around a mean of 7 give squares summing to 8, and 8 / (3 − 1) = 4,
        // so the SD is 2.
        assertEquals(2.0, cga.getPeriodSDBG(), 1e-9);
        assertEquals(2.0 / 7.0 * 100, cga.getPeriodCV(), 1e-9);
        assertEquals((7 * 18 + 46.7) / 28.7, cga.getHBA1C(), 1e-9);
    }
}
