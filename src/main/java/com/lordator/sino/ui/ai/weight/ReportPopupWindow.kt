/*
 * Shows a full-width popup with one or two text choices taken from a DirectiveResourceBean's
 * children. Tapping a choice passes its text to the stored callback, then closes the popup. Call
 * setData and setClick before show.
 */
package com.lordator.sino.ui.ai.weight

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lordator.sino.bean.DirectiveResourceBean
import com.lordator.sino.databinding.ReportPopupLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils

class ReportPopupWindow(context: Activity):PopupWindow() {

    val bindView: ReportPopupLayoutBinding by lazy {
        ReportPopupLayoutBinding.inflate(LayoutInflater.from(context))
    }
    var mContext: Activity
    var back: ((String)->Unit)? = null
    init {
        this.mContext = context
        isClippingEnabled = false
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = bindView.root
        isOutsideTouchable = true

        initListener()
    }

    private fun initListener() {
        // Each tap sends the label's current text, so the callback receives the name that setData
        // wrote. The popup closes even when no callback is set.
        bindView.tvYN.singleClick {
            back?.invoke(bindView.tvYN.text.toString())
            this.dismiss()
        }
        bindView.tvYW.singleClick {
            back?.invoke(bindView.tvYW.text.toString())
            this.dismiss()
        }
    }

    fun setClick(click: ((String) -> Unit)?){
        this.back = click
    }

    fun setData(data: DirectiveResourceBean){
        val list = data.childrens
        // A null list, or one whose size is not 1 or 2, leaves both labels unchanged.
        when (list?.size) {
            1 -> {
                bindView.tvYW.visibility = View.GONE
                bindView.tvYN.visibility = View.VISIBLE
                bindView.tvYN.text = list.get(0).name
            }
            2 -> {
                bindView.tvYN.text = list.get(0).name
                bindView.tvYW.text = list.get(1).name
                bindView.tvYW.visibility = View.VISIBLE
                bindView.tvYN.visibility = View.VISIBLE
            }
        }

    }

    fun show(view: View) {
        // The popup has not been laid out yet, so UNSPECIFIED measuring gives its natural height.
        contentView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val popHeight = contentView.measuredHeight
        if (!mContext.isFinishing) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            //计算弹框顶部偏移
            var bothSides = 1
            if (!LocaleUtils.isEnConfig()){
                // Non-English configs get a 14dp gap instead of 1px.
                bothSides = Utils.dip2px(14f)
            }
            // With the anchor top at 800, anchor height 100, popup height 200 and a gap of 1, y =
            // 800 - 100 - 100 - 1 = 599.
            showAtLocation(view, Gravity.TOP, 0 , location[1] - view.height - popHeight/2 - bothSides)
        }
    }
}
