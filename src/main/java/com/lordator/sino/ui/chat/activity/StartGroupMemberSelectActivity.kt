/*
 * Lists a group's members for multiple selection and returns the chosen ids and names to the
 * caller through an Activity Result launcher. The caller passes the group id under GROUP_ID, and
 * initModelObserve hands it to StartGroupSelectViewModel. Row clicks pass their position to
 * setCheckSelect, and the confirm text on the right runs rightTvClick, which builds the result.
 * Paging and pull-to-refresh are both disabled.
 */
package com.lordator.sino.ui.chat.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.chat.viewModel.StartGroupSelectViewModel
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.launcher

class StartGroupMemberSelectActivity : BaseRecActivity<ViewDataBinding>() {

    companion object {

        const val GROUP_ID = "group_id"
        const val RESULT_IDS = "result_ids"
        const val RESULT_NAMES = "result_names"

        fun startGroupMemberSelect(
            launcher: ActivityResultLauncher<Array<Pair<String, Any?>>>,
            groupId: String?,
        ) {
            launcher.launcher(GROUP_ID to groupId)
        }

    }

    override val viewModel: StartGroupSelectViewModel get() {
        return viewModelLazy.value
    }

    override fun getLoadMoreEnable(): Boolean = false

    override val loadRefreshEnable: Boolean get() = false

    override fun getRightStr(): String {
        return getString(R.string.confirm)
    }

    /**
     * This is declared after viewModel but is a property, so it is set before any method call
     * reads it.
     */
    private val viewModelLazy = viewModels<StartGroupSelectViewModel>()

    override fun initModelObserve() {
        super.initModelObserve()
        // The id is null when the caller passed null, and it is handed on unchanged.
        viewModel.initGroupId(intent.getStringExtra(GROUP_ID))
    }

    override fun clickRecItem(pos: Int) {
        viewModel.setCheckSelect(pos)
    }

    override fun rightTvClick() {
        val selectData = viewModel.getSelectAllMember()
        // A null or empty selection shows a toast and keeps the screen open.
        if (selectData.isNullOrEmpty()) {
            ToastUtils.showToast(getString(R.string.string_No_group_members_selected))
            return
        }
        val names = arrayListOf<String>()
        val ids = arrayListOf<String>()
        selectData.forEach {
            // Members with a null or empty id are dropped together with their names, so both lists
            // stay index-aligned; a null name becomes "". For example, (id "a", name null) and (id
            // null, name "B") give ids ["a"] and names [""].
            val mId = it.memberId.orEmpty()
            if (mId.isNotEmpty()) {
                names.add(it.memberName ?: "")
                ids.add(mId)
            }
        }

        val intent = Intent()
        intent.putStringArrayListExtra(RESULT_NAMES, names)
        intent.putStringArrayListExtra(RESULT_IDS, ids)
        // The result is RESULT_OK even if every selected id was empty and both lists are empty.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

}
