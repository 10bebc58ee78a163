/*
 * A four-slot code entry widget. It inflates layout_verify_phone into itself and reads every
 * typed, pasted or deleted character from one EditText into the shared codes list. Each input path
 * changes codes and then calls refreshCodes. refreshCodes moves focus with updateFocus, redraws
 * the four MobileVerifyItemView slots and their LinearLayout backgrounds, and then tells the
 * OnInputListener through notifyInputResult. The constructors run init before any input can
 * arrive, so the views and listeners are in place from the start.
 */
package com.lordator.sino.weight

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.lordator.sino.R
import com.lordator.sino.ui.settings.weight.MobileVerifyItemView
import com.lordator.sino.utils.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import java.util.Locale

/**
 * Both constructors store the context and run init, which inflates the layout, binds the views and
 * then adds the listeners, in that order.
 */
class VerifyPhone : LinearLayout {
    
    lateinit var tv_code1: MobileVerifyItemView
    lateinit var tv_code2: MobileVerifyItemView
    lateinit var tv_code3: MobileVerifyItemView
    lateinit var tv_code4: MobileVerifyItemView


    lateinit var llBase1: LinearLayout
    lateinit var llBase2: LinearLayout
    lateinit var llBase3: LinearLayout
    lateinit var llBase4: LinearLayout

