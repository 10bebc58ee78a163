package com.lordator.sino.ui.web.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime

/**
 * 定义一个防快速点击的View点击监听器类
 * 实现[View.OnClickListener]，用于控制点击频率
 *
 * @param view 需要设置点击监听的View
 * @param minClickDelayTime 最小点击间隔时间（毫秒），两次点击需间隔超过该时间才会响应
 * @param activity 响应点击后重新加载页面的Activity
 */
class SingleClickListener(
    private val view: View, private val minClickDelayTime: Long,
    private val activity: WebNoToolbarDetailActivity
) : View.OnClickListener {

    /**
     * 点击事件回调方法
     * 实现防快速点击逻辑：通过比较当前时间与上一次点击时间的间隔来过滤快速点击
     */
    override fun onClick(v: View?) {
        // 获取当前系统时间戳（毫秒）
        val currentClickTime = System.currentTimeMillis()

        // 检查防重复触发条件：
        // 1. 当前时间 - 上次点击时间 > 最小间隔时间（未达到快速重复点击条件）
        // 2. 或者 view是Checkable类型（允许多选控件重复触发）
        if (currentClickTime - view.lastClickTime > minClickDelayTime
            || view is Checkable
        ) {
            // 更新当前点击时间为新的"上次点击时间"，为下次判断做准备
            view.lastClickTime = currentClickTime

            // 显示加载并重新加载页面
            activity.showWebViewLoad()
            // Clicks less than minClickDelayTime ms after the view's last accepted click are
            // ignored. Checkable views skip the check and always reload. The timestamp is stored
            // on the view itself, so the throttle is per view and not per listener.
            activity.viewModel.loadUrl(activity.path)
        }
    }
}
