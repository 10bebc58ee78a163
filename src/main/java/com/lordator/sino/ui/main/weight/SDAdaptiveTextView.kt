package com.lordator.sino.ui.main.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class SDAdaptiveTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 本方法目的将text文本进行换行处理，进行适配
     */
    private fun wrapTextToWidth(textView: TextView): String {
        val text = textView.text.toString()
        val textPaint = textView.paint
        // 要限制在的宽度
        val targetWidth = (textView.width - textView.paddingLeft).toFloat() - textView.paddingRight
        // 去除换行，进行再次排版
        val lines = text.replace("\r".toRegex(), "").split("\n")
            .toTypedArray()
        // 需要用到的stringBuilder
        val sb = StringBuilder()
        var index:Int // 行结束位置
        var remain:Float // 剩余宽度
        var w:Float // 字符的宽度
        var line:String // 行文本块
        for (i in lines.indices) {
            line = lines[i]
            // 每行重置
            index = 0
            remain = 0f
            w = 0f
            // 若该行能容纳下，则无需进行换行排列
            if (textPaint.measureText(line) <= targetWidth) {
                sb.append(line)
            } else {
                // When a character does not fit on a line that already has text, a newline is added and the
                // index is stepped back, so that same character is measured again at the start of the new line.
                while (index != line.length) {
                    val c = line[index]
                    w = textPaint.measureText(c.toString())
                    if (remain + w <= targetWidth) {
                        remain += w
                        sb.append(c)
                    } else if (remain == 0f) {
                        remain += w
                        sb.append(c)
                    } else {
                        sb.append("\n")
                        remain = 0f
                        index--
                    }
                    index++
                }
            }
            if (i < lines.size - 1) {
                sb.append("\n")
            }
        }
        return sb.toString()
    }

    /**
     * 当在父布局设置text过后，调用该方法实现自适应文本效果
     * 主要实现方法为手动换行显示
     *
     * @param text 加入需要显示的文本
     */
    fun setAdaptiveText(text: String?) {
        // The text is set first because wrapTextToWidth reads it back from the view before it is
        // replaced with the wrapped version.
        setText(text)
        setText(wrapTextToWidth(this))
    }
}
