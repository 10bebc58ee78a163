/*
 * An EditText that reports each single typed character to an optional listener, and that listener
 * decides whether the character is '@' and opens the member picker. The watcher is added in init,
 * so every instance reports from creation. With no listener set, the input is simply not reported.
 */
package com.lordator.sino.ui.chat.weight

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 聊天输入框：输入 @ 时通知监听者（群聊中选择群成员）
 */
class TIMMentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnMentionInputListener {
        fun onMentionCharacterInput(s: String?)
    }

    private var mentionInputListener: OnMentionInputListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a single typed character is reported, so pasted text never opens the picker.
                if (count == 1 && s != null) {
                    // Passes exactly the inserted character, taken from the start and count the
                    // watcher supplies.
                    mentionInputListener?.onMentionCharacterInput(s.subSequence(start, start + count).toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setOnMentionInputListener(listener: OnMentionInputListener?) {
        mentionInputListener = listener
    }
}
