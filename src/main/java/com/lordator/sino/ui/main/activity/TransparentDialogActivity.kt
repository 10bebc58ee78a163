/*
 * Shows a progress dialog with a measuring message over this activity and keeps the screen on
 * while it is up. Dismissing the dialog finishes the activity, and onDestroy dismisses the dialog
 * and drops the reference.
 */
package com.lordator.sino.ui.main.activity

import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityTransparentDialogBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ProgressDialog
import com.gyf.immersionbar.ImmersionBar

class TransparentDialogActivity : BaseActivity<ActivityTransparentDialogBinding>() {
	private var progressDialog: ProgressDialog? = null
	override val layoutResId: Int = R.layout.activity_transparent_dialog
	override val viewModel: BaseViewModel? = null
	
	override fun initView() {
		ImmersionBar.with(this).apply {
			navigationBarColor(R.color.white)
			statusBarDarkFont(true)
			navigationBarDarkIcon(true)
			init()
		}
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		
		super.initView()
		showProgress()
	}
	
	
	private fun showProgress(msg: String = getString(R.string.string_pus_Measuring)) {
		// Nothing is shown once the activity is finishing.
		if (this.isFinishing)
			return
		// The dialog is created once and reused. Its text is updated even when it is already
		// showing.
		if (progressDialog == null) {
			progressDialog = ProgressDialog(this)
		}
		progressDialog?.setTextContent(msg)
		// If the dialog is already showing, this return also skips registering the dismiss
		// listener again.
		if (progressDialog?.isShowing == true) {
			return
		}
		progressDialog?.show()

        // Any dismissal of the dialog closes the whole activity.
        progressDialog?.setOnDismissListener { this.finish() }
	}
	
	override fun onDestroy() {
		super.onDestroy()
		progressDialog?.dismiss()
		progressDialog = null
	}
}
