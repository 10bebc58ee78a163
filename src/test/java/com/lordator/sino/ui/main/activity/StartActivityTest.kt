/*
 * Runs StartActivity twice against one server. The first run has no login, so the three-page intro
 * pager and its skip button appear, and skipping starts MainActivity. After a registered user logs
 * in, the second launch forwards to SplashActivity, which forwards to MainActivity. Each hop is
 * checked through the Intent the activity starts, and the splash is launched from that same
 * Intent.
 */
package com.lordator.sino.ui.main.activity

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.server.AppServer
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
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
        Screens.closeAll()
        server.stop()
    }

    @Test
    fun firstRunShowsTheIntroPagesThenTheMainScreen_laterRunsGoThroughTheSplash() {
        val context = RuntimeEnvironment.getApplication()
        val start = Screens.launch(Intent(context, StartActivity::class.java))
        val pager = start.findViewById<ViewPager2>(R.id.pager_start)
        // The pager's adapter is polled until it holds the three intro pages.
        Screens.waitFor { pager.adapter?.itemCount == 3 }
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.tv_jump).visibility)

        start.findViewById<View>(R.id.tv_jump).performClick()
        Screens.idle()
        assertEquals(MainActivity::class.java.name, Screens.nextStarted(start).component!!.className)
        assertTrue(start.isFinishing)

        // The user logs in to a registered account; the next start goes through the splash to the main screen.
        val user = JsonObject()
        user.addProperty("id", server.store().nextId("users"))
        user.addProperty("phone", "13800000019")
        // The user is stored with isReg true before Screens.logIn, so the login is for this
        // registered record.
        user.addProperty("isReg", true)
        server.store().list("users").add(user)
        Screens.logIn(server, "13800000019")
        val again = Screens.launch(Intent(context, StartActivity::class.java))
        val splash = Screens.nextStarted(again)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        val shown = Screens.launch(splash)
        var next: Intent? = null
        // Polls until the splash has started some activity and keeps that Intent in next for the
        // assert.
        Screens.waitFor { Screens.nextStarted(shown)?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
