package com.lordator.sino.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.ai.activity.AiBindDoctorActivity
import com.lordator.sino.ui.ai.activity.BindingDocConsentActivity
import com.lordator.sino.ui.ai.activity.LeaveMessageActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.HttpCreate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J36: signing up a private family doctor and writing on the doctor message board, behind the privilege card. */
@RunWith(RobolectricTestRunner::class)
class PrivateDoctorTest {

    private lateinit var server: AppServer
    private lateinit var patientId: String

    @Before
    fun logIn() {
        server = AppServer.start()
        ChatLogin.signInAi(Screens.logIn(server, "13800000002"))
        patientId = MainActivity.patientList!!.first { it.isSelect }.pId
    }

    @After
    fun stop() = server.stop()

    @Test
    fun withoutACardTheTrialIsOfferedAndADoctorIsChosenFirst() {
        val activity = Screens.launch(Intent(RuntimeEnvironment.getApplication(), BindingDocConsentActivity::class.java)) as BindingDocConsentActivity
        Screens.waitFor { activity.viewModel.privilegeCardBean.value != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.image7Day).visibility)
        activity.findViewById<View>(R.id.tvBindDoc).performClick()
        Screens.idle()
        assertEquals(AiBindDoctorActivity::class.java.name, Screens.nextStarted(activity).component!!.className)
    }

    @Test
    fun withACardAMessageGoesOnTheBoard() {
        val card = JsonObject()
        card.addProperty("patientId", patientId)
        card.addProperty("expiresAt", "2099-12-31T00:00:00")
        card.addProperty("type", "Normal")
        server.store().list("privilegeCards").add(card)
        val boardId = runBlocking {
            RetrofitFac.iData.ValidateSendMessage(HttpCreate.getRequestJsonBody(mapOf("PatientId" to patientId))).data!!.messageBoardId
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), LeaveMessageActivity::class.java)
            .putExtra("MessageBoardId", boardId).putExtra("patId", patientId)
        val activity = Screens.launch(intent) as LeaveMessageActivity
        activity.findViewById<EditText>(R.id.edLeave).setText("最近血压偏高")
        activity.findViewById<View>(R.id.tvToLook).performClick()
        Screens.waitFor { activity.isFinishing }
        assertEquals("最近血压偏高", server.store().list("messageBoards")[0].asJsonObject["LastMessage"].asString)
    }
}
