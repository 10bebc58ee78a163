/*
 * Activity result callback that always posts CHRONIC_CHAT_OUT on the default EventBus, attaching
 * the returned guardianId extra as patId when one comes back.
 */
package com.lordator.sino.ui.main.activity

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.utils.MyConstants
import org.greenrobot.eventbus.EventBus

class MainActivitySpecialInlinedCreateRegisterForActivityClosure : ActivityResultCallback<Intent?> {
    override fun onActivityResult(result: Intent?) {
        val guardianID = result?.getStringExtra("guardianId")
        // A null result, an absent extra and an empty string all lead to the event without patId.
        if (guardianID.isNullOrEmpty())
            EventBus.getDefault().post(
                EventBusBean(MyConstants.EventConstants.CHRONIC_CHAT_OUT)
            )
        else
            EventBus.getDefault().post(
                EventBusBean(
                    MyConstants.EventConstants.CHRONIC_CHAT_OUT,
                    patId = guardianID
                )
            )
    }
}
