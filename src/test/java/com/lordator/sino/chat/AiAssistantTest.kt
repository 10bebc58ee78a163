/*
 * Robolectric tests of the AI health assistant, run against an AppServer that is started before
 * each test and stopped after it. Each test first launches MainActivity and waits for its patient
 * list. AIActivity, the bridge checks and AiHistoryActivity then work on the static state
 * MainActivity leaves behind: the preloaded aiWebView and the patient list. The tests press views,
 * let the main looper run through Screens, and then check one of two things: the JavaScript the
 * web view's shadow last evaluated, or the lists in the server's store.
 */
package com.lordator.sino.chat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.api.Api
import com.lordator.sino.manager.AiWebViewManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.ai.activity.AIActivity
import com.lordator.sino.ui.ai.activity.AiHistoryActivity
import com.lordator.sino.ui.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Asking the AI health assistant on the page MainActivity preloaded and signed in to. */
@RunWith(RobolectricTestRunner::class)
class AiAssistantTest {

    /**
     * A fresh server for each test; the tests seed its store and read the results back from it.
     */
    private lateinit var server: AppServer
    /**
     * The logged-in user's id, taken from the JSON that logIn returns; the seeded history session
     * is tied to this user.
     */
    private var userId = 0

    @Before
    fun logIn() {
        server = AppServer.start()
        userId = Screens.logIn(server, "13800000001").get("id").asInt
        PreferenceHelper.configIsPrivacy = true
        // patientList is static, so a list left over from an earlier test would let the waitFor on
        // it pass at once; clearing it makes the wait hold until MainActivity loads the list again
        // for this login.
        MainActivity.patientList = null
    }

    @After
    fun stop() {
        Screens.closeAll()
        server.stop()
    }

    @Test
    fun aQuestionGoesToThePageAndAnAnswerUnderwayIsStopped() {
        val app = RuntimeEnvironment.getApplication()
        Screens.launch(Intent(app, MainActivity::class.java))
        // A non-null list shows that MainActivity has finished loading, and only then is aiWebView
        // ready for AIActivity.
        Screens.waitFor { MainActivity.patientList != null }
        // The question arrives as the "content" extra, so send can be pressed without typing
        // anything.
        val activity = Screens.launch(Intent(app, AIActivity::class.java).putExtra("content", "高血压吃什么")) as AIActivity
        // The instruction bar comes from the server.
        Screens.waitFor { activity.viewModel.aiApt.lists?.any { it.code == "HealthArchive" } == true }

        val send = activity.findViewById<View>(R.id.imageSend)
        send.performClick()
        Screens.idle()
        val web = shadowOf(MainActivity.aiWebView)
        // The evaluated script is passed as the assertion message, so a failure shows what was
        // actually sent.
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("triggerAiEvent.sender('"))
        assertTrue(web.lastEvaluatedJavascript.contains("高血压吃什么"))

        // The page reports an answer underway; send then stops it.
        val bridge = web.getJavascriptInterface("callbackAiEvent") as AiWebViewManager.AiJSResultInterface
        // With loading true, the same send button stops the answer instead of asking a new
        // question.
        bridge.setChatState("{\"sessionId\":\"s1\",\"loading\":true}")
        Screens.idle()
        Thread.sleep(500) // the send button takes one click per 400 ms
        send.performClick()
        Screens.idle()
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("triggerAiEvent.stopChat("))
    }

    /** The AI page gets the user's initial state from the bridge; a page of another site in the view does not. */
    @Test
    fun onlyTheAiPageGetsTheInitialState() {
        Screens.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        Screens.waitFor { MainActivity.patientList != null }
        // aiWebView is set once the wait above has passed; the bridge is looked up on its shadow
        // under the name "callbackAiEvent".
        val web = MainActivity.aiWebView!!
        val bridge = shadowOf(web).getJavascriptInterface("callbackAiEvent") as AiWebViewManager.AiJSResultInterface
        // getInitialState depends on the URL last loaded: for the AI page it returns a string that
        // contains "Android", and for another site it returns null.
        web.loadUrl(Api.AI_YY_LOAD_URL)
        assertTrue(bridge.getInitialState()!!.contains("Android"))
        web.loadUrl("https://elsewhere.example/page")
        assertNull(bridge.getInitialState())
    }

    /** The history's long-press menu renames a session, then deletes it: the server keeps both, and the app does not crash. */
    @Test
    fun aSessionIsRenamedAndDeletedInTheHistory() {
        val crashes = mutableListOf<Throwable>()
        // Exceptions from any thread are collected here rather than thrown, and the test checks at
        // its end that the list is empty.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) } // where the crash handler would end the app
        val app = RuntimeEnvironment.getApplication()
        Screens.launch(Intent(app, MainActivity::class.java))
        Screens.waitFor { MainActivity.patientList != null }
        // The same JsonObject goes into the store, so the wait below can read the Title that the
        // server rewrites on this object.
        val session = JsonParser.parseString("{\"userId\":$userId,\"PatientId\":\"${MainActivity.patientList!![0].pId}\"," +
            "\"SessionId\":\"s1\",\"Title\":\"Blood pressure\",\"Type\":\"Chat\",\"CreatedBy\":\"me\",\"ConversationId\":\"c1\"}").asJsonObject
        server.store().list("aiSessions").add(session)
        val history = Screens.launch(Intent(app, AiHistoryActivity::class.java)) as AiHistoryActivity
        // The view model scope's Job; waiting until it has no child jobs means the rename or
        // delete call has finished before the next step runs.
        val calls = history.viewModel.viewModelScope.coroutineContext[Job]!!
        val list = history.findViewById<RecyclerView>(R.id.recyclerAiHistory)
        Screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        longPressTheSession(list)
        history.editPopup!!.bindView.llEdit.performClick()
        history.editTitleTool!!.bindView.edTitle.setText("Diet")
        history.editTitleTool!!.bindView.tvSure.performClick()
        // Both conditions are needed: the title changes on the server, and the coroutine has
        // ended, so the next long-press does not race it.
        Screens.waitFor { session.get("Title").asString == "Diet" && calls.children.none() }
        Thread.sleep(500) // the menu takes one click per 400 ms
        longPressTheSession(list)
        history.editPopup!!.bindView.llDelete.performClick()
        history.deleteTool!!.bindView.tvSure.performClick()
        // The session counts as deleted once the server's aiSessions list is empty.
        Screens.waitFor { server.store().list("aiSessions").isEmpty && calls.children.none() }
        assertTrue(crashes.toString(), crashes.isEmpty())
    }

    /**
     * The RecyclerView has no child views until it is measured and laid out, so it is given a
     * 1080×1920 frame first. Its first row holds an inner list; the first row of that inner list
     * is the single seeded session, which gets the long-press.
     */
    private fun longPressTheSession(list: RecyclerView) {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val sessions = list.getChildAt(0).findViewById<RecyclerView>(R.id.recycler)
        sessions.getChildAt(0).performLongClick()
        Screens.idle()
    }
}
