/*
 * Shows a message screen whose content is the fragment placed in frameContent, with a
 * NewMessageViewModel and a toolbar whose left button finishes the activity. initData sets up
 * white, light-themed system bars, and initView then looks up the fragment and calls setHiedView
 * on it. The cast is non-null, so initView needs a NewMessageActivity fragment already present in
 * frameContent.
 */
package com.lordator.sino.ui.message.activity

import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityChronicMessageBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.message.viewModel.NewMessageViewModel
import com.gyf.immersionbar.ImmersionBar

class ChronicMessageActivity :
    BaseActivity<ActivityChronicMessageBinding>() {
    private val messageViewModel : NewMessageViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.activity_chronic_message

    override val viewModel: NewMessageViewModel get() {
        return messageViewModel
    }

    override fun initData () {
        super.initData()
        // Uses viewStatus as the status-bar view and dark font and icons against the white
        // navigation bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .statusBarView(viewBind.viewStatus)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        initToolbar()
        val fragment = supportFragmentManager.findFragmentById(R.id.frameContent) as NewMessageActivity
        fragment.setHiedView()
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

    /**
     * Same title for every requestCode.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_inmasion)
    }

    /**
     * Same refusal text for every requestCode.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return getString(R.string.string_time_open_inmasion)
    }


}
