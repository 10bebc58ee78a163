/*
 * A self-inflating input bar for the doctor chat. It swaps between a text field and a hold-to-talk
 * button, toggles an emoji panel, and reports text, audio and the more button through lambdas the
 * host sets. Touches on the audio button start and stop AudioPlayer recording. The result comes
 * back through playEnd, which reads AudioPlayer's path and duration before handing them to the
 * audio listener.
 */
package com.lordator.sino.ui.chat.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.lordator.sino.R
import com.lordator.sino.bean.chat.Emoji
import com.lordator.sino.ui.chat.listener.OnEmojiClickListener
import com.lordator.sino.ui.chat.manager.FaceManager
import com.lordator.sino.utils.AudioPlayer

/**
 * 医生聊天页的输入框（chat_input_layout）：文字输入与按住说话切换，发送文字、语音，表情，更多（图片）
 */
@SuppressLint("ClickableViewAccessibility")
class InputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textInput: TIMMentionEditText
    private val audioButton: Button
    private var sendText: ((String) -> Unit)? = null
    private var moreClick: (() -> Unit)? = null
    private var sendAudio: ((String?, Int) -> Unit)? = null
    private val facePanel: ViewGroup

    /**
     * Emoji clicks edit the text field in place at the cursor, and custom faces are ignored in
     * this bar.
     */
    private val emojiClick = object : OnEmojiClickListener {
        override fun onEmojiClick(emoji: Emoji?) {
            val filter = emoji?.filter ?: return
            textInput.text?.insert(textInput.selectionStart.coerceAtLeast(0), filter)
            FaceManager.handlerEmojiText(textInput, textInput.text.toString(), true)
        }

        override fun onEmojiDelete() = FaceManager.deleteBeforeCursor(textInput)

        override fun onCustomFaceClick(groupIndex: Int, emoji: Emoji?) {}
    }

    init {
        View.inflate(context, R.layout.chat_input_layout, this)
        textInput = findViewById(R.id.chat_message_input)
        audioButton = findViewById(R.id.chat_voice_input)
        facePanel = findViewById(R.id.more_groups)
        findViewById<View>(R.id.voice_input_switch).setOnClickListener {
            // The current mode is inferred from whether the audio button is visible, and each
            // toggle also hides the emoji panel.
            val toAudio = audioButton.visibility != VISIBLE
            audioButton.visibility = if (toAudio) VISIBLE else GONE
            textInput.visibility = if (toAudio) GONE else VISIBLE
            facePanel.visibility = GONE
        }
        findViewById<View>(R.id.send_btn).setOnClickListener {
            val text = textInput.text?.toString() ?: ""
            // Text that is empty or only whitespace is not sent, and the field keeps it.
            if (text.isBlank()) return@setOnClickListener
            sendText?.invoke(text)
            textInput.setText("")
        }
        findViewById<View>(R.id.more_btn).setOnClickListener { moreClick?.invoke() }
        // 按下开始录音，松开结束；录音结束由 playEnd 发出
        audioButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> AudioPlayer.audioPlayer.startRecord(InputLayoutCallback(this))
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> AudioPlayer.audioPlayer.stopRecord()
            }
            // Returning false lets the button's own pressed-state handling still run.
            false
        }
        // 表情面板在输入框下方，再点收起
        findViewById<View>(R.id.face_btn).setOnClickListener {
            // The emoji view is created on the first tap only; after that, each tap just flips the
            // panel's visibility.
            if (facePanel.childCount == 0) facePanel.addView(InputEmojiView(context).also { it.setListener(emojiClick) })
            facePanel.visibility = if (facePanel.visibility == VISIBLE) GONE else VISIBLE
        }
    }

    /** 点发送时交出输入的文字 */
    fun setSendTextListener(listener: ((String) -> Unit)?) {
        sendText = listener
    }

    fun setMoreClickListener(click: (() -> Unit)?) {
        moreClick = click
    }

    /** 录音结束时交出语音文件与时长（毫秒） */
    fun setSendAudioListener(listener: ((String?, Int) -> Unit)?) {
        sendAudio = listener
    }

    /**
     * 录音或播放结束：按住说话按钮恢复可用
     */
    fun playEnd(success: Boolean) {
        // The pressed state is cleared first, so the button resets even when nothing is sent.
        audioButton.isPressed = false
        // 失败或不足 1 秒（时长为 0）不发送
        if (!success) return
        val duration = AudioPlayer.audioPlayer.getDuration()
        if (duration > 0) sendAudio?.invoke(AudioPlayer.audioPlayer.path, duration)
    }
}
