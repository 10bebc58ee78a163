package com.lordator.sino.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.friend.activity.FriendDetailActivity
import com.lordator.sino.ui.friend.activity.FriendListActivity
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: adding a doctor (from the scanned code), then chatting with them from the friend list. */
@RunWith(RobolectricTestRunner::class)
class DoctorChatTest {

    private lateinit var server: AppServer
    private lateinit var user: JsonObject

    @Before
    fun logIn() {
        server = AppServer.start()
        user = Screens.logIn(server, "13800000003")
        // The IM SDK as MyApp starts it once the privacy policy is accepted (not logged in: the chat does that).
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 0, V2TIMSDKConfig(), null)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anAddedDoctorIsInTheListAndGetsTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Screens.launch(Intent(app, FriendDetailActivity::class.java).putExtra(FriendDetailActivity.FRIEND_ID, "doc100"))
        Screens.waitFor { (detail as FriendDetailActivity).viewModel.imId != null }
        detail.findViewById<View>(R.id.card_send).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.ed_source).setText("扫码添加")
        dialog.findViewById<View>(R.id.card_send).performClick()
        Screens.waitFor { !server.store().list("friends").isEmpty }

        val friends = Screens.launch(Intent(app, FriendListActivity::class.java))
        val list = friends.findViewById<RecyclerView>(R.id.rv_data)
        Screens.waitFor { list.childCount == 1 }
        // a friend's row shows no "someone mentioned you" mark
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.conversation_at_msg).visibility)
        list.getChildAt(0).performClick()
        val chat = Screens.launch(Screens.nextStarted(friends)) as ChatActivity
        Screens.waitFor { V2TIMManager.getInstance().loginUser == user["imId"].asString }
        chat.findViewById<EditText>(R.id.chat_message_input).setText("医生您好")
        chat.findViewById<View>(R.id.send_btn).performClick()
        Screens.waitFor { !server.store().list("doctorMessages").isEmpty }
        val message = server.store().list("doctorMessages")[0].asJsonObject
        assertEquals("doc100", message["imId"].asString)
        assertEquals("医生您好", message["content"].asString)
        // delivered by the IM to the doctor's conversation, not only shown
        val sent = chat.viewModel.adapter.lists!!.last().timMessage!!
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, sent.status)
        assertEquals("doc100", sent.userID)
    }
}

