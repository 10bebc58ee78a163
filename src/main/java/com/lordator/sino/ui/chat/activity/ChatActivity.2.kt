/*
 * A chat screen with one doctor or a doctor group. startChat packs the chat's settings into intent
 * extras; initIntent hands the intent to ChatViewModel and starts the IM login. Text, voice and
 * gallery images are sent through the view model, older history is loaded by pulling down, and
 * message clicks open profiles, links, videos or large images. The view model's LiveData ends the
 * refresh, scrolls to the newest message and turns refresh off; messages are marked read whenever
 * the screen pauses.
 */
package com.lordator.sino.ui.chat.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.bean.send.TeachSendBean
import com.lordator.sino.listener.singleClick
import com.lordator.sino.databinding.ActivityChatBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chat.listener.OnMessageItemClickListener
import com.lordator.sino.ui.chat.manager.MessageInfoUtil
import com.lordator.sino.ui.chat.viewModel.ChatViewModel
import com.lordator.sino.ui.chat.weight.ChatHeader
import com.lordator.sino.ui.friend.activity.FriendDetailActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.Utils

/**
 * 与医生（或医生群）的聊天室
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), View.OnClickListener {

    companion object {
        /**
         * form and chronicHied default to 0 and false; the extra keys are ChatChronicActivity's
         * constants, so both screens read the same names.
         */
        fun startChat(context: Context, chatId: String?, chatName: String?, isGroup: Boolean, isVideo: Boolean, form: Int = 0, chronicHied: Boolean = false) {
            AnkoInternals.internalStartActivity(
                context, ChatActivity::class.java, arrayOf<Pair<String, Any?>>(
                    ChatChronicActivity.CHAT_ID to chatId,
                    ChatChronicActivity.CHAT_NAME to chatName,
                    ChatChronicActivity.IS_GROUP to isGroup,
                    ChatChronicActivity.CHAT_VIDEO to isVideo,
                    ChatChronicActivity.FORM_CARD to form,
                    ChatChronicActivity.CHRONIC_HIED to chronicHied
                )
            )
        }
    }

    override val layoutResId: Int = R.layout.activity_chat

    override val variableId: Int = 9

    override val viewModel: ChatViewModel by viewModels()

    override fun initIntent() {
        viewModel.setChatIntent(intent)
        viewModel.loginIm()
    }

    override fun initView() {
        viewBind.toolbar.setNavigationOnClickListener { finish() }
        viewBind.igReport.setOnClickListener(this)
        viewBind.smartRefresh.setRefreshHeader(ChatHeader(this))
        // Load more is off: older messages come only from pulling down, and the chat records text
        // loads them the same way.
        viewBind.smartRefresh.setEnableLoadMore(false)
        viewBind.smartRefresh.setOnRefreshListener { viewModel.loadChatHistory(false) }
        // Each send passes false as its last argument, whether text, audio or image.
        viewBind.chatInputLayout.setSendTextListener { viewModel.sendMessage(this, MessageInfoUtil.buildTextMessage(it), false) }
        // The gallery result comes back through onActivityResult under PictureUtils.REQUEST_CODE.
        viewBind.chatInputLayout.setMoreClickListener { PictureUtils.onPickFromGallery(this) }
        viewBind.chatInputLayout.setSendAudioListener { path, duration -> viewModel.sendMessage(this, MessageInfoUtil.buildAudioMessage(path, duration), false) }
        viewBind.tvChatRecords.singleClick { viewModel.loadChatHistory(false) }
    }

    override fun initEvent() {
        viewModel.adapter.setFlItemDataListener(object : OnMessageItemClickListener {
            // These two callbacks are left empty, so those clicks do nothing here.
            override fun onSufferClick(teachSend: TeachSendBean) {}

            override fun onUserIconLongClick(view: View, message: MessageInfo, position: Int) {}

            override fun onMessageLongClick(view: View, message: MessageInfo, position: Int) {
                viewBind.messageLayout.showItemPopMenu(position, message, view)
            }

            //医生头像：医生资料
            override fun onUserIconClick(view: View, message: MessageInfo, position: Int) {
                // A tap on one's own avatar does nothing; only the other side's avatar opens a
                // profile.
                if (message.self) return
                FriendDetailActivity.startFriendDetail(this@ChatActivity, message.fromUser)
            }

            override fun onVideoMessageClick(videoUrl: String) {
                AnkoInternals.internalStartActivity(this@ChatActivity, VideoViewActivity::class.java, arrayOf<Pair<String, Any?>>("dataUri" to videoUrl))
            }

            override fun onMessageClick(message: MessageInfo) {
                val path = message.extra
                // A URL in extra wins: even an image message whose extra holds a URL opens the web
                // page instead of the large image.
                if (!path.isNullOrEmpty() && Utils.isHaveUrlStr(path)) {
                    WebDetailActivity.startWebDetail(this@ChatActivity, path)
                } else if (message.msgType == MessageInfo.MSG_TYPE_IMAGE) {
                    // The same dataPath is passed for both arguments.
                    LargerPhotoActivity.startLarger(this@ChatActivity, message.dataPath, message.dataPath)
                }
            }
        })
    }

    override fun initModelObserve() {
        viewModel.isLoadEnable.observe(this) {
            // The refresh header stops only on true; false leaves it spinning.
            if (it == true) viewBind.smartRefresh.finishRefresh()
        }
        viewModel.scrollEndEnable.observe(this) {
            if (it == true) viewBind.messageLayout.scrollToEnd()
        }
        viewModel.isLoadNoData.observe(this) {
            // Any value posted, even false, turns pull-to-refresh off.
            viewBind.smartRefresh.setEnableRefresh(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Messages are marked read each time the screen pauses, not only when it closes.
        viewModel.messageRead()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode != PictureUtils.REQUEST_CODE || resultCode != RESULT_OK) return
        PictureUtils.getTakeImages(data) { list ->
            list?.forEach { viewModel.sendMessage(this, MessageInfoUtil.buildImageMessage(it.resultPath), false) }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The current user's IM id, null when no user info is stored, goes to the complaint
            // screen along with the chat id.
            R.id.ig_report -> ComplaintActivity.startLarger(this, MyConstants.UserCommon.getUserInfo()?.imId, viewModel.chatId)
        }
    }
}
