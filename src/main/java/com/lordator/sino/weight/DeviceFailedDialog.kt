/*
 * Shows a failure dialog with a title and two actions. Each action passes a code to an optional
 * callback and then dismisses the dialog. The layout is set in onCreate, so the view lookups in
 * initEvent and setContentMsg depend on that having run. show() stretches the window to full width
 * and removes the decor padding.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick

class DeviceFailedDialog(context: Context):Dialog(context,R.style.CustomDialog) {

    /**
     * When this is null, either button only dismisses the dialog.
     */
    var listener:((Int)->Unit)? = null

    fun setClickListener(clickListener:((Int)->Unit)?) {
        listener = clickListener
    }

    /**
     * Must run after setContentView, since findViewById searches the content set in onCreate.
     */
    fun initEvent() {
        findViewById<View>(R.id.tvViewDeviceData).singleClick(400) {
            //查看离线数据 1 点击查看离线数据 2 去绑定其他设备
            listener?.invoke(1)
            dismiss()
        }

        // Reports code 2; the first button reports 1.
        findViewById<View>(R.id.tvBingOther).singleClick(400) {
            listener?.invoke(2)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_device_failed_tool)
        initEvent()
    }

    /**
     * Needs the content view set in onCreate, which runs when the dialog is first created or
     * shown.
     */
    fun setContentMsg (msg: String){
        findViewById<TextView>(R.id.tvTitle).text = msg
    }

    override fun show() {
        super.show()
        val windowManager = window?.attributes//获取当前窗口属性
        val params = window?.attributes//获取当前窗口属性
        params?.gravity = Gravity.CENTER//设置对话框位置
        params?.width = WindowManager.LayoutParams.MATCH_PARENT//左右充满全屏
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT//由内部推算高度
        // The params are applied again with the same values further down.
        window?.attributes = params//设置生效
        windowManager?.gravity = Gravity.CENTER
        windowManager?.width = WindowManager.LayoutParams.MATCH_PARENT//左右全屏
        windowManager?.height = WindowManager.LayoutParams.WRAP_CONTENT//内部决定
        //消除Dialog的默认背景padding
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = windowManager
    }
}
