package com.lordator.sino.chat

import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.utils.AnkoInternals
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24: chatting with the chronic care team's group; what is sent is copied to the chronic server. */
@RunWith(RobolectricTestRunner::class)
class CareTeamChatTest {

    private lateinit var server: AppServer
    private lateinit var teamId: String

    @Before
    fun logIn() {
        server = AppServer.start()
        val user = Screens.logIn(server, "13800000005")
        // The IM SDK as MyApp starts it once the privacy policy is accepted.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 0, V2TIMSDKConfig(), null)
        V2TIMManager.getInstance().login(user["imId"].asString, "sig", null)
        teamId = "team_" + user["id"].asString
        V2TIMManager.getInstance().createGroup("Work", teamId, "健康管理团队", null)
        Screens.idle()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aMessageToTheTeamIsCopiedToTheServer() {
        val context = RuntimeEnvironment.getApplication()
        val intent = AnkoInternals.createIntent(context, ChatChronicActivity::class.java, arrayOf(
            ChatChronicActivity.CHAT_ID to teamId,
            ChatChronicActivity.IS_GROUP to true, ChatChronicActivity.FORM_CARD to 1))
        val activity = Screens.launch(intent) as ChatChronicActivity
        activity.findViewById<EditText>(R.id.chat_message_input).setText("今天血糖有点高")
        activity.findViewById<View>(R.id.send_btn).performClick()
        Screens.waitFor { !server.store().list("chronicImMessages").isEmpty }
        val message = server.store().list("chronicImMessages")[0].asJsonObject
        assertEquals(teamId, message["GroupId"].asString)
    }
}
