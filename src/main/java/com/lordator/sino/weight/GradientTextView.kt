/*
 * Draws text filled with a linear gradient and, optionally, an offset shadow underneath.
 * Attributes are read once at construction. onSizeChanged() turns the colors into a shader
 * spanning the view's width or height, and onDraw() puts that shader on the text paint. In tight
 * mode, onMeasure() records the glyph bounds of single-line text and shrinks the height to them,
 * and onDraw() then draws the text directly instead of through TextView's layout.
 */
package com.lordator.sino.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lordator.sino.R
import kotlin.jvm.JvmOverloads

/**
 * 支持：
 * 1) 默认：起始色 -> 结束色（gradientStartColor / gradientEndColor）
 * 2) 多颜色：XML 里用 gradientColors="#0EB4FB,#238FFE,#6620B6"
 * 3) 方向：XML 里用 gradientOrientation，1 为横向，其余为竖向（默认竖向）
 * 4) 阴影：tvShadowColor / tvShadowDx / tvShadowDy / tvShadowRadius，阴影色非 0 且有偏移时才画，radius>0 时加模糊
 * 5) 紧凑：XML 里 tightText="true"，单行时按文字实际高度测量和绘制
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val ORIENTATION_VERTICAL = 0
        const val ORIENTATION_HORIZONTAL = 1
    }

    /** 起始色 */
    private var startColor = -0x1
    /** 结束色 */
    private var endColor = -0x1
    /** 多颜色数组，非空时优先使用 */
    private var gradientColors: IntArray? = null
    /** 渐变方向：横向或纵向 */
    private var gradientOrientation: Int = ORIENTATION_VERTICAL
    /** 阴影色、偏移、模糊半径 */
    private var tvShadowColor = 0
    private var tvShadowDx = 0f
    private var tvShadowDy = 0f
    private var tvShadowRadius = 0f
    /** 内容是否有文字基线上方的留白，需要压掉 */
    private var tightText = false
    /**
     * Rebuilt on each size change. It is null while the view has no positive size, and the text
     * then draws in its plain color.
     */
    private var gradientShader: Shader? = null
    /**
     * Glyph bounds are measured from the baseline, so top is negative. They stay empty unless
     * tight mode measured a single non-empty line, and while empty, onDraw() takes the normal
     * path.
     */
    private val textBounds = Rect()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GradientTextView).apply {
            startColor = getColor(R.styleable.GradientTextView_gradientStartColor, startColor)
            endColor = getColor(R.styleable.GradientTextView_gradientEndColor, endColor)
            val colorsStr = getString(R.styleable.GradientTextView_gradientColors)
            if (colorsStr != null) {
                gradientColors = parseColors(colorsStr)
            }
            gradientOrientation = getInt(
                R.styleable.GradientTextView_gradientOrientation,
                gradientOrientation
            )
            tvShadowColor = getColor(R.styleable.GradientTextView_tvShadowColor, tvShadowColor)
            tvShadowDx = getDimension(R.styleable.GradientTextView_tvShadowDx, 0f)
            tvShadowDy = getDimension(R.styleable.GradientTextView_tvShadowDy, 0f)
            tvShadowRadius = getDimension(R.styleable.GradientTextView_tvShadowRadius, 0f)
            tightText = getBoolean(R.styleable.GradientTextView_tightText, false)
            recycle()
        }
    }

    /** 解析 "#0EB4FB,#238FFE,#6620B6"，无效或少于 2 个返回 null 使用 startColor/endColor */
    private fun parseColors(colorStr: String): IntArray? {
        val list = mutableListOf<Int>()
        for (s in colorStr.split(",")) {
            val c = s.trim()
            if (c.isNotEmpty()) {
                // A bad entry is dropped on its own: "#FF0000,oops,#0000FF" yields two colors,
                // while "#FF0000,oops" yields one and therefore null.
                runCatching { list.add(Color.parseColor(c)) }
            }
        }
        return if (list.size >= 2) list.toIntArray() else null
    }

    override fun onDraw(canvas: Canvas) {
        val text = getText()?.toString()
        if (tightText && !text.isNullOrEmpty() && textBounds.height() > 0) {
            val textX = compoundPaddingLeft.toFloat()
            // With textBounds.top at -30 and a top padding of 4, the baseline lands at 34, so the
            // glyph tops touch the padding. The x is the left padding whatever the gravity.
            val textY = compoundPaddingTop.toFloat() - textBounds.top
            paint.style = Paint.Style.FILL
            // 阴影（在渐变前画）
            if (tvShadowColor != 0 && (tvShadowDx != 0f || tvShadowDy != 0f)) {
                canvas.save()
                canvas.translate(tvShadowDx, tvShadowDy)
                paint.shader = null
                paint.color = tvShadowColor
                // The translate already supplies the offset, so the blur layer uses zero offset.
                // clearShadowLayer() below keeps the blur off the gradient text.
                if (tvShadowRadius > 0f) paint.setShadowLayer(tvShadowRadius, 0f, 0f, tvShadowColor)
                canvas.drawText(text, textX, textY, paint)
                canvas.restore()
                paint.clearShadowLayer()
            }
            paint.shader = gradientShader
            paint.color = currentTextColor
            canvas.drawText(text, textX, textY, paint)
            return
        }
        // 非紧凑：先画阴影，再画渐变文字
        if (tvShadowColor != 0 && (tvShadowDx != 0f || tvShadowDy != 0f)) {
            canvas.save()
            canvas.translate(tvShadowDx, tvShadowDy)
            paint.shader = null
            paint.color = tvShadowColor
            // super.onDraw() sets the paint color from the text color itself, so this SRC_IN
            // filter is what turns every drawn pixel into the shadow color.
            paint.colorFilter = PorterDuffColorFilter(tvShadowColor, PorterDuff.Mode.SRC_IN)
            if (tvShadowRadius > 0f) paint.setShadowLayer(tvShadowRadius, 0f, 0f, tvShadowColor)
            super.onDraw(canvas)
            canvas.restore()
            paint.colorFilter = null
            paint.clearShadowLayer()
        }
        paint.shader = gradientShader
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Cleared on every measure so that bounds left from earlier text never keep onDraw() on
        // the tight path.
        textBounds.setEmpty()
        if (!tightText) return
        val text = getText()?.toString() ?: ""
        val layout = getLayout() ?: return
        if (text.isEmpty() || layout.lineCount > 1) return
        paint.getTextBounds(text, 0, text.length, textBounds)
        if (textBounds.height() > 0) {
            // Only the height changes: a bounds height of 28 with paddings of 4 and 4 gives 36,
            // and the width from super is kept.
            val desiredHeight = textBounds.height() + compoundPaddingTop + compoundPaddingBottom
            setMeasuredDimension(measuredWidth, desiredHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) {
            gradientShader = null
            return
        }
        val colors = gradientColors ?: intArrayOf(startColor, endColor)
        if (colors.size < 2) {
            gradientShader = null
            return
        }
        // A null positions array spreads the colors evenly, and CLAMP holds the end colors beyond
        // the gradient. Horizontal runs left to right over w, and vertical runs top to bottom over
        // h.
        gradientShader = if (gradientOrientation == ORIENTATION_HORIZONTAL) {
            LinearGradient(0f, 0f, w.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, 0f, h.toFloat(), colors, null, Shader.TileMode.CLAMP)
        }
    }

}
