/*
 * Confirm handler for the agreements dialog that broadcasts home authorization success, stores the
 * checkbox state as the privacy flag, closes the dialog, then runs app-level and activity setup in
 * sequence.
 */
package com.lordator.sino.ui.main.activity

import com.lordator.sino.MyApp
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.login.weight.LogAgreementsDialog
import com.lordator.sino.utils.MyConstants
import org.greenrobot.eventbus.EventBus

class MainActivityInitShowLogClosure2(
    val dialog : LogAgreementsDialog,
    val activity: MainActivity
) : LogAgreementsDialog.AgreementClickListener {
    override fun confirm(isChecked: Boolean) {
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.AUTHORIZATION_SUCCESS_HOME))
        // The stored flag follows isChecked, yet all the setup below runs whether or not the box
        // was ticked.
        PreferenceHelper.setConfigIsPrivacy(isChecked)
        dialog.dismiss()
        MyApp.context.initFirstList()
        MyApp.context.initUM()
        activity.initKfHelper()
        activity.initAfterPrivacy()
    }
}
