/*
 * Draws a digit-code entry on top of an EditText. The init block reads the styled attributes with
 * their defaults, hides the platform's own drawing and limits input to `figures` digits, and
 * onDraw then paints one cell per position from the current text. The view is its own TextWatcher:
 * every change goes to the listener, a full code also goes to onInputCompleted, and
 * afterTextChanged redraws. The blink runnable toggles cursorShown every cursorDuration ms while
 * the view is attached, and onSelectionChanged keeps the caret at the end.
 */
package com.lordator.sino.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lordator.sino.R
import com.lordator.sino.listener.VerificationAction

/**
 * 验证码输入框: `figures` cells side by side, `verCodeMargin` apart, each with a bottom line; the
 * cell being typed into gets the selected line and background colours and a blinking cursor.
 */
class VerCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr), VerificationAction, TextWatcher {

    private val figures: Int
    private val verCodeMargin: Float
    private val bottomLineHeight: Float
    private val bottomLineNormalColor: Int
    private val bottomLineSelectedColor: Int
    private val selectedBackgroundColor: Int
    private val cursorColor: Int
    private val cursorWidth: Float
    private val cursorDuration: Long

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var listener: VerificationAction.OnVerificationCodeChangedListener? = null

    /**
     * Flipped by blink; the cursor is drawn only while this is true.
     */
    private var cursorShown = true

    private val blink = object : Runnable {
        override fun run() {
            cursorShown = !cursorShown
            invalidate()
            // The runnable reposts itself, so blinking goes on until onDetachedFromWindow removes
            // it.
            postDelayed(this, cursorDuration)
        }
    }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerCodeEditText)
        // There are 6 cells unless the layout sets figures. Dimension defaults are scaled by
        // density, so a 10 dp margin is 30 px at density 3.
        figures = a.getInteger(R.styleable.VerCodeEditText_figures, 6)
        verCodeMargin = a.getDimension(R.styleable.VerCodeEditText_verCodeMargin, 10 * density)
        bottomLineHeight = a.getDimension(R.styleable.VerCodeEditText_bottomLineHeight, 1 * density)
        bottomLineNormalColor = a.getColor(R.styleable.VerCodeEditText_bottomLineNormalColor, Color.parseColor("#ffc0c3ce"))
        bottomLineSelectedColor = a.getColor(R.styleable.VerCodeEditText_bottomLineSelectedColor, Color.parseColor("#ff005fa2"))
        selectedBackgroundColor = a.getColor(R.styleable.VerCodeEditText_selectedBackgroundColor, Color.TRANSPARENT)
        cursorColor = a.getColor(R.styleable.VerCodeEditText_cursorColor, Color.parseColor("#ff005fa2"))
        cursorWidth = a.getDimension(R.styleable.VerCodeEditText_cursorWidth, 1 * density)
        cursorDuration = a.getInteger(R.styleable.VerCodeEditText_cursorDuration, 500).toLong()
        a.recycle()

        // The cells are drawn here; the platform's own background, cursor and text stay hidden.
        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = false
        isLongClickable = false
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter stops input at figures characters, so there are never more digits than
        // cells.
        filters = arrayOf(InputFilter.LengthFilter(figures))
        // Registered in init, so every edit from the first one reaches onTextChanged and
        // afterTextChanged.
        addTextChangedListener(this)
    }

    override fun setOnVerificationCodeChangedListener(listener: VerificationAction.OnVerificationCodeChangedListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first toggle happens cursorDuration ms after the view is attached.
        postDelayed(blink, cursorDuration)
    }

    override fun onDetachedFromWindow() {
        // Removing the runnable stops it from reposting itself on a detached view.
        removeCallbacks(blink)
        super.onDetachedFromWindow()
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Typing always goes to the end: the cells fill from left to right.
        val length = text?.length ?: 0
        // setSelection calls this method again, but then both ends equal length and the check ends
        // the recursion.
        if (selStart != length || selEnd != length) setSelection(length)
    }

    /**
     * super.onDraw is not called, so only the cells, digits and cursor below are drawn.
     */
    override fun onDraw(canvas: Canvas) {
        val code = text?.toString() ?: ""
        // The space left after padding and the figures - 1 gaps is split evenly. For example,
        // width 330 px, no padding, a 30 px margin and 6 figures give (330 - 150) / 6 = 30 px per
        // cell.
        val cellWidth = (width - paddingLeft - paddingRight - verCodeMargin * (figures - 1)) / figures
        val bottom = (height - paddingBottom).toFloat()
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        // Centres the text vertically between paddingTop and bottom. Ascent is negative, so
        // subtracting half of descent + ascent moves the baseline down from the midpoint.
        val baseline = (paddingTop + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until figures) {
            val left = paddingLeft + i * (cellWidth + verCodeMargin)
            // The cell at index code.length is the next one to fill. With a full code, or without
            // focus, no cell is selected, so no cursor or selected background is drawn.
            val selected = i == code.length && isFocused
            if (selected) {
                backgroundPaint.color = selectedBackgroundColor
                canvas.drawRect(left, paddingTop.toFloat(), left + cellWidth, bottom, backgroundPaint)
            }
            // Filled cells and the selected cell get the selected line colour; empty cells get the
            // normal colour.
            linePaint.color = if (selected || i < code.length) bottomLineSelectedColor else bottomLineNormalColor
            canvas.drawRect(left, bottom - bottomLineHeight, left + cellWidth, bottom, linePaint)
            if (i < code.length) {
                canvas.drawText(code[i].toString(), left + cellWidth / 2, baseline, textPaint)
            } else if (selected && cursorShown) {
                cursorPaint.color = cursorColor
                val x = left + cellWidth / 2
                canvas.drawRect(x - cursorWidth / 2, paddingTop + bottom / 4, x + cursorWidth / 2, bottom * 3 / 4, cursorPaint)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val code = s ?: ""
        listener?.onVerCodeChanged(code, start, before, count)
        // onInputCompleted fires on every change that leaves exactly figures characters, not only
        // on the change that completes the code.
        if (code.length == figures) {
            listener?.onInputCompleted(code)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Redraws after each edit, because the cells come from onDraw and not from the platform's
        // text drawing.
        invalidate()
    }
}
