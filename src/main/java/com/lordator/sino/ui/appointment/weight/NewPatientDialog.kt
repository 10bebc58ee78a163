/*
 * Collects a new patient's surname, given name, phone, birth date and sex in a dialog anchored to
 * the bottom of the screen. It then hands the checked values to an AffirmClickListener.
 * Construction inflates the layout, wires the clicks and prepares a date picker before setting the
 * content view. Tapping the birth field opens that picker, and the picked date is written back
 * into the field. submit checks the fields in a fixed order and stops at the first failure with a
 * toast. On success it calls the listener and then dismisses, which also closes and drops the
 * picker.
 */
package com.lordator.sino.ui.appointment.weight

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.TimerSelectUtils
import java.util.Date

/**
 * 新患者信息弹窗
 */
class NewPatientDialog(context: Context) : Dialog(context,R.style.CustomDialog) {

    /**
     * 取消按钮
     */
    var closeIcon: ImageView? = null

    /**
     * 确定按钮
     */
    var confirmView: TextView? = null

    /**
     * 姓
     */
    var surnameInput: EditText? = null

    /**
     * 名
     */
    var nameInput: EditText? = null

    /**
     * 出生日期
     */
    var birthInput: EditText? = null

    /**
     * 电话
     */
    var phoneInput: EditText? = null

    /**
     * 性别
     */
    var sexGroup: RadioGroup? = null

    /**
     * 日期
     */
    var timerSelector: TimerSelectUtils? = null

    /**
     * 点击事件监听对象
     */
    var affirmListener: AffirmClickListener? = null

    init {
        // Property initializers and init blocks run in declaration order, so this block must stay
        // below the view properties; above them, their null initializers would overwrite the views
        // found here.
        initView()
    }

    /**
     * 添加视图
     */
    fun initView() {
        // Inflated without a parent, so the root's layout params are ignored; width, height and
        // gravity come from the window attributes set in show instead.
        var rootView = LayoutInflater.from(context).inflate(R.layout.layout_new_patient, null)
        surnameInput = rootView.findViewById(R.id.et_surname)
        nameInput = rootView.findViewById(R.id.et_name)
        phoneInput = rootView.findViewById(R.id.et_phone)
        confirmView = rootView.findViewById(R.id.tv_confirm)
        closeIcon = rootView.findViewById(R.id.ig_close)
        birthInput = rootView.findViewById(R.id.et_birth)
        sexGroup = rootView.findViewById(R.id.rg_sex)
        // Must follow the lookups above; the safe calls in initClicks would otherwise find null
        // views and attach nothing.
        initClicks()
        initTimer()
        super.setContentView(rootView)
    }


    /**
     * 初始化日期控件
     */
    fun initTimer() {
        //日期控件初始化配置
        timerSelector = TimerSelectUtils.get()
        timerSelector?.initTimePicker(context,
            object : TimerSelectUtils.DateTimerSelectListener {
                override fun timerSelect(date: Date) {
                    // Only the day part is kept, formatted as year-month-day, and it replaces
                    // whatever the birth field held.
                    setBirth(TimeUtils.dataToStr(date, "yyyy-MM-dd"))
                }
            }, true
        )
    }

    /**
     * 初始化点击事件
     */
    fun initClicks(){
        closeIcon?.singleClick(){
            dismiss()
        }
        confirmView?.singleClick(){
            submit()
        }
        birthInput?.singleClick {
            showTimer()
        }
    }

    /**
     * 直接取消
     */
    override fun dismiss() {
        super.dismiss()
        // After the picker is nulled, showTimer does nothing until initTimer runs again.
        timerSelector?.dismissTimer()
        timerSelector = null
    }

    /**
     * 设置出生日期
     */
    fun setBirth(time: String?) {
        // A null or empty value leaves the current birth text as it is.
        if (!time.isNullOrEmpty()) {
            birthInput?.setText(time)
        }
    }

    /**
     * 显示日期弹窗
     */
    fun showTimer() {
        timerSelector?.showTimer()
    }

    /**
     * 点击事件
     */
    fun setAffirmClickListener(clickListener: AffirmClickListener) {
        this.affirmListener = clickListener
    }

    /**
     * 提交
     */
    fun submit() {
        var surname = surnameInput?.text.toString().trim()
        // Surname and given name share the same prompt, and only the first failing check shows a
        // toast.
        if (surname.isEmpty()){
            ToastUtils.showToast(context.resources.getString(R.string.please_input_confirm_name))
            return
        }

        var name = nameInput?.text.toString().trim()
        if (name.isEmpty()){
            ToastUtils.showToast(context.resources.getString(R.string.please_input_confirm_name))
            return
        }
        var phone = phoneInput?.text.toString().trim()
        // Phone format is judged entirely by Utils.isMobile, so an empty phone passes or fails by
        // that rule alone.
        if (!Utils.isMobile(phone)){
            ToastUtils.showToast(context.resources.getString(R.string.please_input_confirm_phone))
            return
        }
        var birth = birthInput?.text.toString().trim()
        if (birth.isEmpty()){
            ToastUtils.showToast(context.resources.getString(R.string.please_select_birth))
            return
        }

        // RadioGroup reports -1 when no button is checked, which falls into the else branch below.
        var checkedId = sexGroup?.checkedRadioButtonId
        // Maps the checked button to the value sent on: man gives 1, woman gives 0, and anything
        // else, including no selection, gives -1.
        var sex = when(checkedId){
            R.id.rb_man -> 1
            R.id.rb_woman -> 0
            else -> -1
        }
        if (sex == -1){
            ToastUtils.showToast(context.resources.getString(R.string.please_input_sex))
            return
        }
        // The listener runs before dismiss; with no listener set, the dialog still closes and the
        // entered values are dropped.
        affirmListener?.affirm(surname,name,phone,birth,sex)
        dismiss()
    }


    /**
     * submit always passes all five arguments non-null, so the defaults and nullable types here
     * only matter to other callers.
     */
    interface AffirmClickListener {
        /**
         * 点提交时
         */
        fun affirm(surname:String? = null,name: String?,phone: String? = null,birth:String? = null,sexInt:Int? = null)

    }


    /**
     * Attributes are changed after super.show(), and the whole step is skipped when there is no
     * window.
     */
    override fun show() {
        super.show()
        if (window == null) return
        val lp = window?.attributes
        lp?.windowAnimations = R.style.take_photo_anim        // 添加动画
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT      // 宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT    // 高度
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

}
