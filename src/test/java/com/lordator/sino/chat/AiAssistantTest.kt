package com.lordator.sino.chat

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.manager.AiWebViewManager
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.ai.activity.AIActivity
import com.lordator.sino.ui.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J35: asking the AI health assistant on MainActivity's preloaded page. */
@RunWith(RobolectricTestRunner::class)
class AiAssistantTest {

    private lateinit var server: AppServer

    @Before
    fun logIn() {
        server = AppServer.start()
        ChatLogin.signInAi(Screens.logIn(server, "13800000001"))
    }

    @After
    fun stop() {
        server.stop()
        MainActivity.aiWebView = null
    }

    @Test
    fun aQuestionGoesToThePageAndAnAnswerUnderwayIsStopped() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AIActivity::class.java).putExtra("content", "高血压吃什么")
        val activity = Screens.launch(intent) as AIActivity
        // The instruction bar comes from the server.
        Screens.waitFor { !activity.viewModel.aiApt.lists.isNullOrEmpty() }
        assertTrue(activity.viewModel.aiApt.lists!!.any { it.code == "HealthArchive" })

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
        assertEquals("s1", AiWebViewManager.getAiManager().sessionId)
        Thread.sleep(500)
        send.performClick()
        Screens.idle()
        assertTrue(web.lastEvaluatedJavascript.contains("triggerAiEvent.stopChat("))
    }
}
