/*
 * Builds a day of one-minute CGMHistoryEntity readings starting at midnight and checks what
 * getGlucoseTrends works out: the range shares in percent and the mean in mmol/L.
 */
package com.talmeria.xlib

import android.app.Application
import com.talmeria.xlib.entity.CGMHistoryEntity
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The glucose statistics of a day of CGM readings, as CGMManager works them out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlucoseTrendsTest {

    /**
     * GregorianCalendar months count from zero, so 11 is December; the time is midnight in the
     * default time zone.
     */
    private val midnight = GregorianCalendar(2026, 11, 13).timeInMillis

    private fun reading(minute: Int, mgdl: Int, status: Int = 0) = CGMHistoryEntity().apply {
        timestamp = midnight + minute * 60_000L
        glucose = mgdl
        this.status = status
    }

    @Test
    fun timeInRangeAndMeanOfADay() = runBlocking {
        // 12 h at 90 mg/dL (5.0 mmol/L), 6 h at 216 (12.0, above 10.0), 6 h at 54 (3.0, below 3.9)
        val day = (0 until 1440).map { reading(it, if (it < 720) 90 else if (it < 1080) 216 else 54) }
        val trend = CGMManager.instance().getGlucoseTrends(day)
        assertEquals(50.0, trend.mpt, 0.1)
        assertEquals(25.0, trend.hpt, 0.1)
        assertEquals(25.0, trend.lpt, 0.1)
        // The mean is (12 × 5.0 + 6 × 12.0 + 6 × 3.0) / 24 = 150 / 24 = 6.25.
        assertEquals(6.25, trend.mbg, 0.01)
    }

    @Test
    fun readingsWithAStatusDoNotCount() = runBlocking {
        // Only the first hour has status 0, so it alone counts: all of it is in range, and the
        // mean is 90 mg/dL = 5.0.
        val day = (0 until 120).map { reading(it, if (it < 60) 90 else 54, status = if (it < 60) 0 else 1) }
        val trend = CGMManager.instance().getGlucoseTrends(day)
        assertEquals(100.0, trend.mpt, 0.1)
        assertEquals(5.0, trend.mbg, 0.01)
        // An empty list gives a mean of 0 rather than NaN or an exception.
        assertEquals(0.0, CGMManager.instance().getGlucoseTrends(emptyList()).mbg, 0.0)
    }
}
