/*
 * Draws three things in one view: an optional rounded label box at the top-left corner, content
 * text that wraps word by word and starts beside the label, and a tail string. When the text goes
 * past maxLines, the tail replaces the last words that fit. Each setter marks the view for
 * remeasurement through requestRelayout. onMeasure runs measureLayout, which computes font
 * metrics, label geometry and widths, and then layoutLines, which fills segments with positioned
 * words. onDraw paints the label and replays segments. segments, lineCount and the cached width
 * and maxLines are shared by measuring and drawing, so layout is redone only when one of these
 * inputs changes.
 */
package com.lordator.sino.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils
import kotlin.math.ceil
import kotlin.math.max

/**
 * 自定义TextView，在同一视图内绘制标签、内容文字和尾部文字
 */
class MyCustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    //标签文字/背景色/标签文字画笔/标签背景画笔/尾部文字/文字画笔/内容文字/文字画笔间距
    private var labelWidth = 0f           // 标签宽度
    private var labelHeight = 0f          // 标签高度
    private var textLineHeight = 0f       // 内容文字行高
    private var tailTextWidth = 0f        // 尾部文字宽度
    private var labelRect : RectF? = null // 标签矩形区域
    private var baselineY = 0f            // 内容文字绘制基线Y坐标
    private var contentWidth = 0f         // 内容总宽度（含所有文字）
    var isExceed = false                  // 是否超出最大行数
    private var measuredHeight = 0        // 测量后的高度
    private var labelText: String? = ""   // 标签文字
    private var labelBackColor = Color.BLACK  // 标签背景色
    private var labelTextPaint = Paint()  // 标签文字画笔
    private var labelBackPaint = Paint()  // 标签背景画笔

    /**
     * Padding around the label text. It is added twice to the label width, once to the label
     * height, and once more in update's width estimate.
     */
    private var labelSpacing: Float = Utils.dip2px(4f).toFloat()

    private var cornerRadius: Float = Utils.dip2px(2f).toFloat() // 标签圆角半径

    private var tailText: String = ""     // 尾部文字
    private var tailPaint = Paint()

    private var contentText: String = ""      // 内容文字
    private var contentPaint = Paint()

    // 内容文字间距（行间距和词间距）
    private var lineSpacing = if (LocaleUtils.isEnConfig()) Utils.dip2px(4f) else Utils.dip2px(8f)

    private var needsMeasure = true       // 是否需要重新测量布局

    private val segments: MutableList<TextSegment> = ArrayList()

    private var lineCount = 1

    private var cachedWidth = -1 // 初始为 -1，保证首次排版不被跳过
    private var cachedMaxLines = -1 // 初始为 -1，保证首次排版不被跳过

    init {
        // Label text is drawn 5dp smaller than the view's own textSize.
        labelTextPaint.textSize = textSize - Utils.dip2px(5f)
        labelTextPaint.color = Color.WHITE
        labelTextPaint.isAntiAlias = true
        labelTextPaint.textAlign = Paint.Align.CENTER
        labelBackPaint.color = Color.BLACK
        labelBackPaint.isAntiAlias = true
        labelBackPaint.style = Paint.Style.FILL
        labelBackPaint.textAlign = Paint.Align.CENTER
        tailPaint.textSize = textSize
        tailPaint.color = Color.WHITE
        tailPaint.isAntiAlias = true
        tailPaint.textAlign = Paint.Align.CENTER
        contentPaint.textSize = textSize
        contentPaint.color = Color.BLACK
        contentPaint.isAntiAlias = true
        contentPaint.textAlign = Paint.Align.CENTER
    }


    /** 请求重新布局 */
    private fun requestRelayout() {
        // Order matters. Setting needsMeasure makes measureLayout recompute metrics, and
        // clearCache stops layoutLines from returning early with stale segments.
        needsMeasure = true
        clearCache()
        requestLayout()
        invalidate()
    }

    // =================================================================================
    // 核心算法区：测量与排版
    // =================================================================================

    fun layoutLines(viewWidth: Int) {
        // Measuring first keeps labelRect and tailTextWidth current. The cache check then leaves
        // segments untouched when both width and maxLines match the last pass.
        measureLayout()
        if (cachedWidth == viewWidth && cachedMaxLines == maxLines) return
        cachedWidth = viewWidth; cachedMaxLines = maxLines
        segments.clear(); lineCount = 1

        // With empty content or a non-positive width, segments stay empty and lineCount stays 1.
        if (contentText.isEmpty() || viewWidth <= 0) return

        // The first line starts past the label plus half of lineSpacing. For example, a label 40
        // wide with lineSpacing 8 gives startX 44.
        val startX = if (labelText.isNullOrEmpty() || labelRect == null) 0f
        else labelRect!!.left + labelRect!!.width() + lineSpacing/2

        val maxWidth = viewWidth.toFloat()
        var line = 0; var curX = startX

        for (word in splitText(maxWidth)) {
            val w = contentPaint.measureText(word)
            // A word wraps only if it would overflow and the line already has something on it. A
            // word at x 0 is placed even when it is too wide.
            if (curX + w > maxWidth && curX > 0) { line++; curX = 0f }
            segments.add(TextSegment(word, curX, line, false))
            // Trailing spaces absorbed by splitText are part of w, so spacing between words comes
            // mostly from those spaces plus lineSpacing / 10.
            curX += w + lineSpacing / 10
        }
        lineCount = line + 1

        // A non-positive maxLines means no limit here. Otherwise, lines from index maxLines - 1
        // onward are cut and the tail text is placed on the last kept line.
        if (maxLines > 0 && lineCount > maxLines) {
            val targetLine = maxLines - 1
            val tailLimit = maxWidth - tailTextWidth
            var tailX = 0f

            // 寻找截断点
            var startRemoveIndex = -1
            for (i in segments.indices) if (segments[i].line > targetLine) { startRemoveIndex = i; break }
            // If no segment lies beyond the target line, the search starts from the end of the
            // list.
            if (startRemoveIndex == -1) startRemoveIndex = segments.size

            // Words are dropped from the end of the target line until the last one, plus
            // lineSpacing, ends at or before the point where the tail must begin.
            while (startRemoveIndex > 0) {
                val seg = segments[startRemoveIndex - 1]
                if (seg.line == targetLine && (seg.x + contentPaint.measureText(seg.text) + lineSpacing) > tailLimit) {
                    startRemoveIndex--
                } else break
            }

            var hasText = false
            // The tail follows the last kept word on the target line. If none is left, it starts
            // at 0, or at startX on the first line so it does not overlap the label.
            if (startRemoveIndex > 0 && segments[startRemoveIndex - 1].line == targetLine) {
                val prev = segments[startRemoveIndex - 1]
                tailX = prev.x + contentPaint.measureText(prev.text) + lineSpacing / 10
                hasText = true
            }
            if (!hasText && targetLine == 0) tailX = startX

            while (segments.size > startRemoveIndex) segments.removeAt(segments.size - 1)
            segments.add(TextSegment(tailText, tailX, targetLine, true))
        }
    }

    // 拆分逻辑：单词(含'撇号) -> 空格 -> 单字
    fun splitText(availableWidth: Float): List<String> {
        val p = mutableListOf<String>()
        val len = contentText.length
        var i = 0
        while (i < len) {
            val start = i
            // 单词匹配
            if (isWordChar(contentText[i])) while (i < len && isWordChar(contentText[i])) i++ else i++
            // 空格吸附
            while (i < len && contentText[i] == ' ') i++

            val sub = contentText.substring(start, i)
            // 超长单词强制拆字
            if (availableWidth > 0 && contentPaint.measureText(sub) > availableWidth) {
                for (c in sub) p.add(c.toString())
            } else p.add(sub)
        }
        return p
    }

    fun drawContent(canvas: Canvas) {
        if (contentText.isEmpty()) return

        // Keeps the tail the same size as the content even if content textSize changed after the
        // last measure.
        tailPaint.textSize = contentPaint.textSize
        layoutLines(width)
        if (segments.isEmpty()) return

        for (seg in segments) {
            val paint = if (seg.label) tailPaint else contentPaint
            val charW = paint.measureText(seg.text)
            // The paints are center-aligned, so x moves to the middle of the segment's width.
            val drawX = seg.x + charW / 2
            val drawY = (seg.line + 1) * baselineY + seg.line * lineSpacing
            canvas.drawText(seg.text, drawX, drawY, paint)
        }
    }

    fun drawLabel(canvas: Canvas) {
        val label = labelText
        if (label.isNullOrEmpty()) return

        measureLayout()
        val rect = labelRect

        // The non-null assertion holds because measureLayout, called just above, always builds
        // labelRect.
        canvas.drawRoundRect(rect!!, cornerRadius, cornerRadius, labelBackPaint)

        val bounds = Rect()
        labelTextPaint.getTextBounds(label, 0, label.length, bounds)

        // Centers the measured glyph bounds vertically in the box. The rect starts at x 0, so
        // width / 2 is its horizontal center.
        val textY = rect.top + (rect.height() + bounds.height()) / 2f - bounds.bottom
        canvas.drawText(label, rect.width() / 2f, textY, labelTextPaint)
    }

    fun measureLayout() {
        if (!needsMeasure) return
        needsMeasure = false

        // The label box sits at the origin: text width plus padding on both sides, and font height
        // plus one padding. For example, text 30 wide with spacing 4 gives width 38.
        labelWidth = labelTextPaint.measureText(labelText) + labelSpacing * 2
        val labelFm = labelTextPaint.fontMetrics
        labelHeight = labelFm.descent - labelFm.ascent + labelSpacing
        labelRect = RectF(0f, 0f, labelWidth, labelHeight)

        val contentFm = contentPaint.fontMetrics
        textLineHeight = contentFm.descent - contentFm.ascent
        computeBaseline()

        // 测量尾部文字宽度
        tailPaint.textSize = contentPaint.textSize
        var tWidth = 0f
        val chars = tailText.toCharArray()
        // The tail is measured one character at a time and the results are summed.
        for (i in chars.indices) tWidth += tailPaint.measureText(chars, i, 1)
        tailTextWidth = tWidth

        contentWidth = 0f
        // The total unwrapped content width, used only by update.
        for (w in splitText(0f)) contentWidth += contentPaint.measureText(w)
    }

    fun clearCache() { cachedWidth = -1; cachedMaxLines = -1 }
    fun isWordChar(c: Char) = c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '\''

    fun computeBaseline() {
        val fm = contentPaint.fontMetrics
        // Without a label, the baseline is -ascent, so glyph tops touch y 0. With a label, the
        // first line's text is centered vertically on the label box, and later lines step down by
        // the same baselineY.
        baselineY = if (labelText.isNullOrEmpty() || labelRect == null) -fm.ascent
        else labelRect!!.top + labelRect!!.height() / 2f - (fm.descent + fm.ascent) / 2f
    }

    // =================================================================================
    // 测量与绘制入口
    // =================================================================================

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLabel(canvas)
        drawContent(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Super measures first. With empty content its result stands; otherwise the height is
        // replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        if (contentText.isEmpty()) return

        measureLayout() // 计算基础参数
        layoutLines(w)  // 计算行数

        // True only when maxLines is at least 1 and smaller than the number of laid-out lines.
        isExceed = maxLines in 1..<lineCount
        val displayLines = if (isExceed) maxLines else lineCount

        // 高度测量基于 descent
        val fm = contentPaint.fontMetrics
        // 总高度 = 基线 * 行数 + 间距 * (行数 - 1) + descent (最后一行底部的空间)
        var totalHeight = displayLines * baselineY + (displayLines - 1) * lineSpacing + fm.descent

        if (!labelText.isNullOrEmpty()) {
            // The height is never less than the label box, so a short single line does not clip
            // the label.
            totalHeight = max(totalHeight, labelRect!!.bottom)
        }

        measuredHeight = ceil(totalHeight.toDouble()).toFloat().toInt()
        setMeasuredDimension(w, measuredHeight)
    }

    // =================================================================================
    // 外部调用接口
    // =================================================================================

    /** 设置内容文字 */
    fun setContentText(text: String, textColor: Int = Color.BLACK, isFakeBold: Boolean = false, textSize: Float = 0f) {
        contentText = text; contentPaint.color = textColor;
        // Passing false does not reset a bold typeface set by an earlier call.
        if (isFakeBold) {
            // 创建粗体Typeface，确保粗体效果
            val boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            contentPaint.setTypeface(boldTypeface)
        }
        // A textSize of 0 or less keeps the current content size. The same applies to the label in
        // setLabelText.
        if (textSize>0) contentPaint.textSize = textSize
        requestRelayout()
    }

    /** 设置标签文字（默认黑底白字） */
    fun setLabelText(text: String, backColor: Int = Color.BLACK, labelTextColor: Int = Color.WHITE, textSize: Float = 0f) {
        labelText = text;
        labelBackColor = backColor;
        labelBackPaint.color = backColor;
        labelTextPaint.color = labelTextColor;
        if (textSize>0) labelTextPaint.textSize = textSize
        requestRelayout()
    }

    /** 设置尾部文字 */
    fun setTailText(text: String, tailTextColor: Int = Color.WHITE) {
        tailText = text; tailPaint.color = tailTextColor; requestRelayout()
    }

    fun setLabelSpacing(spacing: Float) { labelSpacing = spacing ; requestRelayout() }

    /**
     * 更新视图
     * @return true表示内容总宽度超出限定宽度
     */
    fun update(): Boolean {
        // Forces a fresh measure and clears the layout cache, but does not request layout or
        // redraw.
        needsMeasure = true
        measureLayout()
        clearCache()
        // The reference width is twice the screen width minus 76dp. The result is true when label,
        // padding and all unwrapped content together are wider than that.
        val width = ((context.resources.displayMetrics.widthPixels) * 2 - Utils.dip2px(76f))
        val totalWidth = contentWidth+labelSpacing+labelWidth+lineSpacing*2
        return totalWidth>width
    }

    /**
     * label marks the tail segment, which drawContent paints with tailPaint instead of
     * contentPaint.
     */
    class TextSegment(
        val text: String,
        val x: Float,
        val line: Int,
        val label: Boolean
    )
}
