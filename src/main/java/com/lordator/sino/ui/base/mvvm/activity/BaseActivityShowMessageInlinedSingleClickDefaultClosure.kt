/*
 * Handles the click on a message snackbar and drops clicks that come too soon on the same view.
 * When the bean has no real message id, it opens the target directly with startAcReset. Otherwise
 * it hands the id to the activity's view model along with a StartResetAction that does the same
 * open. In both cases it then dismisses the snackbar.
 */
package com.lordator.sino.ui.base.mvvm.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.chronicdisease.model.ShowMessageBean
import com.lordator.sino.ui.main.activity.MainActivity

class BaseActivityShowMessageInlinedSingleClickDefaultClosure(
        private val clickView: View,
        private val intervalMillis: Long,
        private val bean: ShowMessageBean,
        private val activity: BaseActivity<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime is stored per view, so each view is throttled on its own.
        val elapsedTime = currentTime - clickView.lastClickTime
        val canClick = elapsedTime > intervalMillis
        // Checkable views skip the interval so every toggle is handled. With a 500 ms interval, a
        // second click 300 ms later is ignored on a plain view.
        if (canClick || clickView is Checkable) {
            // The timestamp only moves on accepted clicks.
            clickView.lastClickTime = currentTime
            // A null, empty or "0" id all mean there is no message to mark.
            if (bean.msgId.isNullOrEmpty() || bean.msgId == "0") {
                MainActivity.getMainManager().startAcReset(
                        bean.fromType,
                        bean.url,
                        1,
                        bean.businessId,
                        bean.busvalue
                )
            } else {
                activity.viewModel?.setBaseRedData(
                        bean.msgId,
                        bean.isShowOut,
                        StartResetAction(bean)
                )
            }
            activity.snackbar?.dismiss()
        }
    }
}
