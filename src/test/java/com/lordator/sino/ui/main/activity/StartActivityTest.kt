package com.lordator.sino.ui.main.activity

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.server.AppServer
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher: intro pages on the first run, then the main screen; later launches go through the splash. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private lateinit var server: AppServer

    @Before
    fun startServer() {
        server = AppServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun firstRunShowsTheIntroPagesThenTheMainScreen_laterRunsTheSplash() {
        val context = RuntimeEnvironment.getApplication()
        val start = Screens.launch(Intent(context, StartActivity::class.java))
        val pager = start.findViewById<ViewPager2>(R.id.pager_start)
        Screens.waitFor { pager.adapter?.itemCount == 3 }
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.tv_jump).visibility)

        start.findViewById<View>(R.id.tv_jump).performClick()
        Screens.idle()
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(start).component!!.className)
        assertTrue(start.isFinishing)

        val again = Screens.launch(Intent(context, StartActivity::class.java))
        assertEquals(SplashActivity::class.java.name, Screens.nextStarted(again).component!!.className)
    }
}
