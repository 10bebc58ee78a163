/*
 * Opens a message's target through startAcReset, using the bean's fields and a fixed 1, as a
 * no-argument function object.
 */
package com.lordator.sino.ui.base.mvvm.activity

import com.lordator.sino.ui.chronicdisease.model.ShowMessageBean
import com.lordator.sino.ui.main.activity.MainActivity

class StartResetAction(private val bean: ShowMessageBean) : () -> Unit {
    fun startReset() {
        MainActivity.getMainManager().startAcReset(
            bean.fromType,
            bean.url,
            1,
            bean.businessId,
            bean.busvalue
        )
    }

    /**
     * Implementing invoke lets this be passed where a () -> Unit is expected, as in
     * setBaseRedData.
     */
    override fun invoke() {
        startReset()
    }
}
