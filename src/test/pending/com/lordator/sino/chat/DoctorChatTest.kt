package com.lordator.sino.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: chatting with a doctor over IM; what is sent is recorded on the server as the doctor's message. */
@RunWith(RobolectricTestRunner::class)
class DoctorChatTest {

    private lateinit var server: AppServer

    @Before
    fun logIn() {
        server = AppServer.start()
        val user = Screens.logIn(server, "13800000003")
        V2TIMManager.getInstance().login(user["imId"].asString, "sig", null)
        Screens.idle()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aMessageToTheDoctorIsSentAndRecorded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("chat_id", "doc100").putExtra("chat_name", "王医生").putExtra("is_group", false)
        val activity = Screens.launch(intent) as ChatActivity
        activity.findViewById<EditText>(R.id.chat_message_input).setText("医生您好")
        activity.findViewById<View>(R.id.send_btn).performClick()
        for (i in 0 until 50) {
            Screens.idle()
            if (!server.store().list("doctorMessages").isEmpty) break
            Thread.sleep(100)
        }
        val message = server.store().list("doctorMessages")[0].asJsonObject
        assertEquals("doc100", message["imId"].asString)
        assertEquals("医生您好", message["content"].asString)
        assertEquals(2, activity.viewModel.adapter.lists!!.last().status)
    }
}
