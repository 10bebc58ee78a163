/*
 * Abstract activity base whose only state is a private busy flag, which a suspend helper clears
 * after a pause.
 */
package com.lordator.sino.ui.chronicdisease

import androidx.activity.ComponentActivity
import kotlinx.coroutines.delay

abstract class ChronicDataActivity : ComponentActivity() {

    // 忙碌标记，延时2秒后在主线程重置
    private var dataBusy = false
    private fun resetLoadingFlag() { dataBusy = false }
    private suspend fun resetLoadingCoroutine() { delay(2000); runOnUiThread { resetLoadingFlag() } }
}
