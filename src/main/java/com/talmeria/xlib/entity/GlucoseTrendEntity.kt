/*
 * A mutable result holder for trend statistics. Every number starts at 0.0 and every percentile
 * curve at null, so an unfilled field reads as zero or absent rather than failing.
 */
package com.talmeria.xlib.entity

/**
 * Glucose statistics over a period (mmol/L unless noted): HbA1c and GMI in percent, GMI also in
 * mmol/mol, mean, standard deviation, coefficient of variation (%), LBGI, the shares of time below
 * (lpt), in (mpt) and above (hpt) the range in percent, and the daily percentile curves.
 */
class GlucoseTrendEntity {
    var hba1c: Double = 0.0
    var mbg: Double = 0.0
    var sdbg: Double = 0.0
    var cv: Double = 0.0
    var lbgi: Double = 0.0
    var lpt: Double = 0.0
    var mpt: Double = 0.0
    var hpt: Double = 0.0
    var gmiPercentage: Double = 0.0
    var gmiMmolPerMol: Double = 0.0
    var dailyPrctile10: DoubleArray? = null
    var dailyPrctile25: DoubleArray? = null
    var dailyPrctile50: DoubleArray? = null
    var dailyPrctile75: DoubleArray? = null
    var dailyPrctile90: DoubleArray? = null

    /**
     * The percentile arrays are left out of the text; only the ten scalar values appear.
     */
    override fun toString(): String {
        return "GlucoseTrendEntity(hba1c=$hba1c, mbg=$mbg, sdbg=$sdbg, cv=$cv, lbgi=$lbgi, lpt=$lpt, mpt=$mpt, hpt=$hpt, gmiPercentage=$gmiPercentage, gmiMmolPerMol=$gmiMmolPerMol)"
    }
}
