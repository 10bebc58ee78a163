/*
 * Loads every image in the emoji asset folder once into a list for the panel and a map keyed by
 * file name without its extension. getEmoji looks a name up as given or with @2x added, and that
 * lookup is also the test deleteBeforeCursor and handlerEmojiText use to decide whether a
 * bracketed token is an emoji.
 */
package com.lordator.sino.ui.chat.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.lordator.sino.bean.chat.Emoji
import java.util.regex.Pattern

/**
 * 表情管理：从 assets/emoji 读取表情图片（文件名即表情名，如 [微笑]@2x.png），
 * 供表情面板、表情消息和文本中的 [xxx] 替换使用
 */
object FaceManager {

    private const val EMOJI_DIR = "emoji"

    private val emojiList: MutableList<Emoji> = ArrayList()

    private val emojiMap: MutableMap<String, Bitmap> = HashMap()

    fun getEmojiList(): List<Emoji> = emojiList

    /**
     * 加载表情文件，应用启动时调用一次
     */
    fun loadFaceFiles() {
        // Later calls return at once; if the first call found nothing, the list is still empty and
        // a later call tries again.
        if (emojiList.isNotEmpty()) return
        val assets = Utils.getApp().assets
        val names = try {
            assets.list(EMOJI_DIR) ?: emptyArray()
        } catch (e: Exception) {
            emptyArray()
        }
        // Sorted by file name, so the panel order does not depend on the order the asset list
        // returns.
        for (name in names.sorted()) {
            val bitmap = try {
                assets.open("$EMOJI_DIR/$name").use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            } ?: continue
            // A file named [ok]@2x.png gives filter [ok]@2x and desc [ok]; the map is keyed by
            // filter, which is why getEmoji also tries the @2x form.
            val filter = name.substringBeforeLast('.')
            val emoji = Emoji()
            emoji.filter = filter
            emoji.desc = filter.removeSuffix("@2x")
            emoji.icon = bitmap
            emojiList.add(emoji)
            emojiMap[filter] = bitmap
        }
    }

    /**
     * 按表情名取图片，没有时为 null
     */
    fun getEmoji(filter: String?): Bitmap? = filter?.let { emojiMap[it] ?: emojiMap["$it@2x"] }

    /**
     * 删除光标前的一个表情 [xxx]（整个删除），不是表情时删一个字
     */
    fun deleteBeforeCursor(input: EditText) {
        val index = input.selectionStart
        if (index <= 0) return
        // Matches a bracketed run without brackets or spaces ending right at the cursor; it counts
        // only if an emoji is loaded for it, so an unknown [abc] loses only its last character.
        val face = Regex("\\[[^\\[\\]\\s]+]$").find(input.text.subSequence(0, index))?.takeIf { getEmoji(it.value) != null }
        // With text hi[ok] and the cursor at 6, the match starts at 2 and delete(2, 6) removes the
        // whole [ok].
        input.text.delete(face?.range?.first ?: (index - 1), index)
    }

    /**
     * 把文本中的 [xxx] 换成表情图片后显示；typing 为 true 时（输入框中）保持光标在末尾
     */
    fun handlerEmojiText(textView: TextView?, content: String?, typing: Boolean) {
        if (textView == null || content == null) return
        val builder = SpannableStringBuilder(content)
        // The non-greedy match splits [a][b] into two tokens; a token with no loaded image stays
        // as plain text.
        val matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(content)
        // Emoji are drawn as squares 1.2 times the text size, so 40-pixel text gives 48-pixel
        // images.
        val size = (textView.textSize * 1.2f).toInt()
        var imageFound = false
        while (matcher.find()) {
            val bitmap = getEmoji(matcher.group()) ?: continue
            val scaled = Bitmap.createScaledBitmap(bitmap, size, size, true)
            builder.setSpan(
                ImageSpan(textView.context, scaled),
                matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            imageFound = true
        }
        // The cursor is read before the text is replaced, because replacing the text moves it; it
        // is put back only when typing and at least one image was placed, going to the end if it
        // is out of range.
        val selection = textView.selectionStart
        textView.text = builder
        if (typing && imageFound && textView is EditText) {
            textView.setSelection(if (selection in 0..builder.length) selection else builder.length)
        }
    }
}
