package com.lordator.sino.chat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.EditText
import android.widget.TextView
import android.text.style.ImageSpan
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.R
import com.lordator.sino.Screens
import com.google.gson.JsonParser
import com.lordator.sino.server.AppServer
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.chat.manager.FaceManager
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.message.activity.MedicalTeamActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The care team's group in the team list (MedicalTeamActivity), its chat; what is sent is copied to the chronic server. */
@RunWith(RobolectricTestRunner::class)
class CareTeamChatTest {

    private lateinit var server: AppServer
    private lateinit var teamId: String

    @Before
    fun logIn() {
        server = AppServer.start()
        val user = Screens.logIn(server, "13800000005")
        // The IM SDK and its faces as MyApp starts them, the user's chronic IM account logged in as the message centre does;
        // the care team's group, where its doctor has written.
        val im = V2TIMManager.getInstance()
        im.initSDK(RuntimeEnvironment.getApplication(), 0, V2TIMSDKConfig(), null)
        FaceManager.loadFaceFiles()
        im.login(user["imId"].asString, "sig", null)
        teamId = "team_" + user["id"].asString
        im.createGroup("Work", teamId, "健康管理团队", null)
        V2TIMManager.getGroupManager().inviteUserToGroup(teamId, listOf("doc100"), null)
        V2TIMManager.getMessageManager().sendMessageFrom("doc100", V2TIMManager.getMessageManager().createTextMessage("请记录今天的血糖"), null, teamId)
        Screens.idle()
    }

    @After
    fun stop() = server.stop()

    /** Opens the team's conversation from the care-team list, as the user taps it. */
    private fun openTeamChat(): ChatChronicActivity {
        val team = Screens.launch(Intent(RuntimeEnvironment.getApplication(), MedicalTeamActivity::class.java).putExtra("form", 1)) as MedicalTeamActivity
        val list = team.findViewById<RecyclerView>(R.id.rv_data)
        // (the IM stand-in lives as long as the test JVM: other tests' conversations of the account may be listed too)
        val position = { team.viewModel.adapter.lists?.indexOfFirst { it.imId == teamId } ?: -1 }
        Screens.waitFor { position() >= 0 && list.childCount > position() }
        list.getChildAt(position()).performClick()
        return Screens.launch(Screens.nextStarted(team)) as ChatChronicActivity
    }

    /** Calls the chronic page's GoTim (its chat button) with the team's IM account, as the page does. */
    private fun goTim(account: String): WebChronicNoToolbarActivity {
        val page = Screens.launch(Intent(RuntimeEnvironment.getApplication(), WebChronicNoToolbarActivity::class.java)
            .putExtra("toPathName", "healthManage/index?")) as WebChronicNoToolbarActivity
        val bridge = shadowOf(page.viewBind.webAppoint).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("GoTim", String::class.java)
            .invoke(bridge, "{\"Account\":\"$account\",\"GroupId\":\"$teamId\",\"userSig\":\"sig\",\"userId\":\"\",\"userName\":\"\"}")
        Screens.idle()
        return page
    }

    @Test
    fun theChronicPagesChatButtonOpensTheTeamsConversation() {
        val page = goTim(V2TIMManager.getInstance().loginUser)
        val started = Screens.nextStarted(page)
        assertEquals(ChatChronicActivity::class.java.name, started?.component?.className)
        assertEquals(teamId, started.getStringExtra("chat_id"))
    }

