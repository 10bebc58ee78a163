/*
 * Shows a group notice and lets the user edit it, passing the launching intent to the view model.
 * The screen reacts to two LiveData values from the view model. Edit mode makes the text field
 * focusable, and a successful save returns RESULT_OK and closes the screen.
 */
package com.lordator.sino.ui.friend.group.activity

import android.app.Activity
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityGroupNoticeBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.friend.group.viewModel.GroupNoticeViewModel

class GroupNoticeActivity : BaseActivity<ActivityGroupNoticeBinding>() {
    override val layoutResId: Int = R.layout.activity_group_notice

    override val variableId: Int = 27

    override val viewModel: GroupNoticeViewModel by viewModels()

    override fun initIntent() {
        super.initIntent()
        viewModel.initIntent(intent)
    }

    override fun initModelObserve() {
        viewModel.isSaveLiveData.observe(this) {
            onSaveResult(it)
        }
        viewModel.isEdit.observe(this) {
            onEditStateChanged(it)
        }
    }

    private fun onSaveResult(b: Boolean?) {
        // False or null leaves the screen open, so the user can retry.
        if (b == true) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initView() {
        super.initView()
        initToolbar()
    }

    private fun onEditStateChanged(b: Boolean?) {
        if (b == true) {
            viewBind.etNotice.isFocusable = true
            viewBind.etNotice.isFocusableInTouchMode = true
            // This places the cursor after the existing text. For example, a 12-character notice
            // puts the selection at 12, and null text gives 0.
            viewBind.etNotice.setSelection(viewBind.etNotice.text?.toString()?.length ?: 0)
            viewBind.etNotice.requestFocus()
        }
    }

    private fun initToolbar() {
        // Both back controls finish without setting a result, so the caller gets Android's default
        // RESULT_CANCELED.
        viewBind.igBack.singleClick {
            finish()
        }
        viewBind.tvBack.singleClick {
            finish()
        }
    }
}
