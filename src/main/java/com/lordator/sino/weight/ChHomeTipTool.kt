/*
 * Shows a centered reminder dialog whose title, subtitle, body and button labels are chosen from a
 * ChRemindBean by its type code. The binding is inflated lazily on first access, so a caller may
 * call setData before show, and onCreate later installs the same already-filled view as content.
 * Both buttons report the choice through clickType (1 or 2) and then dismiss. show then stretches
 * the window to full width with the height following the content.
 */
package com.lordator.sino.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChHomeTipBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.fragment.sub.model.ChRemindBean

class ChHomeTipTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Receives 1 when tvClean is tapped and 2 when tvToLook is tapped, always before the dialog
     * dismisses; it is not called if the dialog is closed any other way.
     */
    var clickType: ((Int) -> Unit)? = null

    /**
     * Lazy so that whichever of setData or onCreate reads viewBind first performs the single
     * inflation, and both then work on the same views.
     */
    private val binding = lazy {
        LayoutChHomeTipBinding.inflate(LayoutInflater.from(context))
    }

    val viewBind: LayoutChHomeTipBinding
        get() = binding.value

    private fun initListener() {
        viewBind.tvToLook.singleClick {
            // 1取消 2查看
            clickType?.invoke(2)
            dismiss()
        }
        viewBind.tvClean.singleClick {
            clickType?.invoke(1)
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        // Taps outside the dialog do not close it, so the reminder is normally left through one of
        // the two buttons.
        setCanceledOnTouchOutside(false)
        initListener()
    }

    /**
     * 1.患者管理医生有消息通知 2.异常数据指标（CGM）3.报告已出 4.健康教育 5.健康问卷 6.围绝经评估 7.肺结节问卷 8.肺癌评分 9.多囊卵巢问卷
     * 10.随访问卷
     */

    @SuppressLint("SetTextI18n")
    fun setData(data: ChRemindBean) {

        // Resets the optional title and subtitle and both button labels first, so a dialog reused
        // for a second bean does not keep the previous bean's title, subtitle or type 5 label;
        // tvContent is not reset here.
        viewBind.tvTitle.visibility = View.GONE
        viewBind.tvSubTitle.visibility = View.GONE
        viewBind.tvClean.text = context.getString(R.string.string_about_it_later)
        viewBind.tvToLook.text = context.getString(R.string.string_Check_now)

        // A type outside 1 to 10 matches no branch and leaves only the reset above, with tvContent
        // keeping its previous text.
        when (data.type) {
            1 -> {
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text = context.getString(R.string.string_Manager_Doctor_News)
                viewBind.tvContent.text = context.getString(R.string.string_Manager_Doctor_News_msg)

            }
            2 -> {
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text = context.getString(R.string.string_data_exception)
                viewBind.tvContent.text = context.getString(R.string.string_data_exception_cgm)
            }
            3 -> {
                // Without reportData the method returns here, so the title stays hidden and
                // tvContent is not updated.
                val entity = data.reportData ?: return
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text = context.getString(R.string.string_Report_released)
                // An entity type not listed below sets tvContent to an empty string while the
                // report title is still shown.
                viewBind.tvContent.text = when (entity.type) {
                    "PulmonaryNodule" -> {//肺结节
                        context.getString(R.string.string_PulmonaryNodule_report)
                    }
                    "MonthlyReport" -> {
                       // Monthly reports in category monthReportHCM get a fixed text; any other
                       // monthly report has entity.month inserted into the placeholder of
                       // string_Report_released_c.
                       if (entity.reportsCategory=="monthReportHCM") {
                           context.getString(R.string.string_jkdayd_report)
                       }else{
                           String.format(context.getString(R.string.string_Report_released_c),entity.month )
                       }
                    }
                    "HCMReport" -> {//健管方案
                        context.getString(R.string.string_jkda_report)
                    }
                    "BaselineAssessment" -> {  //基线报告
                        context.getString(R.string.string_baseline_report)
                    }
                    "PCOSReport" -> {//多囊
                        context.getString(R.string.string_suonang_report)

                    }
                    "MenopausalReport" -> {  //围绝经报告
                         context.getString(R.string.string_menopause_report)
                    }
                    else -> {
                        ""
                    }
                }
            }
            4 -> {
                // Education reminders show the subtitle instead of the title, wrapping
                // educationTitle in 《 》, e.g. a title Diet gives 《Diet》.
                viewBind.tvSubTitle.visibility = View.VISIBLE
                viewBind.tvSubTitle.text = "《${data.educationTitle}》"
                viewBind.tvContent.text = context.getString(R.string.string_Health_education)
            }
            5 -> {
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text = context.getString(R.string.string_Health_Questionnaire)
                viewBind.tvContent.text = context.getString(R.string.string_Health_Questionnaire_c)
                viewBind.tvClean.text = context.getString(R.string.string_about_it_later)
                // Only this type changes the confirm label; the reset at the top restores
                // string_Check_now for the next bean.
                viewBind.tvToLook.text = context.getString(R.string.string_go_put)
            }
            6 -> {
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text =context.getString(R.string.string_Menopausal_Assessment)
                viewBind.tvContent.text =context.getString(R.string.string_Menopausal_Assessment_c)
            }
            7 -> { //肺小结
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text = context.getString(R.string.string_Pulmonary_Nodule)
                viewBind.tvContent.text = context.getString(R.string.string_pulmonary_questionnaire)
            }
            8 -> {//肺癌评分
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text = context.getString(R.string.string_Tumor_scoring)
                viewBind.tvContent.text = context.getString(R.string.string_Tumor_scoring_c)
            }
            9 -> { //多囊
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text = context.getString(R.string.string_PCOS_Questionnaire)
                viewBind.tvContent.text = context.getString(R.string.string_PCOS_questionnaire)
            }
            10-> { //出院随访
                viewBind.tvTitle.visibility = View.VISIBLE
                viewBind.tvTitle.text = context.getString(R.string.string_Discharge_Follw_ps)
                viewBind.tvContent.text = context.getString(R.string.string_Discharge_Follw_ps_d)
            }
        }
    }

    override fun show() {
        super.show()
        // Applied after super.show() and written back through window.attributes, so the shown
        // window is centered, spans the full width and sizes its height to the content.
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Removing the decor view padding lets the content reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }
}
