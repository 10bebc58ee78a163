/*
 * Loads clipboard text into the PhoneCode's code list when a popup option is selected, then calls
 * refreshCodes(). The position and option text are ignored, and empty clipboard text does nothing.
 */
package com.lordator.sino.ui.settings.weight

import com.lordator.sino.utils.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * 粘贴事件监听
 */
class PhoneCodeInitEventClosure3x1(private val code:PhoneCode):OnSelectListener {

    override fun onSelect(selectPostion: Int, text: String?) {
        val codeText = ClipboardUtils.getTextFromText()
        if( StringUtils.isEmpty(codeText) )return

        if(codeText!!.length >= 6){
            // split("") puts an empty string at each end, so "123456" gives 8 entries and the two
            // removals below leave the six digits.
            code.codes = ArrayList(codeText.split(""));
            if( code.codes != null ){
                if( code.codes!!.size > 6 ){
                    code.codes!!.removeAt(0)
                    if( code.codes!!.size > 6 ){
                        code.codes!!.removeAt(code.codes!!.size-1)
                    }
                }
            }

        }else{
            // Text shorter than six characters is appended as one entry, not split.
            code.codes!!.add(codeText)
        }
        code.refreshCodes()
    }

}
