/*
 * Shows a centered reminder for an upcoming appointment that cannot be closed by touching outside
 * it, filled from a DoctorLogBean in English or Chinese depending on LocaleUtils.isEnConfig(). The
 * view binding is inflated lazily, so setData and setConfirmListener can run before the dialog is
 * shown; onCreate later installs that same binding as content and calls updateView again.
 * updateView is the one place that copies the bean into the views, passing the countdown and
 * appointment time through HtmlCompat so inline font tags take effect. Only the close icon
 * dismisses the dialog itself; the detail button runs whatever listener the caller supplies.
 */
package com.lordator.sino.ui.main.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.core.text.HtmlCompat
import com.lordator.sino.R
import com.lordator.sino.bean.main.DoctorLogBean
import com.lordator.sino.databinding.ActivityTipsDialogBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import java.text.ParseException
import java.util.Date

class TipsMainDialog(context: Context): Dialog(context, R.style.CustomTransparentDialog) {

    /**
     * Lazy, so the first access from setData, setConfirmListener or onCreate inflates it once and
     * every later access reuses the same views.
     */
    private val binding: ActivityTipsDialogBinding by lazy {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context): ActivityTipsDialogBinding {
        return ActivityTipsDialogBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Null until setData is called; updateView reads it only through safe calls.
     */
    private var doctorLog : DoctorLogBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false) // 点击弹窗外不消失
        // A transparent window background lets the layout's own shape form the visible card.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 初始化点击事件
        initView()
        // Runs again here because setData may already have filled the views before onCreate; this
        // redraws them from the current bean.
        updateView()
    }

    /**
     * Turns the gap between now and endTime (format yyyy-MM-dd HH:mm:ss) into whole minutes as a
     * string: 90,061,000 ms gives 1 day, 1 hour, 1 minute, so 1440 + 60 + 1 = "1501". If strToDate
     * returns null, the end falls back to now and the result is "0"; an end time in the past gives
     * a negative count.
     */
    private fun calcMinutesLeft(endTime: String): String? {
        val now = Date()
        val endD = TimeUtils.strToDate(endTime, "yyyy-MM-dd HH:mm:ss") ?: Date()
        try {
            val diff: Long = endD.time - now.time //时间差
            val day = diff / (24 * 60 * 60 * 1000) //计算差多少天
            val hour = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000) //计算差多少小时
            val min = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000) //计算差多少分钟
            return (day * 24 * 60 + hour * 60 + min).toString()
        } catch (e: ParseException) {}
        return null
    }

    private fun updateView(){
        Utils.setImgHead(
            context,
            doctorLog?.docImg,
            binding.ivDocImg,
            R.drawable.avatar_normal
        )
        binding.tvDocName.text = doctorLog?.docName
        binding.tvDeptName.text = doctorLog?.deptName
        if (LocaleUtils.isEnConfig()) {// 英文版本
            binding.tvDetailButton.text = context.getString(R.string.string_detail_button_en)
            // A minutesLeft of exactly 0 picks the fixed "about to begin" title; any other value,
            // null included, goes through the formatted countdown template.
            val titleTips = if (doctorLog?.minutesLeft == 0) {
                "Your video appointment is about to begin"
            } else {
                // aptType 2 picks the follow-up wording; every other type is shown as a
                // consultation.
                val desc = if (doctorLog?.aptType == 2) {
                    // 复诊
                    "Follow-up/prescription"
                } else {
                    "consultation"
                }
                val placeholder = context.getString(R.string.string_title_hours_en)
                // The minute count is wrapped in font and big tags so that fromHtml below renders
                // it enlarged and colored inside the template text.
                val formattedText = String.format(placeholder, desc, "<font color='#FF9F00'><big>${doctorLog?.minutesLeft}</big></font>")
                formattedText
            }
            binding.tvTitleHour.text = HtmlCompat.fromHtml(titleTips, HtmlCompat.FROM_HTML_MODE_COMPACT)
            var placeholder = context.getString(R.string.message_visit_name_en)
            var formattedText = String.format(placeholder, doctorLog?.patName)
            binding.tvPatName.text = formattedText
            placeholder = context.getString(R.string.visit_item_time_en)
            // The appointment time is wrapped in a color tag here and only gets its styling once
            // fromHtml parses it on the next line.
            formattedText = String.format(placeholder, "<font color='#E01919'>" + doctorLog?.aptTime + "</font>")
            binding.tvAptTime.text = HtmlCompat.fromHtml(formattedText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvDetailButton.text = context.getString(R.string.string_detail_button)
            // Same rules as the English branch: 0 minutes gives the fixed notice, otherwise the
            // template gets the appointment-type word and the highlighted minute count.
            val titleTips = if (doctorLog?.minutesLeft == 0) {
                "您预约的视频问诊即将开始"
            } else {
                val desc = if (doctorLog?.aptType == 2) {
                    // 复诊
                    "在线复诊"
                } else {
                    "视频问诊"
                }
                val placeholder = context.getString(R.string.string_title_hours)
                val formattedText = String.format(placeholder, desc, "<font color='#FF9F00'><big>${doctorLog?.minutesLeft}</big></font>")
                formattedText
            }
            binding.tvTitleHour.text = HtmlCompat.fromHtml(titleTips, HtmlCompat.FROM_HTML_MODE_COMPACT)
            var placeholder = context.getString(R.string.message_visit_name)
            var formattedText = String.format(placeholder, doctorLog?.patName)
            binding.tvPatName.text = formattedText
            placeholder = context.getString(R.string.visit_item_time)
            formattedText = String.format(placeholder, "<font color='#E01919'>" + doctorLog?.aptTime + "</font>")
            binding.tvAptTime.text = HtmlCompat.fromHtml(formattedText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeClick = System.currentTimeMillis()
                // Debounce: a tap counts only if more than 400 ms have passed since the time last
                // stored for this view, so a quick double tap dismisses once; Checkable views skip
                // the check.
                if (currentTimeClick - v.getLastClickTime() > 400L || v is Checkable) {
                    v.setLastClickTime(currentTimeClick)
                    dismiss()
                }
            }
        })
    }

    override fun show() {
        // Size, gravity and dim are set after super.show() so they act on the displayed window;
        // assigning it.attributes back is what applies the edited params.
        super.show()
        window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT// 设置Dialog宽度为屏幕宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度根据内容自适应
            it.setGravity(Gravity.CENTER) // 设置为居中显示
            it.setDimAmount(0.3f) // 背景变暗程度
            it.attributes = lp
        }
    }

    fun setConfirmListener(clickListener: View.OnClickListener) {
        // Set on the lazily inflated binding, so this works before or after show; the dialog does
        // not dismiss itself on this click.
        binding.cvDetailButton.setOnClickListener (clickListener)
    }

    /**
     * Replaces the bean and redraws at once; calling it before show inflates the binding early,
     * and onCreate then redraws with the same data.
     */
    fun setData(doctorLogBean: DoctorLogBean) {
        doctorLog = doctorLogBean
        updateView()
    }

}
