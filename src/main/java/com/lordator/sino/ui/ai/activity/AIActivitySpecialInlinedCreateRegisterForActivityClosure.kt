/*
 * Result callback for an activity launch that ignores the returned Intent.
 */
package com.lordator.sino.ui.ai.activity

import android.content.Intent
import androidx.activity.result.ActivityResultCallback

class AIActivitySpecialInlinedCreateRegisterForActivityClosure : ActivityResultCallback<Intent> {
    override fun onActivityResult(result: Intent) {

    }
}
