/*
 * Shows a centered, full-width dialog with a close image and a banner of NewTeachBean items that
 * turns only by swiping. The binding is inflated on first access, so setData() may run before
 * show(). setData() stores the list and feeds the adapter, and onCreate() then builds the banner
 * from whatever list was stored. Tapping an item opens that item's health counseling web page and
 * closes the dialog.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.LayoutExclusiveToolBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.adapter.ExclusiveAdapter
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.Utils

class ExclusiveTool(private val context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Lazy, so whichever comes first among setData(), getDataBind() and onCreate() inflates the
     * layout, and every later access gets that same binding.
     */
    private val binding = lazy { inflateBinding(context) }
    private val adapter = ExclusiveAdapter()
    /**
     * Holds the last list passed to setData() and is null until then. initBanner() reads it when
     * it first hands data to the adapter.
     */
    private var items: MutableList<NewTeachBean>? = null

    private fun inflateBinding(context: Context): LayoutExclusiveToolBinding {
        return LayoutExclusiveToolBinding.inflate(LayoutInflater.from(context))
    }

    private fun initView() {
        binding.value.imageClean.singleClick {
            dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        initView()
        initBanner()
    }
    fun initBanner() {
        binding.value.exclusiveBanner
            .setAutoPlay(false)
            .setCirculate(false)
            .setIndicator(
                binding.value.exclusiveIndicator
                .setIndicatorColor(Color.parseColor("#C0C3CE"))
                .setIndicatorSpacing(5f)
                .setIndicatorSelectedRatio(1.7f)
                .setIndicatorSelectorColor(context.resources.getColor(R.color.black_15, null)) ,false)
            .setPageMargin( 0,  2)
            .setAutoTurningTime(3000)
            .setAdapter(adapter)

        binding.value.exclusiveBanner.setAutoPlay(false)
        // Starts with any items already given to setData(), else empty; setData() supplies the real items.
        val list: MutableList<NewTeachBean> = items ?: ArrayList()
        adapter.setContext(context)
        adapter.setData(list)
        adapter.setOnItemClickListener { position ->
            val data = adapter.getItemData(position)
            if (data != null) {
                // The item's educationContentGroupSeq fills the placeholder in
                // Api.HEALTH_COUNSELING, and Utils adds its web parameters; a null result is
                // passed on as an empty string.
                val url = String.format(Api.HEALTH_COUNSELING, data.educationContentGroupSeq)
                val eStr = Utils.addWebUrlEnParam(url)
                WebDetailActivity.startWebDetail(context, eStr ?:"", "")
                dismiss()
            }
        }
    }
    fun getDataBind(): LayoutExclusiveToolBinding {
        return binding.value
    }
    fun getApt(): ExclusiveAdapter {
        return adapter
    }
    fun getMContext(): Context {
        return context
    }


    fun setData(mutableList: MutableList<NewTeachBean>?) {
        // Elvis binds tighter than >, so a null list counts as size 0. Two items give VISIBLE,
        // while 0 or 1 give GONE.
        if (mutableList?.size ?: 0 > 1) {
            binding.value.exclusiveIndicator.visibility = View.VISIBLE
        } else {
            binding.value.exclusiveIndicator.visibility = View.GONE
        }
        items = mutableList
        adapter.setData(mutableList)
    }
    // 设置 Dialog 显示时的动画和布局参数
    override fun show() {
        // super.show() runs first so that onCreate() has set the content before the window
        // attributes are changed below.
        super.show()
        val dialogWindow: Window? = window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // 设置 Dialog 的进入动画
        lp?.windowAnimations = R.style.dialogWindowAnim

        lp?.gravity = Gravity.CENTER // 居中显示
        lp?.width =
            WindowManager.LayoutParams.MATCH_PARENT // 宽度撑满
        lp?.height =
            WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应
        // 确保对话框被完全显示
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        // Writing lp back is what pushes the changed animation, gravity and size to the window.
        dialogWindow?.attributes = lp
    }
}
