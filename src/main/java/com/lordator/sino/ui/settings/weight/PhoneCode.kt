/*
 * Six-slot verification code entry. A hidden EditText takes each keystroke or paste, moves it into
 * the codes list and clears itself, so the list is the only record of input. Every change goes
 * through refreshCodes, which moves the focus mark, restyles and fills each slot, then tells the
 * listener. The default mode draws the ll line views; setType switches to boxed llBase backgrounds
 * with focus marks and numeric input. Backspace is caught by a key listener, since the
 * always-empty field has nothing to delete.
 */
package com.lordator.sino.ui.settings.weight

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.lordator.sino.R
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import java.util.ArrayList
import java.util.Locale

/**
 * 输入验证码
 */
class PhoneCode : RelativeLayout {
    /**
     * Property initializers such as codes run after the super call and before this body, so init
     * can already use them.
     */
    constructor(context: Context) : super(context) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        init()
    }

    lateinit var mContext: Context
    /**
     * 0 styles the ll line views; 1, set only by setType, styles the llBase boxes and enables
     * per-slot focus marks. Nothing resets it to 0.
     */
    private var type = 0
    lateinit var tv_code1: MobileVerifyItemView
    lateinit var tv_code2: MobileVerifyItemView
    lateinit var tv_code3: MobileVerifyItemView
    lateinit var tv_code4: MobileVerifyItemView
    lateinit var tv_code5: MobileVerifyItemView
    lateinit var tv_code6: MobileVerifyItemView
    private var codeInput: EditText? = null
    lateinit var ll1: View
    lateinit var ll2: View
    lateinit var ll3: View
    lateinit var ll4: View
    lateinit var ll5: View
    lateinit var ll6: View
    lateinit var llBase1: LinearLayout
    lateinit var llBase2: LinearLayout
    lateinit var llBase3: LinearLayout
    lateinit var llBase4: LinearLayout
    lateinit var llBase5: LinearLayout
    lateinit var llBase6: LinearLayout
    /**
     * Entered characters in order, one entry per slot; its size drives focus, backgrounds and the
     * success callback. The paste path replaces the list object, so keep no outside reference to
     * it.
     */
    var codes: MutableList<String>? = ArrayList()
    private var inputMethodManager: InputMethodManager? = null
    private var inputListener: OnInputListener? = null
    fun init() {
        inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Inflated with this as root, so the layout's children attach directly to this view and
        // bindViews can find them by id.
        val view = LayoutInflater.from(context).inflate(R.layout.phone_code, this)

        // 按顺序绑定控件
        bindViews(view)

        // 初始化事件
        initEvent()
    }

    private fun bindViews(view: View) {
        // 绑定文本视图
        tv_code1 = view.findViewById(R.id.tv_code1)
        tv_code2 = view.findViewById(R.id.tv_code2)
        tv_code3 = view.findViewById(R.id.tv_code3)
        tv_code4 = view.findViewById(R.id.tv_code4)
        tv_code5 = view.findViewById(R.id.tv_code5)
        tv_code6 = view.findViewById(R.id.tv_code6)

        // 绑定输入框
        codeInput = view.findViewById<View>(R.id.et_code) as EditText

        // 绑定视图组件
        ll1 = view.findViewById(R.id.ll1)
        ll2 = view.findViewById(R.id.ll2)
        ll3 = view.findViewById(R.id.ll3)
        ll4 = view.findViewById(R.id.ll4)
        ll5 = view.findViewById(R.id.ll5)
        ll6 = view.findViewById(R.id.ll6)

        // 绑定版式
        llBase1 = view.findViewById(R.id.llBase1)
        llBase2 = view.findViewById(R.id.llBase2)
        llBase3 = view.findViewById(R.id.llBase3)
        llBase4 = view.findViewById(R.id.llBase4)
        llBase5 = view.findViewById(R.id.llBase5)
        llBase6 = view.findViewById(R.id.llBase6)

        // 初始化焦点
        codeInput!!.requestFocus()
        codeInput!!.isLongClickable = true
    }

    private fun initEvent() {
        codeInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Clearing the field re-enters this callback with empty text, which the isNotEmpty
            // check ignores. Once six entries exist, new input is dropped, but the field is still
            // cleared.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    codeInput!!.setText("")
                    if (codes!!.size < 6) {
                        val inputText = editable.toString().trim()
                        // Six or more characters are treated as a paste and replace the whole
                        // list. Kotlin's split on an empty delimiter adds empty strings at both
                        // ends: "123456" gives eight items, and the two removals leave six single
                        // digits.
                        if (inputText.length >= 6) {
                            codes = ArrayList(
                                listOf(
                                    *inputText.split(
                                        ""
                                    ).toTypedArray()
                                )
                            )
                            codes?.apply {
                                if (size > 6) {
                                    removeAt(0) // 删除第一个空串
                                    if (size > 6) {
                                        removeAt(size - 1) // 删除最后一个空串
                                    }
                                }
                            }
                        } else {
                            // Shorter text, normally one typed character, is appended as one
                            // entry: ["1","2"] plus "3" fills slot three.
                            codes!!.add(inputText)
                        }
                        refreshCodes()
                    }
                }
            }
        })
        // On key down, delete drops the last entry and refreshes; returning true consumes the
        // event. Other keys, or an empty list, fall through.
        codeInput!!.setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
            if (codes != null && keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && codes!!.size > 0) {
                codes!!.removeAt(codes!!.size - 1)
                refreshCodes()
                return@setOnKeyListener true
            }
            false
        }
        // Built once and reused for every long-click; the popup is anchored to the hidden field
        // and its single paste item is handled by PhoneCodeInitEventClosure3x1 with this view.
        val popupBuilder = XPopup.Builder(context).watchView(codeInput)
        codeInput!!.setOnLongClickListener {
            popupBuilder.asAttachList(
                arrayOf("paste"), null,
                PhoneCodeInitEventClosure3x1(this)
            ).show()
            true
        }
    }

    /**
     * Only in boxed mode: clears all six focus marks, then marks the given slot; null leaves none
     * marked. In the default mode it returns without changing anything.
     */
    private fun setAllFocus(view: MobileVerifyItemView?) {
        if (type == 1) {
            tv_code1.setFocus(false)
            tv_code2.setFocus(false)
            tv_code3.setFocus(false)
            tv_code4.setFocus(false)
            tv_code5.setFocus(false)
            tv_code6.setFocus(false)
        } else {
            return
        }
        view?.setFocus(true)
    }


    /**
     * A non-empty code marks the slot as filled. Boxed mode styles baseView; default mode styles
     * the line view, which refreshCodes always passes.
     */
    private fun updateItemBackground(code: String, view: View?, baseView:LinearLayout) {
        if (type == 1) {
            if (!StringUtils.isEmpty(code)) {
                baseView.setBackgroundResource(R.drawable.ll_base_yes)
            } else {
                baseView.setBackgroundResource(R.drawable.ll_base_nol)
            }
        } else {
            if (!StringUtils.isEmpty(code)) {
                view!!.setBackgroundResource(R.drawable.line_back)
            } else {
                view!!.setBackgroundResource(R.drawable.line_back_no)
            }
        }
    }

    /**
     * Redraws all six slots from codes: slot i shows codes[i-1], or an empty string when the list
     * is shorter. With ["4","7"], slots one and two show 4 and 7 with filled backgrounds, slots
     * three to six are empty, and focus sits on slot three. Ends by notifying the listener, so
     * each change reports once.
     */
    fun refreshCodes() {
        updateFocus()

        val code1 = if (codes!!.size >= 1) codes!![0] else ""
        updateItemBackground(code1, ll1, llBase1)

        val code2 = if (codes!!.size >= 2) codes!![1] else ""
        updateItemBackground(code2, ll2, llBase2)

        val code3 = if (codes!!.size >= 3) codes!![2]  else ""
        updateItemBackground(code3, ll3, llBase3)

        val code4 = if (codes!!.size >= 4) codes!![3] else ""
        updateItemBackground(code4, ll4, llBase4)

        val code5 = if (codes!!.size >= 5) codes!![4] else ""
        updateItemBackground(code5, ll5, llBase5)

        val code6 = if (codes!!.size >= 6) codes!![5] else ""
        updateItemBackground(code6, ll6, llBase6)

        tv_code1.setText(code1)
        tv_code2.setText(code2)
        tv_code3.setText(code3)
        tv_code4.setText(code4)
        tv_code5.setText(code5)
        tv_code6.setText(code6)

        notifyListener()
    }
    /**
     * Focus goes to the first empty slot: size n from 0 to 5 marks slot n+1; six or more, or a
     * null list, marks none.
     */
    fun updateFocus(){
        when (codes?.size) {
            0 -> setAllFocus(tv_code1)
            1 -> setAllFocus(tv_code2)
            2 -> setAllFocus(tv_code3)
            3 -> setAllFocus(tv_code4)
            4 -> setAllFocus(tv_code5)
            5 -> setAllFocus(tv_code6)
            else -> setAllFocus(null)
        }
    }
    /**
     * Six or more entries report the joined code through onSucess; any smaller count, including
     * zero after deletes, calls onInput.
     */
    private fun notifyListener() {
        inputListener?.run {
            if (codes!!.size >= 6) {
                onSucess(phoneCode)
            } else {
                onInput()
            }
        }
    }

    /**
     * Call after construction, since it uses views bound in init. Hides the line views, resets
     * every box to its empty style and restricts the field to digits.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setType() {
        type = 1
        ll1.visibility = GONE
        ll2.visibility = GONE
        ll3.visibility = GONE
        ll4.visibility = GONE
        ll5.visibility = GONE
        ll6.visibility = GONE
        llBase1.background =
            resources.getDrawable(R.drawable.ll_base_nol, null)
        llBase2.background =
            resources.getDrawable(R.drawable.ll_base_nol, null)
        llBase3.background =
            resources.getDrawable(R.drawable.ll_base_nol, null)
        llBase4.background =
            resources.getDrawable(R.drawable.ll_base_nol, null)
        llBase5.background =
            resources.getDrawable(R.drawable.ll_base_nol, null)
        llBase6.background =
            resources.getDrawable(R.drawable.ll_base_nol, null)

        codeInput?.inputType = InputType.TYPE_CLASS_NUMBER
        // 设置第一个输入框默认聚焦状态
        tv_code1.setFocus(true)
    }
    /**
     * Does not call refreshCodes, so backgrounds and focus marks keep their last state and the
     * listener is not told. Clearing the field re-enters afterTextChanged with empty text, which
     * does nothing.
     */
    fun showEmptyCode() {
        tv_code1.setText("")
        tv_code2.setText("")
        tv_code3.setText("")
        tv_code4.setText("")
        tv_code5.setText("")
        tv_code6.setText("")
        codes!!.clear()
        codeInput!!.setText("")
    }
    /**
     * Does nothing if the input method service was not obtained; otherwise posts focus and a
     * keyboard request on the field's queue, 800 ms later.
     */
    fun showSoftInput() {
        inputMethodManager?.let {
            codeInput?.postDelayed({ focusAndShowKeyboard() }, 800)
        }
    }
    private fun focusAndShowKeyboard() {
        codeInput!!.requestFocus()
        inputMethodManager!!.showSoftInput(codeInput, InputMethodManager.SHOW_IMPLICIT)
    }
    /**
     * Joins entries, uppercases with Locale.ROOT and trims: ["a","b","1"] gives "AB1"; an empty
     * list gives an empty string.
     */
    val phoneCode: String
        get() {
            val sb = StringBuilder()
            for (s in codes!!) {
                sb.append(s)
            }
            return sb.toString().uppercase(Locale.ROOT).trim()
        }

    fun setOnInputListener(inputListener: OnInputListener?) {
        this.inputListener = inputListener
    }

    /**
     * Called by notifyListener after each refresh: onInput below six entries, onSucess with
     * phoneCode at six or more.
     */
    interface OnInputListener {
        fun onInput()
        fun onSucess(codes: String?)
    }
}
