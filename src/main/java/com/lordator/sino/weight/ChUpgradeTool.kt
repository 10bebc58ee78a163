/*
 * Presents a version-upgrade notice whose text comes from a VersionBean, in English or Chinese
 * depending on the locale setting. Because the binding is lazy, setData can run before show(), and
 * its text lands in the same view that onCreate later sets as content. The button dismisses the
 * dialog first and then runs the callback passed to setClickType, if one was given. Touches
 * outside the dialog do not cancel it.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChUpgradeBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.fragment.sub.model.VersionBean
import com.lordator.sino.utils.LocaleUtils

class ChUpgradeTool(context: Context) : Dialog(context,R.style.CustomDialog) {

    private val viewBindLazy: Lazy<LayoutChUpgradeBinding> = lazy {
        createBinding(context)
    }

    private fun createBinding(context: Context): LayoutChUpgradeBinding {
        return LayoutChUpgradeBinding.inflate(LayoutInflater.from(context))
    }

    val viewBind get() = viewBindLazy.value

    private var clickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        setCanceledOnTouchOutside(false)
        viewBind.tvPurchaseManagement.singleClick {
            dismiss()
            clickListener?.invoke()
        }
    }

    fun setClickType(click: (() -> Unit)?) {
        this.clickListener = click
    }

    fun setData(data: VersionBean) {
        val enConfig = LocaleUtils.isEnConfig()
        viewBind.tvTipContent.text = if (enConfig) data.versionRemindEn else data.versionRemind
    }

    /**
     * Window attributes are changed after super.show(), once the window exists. Zeroing the decor
     * padding lets the MATCH_PARENT width reach the screen edges.
     */
    override fun show() {
        super.show()
        val win = window
        val params = win?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params
    }
}
