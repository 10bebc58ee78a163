/*
 * Shows a centered, full-width dialog listing a membership's rights in a RecyclerView, with a
 * validity period, an optional remaining ECG count and an optional ECG validity range. The binding
 * and adapter are lazy and shared, so setData can run before or after show(). Data set early lands
 * in the same views and adapter that onCreate later attaches. onCreate wires the list and the
 * confirm button, whose click runs the callback from setClickType and then dismisses.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutHealthRightsBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.fragment.sub.adapter.HealthRightsAdapter
import com.lordator.sino.ui.main.fragment.sub.model.ChVipInfo
import com.lordator.sino.utils.TimeUtils

/**
 * Description:健康权益说明工具类
 */
class HealthRightsTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Inflated on first access, whether that comes from onCreate or an earlier setData call; later
     * accesses return the same views.
     */
    private val viewBindLazy = lazy { LayoutHealthRightsBinding.inflate(LayoutInflater.from(context)) }

    private val adapterLazy = lazy { HealthRightsAdapter() }


    val apt: HealthRightsAdapter get() = adapterLazy.value

    val viewBind: LayoutHealthRightsBinding get() = viewBindLazy.value

    private var clickCallback: (() -> Unit)? = null

    /**
     * Runs once from onCreate; attaching the shared adapter here keeps any rows already passed in
     * through setData.
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        viewBind.recycler.layoutManager = linearLayoutManager
        viewBind.recycler.adapter = apt

        // The callback is invoked before dismiss(); with a null callback the button only closes
        // the dialog.
        viewBind.tvIKnow.singleClick {

            // dialog回调
            clickCallback?.invoke()

            // 关闭dialog
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)

        // Outside taps no longer close the dialog, but the back key still can, and that path skips
        // the callback.
        setCanceledOnTouchOutside(false)

        initAdapter()
    }

    fun setClickType(click: (() -> Unit)?) {
        clickCallback = click
    }

    fun setData(chVipInfo: ChVipInfo?) {
        // A null info returns early and leaves whatever the views already show.
        if (chVipInfo == null) return

        apt.setData(chVipInfo.orderRights.toMutableList())

        val periodOfValidity = TimeUtils.formatDateLine(chVipInfo.startDate) + "-" + TimeUtils.formatDateLine(chVipInfo.endDate)
        viewBind.tvPeriodOfValidity.text =
            String.format(context.getString(R.string.string_Rights_time), periodOfValidity)
        // A count of zero or below hides the line instead of showing 0.
        if (chVipInfo.remainingTimes > 0) {
            viewBind.tvECGNumber.visibility = View.VISIBLE
            viewBind.tvECGNumber.text =
                String.format(context.getString(R.string.string_ECG_number), chVipInfo.remainingTimes.toString())
        } else {
            viewBind.tvECGNumber.visibility = View.GONE
        }

        // Both ends must be non-empty. If either is missing, the range text, the no-limit text and
        // the divider are hidden together.
        if (!chVipInfo.termOfValidityEndTime.isNullOrEmpty() && !chVipInfo.termOfValidityStartTime.isNullOrEmpty()) {
            viewBind.tvECGTime.visibility = View.VISIBLE
            viewBind.tvECGNoLimit.visibility = View.VISIBLE
            viewBind.viewLines.visibility = View.VISIBLE
            val startTime = TimeUtils.formatDateLine(chVipInfo.termOfValidityStartTime)
            val endTime = TimeUtils.formatDateLine(chVipInfo.termOfValidityEndTime)
            viewBind.tvECGTime.text = String.format(context.getString(R.string.string_Rights_time), startTime + "-" + endTime)
        } else {
            viewBind.tvECGTime.visibility = View.GONE
            viewBind.tvECGNoLimit.visibility = View.GONE
            viewBind.viewLines.visibility = View.GONE
        }
    }

    override fun show() {
        super.show()
        val attributes = window?.attributes
        attributes?.apply {
            gravity = Gravity.CENTER  // 设置居中显示
            width = ViewGroup.LayoutParams.MATCH_PARENT  // 设置窗口宽度为充满全屏
            height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置窗口高度为包裹内容
        }

        //清除背景默认padding
        window?.decorView?.setPadding(0, 0, 0, 0)

        // 应用修改后的窗口属性
        window?.attributes = attributes
    }
}
