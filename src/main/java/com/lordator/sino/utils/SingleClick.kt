package com.lordator.sino.utils

import android.view.View
import com.lordator.sino.listener.singleClick as listenerSingleClick

/**
 * The listener's singleClick, reachable from utils.
 */
fun <T : View> T.singleClick(delayMillis: Long = 400, block: (T) -> Unit) = listenerSingleClick(delayMillis, block)
