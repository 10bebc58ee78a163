/*
 * Shows an upgrading notice whose root gets an empty click handler. It starts nothing and keeps no
 * reference to the StatusManager, so onDestroy and setTransparentBack leave it unchanged.
 */
package com.lordator.sino.createView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lordator.sino.databinding.LayoutUpgradingLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager

class ExcessiveUpgradingView : BaseExcessiveStatusView() {

    var viewBinding: LayoutUpgradingLayoutBinding? = null

    override fun createView(context: Context, statusManager: StatusManager): View {
        viewBinding = LayoutUpgradingLayoutBinding.inflate(LayoutInflater.from(context),null,false)
        viewBinding!!.root.singleClick {
        }
        return viewBinding!!.root
    }

    override fun onDestroy() {
    }

    override fun setTransparentBack() {
    }
}
