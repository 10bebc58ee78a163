/*
 * A chat input bar built on InputChronicLayoutUI that switches between typing and hold-to-talk and
 * hosts the emoji and more-action panels in one shared container. It turns input into MessageInfo
 * objects handed to a MessageHandler. Callers set the handlers and the group flag first; after
 * that, text, @ mentions, custom faces and recordings all leave through sendMessage. Recording is
 * driven by touch: a press starts AudioPlayer, a vertical drag toggles cancel and a release stops
 * it. onAudioPlayComplete then picks the status code to report and decides whether to send. Both
 * panel views are built on first use and reused afterwards.
 */
package com.lordator.sino.ui.chat.weight

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lordator.sino.bean.chat.Emoji
import com.lordator.sino.bean.chat.InputMoreActionUnit
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.ui.chat.listener.OnEmojiClickListener
import com.lordator.sino.ui.chat.manager.FaceManager
import com.lordator.sino.ui.chat.manager.MessageInfoUtil
import com.lordator.sino.utils.AudioPlayer

/**
 * 慢病聊天输入框：文字（群聊可 @ 成员）、按住说话、表情、更多功能（图片/拍照/视频/文件）
 */
class InputChronicLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InputChronicLayoutUI(context, attrs, defStyleAttr) {

    /** 发送消息 */
    interface MessageHandler {
        fun sendMessage(messageInfo: MessageInfo)
    }

    /**
     * 输入区域事件；onRecordStatusChanged 的 code：1 开始录音，2 录音结束，3 上滑取消，4 录音太短，5 录音失败
     */
    interface ChatInputHandler {
        fun moreClick(actionUnit: InputMoreActionUnit)
        fun onInputAreaClick()
        fun onRecordStatusChanged(code: Int)
    }

    private var messageHandler: MessageHandler? = null
    private var chatInputHandler: ChatInputHandler? = null
    private var isGroup = false
    /**
     * This is set when the finger is released or dragged more than 100 px above the press point.
     * onAudioPlayComplete then reports status 2 and sends nothing.
     */
    private var audioCancel = false
    /**
     * The Y position of the press that started recording, used as the reference for the cancel
     * gesture.
     */
    private var startRecordY = 0f
    /**
     * True while the hold-to-talk button replaces the text field.
     */
    private var audioMode = false

    /** @ 的成员：显示名 -> 用户 id */
    private val atUserMap = LinkedHashMap<String, String>()

