/*
 * Activity result callback that casts each result to Intent and discards it, so nothing reacts to
 * the returned data. O is unused.
 */
package com.lordator.sino.ui.main.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultCallback

class NewChronicFragmentSpecialInlinedCreateRegisterForActivityClosure3<O> : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) = onActivityResult(result as Intent)

    fun onActivityResult(result: Intent) {

    }

}
