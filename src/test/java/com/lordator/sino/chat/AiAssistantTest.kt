package com.lordator.sino.chat

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.manager.AiWebViewManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.ai.activity.AIActivity
import com.lordator.sino.ui.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J35: asking the AI health assistant on the page MainActivity preloaded and signed in to. */
@RunWith(RobolectricTestRunner::class)
class AiAssistantTest {

    private lateinit var server: AppServer

    @Before
    fun logIn() {
        server = AppServer.start()
        Screens.logIn(server, "13800000001")
        PreferenceHelper.configIsPrivacy = true
        MainActivity.patientList = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aQuestionGoesToThePageAndAnAnswerUnderwayIsStopped() {
        val app = RuntimeEnvironment.getApplication()
        Screens.launch(Intent(app, MainActivity::class.java))
        Screens.waitFor { MainActivity.patientList != null }
        val activity = Screens.launch(Intent(app, AIActivity::class.java).putExtra("content", "高血压吃什么")) as AIActivity
        // The instruction bar comes from the server.
        Screens.waitFor { activity.viewModel.aiApt.lists?.any { it.code == "HealthArchive" } == true }

        val send = activity.findViewById<View>(R.id.imageSend)
        send.performClick()
        Screens.idle()
        val web = shadowOf(MainActivity.aiWebView)
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("triggerAiEvent.sender('"))
        assertTrue(web.lastEvaluatedJavascript.contains("高血压吃什么"))

        // The page reports an answer underway; send then stops it.
        val bridge = web.getJavascriptInterface("callbackAiEvent") as AiWebViewManager.AiJSResultInterface
        bridge.setChatState("{\"sessionId\":\"s1\",\"loading\":true}")
        Screens.idle()
        Thread.sleep(500) // the send button takes one click per 400 ms
        send.performClick()
        Screens.idle()
        assertTrue(web.lastEvaluatedJavascript.contains("triggerAiEvent.stopChat("))
    }
}
