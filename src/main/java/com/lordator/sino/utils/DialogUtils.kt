/*
 * Builds and shows an AlertDialog with a cancel button and an OK button, and both buttons dismiss
 * it first.
 */
package com.lordator.sino.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Simple confirmation dialogs.
 */
object DialogUtils {

    /**
     * A dialog with a title and a message; OK runs okClick, cancel only closes it.
     */
    fun showBindMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        okClick: (() -> Unit)? = null
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss. With no okClick, OK behaves just like cancel.
                okClick?.invoke()
            }
            .show()
    }
}
