/*
 * Tests chatting with a doctor: openDoctorChat sends doc100 a friend request from his detail card.
 * It waits for the server's friend record, then opens the single row of the friend list, and the
 * chat logs into IM itself. One test checks that a text reaches the server's doctorMessages list
 * and is delivered by IM to doc100. The other sends a text with a face and then a held-down voice
 * recording. It checks the server copies and the IM sound element's path and duration.
 */
package com.lordator.sino.chat

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.chat.manager.FaceManager
import com.lordator.sino.ui.friend.activity.FriendDetailActivity
import com.lordator.sino.ui.friend.activity.FriendListActivity
import com.lordator.sino.utils.AudioPlayer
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

/** Adding a doctor (from the scanned code), then chatting with them from the friend list. */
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
    fun stop() {
        Screens.closeAll()
        server.stop()
    }

    /** Adds doc100 from its card (as after a scan) and opens the chat with him from the friend list. */
    private fun openDoctorChat(): ChatActivity {
        val app = RuntimeEnvironment.getApplication()
        // The extra names the friend to show, as a scanned code would.
        val detail = Screens.launch(Intent(app, FriendDetailActivity::class.java).putExtra(FriendDetailActivity.FRIEND_ID, "doc100"))
        // The detail loads from the server, so the test waits until the doctor's IM id is known
        // before sending.
        Screens.waitFor { (detail as FriendDetailActivity).viewModel.imId != null }
        detail.findViewById<View>(R.id.card_send).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The request dialog's source text, sent with the friend request.
        dialog.findViewById<EditText>(R.id.ed_source).setText("扫码添加")
        dialog.findViewById<View>(R.id.card_send).performClick()
        // The friend list is opened only once the server holds the friend record.
        Screens.waitFor { !server.store().list("friends").isEmpty }

        val friends = Screens.launch(Intent(app, FriendListActivity::class.java))
        val list = friends.findViewById<RecyclerView>(R.id.rv_data)
        // Exactly one row: the doctor just added.
        Screens.waitFor { list.childCount == 1 }
        // a friend's row shows no "someone mentioned you" mark
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.conversation_at_msg).visibility)
        list.getChildAt(0).performClick()
        val chat = Screens.launch(Screens.nextStarted(friends)) as ChatActivity
        // The chat is usable once the IM login it started has made the user's IM id the logged-in
        // user.
        Screens.waitFor { V2TIMManager.getInstance().loginUser == user["imId"].asString }
        return chat
    }

    @Test
    fun anAddedDoctorIsInTheListAndGetsTheMessage() {
        val chat = openDoctorChat()
        chat.findViewById<EditText>(R.id.chat_message_input).setText("医生您好")
        chat.findViewById<View>(R.id.send_btn).performClick()
        Screens.waitFor { !server.store().list("doctorMessages").isEmpty }
        val message = server.store().list("doctorMessages")[0].asJsonObject
        // The server keeps a copy addressed to the doctor's IM id with the typed text.
        assertEquals("doc100", message["imId"].asString)
        assertEquals("医生您好", message["content"].asString)
        // delivered by the IM to the doctor's conversation, not only shown
        val sent = chat.viewModel.adapter.lists!!.last().timMessage!!
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, sent.status)
        assertEquals("doc100", sent.userID)
    }

    @Test
    fun aFaceInATextAndAVoiceMessageReachTheDoctor() {
        FaceManager.loadFaceFiles() // as MyApp loads them once the privacy policy is accepted
        val chat = openDoctorChat()
        val input = chat.findViewById<EditText>(R.id.chat_message_input)
        input.setText("医生您好")
        // The cursor is put at the end, so the face is appended after the text.
        input.setSelection(input.length())
        // FACE opens the faces under the input; the first one picked goes into the text
        chat.findViewById<View>(R.id.face_btn).performClick()
        Screens.idle()
        chat.findViewById<RecyclerView>(R.id.chart_face_gv).getChildAt(0).performClick()
        // Face cell 0 inserts its bracketed text at the cursor.
        assertEquals("医生您好[Heart]", input.text.toString())
        chat.findViewById<View>(R.id.send_btn).performClick()
        val messages = server.store().list("doctorMessages")
        Screens.waitFor { messages.size() == 1 }
        assertEquals("医生您好[Heart]", messages[0].asJsonObject["content"].asString)

        // Hold to talk: pressing records, releasing sends the recording as a voice message
        chat.findViewById<View>(R.id.voice_input_switch).performClick()
        val talk = chat.findViewById<View>(R.id.chat_voice_input)
        // Pressing starts recording into a file whose path the audio player then holds.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // what the device's recorder would have written: 3 s of sound in the file it was given
        val path = AudioPlayer.audioPlayer.path!!
        // Registers a 3000 ms duration for that file, so the player reads a length when the
        // release ends the recording.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(3000, 0))
        talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        // A second server copy means the voice message was sent after the text.
        Screens.waitFor { messages.size() == 2 }
        assertEquals("[Voice]", messages[1].asJsonObject["content"].asString)
        val sent = chat.viewModel.adapter.lists!!.last().timMessage!!
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, sent.elemType)
        assertEquals(path, sent.soundElem.path)
        // The 3000 ms recording is sent with a duration of 3, in whole seconds.
        assertEquals(3, sent.soundElem.duration)
        assertEquals("doc100", sent.userID)
    }
}