    private var etCode: EditText? = null
    /**
     * Holds the entered characters in slot order. Its size decides which slot is focused and
     * whether the listener gets onSucess. Each typed character is one entry, but a short paste is
     * added as a single entry.
     */
    private var codes: MutableList<String>? = ArrayList()
    lateinit var mContext: Context
    private var inputListener: OnInputListener? = null
    private var inputMethodManager: InputMethodManager? = null

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()
    }

    /**
     * Clears focus on all four slots before setting it on the given one, so at most one slot is
     * highlighted. Passing null leaves every slot unfocused.
     */
    private fun setAllFocus(view: MobileVerifyItemView?) {
        tv_code1.setFocus(false)
        tv_code2.setFocus(false)
        tv_code3.setFocus(false)
        tv_code4.setFocus(false)
        view?.setFocus(true)
    }

    /**
     * With four or more entries it reports the joined code through onSucess; otherwise it calls
     * onInput. It does nothing when no listener is set.
     */
    private fun notifyInputResult() {
        if (inputListener == null) {
            return
        }
        if (codes!!.size >= 4) {
            inputListener!!.onSucess(getPhoneCode())
        } else {
            inputListener!!.onInput()
        }
    }

    private fun initListeners() {
        etCode!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The EditText is only an input source: any text is moved into codes and the field is
            // cleared at once. Clearing fires this callback again with empty text, which the
            // isNotEmpty check ignores.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    etCode!!.setText("")
                    // Typing is ignored once four entries exist.
                    if ((codes!!.size < 4)) {
                        val result = editable.toString().trim()
                        // Text of four or more characters replaces codes completely, while shorter
                        // text is appended as one entry.
                        if (result.length >= 4) {
                            // Kotlin's split("") yields an empty string at each end, so "1234"
                            // becomes ["", "1", "2", "3", "4", ""]. The two removals below drop
                            // those ends; only the first four characters of longer input are kept.
                            codes = ArrayList(listOf<String>(*result.take(4).split("").toTypedArray()))
                            if (codes != null) {
                                if (codes!!.size > 4) {
                                    codes!!.removeAt(0)
                                    if (codes!!.size > 4) {
                                        codes!!.removeAt(codes!!.size - 1)
                                    }
                                }
                            }
                        } else {
                            codes!!.add(result)
                        }
                        refreshCodes()
                    }
                }
            }
        })
        // Backspace on key-down removes the last entry and consumes the event. With an empty list
        // it returns false, so the event is passed on.
        etCode!!.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (codes != null && (keyCode == KeyEvent.KEYCODE_DEL) && event.action == KeyEvent.ACTION_DOWN) {
                if (codes!!.isNotEmpty()) {
                    codes!!.removeAt(codes!!.size - 1)
                    refreshCodes()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // The popup builder is created once, attached to etCode, and reused by every long press.
        val xpopupBuilder = XPopup.Builder(context).watchView(etCode)
        etCode!!.setOnLongClickListener {
            xpopupBuilder.asAttachList(arrayOf("paste"), null
            ) { selectPostion: Int, text: String? ->

                val paste = ClipboardUtils.getTextFromText()
                // An empty clipboard leaves codes unchanged.
                if (StringUtils.isEmpty(paste)) {
                    return@asAttachList
                }
                if (paste!!.length >= 4) {
                    // Pasted text is split the same way as typed text, so "abcd" becomes ["a",
                    // "b", "c", "d"]. Only the first four characters of a longer paste are kept.
                    codes = ArrayList(listOf(*paste.take(4).split("").toTypedArray()))
                    if (codes != null) {
                        if (codes!!.size > 4) {
                            codes!!.removeAt(0)
                            if (codes!!.size > 4) {
                                codes!!.removeAt(codes!!.size - 1)
                            }
                        }
                    }
                } else {
                    // A paste shorter than four characters is appended as one entry whatever the
                    // current count. For example, pasting "12" into an empty list gives one entry
                    // "12", shown in the first slot.
                    codes!!.add(paste)
                }
                refreshCodes()
            }.show()
            true
        }
    }

    /**
     * Joins the entries, upper-cases them with the root locale so the result does not depend on
     * the device locale, and trims. For example, entries ["a","b","3","d"] give "AB3D".
     */
    fun getPhoneCode(): String {
        val sb = StringBuilder()
        for (code in codes!!) {
            sb.append(code)
        }
        return sb.toString().uppercase(Locale.ROOT).trim()
    }

    /**
     * 绑定相关的view
     */
    private fun bindViews(view: View) {
        tv_code1 = view.findViewById<MobileVerifyItemView>(R.id.tv_code1)
        tv_code2 = view.findViewById<MobileVerifyItemView>(R.id.tv_code2)
        tv_code3 = view.findViewById<MobileVerifyItemView>(R.id.tv_code3)
        tv_code4 = view.findViewById<MobileVerifyItemView>(R.id.tv_code4)
        etCode = view.findViewById<EditText>(R.id.et_code)
        llBase1 = view.findViewById<LinearLayout>(R.id.llBase1)
        llBase2 =  view.findViewById<LinearLayout>(R.id.llBase2)
        llBase3 = view.findViewById<LinearLayout>(R.id.llBase3)
        llBase4 = view.findViewById<LinearLayout>(R.id.llBase4)
        // Focus goes to the EditText rather than the slots, so keyboard input reaches the field
        // the watcher reads.
        etCode!!.requestFocus()
        etCode!!.isLongClickable = true
    }

    private fun updateFocus() {
        // Focuses the next empty slot: a size of 2 focuses tv_code3. Four or more entries, or a
        // null list, fall to else and leave no slot focused.
        when (codes?.size) {
            0 -> setAllFocus(tv_code1)
            1 -> setAllFocus(tv_code2)
            2 -> setAllFocus(tv_code3)
            3 -> setAllFocus(tv_code4)
            else -> setAllFocus(null)
        }
    }

    private fun init() {
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passing this as the root attaches the layout to the widget, so the returned view is the
        // widget itself and findViewById searches its children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_verify_phone, this)
        bindViews(view)
        initListeners()
    }


    /**
     * Redraws the four slots from codes in order, giving missing positions empty text and the
     * empty background, and then notifies the listener. Any change to codes needs this call
     * afterwards for the slots and the listener to match it.
     */
    private fun refreshCodes() {
        updateFocus()
        var code1 = ""
        var code2 = ""
        var code3 = ""
        var code4 = ""
        if (codes!!.size >= 1) {
            code1 = codes!![0]
            setCodeBackground(code1,tv_code1,llBase1)
        } else {
            setCodeBackground("",tv_code1,llBase1)
        }
        if (codes!!.size >= 2) {
            code2 = codes!![1]
            setCodeBackground(code2,tv_code2,llBase2)
        } else {
            setCodeBackground("",tv_code2,llBase2)
        }
        if (codes!!.size >= 3) {
            code3 = codes!![2]
            setCodeBackground(code3,tv_code3,llBase3)
        } else {
            setCodeBackground("",tv_code3,llBase3)
        }
        if (codes!!.size >= 4) {
            code4 = codes!![3]
            setCodeBackground(code4,tv_code4,llBase4)
        } else {
            setCodeBackground("",tv_code4,llBase4)
        }
        tv_code1.setText(code1, 1)
        tv_code2!!.setText(code2, 1)
        tv_code3.setText(code3,1)
        tv_code4.setText(code4,1)
        notifyInputResult()
    }

    /**
     * Only str decides the background: non-empty text gives put_test, and empty or null gives
     * put_test_nomal.
     */
    private fun setCodeBackground(str: String?, postion: View?, baseView: LinearLayout){
        if (!StringUtils.isEmpty(str)) {
            baseView.setBackgroundResource(R.drawable.put_test)
        } else {
            baseView.setBackgroundResource(R.drawable.put_test_nomal)
        }
    }

    fun setOnInputListener(onInputListener: OnInputListener?) {
        inputListener = onInputListener
    }

    /**
     * Resets the slot text and codes without going through refreshCodes, so backgrounds, focus and
     * the listener are not updated here.
     */
    fun showEmptyCode() {
        tv_code1.setText("")
        tv_code2!!.setText("")
        tv_code3!!.setText("")
        tv_code4!!.setText("")
        codes!!.clear()
        etCode!!.setText("")
    }

    /**
     * 展示软键盘
     */
    fun showSoftInput() {
        if (inputMethodManager != null && etCode != null) {
            // Posts the request on etCode with a 300 ms delay instead of calling it directly.
            // Nothing happens when the manager or etCode is missing.
            etCode!!.postDelayed({ showKeyboard(this) }, 300)
        }
    }

    /**
     * onSucess receives the joined, upper-cased code once four entries exist. onInput fires after
     * every other refresh.
     */
    interface OnInputListener {
        fun onSucess(code: String?)
        fun onInput()
    }

    companion object {
        /**
         * Asks the input method to show the keyboard for the widget's etCode with no flags. As a
         * companion function it can read the private inputMethodManager and etCode.
         */
        private fun showKeyboard(phone: VerifyPhone) {
            phone.inputMethodManager!!.showSoftInput(phone.etCode, 0)
        }
    }
}