    @Test
    fun aFailedImLoginFromTheChronicPageIsShown() {
        val page = goTim("")
        assertEquals(page.getString(R.string.chronic_login_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTeamsConversationOpensAndAReplyIsCopiedToTheServer() {
        // unread messages of another user, in the user's team and in another patient's team
        val kept = server.store().list("chronicImMessages")
        for (group in listOf(teamId, "team_0")) kept.add(JsonParser.parseString("{\"userId\":0,\"GroupId\":\"$group\",\"MsgTime\":0,\"read\":false}"))
        val chat = openTeamChat()
        Screens.waitFor { chat.viewModel.adapter.lists?.any { it.extra == "请记录今天的血糖" } == true }
        chat.findViewById<EditText>(R.id.chat_message_input).setText("今天血糖有点高")
        chat.findViewById<View>(R.id.send_btn).performClick()
        Screens.waitFor { kept.size() == 3 }
        val message = kept[2].asJsonObject
        assertEquals(teamId, message["GroupId"].asString)
        // leaving the chat marks read its own team's messages only
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat)
        Screens.waitFor { kept[0].asJsonObject["read"].asBoolean }
        assertEquals(false, kept[1].asJsonObject["read"].asBoolean)
    }

    /** A tab whose link has no query opens its page marked as coming from the app's chat. */
    @Test
    fun aTabLinkWithoutAQueryOpensWithTheAppFlags() {
        server.store().list("chronicImButtons").add(JsonParser.parseString("{\"LinkCn\":\"血糖\",\"LinkAddr\":\"https://pages.example/glucose\",\"JumpType\":0}"))
        val chat = openTeamChat()
        val tabs = chat.findViewById<RecyclerView>(R.id.recyclerTab)
        Screens.waitFor { chat.viewBind.chatInputLayout.tabAdapter.getItemData(0)?.linkAddr == "https://pages.example/glucose" && tabs.childCount > 0 }
        tabs.getChildAt(0).performClick()
        val path = Screens.nextStarted(chat).getStringExtra("path")!!
        assertTrue(path, path.startsWith("https://pages.example/glucose?isLinkFromApp=true&Source=IM"))
    }

    @Test
    fun aFacePickedFromThePanelGoesIntoTheTextAndIsSent() {
        val chat = openTeamChat()
        // the panel shows the faces of assets/emoji; the first one picked shows as its picture in the input
        chat.findViewById<View>(R.id.face_btn).performClick()
        Screens.idle()
        chat.findViewById<RecyclerView>(R.id.chart_face_gv).getChildAt(0).performClick()
        val input = chat.findViewById<EditText>(R.id.chat_message_input)
        assertEquals("[Heart]", input.text.toString())
        assertEquals(1, input.text.getSpans(0, input.length(), ImageSpan::class.java).size)
        chat.findViewById<View>(R.id.send_btn).performClick()
        Screens.waitFor { chat.viewModel.adapter.lists?.lastOrNull()?.extra == "[Heart]" }
        val last = { chat.viewBind.messageLayout.findViewHolderForAdapterPosition(chat.viewModel.adapter.lists!!.size - 1) }
        Screens.waitFor { last() != null }
        val bubble = last()!!.itemView.findViewById<TextView>(R.id.msg_body_tv)
        assertEquals(1, (bubble.text as android.text.Spanned).getSpans(0, bubble.length(), ImageSpan::class.java).size)
        // the user's own message sits at the end of its row, beside the right avatar
        val row = last()!!.itemView
        assertTrue(row.findViewById<View>(R.id.msg_content_ll).left > row.width / 2)
    }

    @Test
    fun theFacePanelsDelRemovesAWholeFaceOrOneCharacter() {
        val chat = openTeamChat()
        chat.findViewById<View>(R.id.face_btn).performClick()
        Screens.idle()
        val faces = chat.findViewById<RecyclerView>(R.id.chart_face_gv)
        val input = chat.findViewById<EditText>(R.id.chat_message_input)
        // two faces, then DEL (the page's last cell): the first face is left whole
        faces.getChildAt(2).performClick()
        faces.getChildAt(3).performClick()
        val del = faces.findViewHolderForAdapterPosition(20)!!.itemView
        del.performClick()
        assertEquals("[Like]", input.text.toString())
        // after plain text, DEL removes one character
        input.append("ok")
        Thread.sleep(1100) // the panel takes a second tap on the same cell after a second (wall clock)
        del.performClick()
        assertEquals("[Like]o", input.text.toString())
    }
}
