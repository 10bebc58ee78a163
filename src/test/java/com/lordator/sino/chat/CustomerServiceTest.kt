/*
 * Opens WebDetailActivity on the service page and plays the page's alert that asks for customer
 * service with web type 1. It then checks that the customer-service chat manager has begun
 * initialising.
 */
package com.lordator.sino.chat

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.api.Api
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.moor.imkf.IMChatManager
import com.tencent.smtt.sdk.WebView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page asks for customer service ("小影", web type 1) and the 7moor service is started. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    private lateinit var server: AppServer

    @Before
    fun logIn() {
        server = AppServer.start()
        Screens.logIn(server, "13800000004")
        // The privacy flag is set so the activity runs as it does after the policy is accepted.
        PreferenceHelper.configIsPrivacy = true
    }

    @After
    fun stop() = server.stop()

    @Test
    fun webTypeOneStartsTheServiceChat() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebDetailActivity::class.java)
            .putExtra("path", Api.BASE_OTHER_WEB_URL + "/service")
        val activity = Screens.launch(intent)
        val web = activity.findViewById<WebView>(R.id.web_base)
        // The page's request arrives as a JavaScript alert whose message is JSON. The chrome
        // client is called directly with that text, and the other arguments are null.
        web.webChromeClient.onJsAlert(web, null, "{\"type\":1,\"yingCustomField\":\"{}\"}", null)
        Screens.idle()
        // isIniting true shows that initialisation was started. It does not wait for the
        // initialisation to finish.
        assertTrue(IMChatManager.getInstance().isIniting)
    }
}
