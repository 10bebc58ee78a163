package com.lordator.sino.ui.chat.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.lordator.sino.R

/**
 * 医生聊天页的输入框（chat_input_layout）：文字输入与按住说话切换，发送文字，更多（图片）
 */
class InputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textInput: TIMMentionEditText
    private val audioButton: Button
    private var sendText: ((String) -> Unit)? = null
    private var moreClick: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.chat_input_layout, this)
        textInput = findViewById(R.id.chat_message_input)
        audioButton = findViewById(R.id.chat_voice_input)
        findViewById<View>(R.id.voice_input_switch).setOnClickListener {
            val toAudio = audioButton.visibility != VISIBLE
            audioButton.visibility = if (toAudio) VISIBLE else GONE
            textInput.visibility = if (toAudio) GONE else VISIBLE
        }
        findViewById<View>(R.id.send_btn).setOnClickListener {
            val text = textInput.text?.toString() ?: ""
            if (text.isBlank()) return@setOnClickListener
            sendText?.invoke(text)
            textInput.setText("")
        }
        findViewById<View>(R.id.more_btn).setOnClickListener { moreClick?.invoke() }
    }

    /** 点发送时交出输入的文字 */
    fun setSendTextListener(listener: ((String) -> Unit)?) {
        sendText = listener
    }

    fun setMoreClickListener(click: (() -> Unit)?) {
        moreClick = click
    }

    /**
     * 录音或播放结束：按住说话按钮恢复可用
     */
    fun playEnd(success: Boolean) {
        audioButton.isPressed = false
    }
}
