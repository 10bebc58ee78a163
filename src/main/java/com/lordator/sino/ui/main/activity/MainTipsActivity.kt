/*
 * Shows one of three tip dialogs over a background layout, chosen by the integer "showType" extra.
 * The activity finishes itself when the type is unknown, when the extra a dialog needs is missing
 * or unreadable, or when the dialog is dismissed. Each dialog's confirm action dismisses the
 * dialog, which finishes the activity through its dismiss listener, and then opens the web detail
 * activity with a URL built from the extras.
 */
package com.lordator.sino.ui.main.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.main.DoctorLogBean
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.main.weight.TipsAptNoticeDialog
import com.lordator.sino.ui.main.weight.TipsMainDialog
import com.lordator.sino.ui.main.weight.TipsPrescriptionDialog
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

/**
 * 首页提示弹窗
 *
 * 医生日志提示
 * 处方详情
 * 疫苗预约续单通知
 */
class MainTipsActivity : AppCompatActivity() {


    /**
     *  onCreate  显示弹窗控制逻辑
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tips_bg)
        // A missing extra yields 0, which falls to the else branch and closes the activity at
        // once.
        when (intent.getIntExtra("showType", 0)) {
            // 医生日志提示弹窗
            1 -> showMainTipsDialog()
            // 处方提示详情弹窗
            2 -> showPrescriptionDialog()
            // 首页-疫苗预约续单通知
            3 -> showAptNoticeDialog()
            else -> finish()
        }
    }

    /**
     * 首页-医生日志提示弹窗
     */
    fun showMainTipsDialog() {

        val dataBean = JsonManagerHelper.getHelper()
            .strToBean(intent.getStringExtra("doctorDataBean"), DoctorLogBean::class.java)
        // A null result from parsing the JSON extra closes the activity before any dialog is
        // built.
        if (dataBean == null) run { finish(); return }
        TipsMainDialog(this).apply {
            // This is registered before show(), so dismissing the dialog, including from the
            // confirm action, also finishes this activity.
            setOnDismissListener { finish() }
            show()
            setData(dataBean)
            setConfirmListener {
                dismiss()
                val url = String.format(Api.OFF_LINE_SUCCESS, "", dataBean.orderNo)
                // If adding the parameter returns null, the unmodified URL is used instead.
                val finalUrl = Utils.addWebUrlEnParam(url) ?: url
                WebNoToolbarDetailActivity.startWebDetail(
                    this@MainTipsActivity,
                    finalUrl
                )
            }
        }
    }


    /**
     * 处方详情
     *
     */
    fun showPrescriptionDialog() {
        val orderNo = intent.getStringExtra("orderNo")
        // Both a null and an empty order number close the activity without showing a dialog.
        if (orderNo.isNullOrEmpty()) run { finish(); return }
        TipsPrescriptionDialog(this)
            .apply {
                setOnDismissListener { finish() }
                show()
                setConfirmListener {
                    dismiss()
                    val url = String.format(Api.MY_PRESCRI_BEDETAIL_URL, orderNo)
                    val finalUrl = Utils.addWebUrlEnParam(url) ?: url
                    WebNoToolbarDetailActivity.startWebDetail(
                        this@MainTipsActivity,
                        finalUrl
                    )
                }

            }
    }

    /**
     * 首页-疫苗预约续单通知
     */
    fun showAptNoticeDialog() {
        // The elvis branch finishes the activity and returns when the notice text is absent.
        val dialogContent = intent.getStringExtra("vaccAptNotice") ?: run { finish(); return }
        TipsAptNoticeDialog(this).apply {
            setOnDismissListener { finish() }
            show()
            setData(dialogContent)
            setConfirmListener {
                dismiss()
                // Unlike the other two dialogs, the URL goes under the "path" key with no null
                // fallback, so a null result from adding the parameter is passed on unchanged.
                AnkoInternals.internalStartActivity(
                    this@MainTipsActivity,
                    WebNoToolbarDetailActivity::class.java,
                    arrayOf("path" to Utils.addWebUrlEnParam(
                        Api.VACCINE_URL_NEW
                    ))
                )
            }
        }
    }

}
