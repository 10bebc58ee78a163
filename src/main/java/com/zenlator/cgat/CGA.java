/*
 * Turns a day-by-slot grid of glucose readings into summary figures. Each public method first
 * gathers valid readings: per day with values, pooled across days with allValues, or per time slot
 * with column. It then applies one statistic (mean, sd, lbgi, prctile or the band counts of pt).
 * Period results put the pooled figure after the daily ones, and nothing is cached, so every call
 * walks the grid again.
 */
package com.zenlator.cgat;

import java.util.Arrays;

/**
 * Continuous glucose analysis over a grid of readings in mmol/L: one row per day, one column per
 * time slot of the day (288 five-minute slots or 1440 one-minute slots). A slot holding 0, a
 * negative value or NaN has no reading. "Period" results hold one value per day followed by the
 * value for the whole period.
 */
public class CGA {
    /**
     * Converts mmol/L to mg/dL for the LBGI and HbA1c formulas; 5.0 mmol/L becomes 90 mg/dL.
     */
    private static final double MMOL_TO_MG = 18.0;

    private final double[][] glucose;
    private final boolean fiveMinuteSlots;

    /**
     * @param glucose         readings in mmol/L, [day][slot]
     * @param fiveMinuteSlots true when each slot covers five minutes, false for one minute
     */
    public CGA(double[][] glucose, boolean fiveMinuteSlots) {
        // A null grid becomes zero days, so period results then hold only the whole-period entry:
        // getPeriodNUM gives [0] and getPeriodMBG gives [NaN].
        this.glucose = glucose == null ? new double[0][] : glucose;
        this.fiveMinuteSlots = fiveMinuteSlots;
    }

    public boolean isFiveMinuteSlots() {
        return fiveMinuteSlots;
    }

    private static boolean valid(double v) {
        return !Double.isNaN(v) && v > 0;
    }

    /**
     * Packs the day's valid readings to the front of a scratch array, then trims it to their
     * count, keeping slot order: a row 5.1, 0, NaN, 6.2 gives 5.1, 6.2.
     */
    private double[] values(int day) {
        double[] row = glucose[day];
        double[] out = new double[row.length];
        int n = 0;
        for (double v : row) {
            if (valid(v)) {
                out[n++] = v;
            }
        }
        return Arrays.copyOf(out, n);
    }

    private double[] allValues() {
        int total = 0;
        double[][] rows = new double[glucose.length][];
        for (int d = 0; d < glucose.length; d++) {
            rows[d] = values(d);
            total += rows[d].length;
        }
        double[] out = new double[total];
        int p = 0;
        for (double[] row : rows) {
            System.arraycopy(row, 0, out, p, row.length);
            p += row.length;
        }
        return out;
    }

    private static double mean(double[] v) {
        if (v.length == 0) {
            return Double.NaN;
        }
        double sum = 0;
        for (double x : v) {
            sum += x;
        }
        return sum / v.length;
    }

    /**
     * Sample standard deviation (n - 1); NaN for fewer than two readings.
     */
    private static double sd(double[] v) {
        if (v.length < 2) {
            return Double.NaN;
        }
        double m = mean(v);
        double sum = 0;
        for (double x : v) {
            sum += (x - m) * (x - m);
        }
        // Example: 4, 6, 8 has mean 6 and squared deviations summing to 8, so 8 / 2 = 4 and the
        // result is 2.
        return Math.sqrt(sum / (v.length - 1));
    }

    /**
     * Low blood glucose index (Kovatchev): f = 1.509 (ln(BG mg/dL)^1.084 - 5.381), risk 10 f^2
     * for f < 0, averaged over all readings.
     */
    private static double lbgi(double[] v) {
        if (v.length == 0) {
            return Double.NaN;
        }
        double sum = 0;
        for (double x : v) {
            // Example: 3.0 mmol/L is 54 mg/dL, ln 54 ≈ 3.989, raised to 1.084 ≈ 4.481, so f ≈
            // 1.509 × -0.900 ≈ -1.359 and the risk ≈ 18.5.
            double f = 1.509 * (Math.pow(Math.log(x * MMOL_TO_MG), 1.084) - 5.381);
            // Readings that give f >= 0 add nothing but still count in the divisor, so more high
            // readings lower the index.
            if (f < 0) {
                sum += 10 * f * f;
            }
        }
        return sum / v.length;
    }

    /**
     * Percentile with the midpoint rule: the i-th of n sorted values sits at 100 (i - 0.5) / n,
     * values in between are interpolated linearly, values outside take the extremes.
     */
    private static double prctile(double[] v, double p) {
        if (v.length == 0) {
            return Double.NaN;
        }
        double[] s = v.clone();
        Arrays.sort(s);
        int n = s.length;
        // Zero-based position in the sorted copy. For 4, 5, 6, 7 and p = 50, pos = 0.5 × 4 - 0.5 =
        // 1.5, giving 5 + 0.5 × (6 - 5) = 5.5. For p = 10, pos = -0.1 and the minimum 4 is
        // returned.
        double pos = p / 100.0 * n - 0.5;
        if (pos <= 0) {
            return s[0];
        }
        if (pos >= n - 1) {
            return s[n - 1];
        }
        int lo = (int) Math.floor(pos);
        return s[lo] + (pos - lo) * (s[lo + 1] - s[lo]);
    }

