/*
 * Shows the waiting layout in a dialog whose window background is transparent, so only the
 * layout's own shapes are visible.
 */
package com.lordator.sino.weight

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutPayToolLayoutBinding

/**
 * Waiting dialog shown while a payment is being completed; it cannot be closed by the user, only
 * by BaseActivity.dismissPayLoad.
 */
class PayTool(activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    private val viewBind: LayoutPayToolLayoutBinding by lazy {
        LayoutPayToolLayoutBinding.inflate(LayoutInflater.from(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With both flags off, neither back nor a touch outside closes the dialog, so it stays up
        // until code calls dismiss().
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
