/*
 * Activity result contract that builds its launch intent from key/value pairs like
 * InternalStartContract, but reduces the result to whether the code was RESULT_OK and drops any
 * returned data.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class InternalStartNoIntentContract(val activity: Class<out Activity>) :
    ActivityResultContract<Array<Pair<String, Any?>>, Boolean>() {

    override fun createIntent(context: Context, input: Array<Pair<String, Any?>>): Intent {
        return AnkoInternals.createIntent(context, activity, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
       // L.d has an empty body, so this logs nothing.
       L.d("intentStartTag","resultCode:${resultCode}")
        return resultCode == Activity.RESULT_OK
    }
}