    /**
     * showMore and showEmoji build these panels once and keep them, so repeated toggles reuse the
     * same views.
     */
    private var moreView: InputMoreView? = null
    private var emojiView: InputEmojiView? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        mTextInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Swaps the send and more buttons: any text shows send, and an empty field shows more.
            override fun afterTextChanged(s: Editable?) {
                val empty = s.isNullOrEmpty()
                showSendTextButton(if (empty) GONE else VISIBLE)
                showMoreInputButton(if (empty) VISIBLE else GONE)
            }
        })
        // Pressing in the text field closes the panel container and notifies the handler.
        // Returning false lets the EditText still take focus and place the cursor.
        mTextInput?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mInputMoreView?.visibility = GONE
                chatInputHandler?.onInputAreaClick()
            }
            false
        }
        mSendTextButton?.setOnClickListener {
            val text = mTextInput?.text?.toString() ?: ""
            if (text.isBlank()) return@setOnClickListener
            // Keeps only mentions whose "@name" still appears in the text, so a mention the user
            // deleted is not sent. For example, with the map {Ann→7, Bo→9} and the text "hi @Ann",
            // only id 7 remains.
            val atIds = atUserMap.filterKeys { text.contains("@$it") }.values.toMutableList<String?>()
            // An @ message is built only in a group chat with at least one surviving mention;
            // every other case sends plain text.
            val info = if (isGroup && atIds.isNotEmpty()) MessageInfoUtil.buildTextAtMessage(atIds, text)
            else MessageInfoUtil.buildTextMessage(text)
            messageHandler?.sendMessage(info)
            // Mentions are cleared after every send, so the next message starts with none.
            atUserMap.clear()
            mTextInput?.setText("")
        }
        mAudioInputSwitchButton?.setOnClickListener {
            // Each toggle hides the panel container, and entering voice mode also closes the
            // keyboard.
            audioMode = !audioMode
            mSendAudioButton?.visibility = if (audioMode) VISIBLE else GONE
            mTextInput?.visibility = if (audioMode) GONE else VISIBLE
            mInputMoreView?.visibility = GONE
            if (audioMode) hideSoftInput()
        }
        mSendAudioButton?.setOnTouchListener { _, event -> onAudioTouch(event) }
        mMoreInputButton?.setOnClickListener { togglePanel(showMore()) }
        mEmojiInputButton?.setOnClickListener { togglePanel(showEmoji()) }
    }

    private fun showMore(): View {
        // The more-actions view is created and cached once. Item clicks close the container before
        // reaching the handler.
        val view = moreView ?: InputMoreView(context).also {
            it.setInputMoreListener(object : InputMoreView.InputMoreItemClickListener {
                override fun itemClick(inputMoreActionUnit: InputMoreActionUnit) {
                    mInputMoreView?.visibility = GONE
                    chatInputHandler?.moreClick(inputMoreActionUnit)
                }
            })
            moreView = it
        }
        // The action list is reapplied on every call, so changes to mInputMoreActionList appear
        // the next time the panel opens.
        moreView?.setMoreList(mInputMoreActionList)
        return view
    }

    private fun showEmoji(): View = emojiView ?: InputEmojiView(context).also {
        it.setListener(object : OnEmojiClickListener {
            override fun onEmojiClick(emoji: Emoji?) {
                val input = mTextInput ?: return
                val filter = emoji?.filter ?: return
                // A negative selection (no cursor) is clamped to 0, so the emoji text goes at the
                // start. FaceManager then re-renders the whole field.
                val index = input.selectionStart.coerceAtLeast(0)
                input.text?.insert(index, filter)
                FaceManager.handlerEmojiText(input, input.text.toString(), true)
            }

            override fun onEmojiDelete() {
                FaceManager.deleteBeforeCursor(mTextInput ?: return)
            }

            override fun onCustomFaceClick(groupIndex: Int, emoji: Emoji?) {
                val filter = emoji?.filter ?: return
                // Custom faces are sent immediately as their own message rather than inserted into
                // the text.
                messageHandler?.sendMessage(MessageInfoUtil.buildCustomFaceMessage(filter))
            }
        })
        emojiView = it
    }

    /** 在更多/表情面板间切换，再点同一个按钮收起 */
    private fun togglePanel(panel: View) {
        // Tapping the button of the panel already shown as the only child closes the container.
        // Otherwise the container is emptied, filled with the requested panel and shown. For
        // example, tapping emoji while more is open switches panels, and tapping emoji twice
        // closes it.
        val container = mInputMoreView ?: return
        if (container.visibility == VISIBLE && container.getChildAt(0) === panel) {
            container.visibility = GONE
            return
        }
        hideSoftInput()
        container.removeAllViews()
        container.addView(panel)
        container.visibility = VISIBLE
        chatInputHandler?.onInputAreaClick()
    }

    private fun onAudioTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without audio-record permission the press is not consumed and no recording
                // starts.
                if (!checkPermission(AUDIO_RECORD)) return false
                audioCancel = false
                startRecordY = event.y
                chatInputHandler?.onRecordStatusChanged(1)
                AudioPlayer.audioPlayer.startRecord(InputChronicLayoutInitCallback(this))
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging more than 100 px upward marks the gesture as a cancel. For example, a
                // press at y=500 moved to y=380 gives -120 and reports status 3. Moving back below
                // the line reports status 1 once.
                if (event.y - startRecordY < -100) {
                    audioCancel = true
                    chatInputHandler?.onRecordStatusChanged(3)
                } else {
                    if (audioCancel) chatInputHandler?.onRecordStatusChanged(1)
                    audioCancel = false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release that ends beyond the 100 px line also counts as a cancel, even without
                // a prior move event. The recorder stops either way, and the outcome arrives
                // through onAudioPlayComplete.
                audioCancel = audioCancel || event.y - startRecordY < -100
                AudioPlayer.audioPlayer.stopRecord()
            }
        }
        // The event is always consumed so the button keeps receiving the rest of the gesture.
        return true
    }

    /** 录音结束：取消、失败、太短（不足 1 秒）时不发送 */
    fun onAudioPlayComplete(success: Boolean) {
        // The checks run in order: cancel, then failure, then length. Only a recording of at least
        // 1000 ms is sent; for example, 800 ms reports status 4 and sends nothing.
        if (audioCancel) {
            chatInputHandler?.onRecordStatusChanged(2)
            return
        }
        if (!success) {
            chatInputHandler?.onRecordStatusChanged(5)
            return
        }
        val duration = AudioPlayer.audioPlayer.getDuration()
        if (duration < 1000) {
            chatInputHandler?.onRecordStatusChanged(4)
            return
        }
        chatInputHandler?.onRecordStatusChanged(2)
        // Status 2 is reported before sending, using the file path and duration AudioPlayer
        // recorded.
        messageHandler?.sendMessage(MessageInfoUtil.buildAudioMessage(AudioPlayer.audioPlayer.path, duration))
    }

    fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mTextInput?.windowToken, 0)
        // Clearing focus after hiding the keyboard keeps the field from reopening it on its own.
        mTextInput?.clearFocus()
    }

    /**
     * 插入选中的 @ 成员；由输入 @ 触发时，已输入的 @ 不重复插入
     */
    fun updateInputText(names: List<String?>?, ids: List<String?>?) {
        val input = mTextInput ?: return
        // Names and ids are paired by index. An entry with a null name or a missing id is skipped,
        // and a name already in the map has its id replaced.
        if (names.isNullOrEmpty() || ids.isNullOrEmpty()) return
        val added = ArrayList<String>()
        for (i in names.indices) {
            val name = names[i] ?: continue
            val id = ids.getOrNull(i) ?: continue
            atUserMap[name] = id
            added.add(name)
        }
        if (added.isEmpty()) return
        val text = input.text ?: return
        // The cursor is clamped into the text so the insert never goes out of range.
        val index = input.selectionStart.coerceIn(0, text.length)
        // If the character before the cursor is an '@' the user just typed, the first mention
        // reuses it. For example, names [Ann, Bo] after a typed '@' insert "Ann @Bo ", giving
        // "@Ann @Bo "; without a typed '@', "@Ann @Bo " is inserted whole.
        val typedAt = index > 0 && text[index - 1] == '@'
        val mentions = added.joinToString(" @", postfix = " ")
        text.insert(index, if (typedAt) mentions else "@$mentions")
        input.requestFocus()
    }

    fun setInputEditMentionListener(listener: TIMMentionEditText.OnMentionInputListener?) {
        // Forwards the listener to the text field, which reports single typed characters.
        mTextInput?.setOnMentionInputListener(listener)
    }

    fun setMessageHandler(handler: MessageHandler?) {
        messageHandler = handler
    }

    fun setChatInputHandler(handler: ChatInputHandler?) {
        chatInputHandler = handler
    }

    fun setGroupType(isGroup: Boolean) {
        // Only group chats turn surviving mentions into @ messages on send.
        this.isGroup = isGroup
    }
}
