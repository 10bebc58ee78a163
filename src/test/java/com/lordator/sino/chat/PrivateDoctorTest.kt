/*
 * Robolectric tests for signing up with a private family doctor and for writing on the doctor
 * message board, both run against a fresh AppServer. Setup launches MainActivity so the family
 * list loads, selects the first member and keeps its pId. It then closes every screen and drains
 * the queue of started activities, so Screens.nextStarted in a test only sees intents that the
 * test itself caused. Each test launches a screen, waits for its view model's LiveData, taps, and
 * then checks the server store's aiBindings, messageBoards or privilegeCards list.
 */
package com.lordator.sino.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonParser
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.api.Api
import com.lordator.sino.manager.AiLeaveWebViewManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.ai.activity.AiBindDoctorActivity
import com.lordator.sino.ui.ai.activity.BindingDocConsentActivity
import com.lordator.sino.ui.ai.activity.DoctorMessageBoardActivity
import com.lordator.sino.ui.ai.activity.LeaveMessageActivity
import com.lordator.sino.ui.ai.activity.PrivateFamilyDoctorActivity
import com.lordator.sino.ui.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing up a private family doctor and writing on the doctor message board, behind the privilege card. */
@RunWith(RobolectricTestRunner::class)
class PrivateDoctorTest {

    private lateinit var server: AppServer
    /**
     * The selected member's pId; the tests expect both the binding and the board's initial state
     * to carry it.
     */
    private lateinit var patientId: String
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        server = AppServer.start()
        Screens.logIn(server, "13800000002")
        PreferenceHelper.configIsPrivacy = true
        // MainActivity signs in to the AI service and loads the family; the user picks the first member.
        MainActivity.patientList = null
        Screens.launch(Intent(app, MainActivity::class.java))
        Screens.waitFor { MainActivity.patientList != null }
        // The first member is marked as selected; this is the member whose id the server binding
        // must carry.
        MainActivity.patientList!![0].isSelect = true
        patientId = MainActivity.patientList!![0].pId
        // MainActivity's own pop-ups (MainTipsActivity, when its data arrives) are not part of these jobs.
        Screens.closeAll()
        // nextStartedActivity removes one intent from the queue on each call, so this loop runs
        // until the queue is empty.
        while (Shadows.shadowOf(app).nextStartedActivity != null) continue
    }

    @After
    fun stop() = server.stop()

    @Test
    fun signingUpWithoutACardOffersTheTrialAndBindsTheChosenDoctor() {
        val consent = Screens.launch(Intent(app, BindingDocConsentActivity::class.java)) as BindingDocConsentActivity
        // The trial image is checked only after the card data has arrived, because its visibility
        // depends on that data.
        Screens.waitFor { consent.viewModel.privilegeCardBean.value != null }
        assertEquals(View.VISIBLE, consent.findViewById<View>(R.id.image7Day).visibility)
        consent.findViewById<View>(R.id.tvBindDoc).performClick()

        val bind = Screens.launch(Screens.nextStarted(consent)) as AiBindDoctorActivity
        val list = bind.findViewById<ExpandableListView>(R.id.expandableListView)
        // The wait holds until at least two rows exist, so that getChildAt(1) below returns a
        // view.
        Screens.waitFor { list.childCount > 1 }
        list.getChildAt(1).performClick()
        bind.findViewById<View>(R.id.btManual).performClick()
        // A finishing activity shows that the binding request has returned and the screen has
        // moved on.
        Screens.waitFor { bind.isFinishing }
        assertEquals(PrivateFamilyDoctorActivity::class.java.name, Screens.nextStarted(bind).component!!.className)
        assertEquals(patientId, server.store().list("aiBindings")[0].asJsonObject["patientId"].asString)
    }

    /**
     * Launches the board and waits for the card data. It then presses btManual and waits for
     * aiValidateSendBean, so the validation reply has arrived, and whatever it led to (an activity
     * or a dialog), before the caller checks it.
     */
    private fun openBoard(): DoctorMessageBoardActivity {
        val board = Screens.launch(Intent(app, DoctorMessageBoardActivity::class.java)) as DoctorMessageBoardActivity
        Screens.waitFor { board.viewModel.privilegeCardBean.value != null }
        board.findViewById<View>(R.id.btManual).performClick()
        Screens.waitFor { board.viewModel.aiValidateSendBean.value != null }
        return board
    }

    /** The message board page gets the user's initial state from the bridge; a page of another site in the view does not. */
    @Test
    fun onlyTheBoardPageGetsTheInitialState() {
        Screens.launch(Intent(app, DoctorMessageBoardActivity::class.java))
        // Launching the board sets the static leaveWebView, which the bridge lookup below needs.
        val web = DoctorMessageBoardActivity.leaveWebView!!
        val bridge = Shadows.shadowOf(web).getJavascriptInterface("callbackAiEvent") as AiLeaveWebViewManager.AiJSResultInterface
        web.loadUrl(Api.BASE_AI_LEAVE)
        // For the board's own URL the initial state includes the selected patient's id; for any
        // other host it is null.
        assertTrue(bridge.getInitialState()!!.contains(patientId))
        web.loadUrl("https://elsewhere.example/page")
        assertNull(bridge.getInitialState())
    }

    @Test
    fun theBoardOpensWithAMessageRightOfTheCard() {
        // Without a card the board offers nothing to write.
        val closed = openBoard()
        // Without a card, validation opens no screen and shows no dialog.
        assertNull(Screens.nextStarted(closed))
        assertNull(ShadowDialog.getLatestDialog())

        // A card for this patient with one right whose available count is 3; sending a message has
        // to lower that count to 2.
        server.store().list("privilegeCards").add(JsonParser.parseString("{\"patientId\":\"$patientId\",\"expiresAt\":\"2099-12-31T00:00:00\"," +
            "\"type\":\"Normal\",\"rights\":[{\"RightsTypeCode\":\"902\",\"SumQty\":3,\"AvailableQty\":3}]}"))
        val board = openBoard()
        // With the card present, validation shows a dialog, and its tvAPPT option opens
        // LeaveMessageActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAPPT).performClick()
        val leave = Screens.launch(Screens.nextStarted(board)) as LeaveMessageActivity
        leave.findViewById<EditText>(R.id.edLeave).setText("最近血压偏高")
        leave.findViewById<View>(R.id.tvToLook).performClick()
        Screens.waitFor { leave.isFinishing }
        assertEquals("最近血压偏高", server.store().list("messageBoards")[0].asJsonObject["LastMessage"].asString)
        // The message was stored, and one use of the right was taken from the card: 3 became 2.
        assertEquals(2, server.store().list("privilegeCards")[0].asJsonObject["rights"].asJsonArray[0].asJsonObject["AvailableQty"].asInt)
    }
}
