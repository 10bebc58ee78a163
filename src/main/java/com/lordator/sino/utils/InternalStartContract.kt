/*
 * Activity result contract for a fixed activity class: the input pairs become the launch intent
 * through AnkoInternals, and the output is the returned data Intent.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class InternalStartContract(val clazz: Class<out Activity>) :
    ActivityResultContract<Array<Pair<String, Any?>>, Intent?>() {

    override fun createIntent(context: Context, input: Array<Pair<String, Any?>>): Intent {
        return AnkoInternals.createIntent(context, clazz, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        // Any result code other than RESULT_OK, including cancel, yields null even if data was
        // set.
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else intent
    }
}
