package com.lordator.sino.ui.chronicdisease

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.ui.cgm.model.CalendarSuccess
import com.lordator.sino.ui.chronicdisease.model.ChronicImBean
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.delay

// Adds each received time as a CalendarSuccess tagged with this device's id
internal fun calendarSuccessCollector(mutableListOf: MutableList<CalendarSuccess>): (Long?) -> Unit = {
    mutableListOf.add(CalendarSuccess(it.toString(), Utils.getAndroidId()))
}

internal val emptyAction: () -> Unit = {}

internal fun cgmManagerLazy(): Lazy<CgmManagerImpl> = lazy { CgmManagerImpl() }

/**
 * Records a device change in preferences for later reads of "changeDevice".
 */
internal val markDeviceChanged: () -> Unit = {
    PreferenceUtils.setBoolean("changeDevice", true)
}

internal fun chronicJSManagerLazy(): Lazy<ChronicJSManager> = lazy { ChronicJSManager() }

// Reloads the chronic disease data on click
internal fun ChronicDiseaseFragment.bindReloadClick(view: TextView) {
    view.singleClick {
        viewModel.getChronicData(isVisibleFr)
    }
}

// Opens the page when the user already has an own patient, otherwise reloads the data
internal fun ChronicDiseaseFragment.bindLoginClick(view: TextView) {
    view.singleClick {
        // A null value or a missing flag counts as having no own patient, so the data is reloaded
        // instead.
        if (viewModel.isHasMySelfPat.value?.isHasMySelfPat == true) {
            loadUrl()
        } else {
            viewModel.getChronicData(isVisibleFr)
        }
    }
}

// Waits before handing the coupon id to the web page
internal suspend fun ChronicDiseaseFragment.openSharedVerification(info: CouPonInfo) {
    // The page is given time to load before its function is called.
    delay(2500L)
    // WebView calls must run on the UI thread, and this suspend function may resume elsewhere.
    requireActivity().runOnUiThread {
        // The coupon id is placed inside single quotes as a string argument, and the script's
        // result is ignored.
        viewBind.webAppoint.evaluateJavascript(
            "javascript:openSharedVerificationAppRender('${info.id}')"
        ) { }
    }
}

internal fun ChronicDiseaseFragment.appScanCallback(): (String) -> Unit = { content ->
    setAppScanContent(content)
}

internal fun ChronicDiseaseFragment.chatCallback(): (ChronicImBean) -> Unit = {
    startToChat(it)
}

/**
 * Activity results passed here are discarded.
 */
internal val ignoreActivityResult = ActivityResultCallback<Intent> { }
