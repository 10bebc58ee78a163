/*
 * Holds summary glucose statistics: scalar averages and durations, plus five arrays of daily
 * percentile curves. All of them are printed in toString.
 */
package com.zenlator.cgmlib.entity;

import java.util.Arrays;

/**
 * No array length is fixed here. The code that fills the percentile arrays decides how many daily
 * points each one holds.
 */
public class GlucoseTrendEntity {
    /** HbA1c */
    public double hba1c;

    /** 平均血糖 */
    public double mbg;

    /** 低血糖累计时长 */
    public double lpt;

    /** 目标范围内血糖累计时长 */
    public double mpt;

    /** 高血糖累计时长 */
    public double hpt;

    /** 日均第10百分位血糖 */
    public double dailyPrctile10[];

    /** 日均第25百分位血糖 */
    public double dailyPrctile25[];

    /** 日均中位线 */
    public double dailyPrctile50[];

    /** 日均第75百分位血糖 */
    public double dailyPrctile75[];

    /** 日均第90百分位血糖 */
    public double dailyPrctile90[];

    /** LBGI */
    public double lbgi;

    /**
     * Arrays.toString prints null for an unset array, so toString works before the percentile
     * arrays are filled.
     */
    @Override
    public String toString() {
        return "GlucoseTrendEntity{" +
                "hba1c=" + hba1c +
                ", mbg=" + mbg +
                ", lpt=" + lpt +
                ", mpt=" + mpt +
                ", hpt=" + hpt +
                ", dailyPrctile10=" + Arrays.toString(dailyPrctile10) +
                ", dailyPrctile25=" + Arrays.toString(dailyPrctile25) +
                ", dailyPrctile50=" + Arrays.toString(dailyPrctile50) +
                ", dailyPrctile75=" + Arrays.toString(dailyPrctile75) +
                ", dailyPrctile90=" + Arrays.toString(dailyPrctile90) +
                ", lbgi=" + lbgi +
                '}';
    }
}