    /**
     * Each day's entry uses that day's readings and the last uses all readings pooled. The last
     * mean therefore weighs every reading equally and differs from the average of daily means when
     * days hold different counts.
     */
    private double[] perPeriod(java.util.function.ToDoubleFunction<double[]> f) {
        double[] out = new double[glucose.length + 1];
        for (int d = 0; d < glucose.length; d++) {
            out[d] = f.applyAsDouble(values(d));
        }
        out[glucose.length] = f.applyAsDouble(allValues());
        return out;
    }

    /** Number of readings per day, then in the whole period. */
    public double[] getPeriodNUM() {
        return perPeriod(v -> v.length);
    }

    /** Mean blood glucose per day, then of the whole period (mmol/L). */
    public double[] getPeriodMBG() {
        return perPeriod(CGA::mean);
    }

    /** Standard deviation of all readings of the period (mmol/L). */
    public double getPeriodSDBG() {
        return sd(allValues());
    }

    /** Coefficient of variation of the period in percent: SDBG / MBG x 100. */
    public double getPeriodCV() {
        double[] v = allValues();
        return sd(v) / mean(v) * 100.0;
    }

    /**
     * Estimated HbA1c in percent from the mean glucose (ADAG): (MBG mg/dL + 46.7) / 28.7.
     */
    public double getHBA1C() {
        double mbg = mean(allValues());
        // Example: MBG 7.0 mmol/L is 126 mg/dL, so (126 + 46.7) / 28.7 ≈ 6.0 percent; NaN with no
        // readings.
        return (mbg * MMOL_TO_MG + 46.7) / 28.7;
    }

    public double getLBGI() {
        return lbgi(allValues());
    }

    /**
     * Percentage of readings in each band between consecutive cut points, per day and then for the
     * whole period. Band 0 takes readings below cuts[1], the last band readings above cuts[n - 2],
     * band i between them cuts[i] <= v < cuts[i + 1], and a reading equal to cuts[n - 2] counts in
     * the band below the last (so with 0, 3.9, 10, 30 the middle band is 3.9 to 10 inclusive).
     */
    public double[][] getPeriodPT(double[] cuts) {
        double[][] out = new double[glucose.length + 1][];
        for (int d = 0; d < glucose.length; d++) {
            out[d] = pt(values(d), cuts);
        }
        out[glucose.length] = pt(allValues(), cuts);
        return out;
    }

    /**
     * Counts readings per band, then divides by all readings. Ten readings, 2 below 3.9 and 8 from
     * 3.9 to 10, give 20, 80, 0. With no readings every band stays 0, and one cut point gives an
     * empty result.
     */
    private static double[] pt(double[] v, double[] cuts) {
        int bands = cuts.length - 1;
        double[] out = new double[bands];
        if (v.length == 0 || bands < 1) {
            return out;
        }
        for (double x : v) {
            out[band(x, cuts)]++;
        }
        for (int i = 0; i < bands; i++) {
            out[i] = out[i] / v.length * 100.0;
        }
        return out;
    }

    /**
     * Only the inner cut points are compared: a reading below cuts[0] still falls in band 0 and
     * one above the last cut in the last band. With a single band everything goes to 0.
     */
    private static int band(double x, double[] cuts) {
        int bands = cuts.length - 1;
        if (bands == 1 || x < cuts[1]) {
            return 0;
        }
        if (x > cuts[bands - 1]) {
            return bands - 1;
        }
        for (int i = 1; i < bands - 1; i++) {
            if (x < cuts[i + 1]) {
                return i;
            }
        }
        // Reached only when the reading equals cuts[bands - 1], which joins the band below the
        // last; with 0, 3.9, 10, 30 exactly 10 lands in band 1.
        return bands - 2;
    }

    /**
     * One slot across all days. A day whose row is shorter than the slot, or whose slot is empty,
     * is left out rather than counted.
     */
    private double[] column(int slot) {
        double[] out = new double[glucose.length];
        int n = 0;
        for (double[] row : glucose) {
            if (slot < row.length && valid(row[slot])) {
                out[n++] = row[slot];
            }
        }
        return Arrays.copyOf(out, n);
    }

    private int slots() {
        int max = 0;
        for (double[] row : glucose) {
            max = Math.max(max, row.length);
        }
        return max;
    }

    /** Mean of each time slot over all days; NaN where no day has a reading. */
    public double[] getDailyTrendMean() {
        double[] out = new double[slots()];
        for (int s = 0; s < out.length; s++) {
            out[s] = mean(column(s));
        }
        return out;
    }

    /** The given percentile (0 to 100) of each time slot over all days; NaN where none. */
    public double[] getDailyTrendPrctile(double percentile) {
        double[] out = new double[slots()];
        for (int s = 0; s < out.length; s++) {
            out[s] = prctile(column(s), percentile);
        }
        return out;
    }
}
