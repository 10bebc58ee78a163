/*
 * Presents myCalendarView in a full-width dialog anchored at the bottom of the screen, using the
 * take_photo_anim window animation. Callers load dates with setDataNumber and preselect a day with
 * setSelectData. They receive the tapped ItemDateBean through clickItem, after which the dialog
 * dismisses itself; imageClose only dismisses.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutAptTimeDateLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.model.DocDateBean
import com.lordator.sino.ui.appointment.model.ItemDateBean

class AptTimeDateTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Lazy, so setDataNumber and setSelectData can be called before show and fill the same binding
     * that onCreate later installs.
     */
    val viewBind: LayoutAptTimeDateLayoutBinding by lazy {
        inflateBinding(context)
    }
    var clickItem: ((ItemDateBean) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initListener()
    }

    private fun inflateBinding(context: Context): LayoutAptTimeDateLayoutBinding {
        return LayoutAptTimeDateLayoutBinding.inflate(LayoutInflater.from(context))
    }

    private fun initListener() {
        viewBind.imageClose.singleClick {
            dismiss()
        }
        viewBind.myCalendarView.setClickItemListener {
            clickItem?.invoke(it)
            dismiss()
        }
    }
    fun setDataNumber(dateList:MutableList<DocDateBean>?){
        // A null list is ignored and the calendar is left untouched.
        dateList?.let { data->
            viewBind.myCalendarView.setDataNumber(data)
        }
    }
    fun setSelectData(dateBean: ItemDateBean){
        viewBind.myCalendarView.setSelectData(dateBean)
    }

    //设置弹框的宽高-适配手机
    override fun show() {
        super.show()
        val dialogWindow = window
        // The attributes are changed after super.show() and written back, so the animation, bottom
        // gravity and full width apply on every show.
        val lp = dialogWindow?.attributes
        //设置弹窗动画效果
        if (lp != null) {
            lp.windowAnimations = R.style.take_photo_anim
        }
        //设置弹窗展示的位置
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM
        }
        //设置宽高
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        if (lp != null) {
            dialogWindow?.attributes = lp
        }
    }

    /**
     * Same effect as assigning clickItem directly; whichever is set last is the one used.
     */
    fun setClickItemListener(click:(ItemDateBean)->Unit){
        clickItem=click
    }
}
