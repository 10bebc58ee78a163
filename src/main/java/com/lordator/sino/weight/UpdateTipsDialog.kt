/*
 * Fills a release layout from a DownloadBean and reports the update tap to one stored listener.
 * The binding inflates on first use, so setData may run before show(), and onCreate then sets that
 * same view as content and wires the update and close views.
 */
package com.lordator.sino.weight

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutUpdateTipsViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.settings.model.DownloadBean

/**
 * New-version prompt: version, size, date and notes of the release, an update button and, unless
 * the update is forced, a close icon.
 */
class UpdateTipsDialog(activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    private val viewBind: LayoutUpdateTipsViewBinding by lazy {
        LayoutUpdateTipsViewBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * Without a listener the update tap does nothing and the dialog stays open.
     */
    private var updateListener: UpdateClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        // The dialog stays open after the update tap; the listener closes it once the download
        // can start.
        viewBind.tvUpdate.singleClick { updateListener?.update() }
        // Closing does not notify the update listener.
        viewBind.igClose.singleClick { dismiss() }
    }

    fun setUpdateListener(listener: UpdateClickListener) {
        updateListener = listener
    }

    /**
     * A forced update hides the close icon and ignores back and outside taps.
     */
    fun setData(data: DownloadBean?) {
        // null data leaves the texts and the cancel behaviour as they were.
        data ?: return
        viewBind.tvUpdateVer.text = context.getString(R.string.update_ver) + data.version
        viewBind.tvUpdateSize.text = context.getString(R.string.update_size) + data.size.orEmpty()
        viewBind.tvUpdateTime.text = context.getString(R.string.update_time) + data.createTime.orEmpty()
        viewBind.tvUpdateContent.text = data.content.orEmpty()
        // A null isForce counts as not forced.
        val isForce = data.isForce == true
        viewBind.igClose.visibility = if (isForce) View.GONE else View.VISIBLE
        // Both flags are set on every setData call, so a later non-forced bean makes the dialog
        // closable again.
        setCancelable(!isForce)
        setCanceledOnTouchOutside(!isForce)
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

    interface UpdateClickListener {
        fun update()
    }
}
